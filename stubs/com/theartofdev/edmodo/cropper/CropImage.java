// Stand-in for Android-Image-Cropper (com.theartofdev.edmodo.cropper): starts the crop screen and reads its result.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;

import androidx.fragment.app.Fragment;

public final class CropImage {
    /** Request code of the crop screen, for onActivityResult. */
    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;
    /** Result code when cropping failed; getActivityResult(data).getError() tells why. */
    public static final int CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE = 204;

    static final String EXTRA_SOURCE = "CROP_IMAGE_EXTRA_SOURCE";
    static final String EXTRA_ASPECT_X = "CROP_IMAGE_EXTRA_ASPECT_X";
    static final String EXTRA_ASPECT_Y = "CROP_IMAGE_EXTRA_ASPECT_Y";
    static final String EXTRA_ALLOW_ROTATION = "CROP_IMAGE_EXTRA_ALLOW_ROTATION";
    static final String EXTRA_ALLOW_FLIPPING = "CROP_IMAGE_EXTRA_ALLOW_FLIPPING";
    static final String EXTRA_RESULT_URI = "CROP_IMAGE_EXTRA_RESULT_URI";
    static final String EXTRA_RESULT_RECT = "CROP_IMAGE_EXTRA_RESULT_RECT";
    static final String EXTRA_RESULT_ERROR = "CROP_IMAGE_EXTRA_RESULT_ERROR";

    private CropImage() {
    }

    /** Crop of the image at {@code uri} (file:// or content://). */
    public static ActivityBuilder activity(Uri uri) {
        return new ActivityBuilder(uri);
    }

    /** The crop screen's result from onActivityResult's data; null when data is null. */
    public static ActivityResult getActivityResult(Intent data) {
        if (data == null) {
            return null;
        }
        return new ActivityResult((Uri) data.getParcelableExtra(EXTRA_RESULT_URI),
                (Rect) data.getParcelableExtra(EXTRA_RESULT_RECT),
                (Exception) data.getSerializableExtra(EXTRA_RESULT_ERROR));
    }

    public static final class ActivityBuilder {
        private final Uri mSource;
        private int mAspectX;
        private int mAspectY;
        private boolean mAllowRotation = true;
        private boolean mAllowFlipping = true;

        private ActivityBuilder(Uri source) {
            mSource = source;
        }

        /** Width:height of the crop; without it the whole image is kept. */
        public ActivityBuilder setAspectRatio(int aspectRatioX, int aspectRatioY) {
            mAspectX = aspectRatioX;
            mAspectY = aspectRatioY;
            return this;
        }

        /** Whether the user may rotate the image; this crop screen offers no rotation. */
        public ActivityBuilder setAllowRotation(boolean allowRotation) {
            mAllowRotation = allowRotation;
            return this;
        }

        /** Whether the user may flip the image; this crop screen offers no flipping. */
        public ActivityBuilder setAllowFlipping(boolean allowFlipping) {
            mAllowFlipping = allowFlipping;
            return this;
        }

        Intent getIntent(Context context) {
            Intent intent = new Intent(context, CropImageActivity.class);
            intent.putExtra(EXTRA_SOURCE, mSource);
            intent.putExtra(EXTRA_ASPECT_X, mAspectX);
            intent.putExtra(EXTRA_ASPECT_Y, mAspectY);
            intent.putExtra(EXTRA_ALLOW_ROTATION, mAllowRotation);
            intent.putExtra(EXTRA_ALLOW_FLIPPING, mAllowFlipping);
            return intent;
        }

        /** The result comes back to the activity's onActivityResult. */
        public void start(Activity activity) {
            activity.startActivityForResult(getIntent(activity), CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }

        /** The result comes back to the fragment's onActivityResult. */
        public void start(Context context, Fragment fragment) {
            fragment.startActivityForResult(getIntent(context), CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }

    public static final class ActivityResult {
        private final Uri mUri;
        private final Rect mCropRect;
        private final Exception mError;

        ActivityResult(Uri uri, Rect cropRect, Exception error) {
            mUri = uri;
            mCropRect = cropRect;
            mError = error;
        }

        /** file:// Uri of the cropped JPEG in the app's cache dir; null on error. */
        public Uri getUri() {
            return mUri;
        }

        /** The crop in pixels of the upright full-size source image; null on error. */
        public Rect getCropRect() {
            return mCropRect;
        }

        public Exception getError() {
            return mError;
        }
    }
}

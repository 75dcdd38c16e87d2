// Stand-in for Android-Image-Cropper (com.theartofdev.edmodo.cropper): the crop screen; takes the centred crop of the asked ratio, writes it to the cache dir and returns it.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import androidx.exifinterface.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the source image, turns it upright by its EXIF orientation, takes the largest centred
 * rectangle of the asked aspect ratio (the whole image without a ratio), writes it as JPEG
 * (quality 90) to cacheDir/cropped_<time>.jpg and finishes with RESULT_OK. On failure it finishes
 * with CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE and the error. Needs a manifest entry.
 */
public class CropImageActivity extends Activity {
    /** Largest decoded side; bigger images are decoded subsampled (the crop rect stays in full-size pixels). */
    private static final int MAX_DECODE_SIDE = 4096;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent in = getIntent();
        Intent result = new Intent();
        try {
            Uri source = in.getParcelableExtra(CropImage.EXTRA_SOURCE);
            if (source == null) {
                throw new IOException("no image to crop");
            }
            Rect rect = new Rect();
            File out = crop(source, in.getIntExtra(CropImage.EXTRA_ASPECT_X, 0), in.getIntExtra(CropImage.EXTRA_ASPECT_Y, 0), rect);
            result.putExtra(CropImage.EXTRA_RESULT_URI, Uri.fromFile(out));
            result.putExtra(CropImage.EXTRA_RESULT_RECT, rect);
            setResult(RESULT_OK, result);
        } catch (Exception e) {
            result.putExtra(CropImage.EXTRA_RESULT_ERROR, e);
            setResult(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, result);
        }
        finish();
    }

    private File crop(Uri source, int aspectX, int aspectY, Rect outRect) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream is = open(source)) {
            BitmapFactory.decodeStream(is, null, bounds);
        }
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("not an image: " + source);
        }
        int rotation = readRotation(source);
        int fullW = rotation % 180 == 0 ? bounds.outWidth : bounds.outHeight;
        int fullH = rotation % 180 == 0 ? bounds.outHeight : bounds.outWidth;

        // Largest centred rectangle of the ratio, in upright full-size pixels.
        int cropW = fullW;
        int cropH = fullH;
        if (aspectX > 0 && aspectY > 0) {
            if ((long) fullW * aspectY > (long) fullH * aspectX) {
                cropW = Math.max(1, Math.round(fullH * (float) aspectX / aspectY));
            } else {
                cropH = Math.max(1, Math.round(fullW * (float) aspectY / aspectX));
            }
        }
        int left = (fullW - cropW) / 2;
        int top = (fullH - cropH) / 2;
        outRect.set(left, top, left + cropW, top + cropH);

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (Math.max(fullW, fullH) / options.inSampleSize > MAX_DECODE_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap decoded;
        try (InputStream is = open(source)) {
            decoded = BitmapFactory.decodeStream(is, null, options);
        }
        if (decoded == null) {
            throw new IOException("cannot decode " + source);
        }
        Bitmap upright = decoded;
        if (rotation != 0) {
            Matrix m = new Matrix();
            m.postRotate(rotation);
            upright = Bitmap.createBitmap(decoded, 0, 0, decoded.getWidth(), decoded.getHeight(), m, true);
        }
        // The same rectangle in the decoded bitmap's pixels.
        float sx = (float) upright.getWidth() / fullW;
        float sy = (float) upright.getHeight() / fullH;
        int x = Math.min(upright.getWidth() - 1, Math.round(left * sx));
        int y = Math.min(upright.getHeight() - 1, Math.round(top * sy));
        int w = Math.max(1, Math.min(upright.getWidth() - x, Math.round(cropW * sx)));
        int h = Math.max(1, Math.min(upright.getHeight() - y, Math.round(cropH * sy)));
        Bitmap cropped = Bitmap.createBitmap(upright, x, y, w, h);

        File out = new File(getCacheDir(), "cropped_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(out)) {
            if (!cropped.compress(Bitmap.CompressFormat.JPEG, 90, fos)) {
                throw new IOException("cannot write " + out);
            }
        }
        return out;
    }

    private InputStream open(Uri source) throws IOException {
        InputStream is = getContentResolver().openInputStream(source);
        if (is == null) {
            throw new IOException("cannot open " + source);
        }
        return is;
    }

    private int readRotation(Uri source) {
        try (InputStream is = open(source)) {
            return new ExifInterface(is).getRotationDegrees();
        } catch (IOException e) {
            return 0;
        }
    }
}

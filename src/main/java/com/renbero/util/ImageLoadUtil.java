/*
 * Wraps Glide to show a URL or local file in an ImageView, and to fetch a URL into Glide's cache
 * without a view. A file received through downLoadImg's listener can be passed to
 * saveImageToGallery. That method copies the bytes into the shared Pictures collection through the
 * private buffered copy, using MediaStore or a plain file depending on the Android version. The
 * two load methods quietly do nothing when the context or view is null.
 */
package com.renbero.util;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Image loading through Glide, and saving a downloaded image to the phone's Pictures.
 */
public class ImageLoadUtil {
    private static final String TAG = "ImageLoadUtil";

    public static void loadImage(Context context, String url, ImageView imageView) {
        // Only the context and view are guarded; the url is passed on to Glide unchecked.
        if (context == null || imageView == null) {
            return;
        }
        Glide.with(context).load(url).into(imageView);
    }

    public static void loadFileImage(Context context, File file, ImageView imageView) {
        if (context == null || imageView == null) {
            return;
        }
        Glide.with(context).load(file).into(imageView);
    }

    /**
     * Downloads the image into Glide's cache in the background; the listener gets the file (on a
     * background thread) or the failure.
     */
    public static void downLoadImg(Context context, String url, RequestListener<File> listener) {
        // submit() starts the request with no view target, so the result or error arrives only
        // through the listener.
        Glide.with(context).downloadOnly().load(url).listener(listener).submit();
    }

    /**
     * Copies the image file into the shared Pictures collection (MediaStore on Android 10 and
     * later, the public Pictures folder before) so it shows in the gallery. Returns false on
     * failure.
     */
    public static boolean saveImageToGallery(Context context, File file) {
        if (context == null || file == null || !file.exists()) {
            return false;
        }
        // The file name comes from the current time in milliseconds, so saves in different
        // milliseconds get different names. The name and MIME type are fixed to JPEG; the source
        // bytes are copied unchanged.
        String fileName = System.currentTimeMillis() + ".jpg";
        try {
            // On Android 10 and later, a MediaStore row is inserted under Pictures and written
            // through its content URI, with no direct file path.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
                Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                // insert returns null when the provider refuses the row; nothing has been written
                // in that case.
                if (uri == null) {
                    return false;
                }
                // Both streams are closed when the block ends, even if copy throws. A null from
                // openOutputStream is turned into an IOException inside copy.
                try (OutputStream out = context.getContentResolver().openOutputStream(uri);
                     InputStream in = new FileInputStream(file)) {
                    copy(in, out);
                }
            } else {
                // Before Android 10, the file is written straight into the public Pictures
                // directory. The result of mkdirs is not checked, so a failure there shows up as
                // FileOutputStream throwing.
                File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                File target = new File(dir, fileName);
                try (OutputStream out = new FileOutputStream(target);
                     InputStream in = new FileInputStream(file)) {
                    copy(in, out);
                }
                // The scan broadcast makes the new file appear in the gallery. The MediaStore
                // branch needs no scan because it creates the row directly.
                context.sendBroadcast(new android.content.Intent(android.content.Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(target)));
            }
            return true;
        } catch (IOException e) {
            Log.e(TAG, "save to gallery failed: " + e.getMessage());
            return false;
        }
    }

    /**
     * Copies in 8 KB chunks until read returns -1; a 20,000-byte file takes writes of 8192, 8192
     * and 3616 bytes. Neither stream is closed here; the callers' try-with-resources own them.
     */
    private static void copy(InputStream in, OutputStream out) throws IOException {
        if (out == null) {
            throw new IOException("no output stream");
        }
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
        out.flush();
    }
}

// Stand-in for CompressHelper (com.nanchen.compresshelper): scales an image down to a maximum width and height and writes it in the format and quality asked.
package com.nanchen.compresshelper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import androidx.exifinterface.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * compressToFile decodes the image, turns it upright by its EXIF orientation, scales it so it fits
 * within maxWidth x maxHeight (keeping its proportions, never enlarging) and writes it with the
 * format and quality asked to the app's cache dir /compress,
 * named like the source with the format's extension. The source file is left as it is. An image
 * that can't be read or written gives back the source file.
 */
public class CompressHelper {
    private final float maxWidth;
    private final float maxHeight;
    private final int quality;
    private final Bitmap.CompressFormat compressFormat;
    private final String destinationDirectoryPath;

    private CompressHelper(Builder builder) {
        this.maxWidth = builder.maxWidth;
        this.maxHeight = builder.maxHeight;
        this.quality = builder.quality;
        this.compressFormat = builder.compressFormat;
        this.destinationDirectoryPath = new File(builder.context.getCacheDir(), "compress").getAbsolutePath();
    }

    public File compressToFile(File file) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), bounds);
        int rotation = readRotation(file);
        int srcW = bounds.outWidth;
        int srcH = bounds.outHeight;
        if (srcW <= 0 || srcH <= 0) {
            return file;
        }
        // Size after turning upright.
        int uprightW = rotation % 180 == 0 ? srcW : srcH;
        int uprightH = rotation % 180 == 0 ? srcH : srcW;
        float scale = Math.min(1f, Math.min(maxWidth / uprightW, maxHeight / uprightH));

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (uprightW / (options.inSampleSize * 2) >= uprightW * scale && uprightH / (options.inSampleSize * 2) >= uprightH * scale) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        if (bitmap == null) {
            return file;
        }
        int targetW = Math.max(1, Math.round(uprightW * scale));
        int targetH = Math.max(1, Math.round(uprightH * scale));
        Matrix matrix = new Matrix();
        if (rotation != 0) {
            matrix.postRotate(rotation);
        }
        int decodedUprightW = rotation % 180 == 0 ? bitmap.getWidth() : bitmap.getHeight();
        int decodedUprightH = rotation % 180 == 0 ? bitmap.getHeight() : bitmap.getWidth();
        matrix.postScale((float) targetW / decodedUprightW, (float) targetH / decodedUprightH);
        Bitmap result = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

        File dir = new File(destinationDirectoryPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File out = new File(dir, baseName(file.getName()) + extension());
        if (out.getAbsolutePath().equals(file.getAbsolutePath())) {
            out = new File(dir, baseName(file.getName()) + "_compressed" + extension());
        }
        try (FileOutputStream fos = new FileOutputStream(out)) {
            result.compress(compressFormat, quality, fos);
            fos.flush();
        } catch (IOException e) {
            return file;
        } finally {
            if (result != bitmap) {
                result.recycle();
            }
            bitmap.recycle();
        }
        return out;
    }

    private static int readRotation(File file) {
        try {
            return new ExifInterface(file.getAbsolutePath()).getRotationDegrees();
        } catch (IOException e) {
            return 0;
        }
    }

    private static String baseName(String name) {
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }

    private String extension() {
        if (compressFormat == Bitmap.CompressFormat.PNG) {
            return ".png";
        }
        if (compressFormat == Bitmap.CompressFormat.JPEG) {
            return ".jpg";
        }
        return ".webp";
    }

    public static class Builder {
        private final Context context;
        private float maxWidth = 720f;
        private float maxHeight = 960f;
        private int quality = 80;
        private Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMaxWidth(float maxWidth) {
            this.maxWidth = maxWidth;
            return this;
        }

        public Builder setMaxHeight(float maxHeight) {
            this.maxHeight = maxHeight;
            return this;
        }

        /** 0..100, used by JPEG and WEBP. */
        public Builder setQuality(int quality) {
            this.quality = quality;
            return this;
        }

        public Builder setCompressFormat(Bitmap.CompressFormat compressFormat) {
            this.compressFormat = compressFormat;
            return this;
        }

        public CompressHelper build() {
            return new CompressHelper(this);
        }
    }
}

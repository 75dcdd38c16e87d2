// Stand-in for Luban (top.zibin.luban): compresses images to JPEG files (upright, scaled down, reduced quality) off the main thread.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import androidx.exifinterface.media.ExifInterface;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Luban.with(context).load(...).setCompressListener(listener).launch(): for each image, onStart,
 * then on a worker thread the image is compressed, then onSuccess(file) or onError(e) on the main
 * thread. An image of at most 100 KB is handed back as it is. A larger one is turned upright by its
 * EXIF orientation, scaled so its longer side is at most 1280 px, and written as JPEG quality 60 to
 * cacheDir/luban_disk_cache; the source is left as it is.
 */
public final class Luban {
    private static final long IGNORE_BELOW_BYTES = 100 * 1024;
    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 60;
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final AtomicLong SEQ = new AtomicLong();

    private Luban() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private final List<File> sources = new ArrayList<>();
        private OnCompressListener listener;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder load(File file) {
            sources.add(file);
            return this;
        }

        public Builder load(String path) {
            sources.add(new File(path));
            return this;
        }

        public Builder load(List<String> paths) {
            for (String path : paths) {
                sources.add(new File(path));
            }
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            this.listener = listener;
            return this;
        }

        /** Compresses every loaded image, each reported to the listener on its own. */
        public void launch() {
            final Handler main = new Handler(Looper.getMainLooper());
            final File targetDir = new File(context.getCacheDir(), "luban_disk_cache");
            for (final File source : sources) {
                if (listener != null) {
                    listener.onStart();
                }
                EXECUTOR.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            final File result = compress(source, targetDir);
                            main.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (listener != null) {
                                        listener.onSuccess(result);
                                    }
                                }
                            });
                        } catch (final Throwable e) {
                            main.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (listener != null) {
                                        listener.onError(e);
                                    }
                                }
                            });
                        }
                    }
                });
            }
        }
    }

    static File compress(File source, File targetDir) throws IOException {
        if (!source.isFile()) {
            throw new IOException("no such image: " + source);
        }
        if (source.length() <= IGNORE_BELOW_BYTES) {
            return source;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source.getAbsolutePath(), bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("not an image: " + source);
        }
        int longer = Math.max(bounds.outWidth, bounds.outHeight);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        // This stub halves the sample size until the longer side is under 2 × 1280 px, then scales
        // the result so that side is at most 1280 px. Luban instead picks its sample size from the
        // image's aspect ratio and longer side, with no fixed pixel cap.
        while (longer / (options.inSampleSize * 2) >= MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(source.getAbsolutePath(), options);
        if (bitmap == null) {
            throw new IOException("cannot decode " + source);
        }
        float scale = Math.min(1f, (float) MAX_SIDE / Math.max(bitmap.getWidth(), bitmap.getHeight()));
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        int rotation = readRotation(source);
        if (rotation != 0) {
            matrix.postRotate(rotation);
        }
        Bitmap result = matrix.isIdentity() ? bitmap
                : Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        if (!targetDir.isDirectory() && !targetDir.mkdirs()) {
            throw new IOException("cannot create " + targetDir);
        }
        File out = new File(targetDir, System.currentTimeMillis() + "_" + SEQ.incrementAndGet() + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(out)) {
            if (!result.compress(Bitmap.CompressFormat.JPEG, QUALITY, fos)) {
                throw new IOException("cannot write " + out);
            }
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
}

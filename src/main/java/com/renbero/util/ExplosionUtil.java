package com.renbero.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * Snapshots of views, e.g. a button drawn into a guide tip's text.
 */
public class ExplosionUtil {

    /**
     * Draws the view as it is laid out into a new bitmap of its size. A view that has no size yet
     * is measured and laid out at its wanted size first. Returns null when it still has no size.
     */
    public static Bitmap createBitmapFromView(View view) {
        if (view == null) {
            return null;
        }
        view.clearFocus();
        int width = view.getWidth();
        int height = view.getHeight();
        if (width <= 0 || height <= 0) {
            int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(spec, spec);
            width = view.getMeasuredWidth();
            height = view.getMeasuredHeight();
            view.layout(0, 0, width, height);
        }
        if (width <= 0 || height <= 0) {
            return null;
        }
        Bitmap bitmap;
        try {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        } catch (OutOfMemoryError e) {
            return null;
        }
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }
}

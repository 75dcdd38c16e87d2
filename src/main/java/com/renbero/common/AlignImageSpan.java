package com.renbero.common;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * ImageSpan that centres its drawable on the text line instead of sitting it on the baseline, so an
 * icon placed inside a sentence lines up with the letters around it. The drawable's bounds must be
 * set before use.
 */
public class AlignImageSpan extends ImageSpan {

    public AlignImageSpan(Drawable drawable) {
        super(drawable);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable drawable = getDrawable();
        android.graphics.Rect rect = drawable.getBounds();
        if (fm != null) {
            // Grow the line to the icon's height, split evenly above and below the text centre.
            Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
            int fontHeight = fontMetrics.descent - fontMetrics.ascent;
            int drawableHeight = rect.bottom - rect.top;
            int centerY = fontMetrics.ascent + fontHeight / 2;
            fm.ascent = centerY - drawableHeight / 2;
            fm.top = fm.ascent;
            fm.bottom = centerY + drawableHeight / 2;
            fm.descent = fm.bottom;
        }
        return rect.right;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x,
                     int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        canvas.save();
        // y is the baseline; the text centre is half the font height above descent.
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        int transY = y + (fm.descent + fm.ascent) / 2 - drawable.getBounds().bottom / 2;
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}

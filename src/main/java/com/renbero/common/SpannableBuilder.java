/*
 * Collects text pieces, each with its own size and colour resource ids, and turns them into one
 * styled Spannable. Call create, chain append calls in display order, then call build. build joins
 * the texts and then walks the pieces again, placing a size span and a colour span over each
 * piece's range.
 */
package com.renbero.common;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import java.util.ArrayList;
import java.util.List;

public class SpannableBuilder {

    private Context context;
    /**
     * Pieces are kept in append order, and build relies on that order to compute each piece's
     * offsets.
     */
    private List<SpanWrapper> list;

    private SpannableBuilder(Context context) {
        this.context = context;
        this.list = new ArrayList<>();
    }

    /**
     * textSize must be a dimension resource id and textColor a colour resource id, because build
     * resolves both through Resources. Returns this so calls can be chained.
     */
    public SpannableBuilder append(String text, int textSize, int textColor) {
        SpanWrapper span = new SpanWrapper(text, textSize, textColor);
        list.add(span);
        return this;
    }

    /**
     * The first pass builds the full string so the spans can be attached to a single buffer; a
     * null text adds nothing.
     */
    public Spannable build() {
        String str = "";
        for (int i = 0; i < list.size(); i++) {
            SpanWrapper span = list.get(i);
            if (span.getText() != null) {
                str += (list.get(i)).getText();
            }
        }
        Spannable sb = new SpannableStringBuilder(str);
        int start = 0;
        for (int i = 0; i < list.size(); i++) {
            SpanWrapper span = list.get(i);
            // The running offset turns lengths into ranges. For example, "ab" then "cde" gives 0
            // to 2 and 2 to 5. A null piece gets an empty range at the current offset.
            int end = start;
            if (span.getText() != null) {
                end += span.getText().length();
            }
            AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(getContext().getResources().getDimensionPixelSize(span.getTextSize()));
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(getContext().getResources().getColor(span.getTextColor()));
            // EXCLUSIVE_INCLUSIVE lets text inserted at a piece's end take on that piece's style.
            sb.setSpan(sizeSpan, start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            sb.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            start = end;
        }
        return sb;
    }

    public static SpannableBuilder create(Context context) {
        return new SpannableBuilder(context);
    }

    public Context getContext() {
        return context;
    }

    /**
     * Holds one appended piece until build resolves its resource ids into spans.
     */
    private class SpanWrapper {
        String text;
        int textSize;
        int textColor;

        public SpanWrapper(String text, int textSize, int textColor) {
            this.text = text;
            this.textSize = textSize;
            this.textColor = textColor;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public int getTextSize() {
            return textSize;
        }

        public void setTextSize(int textSize) {
            this.textSize = textSize;
        }

        public int getTextColor() {
            return textColor;
        }

        public void setTextColor(int textColor) {
            this.textColor = textColor;
        }
    }
}

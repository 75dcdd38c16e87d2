/*
 * A FrameLayout that inflates a layout with a fixed-width track view, a fill view and a text
 * label, and shows a progress value on them. setProgress reads the track's current width, sets the
 * fill view's width to that share of it, and writes the value as a percentage into the label. The
 * width is read when setProgress is called, so the track must already be laid out for the fill to
 * show. The global layout listeners added in init only remove themselves after the first layout
 * pass.
 */
package com.renbero.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renbero.R;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class CustomProgressBar extends FrameLayout {
    private View fix_bar;
    private View progress_bar;
    private TextView rateText;

    public CustomProgressBar(@NonNull Context context) {
        this(context, null);
    }

    public CustomProgressBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomProgressBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context);
    }

    /**
     * Inflates with attachToRoot true, so the looked-up views are children of this view and can be
     * found with findViewById straight away.
     */
    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.custom_progress_bar,this,true);

        rateText = findViewById(R.id.rate_text);
        fix_bar = findViewById(R.id.fix_bar);
        progress_bar = findViewById(R.id.progress_bar);
        FrameLayout frame_layout_content = findViewById(R.id.frame_layout_content);

        // Each of the three listeners unregisters itself on its first layout callback and does no
        // other work.
        fix_bar.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                fix_bar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        progress_bar.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                progress_bar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        frame_layout_content.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                frame_layout_content.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

    }

    public void setProgress(BigDecimal progress){
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) progress_bar.getLayoutParams();
        // The fill width is the track width times the fraction, cut down to an int, e.g. 300px *
        // 0.456 = 136.8 → 136px; if the track has not been laid out yet its width is 0 and the
        // fill gets width 0.
        layoutParams.width = (int) (fix_bar.getWidth() * progress.floatValue());
        progress_bar.setLayoutParams(layoutParams);
        // The label is the fraction times 100, so 0.456 is shown as "45.6%".
        rateText.setText(formatNumber(progress.floatValue())+"%");
        rateText.setVisibility(VISIBLE);
    }
    private String formatNumber(float value) {
        // Going through String.valueOf keeps the float's short decimal form, e.g. 0.456f becomes
        // "0.456" rather than its long binary expansion.
        BigDecimal bigDecimal = new BigDecimal(String.valueOf(value));
        bigDecimal = bigDecimal.multiply(new BigDecimal("100"));

        // Keeps one decimal only if a non-zero fraction remains: 0.456 → 45.600 strips to 45.6
        // (scale 1) → "45.6"; 0.5 → 50.0 strips to 5E+1 (scale -1) → "50"; 0.12345 → 12.34500 →
        // "12.3".
        if (bigDecimal.scale() > 0 && bigDecimal.stripTrailingZeros().scale() > 0) {
            bigDecimal = bigDecimal.setScale(1, RoundingMode.HALF_UP);
        } else {
            bigDecimal = bigDecimal.setScale(0, RoundingMode.HALF_UP);
        }
        return bigDecimal.toPlainString();
    }

}

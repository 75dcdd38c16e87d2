/*
 * Builds the tip view for one step of a guide overlay from the guide-view library. It inflates a
 * layout, then waits for the first layout pass to replace the "#Rejected#" markers in the
 * introduction text with images. The first marker becomes a fixed icon, and the last becomes a
 * bitmap snapshot of the action view. Tapping the next button forwards to the FinishListener, so
 * setFinishListener must run before the view is shown.
 */
package com.renbero.common;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.binioter.guideview.Component;
import com.renbero.R;
import com.renbero.base.MyApplication;
import com.renbero.util.CommonUtil;
import com.renbero.util.ExplosionUtil;

public class SellerItemListRefuseComponent implements Component {
    private FinishListener mFinishListener;

    @Override
    public int getAnchor() {
        // Constant anchor code passed back to the guide-view library, which decides how the tip is
        // placed against the highlighted target.
        return 4;
    }

    @Override
    public int getFitPosition() {
        return 32;
    }

    @Override
    public int getXOffset() {
        return 0;
    }

    @Override
    public int getYOffset() {
        // Shifts the tip by minus 30dp, converted to pixels through the application context so the
        // offset matches the screen density.
        return -CommonUtil.getDimensionPx(MyApplication.getApplication(),R.dimen.cm_dp_30);
    }

    @Override
    public View getView(LayoutInflater inflater) {
        RelativeLayout layout = (RelativeLayout) inflater.inflate(R.layout.layout_tip_seller_quote_item_reject, null);
        // Giving the root a click listener makes it clickable, so taps on the tip body are
        // consumed here and never pass through to views beneath the overlay.
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        final ViewHolder viewHolder = new ViewHolder(layout);

        String strText=viewHolder.introduceTv.getContext().getString(R.string.seller_item_introduce3);
        viewHolder.introduceTv.setText(strText);

        final String value = strText;

        // The snapshot can only be taken once the action view has a measured size, so the text is
        // rebuilt on the first global layout. The listener removes itself first so the work runs
        // once, not on every later layout.
        viewHolder.actionTv.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        viewHolder.actionTv.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        Bitmap btn_map = ExplosionUtil.createBitmapFromView(viewHolder.actionTv);
                        // Each marker is 10 characters long, which is why the spans cover index to
                        // index plus 10. For example, markers at 5 and 40 give the spans 5 to 15
                        // and 40 to 50. With a single marker, both indexes are equal and both
                        // spans sit on the same range.
                        int nIndexFirst = value.indexOf("#Rejected#");
                        int nIndexEnd = value.lastIndexOf("#Rejected#");

                        SpannableString spannableString = new SpannableString(value);
                        Drawable stateIconFirst=viewHolder.introduceTv.getContext().getDrawable(R.drawable.counter_state_pass_oringe);
                        // Bounds are set to the drawable's intrinsic size so the span has a width
                        // and height to draw with.
                        stateIconFirst.setBounds(0, 00, stateIconFirst.getIntrinsicWidth(), stateIconFirst.getIntrinsicHeight());
                        spannableString.setSpan(new AlignImageSpan(stateIconFirst), nIndexFirst, nIndexFirst + 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        BitmapDrawable stateIconEnd = new BitmapDrawable(btn_map);
                        stateIconEnd.setBounds(0, 00, stateIconEnd.getIntrinsicWidth(), stateIconEnd.getIntrinsicHeight());
                        spannableString.setSpan(new AlignImageSpan( stateIconEnd ), nIndexEnd, nIndexEnd + 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        viewHolder.introduceTv.setText(spannableString);

                    }
                });

        viewHolder.nextTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mFinishListener is read without a null check, so a listener must have been set
                // before the user taps next.
                mFinishListener.onFinish();
            }
        });

        return layout;
    }

    public FinishListener getFinishListener() {
        return mFinishListener;
    }

    public void setFinishListener(FinishListener finishListener) {
        this.mFinishListener = finishListener;
    }

    /**
     * ButterKnife fills these fields from the inflated layout's view ids when the holder is
     * constructed.
     */
    static class ViewHolder {
        @BindView(R.id.icon_img)
        ImageView iconImg;
        @BindView(R.id.action_tv)
        TextView actionTv;
        @BindView(R.id.introduce_tv)
        TextView introduceTv;
        @BindView(R.id.next_tv)
        TextView nextTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Callback fired when the user taps the next button in the tip.
     */
    public interface FinishListener {
        void onFinish();
    }
}

/*
 * Builds the tip view for a guide step about shipment info, choosing buyer or seller wording from
 * CommonUtil.isBuyer. After the first layout pass, it snapshots the hidden submit view into a
 * bitmap. It then places that image over the "#Submit#" marker in the text, so the tip shows a
 * picture of the real button. Tapping next forwards to the FinishListener, which must be set
 * beforehand.
 */
package com.renbero.common;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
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
import com.renbero.util.CommonUtil;
import com.renbero.util.ExplosionUtil;

public class ShipmentInfoListComponent implements Component {
    private FinishListener mFinishListener;

    @Override
    public int getAnchor() {
        // Constant anchor and fit codes are handed to the guide-view library, which interprets
        // them when positioning this tip.
        return 4;
    }

    @Override
    public int getFitPosition() {
        return 16;
    }

    @Override
    public int getXOffset() {
        return 0;
    }

    @Override
    public int getYOffset() {
        return 0;
    }

    @Override
    public View getView(LayoutInflater inflater) {
        RelativeLayout layout = (RelativeLayout) inflater.inflate(R.layout.layout_tip_shipment_info_item, null);
        // The empty listener makes the root clickable, so taps on the tip are absorbed instead of
        // reaching the screen underneath.
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        final ViewHolder viewHolder = new ViewHolder(layout);
        String strBuyerText = viewHolder.introduceTv.getContext().getString(R.string.shipment_extra_guide_buyer_step2);
        String strSellerText = viewHolder.introduceTv.getContext().getString(R.string.shipment_extra_guide_seller_step2);
        // The same view serves both roles; only the string resource differs.
        String strText = CommonUtil.isBuyer() ? strBuyerText : strSellerText;
        viewHolder.introduceTv.setText(strText);

        final String finalText = strText;
        // Capturing the hidden view needs it measured, so this waits for layout and detaches
        // itself immediately to run once.
        viewHolder.hideSubmitTv.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        viewHolder.hideSubmitTv.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        Bitmap btn_buy = ExplosionUtil.createBitmapFromView(viewHolder.hideSubmitTv);
                        // "#Submit#" is 8 characters, matching the plus 8 below. For example, a
                        // marker at index 12 is covered by a span from 12 to 20.
                        int nIndexEnd = finalText.indexOf("#Submit#");

                        SpannableString spannableString = new SpannableString(finalText);
                        BitmapDrawable stateIconEnd = new BitmapDrawable(btn_buy);
                        // Uses the bitmap's intrinsic size as bounds so the image span takes up
                        // the snapshot's real dimensions.
                        stateIconEnd.setBounds(0, 00, stateIconEnd.getIntrinsicWidth(), stateIconEnd.getIntrinsicHeight());
                        spannableString.setSpan(new AlignImageSpan( stateIconEnd ), nIndexEnd, nIndexEnd + 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        viewHolder.introduceTv.setText(spannableString);
                    }
                });

        viewHolder.nextTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There is no null check here, so setFinishListener must be called before the next
                // button is tapped.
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
     * Fields are bound by id from the inflated layout through ButterKnife in the constructor.
     */
    static class ViewHolder {
        @BindView(R.id.icon_img)
        ImageView iconImg;
        @BindView(R.id.hide_submit_tv)
        TextView hideSubmitTv;
        @BindView(R.id.introduce_tv)
        TextView introduceTv;
        @BindView(R.id.next_tv)
        TextView nextTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface FinishListener {
        void onFinish();
    }
}

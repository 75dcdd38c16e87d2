/*
 * Builds a seller guide tip. getView inflates the tip layout, draws an accept-state badge in place
 * of the #Sold# placeholder in the introduction string, and sends next-button taps to the
 * FinishListener. The placement values are fixed and match the other tip components. The listener
 * must be set before the tip is shown, because the click calls it without a null check.
 */
package com.renbero.common;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.binioter.guideview.Component;
import com.renbero.R;
import com.renbero.base.MyApplication;
import com.renbero.util.CommonUtil;

public class SellerItemListAcceptComponent implements Component {

    private FinishListener mFinishListener;

    @Override
    public View getView(LayoutInflater inflater) {
        RelativeLayout tipView = (RelativeLayout) inflater.inflate(R.layout.layout_tip_seller_quote_item_accept, null);
        // Taps on the tip body are consumed by this empty listener.
        tipView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        final ViewHolder holder = new ViewHolder(tipView);
        String textString = holder.introduceTv.getContext().getString(R.string.seller_item_introduce2);
        // If the localized string lacks #Sold#, start is -1 and setSpan throws
        // IndexOutOfBoundsException.
        int start = textString.indexOf("#Sold#");

        SpannableString ss = new SpannableString(textString);
        Drawable d = holder.introduceTv.getContext().getDrawable(R.drawable.counter_state_accept_oringe);
        d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        // 6 is the length of #Sold#, so the span covers both hashes and the word.
        ss.setSpan(new AlignImageSpan(d), start, start + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.introduceTv.setText(ss);

        holder.nextTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFinishListener.onFinish();
            }
        });
        return tipView;
    }

    @Override
    public int getAnchor() {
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
        // The negative of the cm_dp_30 dimension converted to pixels, looked up through the
        // application context on each call.
        return -CommonUtil.getDimensionPx(MyApplication.getApplication(), R.dimen.cm_dp_30);
    }

    public FinishListener getFinishListener() {
        return mFinishListener;
    }

    public void setFinishListener(FinishListener mFinishListener) {
        this.mFinishListener = mFinishListener;
    }

    public interface FinishListener {
        void onFinish();
    }


    static class ViewHolder {
        @BindView(R.id.icon_img)
        ImageView iconImg;
        @BindView(R.id.introduce_tv)
        TextView introduceTv;
        @BindView(R.id.next_tv)
        TextView nextTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

/*
 * Builds a guide tip for the binioter guideview library. getView inflates the tip layout, replaces
 * two placeholders in the introduction string with state-badge drawables, and routes next-button
 * taps to a FinishListener. The other Component methods return fixed placement values that the
 * guide reads. setFinishListener must be called before the tip is shown, because the next button
 * calls the listener without a null check.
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

public class ItemListComponent implements Component {

    private ItemListComponent.FinishListener mFinishListener;
    @Override
    public View getView(LayoutInflater inflater) {
        RelativeLayout tipView = (RelativeLayout) inflater.inflate(R.layout.layout_tip_buyer_quote_item, null);
        // An empty listener makes the tip clickable, so taps on its body are consumed here and do
        // nothing.
        tipView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        final ViewHolder holder = new ViewHolder(tipView);
        String textString = holder.introduceTv.getContext().getString(R.string.buyer_item_introduce);

        // Both placeholders must exist in the localized string: if either is missing, indexOf
        // gives -1 and the matching setSpan below throws IndexOutOfBoundsException.
        int start = textString.indexOf("#还价标签#");
        int start1 = textString.indexOf("#还价接受的标签#");

        SpannableString ss = new SpannableString(textString);
        Drawable d = holder.introduceTv.getContext().getDrawable(R.drawable.counter_state_active_oringe);
        d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        // 6 is the length of #还价标签# (two hashes plus four characters), so the whole placeholder is
        // drawn as the image.
        ss.setSpan(new AlignImageSpan(d), start, start + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        Drawable d1 = holder.introduceTv.getContext().getDrawable(R.drawable.counter_state_accept_oringe);
        d1.setBounds(0, 0, d1.getIntrinsicWidth(), d1.getIntrinsicHeight());
        // 9 is the length of #还价接受的标签#, covering its two hashes and seven characters.
        ss.setSpan(new AlignImageSpan(d1), start1, start1 + 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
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
        return -CommonUtil.getDimensionPx(MyApplication.getApplication(), R.dimen.cm_dp_30);
    }

    public ItemListComponent.FinishListener getFinishListener() {
        return mFinishListener;
    }

    public void setFinishListener(ItemListComponent.FinishListener mFinishListener) {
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

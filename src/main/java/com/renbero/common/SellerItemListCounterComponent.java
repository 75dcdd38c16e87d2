/*
 * Builds a seller guide tip whose introduction embeds two images: a bitmap made from the laid-out
 * action button in place of #Confirm/Counter#, and an active-state drawable in place of #pending#.
 * getView first shows the raw string. A one-shot global layout listener then swaps in the spanned
 * text once actionTv has a size to capture. The next button forwards to the FinishListener, which
 * must be set before the tip is shown.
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

public class SellerItemListCounterComponent  implements Component {

    private SellerItemListCounterComponent.FinishListener mFinishListener;
    @Override
    public View getView(LayoutInflater inflater) {
        RelativeLayout tipView = (RelativeLayout) inflater.inflate(R.layout.layout_tip_seller_quote_item_counter, null);
        tipView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        final ViewHolder holder = new ViewHolder(tipView);
        String textString = holder.introduceTv.getContext().getString(R.string.seller_item_introduce1);

        // 等按钮布局完成后，把它截成图片嵌入说明文字
        holder.actionTv.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                // Removing itself first keeps this to a single pass; otherwise each later layout,
                // including one caused by the setText below, would rebuild the bitmap and the
                // text.
                holder.actionTv.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                Bitmap bmp = ExplosionUtil.createBitmapFromView(holder.actionTv);


                // If either placeholder is missing from the localized string, indexOf gives -1 and
                // the matching setSpan throws IndexOutOfBoundsException.
                int start = textString.indexOf("#Confirm/Counter#");

                int start1 = textString.indexOf("#pending#");

                SpannableString ss = new SpannableString(textString);
                Drawable d = new BitmapDrawable(bmp);
                // Bounds come from the bitmap's intrinsic size, so the button image keeps its
                // captured dimensions.
                d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
                // 17 is the length of #Confirm/Counter#: two hashes, seven letters, a slash and
                // seven more letters.
                ss.setSpan(new AlignImageSpan(d), start, start + 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                Drawable d1 = holder.introduceTv.getContext().getDrawable(R.drawable.counter_state_active_oringe);
                d1.setBounds(0, 0, d1.getIntrinsicWidth(), d1.getIntrinsicHeight());
                // 9 covers #pending#, which is seven letters between two hashes.
                ss.setSpan(new AlignImageSpan(d1), start1, start1 + 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                holder.introduceTv.setText(ss);

            }
        });

        // This runs before the layout callback, so the tip first shows the placeholders as plain
        // text until the spanned version replaces it.
        holder.introduceTv.setText(textString);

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
        // The same negative cm_dp_30 offset as the other tip components.
        return -CommonUtil.getDimensionPx(MyApplication.getApplication(), R.dimen.cm_dp_30);
    }

    public SellerItemListCounterComponent.FinishListener getFinishListener() {
        return mFinishListener;
    }

    public void setFinishListener(SellerItemListCounterComponent.FinishListener mFinishListener) {
        this.mFinishListener = mFinishListener;
    }

    public interface FinishListener {
        void onFinish();
    }


    static class ViewHolder {

        @BindView(R.id.action_tv)
        TextView actionTv;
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

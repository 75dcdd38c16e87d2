/*
 * Shows membership packages as cards in a RecyclerView, with each card inflated through the
 * ItemUpgradeMembershipBinding view binding. onBindViewHolder does most of the work. It sizes the
 * card, taller when the language header contains "ja" and half the window width. It fills the
 * title and description from the Chinese or default fields and the price, and picks colours and
 * backgrounds from the item's select flag. A non-empty discount is shown either through the
 * cut_off string resource or, for Chinese, turned into a tenths value followed by 折. Taps on the
 * card go to the callback set with setClickListener, carrying the bound position.
 */
package com.renbero.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.renbero.R;
import com.renbero.bean.response.PackageListResp;
import com.renbero.common.BaseRecyclerViewCallback;
import com.renbero.common.DensityUtil;
import com.renbero.databinding.ItemUpgradeMembershipBinding;
import com.renbero.util.CommonUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class PackageListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference and read on every bind and count query, so a caller that changes the list
     * must notify the adapter afterwards.
     */
    private final List<PackageListResp> mDataList;

    private final Context mContext;

    /**
     * May stay null, in which case card taps do nothing; it is read at tap time, so setting it
     * after binding still works.
     */
    private BaseRecyclerViewCallback mClickListener;

    public PackageListAdapter(Context mContext, List<PackageListResp> mDataList) {
        this.mContext = mContext;
        this.mDataList = mDataList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the item view itself; the parent is
        // passed only so the root's layout params are built.
        ItemUpgradeMembershipBinding binding = ItemUpgradeMembershipBinding.inflate(LayoutInflater.from(mContext), parent, false);
        ViewHolder viewHolder = new ViewHolder(binding);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        ViewGroup.LayoutParams layoutParams = viewHolder.binding.outRl.getLayoutParams();
        // Heights are adjusted only when the root already has layout params.
        if (layoutParams != null){
            String languageHeader = CommonUtil.getLanguagePreStrForHeader();
            // Any header that contains the substring "ja" takes this branch; the card becomes
            // 300dp tall and its text area 178dp.
            if (!TextUtils.isEmpty(languageHeader) && languageHeader.contains("ja")){ // 日语状态下，需要更大的高度
                layoutParams.height = DensityUtil.dp2px(mContext, 300);
                ViewGroup.LayoutParams textLayoutParams = viewHolder.binding.textLl.getLayoutParams();
                textLayoutParams.height = DensityUtil.dp2px(mContext, 178);
            }
        }
        // The cast requires contentRl to sit inside a RelativeLayout; any other parent type throws
        // ClassCastException here.
        RelativeLayout.LayoutParams contentParams = (RelativeLayout.LayoutParams) viewHolder.binding.contentRl.getLayoutParams();
        // Each card gets half the window width, for example 540 px on a 1080 px window.
        contentParams.width = DensityUtil.getWindowWidth() / 2;
        PackageListResp itemData = mDataList.get(position);
        viewHolder.binding.titleTv.setText(CommonUtil.isChineseLanguage() ? itemData.getNameZh() : itemData.getName());
        viewHolder.binding.priceTv.setText(itemData .getPrice());
        viewHolder.binding.contentTv.setText(CommonUtil.isChineseLanguage() ? itemData.getDescriptionZh() : itemData.getDescription());
        // The lambda captures the position passed to this bind, and that index is what the
        // callback receives.
        viewHolder.binding.contentRl.setOnClickListener(v -> {
            if (mClickListener != null) {
                mClickListener.onItemClick(position);
            }
        });
        // Both branches set all five properties, so a recycled holder never keeps the colours of
        // its previous item.
        if (itemData.isSelect()) {
            viewHolder.binding.titleTv.setTextColor(ContextCompat.getColor(mContext, R.color.member_try_color));
            viewHolder.binding.contentRl.setBackgroundResource(R.mipmap.member_try_bg);
            viewHolder.binding.contentTv.setBackgroundResource(R.mipmap.member_try_bottom_bg);
            viewHolder.binding.priceUnitTv.setTextColor(ContextCompat.getColor(mContext, R.color.member_try_color));
            viewHolder.binding.priceTv.setTextColor(ContextCompat.getColor(mContext, R.color.member_try_color));
        } else {
            viewHolder.binding.titleTv.setTextColor(ContextCompat.getColor(mContext, R.color.black_10));
            viewHolder.binding.contentRl.setBackgroundResource(R.mipmap.member_monthly_bg);
            viewHolder.binding.contentTv.setBackgroundResource(R.mipmap.member_monthly_bottom_bg);
            viewHolder.binding.priceUnitTv.setTextColor(ContextCompat.getColor(mContext, R.color.black_10));
            viewHolder.binding.priceTv.setTextColor(ContextCompat.getColor(mContext, R.color.black_10));
        }
        // A null or empty discount hides the badge; both branches set visibility so recycled
        // badges do not linger.
        if (TextUtils.isEmpty(itemData.getDiscount())){
            viewHolder.binding.cutOffTv.setVisibility(View.GONE);
        }else {
            viewHolder.binding.cutOffTv.setVisibility(View.VISIBLE);
            // Built for every non-empty discount but only displayed in the non-Chinese branch.
            String mmc_discount = mContext.getString(R.string.cut_off, itemData.getDiscount());
            // new BigDecimal throws NumberFormatException if the discount is not numeric text.
            if (CommonUtil.isChineseLanguage()){ // 根据 25% OFF 的形式转换为 7.5折的形式
                BigDecimal bigDecimal100 = new BigDecimal("100");
                BigDecimal discount = new BigDecimal(itemData.getDiscount());
                BigDecimal subtract = bigDecimal100.subtract(discount);
                BigDecimal bigDecimal10 = new BigDecimal("10");
                // Example: "25" gives 100 - 25 = 75, then 75 / 10 = 7.5, shown as "7.5折"; "12.34"
                // gives 87.66 / 10 = 8.766, rounded HALF_UP at one decimal to 8.8.
                BigDecimal divide = subtract.divide(bigDecimal10, 1, RoundingMode.HALF_UP);
                // Drops a trailing ".0", so "20" gives 8.0 and then 8, shown as "8折".
                BigDecimal bigDecimal = divide.stripTrailingZeros();
                // toPlainString avoids exponent form: a discount of "0" gives 10.0, which
                // stripTrailingZeros turns into 1E+1, and this prints it as "10".
                String cutDiscount = bigDecimal.toPlainString();
                viewHolder.binding.cutOffTv.setText(cutDiscount + "折");
            }else {
                viewHolder.binding.cutOffTv.setText(mmc_discount);
            }
        }
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    /**
     * Replaces any earlier callback; passing null turns tap handling off.
     */
    public void setClickListener(BaseRecyclerViewCallback clickListener) {
        mClickListener = clickListener;
    }

    /**
     * Keeps the inflated binding so that onBindViewHolder can reach the views without looking them
     * up by id.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        private final ItemUpgradeMembershipBinding binding;

        ViewHolder(ItemUpgradeMembershipBinding itemUpgradeMembershipBinding) {
            super(itemUpgradeMembershipBinding.getRoot());
            binding = itemUpgradeMembershipBinding;
        }
    }

}

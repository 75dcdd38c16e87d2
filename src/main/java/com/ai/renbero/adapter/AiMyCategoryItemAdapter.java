/*
 * Lists a picture's category lines. Types 0 and 1 show a master or sub category name, with type 0
 * in bold. Type 2 shows a name chosen by language plus a percentage. changeType decides which rows
 * show the arrow and pass taps to ClickListener with the row position and category type;
 * needShowDecimal picks the percentage format. Both setters redraw every row, so they can be
 * called while the list is showing. The list is kept by the reference the caller passed in.
 */
package com.ai.renbero.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.renbero.R;
import com.ai.renbero.bean.CategoryInfo;
import com.ai.renbero.util.CommonUtil;

import java.util.List;

public class AiMyCategoryItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private ClickListener mClickListener;

    /**
     * 0, 3: every item shows the arrow and is clickable
     * 1: only items of category type 2 show the arrow and are clickable
     * 2: no item shows the arrow or reacts to clicks
     */
    private int changeType = 0;

    /**
     * False by default, which gives whole-number percentages.
     */
    private boolean needShowDecimal;

    private List<CategoryInfo> mCategoryInfoList;

    public AiMyCategoryItemAdapter(Context context, List<CategoryInfo> categoryInfoList) {
        mContext = context;
        mCategoryInfoList = categoryInfoList;
    }

    public void setClickListener(ClickListener clickListener) {
        mClickListener = clickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.ai_item_picture_info_category, null);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        CategoryInfo itemInfo = mCategoryInfoList.get(position);
        // Both styles are set explicitly because a recycled row keeps the typeface from its last
        // bind.
        if (itemInfo.getCategoryType() == 0) {
            viewHolder.name.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            viewHolder.name.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        if (itemInfo.getCategoryType() != 2) {
            if (!TextUtils.isEmpty(itemInfo.categoryCn)) {
                // The shown text is whatever CategoryInfo.toString returns, not categoryCn alone.
                viewHolder.name.setText(itemInfo.toString());
            } else {
                // Fallback labels when no Chinese name is present. A type other than 0 or 1 with
                // an empty name sets no text in this branch.
                if (itemInfo.getCategoryType() == 0) {
                    viewHolder.name.setText(mContext.getString(R.string.master_category));
                } else if (itemInfo.getCategoryType() == 1) {
                    viewHolder.name.setText(mContext.getString(R.string.sub_category));
                }
            }
        } else {
            String mName;
            // Only one of the two name fields is used, depending on the current language; the
            // other is ignored.
            if (CommonUtil.isChineseLanguage()) {
                mName = itemInfo.categoryCn;
            } else {
                mName = itemInfo.categoryEn;
            }
            // content is treated as a fraction. For 0.1256, decimal mode gives "12.6%", while the
            // other branch rounds to "13%" (0.29 gives 29, where a cast of 28.999... gives 28).
            // Exactly 0.0 shows only "%" with no number. String.format uses the default locale, so
            // the decimal separator can be a comma.
            if (itemInfo.content != 0.0d) {
                if (needShowDecimal) {
                    viewHolder.name.setText(mName + ":  " + String.format("%.1f", itemInfo.content * 100) + "%");
                } else {
                    // Math.round on a double returns a long, which is narrowed to int. A tiny
                    // nonzero value such as 0.004 gives 0.4, which rounds to 0 and shows "0%",
                    // while exactly 0.0 shows no number.
                    int mPercent = (int) Math.round(itemInfo.content * 100);
                    viewHolder.name.setText(mName + ":  " + mPercent + "%");
                }
            } else {
                viewHolder.name.setText(mName + ":  " + "%");
            }
        }

        // Each branch sets both arrow visibility and the listener, since a recycled row keeps both
        // from its previous bind. A changeType outside 0 to 3 matches no branch and changes
        // neither.
        if (changeType == 0) {
            viewHolder.changeArrow.setVisibility(View.VISIBLE);
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mClickListener != null) {
                        // Passes the bound position and the row's category type, so the listener
                        // can tell which kind of line was tapped.
                        mClickListener.onClick(position, itemInfo.getCategoryType());
                    }
                }
            });
        } else if (changeType == 1) {
            if (itemInfo.getCategoryType() == 2) {
                viewHolder.changeArrow.setVisibility(View.VISIBLE);
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mClickListener != null) {
                            mClickListener.onClick(position, itemInfo.getCategoryType());
                        }
                    }
                });
            } else {
                viewHolder.changeArrow.setVisibility(View.GONE);
                // An empty listener overwrites any listener left from a recycled row, so taps do
                // nothing. Setting a listener still marks the view as clickable.
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            }
        } else if (changeType == 2) {
            viewHolder.changeArrow.setVisibility(View.GONE);
            // Same no-op listener as above, applied to every row in this mode.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        } else if (changeType == 3) {
            viewHolder.changeArrow.setVisibility(View.VISIBLE);
            // Mode 3 behaves exactly like mode 0 here.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mClickListener != null) {
                        mClickListener.onClick(position, itemInfo.getCategoryType());
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mCategoryInfoList.size();
    }

    public int getChangeType() {
        return changeType;
    }

    /**
     * Redraws all rows, so arrows and listeners switch at once for the whole list.
     */
    public void setChangeType(int changeType) {
        this.changeType = changeType;
        notifyDataSetChanged();
    }

    public boolean isNeedShowDecimal() {
        return needShowDecimal;
    }

    public void setNeedShowDecimal(boolean needShowDecimal) {
        // Redraws all rows so every type 2 line switches format together.
        this.needShowDecimal = needShowDecimal;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView name;
        private ImageView changeArrow;

        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            changeArrow = itemView.findViewById(R.id.change_arrow);
        }
    }

    public interface ClickListener {
        /**
         * type is the tapped row's getCategoryType value: 0, 1 or 2 from this list.
         */
        void onClick(int position, int type);
    }

}

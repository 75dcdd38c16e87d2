/*
 * A RecyclerView adapter for recognition results, where each row either loads its sample image or,
 * in edit mode, shows a flat color with main category and subcategory selectors. The chosen
 * categories live in adapter fields, not in the items, so every edit row shares one selection.
 * Each choice is sent to the server through AiCommonUtil.updateAiCategory, but only once a
 * non-empty recognizedId has been set. It is also passed to CalculateAndSaveUtil through
 * setCategoryInfo, but only if setCalculateUtil was called. Tapping an image reports the row's
 * subcategory to the interact callback and opens a viewer over the non-edit images.
 */
package com.ai.renbero.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.renbero.R;
import com.ai.renbero.base.AiProperty;
import com.ai.renbero.bean.AiRecognitionRespDataDirect;
import com.ai.renbero.bean.CategoryInfo;
import com.renbero.bean.GalleryGroup;
import com.ai.renbero.bean.PublishItemBean;
import com.ai.renbero.bean.UpdateAiReqData;
import com.ai.renbero.common.AiCommonUtil;
import com.ai.renbero.common.CommonReCallback;
import com.ai.renbero.common.DensityUtil;
import com.renbero.dialog.CommonProgressDialog;
import com.ai.renbero.event.OpenImageEvent;
import com.ai.renbero.util.CalculateAndSaveUtil;
import com.ai.renbero.util.ChooseCategoryUtil;
import com.ai.renbero.util.ImageLoadUtil;
import com.ai.renbero.view.BannerRoundedImageView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class AiSimilarItemAdapterDirect extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<AiRecognitionRespDataDirect.ResultDTO> mDataList;
    /**
     * Main category selection shared by all rows; cleared to null when the user clears the
     * chooser.
     */
    private CategoryInfo selectMainCategory;
    /**
     * Subcategory selection; it is always reset to null when the main category is chosen or
     * cleared.
     */
    private CategoryInfo selectSubCategory;
    /**
     * Recognition id used in category updates; while null or empty, selections change only local
     * state and no update request is made.
     */
    private String recognizedId;
    private OnItemSelectListener mOnItemSelectListener;
    private CalculateAndSaveUtil mCalculateAndSaveUtil;
    /**
     * Handed to the subcategory chooser, which receives it on every subcategory tap.
     */
    private CommonProgressDialog mCommonProgressDialog;

    public AiSimilarItemAdapterDirect(Context context, List<AiRecognitionRespDataDirect.ResultDTO> dataList, CommonProgressDialog commonProgressDialog) {
        this.mContext = context;
        this.mDataList = dataList;
        this.mCommonProgressDialog = commonProgressDialog;
    }

    public void setCalculateUtil(CalculateAndSaveUtil calculateAndSaveUtil) {
        this.mCalculateAndSaveUtil = calculateAndSaveUtil;
    }

    public void setRecognizedId(String recognizedId) {
        this.recognizedId = recognizedId;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated with a null parent, so the item root's layout_ attributes are not resolved
        // against the RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.ai_item_ai_similar_direct, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        final AiRecognitionRespDataDirect.ResultDTO picEntity = mDataList.get(position);
        // Assumes the image sits in a RelativeLayout, otherwise this cast fails.
        RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) viewHolder.img.getLayoutParams();
        // Square image 55% of the window width; a 1080-pixel window gives 594 by 594 after
        // truncation.
        linearParams.width = (int) (DensityUtil.getWindowWidth() * 0.55);
        linearParams.height = linearParams.width;
        // Both views are reset on every bind because holders are recycled; selectCategoryRl is
        // shown again only for edit-mode rows.
        viewHolder.teachMeTv.setVisibility(View.GONE);
        viewHolder.selectCategoryRl.setVisibility(View.GONE);
        if (!picEntity.isEditMode()) {
            ImageLoadUtil.loadImageWithHolder(mContext, picEntity.getSampleUrl(), viewHolder.img);
        } else {
            viewHolder.selectCategoryRl.setVisibility(View.VISIBLE);
            setCategoryInfo(viewHolder);
            // Edit rows show a solid color resource instead of a downloaded image.
            viewHolder.img.setImageResource(R.color.ai_top_similar_circle_color);
        }
        // The listener is replaced on every bind and captures this bind's viewHolder, so chooser
        // results refresh the holder that was tapped.
        viewHolder.categoryLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChooseCategoryUtil.onClickCategory(mContext, selectMainCategory, new ChooseCategoryUtil.ChooseCallback() {
                    @Override
                    public void onSelectCategory(boolean isClear, CategoryInfo categoryInfo) {
                        // Any main category change, including clearing, drops the subcategory, so
                        // no subcategory from an earlier main category is kept.
                        if (isClear) {
                            selectMainCategory = null;
                            selectSubCategory = null;
                        } else {
                            selectMainCategory = categoryInfo;
                            selectSubCategory = null;
                        }
                        // A cleared main category is sent as a null id, and the subcategory id is
                        // always sent as null here.
                        Integer categoryId = selectMainCategory != null ? selectMainCategory.categoryId : null;
                        if (!TextUtils.isEmpty(recognizedId)) {
                            AiCommonUtil.updateAiCategory(mContext, new UpdateAiReqData(recognizedId, categoryId, null));
                        }
                        // Only this holder's labels are refreshed; other visible edit rows show
                        // the shared selection when they are next bound.
                        setCategoryInfo(viewHolder);
                    }
                });
                // Fires on each tap, right after the chooser is opened, whether or not a category
                // is ever picked.
                if (mOnItemSelectListener != null) {
                    mOnItemSelectListener.onCategorySelect();
                }
            }
        });
        viewHolder.subcategoryLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current main category, possibly null, is passed so the chooser can work from
                // it.
                ChooseCategoryUtil.onClickSubCategory(mContext, selectMainCategory, selectSubCategory, mCommonProgressDialog, new ChooseCategoryUtil.ChooseCallback() {
                    @Override
                    public void onSelectCategory(boolean isClear, CategoryInfo categoryInfo) {
                        if (isClear) {
                            selectSubCategory = null;
                        } else {
                            selectSubCategory = categoryInfo;
                        }
                        // Both ids are re-sent, so the update carries the current main category
                        // along with the new subcategory.
                        Integer categoryId = selectMainCategory != null ? selectMainCategory.categoryId : null;
                        Integer subCategoryId = selectSubCategory != null ? selectSubCategory.categoryId : null;
                        if (!TextUtils.isEmpty(recognizedId)) {
                            AiCommonUtil.updateAiCategory(mContext, new UpdateAiReqData(recognizedId, categoryId, subCategoryId));
                        }
                        setCategoryInfo(viewHolder);
                    }
                });
                if (mOnItemSelectListener != null) {
                    mOnItemSelectListener.onSubcategorySelect();
                }
            }
        });
        viewHolder.recoveryContentLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemSelectListener != null) {
                    mOnItemSelectListener.onContentSelect();
                }
            }
        });
        viewHolder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only runs when a callback is registered; the row's subcategory id is sent as a
                // JSON string and the reply is ignored.
                if (AiProperty.getInstance().getInteractCallback() != null) {
                    org.json.JSONObject journalDTO = new org.json.JSONObject();
                    // If put fails, the stack trace is printed and the empty JSON object is still
                    // sent.
                    try {
                        journalDTO.put("subCategory", picEntity.getSubCategoryId());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    AiProperty.getInstance().getInteractCallback().onCommonAction(mContext, 100, journalDTO.toString(), new CommonReCallback() {
                        @Override
                        public void onCallback(String data) {

                        }
                    });
                }
                // Edit rows open no viewer; they only trigger the callback above.
                if (!picEntity.isEditMode()) {
                    ArrayList<PublishItemBean> urlList = new ArrayList<>();
                    int imageIndex = 0;
                    // Builds the viewer list from non-edit rows only, so imageIndex is the tapped
                    // row's place in that filtered list. For rows [image, edit, image, image],
                    // tapping position 3 gives three URLs and index 2.
                    for (int i = 0; i < mDataList.size(); i++) {
                        if (!mDataList.get(i).isEditMode()) {
                            if (i == position) {
                                imageIndex = urlList.size();
                            }
                            PublishItemBean imageInfo = new PublishItemBean();
                            imageInfo.setImageUrl(mDataList.get(i).getSampleUrl());
                            urlList.add(imageInfo);
                        }
                    }
                    EventBus.getDefault().post(new OpenImageEvent(new Gson().toJson(urlList), false, imageIndex));
                }

            }
        });
        // Hidden on every bind; no path in this adapter shows it.
        viewHolder.clickMoreTv.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public OnItemSelectListener getOnItemSelectListener() {
        return mOnItemSelectListener;
    }

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.mOnItemSelectListener = onItemSelectListener;
    }

    /**
     * Labels fall back to the default string resources when a selection is null. The pair is also
     * pushed to CalculateAndSaveUtil, so every chooser result and every edit-row bind updates it.
     */
    private void setCategoryInfo(ViewHolder viewHolder) {
        if (selectMainCategory != null) {
            viewHolder.categoryTv.setText(selectMainCategory.toString());
        } else {
            viewHolder.categoryTv.setText(R.string.master_category);
        }
        if (selectSubCategory != null) {
            viewHolder.subcategoryTv.setText(selectSubCategory.toString());
        } else {
            viewHolder.subcategoryTv.setText(R.string.sub_category);
        }
        if (mCalculateAndSaveUtil != null) {
            mCalculateAndSaveUtil.setCustomCategory(selectMainCategory, selectSubCategory);
        }
    }

    public CategoryInfo getSelectMainCategory() {
        return selectMainCategory;
    }

    /**
     * Sets the field only; labels and CalculateAndSaveUtil see the value at the next edit-row bind
     * or chooser result.
     */
    public void setSelectMainCategory(CategoryInfo selectMainCategory) {
        this.selectMainCategory = selectMainCategory;
    }

    public CategoryInfo getSelectSubCategory() {
        return selectSubCategory;
    }

    public void setSelectSubCategory(CategoryInfo selectSubCategory) {
        this.selectSubCategory = selectSubCategory;
    }

    public String getRecognizedId() {
        return recognizedId;
    }

    public interface ItemClickListener {
        void onItemClick(GalleryGroup data);
    }

    /**
     * Told when the category, subcategory or content area of a row is tapped; the content area
     * does nothing else.
     */
    public interface OnItemSelectListener {
        void onCategorySelect();

        void onSubcategorySelect();

        void onContentSelect();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        BannerRoundedImageView img;
        TextView teachMeTv;
        TextView clickMoreTv;
        LinearLayout categoryLl;
        TextView categoryTv;
        ImageView categoryArrow;
        LinearLayout subcategoryLl;
        TextView subcategoryTv;
        ImageView subcategoryArrow;
        LinearLayout recoveryContentLl;
        TextView recoveryContentTv;
        ImageView recoveryContentArrow;
        RelativeLayout selectCategoryRl;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            teachMeTv = itemView.findViewById(R.id.teach_me_tv);
            clickMoreTv = itemView.findViewById(R.id.click_more_tv);
            categoryLl = itemView.findViewById(R.id.category_ll);
            categoryTv = itemView.findViewById(R.id.category_tv);
            categoryArrow = itemView.findViewById(R.id.category_arrow);
            subcategoryLl = itemView.findViewById(R.id.subcategory_ll);
            subcategoryTv = itemView.findViewById(R.id.subcategory_tv);
            subcategoryArrow = itemView.findViewById(R.id.subcategory_arrow);
            recoveryContentLl = itemView.findViewById(R.id.recovery_content_ll);
            recoveryContentTv = itemView.findViewById(R.id.recovery_content_tv);
            recoveryContentArrow = itemView.findViewById(R.id.recovery_content_arrow);
            selectCategoryRl = itemView.findViewById(R.id.select_category_rl);
        }
    }
}

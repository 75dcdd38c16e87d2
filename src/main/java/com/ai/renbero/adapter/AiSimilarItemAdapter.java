/*
 * Binds each similar-picture entry of the caller's list to a square card. Real entries load their
 * image, while the self-choose entry gets a colour placeholder and the category pickers. The
 * picker callbacks write the choice back into the entry object, relabel the same holder and then
 * notify the OnItemSelectListener, so the owner sees the edits through the shared list. A tap on a
 * real picture posts an OpenImageEvent with all real pictures and the tapped one's index among
 * them.
 */
package com.ai.renbero.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.renbero.R;
import com.ai.renbero.bean.AiRecognitionRespData;
import com.ai.renbero.bean.CategoryInfo;
import com.ai.renbero.bean.PublishItemBean;
import com.ai.renbero.common.DensityUtil;
import com.ai.renbero.event.OpenImageEvent;
import com.ai.renbero.util.ChooseCategoryUtil;
import com.ai.renbero.util.ImageLoadUtil;
import com.ai.renbero.view.BannerRoundedImageView;
import com.google.gson.Gson;
import com.renbero.dialog.CommonProgressDialog;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the similar pictures of a (top-3) recognition result, in the pattern of
 * AiSimilarItemAdapterDirect. The "self choose" entry has no picture: it shows the category and
 * sub category pickers, whose choice is written into that entry's categoryInfo/subCategoryInfo.
 * A tap on a picture opens the pictures full screen.
 */
public class AiSimilarItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context mContext;
    private final List<AiRecognitionRespData.SimilarityPictureResponseListBean> mDataList;
    /**
     * One progress dialog per adapter, handed to the sub category picker.
     */
    private final CommonProgressDialog mCommonProgressDialog;
    private OnItemSelectListener mOnItemSelectListener;

    public AiSimilarItemAdapter(Context context, List<AiRecognitionRespData.SimilarityPictureResponseListBean> dataList) {
        this.mContext = context;
        this.mDataList = dataList;
        this.mCommonProgressDialog = new CommonProgressDialog(context, null, false);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated with a null parent, so the root's layout_ attributes from the XML are not
        // applied; the image size is set in code instead.
        View view = LayoutInflater.from(mContext).inflate(R.layout.ai_item_ai_similar, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        final AiRecognitionRespData.SimilarityPictureResponseListBean picEntity = mDataList.get(position);
        // Square at 55% of the window width, as in the direct list.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) viewHolder.img.getLayoutParams();
        // For example, a 1080 px wide window gives a 594 × 594 px image.
        params.width = (int) (DensityUtil.getWindowWidth() * 0.55);
        params.height = params.width;
        // Reset on each bind because holders are recycled: only the self-choose entry turns the
        // pickers back on.
        viewHolder.selectCategoryRl.setVisibility(View.GONE);
        if (!picEntity.isSelfChoose()) {
            ImageLoadUtil.loadImageWithHolder(mContext, picEntity.getGenerateUrl(), viewHolder.img);
        } else {
            viewHolder.selectCategoryRl.setVisibility(View.VISIBLE);
            // A plain colour stands where the picture would be.
            viewHolder.img.setImageResource(R.color.ai_top_similar_circle_color);
            setCategoryInfo(viewHolder, picEntity);
        }
        // Listeners are set for every entry, but the picker views are visible only on the
        // self-choose entry.
        viewHolder.categoryTv.setOnClickListener(v -> {
            ChooseCategoryUtil.onClickCategory(mContext, picEntity.getCategoryInfo(), (isClear, categoryInfo) -> {
                // A new or cleared main category always drops the sub category.
                CategoryInfo category = isClear || categoryInfo == null ? new CategoryInfo(0) : categoryInfo;
                // The main category is stored with type 0 and the sub category with type 1,
                // matching the constructors used for the empty ones.
                category.setCategoryType(0);
                picEntity.setCategoryInfo(category);
                picEntity.setSubCategoryInfo(new CategoryInfo(1));
                // The content tags belonged to the previous sub category, so they are emptied.
                picEntity.setRecoveryResponseList(new ArrayList<>());
                setCategoryInfo(viewHolder, picEntity);
                if (mOnItemSelectListener != null) {
                    mOnItemSelectListener.onCategorySelect();
                }
            });
        });
        viewHolder.subcategoryTv.setOnClickListener(v -> {
            ChooseCategoryUtil.onClickSubCategory(mContext, picEntity.getCategoryInfo(), picEntity.getSubCategoryInfo(),
                    mCommonProgressDialog, (isClear, categoryInfo) -> {
                        // A cleared or null choice becomes an empty sub category of type 1, and
                        // the content tags are emptied with it.
                        CategoryInfo subCategory = isClear || categoryInfo == null ? new CategoryInfo(1) : categoryInfo;
                        subCategory.setCategoryType(1);
                        picEntity.setSubCategoryInfo(subCategory);
                        // The content tags follow the chosen sub category.
                        picEntity.setRecoveryResponseList(isClear || categoryInfo == null || categoryInfo.getRecoveryResponseList() == null
                                ? new ArrayList<>() : new ArrayList<>(categoryInfo.getRecoveryResponseList()));
                        setCategoryInfo(viewHolder, picEntity);
                        if (mOnItemSelectListener != null) {
                            mOnItemSelectListener.onSubcategorySelect();
                        }
                    });
        });
        // Content editing is left to the listener; the adapter keeps no content state of its own.
        viewHolder.recoveryContentTv.setOnClickListener(v -> {
            if (mOnItemSelectListener != null) {
                mOnItemSelectListener.onContentSelect();
            }
        });
        viewHolder.img.setOnClickListener(v -> {
            // The self-choose entry has no picture to open.
            if (picEntity.isSelfChoose()) {
                return;
            }
            ArrayList<PublishItemBean> urlList = new ArrayList<>();
            // This is the index among real pictures only. With entries [real, self, real], a tap
            // on index 2 gives shownPosition 1.
            int shownPosition = 0;
            for (int i = 0; i < mDataList.size(); i++) {
                if (!mDataList.get(i).isSelfChoose()) {
                    if (i == position) {
                        shownPosition = urlList.size();
                    }
                    PublishItemBean imageInfo = new PublishItemBean();
                    imageInfo.setImageUrl(mDataList.get(i).getGenerateUrl());
                    urlList.add(imageInfo);
                }
            }
            EventBus.getDefault().post(new OpenImageEvent(new Gson().toJson(urlList), false, shownPosition));
        });
    }

    /**
     * An id of 0 counts as unset, so a cleared or empty category shows the placeholder label.
     */
    private void setCategoryInfo(ViewHolder viewHolder, AiRecognitionRespData.SimilarityPictureResponseListBean entity) {
        CategoryInfo category = entity.getCategoryInfo();
        CategoryInfo subCategory = entity.getSubCategoryInfo();
        if (category != null && category.categoryId != 0) {
            viewHolder.categoryTv.setText(category.toString());
        } else {
            viewHolder.categoryTv.setText(R.string.master_category);
        }
        if (subCategory != null && subCategory.categoryId != 0) {
            viewHolder.subcategoryTv.setText(subCategory.toString());
        } else {
            viewHolder.subcategoryTv.setText(R.string.sub_category);
        }
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.mOnItemSelectListener = onItemSelectListener;
    }

    public interface OnItemSelectListener {
        void onContentSelect();

        void onCategorySelect();

        void onSubcategorySelect();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        BannerRoundedImageView img;
        TextView categoryTv;
        TextView subcategoryTv;
        TextView recoveryContentTv;
        View selectCategoryRl;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            categoryTv = itemView.findViewById(R.id.category_tv);
            subcategoryTv = itemView.findViewById(R.id.subcategory_tv);
            recoveryContentTv = itemView.findViewById(R.id.recovery_content_tv);
            selectCategoryRl = itemView.findViewById(R.id.select_category_rl);
        }
    }
}

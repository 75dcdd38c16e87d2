/*
 * Drives an editable tag strip and the wheel picker used to change it. The strip is a flex-wrapped
 * RecyclerView backed by one shared list: slot 0 holds the main category, slot 1 the subcategory,
 * and any later slots hold content tags with a fractional share. The setTagData methods fill this
 * list from response beans. Each picker confirm or clear rewrites it, notifies the adapter and
 * reports to ChooseTagCallback; when a recognize id is set, main and subcategory changes are also
 * sent through AiCommonUtil.updateAiCategory. Main and subcategory options come from the
 * GalleryHttpUtil cache, or are fetched first behind the progress dialog. Static helpers copy
 * content tags into an UploadPicture.
 */
package com.ai.renbero.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.renbero.R;
import com.ai.renbero.adapter.AiMyCategoryItemAdapter;
import com.ai.renbero.bean.AiRecognitionRespData;
import com.ai.renbero.bean.AiRecognitionRespDataDirect;
import com.ai.renbero.bean.AllPhotoImgRespData;
import com.ai.renbero.bean.CategoryInfo;
import com.ai.renbero.bean.ManualAnalyzeRespData;
import com.ai.renbero.bean.PhotoInspectRespData;
import com.ai.renbero.bean.PictureInfo;
import com.ai.renbero.bean.RecoveryResponseListBean;
import com.ai.renbero.bean.RecoveryUploadBean;
import com.ai.renbero.bean.UpdateAiReqData;
import com.ai.renbero.bean.UploadPicture;
import com.ai.renbero.common.AiCommonUtil;
import com.ai.renbero.common.AiStatisticUtil;
import com.renbero.dialog.CommonProgressDialog;
import com.renbero.task.RxHttpResponseListener;
import com.renbero.util.ToastUtil;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import java.util.ArrayList;
import java.util.List;

/**
 * Owns the tag list, the adapter built on it and the picker currently shown. Everything runs on
 * the caller's thread, and list slot positions carry meaning throughout.
 */
public class ChooseTagUtil {
    /**
     * Picker modes passed to showCategoryPicker. Callback indices are one lower: 0 for category, 1
     * for subcategory and 2 for content.
     */
    public static final int INDEX_CATEGORY = 1;
    public static final int INDEX_SUB_CATEGORY = 2;
    public static final int INDEX_CONTENT = 3;

    private Context mContext;
    private RecyclerView mCategoryRecyclerView;
    private List<CategoryInfo> mCategoryTagList;
    private AiMyCategoryItemAdapter mCategoryAdapter;
    /**
     * When true, choosing a subcategory replaces slot 1 in place and keeps the existing content
     * tags. When false, the list is rebuilt and content tags are reloaded from the chosen
     * subcategory.
     */
    private boolean mReserveContentTag;
    private CommonProgressDialog mCommonProgressDialog;
    private OptionsPickerView mOptionsPickerBuilder;
    private ChooseTagCallback mChooseTagCallback;
    /**
     * Set only by setTagData. While it is non-empty, each main or subcategory change or clear is
     * also sent to the server under this id.
     */
    private String mRecognizeId;
    /**
     * Only CHANGE_TYPE_PUBLISH is tested in this class, where it stops a new subcategory from
     * adding its content tags. The value is also handed to the adapter.
     */
    public static final int CHANGE_TYPE_ALL = 0;
    public static final int CHANGE_TYPE_ONLY_CONTENT = 1;
    public static final int CHANGE_TYPE_FORBID = 2;
    public static final int CHANGE_TYPE_PUBLISH = 3;
    private int changeType = CHANGE_TYPE_ALL;
    /**
     * Gates the content picker only. Taps on the main and subcategory tags are unaffected.
     */
    private boolean mCanChangeContent = true;
    private DisMissCallback mDisMissCallback;
    /**
     * Defaults to true. In this mode a tap posts a statistic event, and the content picker opens
     * without requiring a main category and subcategory first.
     */
    private boolean mCableMode = true;

    /**
     * The given list is used directly, not copied, so the placeholder tags added during setup and
     * every later edit land in the caller's list.
     */
    public ChooseTagUtil(Context context, List<CategoryInfo> categoryTagList, CommonProgressDialog commonProgressDialog, RecyclerView categoryRecyclerView, boolean reserveContentTag) {
        mContext = context;
        mCategoryTagList = categoryTagList;
        mCommonProgressDialog = commonProgressDialog;
        mCategoryRecyclerView = categoryRecyclerView;
        mReserveContentTag = reserveContentTag;
        setTagRecyclerView();
    }

    /**
     * Sets up layout, spacing and adapter, and seeds the list with empty main and subcategory
     * placeholders.
     */
    private void setTagRecyclerView() {
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);//FlexDirection.ROW 内容从左往右排
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);//设置内容的摆放方式(类似于LinearLayout里面的gravity属性)
        mCategoryRecyclerView.setLayoutManager(flexboxLayoutManager);
        int dp1 = CommonUtil.getDimensionPx(mContext, R.dimen.cm_dp_1);
        // Adds the spacing decoration only if none exists, so building a second helper on the same
        // RecyclerView does not double the gaps.
        if (mCategoryRecyclerView.getItemDecorationCount() == 0) {
            mCategoryRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    // Gives each tag 12dp above and below and 6dp on each side, derived from the
                    // 1dp dimension.
                    outRect.top = dp1 * 12;
                    outRect.bottom = dp1 * 12;
                    outRect.left = dp1 * 6;
                    outRect.right = dp1 * 6;
                }
            });
        }
        // The placeholders are appended after whatever the list already holds. With an empty list,
        // they take slots 0 and 1, which the click handler and pickers expect.
        mCategoryTagList.add(new CategoryInfo(0));
        mCategoryTagList.add(new CategoryInfo(1));
        mCategoryAdapter = new AiMyCategoryItemAdapter(mContext, mCategoryTagList);
        // Click type 0 opens the main category picker, 1 the subcategory picker, and 2 the content
        // picker for the tapped position.
        mCategoryAdapter.setClickListener(new AiMyCategoryItemAdapter.ClickListener() {
            @Override
            public void onClick(int position, int clickType) {
                if (mCableMode) {
                    AiStatisticUtil.postSelfApi("click_cable_change_content");
                }
                hideInput();
                if (clickType == 0) { // 点击大类
                    onClickCategory();
                } else if (clickType == 1) { // 点击子类
                    // Reads slots 0 and 1 directly, so the list must still hold the main category
                    // and subcategory pair here.
                    onClickSubCategory(mCategoryTagList.get(0), mCategoryTagList.get(1));
                } else if (clickType == 2) { // 编辑内容
                    if (mCanChangeContent) {
                        onClickContent(mCategoryTagList.get(position));
                    }
                }
            }
        });
        // 绑定适配器
        mCategoryRecyclerView.setAdapter(mCategoryAdapter);
    }

    /**
     * Opens a single-level picker for the given mode. An empty or null option list returns without
     * showing anything. The preselected row matches the current main category id, subcategory id
     * or content value, and stays 0 when nothing matches.
     */
    private void showCategoryPicker(int index, List<CategoryInfo> categoryList, CategoryInfo categoryInfo) {
        if (categoryList == null || categoryList.isEmpty()) {
            return;
        }
        // Compared against literals 1, 2 and 3, which equal INDEX_CATEGORY, INDEX_SUB_CATEGORY and
        // INDEX_CONTENT.
        boolean isModifyCategory = 1 == index;
        boolean isModifySubCategory = 2 == index;
        boolean isModifyContent = 3 == index;
        String titleText = mContext.getString(R.string.master_category);
        if (isModifySubCategory) {
            titleText = String.format("%s", mContext.getString(R.string.sub_category));
        } else if (isModifyContent) {
            titleText = mContext.getString(R.string.content);
        }
        int selectIndex = 0;
        if (!isModifyCategory) {
            if (isModifySubCategory) {
                for (int i = 0; i < categoryList.size(); i++) {
                    if (mCategoryTagList.get(1).categoryId == categoryList.get(i).categoryId) {
                        selectIndex = i;
                        break;
                    }
                }
            } else if (isModifyContent) {
                for (int i = 0; i < categoryList.size(); i++) {
                    // Content is stored as a fraction and shown as 1..99. For example, 0.35 * 100
                    // gives 35, which matches option index 34. The product is rounded, not
                    // truncated.
                    if (i + 1 == (int) Math.round(categoryInfo.content * 100)) {
                        selectIndex = i;
                        break;
                    }
                }
            }
        } else {
            for (int i = 0; i < categoryList.size(); i++) {
                if (mCategoryTagList.get(0).categoryId == categoryList.get(i).categoryId) {
                    selectIndex = i;
                    break;
                }
            }
        }

        // The confirm handler reads only options1, because setPicker below receives one flat list.
        // A new picker is built on every call and replaces the previous field value.
        mOptionsPickerBuilder = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                if (options1 != -1) {
                    if (isModifyCategory) {
                        // Picking a main category drops the current subcategory and all content
                        // tags. The list becomes the chosen category plus an empty subcategory
                        // placeholder, and the server gets the new id with no subcategory.
                        if (mCategoryTagList.size() > 0) {
                            mCategoryTagList.clear();
                            CategoryInfo categoryInfo = categoryList.get(options1);
                            // Marks the shared option object itself as a main category tag, so the
                            // adapter renders it in that role.
                            categoryInfo.setCategoryType(0);
                            mCategoryTagList.add(categoryInfo);
                            mCategoryTagList.add(new CategoryInfo(1));
                            mCategoryAdapter.notifyDataSetChanged();
                            if (!TextUtils.isEmpty(mRecognizeId)) {
                                AiCommonUtil.updateAiCategory(mContext, new UpdateAiReqData(mRecognizeId, categoryInfo.categoryId, null));
                            }
                            if (mChooseTagCallback != null) {
                                mChooseTagCallback.onSelect(categoryInfo, 0, false);
                            }
                        }
                    } else if (isModifySubCategory) {
                        // Requires the subcategory slot to exist. With fewer than two entries, the
                        // selection is ignored.
                        if (mCategoryTagList.size() > 1) {
                            if (!mReserveContentTag) {
                                CategoryInfo category = mCategoryTagList.get(0);
                                mCategoryTagList.clear();
                                mCategoryTagList.add(category);
                                CategoryInfo subCategoryInfo = categoryList.get(options1);
                                subCategoryInfo.setCategoryType(1);
                                mCategoryTagList.add(subCategoryInfo);
                                // Outside publish mode, the new subcategory brings its own content
                                // tags. For example, a subcategory with two recovery entries
                                // yields a list of four tags.
                                if (CHANGE_TYPE_PUBLISH != changeType) {
                                    addMultiContent(subCategoryInfo.getRecoveryResponseList());
                                }
                                mCategoryAdapter.notifyDataSetChanged();
                                if (mChooseTagCallback != null) {
                                    mChooseTagCallback.onSelect(subCategoryInfo, 1, false);
                                }
                            } else {
                                CategoryInfo subCategoryInfo = categoryList.get(options1);
                                subCategoryInfo.setCategoryType(1);
                                mCategoryTagList.set(1, subCategoryInfo);
                                mCategoryAdapter.notifyDataSetChanged();
                                if (mChooseTagCallback != null) {
                                    mChooseTagCallback.onSelect(subCategoryInfo, 1, false);
                                }
                            }
                            // Sends slots 0 and 1 as the current pair after either branch above
                            // has updated slot 1.
                            if (!TextUtils.isEmpty(mRecognizeId)) {
                                if (mCategoryTagList.size() > 1) {
                                    CategoryInfo category = mCategoryTagList.get(0);
                                    CategoryInfo subCategory = mCategoryTagList.get(1);
                                    AiCommonUtil.updateAiCategory(mContext, new UpdateAiReqData(mRecognizeId, category.categoryId, subCategory.categoryId));
                                }
                            }
                        }
                    } else if (isModifyContent) {
                        // Turns the picked row back into a fraction. Row 34 becomes 35 / 100d =
                        // 0.35, and this mutates the tapped tag object in place.
                        categoryInfo.content = (options1 + 1) / 100d;
                        mCategoryAdapter.notifyDataSetChanged();
                        if (mChooseTagCallback != null) {
                            mChooseTagCallback.onSelect(categoryInfo, 2, false);
                        }
                    }
                }
            }
        }).addOnCancelClickListener(new View.OnClickListener() {
            // The cancel button is labelled as clearing the category. It resets the field the
            // picker was editing instead of just closing.
            @Override
            public void onClick(View v) {
                // Clearing the main category also empties the subcategory and drops content tags.
                // The callback gets a null tag, and the server gets null for both ids.
                if (isModifyCategory) {
                    if (mCategoryTagList.size() > 0) {
                        mCategoryTagList.clear();
                        mCategoryTagList.add(new CategoryInfo(0));
                        mCategoryTagList.add(new CategoryInfo(1));
                        mCategoryAdapter.notifyDataSetChanged();
                        if (mChooseTagCallback != null) {
                            mChooseTagCallback.onSelect(null, 0, true);
                        }
                        if (!TextUtils.isEmpty(mRecognizeId)) {
                            AiCommonUtil.updateAiCategory(mContext, new UpdateAiReqData(mRecognizeId, null, null));
                        }
                    }
                } else if (isModifySubCategory) {
                    // Keeps the main category, replaces the subcategory with a placeholder and
                    // drops content tags. The server is told of the main category alone.
                    if (mCategoryTagList.size() > 1) {
                        CategoryInfo category = mCategoryTagList.get(0);
                        mCategoryTagList.clear();
                        mCategoryTagList.add(category);
                        mCategoryTagList.add(new CategoryInfo(1));
                        mCategoryAdapter.notifyDataSetChanged();
                        if (mChooseTagCallback != null) {
                            mChooseTagCallback.onSelect(null, 1, true);
                        }
                        if (!TextUtils.isEmpty(mRecognizeId) && category != null) {
                            AiCommonUtil.updateAiCategory(mContext, new UpdateAiReqData(mRecognizeId, category.categoryId, null));
                        }
                    }
                } else if (isModifyContent) {
                    // Clearing content sets the tapped tag's share to 0 but keeps the tag in the
                    // list.
                    categoryInfo.content = 0;
                    mCategoryAdapter.notifyDataSetChanged();
                    if (mChooseTagCallback != null) {
                        mChooseTagCallback.onSelect(null, 2, true);
                    }
                }
            }
        }).setSubmitText(mContext.getString(R.string.reset_category))
                .setCancelText(mContext.getString(R.string.clear_category))
                .setTitleText(titleText)
                .setSubCalSize(18)
                .setTitleSize(20)
                .setTitleColor(Color.BLACK)
                .setSubmitColor(Color.BLACK)
                .setCancelColor(Color.BLACK)
                .setTitleBgColor(Color.WHITE)
                .setBgColor(Color.WHITE)
                .setContentTextSize(20)
                .isCenterLabel(false)
                .setCyclic(false, false, false)
                .setSelectOptions(selectIndex, 1, 1)
                .isRestoreItem(true)
                .build();

        mOptionsPickerBuilder.setPicker(categoryList);
        mOptionsPickerBuilder.show();
        // The dismiss listener is attached after show(), and it fires on any close, whether by
        // confirm, cancel or outside tap.
        mOptionsPickerBuilder.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                if (null != mDisMissCallback) {
                    mDisMissCallback.onClose();
                }
            }
        });
    }

    /**
     * 点击大类标签
     */
    public void onClickCategory() {
        // Uses the singleton's cached main category list when it has entries. Otherwise it loads
        // from the network before opening the picker.
        List<CategoryInfo> categoryList = GalleryHttpUtil.getInstance().getCategoryInfoList();
        if (!categoryList.isEmpty()) {
            showCategoryPicker(INDEX_CATEGORY, categoryList, null);
            return;
        }
        // Nothing has loaded the main categories yet: fetch them once, then open the picker.
        mCommonProgressDialog.show();
        GalleryHttpUtil.getInstance().getCategoryListOnLine(mContext, new RxHttpResponseListener() {
            @Override
            public void onError(Throwable e) {
                // On failure the dialog closes and no picker opens, so the user can simply tap
                // again to retry.
                mCommonProgressDialog.dismiss();
            }

            @Override
            public <T> void onSuccess(T data) {
                mCommonProgressDialog.dismiss();
                showCategoryPicker(INDEX_CATEGORY, GalleryHttpUtil.getInstance().getCategoryInfoList(), null);
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    /**
     * 点击子类标签
     */
    public void onClickSubCategory(CategoryInfo categoryInfo, CategoryInfo subCategoryInfo) {
        // A null category or a category id of 0, which is the empty placeholder, cannot have
        // subcategories. A toast asks the user to pick a main category first.
        if (categoryInfo == null || categoryInfo.categoryId == 0) {
            ToastUtil.showErrorToast(mContext, R.string.select_category_tip);
            return;
        }
        // Subcategories are cached per main category. Only an uncached category triggers a network
        // load behind the progress dialog.
        if (GalleryHttpUtil.getInstance().isGotSubCategory(categoryInfo)) {
            showCategoryPicker(INDEX_SUB_CATEGORY, GalleryHttpUtil.getInstance().getSubCategoryByCategory(categoryInfo), null);
        } else {
            mCommonProgressDialog.show();
            GalleryHttpUtil.getInstance().getSubCategoryListOnline(mContext, categoryInfo, new RxHttpResponseListener() {
                @Override
                public void onError(Throwable e) {
                    mCommonProgressDialog.dismiss();
                }

                @Override
                public <T> void onSuccess(T data) {
                    mCommonProgressDialog.dismiss();
                    showCategoryPicker(INDEX_SUB_CATEGORY, GalleryHttpUtil.getInstance().getSubCategoryByCategory(categoryInfo), null);
                }

                @Override
                public void onCompleted() {
                }
            });
        }
    }

    /**
     * 点击内容标签
     */
    public void onClickContent(CategoryInfo categoryInfo) {
        // Outside cable mode, content can only be edited once real main and subcategory ids
        // (non-zero) are in slots 0 and 1.
        if (!mCableMode) {
            // 需校验大类和子类
            if (mCategoryTagList.isEmpty() || mCategoryTagList.get(0).categoryId == 0) {
                ToastUtil.showErrorToast(mContext, R.string.select_category_tip);
                return;
            }
            if (mCategoryTagList.size() < 2 || mCategoryTagList.get(1).categoryId == 0) {
                ToastUtil.showErrorToast(mContext, R.string.select_subcategory_tip);
                return;
            }
        }
        List<CategoryInfo> contentList = new ArrayList<>();
        // Builds 99 options labelled "1" to "99" in both languages. Row i stands for a share of (i
        // + 1) / 100.
        for (int i = 1; i <= 99; i++) {
            CategoryInfo info = new CategoryInfo();
            info.categoryCn = i + "";
            info.categoryEn = i + "";
            contentList.add(info);
        }
        showCategoryPicker(INDEX_CONTENT, contentList, categoryInfo);
    }

    /**
     * Appends one content tag per recovery entry after the existing tags. Null entries and entries
     * without element info are skipped, so the tag count can be lower than the list size.
     */
    private void addMultiContent(List<RecoveryResponseListBean> recoveryResponseList) {
        if (recoveryResponseList != null) {
            for (RecoveryResponseListBean info : recoveryResponseList) {
                if (info != null) {
                    CategoryInfo tagInfo = new CategoryInfo(2);
                    tagInfo.content = info.getContent();
                    if (info.getElementInfo() != null) {
                        tagInfo.categoryCn = info.getElementInfo().getElementCn();
                        tagInfo.categoryEn = info.getElementInfo().getElementEn();
                        tagInfo.categoryId = info.getElementInfo().getElementId();
                        mCategoryTagList.add(tagInfo);
                    }
                }
            }
        }
    }

    /**
     * 添加预测过来的标签
     */
    private void addMultiContentDirect(List<AiRecognitionRespDataDirect.ResultDTO.RecoveryDTO> recoveryResponseList) {
        if (recoveryResponseList != null) {
            for (AiRecognitionRespDataDirect.ResultDTO.RecoveryDTO info : recoveryResponseList) {
                if (info != null) {
                    CategoryInfo tagInfo = new CategoryInfo(2);
                    // The percent string is parsed as-is, so a value of "0.2" becomes a share of
                    // 0.2. A null or empty percent becomes 0, and a non-numeric one makes
                    // parseDouble throw.
                    if (!TextUtils.isEmpty(info.getPercent())) {
                        tagInfo.content = Double.parseDouble(info.getPercent());
                    } else {
                        tagInfo.content = 0d;
                    }
                    // The element text goes into both language labels. Unlike addMultiContent,
                    // every non-null entry is added, even with an element id of 0.
                    tagInfo.categoryCn = info.getContent();
                    tagInfo.categoryEn = info.getContent();
                    tagInfo.categoryId = info.getElementId();
                    mCategoryTagList.add(tagInfo);
                }
            }
        }
    }

    /**
     * Keeps the recognize id so that later category picks are synced to the server. Then it
     * rebuilds the list from the response, replacing the old contents entirely.
     */
    public void setTagData(PhotoInspectRespData photoInspectRespData) {
        mRecognizeId = photoInspectRespData.getRecognizeId();
        mCategoryTagList.clear();
        // A missing category or subcategory becomes an empty CategoryInfo, so slots 0 and 1 always
        // exist. Setting the type mutates the response's own object.
        CategoryInfo category = photoInspectRespData.getCategoryInfo() != null ? photoInspectRespData.getCategoryInfo() : new CategoryInfo();
        category.setCategoryType(0);
        mCategoryTagList.add(category);
        CategoryInfo subCategory = photoInspectRespData.getSubCategoryInfo() != null ? photoInspectRespData.getSubCategoryInfo() : new CategoryInfo();
        subCategory.setCategoryType(1);
        mCategoryTagList.add(subCategory);
        addMultiContent(photoInspectRespData.getRecoveryResponseList());
        mCategoryAdapter.notifyDataSetChanged();
    }

    /**
     * Fills the list with content tags only, with no main or subcategory slots. A null bean leaves
     * it empty.
     */
    public void setTagDataForSimilar(ManualAnalyzeRespData.SimilarityPictureResponseListBean data) {
        mCategoryTagList.clear();
        if (data != null) {
            addMultiContent(data.getRecoveryResponseList());
        }
        mCategoryAdapter.notifyDataSetChanged();
    }

    /**
     * Same layout as setTagData, but mRecognizeId keeps its previous value, so category edits are
     * synced only if an id was set earlier.
     */
    public void setTagDataForTop3(AiRecognitionRespData.SimilarityPictureResponseListBean data) {
        mCategoryTagList.clear();
        CategoryInfo category = data.getCategoryInfo() != null ? data.getCategoryInfo() : new CategoryInfo();
        category.setCategoryType(0);
        mCategoryTagList.add(category);
        CategoryInfo subCategory = data.getSubCategoryInfo() != null ? data.getSubCategoryInfo() : new CategoryInfo();
        subCategory.setCategoryType(1);
        mCategoryTagList.add(subCategory);
        addMultiContent(data.getRecoveryResponseList());
        mCategoryAdapter.notifyDataSetChanged();
    }

    /**
     * Builds both category tags from the result's flat fields instead of nested beans, carrying
     * each one's scene type.
     */
    public void setTagDataForTop3Direct(AiRecognitionRespDataDirect.ResultDTO data) {
        mCategoryTagList.clear();
        CategoryInfo category = new CategoryInfo();
        category.setCategoryType(0);
        category.categoryCn = data.getBigClsCn();
        category.categoryEn = data.getBigClsEn();
        category.categoryId = data.getCategoryId();
        category.setSceneType(data.getCategoryType());
        mCategoryTagList.add(category);

        CategoryInfo subCategory = new CategoryInfo();
        subCategory.categoryCn = data.getSubClsCn();
        subCategory.categoryEn = data.getSubClsEn();
        subCategory.setCategoryType(1);
        subCategory.categoryId = data.getSubCategoryId();
        subCategory.setSceneType(data.getSubCategoryType());
        mCategoryTagList.add(subCategory);

        if (data.getRecovery() != null) {
            // Recovery arrives as a list of lists. Each inner list is appended in order,
            // flattening all groups into one run of content tags.
            for (List<AiRecognitionRespDataDirect.ResultDTO.RecoveryDTO> recoveryDTOList : data.getRecovery()) {
                addMultiContentDirect(recoveryDTOList);
            }
        }
        mCategoryAdapter.notifyDataSetChanged();
    }

    /**
     * Same layout as setTagData, built from a gallery row without changing the recognize id.
     */
    public void setTagDataForImgDetail(AllPhotoImgRespData.RowsDTO data) {
        mCategoryTagList.clear();
        CategoryInfo category = data.getCategoryInfo() != null ? data.getCategoryInfo() : new CategoryInfo();
        category.setCategoryType(0);
        mCategoryTagList.add(category);
        CategoryInfo subCategory = data.getSubCategoryInfo() != null ? data.getSubCategoryInfo() : new CategoryInfo();
        subCategory.setCategoryType(1);
        mCategoryTagList.add(subCategory);
        addMultiContent(data.getRecoveryResponseList());
        mCategoryAdapter.notifyDataSetChanged();
    }

    /**
     * PictureInfo counterpart of the row overload, with the same two fixed slots followed by
     * content tags.
     */
    public void setTagDataForImgDetail(PictureInfo pictureInfo) {
        mCategoryTagList.clear();
        CategoryInfo category = pictureInfo.getCategoryInfo() != null ? pictureInfo.getCategoryInfo() : new CategoryInfo();
        category.setCategoryType(0);
        mCategoryTagList.add(category);
        CategoryInfo subCategory = pictureInfo.getSubCategoryInfo() != null ? pictureInfo.getSubCategoryInfo() : new CategoryInfo();
        subCategory.setCategoryType(1);
        mCategoryTagList.add(subCategory);
        addMultiContent(pictureInfo.getRecoveryResponseList());
        mCategoryAdapter.notifyDataSetChanged();
    }

    /**
     * Copies the given tags as they are. Slot meaning depends on the caller supplying the
     * category, subcategory, content order.
     */
    public void setTagDataForAsk(List<CategoryInfo> select) {
        mCategoryTagList.clear();
        mCategoryTagList.addAll(select);
        mCategoryAdapter.notifyDataSetChanged();
    }

    /**
     * Same as setTagDataForAsk. The list is cleared first, so the given tags replace rather than
     * extend it.
     */
    public void setTagDataForAskDetail(List<CategoryInfo> select) {
        mCategoryTagList.clear();
        mCategoryTagList.addAll(select);
        mCategoryAdapter.notifyDataSetChanged();
    }

    /**
     * Collects type-2 content tags with a non-zero element id into upload beans, keeping their
     * share. If none qualify, the upload's request list is left untouched instead of set to an
     * empty list.
     */
    public static void addMultiContentParam(List<CategoryInfo> categoryInfoList, UploadPicture uploadPicture) {
        List<RecoveryUploadBean> recoveryUploadList = new ArrayList<>();
        for (CategoryInfo info : categoryInfoList) {
            if (info.getCategoryType() == 2) {
                RecoveryUploadBean recoveryUploadBean = new RecoveryUploadBean();
                recoveryUploadBean.setContent(info.content);
                recoveryUploadBean.setElementId(info.categoryId);
                if (recoveryUploadBean.getElementId() != 0) {
                    recoveryUploadList.add(recoveryUploadBean);
                }
            }
        }
        if (recoveryUploadList.size() > 0) {
            uploadPicture.setRecoveryReqList(recoveryUploadList);
        }
    }

    /**
     * Zero element ids are not filtered out here. When oldRecoveryList (the user's feedback) is
     * given, the tags go through setOldRecoveryList, oldRecoveryList goes through
     * setRecoveryReqList, and the remark is set, even when there are no content tags. Without it,
     * the content tags, if any, become the request list.
     */
    public static void addMultiContentParam(List<CategoryInfo> categoryInfoList, UploadPicture uploadPicture, List<RecoveryUploadBean> oldRecoveryList, String remark) {
        List<RecoveryUploadBean> recoveryUploadList = new ArrayList<>();
        for (CategoryInfo info : categoryInfoList) {
            if (info.getCategoryType() == 2) {
                RecoveryUploadBean recoveryUploadBean = new RecoveryUploadBean();
                recoveryUploadBean.setContent(info.content);
                recoveryUploadBean.setElementId(info.categoryId);
                recoveryUploadList.add(recoveryUploadBean);
            }
        }
        if (oldRecoveryList != null) {
            uploadPicture.setOldRecoveryList(recoveryUploadList);
            uploadPicture.setRecoveryReqList(oldRecoveryList);
            uploadPicture.setRemark(remark);
        } else if (recoveryUploadList.size() > 0) {
            uploadPicture.setRecoveryReqList(recoveryUploadList);
        }
    }

    public int getChangeType() {
        return changeType;
    }

    /**
     * Also forwards the value to the adapter so it can adjust how tags are rendered or edited.
     */
    public void setChangeType(int changeType) {
        this.changeType = changeType;
        mCategoryAdapter.setChangeType(changeType);
    }

    public ChooseTagCallback getChooseTagCallback() {
        return mChooseTagCallback;
    }

    public void setChooseTagCallback(ChooseTagCallback chooseTagCallback) {
        mChooseTagCallback = chooseTagCallback;
    }

    public List<CategoryInfo> getCategoryTagList() {
        return mCategoryTagList;
    }

    /**
     * Swaps only the reference used by this helper. Nothing here rebinds or notifies the adapter.
     */
    public void setCategoryTagList(List<CategoryInfo> list) {
        mCategoryTagList = list;
    }

    /**
     * Works only for an Activity context. peekDecorView returns null before the window has a decor
     * view, and in that case nothing is done.
     */
    protected void hideInput() {//隐藏软键盘
        if (mContext instanceof Activity) {
            InputMethodManager inputMethodManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            View view = ((Activity) mContext).getWindow().peekDecorView();
            if (null != view) {//界面存在时关闭软键盘
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    public DisMissCallback getDisMissCallback() {
        return mDisMissCallback;
    }

    public void setDisMissCallback(DisMissCallback disMissCallback) {
        mDisMissCallback = disMissCallback;
    }

    public void setCanChangeContent(boolean canChangeContent) {
        mCanChangeContent = canChangeContent;
    }

    public boolean isCableMode() {
        return mCableMode;
    }

    public void setCableMode(boolean cableMode) {
        mCableMode = cableMode;
    }

    /**
     * Forwarded straight to the adapter, which decides how shares are displayed.
     */
    public void needDecimal(boolean needShowDecimal) {
        mCategoryAdapter.setNeedShowDecimal(needShowDecimal);
    }

    /**
     * index is 0 for main category, 1 for subcategory and 2 for content. On a clear, isCancel is
     * true and categoryInfo is null.
     */
    public interface ChooseTagCallback {
        void onSelect(CategoryInfo categoryInfo, int index, boolean isCancel);
    }

    /**
     * Called when the picker closes for any reason, after any select or cancel handling.
     */
    public interface DisMissCallback {
        void onClose();
    }
}

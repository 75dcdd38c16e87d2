/*
 * Opens a one-column picker for choosing a main category or a subcategory and reports the choice
 * through ChooseCallback. onClickCategory and onClickSubCategory take the list from
 * GalleryHttpUtil's cache, fetch it online first when it isn't there, and then call
 * showCategoryPicker. That method builds the picker, preselects the current item and shows it.
 * Confirming reports the picked item with isUnSelect false, and cancelling reports isUnSelect true
 * with a null category.
 */
package com.ai.renbero.util;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.ai.renbero.R;
import com.ai.renbero.bean.CategoryInfo;
import com.renbero.dialog.CommonProgressDialog;
import com.renbero.task.RxHttpResponseListener;
import com.renbero.util.ToastUtil;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

import java.util.List;

public class ChooseCategoryUtil {
    /**
     * 大类名称
     */
    public static final int INDEX_CATEGORY = 1;
    /**
     * 小类名称
     */
    public static final int INDEX_SUB_CATEGORY = 2;
    /**
     * 废料内容
     */
    public static final int INDEX_CONTENT = 3;

    /**
     * isUnSelect true means the user chose to clear, and the category is then null.
     */
    public interface ChooseCallback {
        void onSelectCategory(boolean isUnSelect, CategoryInfo categoryInfo);
    }

    /**
     * 显示选项
     *
     * @param context context
     * @param index   index
     * @param items   items
     */
    private static void showCategoryPicker(final Context context, final int index, List<CategoryInfo> items,
                                           CategoryInfo selectCategoryInfo, final ChooseCallback callback) {
        // A null or empty list shows no picker and never calls the callback.
        final List<CategoryInfo> list = items;
        if (list == null || list.isEmpty()) {
            return;
        }

        final boolean isModifyCategory = index == INDEX_CATEGORY;
        final boolean isModifySubCategory = index == INDEX_SUB_CATEGORY;
        final boolean isModifyContent = index == INDEX_CONTENT;

        // The main-category title is the default; the other two indexes replace it.
        String pickViewTitle = context.getString(R.string.master_category);
        if (isModifySubCategory) {
            pickViewTitle = String.format("%s", context.getString(R.string.sub_category));
        } else if (isModifyContent) {
            pickViewTitle = context.getString(R.string.content);
        }

        // Starts at the first row and moves to the row whose categoryId matches the current
        // choice. With no match or no current choice it stays 0; with ids 5, 9, 12 and a current
        // id of 9 it becomes 1.
        int selected = 0;
        if (isModifyCategory) {
            // 大类名称
            for (int i = 0; i < items.size(); i++) {
                if (selectCategoryInfo != null && selectCategoryInfo.categoryId == items.get(i).categoryId) {
                    selected = i;
                    break;
                }
            }
        } else if (isModifySubCategory) {
            // 小类名称
            for (int i = 0; i < items.size(); i++) {
                if (selectCategoryInfo != null && selectCategoryInfo.categoryId == items.get(i).categoryId) {
                    selected = i;
                    break;
                }
            }
        }

        OptionsPickerView optionPickerView = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // An index of -1 means no row is chosen, so nothing is reported.
                if (options1 == -1) {
                    return;
                }
                // For INDEX_CONTENT neither branch runs, so confirming reports nothing.
                if (isModifyCategory) {
                    CategoryInfo categoryInfo = list.get(options1);
                    callback.onSelectCategory(false, categoryInfo);
                } else if (isModifySubCategory) {
                    CategoryInfo subCategoryInfo = list.get(options1);
                    callback.onSelectCategory(false, subCategoryInfo);
                }
            }

        }).addOnCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cancel button carries the clear-category text, and it reports a clear for
                // main categories and subcategories alike.
                if (isModifyCategory) {
                    callback.onSelectCategory(true, null);
                } else if (isModifySubCategory) {
                    callback.onSelectCategory(true, null);
                }
            }
        }).setSubmitText(context.getString(R.string.reset_category))
                .setCancelText(context.getString(R.string.clear_category))
                .setTitleText(pickViewTitle)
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
                .setSelectOptions(selected, 1, 1)
                .isRestoreItem(true)
                .build();
        // Fills the single column from the same list that the select handler indexes into, so
        // picker positions match list positions.
        optionPickerView.setPicker(items);

        optionPickerView.show();

        optionPickerView.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {

            }
        });
    }

    /**
     * Uses the category list already held by GalleryHttpUtil, loading it first when it is empty.
     */
    public static void onClickCategory(final Context context, CategoryInfo selectCategoryInfo, final ChooseCallback callback) {
        // The cached list must be non-null, because isEmpty is called on it directly.
        List<CategoryInfo> categoryInfos = GalleryHttpUtil.getInstance().getCategoryInfoList();
        if (!categoryInfos.isEmpty()) {
            showCategoryPicker(context, INDEX_CATEGORY, categoryInfos, selectCategoryInfo, callback);
            return;
        }
        // Nothing has loaded the main categories yet: fetch them once, then open the picker.
        GalleryHttpUtil.getInstance().getCategoryListOnLine(context, new RxHttpResponseListener() {
            // A failed fetch opens no picker and never calls the callback.
            @Override
            public void onError(Throwable throwable) {
            }

            @Override
            public <T> void onSuccess(T t) {
                // Reads the cache again after the fetch, relying on the fetch to have filled it.
                showCategoryPicker(context, INDEX_CATEGORY, GalleryHttpUtil.getInstance().getCategoryInfoList(), selectCategoryInfo, callback);
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    public static void onClickSubCategory(final Context context, CategoryInfo requestCategoryInfo, final CategoryInfo selectCategoryInfo,
                                          final CommonProgressDialog commonProgressDialog, final ChooseCallback callback) {
        // A missing main category or one with id 0 has no subcategories to ask for, so the user
        // gets an error toast instead.
        if (requestCategoryInfo == null || requestCategoryInfo.categoryId == 0) {
            ToastUtil.showErrorToast(context, R.string.select_category_tip);
            return;
        }
        final CategoryInfo categoryInfo = requestCategoryInfo;
        // Subcategories are cached per main category, so a second tap on the same category skips
        // the network request.
        if (GalleryHttpUtil.getInstance().isGotSubCategory(categoryInfo)) {
            List<CategoryInfo> subCategoryInfoList = GalleryHttpUtil.getInstance().getSubCategoryByCategory(categoryInfo);
            showCategoryPicker(context, INDEX_SUB_CATEGORY, subCategoryInfoList, selectCategoryInfo, callback);
        } else {
            // The dialog is shown only for the network path and is dismissed on both error and
            // success.
            commonProgressDialog.show();
            GalleryHttpUtil.getInstance().getSubCategoryListOnline(context, categoryInfo, new RxHttpResponseListener() {
                @Override
                public void onError(Throwable throwable) {
                    // On failure the dialog closes and no picker or callback follows.
                    commonProgressDialog.dismiss();
                }

                @Override
                public <T> void onSuccess(T t) {
                    commonProgressDialog.dismiss();
                    List<CategoryInfo> subCategoryInfoList = GalleryHttpUtil.getInstance().getSubCategoryByCategory(categoryInfo);
                    showCategoryPicker(context, INDEX_SUB_CATEGORY, subCategoryInfoList, selectCategoryInfo, callback);
                }

                @Override
                public void onCompleted() {

                }
            });
        }
    }
}

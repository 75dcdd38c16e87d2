/*
 * The filter state lives in four fields (two categories and two date strings) that last as long as
 * the dialog, and refreshTexts redraws the four labels from them after each change. Category
 * choices go through ChooseCategoryUtil, which calls back with an unselect flag and the picked
 * category, and dates come from a system date picker. Reset and confirm both dismiss the panel
 * before reporting to the FilterCallback.
 */
package com.ai.renbero.dialog;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.ai.renbero.R;
import com.ai.renbero.bean.CategoryInfo;
import com.ai.renbero.util.ChooseCategoryUtil;
import com.renbero.dialog.CommonProgressDialog;

import java.util.Calendar;
import java.util.Locale;

/**
 * The AI gallery's filter, a panel at the bottom of the screen: main category, sub category (of
 * the chosen main category) and a taken-date range ("yyyy-MM-dd"). Confirm reports the choice with
 * tag true when anything is chosen; reset clears it all and reports tag false. The choice is kept
 * between openings (setDialogVisible shows the panel again).
 */
public class SearchAiGalleryDialog extends Dialog {

    public interface FilterCallback {
        void onFinish(boolean tag, CategoryInfo l1Category, CategoryInfo l2Category, String startTimeStr, String endTimeStr);
    }

    private final Context mContext;
    private final CommonProgressDialog mProgressDialog;
    private FilterCallback mFilterCallback;
    private CategoryInfo mL1Category;
    private CategoryInfo mL2Category;
    private String mStartTime;
    private String mEndTime;
    private TextView mCategoryTv;
    private TextView mSubCategoryTv;
    private TextView mStartTv;
    private TextView mEndTv;

    public SearchAiGalleryDialog(Context context) {
        super(context);
        mContext = context;
        // Created once and handed to ChooseCategoryUtil on every sub category tap.
        mProgressDialog = new CommonProgressDialog(context, null, false);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.ai_dialog_search_ai_gallery);
        // Must come after setContentView, since it looks up views in that layout; its last step
        // fills in the labels.
        initView();
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    public void setFilterCallback(FilterCallback filterCallback) {
        mFilterCallback = filterCallback;
    }

    public void setDialogVisible() {
        refreshTexts();
        show();
    }

    private void initView() {
        mCategoryTv = findViewById(R.id.category_tv);
        mCategoryTv.setOnClickListener(v -> ChooseCategoryUtil.onClickCategory(mContext, mL1Category,
                (isUnSelect, categoryInfo) -> {
                    // A new main category drops the sub category chosen under the old one.
                    if (isUnSelect || mL1Category == null || categoryInfo == null
                            || mL1Category.categoryId != categoryInfo.categoryId) {
                        mL2Category = null;
                    }
                    // Example: with main category id 3 and a sub category chosen, picking id 5
                    // clears the sub category and sets 5, picking 3 again keeps both, and an
                    // unselect clears both.
                    mL1Category = isUnSelect ? null : categoryInfo;
                    refreshTexts();
                }));
        mSubCategoryTv = findViewById(R.id.subcategory_tv);
        // mL1Category is read at the moment of the tap, so the sub category list follows the
        // current main category; it may still be null at that point.
        mSubCategoryTv.setOnClickListener(v -> ChooseCategoryUtil.onClickSubCategory(mContext, mL1Category, mL2Category,
                mProgressDialog, (isUnSelect, categoryInfo) -> {
                    mL2Category = isUnSelect ? null : categoryInfo;
                    refreshTexts();
                }));
        mStartTv = findViewById(R.id.time_from_tv);
        mStartTv.setOnClickListener(v -> pickDate(true));
        mEndTv = findViewById(R.id.time_to_tv);
        mEndTv.setOnClickListener(v -> pickDate(false));
        findViewById(R.id.reset_tv).setOnClickListener(v -> {
            mL1Category = null;
            mL2Category = null;
            mStartTime = null;
            mEndTime = null;
            refreshTexts();
            // The fields are cleared before dismissing, so a later setDialogVisible shows empty
            // labels.
            dismiss();
            if (mFilterCallback != null) {
                mFilterCallback.onFinish(false, null, null, null, null);
            }
        });
        findViewById(R.id.confirm_tv).setOnClickListener(v -> {
            dismiss();
            // Any one field is enough: choosing only an end date still gives true, and the other
            // three are passed as null.
            boolean tag = mL1Category != null || mL2Category != null || mStartTime != null || mEndTime != null;
            if (mFilterCallback != null) {
                mFilterCallback.onFinish(tag, mL1Category, mL2Category, mStartTime, mEndTime);
            }
        });
        refreshTexts();
    }

    private void refreshTexts() {
        // Any field that is null shows as a dash after its label.
        String none = "-";
        mCategoryTv.setText(mContext.getString(R.string.master_category) + ": " + (mL1Category != null ? mL1Category.toString() : none));
        mSubCategoryTv.setText(mContext.getString(R.string.sub_category) + ": " + (mL2Category != null ? mL2Category.toString() : none));
        mStartTv.setText(mContext.getString(R.string.filter_from) + ": " + (mStartTime != null ? mStartTime : none));
        mEndTv.setText(mContext.getString(R.string.filter_to) + ": " + (mEndTime != null ? mEndTime : none));
    }

    private void pickDate(boolean start) {
        // The picker always opens on today's date, not on a date chosen earlier.
        Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(mContext, (view, year, month, dayOfMonth) -> {
            // DatePickerDialog counts months from 0, hence month + 1. Zero padding and Locale.US
            // give a fixed ASCII form, so month 2 and day 7 become "-03-07" after the four-digit
            // year.
            String date = String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, dayOfMonth);
            if (start) {
                mStartTime = date;
            } else {
                mEndTime = date;
            }
            refreshTexts();
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }
}

package com.ai.renbero.dialog;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ai.renbero.R;
import com.ai.renbero.bean.CategoryInfo;
import com.ai.renbero.util.ChooseCategoryUtil;
import com.ai.renbero.util.CommonUtil;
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
        mProgressDialog = new CommonProgressDialog(context, null, false);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(buildView());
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

    private boolean isChinese() {
        return CommonUtil.isChineseLanguage();
    }

    private View buildView() {
        int padding = (int) (15 * mContext.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(padding, padding, padding, padding);

        mCategoryTv = addRow(root, padding);
        mCategoryTv.setOnClickListener(v -> ChooseCategoryUtil.onClickCategory(mContext, mL1Category,
                (isUnSelect, categoryInfo) -> {
                    // A new main category drops the sub category chosen under the old one.
                    if (isUnSelect || mL1Category == null || categoryInfo == null
                            || mL1Category.categoryId != categoryInfo.categoryId) {
                        mL2Category = null;
                    }
                    mL1Category = isUnSelect ? null : categoryInfo;
                    refreshTexts();
                }));
        mSubCategoryTv = addRow(root, padding);
        mSubCategoryTv.setOnClickListener(v -> ChooseCategoryUtil.onClickSubCategory(mContext, mL1Category, mL2Category,
                mProgressDialog, (isUnSelect, categoryInfo) -> {
                    mL2Category = isUnSelect ? null : categoryInfo;
                    refreshTexts();
                }));
        mStartTv = addRow(root, padding);
        mStartTv.setOnClickListener(v -> pickDate(true));
        mEndTv = addRow(root, padding);
        mEndTv.setOnClickListener(v -> pickDate(false));

        LinearLayout buttons = new LinearLayout(mContext);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        TextView resetTv = addButton(buttons, isChinese() ? "\u91cd\u7f6e" : "Reset", padding);
        resetTv.setOnClickListener(v -> {
            mL1Category = null;
            mL2Category = null;
            mStartTime = null;
            mEndTime = null;
            refreshTexts();
            dismiss();
            if (mFilterCallback != null) {
                mFilterCallback.onFinish(false, null, null, null, null);
            }
        });
        TextView confirmTv = addButton(buttons, mContext.getString(R.string.dialog_confirm), padding);
        confirmTv.setOnClickListener(v -> {
            dismiss();
            boolean tag = mL1Category != null || mL2Category != null || mStartTime != null || mEndTime != null;
            if (mFilterCallback != null) {
                mFilterCallback.onFinish(tag, mL1Category, mL2Category, mStartTime, mEndTime);
            }
        });
        root.addView(buttons);
        refreshTexts();
        return root;
    }

    private TextView addRow(LinearLayout root, int padding) {
        TextView row = new TextView(mContext);
        row.setTextSize(15);
        row.setTextColor(Color.BLACK);
        row.setPadding(0, padding, 0, padding);
        root.addView(row, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return row;
    }

    private TextView addButton(LinearLayout buttons, String text, int padding) {
        TextView button = new TextView(mContext);
        button.setText(text);
        button.setTextSize(16);
        button.setGravity(Gravity.CENTER);
        button.setPadding(0, padding, 0, padding);
        buttons.addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return button;
    }

    private void refreshTexts() {
        String none = "-";
        mCategoryTv.setText(mContext.getString(R.string.master_category) + ": " + (mL1Category != null ? mL1Category.toString() : none));
        mSubCategoryTv.setText(mContext.getString(R.string.sub_category) + ": " + (mL2Category != null ? mL2Category.toString() : none));
        mStartTv.setText((isChinese() ? "\u5f00\u59cb\u65e5\u671f" : "From") + ": " + (mStartTime != null ? mStartTime : none));
        mEndTv.setText((isChinese() ? "\u7ed3\u675f\u65e5\u671f" : "To") + ": " + (mEndTime != null ? mEndTime : none));
    }

    private void pickDate(boolean start) {
        Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(mContext, (view, year, month, dayOfMonth) -> {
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

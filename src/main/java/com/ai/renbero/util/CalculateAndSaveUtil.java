/*
 * Drives an ask-price panel made of a tap area, a result layout with its text, and two buttons
 * that close the result. The caller passes in the views, progress dialog and category list, then
 * fills the state through the setters before the user taps: calculation switch, history mode,
 * discount, selected item, custom categories and similar picture. A tap runs calculatePrice, which
 * picks main and sub category ids from that state and sends either a price calculation or a
 * recent-price lookup. The reply text, or the server error message, is then written into the
 * result text view.
 */
package com.ai.renbero.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ai.renbero.R;
import com.ai.renbero.activity.AiManualChooseActivity;
import com.ai.renbero.activity.AiPhotoCommonSaveActivity;
import com.ai.renbero.activity.AiRecognitionActivity;
import com.ai.renbero.base.AiProperty;
import com.ai.renbero.bean.AiRecognitionRespDataDirect;
import com.ai.renbero.bean.AskPriceRespData;
import com.ai.renbero.bean.CategoryInfo;
import com.ai.renbero.bean.ManualAnalyzeRespData;
import com.ai.renbero.bean.RecentTwoRespData;
import com.renbero.dialog.CommonProgressDialog;
import com.ai.renbero.task.CommonSubscriber;
import com.ai.renbero.task.HttpServerError;
import com.ai.renbero.task.RemoteTask;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class CalculateAndSaveUtil {
    private CommonProgressDialog mCommonProgressDialog;
    private List<CategoryInfo> mCategoryTagList;
    private LinearLayout askPriceResultLayout;
    private TextView askResultTv;
    private TextView askLeftTv;
    private TextView askRightTv;
    private RelativeLayout askPriceRlLayout;
    private Context mContext;
    /**
     * Chooses which request calculatePrice sends: false asks for a calculated price, true looks up
     * recent market prices for the subcategory only.
     */
    private boolean historyMode;
    /**
     * Starts false, so taps do nothing until setCanCalculate(true) is called.
     */
    private boolean mCanCalculate = false;
    private ActionCallback mActionCallback;
    /**
     * Passed unchanged to the price calculation; history mode ignores it.
     */
    private String mDisCount;
    /**
     * Its edit mode decides whether the custom categories below replace the ids from the category
     * tag list.
     */
    private AiRecognitionRespDataDirect.ResultDTO mSelectItemData;
    private CategoryInfo mCustomCategoryInfo;
    private CategoryInfo mCustomSubCategoryInfo;
    /**
     * When non-null, its own category and subcategory take priority over the selected item, the
     * custom categories and the tag list.
     */
    private ManualAnalyzeRespData.SimilarityPictureResponseListBean mSelectSimilarPicInfo;

    public ManualAnalyzeRespData.SimilarityPictureResponseListBean getSelectSimilarPicInfo() {
        return mSelectSimilarPicInfo;
    }

    public void setSelectSimilarPicInfo(ManualAnalyzeRespData.SimilarityPictureResponseListBean mSelectSimilarPicInfo) {
        this.mSelectSimilarPicInfo = mSelectSimilarPicInfo;
    }

    public interface ActionCallback {
        void onPublishAsk();
    }

    public CalculateAndSaveUtil(Context context, CommonProgressDialog commonProgressDialog, List<CategoryInfo> categoryInfoList, LinearLayout askPriceResultLayout,
                                TextView askResultTv, TextView askLeftTv, RelativeLayout askPriceRlLayout, TextView askRightTv) {
        this.mContext = context;
        this.mCommonProgressDialog = commonProgressDialog;
        this.mCategoryTagList = categoryInfoList;
        this.askPriceResultLayout = askPriceResultLayout;
        this.askResultTv = askResultTv;
        this.askLeftTv = askLeftTv;
        this.askRightTv = askRightTv;
        this.askPriceRlLayout = askPriceRlLayout;
        CommonUtil.setCsMove(mContext, askPriceRlLayout);
        // initAskView reads the view fields, so it must run after they are all assigned.
        initAskView();
    }

    /**
     * Wires the three click paths: the tap area starts a request, and both result buttons bring
     * the tap area back and hide the result.
     */
    private void initAskView() {
        askPriceRlLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mContext instanceof AiRecognitionActivity || mContext instanceof AiManualChooseActivity) {
                } else if (mContext instanceof AiPhotoCommonSaveActivity) {
                }
                // This is hidden only when calculation is on, so a tap while calculation is off
                // leaves the tap area in place.
                if (mCanCalculate) {
                    askPriceRlLayout.setVisibility(View.GONE);
                }
                // calculatePrice returns at once when calculation is off, so such a tap has no
                // visible effect.
                calculatePrice();
            }
        });

        askLeftTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restoring the tap area and hiding the result lets the user start another ask.
                askPriceRlLayout.setVisibility(View.VISIBLE);
                askPriceResultLayout.setVisibility(View.GONE);
            }
        });

        askRightTv.setVisibility(View.VISIBLE);
        askRightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                askPriceRlLayout.setVisibility(View.VISIBLE);
                askPriceResultLayout.setVisibility(View.GONE);
                // The callback is optional; without one this button only resets the panel.
                if (mActionCallback != null) {
                    mActionCallback.onPublishAsk();
                }
            }
        });
    }

    /**
     * Needs a non-null mCategoryTagList, because its size and entries are read on every path that
     * gets past the first check.
     */
    private void calculatePrice() {
        if (!mCanCalculate) {
            return;
        }
        // Every onError and onNext branch below dismisses this dialog.
        mCommonProgressDialog.show();
        int mainCategory = 0;
        int subCategory = 0;
        if (mSelectSimilarPicInfo == null) {
            // 其他报价问价项目
            if (mSelectItemData != null && mSelectItemData.isEditMode() && mCustomCategoryInfo != null) {
                mainCategory = mCustomCategoryInfo.categoryId;
            } else {
                // The tag list holds the main category first and the subcategory second; with one
                // entry the sub id stays 0, and with none both stay 0.
                if (mCategoryTagList.size() > 0) {
                    mainCategory = mCategoryTagList.get(0).categoryId;
                }
            }
            if (mSelectItemData != null && mSelectItemData.isEditMode() && mCustomSubCategoryInfo != null) {
                subCategory = mCustomSubCategoryInfo.categoryId;
            } else {
                if (mCategoryTagList.size() > 1) {
                    subCategory = mCategoryTagList.get(1).categoryId;
                }
            }

        } else {
            // 以图搜索问价项目
            if (mSelectSimilarPicInfo.getCategoryInfo() != null) {
                mainCategory = mSelectSimilarPicInfo.getCategoryInfo().categoryId;
            }
            if (mSelectSimilarPicInfo.getSubCategoryInfo() != null) {
                subCategory = mSelectSimilarPicInfo.getSubCategoryInfo().categoryId;
            }
        }

        // Only entries of category type 2 are sent with the calculation, in list order; an empty
        // list is sent when none match.
        List<CategoryInfo> customCategoryList = new ArrayList<>();
        for (CategoryInfo categoryInfo : mCategoryTagList) {
            if (categoryInfo.getCategoryType() == 2) {
                customCategoryList.add(categoryInfo);
            }
        }

        if (!historyMode) {
            // 正常询价流程
            RemoteTask.calculatePrice(mContext, mainCategory, subCategory, 0.0F, mDisCount, customCategoryList)
                    .subscribe(new CommonSubscriber<AskPriceRespData>() {
                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                            mCommonProgressDialog.dismiss();
                            // Errors of any other type only close the dialog and leave the result
                            // layout hidden.
                            if (t instanceof HttpServerError) {
                                HttpServerError error = (HttpServerError) t;
                                askPriceResultLayout.setVisibility(View.VISIBLE);
                                if (!TextUtils.isEmpty(error.getMessage())) {
                                    askResultTv.setText(error.getMessage());
                                }
                            }
                        }

                        @Override
                        public void onNext(AskPriceRespData askPriceRespData) {
                            mCommonProgressDialog.dismiss();
                            if (askPriceRespData != null) {
                                askPriceResultLayout.setVisibility(View.VISIBLE);
                                if (!TextUtils.isEmpty(askPriceRespData.getCalculateResultHint())) {
                                    String resultHint = askPriceRespData.getCalculateResultHint();
                                    // Removes this exact sentence from the server hint before
                                    // showing it; the rest of the hint is kept as it is.
                                    resultHint = resultHint.replace("Seems not right? Correct the category, subcategory, and try again!", "");
                                    askResultTv.setText(resultHint);
                                }
                            }
                        }

                        @Override
                        public void onCompleted() {

                        }
                    });
        } else {
            // 查看历史价格
            RemoteTask.getRecentlyTwoPrices(mContext, subCategory).subscribe(new CommonSubscriber<RecentTwoRespData>() {
                @Override
                public void onError(Throwable t) {
                    mCommonProgressDialog.dismiss();
                    if (t instanceof HttpServerError) {
                        HttpServerError error = (HttpServerError) t;
                        askPriceResultLayout.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(error.getMessage())) {
                            askResultTv.setText(error.getMessage());
                        }
                    }
                }

                @Override
                public void onNext(RecentTwoRespData recentTwoRespData) {
                    mCommonProgressDialog.dismiss();
                    if (recentTwoRespData != null) {
                        askPriceResultLayout.setVisibility(View.VISIBLE);
                        if (recentTwoRespData.getRows() != null && recentTwoRespData.getRows().size() > 0) {
                            // Resets the shared text on each reply. With rows A and B the view
                            // shows the market-price label, then A and B, one per line.
                            mHistoryPriceInfo = mContext.getString(R.string.ai_market_price) + "\n";
                            dealHistoryPriceInfo(recentTwoRespData.getRows().get(0), true);
                            if (recentTwoRespData.getRows().size() > 1) {
                                dealHistoryPriceInfo(recentTwoRespData.getRows().get(1), false);
                            }
                            askResultTv.setText(mHistoryPriceInfo);
                        } else {
                            // An empty or missing row list shows the no-recent-price text instead,
                            // while the result layout still becomes visible.
                            askResultTv.setText(R.string.ai_no_recent_price);
                        }
                    }
                }

                @Override
                public void onCompleted() {

                }
            });
        }
    }

    public boolean isCanCalculate() {
        return mCanCalculate;
    }

    public void setCanCalculate(boolean canCalculate) {
        this.mCanCalculate = canCalculate;
    }

    public String getDisCount() {
        return mDisCount;
    }

    public void setDisCount(String disCount) {
        this.mDisCount = disCount;
    }

    public void setActionCallback(ActionCallback actionCallback) {
        this.mActionCallback = actionCallback;
    }

    private String setPurchasePrice(RecentTwoRespData.RowsDTO dto) {
        String priceInfo;
        if ("LME".equals(dto.getPriceType())) {
            if (dto.getPrice().contains("LME")) {
                priceInfo = "" + dto.getPrice();
            } else {
                priceInfo = String.format("%.2f", Double.parseDouble(dto.getPrice())) + "% " + "LME";
            }
        } else if ("CMX".equals(dto.getPriceType())) {
            if (dto.getPrice().contains("CMX")) {
                priceInfo = "" + dto.getPrice();
            } else {
                priceInfo = "CMX-" + String.format("%.2f", Double.parseDouble(dto.getPrice()));
            }
        } else {
            if ("MT".equals(AiProperty.getInstance().getSelectUnit())) {
                try {
                    BigDecimal priceDecimal = new BigDecimal(dto.getPrice());
                    priceInfo = String.format("%.3f", priceDecimal.multiply(new BigDecimal("2204.62")).doubleValue()) + " /" + AiProperty.getInstance().getSelectUnit();
                } catch (Exception e) {
                    priceInfo = dto.getPrice() + " /" + AiProperty.getInstance().getSelectUnit();
                }
            } else {
                priceInfo = dto.getPrice() + " /" + "LBS";
            }
        }
        return priceInfo;
    }

    /**
     * Built fresh by each history reply in onNext and read only there, just after it is built.
     */
    private String mHistoryPriceInfo = "";

    /**
     * Rows after the first are put on a new line, so the first row follows the label's own newline
     * directly.
     */
    private void dealHistoryPriceInfo(RecentTwoRespData.RowsDTO dto, boolean isFirst) {
        if (!isFirst) {
            mHistoryPriceInfo = mHistoryPriceInfo + "\n";
        }
        mHistoryPriceInfo = mHistoryPriceInfo + dto.getContent();
    }

    public boolean isHistoryMode() {
        return historyMode;
    }

    public void setHistoryMode(boolean historyMode) {
        this.historyMode = historyMode;
    }

    /**
     * Both are stored as given and each is checked for null on its own in calculatePrice. Either
     * one is used only while the selected item is in edit mode.
     */
    public void setCustomCategory(CategoryInfo customCategoryInfo, CategoryInfo customSubCategoryInfo) {
        this.mCustomCategoryInfo = customCategoryInfo;
        this.mCustomSubCategoryInfo = customSubCategoryInfo;
    }


    public void selectItem(AiRecognitionRespDataDirect.ResultDTO selectItemData) {
        this.mSelectItemData = selectItemData;
    }
}

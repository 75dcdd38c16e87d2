/*
 * Shows the photo beside a grid of similar pictures and lets the user pick one, correct its
 * content tags, ask a price and save. onCreate reads the extras and then either shows a result
 * that was passed in or calls requestSimilar; both paths end in showResult, which refills
 * mSimilarList and selects the first entry. selectSimilar is the one place that sets
 * mSelectSimilarPicInfo and pushes it to the grid adapter, ChooseTagUtil and CalculateAndSaveUtil,
 * which share mCategoryTagList with this screen. saveImg reads that shared state, so it acts only
 * after a choice exists. It then either hands the tags to the host callback or uploads the file
 * and registers the picture.
 */
package com.ai.renbero.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.renbero.R;
import com.ai.renbero.adapter.AiManualGridItemAdapter;
import com.ai.renbero.base.AiProperty;
import com.ai.renbero.bean.CategoryInfo;
import com.ai.renbero.bean.ManualAnalyzeRespData;
import com.ai.renbero.bean.PublishItemBean;
import com.ai.renbero.bean.UploadPicture;
import com.ai.renbero.common.AiStatisticUtil;
import com.ai.renbero.common.NoticeCallback;
import com.ai.renbero.event.AiFeedBackSaveEvent;
import com.ai.renbero.event.RefreshCameraPhotoEvent;
import com.ai.renbero.event.RefreshGalleryEvent;
import com.ai.renbero.task.CommonSubscriber;
import com.ai.renbero.task.RemoteTask;
import com.ai.renbero.util.CalculateAndSaveUtil;
import com.ai.renbero.util.ChooseTagUtil;
import com.ai.renbero.util.CommonUtil;
import com.ai.renbero.util.ImageLoadUtil;
import com.ai.renbero.util.ScrapProUploadUtil;
import com.google.gson.Gson;
import com.renbero.bean.FileUploadedInfo;
import com.renbero.dialog.CommonProgressDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Manual (cable) choice among similar pictures. The photo taken in the manual mode is shown with
 * the most similar pictures the AI platform found (/api/ai/findSimilar), best first; the first is
 * chosen. Choosing a picture takes its category, sub category and content tags (the tags can be
 * corrected), the price panel estimates the price of that choice, "save" stores the photo in the
 * gallery with them, "nothing matches" leads to the cable feedback form, "retake" goes back to the
 * camera.
 * Reached two ways: with the similar pictures already found (newInstanceByResultInfo), or with a
 * cropped photo and its crop box, for which the search runs here (newInstance).
 */
public class AiManualChooseActivity extends AiBaseActivity {
    /**
     * Keys of the intent extras. The two newInstance methods write them and onCreate reads them,
     * so all three must use the same keys.
     */
    private static final String EXTRA_FILE_PATH = "extra_file_path";
    private static final String EXTRA_RECT = "extra_rect";
    private static final String EXTRA_FROM_BUSINESS = "extra_from_business";
    private static final String EXTRA_CROP_INFO = "extra_crop_info";
    private static final String EXTRA_RESULT_INFO = "extra_result_info";

    private String mFilePath;
    private Rect mRect;
    /**
     * Stays null when newInstance got no crop list, and is then passed to RemoteTask.findSimilar
     * as null.
     */
    private ArrayList<Integer> mCropInfo;
    /**
     * Comes from the intent or from a successful lookup. It stays null after a failed lookup or a
     * missing file.
     */
    private ManualAnalyzeRespData mResultInfo;

    /**
     * Backing list of mGridAdapter. It is cleared and refilled in place and never replaced,
     * because the adapter holds this same list object.
     */
    private final List<ManualAnalyzeRespData.SimilarityPictureResponseListBean> mSimilarList = new ArrayList<>();
    /**
     * Passed to ChooseTagUtil, CalculateAndSaveUtil and the feedback form. saveImg sends its
     * contents as they stand, so edits made through those helpers are what gets saved or
     * published.
     */
    private final List<CategoryInfo> mCategoryTagList = new ArrayList<>();
    /**
     * Stays null until the first selectSimilar. saveImg does nothing while it is null, but the
     * feedback button can still pass it on as null.
     */
    private ManualAnalyzeRespData.SimilarityPictureResponseListBean mSelectSimilarPicInfo;

    /**
     * One dialog is shared by the lookup, both helpers and the upload, so every path that shows it
     * has to dismiss it on success and on error.
     */
    private CommonProgressDialog mCommonProgressDialog;
    private AiManualGridItemAdapter mGridAdapter;
    private ChooseTagUtil mChooseTagUtil;
    private CalculateAndSaveUtil mCalculateAndSaveUtil;

    private ImageView mPhotoImg;
    private TextView mSelectInfoTv;
    private TextView mEmptyTv;
    private RecyclerView mSimilarRecyclerView;
    private RecyclerView mCategoryRecyclerView;
    private RelativeLayout mAskPriceRlLayout;
    private LinearLayout mAskPriceResultLayout;
    private TextView mAskResultTv;
    private TextView mAskLeftTv;
    private TextView mAskRightTv;
    private TextView mSaveTv;

    /**
     * For a cropped photo: path of the photo, the box chosen on the screen (handed on to the
     * feedback form), whether it came from the business mode, and the crop box [left, top, right,
     * bottom] in the photo's pixels (null for the whole photo).
     */
    public static void newInstance(Context context, String path, Rect rect, boolean fromBusiness, List<Integer> cropInfo) {
        Intent intent = new Intent(context, AiManualChooseActivity.class);
        intent.putExtra(EXTRA_FILE_PATH, path);
        intent.putExtra(EXTRA_RECT, rect);
        intent.putExtra(EXTRA_FROM_BUSINESS, fromBusiness);
        // putIntegerArrayListExtra accepts only an ArrayList, so the list is copied. When cropInfo
        // is null no extra is written, and onCreate then reads null.
        if (cropInfo != null) {
            intent.putIntegerArrayListExtra(EXTRA_CROP_INFO, new ArrayList<>(cropInfo));
        }
        context.startActivity(intent);
    }

    /**
     * With the similar pictures already found for the photo at path.
     */
    public static void newInstanceByResultInfo(Activity activity, String path, ManualAnalyzeRespData resultInfo) {
        // No crop extras are written here, so mCropInfo stays null and the search is not run
        // again.
        Intent intent = new Intent(activity, AiManualChooseActivity.class);
        intent.putExtra(EXTRA_FILE_PATH, path);
        intent.putExtra(EXTRA_RESULT_INFO, resultInfo);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without the host's interact callback, the screen stops here: no layout is set and no
        // lookup runs. saveImg's host path calls that callback directly.
        if (AiProperty.getInstance().getInteractCallback() == null) {
            return;
        }
        mFilePath = getIntent().getStringExtra(EXTRA_FILE_PATH);
        mRect = getIntent().getParcelableExtra(EXTRA_RECT);
        // When the caller gave no box, an empty Rect is used, so the feedback form always receives
        // a non-null box.
        if (mRect == null) {
            mRect = new Rect();
        }
        mCropInfo = getIntent().getIntegerArrayListExtra(EXTRA_CROP_INFO);
        mResultInfo = (ManualAnalyzeRespData) getIntent().getSerializableExtra(EXTRA_RESULT_INFO);
        // The order matters. The layout must exist before findViews, and initView must create the
        // adapter and helpers before showResult or requestSimilar use them.
        setContentView(R.layout.ai_activity_manual_choose);
        findViews();
        initView();
        if (mResultInfo != null) {
            showResult(mResultInfo);
        } else {
            requestSimilar();
        }
    }

    private void findViews() {
        mPhotoImg = findViewById(R.id.img_view);
        mSelectInfoTv = findViewById(R.id.info_tv);
        mCategoryRecyclerView = findViewById(R.id.category_recycler_view);
        mEmptyTv = findViewById(R.id.tip_tv);
        mSimilarRecyclerView = findViewById(R.id.recycler_view);
        mAskPriceRlLayout = findViewById(R.id.ask_price_rl_layout);
        mAskPriceResultLayout = findViewById(R.id.ask_price_result_layout);
        mAskResultTv = findViewById(R.id.ask_result_tv);
        mAskLeftTv = findViewById(R.id.ask_left_tv);
        mAskRightTv = findViewById(R.id.ask_right_tv);
        mSaveTv = findViewById(R.id.bottom_save_tv);
        // Back and retake both just close this screen. Retake also posts its statistic first.
        findViewById(R.id.back_img).setOnClickListener(v -> finish());
        findViewById(R.id.retake_tv).setOnClickListener(v -> {
            AiStatisticUtil.postSelfApi(AiStatisticUtil.CLICK_CABLE_RETRY);
            finish();
        });
        findViewById(R.id.inaccurate_result_tv).setOnClickListener(v -> {
            AiStatisticUtil.postSelfApi(AiStatisticUtil.CLICK_CABLE_NOTHING_MATCH);
            // The choice passed here may still be null when nothing was found, because this button
            // is never disabled.
            AiCableFeedbackActivity.newInstance(this, mSelectSimilarPicInfo, mFilePath, mCategoryTagList, mRect);
        });
        mSaveTv.setOnClickListener(v -> {
            AiStatisticUtil.postSelfApi(AiStatisticUtil.CLICK_CABLE_SAVE);
            // The bottom button saves without publishing. Only the price panel's action saves with
            // askAfter set to true.
            saveImg(false);
        });
    }

    private void initView() {
        mCommonProgressDialog = new CommonProgressDialog(this, null, false);
        if (!TextUtils.isEmpty(mFilePath)) {
            ImageLoadUtil.loadFileImage(this, new File(mFilePath), mPhotoImg);
        }

        // Three similar pictures per row.
        mSimilarRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mGridAdapter = new AiManualGridItemAdapter(this, mSimilarList);
        mGridAdapter.setItemClickCallback(new AiManualGridItemAdapter.ItemClickCallback() {
            @Override
            public void onItemClick(int position) {
                AiStatisticUtil.postSelfApi(AiStatisticUtil.CLICK_CABLE_CHOOSE_SIMILAR);
                selectSimilar(position);
            }

            @Override
            public void onCalculateInfo() {
                // The panel of a calculate item asks for the price of the current choice.
                if (mAskPriceRlLayout.getVisibility() == View.VISIBLE) {
                    // performClick runs the panel's own click handling, so a grid item triggers
                    // the same price request as tapping the panel. While the panel is hidden, the
                    // request is skipped.
                    mAskPriceRlLayout.performClick();
                }
            }
        });
        mSimilarRecyclerView.setAdapter(mGridAdapter);

        // Only the content tags of the chosen picture are listed; in cable mode they can be
        // corrected without a category being picked first.
        mChooseTagUtil = new ChooseTagUtil(this, mCategoryTagList, mCommonProgressDialog, mCategoryRecyclerView, false);
        mChooseTagUtil.setCableMode(true);
        mChooseTagUtil.setCanChangeContent(true);
        // Starts with no picture. selectSimilar later passes the chosen entry.
        mChooseTagUtil.setTagDataForSimilar(null);
        // A corrected content makes an earlier price answer stale.
        mChooseTagUtil.setDisMissCallback(() -> mAskPriceResultLayout.setVisibility(View.GONE));

        mCalculateAndSaveUtil = new CalculateAndSaveUtil(this, mCommonProgressDialog, mCategoryTagList,
                mAskPriceResultLayout, mAskResultTv, mAskLeftTv, mAskPriceRlLayout, mAskRightTv);
        // The price panel's action saves and then publishes the picture as an ask.
        mCalculateAndSaveUtil.setActionCallback(() -> saveImg(true));
        // The host setting decides whether prices can be asked at all. selectSimilar applies it
        // again on every choice.
        mAskPriceRlLayout.setVisibility(AiProperty.getInstance().isShowCalculatePrice() ? View.VISIBLE : View.GONE);
        // Saving stays disabled until showResult has at least one picture to choose.
        mSaveTv.setEnabled(false);
    }

    /**
     * Looks up the similar pictures of the (cropped) photo.
     */
    private void requestSimilar() {
        // A missing path or file is treated as an empty result: the empty tip shows and no request
        // is sent.
        if (TextUtils.isEmpty(mFilePath) || !new File(mFilePath).exists()) {
            showResult(null);
            return;
        }
        mCommonProgressDialog.show();
        // The whole photo is sent Base64-encoded, together with the crop box (or null).
        RemoteTask.findSimilar(this, CommonUtil.encodeImageToBase64(mFilePath), mCropInfo)
                .subscribe(new CommonSubscriber<ManualAnalyzeRespData>() {
                    @Override
                    public void onError(Throwable e) {
                        // A failed lookup ends the same way as no match: the empty tip shows and
                        // save stays disabled.
                        super.onError(e);
                        mCommonProgressDialog.dismiss();
                        showResult(null);
                    }

                    @Override
                    public void onNext(ManualAnalyzeRespData data) {
                        mCommonProgressDialog.dismiss();
                        mResultInfo = data;
                        showResult(data);
                    }
                });
    }

    private void showResult(ManualAnalyzeRespData data) {
        // The list is refilled in place for the adapter. A null result, or a null list inside it,
        // leaves the list empty.
        mSimilarList.clear();
        if (data != null && data.getSimilarityPictureRespList() != null) {
            mSimilarList.addAll(data.getSimilarityPictureRespList());
        }
        mGridAdapter.notifyDataSetChanged();
        boolean empty = mSimilarList.isEmpty();
        mEmptyTv.setVisibility(empty ? View.VISIBLE : View.GONE);
        // Save is enabled only when a first entry exists to be chosen, which matches saveImg's
        // null check.
        mSaveTv.setEnabled(!empty);
        if (!empty) {
            selectSimilar(0);
            // Price calculation is switched on only here, after selectSimilar(0) has given the
            // price helper an entry.
            mCalculateAndSaveUtil.setCanCalculate(true);
        }
    }

    /**
     * Chooses one similar picture: its category and sub category are shown, its content tags
     * listed, and the price panel uses its ids.
     */
    private void selectSimilar(int position) {
        // An out-of-range position changes nothing, not even the current choice.
        if (position < 0 || position >= mSimilarList.size()) {
            return;
        }
        mSelectSimilarPicInfo = mSimilarList.get(position);
        // The adapter, price helper and tag helper are updated together, so all three refer to the
        // same entry.
        mGridAdapter.setChoosePosition(position);
        mCalculateAndSaveUtil.setSelectSimilarPicInfo(mSelectSimilarPicInfo);
        mChooseTagUtil.setTagDataForSimilar(mSelectSimilarPicInfo);
        // A price already shown belonged to the previous choice, so it is hidden.
        mAskPriceResultLayout.setVisibility(View.GONE);
        // This only shows the panel and never hides it. initView already hid it when prices are
        // off.
        if (AiProperty.getInstance().isShowCalculatePrice()) {
            mAskPriceRlLayout.setVisibility(View.VISIBLE);
        }
        StringBuilder info = new StringBuilder();
        if (mSelectSimilarPicInfo.getCategoryInfo() != null) {
            info.append(mSelectSimilarPicInfo.getCategoryInfo().toString());
        }
        if (mSelectSimilarPicInfo.getSubCategoryInfo() != null) {
            info.append(" / ").append(mSelectSimilarPicInfo.getSubCategoryInfo().toString());
        }
        // A null or non-numeric confidence throws here, and the percent part is left out of the
        // text.
        try {
            double confidence = Double.parseDouble(mSelectSimilarPicInfo.getConfidence());
            // The confidence arrives as a fraction in a string. For example, "0.873" gives
            // Math.round(87.3) = 87, shown with the "%" passed as a format argument.
            info.append("  ").append(getString(R.string.ai_confidence, (int) Math.round(confidence * 100), "%"));
        } catch (Exception e) {
            // No confidence to show.
        }
        mSelectInfoTv.setText(info.toString());
    }

    /**
     * Stores the photo with the chosen picture's category ids and the (corrected) content tags.
     * With a host that saves itself (third party type 1), the choice is handed to it instead.
     * askAfter publishes the saved picture as an ask afterwards.
     */
    private void saveImg(boolean askAfter) {
        // There is nothing to save without a choice and a photo path.
        if (mSelectSimilarPicInfo == null || TextUtils.isEmpty(mFilePath)) {
            return;
        }
        // With third-party type 1, the host stores the photo itself. It receives the tag list as
        // JSON and closes this screen only when it reports success; otherwise its message, if any,
        // is shown as a toast.
        if (AiProperty.getInstance().getThirdPartyType() == 1) {
            mCommonProgressDialog.show();
            AiProperty.getInstance().getInteractCallback().onSave(0, new Gson().toJson(mCategoryTagList), askAfter, new NoticeCallback() {
                @Override
                public void onNotice(boolean success, String msg) {
                    mCommonProgressDialog.dismiss();
                    if (success) {
                        finish();
                    } else if (!TextUtils.isEmpty(msg)) {
                        Toast.makeText(AiManualChooseActivity.this, msg, Toast.LENGTH_SHORT).show();
                    }
                }
            });
            return;
        }
        mCommonProgressDialog.show();
        List<File> fileList = new ArrayList<>();
        fileList.add(new File(mFilePath));
        // Otherwise the photo is uploaded first, and the returned file info is then registered as
        // a picture carrying the chosen ids.
        ScrapProUploadUtil.uploadFile(this, fileList, mCommonProgressDialog, new ScrapProUploadUtil.ScrapProUploadCallback() {
            @Override
            public void onSuccess(FileUploadedInfo fileInfo) {
                UploadPicture uploadPicture = new UploadPicture();
                // takenDate is the save time in milliseconds, as a string.
                uploadPicture.takenDate = System.currentTimeMillis() + "";
                uploadPicture.fileInfo = fileInfo;
                // A missing category or sub category is sent as id 0.
                uploadPicture.categoryId = mSelectSimilarPicInfo.getCategoryInfo() != null ? mSelectSimilarPicInfo.getCategoryInfo().categoryId : 0;
                uploadPicture.subCategoryId = mSelectSimilarPicInfo.getSubCategoryInfo() != null ? mSelectSimilarPicInfo.getSubCategoryInfo().categoryId : 0;
                ChooseTagUtil.addMultiContentParam(mCategoryTagList, uploadPicture);
                List<UploadPicture> uploadPictures = new ArrayList<>();
                uploadPictures.add(uploadPicture);
                RemoteTask.uploadPicturesEmptyGroup(AiManualChooseActivity.this, uploadPictures, false)
                        .subscribe(new CommonSubscriber<ArrayList<Long>>() {
                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                // On failure only the dialog closes, and the screen stays open so
                                // the user can save again.
                                mCommonProgressDialog.dismiss();
                            }

                            @Override
                            public void onNext(ArrayList<Long> ids) {
                                mCommonProgressDialog.dismiss();
                                // The toast and refresh events need a non-null id list, but the
                                // screen closes either way.
                                if (ids != null) {
                                    Toast.makeText(AiManualChooseActivity.this, R.string.img_save_success, Toast.LENGTH_SHORT).show();
                                    // Both the gallery and the camera screen are told to refresh.
                                    // The camera event carries this photo's path.
                                    EventBus.getDefault().post(new RefreshGalleryEvent(2));
                                    EventBus.getDefault().post(new RefreshCameraPhotoEvent(mFilePath));
                                    // Publishing needs the id of the first new picture, so an
                                    // empty list skips it, as does a missing host callback.
                                    if (askAfter && !ids.isEmpty() && AiProperty.getInstance().getInteractCallback() != null) {
                                        List<PublishItemBean> items = new ArrayList<>();
                                        PublishItemBean item = new PublishItemBean();
                                        item.setLocalPath(mFilePath);
                                        item.setPictureId(ids.get(0));
                                        item.categoryInfo = mSelectSimilarPicInfo.getCategoryInfo();
                                        item.subCategoryInfo = mSelectSimilarPicInfo.getSubCategoryInfo();
                                        items.add(item);
                                        Gson gson = new Gson();
                                        // The host receives the item list and the tag list as two
                                        // separate JSON strings.
                                        AiProperty.getInstance().getInteractCallback().onPublish(0, gson.toJson(items), gson.toJson(mCategoryTagList));
                                    }
                                }
                                finish();
                            }
                        });
            }
        });
    }

    /**
     * The feedback form saved the photo: this screen is done too.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AiFeedBackSaveEvent event) {
        finish();
    }
}

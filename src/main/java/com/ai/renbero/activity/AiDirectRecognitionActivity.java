/*
 * Shows a photo chosen elsewhere, compresses it, uploads it and asks a remote service to classify
 * it. The user then pages through the returned candidates plus one trailing manual-edit entry and
 * saves the photo with the chosen categories. Control runs from onCreate through findViews,
 * getIntentData and initView into loadSimilarPic, whose nested callbacks fill mSimilarImgList and
 * select item 0; each settled gallery scroll calls onItemSelect to refresh the category text,
 * rate, warning and tag list. Saving goes through saveImg (upload, then store) or saveForDsCb
 * (hand everything to the host's InteractCallback), picked by AiProperty's third-party type, and
 * reads the mCategoryTagList that ChooseTagUtil and CalculateAndSaveUtil also hold.
 */
package com.ai.renbero.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.renbero.R;
import com.ai.renbero.adapter.AiSimilarItemAdapterDirect;
import com.ai.renbero.base.AiProperty;
import com.ai.renbero.bean.AiRecognitionRespDataDirect;
import com.ai.renbero.bean.CategoryInfo;
import com.renbero.bean.FileUploadedInfo;
import com.ai.renbero.bean.PublishItemBean;
import com.ai.renbero.bean.UpdateAiReqData;
import com.ai.renbero.bean.UploadPicture;
import com.ai.renbero.common.AiCommonUtil;
import com.ai.renbero.common.AiStatisticUtil;
import com.ai.renbero.common.DensityUtil;
import com.ai.renbero.common.InteractCallback;
import com.ai.renbero.common.NoticeCallback;
import com.renbero.dialog.CommonProgressDialog;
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
import com.yarolegovich.discretescrollview.DiscreteScrollView;
import com.yarolegovich.discretescrollview.transform.Pivot;
import com.yarolegovich.discretescrollview.transform.ScaleTransformer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Screen that shows classification candidates for one picture and saves it; it is opened through
 * newInstance so the picture path extra is present.
 */
public class AiDirectRecognitionActivity extends AiBaseActivity {

    ImageView backImg;
    TextView teachMeTv;
    TextView rightRetakeTv;
    ImageView imageView;
    TextView similarRateTv;
    TextView warningTv;
    TextView categoryTv;
    TextView subcategoryTv;
    LinearLayout categoryLl;
    RecyclerView categoryRecyclerView;
    TextView analyseTopTip;
    DiscreteScrollView galleryView;
    TextView correctSaveTv;

    TextView leftCorrectSaveTv;
    LinearLayout bottomContentLl;
    RelativeLayout bottomRl;

    private ChooseTagUtil mChooseTagUtil;
    private AiSimilarItemAdapterDirect mAiSimilarItemAdapter;
    /**
     * Backing list handed by reference to the adapter; after a successful request it holds the
     * service results followed by exactly one edit-mode entry, so changes here need
     * notifyDataSetChanged.
     */
    private List<AiRecognitionRespDataDirect.ResultDTO> mSimilarImgList = new ArrayList<>();
    /**
     * Tag list shared by reference with ChooseTagUtil and CalculateAndSaveUtil; both save paths
     * read index 0 as the category id and index 1 as the subcategory id.
     */
    private List<CategoryInfo> mCategoryTagList = new ArrayList<>();

    private static final String EXTRA_PIC_PATH = "pic_path";
    /**
     * Path of the original picture: shown in imageView, fed to the compressor, and passed on as
     * the local path when publishing.
     */
    private String mPicPah;

    private CommonProgressDialog mCommonProgressDialog;
    private int selectItemPosition;

    /**
     * Set only when compression succeeds; both save paths upload or pass this compressed file, so
     * saving depends on loadSimilarPic having got that far.
     */
    private String mCompressImgPath;
    private CalculateAndSaveUtil mCalculateAndSaveUtil;

    /**
     * Candidate currently centred in the gallery; saveImg uses its edit-mode flag to decide where
     * category ids come from.
     */
    private AiRecognitionRespDataDirect.ResultDTO mSelectItemData;

    RelativeLayout similarInfoRl;
    LinearLayout askPriceResultLayout;
    TextView askResultTv;
    TextView askLeftTv;
    TextView askRightTv;
    RelativeLayout askPriceRlLayout;

    /**
     * Confidence threshold for the top candidate. For example 0.45 is at least 0.4, so the single
     * save button shows and the bottom block hides; 0.3 is below it, so the bottom block shows and
     * the analysis tip appears on every item.
     */
    private static final double HIGH_LEVEL = 0.4;
    private boolean isHighLevel;
    /**
     * Becomes true only after a non-null classification response; the two save buttons do nothing
     * until then.
     */
    private boolean mReqSuccess = false;

    /**
     * Starts this screen with the picture path as an extra.
     */
    public static void newInstance(Context context, String picPath) {
        Intent intent = new Intent(context, AiDirectRecognitionActivity.class);
        intent.putExtra(EXTRA_PIC_PATH, picPath);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a registered host InteractCallback the screen sets no layout and starts no
        // request.
        if (AiProperty.getInstance().getInteractCallback() == null) {
            return;
        }
        setContentView(R.layout.ai_activity_ai_recognition);
        // Views must be bound and the path read before initView, which configures those views and
        // loads the file at mPicPah.
        findViews();
        getIntentData();

        initView();
        loadSimilarPic();
    }

    private void findViews() {
        imageView = findViewById(R.id.image_view);
        backImg = findViewById(R.id.back_img);
        teachMeTv = findViewById(R.id.teach_me_tv);
        analyseTopTip = findViewById(R.id.analyse_top_tip);
        categoryTv = findViewById(R.id.category_tv);
        subcategoryTv = findViewById(R.id.subcategory_tv);
        similarRateTv = findViewById(R.id.similar_rate_tv);
        warningTv = findViewById(R.id.warning_tv);
        categoryLl = findViewById(R.id.category_ll);
        galleryView = findViewById(R.id.gallery_view);
        correctSaveTv = findViewById(R.id.correct_save_tv);
        leftCorrectSaveTv = findViewById(R.id.left_correct_save_tv);
        rightRetakeTv = findViewById(R.id.right_retake_tv);
        bottomContentLl = findViewById(R.id.bottom_content_ll);
        bottomRl = findViewById(R.id.bottom_rl);
        askResultTv = findViewById(R.id.ask_result_tv);
        askLeftTv = findViewById(R.id.ask_left_tv);
        askRightTv = findViewById(R.id.ask_right_tv);
        askPriceResultLayout = findViewById(R.id.ask_price_result_layout);
        similarInfoRl = findViewById(R.id.similar_info_rl);
        askPriceRlLayout = findViewById(R.id.ask_price_rl_layout);
        // The ask-price area is shown only when AiProperty enables price calculation.
        if (AiProperty.getInstance().isShowCalculatePrice()){
            askPriceRlLayout.setVisibility(View.VISIBLE);
        }else {
            askPriceRlLayout.setVisibility(View.GONE);
        }
        categoryRecyclerView = findViewById(R.id.category_recycler_view);

        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // After a successful recognition, type 0 saves through this app's upload flow and type 1
        // hands the data to the host callback; any other type does nothing.
        correctSaveTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AiStatisticUtil.postSelfApi("click_top3_save");
                if (mReqSuccess) {
                    if (AiProperty.getInstance().getThirdPartyType() == 0) {
                        saveImg(false);
                    } else if (AiProperty.getInstance().getThirdPartyType() == 1
                            && AiProperty.getInstance().getInteractCallback() != null) {
                        InteractCallback interactCallback = AiProperty.getInstance().getInteractCallback();
                        saveForDsCb(interactCallback, false);
                    }
                }
            }
        });

        // Same dispatch as correctSaveTv, for the second save button.
        leftCorrectSaveTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AiStatisticUtil.postSelfApi("click_top3_save");
                if (mReqSuccess) {
                    if (AiProperty.getInstance().getThirdPartyType() == 0) {
                        saveImg(false);
                    } else if (AiProperty.getInstance().getThirdPartyType() == 1) {
                        InteractCallback interactCallback = AiProperty.getInstance().getInteractCallback();
                        saveForDsCb(interactCallback, false);
                    }
                }
            }
        });

        // Retaking only closes this screen.
        rightRetakeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AiStatisticUtil.postSelfApi("click_top3_retake");
                finish();
            }
        });
    }

    private void getIntentData() {
        Intent intent = getIntent();
        mPicPah = intent.getStringExtra(EXTRA_PIC_PATH);
    }

    private void initView() {
        // Tip and tag list stay invisible until recognition results arrive.
        analyseTopTip.setVisibility(View.INVISIBLE);
        categoryRecyclerView.setVisibility(View.INVISIBLE);
        mCommonProgressDialog = new CommonProgressDialog(this, null, false);
        // Keeps three items rendered on each side so neighbouring candidates stay visible.
        galleryView.setOffscreenItems(3);
        // The centred card is scaled to 1.05 and cards further away shrink toward 0.8, both
        // pivoting at the card centre.
        galleryView.setItemTransformer(new ScaleTransformer.Builder()
                .setMaxScale(1.05f)
                .setMinScale(0.8f)
                .setPivotX(Pivot.X.CENTER)
                .setPivotY(Pivot.Y.CENTER)
                .build());
        // Only onScrollEnd is used, so the displayed details change once a scroll settles on a
        // position, not during the drag.
        galleryView.addScrollStateChangeListener(new DiscreteScrollView.ScrollStateChangeListener<RecyclerView.ViewHolder>() {
            @Override
            public void onScrollStart(RecyclerView.ViewHolder currentItemHolder, int adapterPosition) {

            }

            @Override
            public void onScrollEnd(RecyclerView.ViewHolder currentItemHolder, int adapterPosition) {
                onItemSelect(adapterPosition);
            }

            @Override
            public void onScroll(float scrollPosition, int currentPosition, int newPosition, RecyclerView.ViewHolder currentHolder, RecyclerView.ViewHolder newCurrent) {

            }
        });
        // Makes the gallery square, with its height equal to the window width.
        galleryView.getLayoutParams().height = (int) (DensityUtil.getWindowWidth() * 1.0f);
        // The adapter shares mSimilarImgList and the progress dialog with this screen.
        mAiSimilarItemAdapter = new AiSimilarItemAdapterDirect(this, mSimilarImgList, mCommonProgressDialog);
        mAiSimilarItemAdapter.setOnItemSelectListener(new AiSimilarItemAdapterDirect.OnItemSelectListener() {
            @Override
            public void onCategorySelect() {

            }

            @Override
            public void onSubcategorySelect() {

            }

            @Override
            public void onContentSelect() {

            }
        });
        galleryView.setAdapter(mAiSimilarItemAdapter);
        ImageLoadUtil.loadFileImage(this, new File(mPicPah), imageView);

        // ChooseTagUtil renders mCategoryTagList into categoryRecyclerView.
        mChooseTagUtil = new ChooseTagUtil(this, mCategoryTagList, mCommonProgressDialog, categoryRecyclerView, false);
        mCalculateAndSaveUtil = new CalculateAndSaveUtil(this, mCommonProgressDialog, mCategoryTagList,
                askPriceResultLayout, askResultTv, askLeftTv, askPriceRlLayout, askRightTv);
        mCalculateAndSaveUtil.setHistoryMode(true);
        // Publishing from the price area uses the same type 0 / type 1 dispatch as the save
        // buttons, with showAsk true so the saved picture is also passed to the host for
        // publishing.
        mCalculateAndSaveUtil.setActionCallback(new CalculateAndSaveUtil.ActionCallback() {
            @Override
            public void onPublishAsk() {
                if (AiProperty.getInstance().getThirdPartyType() == 0) {
                    saveImg(true);
                } else if (AiProperty.getInstance().getThirdPartyType() == 1
                        && AiProperty.getInstance().getInteractCallback() != null) {
                    saveForDsCb(AiProperty.getInstance().getInteractCallback(), true);
                }
            }
        });
        // Lets the adapter reach the same calculator that onItemSelect updates.
        mAiSimilarItemAdapter.setCalculateUtil(mCalculateAndSaveUtil);
    }

    /**
     * Chain: show the dialog, compress the original with Luban, upload the compressed file, then
     * send its URL for classification. Every failure step dismisses the dialog and leaves
     * mReqSuccess false, so the save buttons stay inert.
     */
    private void loadSimilarPic() {
        mCommonProgressDialog.show();
        Luban.with(this)
                .load(new File(mPicPah))
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        // Recorded before uploading so later save paths can reuse the compressed
                        // file.
                        mCompressImgPath = file.getAbsolutePath();
                        List<File> fileList = new ArrayList<>();
                        fileList.add(new File(mCompressImgPath));
                        RemoteTask.uploadV3(AiDirectRecognitionActivity.this, fileList)
                                .subscribe(new Subscriber<FileUploadedInfo>() {
                                    @Override
                                    public void onCompleted() {
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        mReqSuccess = false;
                                        mCommonProgressDialog.dismiss();
                                    }

                                    @Override
                                    public void onNext(FileUploadedInfo fileUploadedInfo) {
                                        // Request body has the shape {"data":{"imgPath":<uploaded
                                        // url>},"url":"/tyzlAi/saas/classify_ret_name","sceneType":"AI"}.
                                        JSONObject body = new JSONObject();
                                        JSONObject data = new JSONObject();
                                        try {
                                            data.put("imgPath",fileUploadedInfo.generateUrl);
                                            body.put("data", data);
                                            body.put("url", "/tyzlAi/saas/classify_ret_name");
                                            body.put("sceneType", "AI");
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                        RemoteTask.pictureCategoryRecognitionDirect(AiDirectRecognitionActivity.this, body.toString())
                                                .subscribe(new CommonSubscriber<AiRecognitionRespDataDirect>() {
                                                    @Override
                                                    public void onCompleted() {
                                                    }

                                                    @Override
                                                    public void onError(Throwable e) {
                                                        super.onError(e);
                                                        mReqSuccess = false;
                                                        mCommonProgressDialog.dismiss();
                                                    }

                                                    @Override
                                                    public void onNext(AiRecognitionRespDataDirect aiRecognitionRespDataDirect) {
                                                        // The dialog is closed before the null check, so a
                                                        // null response ends the wait without showing
                                                        // results.
                                                        mCommonProgressDialog.dismiss();
                                                        if (aiRecognitionRespDataDirect != null) {
                                                            mReqSuccess = true;
                                                            categoryRecyclerView.setVisibility(View.VISIBLE);
                                                            // An empty result list takes the else branch, just
                                                            // like a top confidence below HIGH_LEVEL.
                                                            if (!aiRecognitionRespDataDirect.getResult().isEmpty()
                                                                    && aiRecognitionRespDataDirect.getResult().get(0).getConfidence() >= HIGH_LEVEL){
                                                                correctSaveTv.setVisibility(View.VISIBLE);
                                                                bottomContentLl.setVisibility(View.GONE);
                                                                isHighLevel = true;
                                                            }else {
                                                                correctSaveTv.setVisibility(View.GONE);
                                                                bottomContentLl.setVisibility(View.VISIBLE);
                                                                isHighLevel = true;
                                                            }
                                                            // Results keep the service order and the edit-mode
                                                            // entry is appended last; with three results the
                                                            // list holds four items and index 3 is the edit
                                                            // entry.
                                                            mSimilarImgList.addAll(aiRecognitionRespDataDirect.getResult());
                                                            AiRecognitionRespDataDirect.ResultDTO editCategoryData = new AiRecognitionRespDataDirect.ResultDTO();
                                                            editCategoryData.setEditMode(true);
                                                            mSimilarImgList.add(editCategoryData);
                                                            // The recognize id is kept in the adapter; saveImg
                                                            // later sends it back with the chosen category.
                                                            mAiSimilarItemAdapter.setRecognizedId(aiRecognitionRespDataDirect.getRecognizeId());
                                                            mAiSimilarItemAdapter.notifyDataSetChanged();
                                                            // Selects the first item directly because no scroll
                                                            // event fires for the initial position; with an
                                                            // empty result this is the edit entry.
                                                            onItemSelect(0);
                                                            mCalculateAndSaveUtil.setCanCalculate(true);
                                                        }
                                                    }
                                                });
                                    }
                                });

                    }

                    @Override
                    public void onError(Throwable e) {
                        mCommonProgressDialog.dismiss();
                    }
                }).launch();
    }

    /**
     * Refreshes the detail area for the gallery item at position, which must be a valid index into
     * mSimilarImgList.
     */
    private void onItemSelect(int position) {
        // A price result shown for the previous candidate is hidden on every selection change.
        askPriceResultLayout.setVisibility(View.GONE);
        selectItemPosition = position;
        AiRecognitionRespDataDirect.ResultDTO data = mSimilarImgList.get(position);
        mSelectItemData = data;
        if (mCalculateAndSaveUtil != null) {
            // The calculator tracks the selected candidate so price and publish actions use it.
            mCalculateAndSaveUtil.selectItem(mSelectItemData);
        }
        // Tip shows on the edit entry, or on any entry when the top candidate is below the
        // threshold; for example, a first confidence of 0.35 keeps it visible while browsing.
        if (data.isEditMode() || mSimilarImgList.get(0).getConfidence() < HIGH_LEVEL) {
            analyseTopTip.setVisibility(View.VISIBLE);
        } else {
            analyseTopTip.setVisibility(View.INVISIBLE);
        }
        categoryLl.setVisibility(View.VISIBLE);
        teachMeTv.setVisibility(View.GONE);

        if (!data.isEditMode()) {
            // Category names follow the device language: Chinese names when it is Chinese, English
            // otherwise.
            if (CommonUtil.isChineseLanguage()) {
                categoryTv.setText(data.getBigClsCn());
                subcategoryTv.setText(data.getSubClsCn());
            } else {
                categoryTv.setText(data.getBigClsEn());
                subcategoryTv.setText(data.getSubClsEn());
            }
        }
        double confidence = data.getConfidence();
        // Percentage rounded to an int, for example 0.876 gives 87.6 and then 88.
        int confidenceLong = (int) Math.round(confidence * 100);

        if (!data.isEditMode()) {
            categoryRecyclerView.setVisibility(View.VISIBLE);
            // A yield string is parsed and scaled to percent, for example "0.25" gives 25.0, which
            // is formatted with "%" passed as a separate argument; a zero yield hides the rate.
            // Parse failures are swallowed, leaving the view as it was.
            if (!TextUtils.isEmpty(data.getYield())) {
                try {
                    double accuracy = Double.parseDouble(data.getYield());
                    accuracy = accuracy * 100;
                    if (accuracy != 0) {
                        similarRateTv.setVisibility(View.VISIBLE);
                    } else {
                        similarRateTv.setVisibility(View.GONE);
                    }
                    similarRateTv.setText(String.format(getString(R.string.ai_melting_al_show), accuracy, "%"));
                } catch (Exception e) {
                }
            } else {
                // Without a yield the rate view is hidden; its text is still set from the rounded
                // confidence.
                if (confidenceLong != 0) {
                    similarRateTv.setVisibility(View.GONE);
                } else {
                    similarRateTv.setVisibility(View.GONE);
                }
                similarRateTv.setText(String.format(getString(R.string.ai_confidence), confidenceLong, "%"));
            }
            // ChooseTagUtil receives the selected candidate, which drives the tags it shows from
            // mCategoryTagList, the list both save paths later read.
            mChooseTagUtil.setTagDataForTop3Direct(data);
            mChooseTagUtil.setChangeType(2);
            // The warning line appears only when the candidate carries warning text.
            if (TextUtils.isEmpty(data.getWarning())){
                warningTv.setVisibility(View.GONE);
            }else {
                warningTv.setVisibility(View.VISIBLE);
                warningTv.setText(getString(R.string.ai_warning_tip,data.getWarning()));
            }
        } else {
            // The edit entry hides tags, rate and warning; its categories are picked inside the
            // adapter instead.
            categoryRecyclerView.setVisibility(View.GONE);
            similarRateTv.setVisibility(View.GONE);
            warningTv.setVisibility(View.GONE);
        }
    }

    /**
     * Saves through this app's upload flow; showAsk additionally passes the stored picture to the
     * host's onPublish.
     */
    private void saveImg(boolean showAsk) {
        // On the edit entry a main category must be chosen first; otherwise a toast is shown and
        // nothing is uploaded or shown as busy.
        if (mSelectItemData != null && mSelectItemData.isEditMode()
                && mAiSimilarItemAdapter.getSelectMainCategory() == null) {
            Toast.makeText(AiDirectRecognitionActivity.this,
                    R.string.toast_choose_master_category, Toast.LENGTH_SHORT).show();
            return;
        }
        // The compressed file is uploaded again here, separately from the upload made for
        // recognition.
        mCommonProgressDialog.show();
        List<File> fileList = new ArrayList<>();
        fileList.add(new File(mCompressImgPath));
        ScrapProUploadUtil.uploadFile(this, fileList, mCommonProgressDialog, new ScrapProUploadUtil.ScrapProUploadCallback() {
            @Override
            public void onSuccess(FileUploadedInfo fileUploadedInfo) {
                List<UploadPicture> uploadPictures = new ArrayList<>();
                UploadPicture uploadPicture = new UploadPicture();
                // Capture time is the current epoch milliseconds as a string.
                uploadPicture.takenDate = System.currentTimeMillis() + "";
                uploadPicture.fileInfo = fileUploadedInfo;
                // Edit-mode ids come from the adapter's choices, with subcategory 0 when none is
                // chosen; otherwise they come from the shared tag list, with 0 for any missing
                // position.
                if (mSelectItemData != null && mSelectItemData.isEditMode()
                        && mAiSimilarItemAdapter.getSelectMainCategory() != null) {
                    uploadPicture.categoryId = mAiSimilarItemAdapter.getSelectMainCategory().categoryId;
                    uploadPicture.subCategoryId = mAiSimilarItemAdapter.getSelectSubCategory() != null
                            ? mAiSimilarItemAdapter.getSelectSubCategory().categoryId : 0;
                } else {
                    int categoryId = mCategoryTagList.size() > 0 ? mCategoryTagList.get(0).categoryId : 0;
                    int subCategoryId = mCategoryTagList.size() > 1 ? mCategoryTagList.get(1).categoryId : 0;
                    uploadPicture.categoryId = categoryId;
                    uploadPicture.subCategoryId = subCategoryId;
                    //再来处理元素
                    ChooseTagUtil.addMultiContentParam(mCategoryTagList, uploadPicture);
                }
                uploadPictures.add(uploadPicture);
                // The chosen category is reported back against the recognize id only when that id
                // is non-empty and a non-zero category was set; a zero subcategory is sent as
                // null.
                if (mAiSimilarItemAdapter != null
                        && !TextUtils.isEmpty(mAiSimilarItemAdapter.getRecognizedId())
                        && uploadPicture.categoryId != 0) {
                    Integer subId = uploadPicture.subCategoryId != 0 ? uploadPicture.subCategoryId : null;
                    AiCommonUtil.updateAiCategory(AiDirectRecognitionActivity.this, new UpdateAiReqData(mAiSimilarItemAdapter.getRecognizedId(),uploadPicture.categoryId,subId));
                }

                boolean isDownload = false;
                RemoteTask.uploadPicturesEmptyGroup(AiDirectRecognitionActivity.this, uploadPictures, isDownload)
                        .subscribe(new CommonSubscriber<ArrayList<Long>>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                mCommonProgressDialog.dismiss();
                            }

                            @Override
                            public void onNext(ArrayList<Long> longs) {
                                mCommonProgressDialog.dismiss();
                                // On a non-null id list the user is told of success and gallery
                                // and camera views are refreshed through EventBus, the camera
                                // event carrying the compressed path.
                                if (longs != null) {
                                    Toast.makeText(AiDirectRecognitionActivity.this, getString(R.string.img_save_success), Toast.LENGTH_SHORT).show();

                                    EventBus.getDefault().post(new RefreshGalleryEvent(1));
                                    EventBus.getDefault().post(new RefreshCameraPhotoEvent(mCompressImgPath));

                                    if (showAsk) {
                                        List<PublishItemBean> selectItemList = new ArrayList<>();
                                        PublishItemBean publishItemBean = new PublishItemBean();
                                        publishItemBean.setLocalPath(mPicPah);
                                        // The first returned id is taken as the id of the single
                                        // uploaded picture.
                                        publishItemBean.setPictureId(longs.get(0));
                                        selectItemList.add(publishItemBean);
                                        if (AiProperty.getInstance().getInteractCallback() != null) {
                                            Gson gson = new Gson();
                                            String resultJsonStr = gson.toJson(selectItemList);
                                            String categoryJson = gson.toJson(mChooseTagUtil.getCategoryTagList());
                                            // The host receives the publish list and the current
                                            // category tags as JSON strings.
                                            AiProperty.getInstance().getInteractCallback().onPublish(0, resultJsonStr, categoryJson);
                                        }
                                    }
                                }
                                // The screen closes after any storage response, including a null
                                // list; on a storage error it stays open.
                                finish();
                            }
                        });
            }
        });
    }

    /**
     * Host-driven save: nothing is uploaded here. Ids always come from mCategoryTagList, even when
     * the edit entry is selected, and everything is handed to the host as JSON.
     */
    private void saveForDsCb(InteractCallback interactCallback, boolean showAsk) {
        mCommonProgressDialog.show();
        List<UploadPicture> uploadPictures = new ArrayList<>();
        UploadPicture uploadPicture = new UploadPicture();
        uploadPicture.takenDate = System.currentTimeMillis() + "";
        int categoryId = mCategoryTagList.size() > 0 ? mCategoryTagList.get(0).categoryId : 0;
        int subCategoryId = mCategoryTagList.size() > 1 ? mCategoryTagList.get(1).categoryId : 0;
        uploadPicture.categoryId = categoryId;
        uploadPicture.subCategoryId = subCategoryId;
        //再来处理元素
        ChooseTagUtil.addMultiContentParam(mCategoryTagList, uploadPicture);
        uploadPictures.add(uploadPicture);

        // Host payload keys are uploadPictures, compressImg, picPath and categoryList; both arrays
        // are built by serialising with Gson and reparsing as JSONArray.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("uploadPictures", new JSONArray(new Gson().toJson(uploadPictures)));
            jsonObject.put("compressImg", mCompressImgPath);
            jsonObject.put("picPath", mPicPah);
            jsonObject.put("categoryList", new JSONArray(new Gson().toJson(mChooseTagUtil.getCategoryTagList())));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The host owns the rest of the flow: its NoticeCallback closes the dialog, and the screen
        // closes only when it reports success.
        interactCallback.onSave(0, jsonObject.toString(), showAsk, new NoticeCallback() {
            @Override
            public void onNotice(boolean success, String message) {
                mCommonProgressDialog.dismiss();
                if (success) {
                    finish();
                }
            }
        });
    }

}

/*
 * Takes a local photo path, compresses the photo with Luban, uploads the compressed file, and
 * sends the uploaded URL to a category recognition service. The returned similar pictures fill a
 * scrolling carousel, with one extra user-chosen entry added at the end. When a carousel item
 * settles, or index 0 right after loading, onItemSelect fills the category labels, the confidence
 * text and the tag chooser. Saving takes one of two paths set by AiProperty's third-party type:
 * type 0 uploads the compressed file again and registers it with the chosen categories, while type
 * 1 packs the same data into JSON for the InteractCallback, which answers through a
 * NoticeCallback. The same mCategoryTagList instance goes to ChooseTagUtil and
 * CalculateAndSaveUtil, and its first two entries supply the category ids when saving.
 */
package com.ai.renbero.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.renbero.R;
import com.ai.renbero.adapter.AiSimilarItemAdapter;
import com.ai.renbero.base.AiProperty;
import com.ai.renbero.bean.AiRecognitionRespData;
import com.ai.renbero.bean.AiRecognitionRespData.SimilarityPictureResponseListBean;
import com.ai.renbero.bean.AiRequestParamData;
import com.ai.renbero.bean.CategoryInfo;
import com.renbero.bean.FileUploadedInfo;
import com.ai.renbero.bean.PublishItemBean;
import com.ai.renbero.bean.UploadPicture;
import com.ai.renbero.common.AiStatisticUtil;
import com.ai.renbero.common.InteractCallback;
import com.ai.renbero.common.NoticeCallback;
import com.renbero.dialog.CommonProgressDialog;
import com.ai.renbero.event.RefreshCameraPhotoEvent;
import com.ai.renbero.event.RefreshGalleryEvent;
import com.ai.renbero.task.CommonSubscriber;
import com.ai.renbero.task.RemoteTask;
import com.ai.renbero.util.CalculateAndSaveUtil;
import com.ai.renbero.util.ChooseTagUtil;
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

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 分类识别页面 - 废弃
 */
@Deprecated
public class AiRecognitionActivity extends AiBaseActivity {

    /**
     * 置信度达到这个值时显示确认保存，否则显示底部操作
     */
    private static final double HIGH_LEVEL = 0.40;

    /**
     * Intent extra key for the photo path; newInstance writes it and getIntentData reads it.
     */
    private static final String EXTRA_PIC_PATH = "pic_path";

    /**
     * Shows the original, uncompressed photo as a preview.
     */
    ImageView imageView;

    ImageView backImg;
    TextView teachMeTv;
    TextView analyseTopTip;
    TextView categoryTv;
    TextView subcategoryTv;
    TextView similarRateTv;
    LinearLayout categoryLl;
    DiscreteScrollView galleryView;
    TextView correctSaveTv;
    TextView leftCorrectSaveTv;
    TextView rightRetakeTv;
    LinearLayout bottomContentLl;
    RelativeLayout bottomRl;
    TextView askResultTv;
    TextView askLeftTv;
    TextView askRightTv;
    LinearLayout askPriceResultLayout;
    RelativeLayout similarInfoRl;
    RelativeLayout askPriceRlLayout;
    RecyclerView categoryRecyclerView;

    /**
     * 相似图选中位置
     */
    private int selectItemPosition;

    /**
     * 相似图列表
     */
    private List<SimilarityPictureResponseListBean> mSimilarImgList = new ArrayList<>();

    /**
     * 自定义图数据
     */
    private SimilarityPictureResponseListBean mCustomItemData;

    /**
     * 所有类别
     */
    private List<CategoryInfo> mCategoryTagList = new ArrayList<>();

    /**
     * 保存文件参数
     */
    private String mCompressImgPath;

    /**
     * Backed by the same mSimilarImgList instance, so adding to that list and calling
     * notifyDataSetChanged is enough to refresh the carousel.
     */
    private AiSimilarItemAdapter mAiSimilarItemAdapter;

    /**
     * Becomes true only when recognition returns non-null data, and goes back to false on a
     * recognition error; both save buttons do nothing while it is false.
     */
    private boolean mReqSuccess = false;

    private CommonProgressDialog mCommonProgressDialog;
    /**
     * Original photo path from the intent. It is used for the preview, as the Luban input, as the
     * publish item's local path and as "picPath" in the type-1 JSON.
     */
    private String mPicPah;
    private ChooseTagUtil mChooseTagUtil;
    private CalculateAndSaveUtil mCalculateAndSaveUtil;
    /**
     * File info taken from the recognition response; only saveForDsCb uses it, so that path saves
     * without uploading again.
     */
    private FileUploadedInfo mFileUploadedInfo;

    /**
     * Records whether the first result's confidence reached HIGH_LEVEL when the results arrived.
     */
    private boolean isHighLevel;

    /**
     * 路由跳转方法
     *
     * @param context
     * @param picPath
     */
    public static void newInstance(Context context, String picPath) {
        // The path travels as an intent extra, and onCreate reads it back in getIntentData.
        Intent intent = new Intent(context, AiRecognitionActivity.class);
        intent.putExtra(EXTRA_PIC_PATH, picPath);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ai_activity_ai_recognition);
        // The order matters: initView needs the views found here and the path from getIntentData,
        // and loadSimilarPic needs the dialog and adapter that initView creates.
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
        // The price panel is shown only when AiProperty enables price calculation.
        if(AiProperty.getInstance().isShowCalculatePrice()) {
            askPriceRlLayout.setVisibility(View.VISIBLE);
        } else {
            askPriceRlLayout.setVisibility(View.GONE);
        }
        categoryRecyclerView = findViewById(R.id.category_recycler_view);

        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // 保存按钮
        correctSaveTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AiStatisticUtil.postSelfApi("click_top3_save");
                // A click before recognition succeeds is ignored, because the save needs the
                // compressed path or the file info and the filled tag list. A third-party type
                // other than 0 or 1 also does nothing.
                if(mReqSuccess) {
                    if(AiProperty.getInstance().getThirdPartyType() == 0) {
                        saveImg(false);
                    } else if(AiProperty.getInstance().getThirdPartyType() == 1) {
                        // 通知第三方
                        InteractCallback interactCallback = AiProperty.getInstance().getInteractCallback();
                        if(interactCallback != null) {
                            // The second argument is false because this is a plain save, not a
                            // price request. onPublishAsk passes true in the same place.
                            saveForDsCb(interactCallback, false);
                        }
                    }
                }
            }
        });

        // Same save logic as correctSaveTv; the two buttons differ only in which one onNext makes
        // visible.
        leftCorrectSaveTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AiStatisticUtil.postSelfApi("click_top3_save");
                if(mReqSuccess) {
                    if(AiProperty.getInstance().getThirdPartyType() == 0) {
                        saveImg(false);
                    } else if(AiProperty.getInstance().getThirdPartyType() == 1) {
                        // 通知第三方
                        InteractCallback interactCallback = AiProperty.getInstance().getInteractCallback();
                        if(interactCallback != null) {
                            saveForDsCb(interactCallback, false);
                        }
                    }
                }
            }
        });

        // Retake records a statistic and closes this screen, returning to the screen that opened
        // it.
        rightRetakeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AiStatisticUtil.postSelfApi("click_top3_retake");
                finish();
            }
        });
    }

    private void getIntentData() {
        mPicPah = getIntent().getStringExtra(EXTRA_PIC_PATH);
    }

    private void initView() {
        // The tip and the tag chooser stay hidden until recognition returns; INVISIBLE keeps their
        // layout space.
        analyseTopTip.setVisibility(View.INVISIBLE);
        categoryRecyclerView.setVisibility(View.INVISIBLE);

        // This one dialog is shared by the loading chain, the tag chooser, the price helper and
        // both save paths.
        mCommonProgressDialog = new CommonProgressDialog(this, null, false);

        // 设置相似图列表
        galleryView.setOffscreenItems(3);
        // The centred item grows to 1.05 and items further away shrink toward 0.8, scaled around
        // their centre; three offscreen items are kept laid out on each side.
        galleryView.setItemTransformer(new ScaleTransformer.Builder()
                .setMaxScale(1.05f)
                .setMinScale(0.8f)
                .setPivotX(Pivot.X.CENTER) // CENTER is a default one
                .setPivotY(Pivot.Y.CENTER) // CENTER is a default one
                .build());
        // The selection is applied only when a scroll settles, so the labels update once per swipe
        // and not on every scroll frame.
        galleryView.addScrollStateChangeListener(new DiscreteScrollView.ScrollStateChangeListener<RecyclerView.ViewHolder>() {
            @Override
            public void onScrollStart(@NonNull RecyclerView.ViewHolder currentItemHolder, int adapterPosition) {
            }

            @Override
            public void onScrollEnd(@NonNull RecyclerView.ViewHolder currentItemHolder, int adapterPosition) {
                onItemSelect(adapterPosition);
            }

            @Override
            public void onScroll(float scrollPosition, int currentPosition, int newPosition, @Nullable RecyclerView.ViewHolder currentHolder, @Nullable RecyclerView.ViewHolder newCurrent) {
            }
        });
        mAiSimilarItemAdapter = new AiSimilarItemAdapter(this, mSimilarImgList);
        // These callbacks do nothing; selection is driven by the scroll listener above.
        mAiSimilarItemAdapter.setOnItemSelectListener(new AiSimilarItemAdapter.OnItemSelectListener() {
            @Override
            public void onContentSelect() {

            }

            @Override
            public void onCategorySelect() {

            }

            @Override
            public void onSubcategorySelect() {

            }
        });
        galleryView.setAdapter(mAiSimilarItemAdapter);

        // 加载图片
        File file = new File(mPicPah);
        // The preview loads the original file, not the compressed copy.
        ImageLoadUtil.loadFileImage(this, file, imageView);

        // The tag chooser shows its tags in categoryRecyclerView and gets the shared
        // mCategoryTagList instance.
        mChooseTagUtil = new ChooseTagUtil(this, mCategoryTagList, mCommonProgressDialog, categoryRecyclerView, false);

        mCalculateAndSaveUtil = new CalculateAndSaveUtil(this, mCommonProgressDialog, mCategoryTagList, askPriceResultLayout, askResultTv, askLeftTv, askPriceRlLayout, askRightTv);
        // The price helper's publish action reuses the two save paths with isPublishAsk set to
        // true, so a publish also saves the picture first.
        mCalculateAndSaveUtil.setActionCallback(new CalculateAndSaveUtil.ActionCallback() {
            @Override
            public void onPublishAsk() {
                if(AiProperty.getInstance().getThirdPartyType() == 0) {
                    saveImg(true);
                } else if(AiProperty.getInstance().getThirdPartyType() == 1) {
                    // 通知第三方
                    InteractCallback interactCallback = AiProperty.getInstance().getInteractCallback();
                    if(interactCallback != null) {
                        saveForDsCb(interactCallback, true);
                    }
                }
            }
        });
    }

    /**
     * 加载相似图
     */
    private void loadSimilarPic() {
        // The dialog stays up for the whole compress, upload and recognize chain; each success or
        // error end of that chain dismisses it.
        mCommonProgressDialog.show();
        // Step one: compress the original file, and the compressed file arrives in onSuccess.
        Luban.with(this)
                .load(new File(mPicPah))
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        // Kept for saveImg's second upload, for the RefreshCameraPhotoEvent and
                        // for the type-1 JSON.
                        mCompressImgPath = file.getAbsolutePath();
                        List<File> fileList = new ArrayList<>();
                        fileList.add(file);
                        // Step two: upload the compressed file, then send the returned generateUrl
                        // as the picture field of the recognition request.
                        RemoteTask.uploadV3(AiRecognitionActivity.this, fileList)
                                .subscribe(new CommonSubscriber<FileUploadedInfo>() {
                                    @Override
                                    public void onNext(FileUploadedInfo data) {
                                        AiRequestParamData requestParamData = new AiRequestParamData();
                                        requestParamData.setPicture(data.generateUrl);
                                        String jsonData = new Gson().toJson(requestParamData);
                                        // Step three: recognition, nested inside the upload
                                        // callback so it runs only after the upload succeeds.
                                        RemoteTask.pictureCategoryRecognition(AiRecognitionActivity.this, jsonData)
                                                .subscribe(new CommonSubscriber<AiRecognitionRespData>() {
                                                    @Override
                                                    public void onNext(AiRecognitionRespData data) {
                                                        mCommonProgressDialog.dismiss();
                                                        if(data != null) {
                                                            mReqSuccess = true;
                                                            categoryRecyclerView.setVisibility(View.VISIBLE);

                                                            // This file info comes from the recognition
                                                            // response, not from the upload result above.
                                                            mFileUploadedInfo = data.getFileInfo();
                                                            // 首个结果置信度达到 HIGH_LEVEL 时显示确认保存，否则显示底部操作
                                                            if(data.getSimilarityPictureRespList().get(0).getConfidence() >= HIGH_LEVEL) {
                                                                // For example, a top confidence of 0.40 shows only
                                                                // this save button, while 0.39 hides it and shows
                                                                // the bottom panel with save and retake.
                                                                correctSaveTv.setVisibility(View.VISIBLE);
                                                                bottomContentLl.setVisibility(View.GONE);
                                                                isHighLevel = true;
                                                            } else {
                                                                correctSaveTv.setVisibility(View.GONE);
                                                                bottomContentLl.setVisibility(View.VISIBLE);
                                                                isHighLevel = false;
                                                            }

                                                            // The server's order is kept, and the custom entry
                                                            // is added after it, so with three results the
                                                            // custom entry sits at index 3.
                                                            mSimilarImgList.addAll(data.getSimilarityPictureRespList());
                                                            // 添加自定义数据
                                                            mCustomItemData = new SimilarityPictureResponseListBean();
                                                            // The self-choose flag sends onItemSelect into its
                                                            // manual branch; the category and subcategory are
                                                            // built with constructor arguments 0 and 1, and the
                                                            // recovery list is empty.
                                                            mCustomItemData.setSelfChoose(true);
                                                            mCustomItemData.setCategoryInfo(new CategoryInfo(0));
                                                            mCustomItemData.setSubCategoryInfo(new CategoryInfo(1));
                                                            mCustomItemData.setRecoveryResponseList(new ArrayList<>());
                                                            mSimilarImgList.add(mCustomItemData);
                                                            mAiSimilarItemAdapter.notifyDataSetChanged();
                                                            // 初始化标签
                                                            onItemSelect(0);

                                                            // Price calculation is enabled only after a result
                                                            // has arrived.
                                                            mCalculateAndSaveUtil.setCanCalculate(true);
                                                        }
                                                    }

                                                    @Override
                                                    public void onCompleted() {
                                                    }

                                                    @Override
                                                    public void onError(Throwable e) {
                                                        super.onError(e);
                                                        // After a recognition error, the save buttons stay
                                                        // inert for the rest of this screen's life.
                                                        mReqSuccess = false;
                                                        mCommonProgressDialog.dismiss();
                                                    }
                                                });
                                    }

                                    @Override
                                    public void onCompleted() {

                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);
                                        // An upload failure never reaches recognition, so
                                        // mReqSuccess stays false.
                                        mCommonProgressDialog.dismiss();
                                    }
                                });
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A compression failure only closes the dialog; no upload or recognition
                        // runs.
                        mCommonProgressDialog.dismiss();
                    }
                }).launch();
    }

    /**
     * Called with 0 after loading and with the settled position after each scroll. The list must
     * already hold the results, because index 0 is read for the tip check.
     */
    private void onItemSelect(int adapterPosition) {
        // Any earlier price result belonged to the previous selection, so it is hidden.
        askPriceResultLayout.setVisibility(View.GONE);
        // 选中，设置保存的分类和对应百分比
        selectItemPosition = adapterPosition;
        SimilarityPictureResponseListBean responseListBean = mSimilarImgList.get(selectItemPosition);
        if (!responseListBean.isSelfChoose()) {
            // 首个结果置信度较低时显示提示
            boolean needShowTip = mSimilarImgList.get(0).getConfidence() < HIGH_LEVEL;
            Log.e("AiRecognition", "needShowTip==" + needShowTip + "--getConfidence==" + mSimilarImgList.get(0).getConfidence());
            if (needShowTip) {
                analyseTopTip.setVisibility(View.VISIBLE);
            } else {
                analyseTopTip.setVisibility(View.INVISIBLE);
            }
            categoryLl.setVisibility(View.VISIBLE);
            teachMeTv.setVisibility(View.GONE);
            categoryTv.setText(responseListBean.getCategoryInfo().toString());
            subcategoryTv.setText(responseListBean.getSubCategoryInfo().toString());
            // The confidence becomes a rounded percentage, for example 0.857 gives 85.7, which
            // rounds to 86. The "%" sign is passed as a format argument next to the number.
            int confidence = (int) Math.round(responseListBean.getConfidence() * 100);
            // Items whose category id is 136 use the ai_confidence_al string; all other items use
            // ai_confidence.
            if(responseListBean.getCategoryInfo() != null && responseListBean.getCategoryInfo().categoryId == 136) {
                similarRateTv.setText(String.format(getString(R.string.ai_confidence_al), confidence, "%"));
            } else {
                similarRateTv.setText(String.format(getString(R.string.ai_confidence), confidence, "%"));
            }
            // The tag chooser is loaded from the selected item, and change type 1 marks a
            // recognized item; the custom branch below uses 0.
            mChooseTagUtil.setTagDataForTop3(responseListBean);
            mChooseTagUtil.setChangeType(1);
            similarRateTv.setVisibility(View.VISIBLE);
        } else {
            // Custom entry: the tip is hidden, and the rate text is still formatted but made
            // INVISIBLE, so it keeps its space without showing.
            analyseTopTip.setVisibility(View.INVISIBLE);
            categoryLl.setVisibility(View.VISIBLE);
            teachMeTv.setVisibility(View.GONE);
            int confidence = (int) Math.round(responseListBean.getConfidence() * 100);
            similarRateTv.setText(String.format(getString(R.string.ai_confidence), confidence, "%"));
            mChooseTagUtil.setTagDataForTop3(responseListBean);
            mChooseTagUtil.setChangeType(0);
            similarRateTv.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 保存图片
     *
     * @param isPublishAsk
     */
    private void saveImg(boolean isPublishAsk) {
        // Type-0 save: the dialog is shown here and handed to ScrapProUploadUtil for the upload
        // step.
        mCommonProgressDialog.show();
        // 上传图片
        List<File> files = new ArrayList<>();
        // The compressed file from loadSimilarPic is uploaded again; the first upload's URL was
        // used only for recognition.
        files.add(new File(mCompressImgPath));
        ScrapProUploadUtil.uploadFile(this, files, mCommonProgressDialog, new ScrapProUploadUtil.ScrapProUploadCallback() {
            @Override
            public void onSuccess(FileUploadedInfo fileInfo) {
                // 保存图片到选中的分类
                List<UploadPicture> uploadPictures = new ArrayList<>();
                UploadPicture picture = new UploadPicture();
                // The taken date is the current time in milliseconds, as a string.
                picture.takenDate = System.currentTimeMillis() + "";
                picture.fileInfo = fileInfo;
                // Ids come from the first two tag entries, and a missing entry gives 0. For
                // example, a list with one entry gives that entry's id as the category and 0 as
                // the subcategory.
                int categoryId = 0;
                if (mCategoryTagList.size() > 0) {
                    categoryId = mCategoryTagList.get(0).categoryId;
                }
                int subCategoryId = 0;
                if (mCategoryTagList.size() > 1) {
                    subCategoryId = mCategoryTagList.get(1).categoryId;
                }
                picture.categoryId = categoryId;
                picture.subCategoryId = subCategoryId;
                // The rest of the tag data is added to the picture by ChooseTagUtil from the whole
                // list.
                ChooseTagUtil.addMultiContentParam(mCategoryTagList, picture);
                uploadPictures.add(picture);
                // Registers the single picture and gets back a list of picture ids.
                RemoteTask.uploadPicturesEmptyGroup(AiRecognitionActivity.this, uploadPictures, false)
                        .subscribe(new CommonSubscriber<ArrayList<Long>>() {
                            @Override
                            public void onNext(ArrayList<Long> data) {
                                // The dialog is closed before the result is checked, so it also
                                // closes when data is null.
                                mCommonProgressDialog.dismiss();
                                // 成功
                                if (data != null) {
                                    Toast.makeText(AiRecognitionActivity.this, getString(R.string.img_save_success), Toast.LENGTH_SHORT).show();
                                    // These events tell other screens to refresh the gallery and
                                    // the camera photo for this compressed file.
                                    EventBus.getDefault().post(new RefreshGalleryEvent(1));
                                    EventBus.getDefault().post(new RefreshCameraPhotoEvent(mCompressImgPath));
                                    // Publish flow: the item pairs the original local path with
                                    // the first returned id, which matches the single picture
                                    // sent.
                                    if(isPublishAsk) {
                                        // 发布询价
                                        List<PublishItemBean> publishItemBean = new ArrayList<>();
                                        PublishItemBean item = new PublishItemBean();
                                        item.setLocalPath(mPicPah);
                                        item.setPictureId(data.get(0).longValue());
                                        publishItemBean.add(item);

                                        if(AiProperty.getInstance().getInteractCallback() != null) {
                                            Gson gson = new Gson();
                                            String imgInfoJsonStr = gson.toJson(publishItemBean);
                                            String categoryStr = gson.toJson(mChooseTagUtil.getCategoryTagList());
                                            // The host receives the item list and the chooser's
                                            // category list as JSON strings.
                                            AiProperty.getInstance().getInteractCallback().onPublish(0, imgInfoJsonStr, categoryStr);
                                        }
                                    }
                                }
                                // The screen closes after onNext whether or not data was null.
                                finish();
                            }

                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                // On error the screen stays open, so the user can press save
                                // again.
                                mCommonProgressDialog.dismiss();
                            }
                        });
            }
        });
    }

    /**
     * Type-1 save: the picture is built like in saveImg but without an upload, using
     * mFileUploadedInfo from the recognition response.
     */
    private void saveForDsCb(InteractCallback interactCallback, boolean isPublishAsk) {
        mCommonProgressDialog.show();

        List<UploadPicture> uploadPictures = new ArrayList<>();
        UploadPicture picture = new UploadPicture();
        picture.takenDate = System.currentTimeMillis() + "";
        picture.fileInfo = mFileUploadedInfo;
        int categoryId = 0;
        if (mCategoryTagList.size() > 0) {
            categoryId = mCategoryTagList.get(0).categoryId;
        }
        int subCategoryId = 0;
        if (mCategoryTagList.size() > 1) {
            subCategoryId = mCategoryTagList.get(1).categoryId;
        }
        picture.categoryId = categoryId;
        picture.subCategoryId = subCategoryId;
        ChooseTagUtil.addMultiContentParam(mCategoryTagList, picture);
        uploadPictures.add(picture);

        // The payload carries the pictures, the compressed and original paths and the chooser's
        // categories under fixed keys.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("uploadPictures", new JSONArray(new Gson().toJson(uploadPictures)));
            jsonObject.put("compressImg", mCompressImgPath);
            jsonObject.put("picPath", mPicPah);
            jsonObject.put("categoryList", new JSONArray(new Gson().toJson(mChooseTagUtil.getCategoryTagList())));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // isPublishAsk is passed to the host unchanged. The dialog closes on any notice, but the
        // screen closes only on success, so a failure leaves it open for another try.
        interactCallback.onSave(0, jsonObject.toString(), isPublishAsk, new NoticeCallback() {
            @Override
            public void onNotice(boolean success, String msg) {
                mCommonProgressDialog.dismiss();
                if(success) {
                    finish();
                }
            }
        });
    }
}

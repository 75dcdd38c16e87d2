/*
 * Shows a freshly taken photo, has it inspected remotely, and lets the user compare, save, publish
 * or share it. onCreate runs findView, initIntent, initView and loadData in that order, because
 * initView builds the original file from the path that initIntent reads. For inspect saves,
 * loadInspectPhotoInfo compresses the photo with Luban, sends it as Base64 to target detection,
 * and stores the response, the AI image URL and the compressed path in fields. The save and
 * publish paths read those fields later. saveImg uploads the files itself, while saveImgForDs
 * passes the prepared records to the host's interact callback. One progress dialog is shared by
 * every asynchronous step, and each step's success or failure path dismisses it.
 */
package com.ai.renbero.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.renbero.R;
import com.ai.renbero.base.AiProperty;
import com.ai.renbero.bean.AiPropertyData;
import com.ai.renbero.bean.CategoryInfo;
import com.renbero.bean.FileUploadedInfo;
import com.ai.renbero.bean.PhotoInspectRespData;
import com.ai.renbero.bean.PublishItemBean;
import com.ai.renbero.bean.UploadPicture;
import com.ai.renbero.common.AiStatisticUtil;
import com.ai.renbero.common.DensityUtil;
import com.ai.renbero.common.NoticeCallback;
import com.renbero.dialog.CommonProgressDialog;
import com.ai.renbero.event.OpenImageEvent;
import com.ai.renbero.event.RefreshCameraPhotoEvent;
import com.ai.renbero.event.RefreshGalleryEvent;
import com.ai.renbero.task.CommonSubscriber;
import com.ai.renbero.task.RemoteTask;
import com.ai.renbero.util.CalculateAndSaveUtil;
import com.ai.renbero.util.ChooseTagUtil;
import com.ai.renbero.util.CommonUtil;
import com.renbero.util.GalleryUtil;
import com.ai.renbero.util.ImageLoadUtil;
import com.ai.renbero.util.ScrapProUploadUtil;
import com.ai.renbero.view.RecognitionColorView;
import com.ai.renbero.view.ScrapWikiDetailInfoView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.kyleduo.switchbutton.SwitchButton;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Result screen for an inspected photo, started through newInstance with an image path and one of
 * the SAVE_TYPE_* values.
 */
public class AiPhotoCommonSaveActivity extends AiBaseActivity {
    /**
     * Intent key for the original image path, read back in initIntent.
     */
    private static final String EXTRA_PATH = "extra_path";

    /**
     * Intent key for the save type; initIntent falls back to 0 (SAVE_TYPE_INSPECT) when it is
     * absent.
     */
    private static final String EXTRA_SAVE_TYPE = "extra_save_type";

    /**
     * Only this type makes loadData run detection; without detection, mReqSuccess stays false and
     * the save button does nothing.
     */
    public static final int SAVE_TYPE_INSPECT = 0;

    /**
     * With this type, loadData starts no request, so only the original photo is shown.
     */
    public static final int SAVE_TYPE_SYSTEM = 1;

    RecyclerView categoryRecyclerView;

    ImageView photoView;

    ImageView cancelImg;

    LinearLayout bottomActionLl;

    LinearLayout bottomLl;

    ImageView saveImg;

    ImageView shareImg;

    TextView metalContentTv;

    TextView yieldTv;

    TextView impurityTv;

    TextView tipTv;

    LinearLayout targetInfoLl;

    SwitchButton switchBtn;

    LinearLayout askPriceResultLayout;

    RelativeLayout askPriceRlLayout;

    TextView askResultTv;

    TextView askLeftTv;

    TextView askRightTv;

    ScrapWikiDetailInfoView wikiDetailInfoView;

    RecognitionColorView recognitionColorView;

    /**
     * Path passed by the caller; it supplies the displayed original, the input to compression and
     * the file that is shared.
     */
    private String mOriImgPath;

    private int mSaveType;

    /**
     * Set only when detection returns a non-null response; both save methods return immediately
     * while it is null.
     */
    private PhotoInspectRespData mPhotoInspectRespData;

    /**
     * One list instance passed to both ChooseTagUtil and CalculateAndSaveUtil, so tag choices made
     * in either are what the save methods read: index 0 gives the category, index 1 the
     * sub-category.
     */
    private List<CategoryInfo> mCategoryTagList = new ArrayList<>();

    /**
     * Fills mCategoryTagList from the detection response and supplies the tag list that is sent
     * when publishing.
     */
    private ChooseTagUtil mChooseTagUtil;

    private CommonProgressDialog mCommonProgressDialog;

    /**
     * Gates the save button; true only after a non-null detection response, and reset to false on
     * a request error.
     */
    private boolean mReqSuccess = false;

    /**
     * Set to true once detection has returned data.
     */
    private boolean mDataLoadSuccessTag;

    /**
     * Which image the photo view shows: true means the AI image from mAiImgUrl, false means the
     * local original. showImage updates it, and photo taps read it.
     */
    private boolean mAiModeTag;

    /**
     * AI image URL from the detection response; when empty, saveImg takes the single-file branch
     * and the switch is hidden.
     */
    private String mAiImgUrl;

    /**
     * File for mOriImgPath, created in initView and used for display and for the image viewer in
     * original mode.
     */
    private File mOriImgFile;

    /**
     * Path of the Luban output; it is the file uploaded as the original and is passed on in
     * refresh and publish data.
     */
    private String mCompressImgPath;

    private File mCompressImgFile;

    /**
     * Shows the ask-price result views and, through its ActionCallback, starts a save with the
     * publish flag set.
     */
    private CalculateAndSaveUtil mCalculateAndSaveUtil;

    /**
     * Starts the screen; type should be SAVE_TYPE_INSPECT or SAVE_TYPE_SYSTEM.
     */
    public static void newInstance(Context context, String oriImgPath, int type) {
        Intent intent = new Intent(context, AiPhotoCommonSaveActivity.class);
        intent.putExtra(EXTRA_PATH, oriImgPath);
        intent.putExtra(EXTRA_SAVE_TYPE, type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without the host interact callback, setup stops right after super.onCreate and no layout
        // is set. The publish and DS save paths depend on this callback.
        if (AiProperty.getInstance().getInteractCallback() == null) {
            return;
        }
        // Views must exist before initView hands them to the helper utilities, and the path must
        // be read before initView wraps it in mOriImgFile.
        setContentView(R.layout.ai_activity_common_save);
        findView();
        initIntent();
        initView();
        loadData();
    }

    /**
     * Binds the views and wires the click handlers. The handlers read fields only when tapped, so
     * they can be set before initIntent has run.
     */
    private void findView() {
        photoView = findViewById(R.id.photo_view);
        categoryRecyclerView = findViewById(R.id.category_recycler_view);
        cancelImg = findViewById(R.id.cancel_img);
        saveImg = findViewById(R.id.save_img);
        shareImg = findViewById(R.id.share_img);
        bottomActionLl = findViewById(R.id.bottom_action_ll);
        bottomLl = findViewById(R.id.bottom_ll);
        metalContentTv = findViewById(R.id.metal_content_tv);
        yieldTv = findViewById(R.id.yield_tv);
        impurityTv = findViewById(R.id.impurity_tv);
        tipTv = findViewById(R.id.tip_tv);
        targetInfoLl = findViewById(R.id.target_info_ll);
        switchBtn = findViewById(R.id.switch_btn);
        askPriceRlLayout = findViewById(R.id.ask_price_rl_layout);
        // The ask-price row is shown only when the host enables price calculation.
        if (AiProperty.getInstance().isShowCalculatePrice()) {
            askPriceRlLayout.setVisibility(View.VISIBLE);
        } else  {
            askPriceRlLayout.setVisibility(View.GONE);
        }
        askResultTv = findViewById(R.id.ask_result_tv);
        askLeftTv = findViewById(R.id.ask_left_tv);
        askRightTv = findViewById(R.id.ask_right_tv);
        askPriceResultLayout = findViewById(R.id.ask_price_result_layout);
        wikiDetailInfoView = findViewById(R.id.wiki_view);
        recognitionColorView = findViewById(R.id.color_view);

        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick();
            }
        });
        // Retake: records the statistic and closes the screen so the caller can capture again.
        cancelImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AiStatisticUtil.postSelfApi("click_inspection_retake");
                finish();
            }
        });
        // Save: ignored until detection succeeded. Third-party type 0 uploads from this app, type
        // 1 hands the data to the host, and any other value does nothing.
        saveImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AiStatisticUtil.postSelfApi("click_inspection_save");
                if (mReqSuccess) {
                    if (AiProperty.getInstance().getThirdPartyType() == 0) {
                        saveImg(false);
                    } else if (AiProperty.getInstance().getThirdPartyType() == 1) {
                        saveImgForDs(false);
                    }
                }
            }
        });
        // Shares the local original file, not the AI image, regardless of the switch state.
        shareImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleLoadBitmap(new File(mOriImgPath));
            }
        });
        // Toggles between the AI image and the original by passing the opposite of the current
        // mode to showImage.
        switchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showImage(!mAiModeTag);
            }
        });
        // Sizes the photo view as a square: width equals the window width, and height equals that
        // width.
        photoView.getLayoutParams().width = (int) (DensityUtil.getWindowWidth() * 1.0f);
        photoView.getLayoutParams().height = (int) (photoView.getLayoutParams().width * 1.0f);
        // This handler is set after the one above, so it is the one that handles taps. It opens
        // the image viewer through an OpenImageEvent carrying a one-item JSON list: the AI URL in
        // AI mode, or the local path otherwise.
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAiModeTag) {
                    List<PublishItemBean> list = new ArrayList<>();
                    PublishItemBean itemBean = new PublishItemBean();
                    itemBean.setImageUrl(mAiImgUrl);
                    list.add(itemBean);
                    EventBus.getDefault().post(new OpenImageEvent(new Gson().toJson(list), false, 0));
                } else {
                    List<PublishItemBean> list = new ArrayList<>();
                    PublishItemBean itemBean = new PublishItemBean();
                    itemBean.setLocalPath(mOriImgFile.getAbsolutePath());
                    list.add(itemBean);
                    EventBus.getDefault().post(new OpenImageEvent(new Gson().toJson(list), false, 0));
                }
            }
        });
    }

    /**
     * Creates the shared progress dialog and the helper utilities that share the tag list and
     * views, then shows the original photo.
     */
    private void initView() {
        mCommonProgressDialog = new CommonProgressDialog(this, null, false);
        mOriImgFile = new File(mOriImgPath);
        mCalculateAndSaveUtil = new CalculateAndSaveUtil(this, mCommonProgressDialog, mCategoryTagList, askPriceResultLayout, askResultTv,
                askLeftTv, askPriceRlLayout, askRightTv);
        // A publish-ask from the calculator runs the same save path as the save button, with the
        // publish flag true, chosen by the same third-party type.
        mCalculateAndSaveUtil.setActionCallback(new CalculateAndSaveUtil.ActionCallback() {
            @Override
            public void onPublishAsk() {
                if (AiProperty.getInstance().getThirdPartyType() == 0) {
                    saveImg(true);
                } else if (AiProperty.getInstance().getThirdPartyType() == 1) {
                    saveImgForDs(true);
                }
            }
        });
        // The final false argument is passed through as given; this helper writes chosen tags into
        // mCategoryTagList.
        mChooseTagUtil = new ChooseTagUtil(this, mCategoryTagList, mCommonProgressDialog, categoryRecyclerView, false);
        // The original image is shown first, before detection has produced any AI image.
        showImage(false);
    }

    /**
     * System saves skip detection entirely.
     */
    private void loadData() {
        if (mSaveType == SAVE_TYPE_INSPECT) {
            loadInspectPhotoInfo();
        }
    }

    private void initIntent() {
        mSaveType = getIntent().getIntExtra(EXTRA_SAVE_TYPE, 0);
        mOriImgPath = getIntent().getStringExtra(EXTRA_PATH);
    }

    /**
     * Shows the dialog, compresses the original with Luban, then in the success callback
     * Base64-encodes the compressed file and sends it to target detection. On the path with an AI
     * URL, the dialog is left up and handed to the image loader in showImage.
     */
    private void loadInspectPhotoInfo () {
        mCommonProgressDialog.show();
        Luban.with(this)
                .load(new File(mOriImgPath))
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        // The compressed file is kept because every save path later uploads or
                        // reports this path rather than the original.
                        mCompressImgFile = file;
                        mCompressImgPath = file.getAbsolutePath();
                        String encodeImageBase64 = CommonUtil.encodeImageToBase64(file.getAbsolutePath());
                        RemoteTask.targetDetection(AiPhotoCommonSaveActivity.this, encodeImageBase64).subscribe(new CommonSubscriber<PhotoInspectRespData>() {
                            @Override
                            public void onError(Throwable e) {
                                // Save stays disabled after a failed request.
                                super.onError(e);
                                mCommonProgressDialog.dismiss();
                                mReqSuccess = false;
                            }

                            @Override
                            public void onNext(PhotoInspectRespData photoInspectRespData) {
                                // A non-null response enables saving and price calculation, shows
                                // the switch, and fills the tags and the wiki view before choosing
                                // which image to show.
                                if (photoInspectRespData != null) {
                                    wikiDetailInfoView.setWikiDataView(photoInspectRespData.getWiki());
                                    mReqSuccess = true;
                                    mPhotoInspectRespData = photoInspectRespData;
                                    mDataLoadSuccessTag = true;
                                    mCalculateAndSaveUtil.setCanCalculate(true);
                                    switchBtn.setVisibility(View.VISIBLE);
                                    mChooseTagUtil.setTagData(photoInspectRespData);
                                    mAiImgUrl = photoInspectRespData.getAiGenerateUrl();
                                    // With an AI image, it is shown and the stats panel is filled.
                                    // Without one, the switch is hidden (INVISIBLE keeps its
                                    // space), the stats panel is removed, and the dialog is
                                    // dismissed here because no image load will follow.
                                    if (!TextUtils.isEmpty(mAiImgUrl)) {
                                        showImage(true);
                                        setInspectData(photoInspectRespData);
                                    } else {
                                        switchBtn.setVisibility(View.INVISIBLE);
                                        targetInfoLl.setVisibility(View.GONE);
                                        mCommonProgressDialog.dismiss();
                                    }
                                } else  {
                                    // A null response only closes the dialog; mReqSuccess stays
                                    // false, so save remains inert.
                                    mCommonProgressDialog.dismiss();
                                }
                            }

                            @Override
                            public void onCompleted() {

                            }
                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                        // If compression fails, no detection request is made and save stays
                        // disabled.
                        mCommonProgressDialog.dismiss();
                    }
                }).launch();
    }

    /**
     * Fills the stats panel. Each line is a label resource followed directly by the value, so a
     * label "Yield:" and a yield of "80" show as "Yield:80". It also passes the discount to the
     * calculator, picks the warning by UI language and sets the colour map.
     */
    private void setInspectData(PhotoInspectRespData photoInspectRespData) {
        targetInfoLl.setVisibility(View.VISIBLE);
        yieldTv.setText(String.format("%s%s",
                getString(R.string.target_inspect_yield), photoInspectRespData.getYield()));
        metalContentTv.setText(String.format("%s%s",
                getString(R.string.target_inspect_content), photoInspectRespData.getContent()));
        mCalculateAndSaveUtil.setDisCount(photoInspectRespData.getDiscount());
        if (CommonUtil.isChineseLanguage()) {
            tipTv.setText(photoInspectRespData.getWarningCn());
        } else {
            tipTv.setText(photoInspectRespData.getWarningEn());
        }
        recognitionColorView.setColorInfo(photoInspectRespData.getColormap());
    }

    private void showImage(boolean aiModeTag) {
        // The mode is stored before loading so that photo taps and the switch reflect the
        // requested image even while it is still loading.
        mAiModeTag = aiModeTag;
        if (aiModeTag) {
            Log.e("hjm", "url==" + mAiImgUrl);
            try {
                // The AI image loads from its URL with the shared dialog. onFinish resets the view
                // to window width and square height. The bitmap's own width and height are read
                // but do not affect the size.
                ImageLoadUtil.loadFileImageWithListener(this, mAiImgUrl, photoView, mCommonProgressDialog, new Callback() {
                    @Override
                    public void onFinish(Bitmap resource) {
                        photoView.getLayoutParams().width = (int) (DensityUtil.getWindowWidth() * 1.0f);
                        int height = resource.getHeight();
                        int width = resource.getWidth();
                        photoView.getLayoutParams().height = (int) (photoView.getLayoutParams().width * 1.0f);
                    }
                });
            } catch (Exception e) {
                // A loader exception closes the dialog so the screen is not left blocked.
                mCommonProgressDialog.dismiss();
            }
        } else  {
            try {
                // The original loads from the local file; exceptions here are ignored and the view
                // keeps whatever it showed.
                ImageLoadUtil.loadFileImage(this, mOriImgFile, photoView);
            } catch (Exception e) {

            }
        }
    }

    /**
     * Lets ImageLoadUtil report the loaded bitmap back to this screen.
     */
    public interface Callback {
        void onFinish(Bitmap resource);
    }

    /**
     * 保存图片
     */
    private void saveImg(boolean isPublishAsk) {
        // Does nothing before detection data exists. Otherwise it uploads files through
        // ScrapProUploadUtil and registers them with uploadPicturesEmptyGroup; with isPublishAsk
        // it also forwards the result to the host's onPublish.
        if (mPhotoInspectRespData == null) {
            return;
        }
        // The dialog stays up across the whole chain; each failure callback and the final response
        // dismiss it.
        mCommonProgressDialog.show();

        // With an AI image, Glide first downloads it to a file. The compressed original is
        // uploaded next, then the AI file, and finally both are registered together.
        if (!TextUtils.isEmpty(mAiImgUrl)) {
            Glide.with(this)
                    .downloadOnly()
                    .load(mAiImgUrl)
                    .listener(new RequestListener<File>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                            mCommonProgressDialog.dismiss();
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(File resource, Object model, Target<File> target,
                                                       DataSource dataSource, boolean isFirstResource) {
                            // First upload: the compressed original, whose result is kept as
                            // fileUploadedInfo for the second record.
                            List<File> compressFiles = new ArrayList<>();
                            compressFiles.add(new File(mCompressImgPath));
                            ScrapProUploadUtil.uploadFile(AiPhotoCommonSaveActivity.this, compressFiles, mCommonProgressDialog, new ScrapProUploadUtil.ScrapProUploadCallback() {
                                @Override
                                public void onSuccess(FileUploadedInfo fileUploadedInfo) {
                                    List<File> files = new ArrayList<>();
                                    files.add(resource);
                                    // Second upload: the downloaded AI file. The calls are nested
                                    // so both upload results are in scope when the records are
                                    // built.
                                    ScrapProUploadUtil.uploadFile(AiPhotoCommonSaveActivity.this, files, mCommonProgressDialog, new ScrapProUploadUtil.ScrapProUploadCallback() {
                                        @Override
                                        public void onSuccess(FileUploadedInfo fileInfo) {
                                            List<UploadPicture> list = new ArrayList<>();
                                            // Builds two records: i = 0 carries the AI image
                                            // upload and the inspection extras, and i = 1 carries
                                            // the original upload with no extras. Both get the
                                            // same categories and the current time as taken date.
                                            for (int i = 0; i < 2; i++) {
                                                UploadPicture uploadPicture = new UploadPicture();
                                                uploadPicture.takenDate = System.currentTimeMillis() + "";
                                                if (i == 0) {
                                                    uploadPicture.fileInfo = fileInfo;
                                                } else {
                                                    uploadPicture.fileInfo = fileUploadedInfo;
                                                }
                                                // The extras are built on every pass but attached
                                                // only on the first.
                                                UpExtra upExtra = new UpExtra(mPhotoInspectRespData.getYield(), mPhotoInspectRespData.getContent());
                                                // The image detail screen reads score, impurity and discount back from pictureExt.
                                                upExtra.setScore(mPhotoInspectRespData.getScore());
                                                upExtra.setImpurity(mPhotoInspectRespData.getImpurity());
                                                upExtra.setDiscount(mPhotoInspectRespData.getDiscount());
                                                // In this branch mAiImgUrl is non-empty, so only i
                                                // == 0 decides whether pictureExt is set.
                                                if (i == 0 && !TextUtils.isEmpty(mAiImgUrl)) {
                                                    uploadPicture.pictureExt = new Gson().toJson(upExtra);
                                                }
                                                // Missing tags become 0. For example, a tag list
                                                // holding one entry with categoryId 12 gives
                                                // categoryId 12 and subCategoryId 0.
                                                int firstCategoryId;
                                                if (mCategoryTagList.size() > 0) {
                                                    firstCategoryId = mCategoryTagList.get(0).categoryId;
                                                } else {
                                                    firstCategoryId = 0;
                                                }
                                                int secondCategoryId;
                                                if (mCategoryTagList.size() > 1) {
                                                    secondCategoryId = mCategoryTagList.get(1).categoryId;
                                                } else {
                                                    secondCategoryId = 0;
                                                }
                                                double scrapContent;
                                                if (mCategoryTagList.size() > 2) {
                                                    scrapContent = mCategoryTagList.get(2).content;
                                                }
                                                uploadPicture.categoryId = firstCategoryId;
                                                uploadPicture.subCategoryId = secondCategoryId;
                                                // Adds further tag content from the same list onto
                                                // the record.
                                                ChooseTagUtil.addMultiContentParam(mCategoryTagList, uploadPicture);
                                                list.add(uploadPicture);
                                            }
                                            // Registers both uploaded records in one call; the
                                            // response is a list of new picture ids.
                                            RemoteTask.uploadPicturesEmptyGroup(AiPhotoCommonSaveActivity.this, list, false).subscribe(new CommonSubscriber<ArrayList<Long>>() {
                                                @Override
                                                public void onError(Throwable e) {
                                                    super.onError(e);
                                                    mCommonProgressDialog.dismiss();
                                                }

                                                @Override
                                                public void onNext(ArrayList<Long> pictureIds) {
                                                    // The screen closes after any response, even when
                                                    // the id list is null. On a non-null list it shows a
                                                    // toast and posts gallery and camera refresh events,
                                                    // the latter carrying the compressed path.
                                                    mCommonProgressDialog.dismiss();
                                                    if (pictureIds != null) {
                                                        Toast.makeText(AiPhotoCommonSaveActivity.this, getString(R.string.img_save_success), Toast.LENGTH_SHORT).show();
                                                        EventBus.getDefault().post(new RefreshGalleryEvent(3));
                                                        EventBus.getDefault().post(new RefreshCameraPhotoEvent(mCompressImgPath));
                                                        // Publishing pairs the first returned id with the
                                                        // compressed local path and sends that item list and
                                                        // the current tag list to the host as JSON, with
                                                        // type 2.
                                                        if (isPublishAsk) {
                                                            List<PublishItemBean> publishItemBeanList = new ArrayList<>();
                                                            PublishItemBean itemBean = new PublishItemBean();
                                                            itemBean.setLocalPath(mCompressImgPath);
                                                            itemBean.setPictureId(pictureIds.get(0).longValue());
                                                            publishItemBeanList.add(itemBean);
                                                            if (AiProperty.getInstance().getInteractCallback() != null) {
                                                                Gson gson = new Gson();
                                                                String publishListStr = gson.toJson(publishItemBeanList);
                                                                String tagListStr = gson.toJson(mChooseTagUtil.getCategoryTagList());
                                                                AiProperty.getInstance().getInteractCallback().onPublish(2, publishListStr, tagListStr);
                                                            }
                                                        }
                                                    }
                                                    finish();
                                                }

                                                @Override
                                                public void onCompleted() {

                                                }
                                            });
                                        }
                                    });
                                }
                            });

                            // Returning false leaves Glide's own handling in place. preload starts
                            // the download without binding it to a view.
                            return false;
                        }
                    }).preload();
        } else {
            // Without an AI image, only the compressed original is uploaded and registered as a
            // single record with no extras.
            List<File> imgFileList = new ArrayList<>();
            imgFileList.add(new File(mCompressImgPath));
            ScrapProUploadUtil.uploadFile(this, imgFileList, mCommonProgressDialog, new ScrapProUploadUtil.ScrapProUploadCallback() {
                @Override
                public void onSuccess(FileUploadedInfo fileInfo) {
                    List<UploadPicture> list = new ArrayList<>();
                    UploadPicture uploadPicture = new UploadPicture();
                    uploadPicture.takenDate = System.currentTimeMillis() + "";
                    uploadPicture.fileInfo = fileInfo;
                    // Same category mapping as in the AI branch: index 0 to categoryId, index 1 to
                    // subCategoryId, 0 when missing.
                    int firstCategoryId;
                    if (mCategoryTagList.size() > 0) {
                        firstCategoryId = mCategoryTagList.get(0).categoryId;
                    } else {
                        firstCategoryId = 0;
                    }
                    int secondCategoryId;
                    if (mCategoryTagList.size() > 1) {
                        secondCategoryId = mCategoryTagList.get(1).categoryId;
                    } else {
                        secondCategoryId = 0;
                    }
                    double scrapContent;
                    if (mCategoryTagList.size() > 2) {
                        scrapContent = mCategoryTagList.get(2).content;
                    }
                    uploadPicture.categoryId = firstCategoryId;
                    uploadPicture.subCategoryId = secondCategoryId;
                    ChooseTagUtil.addMultiContentParam(mCategoryTagList, uploadPicture);
                    list.add(uploadPicture);
                    // Registers the single record; the response handling matches the AI branch.
                    RemoteTask.uploadPicturesEmptyGroup(AiPhotoCommonSaveActivity.this, list, false).subscribe(new CommonSubscriber<ArrayList<Long>>() {
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            mCommonProgressDialog.dismiss();
                        }

                        @Override
                        public void onNext(ArrayList<Long> pictureIds) {
                            // The screen closes after any response; the toast, refresh events and
                            // optional publish run only when ids come back.
                            mCommonProgressDialog.dismiss();
                            if (pictureIds != null) {
                                Toast.makeText(AiPhotoCommonSaveActivity.this, getString(R.string.img_save_success), Toast.LENGTH_SHORT).show();
                                EventBus.getDefault().post(new RefreshGalleryEvent(3));
                                EventBus.getDefault().post(new RefreshCameraPhotoEvent(mCompressImgPath));
                                if (isPublishAsk) {
                                    List<PublishItemBean> publishItemBeanList = new ArrayList<>();
                                    PublishItemBean itemBean = new PublishItemBean();
                                    itemBean.setLocalPath(mCompressImgPath);
                                    itemBean.setPictureId(pictureIds.get(0).longValue());
                                    publishItemBeanList.add(itemBean);
                                    if (AiProperty.getInstance().getInteractCallback() != null) {
                                        Gson gson = new Gson();
                                        String publishListStr = gson.toJson(publishItemBeanList);
                                        String tagListStr = gson.toJson(mChooseTagUtil.getCategoryTagList());
                                        AiProperty.getInstance().getInteractCallback().onPublish(2, publishListStr, tagListStr);
                                    }
                                }
                            }
                            finish();
                        }

                        @Override
                        public void onCompleted() {

                        }
                    });
                }
            });
        }
    }

    /**
     * Host-side save: nothing is uploaded here. The two records use file infos already in the
     * detection response, with the AI file first and the original second. They are wrapped in JSON
     * and passed to the host's onSave together with the publish flag.
     */
    private void saveImgForDs(boolean isPublish) {
        if (mPhotoInspectRespData == null) {
            return;
        }
        mCommonProgressDialog.show();
        List<UploadPicture> list = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            UploadPicture uploadPicture = new UploadPicture();
            uploadPicture.takenDate = System.currentTimeMillis() + "";
            if (i == 0) {
                uploadPicture.fileInfo = mPhotoInspectRespData.getAiFileInfo();
            } else {
                uploadPicture.fileInfo = mPhotoInspectRespData.getFileInfo();
            }
            UpExtra upExtra = new UpExtra(mPhotoInspectRespData.getYield(), mPhotoInspectRespData.getContent());
            // The image detail screen reads score, impurity and discount back from pictureExt.
            upExtra.setScore(mPhotoInspectRespData.getScore());
            upExtra.setImpurity(mPhotoInspectRespData.getImpurity());
            upExtra.setDiscount(mPhotoInspectRespData.getDiscount());
            // As in saveImg, only the AI record carries the serialized inspection extras.
            if (i == 0) {
                uploadPicture.pictureExt = new Gson().toJson(upExtra);
            }
            // Categories come from the shared tag list, with 0 standing in for any missing level.
            int firstCategoryId;
            if (mCategoryTagList.size() > 0) {
                firstCategoryId = mCategoryTagList.get(0).categoryId;
            } else {
                firstCategoryId = 0;
            }
            int secondCategoryId;
            if (mCategoryTagList.size() > 1) {
                secondCategoryId = mCategoryTagList.get(1).categoryId;
            } else {
                secondCategoryId = 0;
            }
            double scrapContent;
            if (mCategoryTagList.size() > 2) {
                scrapContent = mCategoryTagList.get(2).content;
            }
            uploadPicture.categoryId = firstCategoryId;
            uploadPicture.subCategoryId = secondCategoryId;
            ChooseTagUtil.addMultiContentParam(mCategoryTagList, uploadPicture);
            list.add(uploadPicture);
        }
        // The payload holds the record array, the compressed path and the chosen tags. If JSON
        // building throws, the trace is printed and the partly filled object is still sent.
        JSONObject uploadPictureJson = new JSONObject();
        try {
            uploadPictureJson.put("uploadPictures", new JSONArray(new Gson().toJson(list)));
            uploadPictureJson.put("compressImg", mCompressImgPath);
            uploadPictureJson.put("categoryList", new JSONArray(new Gson().toJson(mChooseTagUtil.getCategoryTagList())));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The host reports the outcome through NoticeCallback. The dialog is dismissed in every
        // case, but the screen closes only on success, so a failed save can be retried.
        AiProperty.getInstance().getInteractCallback().onSave(2, uploadPictureJson.toString(), isPublish, new NoticeCallback() {
            @Override
            public void onNotice(boolean success, String message) {
                mCommonProgressDialog.dismiss();
                if (success) {
                    finish();
                }
            }
        });
    }
    private void onItemClick() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AiPropertyData aiPropertyData) {

    }

    /**
     * Share flow: loads the file as a bitmap and writes it as a JPEG at quality 100 to the share
     * path. It then decodes that file again, watermarks it, inserts the result into MediaStore,
     * and opens a share chooser for the returned URI.
     */
    private void handleLoadBitmap(File file) {
        mCommonProgressDialog.show();
        Glide.with(this)
                .asBitmap()
                .load(file)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                        mCommonProgressDialog.dismiss();
                        String imagePath = GalleryUtil.getShareImagePath(AiPhotoCommonSaveActivity.this);
                        // try-with-resources closes the stream even if compression throws; a write
                        // error is only printed and the flow continues.
                        try (OutputStream output = new FileOutputStream(imagePath)) {
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output);
                            output.flush();
                            output.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        long now = System.currentTimeMillis();
                        // The title and description embed the current millis, so a time of 1000
                        // gives "doctor_scrap_1000" and "description_1000".
                        String title = "doctor_scrap_"+now;
                        String description = "description_"+now;
                        // The watermark is applied to the bitmap decoded back from the saved JPEG,
                        // not to the one Glide delivered.
                        Bitmap watermarkBitmap = CommonUtil.generateWatermarkBitmap(AiPhotoCommonSaveActivity.this, BitmapFactory.decodeFile(imagePath));
                        // Save the image to the device and get its URI
                        String savedImageURL = MediaStore.Images.Media.insertImage(
                                getContentResolver(),
                                watermarkBitmap,
                                title,
                                description
                        );
                        // A failed insert returns null, and nothing is shared.
                        if (savedImageURL == null) {
                            return;
                        }
                        // The MediaStore result is a content URI string, which is parsed so it can
                        // be sent as EXTRA_STREAM.
                        Uri imageUri = Uri.parse(savedImageURL);
                        // Create an intent to share the image
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        // The generic image type lets any app that accepts images appear in the
                        // chooser.
                        shareIntent.setType("image/*");
                        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);

                        // Start the sharing activity
                        startActivity(Intent.createChooser(shareIntent, "Share Image"));
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        // If loading fails, the dialog is closed and nothing is shared.
                        mCommonProgressDialog.dismiss();
                    }
                });
    }

    /**
     * Inspection extras serialized with Gson into pictureExt. Gson reads the private fields
     * directly, so yield and content are included even though they have no getters. The field
     * names become the JSON keys.
     */
    public static class UpExtra {
        private String discount;

        private String impurity;

        private String score;

        private String yield;

        private String content;

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public String getImpurity() {
            return impurity;
        }

        public void setImpurity(String impurity) {
            this.impurity = impurity;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        /**
         * Yield and content can be set only here, because they have no setters.
         */
        public UpExtra(String yield, String content) {
            this.yield = yield;
            this.content = content;
        }


    }
}

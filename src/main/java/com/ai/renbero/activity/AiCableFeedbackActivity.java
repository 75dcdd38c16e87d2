/*
 * Feedback screen for a photographed cable: it shows the image file, a list of four material
 * entries the user fills in, and a remark field, and it submits them on tap. Submitting first
 * uploads the image through ScrapProUploadUtil. It then builds one UploadPicture from the returned
 * file info, the similar-picture categories, the per-element contents, the tag list and the
 * remark, and sends it with RemoteTask. On a non-null id list it posts gallery, camera-photo and
 * feedback-saved events. The screen closes after any reply except an error; on an error only the
 * progress dialog is dismissed. All inputs arrive as intent extras written by newInstance.
 */
package com.ai.renbero.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.renbero.R;
import com.ai.renbero.adapter.FeedbackItemListAdapter;
import com.ai.renbero.base.AiProperty;
import com.ai.renbero.bean.CategoryInfo;
import com.ai.renbero.bean.FeedbackItemBean;
import com.renbero.bean.FileUploadedInfo;
import com.ai.renbero.bean.ManualAnalyzeRespData;
import com.ai.renbero.bean.RecoveryUploadBean;
import com.ai.renbero.bean.UploadPicture;
import com.ai.renbero.common.AiStatisticUtil;
import com.ai.renbero.common.DensityUtil;
import com.renbero.dialog.CommonProgressDialog;
import com.ai.renbero.event.AiFeedBackSaveEvent;
import com.ai.renbero.event.RefreshCameraPhotoEvent;
import com.ai.renbero.event.RefreshGalleryEvent;
import com.ai.renbero.task.CommonSubscriber;
import com.ai.renbero.task.RemoteTask;
import com.ai.renbero.util.ChooseTagUtil;
import com.ai.renbero.util.CommonUtil;
import com.ai.renbero.util.ImageLoadUtil;
import com.ai.renbero.util.ScrapProUploadUtil;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/** 线缆物料反馈*/

public class AiCableFeedbackActivity extends AiBaseActivity {
    private ImageView backImg;
    private ImageView imgView;
    private RecyclerView recyclerView;
    private EditText remarkEdit;//备注
    private TextView nextTv;

    /**
     * May be null; the upload then sends 0 for both category ids.
     */
    private ManualAnalyzeRespData.SimilarityPictureResponseListBean mSelectSimilarPicInfo;// 选择界面选中的相似穿件包
    private String mFilePah;//文件路径
    /**
     * Replaced by the intent extra in initIntentData, so this empty list is only kept if that step
     * never runs.
     */
    private List<CategoryInfo> mCategoryTagList = new ArrayList<>();
    /**
     * Selection rectangle from the previous screen. The upload step reads its edges to derive x,
     * y, width and height.
     */
    private Rect mRect;

    private CommonProgressDialog mCommonProgressDialog;

    /**
     * This same list instance is given to FeedbackItemListAdapter, and the submit step reads each
     * item's input content back from it. The field must therefore keep pointing at this instance
     * after initView.
     */
    private  List<FeedbackItemBean> inputFeedbackList;//物料元素的集合
    /**
     * intent
     */
    private static final String EXTRA_SIMILARITY_DATA = "extra_similarity_data";//相识穿件包
    private static final String EXTRA_FILE_PATH = "extra_file_path";//图片文件的本地路径
    private static final String EXTRA_TAG_LIST = "extra_tag_list";//界面传出的三级分类标签
    private static final String EXTRA_RECT_DATA = "extra_rect_data";//界面传出的框选区域



    /**
     * Packs the arguments into extras. The tag list is cast to Serializable, so the list passed
     * must be a serializable type such as ArrayList, or the cast throws ClassCastException.
     */
    public static void newInstance( Context context,  ManualAnalyzeRespData.SimilarityPictureResponseListBean mSelectSimilarPicInfo,
                                   String mFilePah,  List<CategoryInfo> mCategoryTagList, Rect rect) {
        Intent intent = new Intent(context, AiCableFeedbackActivity.class);
        intent.putExtra(EXTRA_SIMILARITY_DATA, mSelectSimilarPicInfo);
        intent.putExtra(EXTRA_FILE_PATH, mFilePah);
        intent.putExtra(EXTRA_TAG_LIST, (Serializable) mCategoryTagList);
        intent.putExtra(EXTRA_RECT_DATA, rect);

        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no interact callback the screen is left without content and nothing below runs.
        if (AiProperty.getInstance().getInteractCallback() == null) {
            return;
        }
        setContentView(R.layout.ai_activity_feedback);
        // Order matters here. Views must be found and extras read before initView, which sizes
        // imgView, fills recyclerView and loads the file at mFilePah.
        findViews();
        initIntentData();
        initView();
        initListener();

    }

    private void findViews() {
        backImg = findViewById(R.id.back_img);
        imgView = findViewById(R.id.img_view);
        recyclerView = findViewById(R.id.recycler_view);
        remarkEdit = findViewById(R.id.remark_edit);
        nextTv = findViewById(R.id.next_tv);

    }

    private void initIntentData() {
        mSelectSimilarPicInfo = (ManualAnalyzeRespData.SimilarityPictureResponseListBean) getIntent().getSerializableExtra(EXTRA_SIMILARITY_DATA);
        mFilePah = getIntent().getStringExtra(EXTRA_FILE_PATH);
        mCategoryTagList = (List<CategoryInfo>) getIntent().getSerializableExtra(EXTRA_TAG_LIST);
        mRect = getIntent().getParcelableExtra(EXTRA_RECT_DATA);

    }

    private void initView() {
        mCommonProgressDialog = new CommonProgressDialog(this, null, false);
        //根据屏幕宽度，计算预览图加载框的高度(左右边距为15dp)
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imgView.getLayoutParams();
        int padding = CommonUtil.getDimensionPx(this, R.dimen.cm_dp_15);
        layoutParams.width = DensityUtil.getWindowWidth() -  padding*2;
        // The preview box keeps a 0.65 height-to-width ratio. For example, a 1080 px window with
        // 15 dp at density 3 (45 px) gives width 1080 - 90 = 990 and height (int) 643.5 = 643.
        layoutParams.height = (int) (layoutParams.width * 0.65);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation( LinearLayoutManager.VERTICAL);

        inputFeedbackList = new ArrayList<>();
        // A fixed set of four element entries, each holding an element id that is sent with the
        // upload plus two strings for the adapter.
        inputFeedbackList.add(new FeedbackItemBean(625, "Cu", "\u94dc"));
        inputFeedbackList.add(new FeedbackItemBean(624, "Al", "\u94dd"));
        inputFeedbackList.add(new FeedbackItemBean(621, "Pb", "\u94c5" ));
        inputFeedbackList.add(new FeedbackItemBean(626, "Fe", "\u94c1"));

        FeedbackItemListAdapter feedbackItemListAdapter = new FeedbackItemListAdapter(this,inputFeedbackList);

        recyclerView.setLayoutManager( linearLayoutManager);
        recyclerView.setAdapter( feedbackItemListAdapter);
        ImageLoadUtil.loadFileImage(this, new File(mFilePah), imgView); //加载图片



    }

    private void initListener() {
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        nextTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Records the submit click before the upload starts.
                AiStatisticUtil.postSelfApi("click_cable_feedback_submit");
                upLoadToGallery(false);

            }
        });
    }

    //上传图片到图库
    private void upLoadToGallery(final boolean isPublishAsk) {
        // Shown here and dismissed in the RemoteTask callbacks; the same dialog is also passed to
        // ScrapProUploadUtil.
        mCommonProgressDialog.show();

        List<File> fileList = new ArrayList<>();
        fileList.add(new File(mFilePah));
        // 上传图片
        ScrapProUploadUtil.uploadFile(AiCableFeedbackActivity.this, fileList,
                mCommonProgressDialog, new ScrapProUploadUtil.ScrapProUploadCallback() {
                    @Override
                    public void onSuccess(FileUploadedInfo fileInfo) {
                        List<UploadPicture> uploadPictureList = new ArrayList<>();
                        UploadPicture uploadPicture = new UploadPicture();
                        // Upload time as epoch milliseconds in string form.
                        uploadPicture.takenDate = System.currentTimeMillis() + "";
                        uploadPicture.fileInfo = fileInfo;
                        if (mSelectSimilarPicInfo != null) {
                            // Each id falls back to 0 on its own when its category object is
                            // missing.
                            uploadPicture.categoryId = mSelectSimilarPicInfo.getCategoryInfo() != null ?
                                    mSelectSimilarPicInfo.getCategoryInfo().categoryId : 0;
                            uploadPicture.subCategoryId = mSelectSimilarPicInfo.getSubCategoryInfo() != null ?
                                    mSelectSimilarPicInfo.getSubCategoryInfo().categoryId : 0;
                        } else {
                            uploadPicture.categoryId = 0;
                            uploadPicture.subCategoryId = 0;
                        }

                        List<RecoveryUploadBean> recoveryUploadBeanList = new ArrayList<>() ;
                        //获取绞线物料的数据 并设置成RecoveryUploadBean集合 获取框选像素 拼接成数组
                        for(FeedbackItemBean itemBean : inputFeedbackList){
                            RecoveryUploadBean uploadBean = new RecoveryUploadBean();
                            uploadBean.setElementId(itemBean.getElementId());
                            // Blank entries are sent as 0. Other entries are read as percentages,
                            // so "35" becomes 0.35.
                            if (TextUtils.isEmpty(itemBean.getInputContent())){
                                uploadBean.setContent(0d);
                            }else {
                                uploadBean.setContent(Double.valueOf(itemBean.getInputContent())/100);
                            }
                            recoveryUploadBeanList.add(uploadBean);
                        }

                        // The remark text is read only now, after the file upload succeeded, so
                        // edits made while the upload ran are included.
                        ChooseTagUtil.addMultiContentParam(mCategoryTagList, uploadPicture,
                                recoveryUploadBeanList,remarkEdit.getText().toString());

                        //拼接框选像素的数值
                        String[] arr = new String[4];
                        // Rect stores edges, so width and height are differences. For example,
                        // left 100, top 50, right 400, bottom 250 gives 100, 50, 300, 200 in the
                        // array.
                        int width = mRect.right - mRect.left;
                        int height = mRect.bottom - mRect.top;
                        arr[0] = "" + mRect.left;
                        arr[1] = "" + mRect.top;
                        arr[2] = "" + width;
                        arr[3] = "" + height;
                        Log.e("hjm", "top"+mRect.top +"--bottom"+ mRect.bottom+ "--left"+ mRect.left +"--right"+ mRect.right);


                        uploadPictureList.add(uploadPicture);
                        RemoteTask.uploadPicturesEmptyGroup(AiCableFeedbackActivity.this, uploadPictureList, false)
                                .subscribe(new CommonSubscriber<ArrayList<Long>>() {
                                    // On failure only the dialog is dismissed; the activity stays
                                    // open so the user can submit again.
                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);
                                        mCommonProgressDialog.dismiss();
                                    }

                                    @Override
                                    public void onCompleted() {

                                    }

                                    @Override
                                    public void onNext(ArrayList<Long> ids) {
                                        // finish() runs even when ids is null, but the toast and
                                        // the three events are posted only for a non-null list.
                                        mCommonProgressDialog.dismiss();
                                        if (ids != null) {
                                            Toast.makeText(AiCableFeedbackActivity.this, getString(R.string.img_save_success), Toast.LENGTH_SHORT).show();
                                            //通知图库刷新
                                            EventBus.getDefault().post(new RefreshGalleryEvent(2));
                                            //删除拍照文件缓存图片
                                            EventBus.getDefault().post(new RefreshCameraPhotoEvent(mFilePah));
                                            EventBus.getDefault().post(new AiFeedBackSaveEvent());
                                        }
                                        finish();
                                    }
                                });
                    }
                });
    }
}

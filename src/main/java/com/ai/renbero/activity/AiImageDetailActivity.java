/*
 * Shows one gallery picture passed in by intent: its taken time, its remark, and score, impurity
 * and discount values parsed from the picture's JSON extension string, with the image loaded
 * through Glide. A ChooseTagUtil over the category list reports tag selections to changeCategory.
 * changeCategory sends a one-picture edit request and, on success, stores the new category and
 * subcategory ids and posts a RefreshAiGalleryList event. The floating menu's delete button
 * removes the picture remotely and then closes the screen. onCreate must run findViews,
 * initIntentData, initView and createView in that order, because each later step reads views, the
 * bean or the progress dialog set up by an earlier one.
 */
package com.ai.renbero.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.renbero.R;
import com.ai.renbero.bean.AllPhotoImgRespData;
import com.ai.renbero.bean.CategoryInfo;
import com.ai.renbero.bean.ChangeCategoryInfo;
import com.ai.renbero.bean.ChangeRecoveryReqBean;
import com.ai.renbero.bean.PictureExtData;
import com.ai.renbero.bean.RecoveryResponseListBean;
import com.renbero.dialog.CommonProgressDialog;
import com.ai.renbero.event.RefreshAiGalleryList;
import com.ai.renbero.task.CommonSubscriber;
import com.ai.renbero.task.RemoteTask;
import com.ai.renbero.util.ChooseTagUtil;
import com.ai.renbero.util.CommonUtil;
import com.ai.renbero.view.FloatingExtendMenu;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AiImageDetailActivity extends AiBaseActivity {


    /**
     * Intent key written by newInstance and read back by initIntentData; both must use this same
     * constant.
     */
    private static final String EXTRA_GALLERY_IMG_INFO = "extra_gallery_img_info";


    private ImageView backImg;
    private AllPhotoImgRespData.RowsDTO mImageInfoBean;
    private ImageView mPhotoView;
    private LinearLayout mTagLl;
    private boolean haveExtra = false;

    /**
     * Category and subcategory ids the server is taken to hold now. They start from the bean's
     * infos, stay 0 when an info is null, and change only in a successful edit's onNext.
     */
    private int mCurrentCategoryId;
    private int mCurrentSubCategoryId;

    /**
     * JSON snapshot of the bean taken at start. changeCategory re-parses it only to see whether
     * the picture originally had category or subcategory info, so later edits never change which
     * "before" ids get sent.
     */
    private String mImageInfoBeanJsonStr;
    private CommonProgressDialog mCommonProgressDialog;


    /**
     * The bean travels as a Serializable extra and is cast back to RowsDTO in initIntentData.
     */
    public static void newInstance(Context context, AllPhotoImgRespData.RowsDTO bean) {
        Intent intent = new Intent(context, AiImageDetailActivity.class);
        intent.putExtra(EXTRA_GALLERY_IMG_INFO, bean);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ai_activity_imge_detail);
        findViews();
        initIntentData();
        initView();
        createView();
    }

    private TextView takenTimeTv;
    TextView remarkTv;
    LinearLayout remarkLl;

    private void findViews() {
        backImg = findViewById(R.id.back_img);
        takenTimeTv = findViewById(R.id.take_time_tv);
        remarkTv = findViewById(R.id.remark_tv);
        remarkLl = findViewById(R.id.remark_ll);
    }

    private void initIntentData() {
        Intent intent = getIntent();
        mImageInfoBean = (AllPhotoImgRespData.RowsDTO) intent.getSerializableExtra(EXTRA_GALLERY_IMG_INFO);
        // The snapshot is taken before createView filters the recovery list in place, so it still
        // holds every original recovery entry.
        mImageInfoBeanJsonStr = new Gson().toJson(mImageInfoBean);

        if (mImageInfoBean.getCategoryInfo() != null) {
            mCurrentCategoryId = mImageInfoBean.getCategoryInfo().categoryId;
        }

        if (mImageInfoBean.getSubCategoryInfo() != null) {
            mCurrentSubCategoryId = mImageInfoBean.getSubCategoryInfo().categoryId;
        }

    }

    private void initView() {
        // One progress dialog is shared by tag changes and deletion; createView and changeCategory
        // depend on it being built here first.
        mCommonProgressDialog = new CommonProgressDialog(this, null, false);
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        takenTimeTv.setText(CommonUtil.transformLocalTime(mImageInfoBean.getTakenDate()));

        // TextUtils.isEmpty covers both null and "", so either hides the whole remark row.
        if (TextUtils.isEmpty(mImageInfoBean.getRemark())) {
            remarkLl.setVisibility(View.GONE);
        } else {
            remarkLl.setVisibility(View.VISIBLE);
            remarkTv.setText(mImageInfoBean.getRemark());
        }
    }

    private void createView() {
        mPhotoView = findViewById(R.id.photo_view);
        mTagLl = findViewById(R.id.target_info_ll);
        mScoreTv = findViewById(R.id.score_tv);
        mImpurityTv = findViewById(R.id.impurity_tv);
        mDiscountTv = findViewById(R.id.discount_tv);

        // The inspection row is shown whenever the extension string is non-empty. If parsing
        // throws, the catch leaves the row visible with its three texts not set here.
        if (mImageInfoBean != null && !TextUtils.isEmpty(mImageInfoBean.getPictureExt())) {
            mTagLl.setVisibility(View.VISIBLE);
            try {
                PictureExtData extData = new Gson().fromJson(mImageInfoBean.getPictureExt(), PictureExtData.class);
                // Each text is the localized label directly followed by the value, for example a
                // label and a score of 87 give the label text with 87 appended.
                mScoreTv.setText(String.format("%s%s", getString(R.string.target_inspect_score), extData.getScore()));
                mImpurityTv.setText(String.format("%s%s", getString(R.string.target_inspect_impurity), extData.getImpurity()));
                mDiscountTv.setText(String.format("%s%s", getString(R.string.target_inspect_discount), extData.getDiscount()));
            } catch (Exception e) {
            }
        } else {
            mTagLl.setVisibility(View.GONE);
        }


        // thumbnail(0.5f) first shows a half-size render while the full image loads.
        Glide.with(this).load(mImageInfoBean.getGenerateUrl()).thumbnail(0.5f).into(mPhotoView);

        ChooseTagUtil chooseTagUtil = new ChooseTagUtil(this, new ArrayList<>(), mCommonProgressDialog, (RecyclerView) findViewById(R.id.category_list), true);
        List<RecoveryResponseListBean> list = mImageInfoBean.getRecoveryResponseList();
        if (list != null) {
            // Drop recovery entries without element info or with zero content
            Iterator<RecoveryResponseListBean> iter = list.iterator();
            while (iter.hasNext()) {
                RecoveryResponseListBean element = iter.next();
                // Entries are removed from the bean's own list, before setTagDataForImgDetail
                // reads the bean, so the tag view never sees them. Content is compared exactly to
                // 0.0, so 0.01 stays.
                if (element.getElementInfo() == null || element.getContent() == 0.0) {
                    iter.remove();
                }
            }
        }
        chooseTagUtil.setTagDataForImgDetail(mImageInfoBean);
        // The util instance is passed along so changeCategory can read its current tag list when
        // building recovery entries.
        chooseTagUtil.setChooseTagCallback(new ChooseTagUtil.ChooseTagCallback() {
            @Override
            public void onSelect(CategoryInfo categoryInfo, int categoryType, boolean isCannel) {
                changeCategory(categoryInfo, categoryType, isCannel, chooseTagUtil);
            }
        });

        chooseTagUtil.needDecimal(true);
        FloatingExtendMenu floatingExtendMenu = findViewById(R.id.floating_menu);
        ImageView mImageFloatingDelete = floatingExtendMenu.findViewById(R.id.menu_delete);
        mImageFloatingDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCommonProgressDialog.show();
                // The picture id is sent as a string. onNext hides the dialog and asks the gallery
                // to refresh, then onCompleted closes this screen. On error only the dialog is
                // hidden and the screen stays open.
                RemoteTask.deleteImages(AiImageDetailActivity.this, mImageInfoBean.getPictureId() + "").subscribe(new CommonSubscriber<Object>() {
                    @Override
                    public void onCompleted() {
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mCommonProgressDialog.dismiss();
                    }

                    @Override
                    public void onNext(Object o) {
                        mCommonProgressDialog.dismiss();
                        EventBus.getDefault().post(new RefreshAiGalleryList());
                    }
                });
            }
        });

        ImageView mImageFloatingFavorite = floatingExtendMenu.findViewById(R.id.menu_favorite);
        mImageFloatingFavorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        ImageView mImageFloatingMoveTo = floatingExtendMenu.findViewById(R.id.menu_moveto);
        mImageFloatingMoveTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        ImageView mImageFloatingShare = floatingExtendMenu.findViewById(R.id.menu_share);
        mImageFloatingShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }


    TextView mScoreTv;
    TextView mImpurityTv;
    TextView mDiscountTv;

    /**
     * Builds the edit request for one picture from the selected tag. Type 0 sets or clears the top
     * category and always resets the subcategory and recovery list. Type 1 keeps the current
     * category and sets or clears the subcategory. Type 2 keeps both ids and replaces or empties
     * the recovery list. isCannel true selects the clearing branch of each type.
     */
    private void changeCategory(CategoryInfo categoryInfo, int categoryType, boolean isCannel, ChooseTagUtil chooseTagUtil) {
        mCommonProgressDialog.show();
        ChangeCategoryInfo.ChangePicturesInfoReqListDTO imgReqData = new ChangeCategoryInfo.ChangePicturesInfoReqListDTO();
        AllPhotoImgRespData.RowsDTO bean = new Gson().fromJson(mImageInfoBeanJsonStr, AllPhotoImgRespData.RowsDTO.class);
        imgReqData.setPictureId(mImageInfoBean.getPictureId());

        // Before ids come from the current fields but are set only if the original snapshot had
        // that info. A picture that started without a category never reports a before category,
        // even after an earlier edit here gave it one.
        if (bean.getCategoryInfo() != null) {
            imgReqData.setBeforeCategoryId(mCurrentCategoryId);
        }
        if (bean.getSubCategoryInfo() != null) {
            imgReqData.setBeforeSubCategoryId(mCurrentSubCategoryId);
        }

        // Example: current ids are 5 and 12, and category 7 is chosen with isCannel false. The
        // request carries categoryId 7, subCategoryId 0 and an empty recovery list, plus before
        // ids 5 and 12 if the original had both infos.
        if (categoryType == 0) {
            if (!isCannel) {
                imgReqData.setCategoryId(categoryInfo.categoryId);
                imgReqData.setSubCategoryId(0);
                imgReqData.setRecoveryReqList(new ArrayList<>());
            } else {
                imgReqData.setCategoryId(0);
                imgReqData.setSubCategoryId(0);
                imgReqData.setRecoveryReqList(new ArrayList<>());
            }
        } else if (categoryType == 1) {
            if (!isCannel) {
                imgReqData.setCategoryId(mCurrentCategoryId);
                imgReqData.setSubCategoryId(categoryInfo.categoryId);
                List<ChangeRecoveryReqBean> recoveryReqBeans = new ArrayList<>();
                // Only tags of type 2 from the util's list become recovery entries, each pairing
                // the tag's content with its id as element id.
                for (CategoryInfo info : chooseTagUtil.getCategoryTagList()) {
                    if (info.getCategoryType() == 2) {
                        ChangeRecoveryReqBean bean1 = new ChangeRecoveryReqBean();
                        bean1.setContent(info.content);
                        bean1.setElementId(info.categoryId);
                        recoveryReqBeans.add(bean1);
                    }
                }
                // With no type-2 tags the recovery list is left unset here, not set to an empty
                // list as the cancel branches do.
                if (recoveryReqBeans.size() > 0) {
                    imgReqData.setRecoveryReqList(recoveryReqBeans);
                }
            } else {
                imgReqData.setCategoryId(mCurrentCategoryId);
                imgReqData.setSubCategoryId(0);
                imgReqData.setRecoveryReqList(new ArrayList<>());
            }
        } else if (categoryType == 2) {
            // Type 2 keeps the current category and subcategory ids.
            imgReqData.setCategoryId(mCurrentCategoryId);
            imgReqData.setSubCategoryId(mCurrentSubCategoryId);
            if (!isCannel) {
                List<ChangeRecoveryReqBean> recoveryReqBeans = new ArrayList<>();
                for (CategoryInfo info : chooseTagUtil.getCategoryTagList()) {
                    if (info.getCategoryType() == 2) {
                        ChangeRecoveryReqBean bean1 = new ChangeRecoveryReqBean();
                        bean1.setContent(info.content);
                        bean1.setElementId(info.categoryId);
                        recoveryReqBeans.add(bean1);
                    }
                }
                if (recoveryReqBeans.size() > 0) {
                    imgReqData.setRecoveryReqList(recoveryReqBeans);
                }
            } else {
                // Cancelling a type-2 selection keeps both ids and sends an empty recovery list.
                imgReqData.setRecoveryReqList(new ArrayList<>());
            }
        }
        // The request always wraps exactly one picture entry, although the format takes a list.
        List<ChangeCategoryInfo.ChangePicturesInfoReqListDTO> changePicturesInfoReqList = new ArrayList<>();
        changePicturesInfoReqList.add(imgReqData);
        ChangeCategoryInfo changeCategoryInfo = new ChangeCategoryInfo();
        changeCategoryInfo.setChangePicturesInfoReqList(changePicturesInfoReqList);
        String json = new Gson().toJson(changeCategoryInfo);
        Log.e("hjm", "change==" + json);
        Log.e("hjm", "old==" + mImageInfoBeanJsonStr);
        // Dismissal happens in onNext or onError; onCompleted does nothing here, so the screen
        // stays open after an edit.
        RemoteTask.editCategory(this, json).subscribe(new CommonSubscriber<Object>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mCommonProgressDialog.dismiss();
            }

            @Override
            public void onNext(Object o) {
                mCommonProgressDialog.dismiss();
                // Adopting the sent ids makes the next change report them as its before ids. After
                // a failure the fields keep their old values.
                mCurrentCategoryId = imgReqData.getCategoryId();
                mCurrentSubCategoryId = imgReqData.getSubCategoryId();

                EventBus.getDefault().post(new RefreshAiGalleryList());
            }
        });
    }
}

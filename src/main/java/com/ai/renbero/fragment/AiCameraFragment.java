/*
 * Runs a CameraX camera screen and sends each photo on according to the current photo mode. A
 * photo is uploaded, opened in a recognition, review or manual-choice screen, searched for similar
 * pictures with a crop screen as fallback, or posted as a PictureCaptureEvent. On each resume,
 * setViewFinderSize measures contentFl, fixes CAMERA_W and CAMERA_H and sizes viewFinder;
 * requestPermission and startCamera then build and bind the use cases at that size. A shutter
 * press runs performCameraClick, doCaptureImg, manageCaptureClick, saveImage, then captureImg with
 * manual false. Gallery picks return through onActivityResult into captureImg with manual true, or
 * into compressLocalImage in origin mode.
 */
package com.ai.renbero.fragment;

import android.Manifest;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.AudioManager;
import android.media.ExifInterface;
import android.media.MediaActionSound;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.camera.camera2.Camera2Config;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.CameraXConfig;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.FocusMeteringResult;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.MeteringPoint;
import androidx.camera.core.Preview;
import androidx.camera.core.ZoomState;
import androidx.camera.extensions.HdrImageCaptureExtender;
import androidx.camera.extensions.HdrPreviewExtender;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;

import com.ai.renbero.R;
import com.ai.renbero.activity.AiDirectRecognitionActivity;
import com.ai.renbero.activity.AiGalleryActivity;
import com.ai.renbero.activity.AiManualChooseActivity;
import com.ai.renbero.activity.AiPhotoCommonSaveActivity;
import com.ai.renbero.base.AiProperty;
import com.ai.renbero.bean.AllPhotoImgRespData;
import com.ai.renbero.bean.AllPictureListData;
import com.renbero.bean.FileUploadedInfo;
import com.ai.renbero.bean.ManualAnalyzeRespData;
import com.ai.renbero.bean.PictureInfo;
import com.ai.renbero.bean.SearchShipmentItem;
import com.ai.renbero.bean.UploadPicture;
import com.ai.renbero.common.AiStatisticUtil;
import com.ai.renbero.common.CameraXPreviewViewTouchListener;
import com.ai.renbero.common.DensityUtil;
import com.ai.renbero.common.LoginCallback;
import com.ai.renbero.common.MediaPermissionCallback;
import com.ai.renbero.common.OpenGalleryCallback;
import com.renbero.dialog.CommonProgressDialog;
import com.ai.renbero.constant.CommonConstant;
import com.ai.renbero.dialog.PermissionUseDialog;
import com.ai.renbero.event.CameraTipEvent;
import com.ai.renbero.event.FinishMapPermission;
import com.ai.renbero.event.LeaveShipmentDetailEvent;
import com.ai.renbero.event.MyCaptureEvent;
import com.ai.renbero.event.PhotoUpLoadSuccessEvent;
import com.ai.renbero.event.PictureCaptureEvent;
import com.ai.renbero.event.RefreshCameraPhotoEvent;
import com.ai.renbero.event.RefreshGalleryEvent;
import com.ai.renbero.event.RefreshShipmentDetail;
import com.ai.renbero.event.RefreshShipmentListEvent;
import com.ai.renbero.event.StartLocationEvent;
import com.ai.renbero.event.SubmitShipmentEvent;
import com.ai.renbero.task.CommonSubscriber;
import com.ai.renbero.task.RemoteTask;
import com.renbero.task.RxHttpResponseListener;
import com.ai.renbero.util.CommonUtil;
import com.ai.renbero.util.GalleryHttpUtil;
import com.renbero.util.GalleryUtil;
import com.ai.renbero.util.ImageLoadUtil;
import com.ai.renbero.util.ImageUploadUtil;
import com.ai.renbero.util.MediaStoreUtils;
import com.renbero.util.SharedPreferencesUtil;
import com.ai.renbero.view.FocusImageView;
import com.ai.renbero.view.MyShadeView;
import com.ai.renbero.view.MyTouchFrameLayout;
import com.ai.renbero.view.MyVerticalRangeSeekBar;
import com.binioter.guideview.Guide;
import com.google.common.util.concurrent.ListenableFuture;
import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.nanchen.compresshelper.CompressHelper;
import com.theartofdev.edmodo.cropper.CropImage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class AiCameraFragment extends AiBaseFragment implements CameraXConfig.Provider {

    /**
     * Request code used by chooseSystemGallery for a single ACTION_PICK; its result is handled in
     * the last else branch of onActivityResult and goes to captureImg as a manual image.
     */
    public static final int REQUEST_CODE_OPEN_GALLERY = 1001;
    /**
     * Request code used by the pickers chooseMethod1 to chooseMethod3. onActivityResult accepts
     * several images under this code through ClipData, or one through getData.
     */
    public static final int PICK_IMAGES_REQUEST_CODE = 602;
    private static final int RATIO_FULL = -1;
    /**
     * mCurrentPhotoMode holds one of these values, and captureImg switches on it to choose where a
     * finished photo goes. The EXTRA_CAMERA_MODE argument uses the same numbers, except that 0
     * there shows the AI, manual and inspect tabs and selects AI mode.
     */
    private static final int MODE_ORIGIN = 0;//原始图片
    private static final int MODE_AI = 1;//ai识别
    private static final int MODE_MANUAL = 2;//手动选择
    private static final int MODE_INSPECT = 3;//人工复核
    private static final int MODE_SHIPMENT = 4;//装运模式
    private static final int MODE_BUSINESS = 5;//业务模式
    /**
     * These view fields are filled by findViews from mView and stay null until onCreateView has
     * inflated the layout.
     */
    PreviewView viewFinder;
    AppCompatButton btnCameraHdr;
    AppCompatButton btnCameraSelector;
    AppCompatButton btnAspect;
    AppCompatButton btnLight;
    FocusImageView focusView;
    ImageView captureImg;
    ImageView selfGalleryImg;
    ImageView systemGalleryImg;
    TextView takePhotoTv;
    TextView takePhotoAiTv;
    TextView takePhotoManualTv;
    TextView takePhotoInspectTv;
    ImageView captureShadeImg;
    ImageView questionImg;
    TextView helpTv;
    RelativeLayout myCameraGuideRl;
    ImageView cameraUseTipImg;
    TextView shipmentCheckTv;
    TextView shipmentSubmitTv;
    TextView takePhotoShipmentTv;
    ImageView flashImg;
    TextView cameraUseTip;
    ImageView backImg;
    MyShadeView crossShadeView;
    TextView introduceTv;
    MyTouchFrameLayout contentFl;
    MyVerticalRangeSeekBar mVerticalRangeSeekBar;
    LinearLayout cameraActionBarLl;
    ConstraintLayout topBarBgCl;
    TextView businessHistoryTv;
    TextView businessUploadTv;
    /**
     * Arguments for changeCameraConfig; each one decides which use cases are unbound, rebuilt and
     * bound again.
     */
    private static final int CHANGE_TYPE_RATIO = 0;
    private static final int CHANGE_TYPE_SELECTOR = 1;
    private static final int CHANGE_TYPE_HDR = 2;
    /**
     * Provider future created in initCamera; its listener fills mCameraProvider once CameraX has
     * finished initialising.
     */
    private ListenableFuture<ProcessCameraProvider> cameraProviderFuture;
    /**
     * The capture use case is rebuilt by initImageCapture, and every click listener reads this
     * field at click time, so they act on the latest instance.
     */
    private ImageCapture mImageCapture;
    private ImageAnalysis mImageAnalysis;
    private Preview mPreview;
    private CameraSelector mCameraSelector;
    private CameraInfo mCameraInfo;
    private CameraControl mCameraControl;
    private Executor executor;
    /**
     * Null until the provider future completes; changeCameraConfig returns at once while it is
     * null, so config buttons pressed before then do nothing.
     */
    private ProcessCameraProvider mCameraProvider;
    /**
     * Recreated in every initImageCapture after the old one is disabled, so only one listener sets
     * the capture rotation. onDestroy disables the last one.
     */
    private OrientationEventListener mOrientationListener;
    /**
     * Guard against overlapping captures: doCaptureImg sets it, and the save callback, the save
     * error paths, onResume and every mode tab click clear it.
     */
    private boolean mCapturing;
    /**
     * 1 means the next aspect press switches viewFinder to 3:4; 0 means it switches to 9:16. The
     * btnAspect listener flips it each time.
     */
    private int mAspectRatioInt = 1;
    // 1：后置,0：前置
    private int mCameraSelectorInt = 1;
    private boolean mIsNextAnalysis = true;
    private String mQrText = "";
    private ImageUploadUtil mImageUploadUtil;
    private View mView;
    /**
     * Both extenders are created from the use case builders in initPreview and initImageCapture,
     * and initHdr reads them, so initHdr must run after those two.
     */
    private HdrPreviewExtender mHdrPreviewExtender;
    private HdrImageCaptureExtender mHdrImageCaptureExtender;
    /**
     * Starts true, so the first initHdr tries to enable HDR; btnCameraHdr flips it before
     * rebuilding.
     */
    private boolean isStartHdr = true;
    /**
     * Bound to the main looper so posted tasks touch views on the UI thread; onDestroy removes
     * every pending callback, including the auto focus loop.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private Uri mImagePathUri;
    TextView cableTypeTv;
    TextView classifyTypeTv;
    private LinearLayout mTipContent;
    /**
     * Keeps the EXTRA_CAMERA_MODE argument read in onCreateView.
     */
    int mCameraShow;
    /**
     * Path of the latest manual or business photo, after any crop or compression. onActivityResult
     * uses it as the original image when a crop result comes back, and nothing in this class
     * clears it.
     */
    private String mBigCablePhoto;
    /**
     * Set when the first-page gallery query returns either of the two accepted response types,
     * even when that page has no rows.
     */
    private boolean mFirstPhotoLoaded;
    private PictureInfo mFirstPhotoInfo;
    private Guide mCameraGuide;
    /**
     * Defaults to 0, which is MODE_ORIGIN, until onCreateView selects a mode.
     */
    private int mCurrentPhotoMode;
    private int mShipmentFromType;
    /**
     * Set by doCaptureImg when the usage guide is shown instead of taking the photo, so
     * closeCameraGuide knows to go on with the capture.
     */
    private boolean isShowFromCapture = false;
    /**
     * Shipment state written only by enterShipment. mShipmentGroupId reaches the upload only while
     * mShipmentModeFlag is true.
     */
    private boolean mShipmentModeFlag = false;
    private long mShipmentGroupId = 0;
    private SearchShipmentItem mCreateContainerRespData;
    /**
     * Tracks the flashImg toggle between auto and off; initCameraListener resets it to true along
     * with the capture flash mode.
     */
    private boolean isFlashAuto = true;
    /**
     * True for the cable type and false for the classify type. It controls whether setCrossView
     * shows the cross overlay and zoom bar, and which path business mode takes in captureImg.
     */
    private boolean mCableMode = true;
    /**
     * Mirrors the stored REFUSE_CAMERA flag every time requestPermission or performCameraClick
     * reads it.
     */
    private boolean mRefusePermission = false;
    /**
     * Set by checkGuide when called with 1; the first-use guide can only appear after it is true.
     */
    private boolean isPermissionCameraFinish = false;
    private boolean isShowGuideForHelp = false;
    private MediaActionSound mSound;
    private PermissionUseDialog mPermissionUseDialog;
    /**
     * Time of the last shutter sound; shootSound plays again only when more than 1000 ms have
     * passed.
     */
    private long mSoundTime;
    private CommonProgressDialog mCommonProgressDialog;
    /**
     * Self-rescheduling focus task: each run focuses on the centre of the window and posts itself
     * again 15 seconds later. autoDetectCenter starts it; tab clicks and onDestroy stop it by
     * removing it from mHandler.
     */
    private Runnable mAutoDetectTask = new Runnable() {
        @Override
        public void run() {
            if (viewFinder != null && mCameraControl != null && executor != null) {
                MeteringPoint point = viewFinder.getMeteringPointFactory().createPoint(DensityUtil.getWindowWidth() / 2, DensityUtil.getWindowHeight() / 2);
                // The centre point is half the window width and height, handed to the preview's
                // metering point factory as if it were a preview coordinate; the action asks for
                // autofocus only.
                FocusMeteringAction action =
                        new FocusMeteringAction.Builder(
                                point, FocusMeteringAction.FLAG_AF)
                                .setAutoCancelDuration(3, TimeUnit.SECONDS)
                                .build();
                focusView.startFocus(new Point(DensityUtil.getWindowWidth() / 2, DensityUtil.getWindowHeight() / 2));
                ListenableFuture future = mCameraControl.startFocusAndMetering(action);
                // The listener runs on the main executor, so focusView can be updated directly. A
                // failed or cancelled future ends in the empty catch and leaves the indicator as
                // it was.
                future.addListener(
                        () -> {
                            try {
                                FocusMeteringResult result = (FocusMeteringResult) future.get();
                                if (result.isFocusSuccessful()) {
                                    focusView.onFocusSuccess();
                                } else {
                                    focusView.onFocusFailed();
                                }
                            } catch (Exception e) {
                            }
                        },
                        executor);
            }
            // The re-post sits outside the null check, so the loop keeps ticking every 15 seconds
            // even before the camera is bound, until removeCallbacks stops it.
            mHandler.postDelayed(mAutoDetectTask, 15000);
        }
    };

    /**
     * Sets only camera_from, so onCreateView reads EXTRA_CAMERA_MODE as its default 0 and shows
     * the AI, manual and inspect tabs; camera_from 1 makes initView show the back button.
     */
    public static AiCameraFragment newInstance(int cameraFrom) {
        AiCameraFragment fragment = new AiCameraFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("camera_from", cameraFrom);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Same as the one-argument factory, but also stores the mode that onCreateView uses to pick
     * tabs and the starting photo mode.
     */
    public static AiCameraFragment newInstance(int cameraFrom, int cameraMode) {
        AiCameraFragment fragment = new AiCameraFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("camera_from", cameraFrom);
        bundle.putInt("EXTRA_CAMERA_MODE", cameraMode);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Passed to CommonUtil.requestMediaPermission from the upload buttons;
     * onRequestPermissionsResult also calls it for MEDIA_PERMISSION_REQUEST_CODE. Each outcome
     * first closes the explanation dialog opened by onShowAllowPermission.
     */
    private MediaPermissionCallback mMediaPermissionCallback = new MediaPermissionCallback() {
        @Override
        public void onGrant() {
            if (mPermissionUseDialog != null && mPermissionUseDialog.isShowing()) {
                mPermissionUseDialog.closeDialog();
            }
            pickImages();
        }

        // neverAskAgain comes from onRequestPermissionsResult as the negation of
        // shouldShowRequestPermissionRationale. Only in that case is the user offered the settings
        // page; an ordinary denial just closes the dialog.
        @Override
        public void onDeny(boolean neverAskAgain) {
            if (mPermissionUseDialog != null && mPermissionUseDialog.isShowing()) {
                mPermissionUseDialog.closeDialog();
            }
            if (neverAskAgain) {
                new AlertDialog.Builder(getContext())
                        .setCancelable(false)
                        .setTitle(R.string.open_write_permission_title)
                        .setMessage(R.string.open_write_permission_content)
                        .setPositiveButton(R.string.common_confirm, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Opens this app's details page in system settings through a
                                // package: URI built from the activity's package name.
                                Intent mIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
                                mIntent.setData(uri);
                                startActivity(mIntent);
                            }
                        }).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }).show();
            }
        }

        @Override
        public void onShowAllowPermission() {
            // Kept in mPermissionUseDialog so that onGrant and onDeny can close it when the system
            // answer arrives.
            mPermissionUseDialog = new PermissionUseDialog(getContext(), 1);
            mPermissionUseDialog.show();
        }
    };
    /**
     * Target size for all three use cases, 1000 by 1000 at first. setViewFinderSize overwrites
     * both from the measured layout before it calls requestPermission, so a normal start builds
     * the use cases at the measured size.
     */
    private int CAMERA_H = 1000;
    private int CAMERA_W = 1000;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Registration is paired with the unregister in onDestroy; the @Subscribe methods below
        // then receive events on the main thread.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CommonUtil.switchLanguage(getContext());
        mView = inflater.inflate(R.layout.ai_fragment_ai_camera, null);
        findViews();
        mImageUploadUtil = new ImageUploadUtil(getContext());
        initView();
        // Starts an asynchronous request that fills selfGalleryImg with the newest remote photo.
        getGalleryFistPhoto();
        setEnglishView();
        // Selects AI mode by default; the mode branches below select their own mode afterwards
        // where they differ.
        switchToAiMode();
        systemGalleryImg.setVisibility(View.VISIBLE);
        takePhotoTv.setVisibility(View.VISIBLE);
        // For project type 2 the top bar gets the dark primary colour, white help text and the
        // flash button; for any other type the background resource is cleared.
        if (AiProperty.getInstance().getProjectType() == 2) {
            topBarBgCl.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorPrimaryDark));
            helpTv.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            helpTv.setText(R.string.ai_guide_help);
            flashImg.setVisibility(View.VISIBLE);
        } else {
            topBarBgCl.setBackgroundResource(0);
        }
        // getArguments is read without a null check here, which the newInstance factories satisfy
        // because both set a bundle.
        int cameraMode = getArguments().getInt("EXTRA_CAMERA_MODE", 0);
        this.mCameraShow = cameraMode;
        if (cameraMode == 0) {
            mVerticalRangeSeekBar.setVisibility(View.GONE);
            takePhotoAiTv.setVisibility(View.VISIBLE);
            takePhotoManualTv.setVisibility(View.VISIBLE);
            takePhotoInspectTv.setVisibility(View.VISIBLE);
            switchToAiMode();
        } else if (cameraMode == MODE_AI) {
            mVerticalRangeSeekBar.setVisibility(View.GONE);
            takePhotoAiTv.setVisibility(View.VISIBLE);
            takePhotoManualTv.setVisibility(View.GONE);
            takePhotoInspectTv.setVisibility(View.GONE);
            switchToAiMode();
        } else if (cameraMode == MODE_MANUAL) {
            takePhotoAiTv.setVisibility(View.GONE);
            takePhotoManualTv.setVisibility(View.VISIBLE);
            takePhotoInspectTv.setVisibility(View.GONE);
            crossShadeView.setVisibility(View.VISIBLE);
            mVerticalRangeSeekBar.setVisibility(View.VISIBLE);
            mCurrentPhotoMode = MODE_MANUAL;
            setChooseTvUi(takePhotoManualTv);
            enterShipment(false, 0l, 0);
            // The intro text appears only while the stored first_section flag is true; the flag is
            // written back as false at once, so one true value shows it once.
            if (SharedPreferencesUtil.getBoolean("first_section", false)) {
                introduceTv.setVisibility(View.VISIBLE);
                // After the first layout, the bottom margin becomes window width times crop rate
                // plus the text height plus 15 dp, which lifts the text above that band. For
                // example, 1080 wide, rate 0.5, text 60 px and 15 dp of 45 px give 540 + 60 + 45 =
                // 645 px. The listener removes itself so this runs only once.
                introduceTv.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        introduceTv.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) introduceTv.getLayoutParams();
                        layoutParams.bottomMargin = (int) (DensityUtil.getWindowWidth() * AiProperty.getInstance().getCropRate()) + introduceTv.getMeasuredHeight() + CommonUtil.getDimensionPx(getContext(), R.dimen.cm_dp_15);
                        introduceTv.setLayoutParams(layoutParams);
                    }
                });
                SharedPreferencesUtil.putBoolean("first_section", false);
            } else {
                introduceTv.setVisibility(View.GONE);
            }
            autoDetectCenter();
        } else if (cameraMode == MODE_INSPECT) {
            takePhotoAiTv.setVisibility(View.GONE);
            takePhotoManualTv.setVisibility(View.GONE);
            takePhotoInspectTv.setVisibility(View.VISIBLE);
            crossShadeView.setVisibility(View.GONE);
            mVerticalRangeSeekBar.setVisibility(View.GONE);
            mCurrentPhotoMode = MODE_INSPECT;
            setChooseTvUi(takePhotoInspectTv);
            enterShipment(false, 0l, 0);
        } else if (cameraMode == MODE_SHIPMENT) {
            mVerticalRangeSeekBar.setVisibility(View.GONE);
            takePhotoAiTv.setVisibility(View.VISIBLE);
            takePhotoManualTv.setVisibility(View.GONE);
            takePhotoInspectTv.setVisibility(View.GONE);
            switchToAiMode();
        } else if (cameraMode == 5) {
            crossShadeView.setVisibility(View.GONE);
            takePhotoAiTv.setVisibility(View.GONE);
            takePhotoManualTv.setVisibility(View.GONE);
            takePhotoInspectTv.setVisibility(View.GONE);
            crossShadeView.setVisibility(View.GONE);
            mVerticalRangeSeekBar.setVisibility(View.GONE);
            switchToBusinessMode();
            cameraActionBarLl.setVisibility(View.GONE);
        }
        // adaptFoldScreen and setTopView change layout params in place, which works because the
        // view has not been laid out yet at this point.
        adaptFoldScreen();
        setTopView();
        // Runs for every mode; with mCableMode at its default true, it makes crossShadeView and
        // the zoom bar visible again after the branches above hid them.
        setCrossView();
        return mView;
    }

    /**
     * Looks up every view from mView and attaches the listeners that do not need a camera; the
     * listeners that touch mImageCapture are attached later by initClickListener.
     */
    private void findViews() {
        viewFinder = mView.findViewById(R.id.view_finder);
        btnCameraHdr = mView.findViewById(R.id.btn_camera_hdr);
        btnCameraSelector = mView.findViewById(R.id.btn_camera_selector);
        btnAspect = mView.findViewById(R.id.btn_aspect);
        btnLight = mView.findViewById(R.id.btn_light);
        focusView = mView.findViewById(R.id.focus_view);
        captureImg = mView.findViewById(R.id.capture_img);
        selfGalleryImg = mView.findViewById(R.id.self_gallery_img);
        systemGalleryImg = mView.findViewById(R.id.system_gallery_img);
        takePhotoTv = mView.findViewById(R.id.take_photo_tv);
        takePhotoAiTv = mView.findViewById(R.id.take_photo_ai_tv);
        takePhotoManualTv = mView.findViewById(R.id.take_photo_manual_tv);
        takePhotoInspectTv = mView.findViewById(R.id.take_photo_inspect_tv);
        captureShadeImg = mView.findViewById(R.id.capture_shade_img);
        questionImg = mView.findViewById(R.id.question_img);
        helpTv = mView.findViewById(R.id.help_tv);
        myCameraGuideRl = mView.findViewById(R.id.my_camera_guide_rl);
        cameraUseTipImg = mView.findViewById(R.id.camera_use_tip_img);
        shipmentCheckTv = mView.findViewById(R.id.shipment_check_tv);
        shipmentSubmitTv = mView.findViewById(R.id.shipment_submit_tv);
        takePhotoShipmentTv = mView.findViewById(R.id.take_photo_shipment_tv);
        flashImg = mView.findViewById(R.id.flash_img);
        cameraUseTip = mView.findViewById(R.id.camera_use_tip);
        backImg = mView.findViewById(R.id.back_img);
        crossShadeView = mView.findViewById(R.id.cross_shade_view);
        introduceTv = mView.findViewById(R.id.introduce_tv);
        contentFl = mView.findViewById(R.id.content_fl);
        mVerticalRangeSeekBar = mView.findViewById(R.id.vertical_range);
        cameraActionBarLl = mView.findViewById(R.id.camera_action_bar_ll);
        topBarBgCl = mView.findViewById(R.id.top_bar_bg_cl);
        businessHistoryTv = mView.findViewById(R.id.business_history_tv);
        businessUploadTv = mView.findViewById(R.id.business_upload_tv);
        cableTypeTv = mView.findViewById(R.id.cable_type_tv);
        classifyTypeTv = mView.findViewById(R.id.classify_type_tv);
        mTipContent = mView.findViewById(R.id.tip_content_ll);
        // Project type 2 also shows the business history and upload buttons, which share the
        // gallery and upload listeners defined below.
        if (AiProperty.getInstance().getProjectType() == 2) {
            businessHistoryTv.setVisibility(View.VISIBLE);
            businessUploadTv.setVisibility(View.VISIBLE);
        }
        // The cable and classify buttons are mutually exclusive: each sets mCableMode, moves the
        // green background and lets setCrossView show or hide the overlay.
        cableTypeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCableMode = true;
                cableTypeTv.setBackgroundResource(R.drawable.bg_green_20r);
                classifyTypeTv.setBackgroundResource(0);
                setCrossView();
            }
        });
        classifyTypeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCableMode = false;
                cableTypeTv.setBackgroundResource(0);
                classifyTypeTv.setBackgroundResource(R.drawable.bg_green_20r);
                setCrossView();
            }
        });
        contentFl.setTouchCallback(new MyTouchFrameLayout.TouchCallback() {
            @Override
            public boolean onCallback(MotionEvent event) {
                // Action code 1 is MotionEvent.ACTION_UP, so the intro text disappears when a
                // touch on the content area ends; the callback returns false in every case.
                if (event.getAction() == 1) {
                    introduceTv.setVisibility(View.GONE);
                }
                return false;
            }
        });
        // Each mode tab clears mCapturing and removes the auto focus task before switching, so a
        // capture left pending and the focus loop do not carry into the new mode.
        takePhotoTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCapturing = false;
                mHandler.removeCallbacks(mAutoDetectTask);
                mCurrentPhotoMode = MODE_ORIGIN;
                mVerticalRangeSeekBar.setVisibility(View.GONE);
                crossShadeView.setVisibility(View.GONE);
                setChooseTvUi(takePhotoTv);
                enterShipment(false, 0l, 0);
            }
        });
        takePhotoAiTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCapturing = false;
                mHandler.removeCallbacks(mAutoDetectTask);
                crossShadeView.setVisibility(View.GONE);
                mVerticalRangeSeekBar.setVisibility(View.GONE);
                switchToAiMode();
            }
        });
        // The task is removed before autoDetectCenter posts it again, so repeated taps on this tab
        // keep a single focus chain rather than several.
        takePhotoManualTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCapturing = false;
                mHandler.removeCallbacks(mAutoDetectTask);
                autoDetectCenter();
                crossShadeView.setVisibility(View.VISIBLE);
                mVerticalRangeSeekBar.setVisibility(View.VISIBLE);
                mCurrentPhotoMode = MODE_MANUAL;
                setChooseTvUi(takePhotoManualTv);
                enterShipment(false, 0l, 0);
            }
        });
        takePhotoInspectTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCapturing = false;
                mHandler.removeCallbacks(mAutoDetectTask);
                crossShadeView.setVisibility(View.GONE);
                mVerticalRangeSeekBar.setVisibility(View.GONE);
                mCurrentPhotoMode = MODE_INSPECT;
                setChooseTvUi(takePhotoInspectTv);
                enterShipment(false, 0l, 0);
            }
        });
        shipmentCheckTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onCheckShipmentClick();
            }
        });
        shipmentSubmitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showConfirmUpload();
            }
        });
        takePhotoShipmentTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        // Shared by selfGalleryImg and businessHistoryTv. Nothing opens while an upload is
        // running. Otherwise the progress dialog stays up until the interact callback reports
        // onFinish; with no interact callback set, the click does nothing.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AiStatisticUtil.postSelfApi("click_ai_gallery");
                if (mImageUploadUtil.isTaskRunning()) {
                    Toast.makeText(AiProperty.getAppContext(), R.string.shipment_photo_uploading, Toast.LENGTH_SHORT).show();
                } else {
                    if (AiProperty.getInstance().getInteractCallback() != null) {
                        mCommonProgressDialog.show();
                        AiProperty.getInstance().getInteractCallback().onOpenGallery(1, new OpenGalleryCallback() {
                            @Override
                            public void onFinish() {
                                mCommonProgressDialog.dismiss();
                            }
                        });
                    }
                }
            }
        };
        selfGalleryImg.setOnClickListener(onClickListener);
        businessHistoryTv.setOnClickListener(onClickListener);
        // Shared by systemGalleryImg and businessUploadTv. After a successful login check it
        // requests media permission, and mMediaPermissionCallback.onGrant then opens the picker
        // through pickImages.
        View.OnClickListener onClickListener1 = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AiStatisticUtil.postSelfApi("click_ai_upload");
                AiProperty.getInstance().getInteractCallback().checkLogin(2, new LoginCallback() {
                    @Override
                    public void onBackData(boolean hasLogin) {
                        if (hasLogin) {
                            CommonUtil.requestMediaPermission(getContext(), true, AiCameraFragment.this, null, mMediaPermissionCallback);
                        }
                    }
                });
            }
        };
        systemGalleryImg.setOnClickListener(onClickListener1);
        businessUploadTv.setOnClickListener(onClickListener1);
        captureImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                performCameraClick();
            }
        });
        questionImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        helpTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new CameraTipEvent());
            }
        });
        // Tapping the guide overlay hides it; if the guide was opened by a shutter press,
        // closeCameraGuide also takes the photo.
        myCameraGuideRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeCameraGuide();
            }
        });
        // The zoom bar runs from 1 to 10 and starts at 1. Its left value is passed directly as the
        // CameraX zoom ratio, and nothing happens before the camera is bound.
        mVerticalRangeSeekBar.setRange(1, 10);
        mVerticalRangeSeekBar.setValue(1);
        mVerticalRangeSeekBar.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar rangeSeekBar, float leftValue, float rightValue, boolean isFromUser) {
                if (mCameraControl != null) {
                    mCameraControl.setZoomRatio(leftValue);
                }
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar rangeSeekBar, boolean isLeft) {
            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar rangeSeekBar, boolean isLeft) {
            }
        });
    }

    /**
     * After the delay the view becomes visible, turns from 70 degrees about the X axis back to
     * flat and fades in from transparent, both over 500 ms at the same time.
     */
    private void animateImageView(final ImageView imageView, long delay) {
        imageView.postDelayed(new Runnable() {
            @Override
            public void run() {
                imageView.setVisibility(View.VISIBLE);

                // 触发翻转动画
                ObjectAnimator flipAnimator = ObjectAnimator.ofFloat(imageView, "rotationX", 70, 0);
                flipAnimator.setDuration(500); // 翻转动画时长

                // 触发渐变动画
                ObjectAnimator fadeAnimator = ObjectAnimator.ofFloat(imageView, "alpha", 0f, 1f);
                fadeAnimator.setDuration(500); // 渐变动画时长

                // 将动画添加到一个AnimatorSet中并同时启动它们
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.playTogether(flipAnimator, fadeAnimator);
                animatorSet.start();
            }
        }, delay); // 根据延迟时间触发动画
    }

    /**
     * Clearing first_side_guide here means startAnimation stops showing the tips after the first
     * photo. The shade image flashes for 200 ms while saveImage starts the actual capture.
     */
    private void manageCaptureClick() {
        SharedPreferencesUtil.putBoolean("first_side_guide", false);
        // 模拟拍照
        shootSound();
        captureShadeImg.setVisibility(View.VISIBLE);
        captureShadeImg.postDelayed(new Runnable() {
            @Override
            public void run() {
                captureShadeImg.setVisibility(View.GONE);
            }
        }, 200);
        saveImage();
        mTipContent.setVisibility(View.GONE);
    }

    /**
     * Unbinding all use cases releases the camera, and removing every handler message stops the
     * centre focus loop and any pending guide check; the orientation listener is disabled last.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != mCameraProvider) {
            mCameraProvider.unbindAll();
        }
        EventBus.getDefault().unregister(this);
        mHandler.removeCallbacksAndMessages(null);
        if (mOrientationListener != null) {
            mOrientationListener.disable();
        }
    }

    /**
     * Creates the progress dialog used by the gallery, compression and upload paths, picks the
     * guide image by language and shows the back button only when camera_from is 1.
     */
    private void initView() {
        mCapturing = false;
        setChooseTvUi(takePhotoTv);
        mCommonProgressDialog = new CommonProgressDialog(getActivity(), null, false);
        if (CommonUtil.isChineseLanguage()) {
            cameraUseTipImg.setImageResource(R.mipmap.guide_camera3);
        } else {
            cameraUseTipImg.setImageResource(R.mipmap.guide_camera_en);
        }
        Bundle bundle = getArguments();
        boolean showBack = false;
        if (bundle != null) {
            int from = bundle.getInt("camera_from", 0);
            if (from == 1) {
                showBack = true;
            }
        }
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        if (showBack) {
            backImg.setVisibility(View.VISIBLE);
        } else {
            backImg.setVisibility(View.GONE);
        }
    }

    /**
     * Order matters: initEventAndData must set executor before initCamera, because the analyzer
     * and the provider listener both use it. startCamera can run several times, since initCamera
     * unbinds everything before binding again.
     */
    private void startCamera() {
        initEventAndData();
        initClickListener();
        initCamera();
        startAnimation();
    }

    /**
     * Once REFUSE_CAMERA is stored this asks no more, so the prompt reappears only from
     * performCameraClick; a permission granted since (in Settings) still starts the camera.
     */
    private void requestPermission() {
        boolean refusePermission = SharedPreferencesUtil.getBoolean("REFUSE_CAMERA", false);
        mRefusePermission = refusePermission;
        if (!refusePermission || ContextCompat.checkSelfPermission(getContext(), "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
            // Without the permission, the explanation dialog opens and the system prompt follows;
            // the answer arrives in onRequestPermissionsResult under
            // CAMERA_PERMISSION_REQUEST_CODE.
            if (ContextCompat.checkSelfPermission(getContext(), "android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED) {
                mPermissionUseDialog = new PermissionUseDialog(getContext(), 0);
                mPermissionUseDialog.show();
                requestPermissions(new String[]{"android.permission.CAMERA"}, CommonConstant.CAMERA_PERMISSION_REQUEST_CODE);
            } else {
                // With the permission already granted, FinishMapPermission is posted before the
                // camera starts.
                EventBus.getDefault().post(new FinishMapPermission());
                startCamera();
                if (!isFromCameraTab()) {
                    checkGuide(1);
                }
            }
        }
    }

    /**
     * Resets all five mode labels to white and then colours only the given one green, so exactly
     * one tab looks selected.
     */
    private void setChooseTvUi(TextView view) {
        takePhotoTv.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        takePhotoAiTv.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        takePhotoManualTv.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        takePhotoInspectTv.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        takePhotoShipmentTv.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        view.setTextColor(ContextCompat.getColor(getContext(), R.color.choose_photo_tv_green));
    }

    /**
     * mCapturing is cleared so a capture interrupted by leaving the screen cannot block the
     * shutter. setViewFinderSize registers a one-shot layout listener that ends in
     * requestPermission, so the camera is started again from the next layout pass after every
     * resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        mCapturing = false;
        Log.e("camera--t", "onResume");
        // On devices whose Build.BRAND equals this literal, the camera also starts immediately,
        // using the CAMERA_W and CAMERA_H from the previous measurement.
        if ("HONOR".equals(Build.BRAND)) {
            Log.e("camera--t", "restart");
            startCamera();
        }
        AiProperty.getInstance().getInteractCallback().loadGalleryCover(selfGalleryImg);
        setViewFinderSize();
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.e("camera--t", "onPause");
    }

    /**
     * manual is true for images picked from a gallery and false for camera shots; only camera
     * shots are cropped to the cross frame, because only they match the preview geometry.
     */
    private void captureImg(File file, boolean manual) {
        switch (mCurrentPhotoMode) {
            case MODE_ORIGIN:
                mImageUploadUtil.uploadFileToRemote(file.getAbsolutePath(), selfGalleryImg, 0);
                break;
            case MODE_AI:
                AiDirectRecognitionActivity.newInstance(getContext(), file.getAbsolutePath());
                break;
            // Without compression the crop runs synchronously and requestSimilar is called on that
            // file. With compression, Luban compresses first and the crop is applied to the
            // compressed file; a compression error only closes the dialog.
            case MODE_MANUAL:
                boolean needFind = !manual;
                mBigCablePhoto = file.getAbsolutePath();
                if (!AiProperty.getInstance().isNeedComPress()) {
                    if (!manual) {
                        mBigCablePhoto = dealCrossBitmapWithCrop(mBigCablePhoto);
                    }
                    requestSimilar(needFind, null, mBigCablePhoto);
                    return;
                }
                mCommonProgressDialog.show();
                Luban.with(getContext()).load(file).setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        mCommonProgressDialog.dismiss();
                        mBigCablePhoto = file.getAbsolutePath();
                        if (needFind) {
                            mBigCablePhoto = dealCrossBitmapWithCrop(mBigCablePhoto);
                        }
                        requestSimilar(needFind, null, mBigCablePhoto);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mCommonProgressDialog.dismiss();
                    }
                }).launch();
                break;
            case MODE_INSPECT:
                AiPhotoCommonSaveActivity.newInstance(getContext(), file.getAbsolutePath(), 0);
                break;
            // The group id is sent only while shipment mode is active, otherwise 0. On success,
            // the shipment detail for the stored container and the shipment list are both told to
            // refresh.
            case MODE_SHIPMENT:
                long groupId = 0;
                if (mShipmentModeFlag) {
                    groupId = mShipmentGroupId;
                }
                Log.e("dev", "upload--img--photo_id_" + groupId);
                mImageUploadUtil.uploadFileToRemote(file.getAbsolutePath(), selfGalleryImg, groupId);
                mImageUploadUtil.setShipmentCallback(new ImageUploadUtil.ShipmentCallback() {
                    @Override
                    public void onSuccess() {
                        if (mCreateContainerRespData != null) {
                            EventBus.getDefault().post(new RefreshShipmentDetail(mCreateContainerRespData.getContainerResponse().getContainerId()));
                        }
                        EventBus.getDefault().post(new RefreshShipmentListEvent());
                    }
                });
                break;
            case MODE_BUSINESS:
                // Cable mode without compression crops camera shots to the cross frame before
                // posting. Cable mode with compression scales the whole frame to at most 1920 on a
                // worker thread and posts from the main thread through mHandler. Classify mode
                // posts the original path unchanged.
                if (mCableMode) {
                    mBigCablePhoto = file.getAbsolutePath();
                    if (!AiProperty.getInstance().isNeedComPress()) {
                        if (!manual) {
                            mBigCablePhoto = dealCrossBitmapWithCrop(mBigCablePhoto);
                        }
                        EventBus.getDefault().post(new PictureCaptureEvent(mBigCablePhoto, mCableMode));
                        return;
                    }
                    mCommonProgressDialog.show();
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            File compressedFile = new CompressHelper.Builder(getContext())
                                    .setMaxWidth(1920f)
                                    .setMaxHeight(1920f)
                                    .setQuality(100)
                                    .setCompressFormat(Bitmap.CompressFormat.JPEG)
                                    .build()
                                    .compressToFile(file);
                            mBigCablePhoto = compressedFile.getAbsolutePath();
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    mCommonProgressDialog.dismiss();
                                    EventBus.getDefault().post(new PictureCaptureEvent(mBigCablePhoto, mCableMode));
                                }
                            });
                        }
                    }).start();
                } else {
                    EventBus.getDefault().post(new PictureCaptureEvent(file.getAbsolutePath(), mCableMode));
                }
                break;
        }
    }

    /**
     * Any exception while starting the picker, such as no app able to handle ACTION_PICK, is
     * printed and ignored.
     */
    private void chooseSystemGallery() {
        try {
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType("image/*");
            startActivityForResult(intent, REQUEST_CODE_OPEN_GALLERY);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A crop result copies the crop rectangle into a list ordered left, top, right, bottom.
        // When mBigCablePhoto is set, the original photo goes to the manual-choice screen together
        // with those coordinates; otherwise the cropped file goes without coordinates.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            super.onActivityResult(requestCode, resultCode, data);
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == Activity.RESULT_OK) {
                Uri resultUri = result.getUri();
                String filePath = GalleryUtil.uriToFilePath(getContext(), resultUri);
                List<Integer> cropInfo = null;
                if (result.getCropRect() != null) {
                    cropInfo = new ArrayList<>();
                    cropInfo.add(result.getCropRect().left);
                    cropInfo.add(result.getCropRect().top);
                    cropInfo.add(result.getCropRect().right);
                    cropInfo.add(result.getCropRect().bottom);
                }
                if (!TextUtils.isEmpty(mBigCablePhoto)) {
                    String oriFilePath = mBigCablePhoto;
                    AiManualChooseActivity.newInstance(getContext(), oriFilePath, new Rect(), false, cropInfo);
                } else {
                    AiManualChooseActivity.newInstance(getContext(), filePath, new Rect(), false, null);
                }

            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Exception error = result.getError();
            }
        } else if (requestCode == PICK_IMAGES_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            super.onActivityResult(requestCode, resultCode, data);
            if (data != null) {
                if (data.getClipData() != null) {
                    ClipData mClipData = data.getClipData();
                    List<Uri> imagePathList = new ArrayList<>();
                    ArrayList<String> imagePaths = new ArrayList<>();
                    for (int i = 0; i < mClipData.getItemCount(); i++) {

                        ClipData.Item item = mClipData.getItemAt(i);
                        Uri uri = item.getUri();
                        imagePathList.add(uri);
                        String path = CommonUtil.getImagePathFromUri(getContext(), uri);
                        imagePaths.add(path);
                    }
                    if (mCurrentPhotoMode == MODE_ORIGIN) {
                        compressLocalImage(imagePaths);
                    } else {
                        String filePath = imagePaths.get(0);
                        Log.e("path", "filePath==" + filePath);
                        captureImg(new File(filePath), true);
                    }
                } else if (data.getData() != null) {
                    Uri mImageData = data.getData();
                    ArrayList<String> imagePaths = new ArrayList<>();
                    String path = CommonUtil.getImagePathFromUri(getContext(), mImageData);
                    imagePaths.add(path);
                    if (mCurrentPhotoMode == MODE_ORIGIN) {
                        compressLocalImage(imagePaths);
                    } else {
                        String filePath = imagePaths.get(0);
                        Log.e("path", "filePath==" + filePath);
                        captureImg(new File(filePath), true);
                    }
                }
            }
        } else {
            // Only a successful REQUEST_CODE_OPEN_GALLERY result with data is handled here; its
            // path goes to captureImg as a manual image.
            if (resultCode == Activity.RESULT_OK && data != null) {
                if (requestCode == REQUEST_CODE_OPEN_GALLERY) {
                    Uri mImageUri = data.getData();
                    String filePath = GalleryUtil.uriToFilePath(getContext(), mImageUri);
                    Log.e("path", "filePath==" + filePath);
                    captureImg(new File(filePath), true);
                }
            }
            if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
                CropImage.ActivityResult result = CropImage.getActivityResult(data);
                if (resultCode == Activity.RESULT_OK) {
                    Uri resultUri = result.getUri();
                    String filePath = GalleryUtil.uriToFilePath(getContext(), resultUri);
                    Log.e("filepath", "filePath==" + filePath);
                } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                    Exception error = result.getError();
                }

            }
            super.onActivityResult(requestCode, resultCode, data);
        }


    }

    private void cropImage(Uri sourceUri) {
        CropImage.activity(sourceUri)
                .setAspectRatio(1, 1)
                .setAllowRotation(false)
                .setAllowFlipping(false)
                .start(getActivity());
    }

    /**
     * Nothing is loaded for project type 2 or for a non-zero third-party type. With an all-photo
     * id set, the first page of 10 is fetched and its first row's generateUrl fills
     * selfGalleryImg. Without an id, getDefaultPhoto runs first and the same query follows in its
     * onCompleted, reading getAllPhotoId again.
     */
    private void getGalleryFistPhoto() {
        if (AiProperty.getInstance().getProjectType() == 2) {
        } else {
            if (AiProperty.getInstance().getThirdPartyType() != 0) {
            } else {
                if (AiProperty.getInstance().getAllPhotoId() != 0) {
                    RemoteTask.getAllImageByGroupId(getContext(), AiProperty.getInstance().getAllPhotoId(), 1, 10, null, null, "", "").subscribe(new CommonSubscriber<Object>() {
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }

                        @Override
                        public void onNext(Object result) {
                            if (result != null) {
                                // The query can return either of two response types; both are
                                // handled the same way, and an empty rows list leaves the
                                // thumbnail unchanged.
                                if (result instanceof AllPhotoImgRespData) {
                                    AllPhotoImgRespData allPhotoImgRespData = (AllPhotoImgRespData) result;
                                    mFirstPhotoLoaded = true;
                                    if (allPhotoImgRespData.getRows() != null && allPhotoImgRespData.getRows().size() > 0) {
                                        ImageLoadUtil.loadImageWithHolder2(getContext(), allPhotoImgRespData.getRows().get(0).getGenerateUrl(), selfGalleryImg);
                                    }
                                } else if (result instanceof AllPictureListData) {
                                    AllPictureListData allPictureListData = (AllPictureListData) result;
                                    mFirstPhotoLoaded = true;
                                    if (allPictureListData.rows != null && allPictureListData.rows.size() > 0) {
                                        ImageLoadUtil.loadImageWithHolder2(getContext(), allPictureListData.rows.get(0).generateUrl, selfGalleryImg);
                                    }
                                }
                            }

                        }

                        @Override
                        public void onCompleted() {

                        }
                    });
                } else {
                    if (AiProperty.getInstance().getProjectType() == 2) {

                    } else {
                        GalleryHttpUtil.getInstance().getDefaultPhoto(getContext(), new RxHttpResponseListener() {
                            @Override
                            public <T> void onSuccess(T t) {

                            }

                            @Override
                            public void onCompleted() {
                                RemoteTask.getAllImageByGroupId(getContext(), AiProperty.getInstance().getAllPhotoId(), 1, 10, null, null, "", "").subscribe(new CommonSubscriber<Object>() {
                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);
                                    }

                                    @Override
                                    public void onNext(Object result) {
                                        if (result != null) {
                                            if (result instanceof AllPhotoImgRespData) {
                                                AllPhotoImgRespData allPhotoImgRespData = (AllPhotoImgRespData) result;
                                                mFirstPhotoLoaded = true;
                                                if (allPhotoImgRespData.getRows() != null && allPhotoImgRespData.getRows().size() > 0) {
                                                    ImageLoadUtil.loadImageWithHolder2(getContext(), allPhotoImgRespData.getRows().get(0).getGenerateUrl(), selfGalleryImg);
                                                }
                                            } else if (result instanceof AllPictureListData) {
                                                AllPictureListData allPictureListData = (AllPictureListData) result;
                                                mFirstPhotoLoaded = true;
                                                if (allPictureListData.rows != null && allPictureListData.rows.size() > 0) {
                                                    ImageLoadUtil.loadImageWithHolder2(getContext(), allPictureListData.rows.get(0).generateUrl, selfGalleryImg);
                                                }
                                            }
                                        }

                                    }

                                    @Override
                                    public void onCompleted() {

                                    }
                                });
                            }

                            @Override
                            public void onError(Throwable e) {
                            }
                        });
                    }
                }
            }
        }
    }

    private void showGalleryForDs() {
        if (!mImageUploadUtil.isTaskRunning()) {
            if (mFirstPhotoLoaded) {
                mCommonProgressDialog.show();
            }
        }
    }

    private void showImageDetail() {
        AiGalleryActivity.newInstance(getContext());
    }

    /**
     * After an upload, the thumbnail is loaded from the local original file named by the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PhotoUpLoadSuccessEvent event) {
        Log.e("dev", "event_bus_receive");
        ImageLoadUtil.loadFileImage(this.getContext(), new File(event.getOriPath()), selfGalleryImg);
    }

    /**
     * Rate limited to one sound per second. For example, taps at 0 ms and 600 ms play once, and a
     * tap at 1200 ms plays again, because mSoundTime changes only when a sound passes the gate.
     */
    private void shootSound() {
        if (System.currentTimeMillis() - mSoundTime > 1000) {
            mSoundTime = System.currentTimeMillis();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    if (getContext() != null) {
                        AudioManager audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
                        // Ringer mode 2 is AudioManager.RINGER_MODE_NORMAL, so silent and vibrate
                        // modes stay quiet. The MediaActionSound is created on first use and then
                        // reused.
                        if (audioManager.getRingerMode() == 2) {
                            if (mSound == null) {
                                mSound = new MediaActionSound();
                            }
                            mSound.play(MediaActionSound.SHUTTER_CLICK);
                        }
                    }
                }
            }).start();
        }
    }

    private void dealManualPic(File file) {
        Luban.with(getContext()).load(file).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(File file) {
                String filePath = dealCrossBitmap(file.getAbsolutePath());
            }

            @Override
            public void onError(Throwable e) {
            }
        }).launch();
    }

    /**
     * Refresh events with an empty path are ignored, so the current thumbnail stays.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshCameraPhotoEvent event) {
        if (!TextUtils.isEmpty(event.getImgPath())) {
            ImageLoadUtil.loadFileImage(getContext(), new File(event.getImgPath()), selfGalleryImg);
        }
    }

    /**
     * When the guide was opened by a shutter press, closing it performs the deferred capture; the
     * overlay is hidden in every case.
     */
    public void closeCameraGuide() {
        if (isShowFromCapture) {
            manageCaptureClick();
        } else if (isFromCameraTab()) {
        } else {
            showCameraGuide(true);
        }
        myCameraGuideRl.setVisibility(View.GONE);
    }

    protected void initEventAndData() {
        // Main-thread executor shared by the analyzer, the provider listener, the focus result
        // listeners and takePicture, so all of their callbacks may touch views.
        executor = ContextCompat.getMainExecutor(getContext());
    }

    /**
     * Attached on each startCamera. The flash text button cycles auto, on, off, then auto again;
     * flashImg only switches between auto and off.
     */
    protected void initClickListener() {
        btnLight.setOnClickListener(v -> {
            int flashMode = mImageCapture.getFlashMode();
            switch (flashMode) {
                case ImageCapture.FLASH_MODE_AUTO:
                    mImageCapture.setFlashMode(ImageCapture.FLASH_MODE_ON);
                    btnLight.setText("闪光灯：开");
                    break;
                case ImageCapture.FLASH_MODE_ON:
                    mImageCapture.setFlashMode(ImageCapture.FLASH_MODE_OFF);
                    btnLight.setText("闪光灯：关");
                    break;
                case ImageCapture.FLASH_MODE_OFF:
                    mImageCapture.setFlashMode(ImageCapture.FLASH_MODE_AUTO);
                    btnLight.setText("闪光灯：自动");
                    break;
                default:
                    break;
            }
        });
        flashImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isFlashAuto = !isFlashAuto;
                if (isFlashAuto) {
                    mImageCapture.setFlashMode(ImageCapture.FLASH_MODE_AUTO);
                    flashImg.setImageResource(R.mipmap.ai_flash_auto);
                } else {
                    mImageCapture.setFlashMode(ImageCapture.FLASH_MODE_OFF);
                    flashImg.setImageResource(R.mipmap.ai_flash_off);
                }
            }
        });
        // From 1 the preview becomes 3:4 and the state becomes 0; from 0 it becomes 9:16 and the
        // state becomes 1. The button text names the other option, and only the capture use case
        // is rebuilt.
        btnAspect.setOnClickListener(v -> {
            ConstraintLayout.LayoutParams layoutParams =
                    (ConstraintLayout.LayoutParams) viewFinder.getLayoutParams();
            switch (mAspectRatioInt) {
                case 0:
                    layoutParams.dimensionRatio = "9:16";
                    viewFinder.setLayoutParams(layoutParams);
                    btnAspect.setText("4:3");
                    mAspectRatioInt = 1;
                    break;
                case 1:
                    layoutParams.dimensionRatio = "3:4";
                    viewFinder.setLayoutParams(layoutParams);
                    btnAspect.setText("16:9");
                    mAspectRatioInt = 0;
                    break;
            }
            changeCameraConfig(CHANGE_TYPE_RATIO);
        });
        // Switching lenses needs a full rebind because the selector changes; the button label
        // changes with the chosen lens.
        btnCameraSelector.setOnClickListener(v -> {
            switch (mCameraSelectorInt) {
                case CameraSelector.LENS_FACING_BACK:
                    mCameraSelectorInt = CameraSelector.LENS_FACING_FRONT;
                    btnCameraSelector.setText("后");
                    break;
                case CameraSelector.LENS_FACING_FRONT:
                    mCameraSelectorInt = CameraSelector.LENS_FACING_BACK;
                    btnCameraSelector.setText("前");
                    break;
            }
            changeCameraConfig(CHANGE_TYPE_SELECTOR);
        });
        btnCameraHdr.setOnClickListener(v -> {
            isStartHdr = !isStartHdr;
            changeCameraConfig(CHANGE_TYPE_HDR);
        });
    }

    /**
     * The use cases are built synchronously, before the provider is ready. Once the provider is
     * ready, everything is unbound and the three use cases are bound to this fragment's lifecycle.
     * An ExecutionException or InterruptedException is swallowed, and the camera then stays
     * unbound with mCameraControl null.
     */
    private void initCamera() {
        cameraProviderFuture = ProcessCameraProvider.getInstance(getContext());
        initUseCases();
        cameraProviderFuture.addListener(() -> {
            try {
                mCameraProvider = cameraProviderFuture.get();
                mCameraProvider.unbindAll();

                Camera camera =
                        mCameraProvider.bindToLifecycle(
                                this, mCameraSelector, mPreview, mImageCapture, mImageAnalysis);

                mCameraInfo = camera.getCameraInfo();
                mCameraControl = camera.getCameraControl();
                initCameraListener();
            } catch (ExecutionException | InterruptedException e) {
            }
        }, executor);
    }

    /**
     * Pinch zoom multiplies the current ratio by delta. For example, ratio 2.0 and delta 1.25
     * request 2.5 and show 2.5 on the bar, while ratio 1.0 and delta 0.8 request 0.8 but show 1,
     * the bar's minimum.
     */
    private void initCameraListener() {
        LiveData<ZoomState> zoomState = mCameraInfo.getZoomState();
        CameraXPreviewViewTouchListener cameraXPreviewViewTouchListener =
                new CameraXPreviewViewTouchListener(getContext());
        cameraXPreviewViewTouchListener.setCustomTouchListener(
                new CameraXPreviewViewTouchListener.CustomTouchListener() {
                    @Override
                    public void zoom(float delta) {
                        float currentZoomRatio = zoomState.getValue().getZoomRatio();
                        mCameraControl.setZoomRatio(currentZoomRatio * delta);
                        if (currentZoomRatio * delta < 1) {
                            mVerticalRangeSeekBar.setValue(1);
                        } else {
                            mVerticalRangeSeekBar.setValue(currentZoomRatio * delta);
                        }
                    }

                    @Override
                    public void click(float x, float y) {
                        // A tap focuses at the touch point in preview view coordinates, with the
                        // same 3 second auto cancel and indicator handling as the centre task.
                        MeteringPoint point = viewFinder.getMeteringPointFactory().createPoint(x, y);
                        FocusMeteringAction action =
                                new FocusMeteringAction.Builder(
                                        point, FocusMeteringAction.FLAG_AF)
                                        .setAutoCancelDuration(3, TimeUnit.SECONDS)
                                        .build();
                        focusView.startFocus(new Point((int) x, (int) y));
                        ListenableFuture future = mCameraControl.startFocusAndMetering(action);
                        future.addListener(
                                () -> {
                                    try {
                                        FocusMeteringResult result = (FocusMeteringResult) future.get();
                                        if (result.isFocusSuccessful()) {
                                            focusView.onFocusSuccess();
                                        } else {
                                            focusView.onFocusFailed();
                                        }
                                    } catch (Exception e) {
                                    }
                                },
                                executor);
                    }

                    @Override
                    public void longClick(float x, float y) {
                    }

                    @Override
                    public void doubleClick(float x, float y) {
                        // Double tap returns to the widest zoom when zoomed in at all, and
                        // otherwise jumps to the middle of the linear zoom range.
                        if (zoomState.getValue().getZoomRatio() > zoomState.getValue().getMinZoomRatio()) {
                            mCameraControl.setLinearZoom(0);
                        } else {
                            mCameraControl.setLinearZoom(0.5f);
                        }
                    }
                });
        this.viewFinder.setOnTouchListener(cameraXPreviewViewTouchListener);
        // Flash is reset to auto on every bind, so isFlashAuto is set to match.
        isFlashAuto = true;
        mImageCapture.setFlashMode(ImageCapture.FLASH_MODE_AUTO);
    }

    /**
     * initHdr comes last because it needs mCameraSelector and both extenders created by the
     * earlier steps.
     */
    private void initUseCases() {

        initImageAnalysis();
        initImageCapture();
        initPreview();
        initCameraSelector();
        initHdr();
    }

    /**
     * Analysis runs at the measured CAMERA_W by CAMERA_H target and keeps only the latest frame;
     * the analyzer lambda is empty.
     */
    private void initImageAnalysis() {
        mImageAnalysis =
                new ImageAnalysis.Builder()
                        .setTargetResolution(new Size(CAMERA_W, CAMERA_H))
                        .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                        .build();
        mImageAnalysis.setAnalyzer(
                executor,
                image -> {
                });
    }

    private void initImageCapture() {
        ImageCapture.Builder builder = new ImageCapture.Builder()
                .setFlashMode(ImageCapture.FLASH_MODE_AUTO)
                .setTargetResolution(new Size(CAMERA_W, CAMERA_H))
                .setCaptureMode(ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY);
        // The HDR extender must be created from the builder before build is called.
        mHdrImageCaptureExtender = HdrImageCaptureExtender.create(builder);
        mImageCapture = builder.build();
        if (mOrientationListener != null) {
            mOrientationListener.disable();
        }
        mOrientationListener = new OrientationEventListener(getContext()) {
            @Override
            public void onOrientationChanged(int orientation) {
                int rotation;
                if (orientation >= 45 && orientation < 135) {
                    rotation = Surface.ROTATION_270;
                } else if (orientation >= 135 && orientation < 225) {
                    rotation = Surface.ROTATION_180;
                } else if (orientation >= 225 && orientation < 315) {
                    rotation = Surface.ROTATION_90;
                } else {
                    rotation = Surface.ROTATION_0;
                }
                mImageCapture.setTargetRotation(rotation);
            }
        };
        mOrientationListener.enable();
    }

    /**
     * Uses the same CAMERA_W by CAMERA_H target as the other use cases and draws into viewFinder's
     * surface provider.
     */
    private void initPreview() {
        Preview.Builder builder = new Preview.Builder()
                .setTargetResolution(new Size(CAMERA_W, CAMERA_H));

        mHdrPreviewExtender = HdrPreviewExtender.create(builder);
        mPreview = builder.build();
        mPreview.setSurfaceProvider(viewFinder.getSurfaceProvider());
    }

    private void initCameraSelector() {
        mCameraSelector =
                new CameraSelector.Builder()
                        .requireLensFacing(mCameraSelectorInt)
                        .build();
    }

    /**
     * If either the preview or the capture extension is unavailable for the selected lens, the
     * button shows the unsupported text and is disabled; no code in this class enables it again.
     */
    private void initHdr() {
        if (isStartHdr) {
            btnCameraHdr.setText("HDR: 已开启");

            if (mHdrPreviewExtender.isExtensionAvailable(mCameraSelector)) {
                mHdrPreviewExtender.enableExtension(mCameraSelector);
            } else {
                btnCameraHdr.setText("HDR: 不支持的扩展");
                btnCameraHdr.setEnabled(false);
            }

            if (mHdrImageCaptureExtender.isExtensionAvailable(mCameraSelector)) {
                mHdrImageCaptureExtender.enableExtension(mCameraSelector);
            } else {
                btnCameraHdr.setText("HDR: 不支持的扩展");
                btnCameraHdr.setEnabled(false);
            }
        } else {
            btnCameraHdr.setText("HDR: 已关闭");
        }
    }

    /**
     * A ratio change rebinds only the capture use case, leaving preview and analysis running. A
     * lens change rebuilds and rebinds everything and refreshes mCameraInfo, mCameraControl and
     * the touch listener from the new Camera. An HDR change rebuilds preview and capture while
     * analysis stays bound.
     */
    private void changeCameraConfig(int changeType) {
        if (mCameraProvider == null) {
            return;
        }
        if (changeType == CHANGE_TYPE_RATIO) {
            if (mCameraProvider.isBound(mImageCapture)) {
                mCameraProvider.unbind(mImageCapture);
            }
            initImageCapture();
            initHdr();
            mCameraProvider.bindToLifecycle(this, mCameraSelector, mImageCapture);
        } else if (changeType == CHANGE_TYPE_SELECTOR) {
            mCameraProvider.unbindAll();

            initUseCases();
            Camera camera = mCameraProvider.bindToLifecycle(
                    this, mCameraSelector, mPreview, mImageCapture, mImageAnalysis);
            mCameraInfo = camera.getCameraInfo();
            mCameraControl = camera.getCameraControl();
            initCameraListener();

        } else if (changeType == CHANGE_TYPE_HDR) {
            if (mCameraProvider.isBound(mPreview)) {
                mCameraProvider.unbind(mPreview);
            }
            if (mCameraProvider.isBound(mImageCapture)) {
                mCameraProvider.unbind(mImageCapture);
            }
            initPreview();
            initImageCapture();
            initHdr();
            mCameraProvider.bindToLifecycle(this, mCameraSelector, mPreview, mImageCapture);
        }
    }

    @NonNull
    @Override
    public CameraXConfig getCameraXConfig() {
        // Supplies the default Camera2 configuration through CameraXConfig.Provider.
        return Camera2Config.defaultConfig();
    }

    public void saveImage() {
        try {


            // 创建类型时间戳名称
            String name = System.currentTimeMillis() + "";

            // The photo goes to a millisecond-named JPEG in the app's external cache directory;
            // captureImg and its helpers read it from there.
            File cacheFile = new File(getContext().getExternalCacheDir(), name + ".jpg");
            // 创建带有文件的输出选项。
            ImageCapture.OutputFileOptions outputOptions =
                    new ImageCapture.OutputFileOptions.Builder(cacheFile).build();


            // 创建带有保存在媒体存储库中的属性的输出选项
            ImageCapture.OutputFileOptions outputOptions2 =
                    new ImageCapture.OutputFileOptions.Builder(
                            getContext().getContentResolver(),
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            MediaStoreUtils.getImageContentValues(getContext()))
                            .build();

            // takePicture saves to the cache file only. On success, captureImg routes the file
            // before mCapturing is cleared; on error a toast shows the message.
            mImageCapture.takePicture(
                    outputOptions,
                    executor,
                    new ImageCapture.OnImageSavedCallback() {
                        @Override
                        public void onImageSaved(@NonNull ImageCapture.OutputFileResults outputFileResults) {
                            boolean isExist = cacheFile.exists();
                            captureImg(cacheFile, false);
                            mCapturing = false;

                        }

                        @Override
                        public void onError(@NonNull ImageCaptureException error) {
                            mCapturing = false;
                            Toast.makeText(AiProperty.getAppContext(), error.getMessage(), Toast.LENGTH_SHORT).show();

                        }
                    });
        } catch (Exception e) {
            if (ContextCompat.checkSelfPermission(getContext(), "android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{"android.permission.CAMERA"}, CommonConstant.CAMERA_PERMISSION_REQUEST_CODE_OTHER);
            }
            mCapturing = false;
        }

    }

    private void checkNotification() {
        boolean open = NotificationManagerCompat.from(getContext()).areNotificationsEnabled();
        if (!open) {
            long lastPushTime = SharedPreferencesUtil.getLong("push_1.0", 0);
            long currentTime = System.currentTimeMillis();
            if (currentTime - lastPushTime >= 12 * 60 * 60 * 1000) {
                SharedPreferencesUtil.putLong("push_1.0", currentTime);
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle(getString(R.string.notification_dialog_title));
                builder.setMessage(getString(R.string.notification_dialog_message))
                        .setPositiveButton(getString(R.string.notification_dialog_go), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent();
                                if (Build.VERSION.SDK_INT >= 26) {
                                    // android 8.0引导
                                    intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                                    intent.putExtra("android.provider.extra.APP_PACKAGE", getActivity().getPackageName());
                                } else {
                                    // android 8.0以下
                                    intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                                    intent.putExtra("app_package", getActivity().getPackageName());
                                    intent.putExtra("app_uid", getActivity().getApplicationInfo().uid);
                                }
                                startActivity(intent);

                            }
                        });
                builder.setNegativeButton(getString(R.string.dialog_Cancle), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                builder.show();
            }
        }
    }

    private void getLatestPic() {
    }

    private boolean isFromCameraTab() {
        return true;
    }

    /**
     * After 300 ms, a call with 1 marks the permission as finished. The guide is then shown only
     * while show_guide_1.0 is true (default true), and the flag is written false first, so it
     * appears once.
     */
    public void checkGuide(int from) {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (from == 1) {
                    isPermissionCameraFinish = true;
                }
                if (isPermissionCameraFinish && SharedPreferencesUtil.getBoolean("show_guide_1.0", true)) {
                    SharedPreferencesUtil.putBoolean("show_guide_1.0", false);
                    showCameraGuide(false);
                }
            }
        }, 300);
    }

    private String dealCrossBitmap(String filePath) {
        String localPath = null;
        try {
            Bitmap bitmap = BitmapFactory.decodeFile(filePath);
            bitmap = cropBitmap(bitmap);
            localPath = saveBitmap(bitmap);
        } catch (Exception e) {
        }
        if (!TextUtils.isEmpty(localPath)) {
            return localPath;
        } else {
            return filePath;
        }
    }

    private Bitmap cropBitmap(Bitmap bitmap) {
        Bitmap result;

        int w = bitmap.getWidth(); // 得到图片的宽，高
        int h = bitmap.getHeight();
        double rate = AiProperty.getInstance().getCropRate();
        if (rate == 0) {
            rate = 0.5;
        }
        int size = (int) (w * rate);
        result = Bitmap.createBitmap(bitmap, (w - size) / 2, (h - size) / 2, size, size, null, false);
        return result;
    }

    /**
     * Writes the bitmap as a quality-80 JPEG to a new millisecond-named file in the external
     * cache. It returns an empty string on IOException, which callers treat as a failure and
     * answer by keeping the original path.
     */
    private String saveBitmap(Bitmap bitmap) {
        File folder = new File(getContext().getExternalCacheDir(), System.currentTimeMillis() + ".jpg");

        try {
            FileOutputStream fos = new FileOutputStream(folder);
            boolean isSuccess = bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
            fos.flush();
            fos.close();
            Log.d("Save Bitmap", "The picture is save to your phone!");
            return folder.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * A stored refusal with the permission still missing opens the explanation dialog and prompts
     * again. In every other case capture proceeds, and a camera that never started surfaces as the
     * exception path in saveImage.
     */
    public void performCameraClick() {
        boolean refusePermission = SharedPreferencesUtil.getBoolean("REFUSE_CAMERA", false);
        mRefusePermission = refusePermission;
        if (refusePermission) {
            if (ContextCompat.checkSelfPermission(getContext(), "android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED) {
                mPermissionUseDialog = new PermissionUseDialog(getContext(), 0);
                mPermissionUseDialog.show();
                requestPermissions(new String[]{"android.permission.CAMERA"}, CommonConstant.CAMERA_PERMISSION_REQUEST_CODE);
            } else {
                doCaptureImg();
            }
        } else {
            doCaptureImg();
        }
    }

    /**
     * The capture needs a successful login check and no capture already in progress. The first
     * time show_camera_use_1.0 is true, the flag is cleared and the usage guide appears instead,
     * with the photo taken when the guide closes.
     */
    private void doCaptureImg() {
        AiProperty.getInstance().getInteractCallback().checkLogin(1, new LoginCallback() {
            @Override
            public void onBackData(boolean hasLogin) {
                if (hasLogin && !mCapturing) {
                    mCapturing = true;
                    AiStatisticUtil.postSelfApi("click_take_photo");
                    if (SharedPreferencesUtil.getBoolean("show_camera_use_1.0", false)) {
                        SharedPreferencesUtil.putBoolean("show_camera_use_1.0", false);
                        isShowFromCapture = true;
                        myCameraGuideRl.setVisibility(View.VISIBLE);
                    } else {
                        manageCaptureClick();
                    }
                }
            }
        });

    }

    /**
     * True while the usage guide overlay is showing.
     */
    public boolean isShowHelp() {
        return myCameraGuideRl != null && myCameraGuideRl.getVisibility() == View.VISIBLE;
    }

    private static final int PERMISSION_REQUEST_CODE = 601;


    private void checkPermissions() {
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
        } else {
            pickImages();
        }
    }

    /**
     * Code 601 opens the picker or shows a toast. The media code reports to
     * mMediaPermissionCallback with the never-ask-again flag. The camera code closes the dialog,
     * posts StartLocationEvent whatever the answer, and then stores REFUSE_CAMERA as false and
     * starts the camera, or stores it as true and shows a toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQUEST_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                pickImages();
            } else {
                Toast.makeText(getContext(), "No permission", Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == CommonConstant.MEDIA_PERMISSION_REQUEST_CODE) {
            if (mMediaPermissionCallback != null) {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    mMediaPermissionCallback.onGrant();
                } else {
                    boolean hasShowRationale = shouldShowRequestPermissionRationale(permissions[0]);
                    mMediaPermissionCallback.onDeny(!hasShowRationale);
                }
            }
        } else if (requestCode == CommonConstant.CAMERA_PERMISSION_REQUEST_CODE) {
            if (mPermissionUseDialog != null) {
                mPermissionUseDialog.closeDialog();
            }
            EventBus.getDefault().post(new StartLocationEvent());
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                SharedPreferencesUtil.putBoolean("REFUSE_CAMERA", false);
                startCamera();
                if (!isFromCameraTab()) {
                    checkGuide(1);
                }
            } else {
                SharedPreferencesUtil.putBoolean("REFUSE_CAMERA", true);
                Toast.makeText(getContext(), R.string.permission_deny, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Lets other components trigger the shutter through EventBus, with the same permission, login
     * and guard checks as a button press.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MyCaptureEvent event) {
        performCameraClick();
    }

    /**
     * Every image pick in this class goes through chooseMethod2.
     */
    private void pickImages() {
        chooseMethod2();
    }

    private void chooseMethod1() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Set the initial URI to the image collection in the shared external storage
            Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, uri);
        } else {
            // Fallback for older versions (pre-Android 10)
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        }

        startActivityForResult(Intent.createChooser(intent, "Choose Image"), PICK_IMAGES_REQUEST_CODE);
    }


    private void chooseMethod2() {
        // Define the target URI
        Uri localUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

        // Create the Intent with the initial URI
        Intent intent = new Intent(Intent.ACTION_PICK, localUri);
        // ACTION_PICK is aimed at the shared image collection. Below Android 10 the data and the
        // type are set together; from Android 10 the collection is also passed as the initial URI
        // extra. Results return under PICK_IMAGES_REQUEST_CODE through the chooser.
        intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*"});
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Set the initial URI for Android 10 and above
            intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        }

        // Start the activity with the chooser
        startActivityForResult(Intent.createChooser(intent, "Choose Image"), PICK_IMAGES_REQUEST_CODE);
    }


    private void chooseMethod3() {
        // Set the Intent with ACTION_PICK
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");  // Set MIME type to only allow images

        // Start the activity with the chooser
        startActivityForResult(Intent.createChooser(intent, "Choose Image"), PICK_IMAGES_REQUEST_CODE);
    }

    /**
     * The cross overlay and the zoom bar are always shown or hidden together, following
     * mCableMode.
     */
    private void setCrossView() {
        if (mCableMode) {
            crossShadeView.setVisibility(View.VISIBLE);
            mVerticalRangeSeekBar.setVisibility(View.VISIBLE);
        } else {
            crossShadeView.setVisibility(View.GONE);
            mVerticalRangeSeekBar.setVisibility(View.GONE);
        }
    }

    /**
     * 根据contentFl的宽高设置viewFinder的大小，完成后请求相机权限
     */
    private void setViewFinderSize() {
        // The listener removes itself so that later layouts do not request permission again, but
        // each onResume adds a fresh one.
        contentFl.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                contentFl.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // The shorter content side decides the candidate heights. Each candidate is
                // accepted only when the space left below it is strictly greater than the bottom
                // margin; if none fits, the height becomes content height minus margin.
                if (contentFl.getHeight() <= contentFl.getWidth()) {
                    // 横向或正方形：依次尝试3:4、9:16的高度
                    CAMERA_W = contentFl.getWidth();
                    int bottom_margin = CommonUtil.getDimensionPx(getContext(), R.dimen.cm_dp_77);
                    int contentHeight = contentFl.getHeight();
                    // Example: width 2000, content height 1200 and a margin of 231 px. 3:4 gives
                    // 1500 and 9:16 gives 1125, which leaves only 75, so the height becomes 1200 -
                    // 231 = 969.
                    int hn3 = (int) (CAMERA_W * 3.0 / 4);
                    int hn9 = (int) (CAMERA_W * 9.0 / 16);
                    if (contentHeight - hn3 > bottom_margin) {
                        CAMERA_H = hn3;
                    } else if (contentHeight - hn9 > bottom_margin) {
                        CAMERA_H = hn9;
                    } else {
                        CAMERA_H = contentHeight - bottom_margin;
                    }
                } else {
                    // 竖向：依次尝试16:9、4:3、1:1的高度
                    CAMERA_W = contentFl.getWidth();
                    int bottom_margin = CommonUtil.getDimensionPx(getContext(), R.dimen.cm_dp_40);
                    int contentHeight = contentFl.getHeight();
                    // Example: width 1080, content height 2000 and a margin of 120 px. 16:9 gives
                    // 1920, which leaves only 80, so 4:3 gives 1440 with 560 left, and CAMERA_H
                    // becomes 1440.
                    int hn16 = (int) (CAMERA_W * 16.0 / 9);
                    int hn4 = (int) (CAMERA_W * 4.0 / 3);
                    int hn1 = CAMERA_W;
                    if (contentHeight - hn16 > bottom_margin) {
                        CAMERA_H = hn16;
                    } else if (contentHeight - hn4 > bottom_margin) {
                        CAMERA_H = hn4;
                    } else if (contentHeight - hn1 > bottom_margin) {
                        CAMERA_H = hn1;
                    } else {
                        CAMERA_H = contentHeight - bottom_margin;
                    }

                }
                ConstraintLayout.LayoutParams layoutParams =
                        (ConstraintLayout.LayoutParams) viewFinder.getLayoutParams();
                layoutParams.width = CAMERA_W;
                layoutParams.height = CAMERA_H;
                viewFinder.setLayoutParams(layoutParams);
                // Permission is requested only after CAMERA_W and CAMERA_H are final, so
                // startCamera builds the use cases at the measured size.
                requestPermission();
            }
        });

    }

    /**
     * Public entry into shipment mode. The group id given here is what the MODE_SHIPMENT uploads
     * carry.
     */
    public void onShipmentClick(long groupId, int fromType) {
        mCurrentPhotoMode = MODE_SHIPMENT;
        setChooseTvUi(takePhotoShipmentTv);
        enterShipment(true, groupId, fromType);
    }

    private void onShipmentSubmit() {
    }

    public void onCheckShipmentClick() {
    }

    /**
     * The stored container is also what the upload success callback and SubmitShipmentEvent
     * compare against.
     */
    public void setContainerInfoFromGallery(SearchShipmentItem data) {
        mCreateContainerRespData = data;
        setTopView(data);
    }

    /**
     * Shipment mode shows check and submit and makes both gallery buttons INVISIBLE, which keeps
     * their space in the layout. The top tip is always reset, so shipment mode shows the general
     * tip until setContainerInfoFromGallery provides container data.
     */
    private void enterShipment(boolean shipmentMode, long groupId, int fromType) {
        mShipmentFromType = fromType;
        mShipmentModeFlag = shipmentMode;
        mShipmentGroupId = groupId;
        if (shipmentMode) {
            shipmentCheckTv.setVisibility(View.VISIBLE);
            shipmentSubmitTv.setVisibility(View.VISIBLE);
            selfGalleryImg.setVisibility(View.INVISIBLE);
            systemGalleryImg.setVisibility(View.INVISIBLE);
        } else {
            shipmentCheckTv.setVisibility(View.GONE);
            shipmentSubmitTv.setVisibility(View.GONE);
            selfGalleryImg.setVisibility(View.VISIBLE);
            systemGalleryImg.setVisibility(View.VISIBLE);
        }
        setTopView(null);
    }

    /**
     * Leaves shipment mode as well, resetting the group id and the from type to 0.
     */
    private void switchToAiMode() {
        mCurrentPhotoMode = MODE_AI;
        setChooseTvUi(takePhotoAiTv);
        enterShipment(false, 0l, 0);
    }

    private void switchToBusinessMode() {
        mCurrentPhotoMode = MODE_BUSINESS;
        enterShipment(false, 0l, 0);
    }

    private void openAlbum(int fromType) {
        checkPermissions();
    }


    /**
     * Compresses every path, counts successes in a one-element array because the anonymous
     * listener cannot assign a local, and starts the upload only when the count equals the input
     * size. For example, with 3 images where one fails, onError closes the dialog, the count stops
     * at 2 and nothing is uploaded.
     */
    private void compressLocalImage(ArrayList<String> imagePaths) {
        mCommonProgressDialog.show();
        List<String> waitCheckPaths = new ArrayList<>();
        int inputCount = imagePaths.size();
        for (String path : imagePaths) {
            waitCheckPaths.add(path);
        }
        int[] finishCount = {0};
        List<File> compressList = new ArrayList<>();
        Luban.with(getContext())
                .load(waitCheckPaths)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        Log.e("dev", "onSuccess--" + file.getAbsolutePath());
                        finishCount[0]++;
                        compressList.add(file);
                        if (finishCount[0] == inputCount) {
                            Log.e("dev", "all----- finish" + inputCount);
                            List<FileUploadedInfo> uploadForScrapList = new ArrayList<>();
                            //upload
                            RemoteTask.uploadForScrapPro(getContext(), compressList).subscribe(new CommonSubscriber<FileUploadedInfo>() {
                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                    mCommonProgressDialog.dismiss();
                                }

                                // Each uploaded file's info is collected. When all have returned,
                                // they are registered as pictures without a group, each with the
                                // current time as takenDate, and completion reloads the thumbnail
                                // and opens the gallery.
                                @Override
                                public void onNext(FileUploadedInfo fileUploadedInfo) {
                                    Log.e("dev", "upload_success_" + fileUploadedInfo.fileFullPath);
                                    uploadForScrapList.add(fileUploadedInfo);
                                    if (uploadForScrapList.size() == inputCount) {
                                        List<UploadPicture> uploadPictures = new ArrayList<>();
                                        for (int i = 0; i < uploadForScrapList.size(); i++) {
                                            UploadPicture uploadPicture = new UploadPicture();
                                            uploadPicture.takenDate = System.currentTimeMillis() + "";
                                            uploadPicture.fileInfo = uploadForScrapList.get(i);
                                            uploadPictures.add(uploadPicture);
                                        }
                                        RemoteTask.uploadPicturesEmptyGroup(getContext(), uploadPictures, true).subscribe(new CommonSubscriber<Object>() {
                                            @Override
                                            public void onError(Throwable e) {
                                                super.onError(e);
                                                mCommonProgressDialog.dismiss();
                                            }

                                            @Override
                                            public void onCompleted() {
                                                mCommonProgressDialog.dismiss();
                                                getGalleryFistPhoto();
                                                if (AiProperty.getInstance().getInteractCallback() != null) {
                                                    AiProperty.getInstance().getInteractCallback().onOpenGallery(0, new OpenGalleryCallback() {
                                                        @Override
                                                        public void onFinish() {

                                                        }
                                                    });
                                                }
                                            }

                                            @Override
                                            public void onNext(Object o) {
                                                if (o != null) {
                                                    Log.e("dev", "event_bus_post");
                                                    EventBus.getDefault().post(new RefreshGalleryEvent(0));
                                                }

                                            }
                                        });
                                    }
                                }

                                @Override
                                public void onCompleted() {

                                }
                            });

                        } else {
                            Log.e("dev", "current--finish--" + finishCount[0]);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mCommonProgressDialog.dismiss();

                    }
                }).launch();
    }

    public void setShipmentFromType(int fromType) {
        mShipmentFromType = fromType;
    }

    private void showConfirmUpload() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(getString(R.string.dialog_notice));
        builder.setMessage(getString(R.string.shipment_submit_confirm));
        builder.setPositiveButton(getString(R.string.dialog_confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                onShipmentSubmit();
            }
        });
        builder.setNegativeButton(getString(R.string.dialog_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
    }

    private void setEnglishView() {
        if (!CommonUtil.isChineseLanguage()) {
            takePhotoTv.setTextSize(11);
            takePhotoAiTv.setTextSize(11);
            takePhotoManualTv.setTextSize(11);
            takePhotoInspectTv.setTextSize(11);
            takePhotoShipmentTv.setTextSize(11);
            Log.e("dev", "setview");
        }
    }

    /**
     * Only a submit for the container stored from setContainerInfoFromGallery, while shipment mode
     * is still active, moves the camera back to AI mode; a missing container, response or id is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SubmitShipmentEvent event) {
        if (mCreateContainerRespData != null && mCreateContainerRespData.getContainerResponse() != null
                && !TextUtils.isEmpty(mCreateContainerRespData.getContainerResponse().getContainerId())) {
            if (mCreateContainerRespData.getContainerResponse().getContainerId().equals(event.getContainerId())) {
                if (mShipmentModeFlag) {
                    switchToAiMode();
                }
            }
        }
    }

    /**
     * Leaving the shipment detail screen resets the from type to 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LeaveShipmentDetailEvent event) {
        setShipmentFromType(0);
    }

    private void showDialogToast(int resId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(getString(R.string.dialog_notice));
        builder.setMessage(resId);
        builder.setPositiveButton(getString(R.string.dialog_confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * Only shipment mode with container data shows the contract number and container number on two
     * lines, with an empty container number shown as an empty string. Every other case shows the
     * standard usage tip.
     */
    private void setTopView(SearchShipmentItem data) {
        if (mShipmentModeFlag) {
            if (data != null) {
                String shipingNo;
                if (!TextUtils.isEmpty(data.getContainerResponse().getContainerNo())) {
                    shipingNo = data.getContainerResponse().getContainerNo();
                } else {
                    shipingNo = "";
                }
                String topTip = getString(R.string.shipment_detail_contract_numb, data.getContractResponse().getContractNo())
                        + "\n" + getString(R.string.shipment_detail_shipping_numb, shipingNo);
                cameraUseTip.setText(topTip);
            } else {
                cameraUseTip.setText(R.string.camera_correct_use_tip);
            }
        } else {
            cameraUseTip.setText(R.string.camera_correct_use_tip);
        }
    }

    public void showCameraGuide(boolean forHelp) {
    }

    /**
     * 延时开始周期性对焦预览中心
     */
    private void autoDetectCenter() {
        // The first centre focus runs after 2 seconds, and mAutoDetectTask then repeats every 15
        // seconds.
        mHandler.postDelayed(mAutoDetectTask, 2000);
    }

    private String dealCrossBitmapWithCrop1(String oriFilePath) {
        float degree = readPictureDegree(oriFilePath);
        String filePath = null;
        try {
            Bitmap bitmap = BitmapFactory.decodeFile(oriFilePath);
            bitmap = rotateBitmap(bitmap, (int) degree);
            filePath = saveBitmap(cropBitmap(bitmap));
        } catch (Exception e) {

        }
        if (!TextUtils.isEmpty(filePath)) {
            return filePath;
        } else {
            return oriFilePath;
        }
    }

    /**
     * Maps the on-screen cross frame onto the photo and saves that region. Any decode failure,
     * empty intersection, exception or failed save returns the original path unchanged.
     */
    private String dealCrossBitmapWithCrop(String oriFilePath) {
        String filePath = oriFilePath;
        Bitmap bitmap = BitmapFactory.decodeFile(oriFilePath);
        if (bitmap != null){
            float degree = readPictureDegree(oriFilePath);
            // The bitmap is turned upright by its EXIF angle first, so the frame maps onto upright
            // pixels.
            bitmap = rotateBitmap(bitmap, (int)degree);
        }else {
            return filePath;
        }
        if (bitmap != null){
            try {
                Rect rect = crossShadeView.getFrameRect();
                int[] location = new int[2];
                crossShadeView.getLocationInWindow(location);
                // The frame is first placed in window coordinates, then shifted by viewFinder's
                // window position so it is relative to the preview.
                RectF shadeRectF = new RectF(location[0] + rect.left,  location[1] + rect.top, location[0] + rect.right, location[1] + rect.bottom);
                int[] location2 = new int[2];
                viewFinder.getLocationInWindow(location2);
                RectF validRect = new RectF(shadeRectF.left - location2[0], shadeRectF.top - location2[1], shadeRectF.right - location2[0], shadeRectF.bottom - location2[1]);
                boolean isLandscape = bitmap.getWidth() > bitmap.getHeight();
                boolean isRotated = viewFinder.getHeight() > viewFinder.getWidth();
                float rw = 0;
                float rh = 0;
                // A landscape bitmap behind a portrait preview is treated as rotated. Its scale
                // factors use swapped preview sides, and the rectangle becomes (top, width -
                // right, bottom, width - left). With preview 1080 by 1440, bitmap 4000 by 3000 and
                // frame (240, 420, 840, 1020), both scales are about 2.78, giving (1166, 666,
                // 2833, 2333).
                if (isLandscape == true && isRotated == true){
                    rw = bitmap.getWidth() * 1.0f / viewFinder.getHeight();
                    rh = bitmap.getHeight() * 1.0f / viewFinder.getWidth();
                    validRect = new RectF(validRect.top, viewFinder.getWidth() - validRect.right, validRect.bottom,viewFinder.getWidth() -  validRect.left);
                }else {
                    // Otherwise the scale is simply bitmap size over preview size: a 3000 by 4000
                    // bitmap over a 1080 by 1440 preview scales frame (240, 420, 840, 1020) to
                    // (666, 1166, 2333, 2833).
                    rw = bitmap.getWidth() * 1.0f / viewFinder.getWidth();
                    rh = bitmap.getHeight() * 1.0f / viewFinder.getHeight();
                }

                Rect scaleRect = new Rect((int)(validRect.left * rw), (int)(validRect.top * rh), (int)(validRect.right * rw), (int) (validRect.bottom * rh));
                // Clipping to the bitmap bounds keeps createBitmap from reading outside the image
                // when the frame reaches past the preview edges.
                scaleRect.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight());
                if (scaleRect.width() <= 0 || scaleRect.height() <= 0){
                    bitmap.recycle();
                    return filePath;
                }
                Bitmap bitmap1 = Bitmap.createBitmap(bitmap, scaleRect.left, scaleRect.top, scaleRect.width(), scaleRect.height());
                String localPath = saveBitmap(bitmap1);
                bitmap1.recycle();
                bitmap.recycle();
                if (!TextUtils.isEmpty(localPath)) {
                    return localPath;
                }
            }catch (Exception e){
                bitmap.recycle();
                return filePath;
            }
        }

        return filePath;
    }

    /*旋转图片*/
    public static Bitmap rotateBitmap(Bitmap origin, int alpha) {
        if (origin == null || alpha == 0) {
            return origin;
        }
        Matrix matrix = new Matrix();
        matrix.setRotate(alpha, origin.getWidth() / 2, origin.getHeight() / 2);
        Bitmap newBM = Bitmap.createBitmap(origin, 0, 0, origin.getWidth(), origin.getHeight(), matrix, true);
        if (origin != null) {
            origin.recycle();
        }
        return newBM;
    }

    /*获取图片角度*/
    public static float readPictureDegree(String absolutePath) {
        // Only the EXIF values ROTATE_90, ROTATE_180 and ROTATE_270 give an angle; normal, flipped
        // and transposed orientations, and any read failure, give 0.
        int degree  = 0;
        float rotate = 0;
        try {
            // 从指定path中获取图片的exif信息
            ExifInterface exifInterface = new ExifInterface(absolutePath);
            //获取图片的旋转方向
            degree = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (degree) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotate = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotate = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotate = 270;
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rotate;
    }

    /**
     * 请求相似图片识别，置信度不足时进入裁剪
     */
    private void requestSimilar(boolean needFind, List<Integer> cropInfo, String oriFilePath) {
        if (!mCommonProgressDialog.isShowing()) {
            mCommonProgressDialog.show();
        }
        List<File> fileList = new ArrayList<>();
        fileList.add(new File(oriFilePath));
        RemoteTask.findSimilar(getContext(), CommonUtil.encodeImageToBase64(oriFilePath), cropInfo).subscribe(new CommonSubscriber<ManualAnalyzeRespData>() {
            @Override
            public void onCompleted() {
                mCommonProgressDialog.dismiss();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mCommonProgressDialog.dismiss();
            }

            @Override
            public void onNext(ManualAnalyzeRespData responseBody) {
                if (responseBody != null && responseBody.getSimilarityPictureRespList() != null
                        && responseBody.getSimilarityPictureRespList().size() > 0 && responseBody.getDetectConfidence() >= 0.8) {
                    Log.e("dev", "confidence==" + responseBody.getDetectConfidence());
                    AiManualChooseActivity.newInstanceByResultInfo(getActivity(), oriFilePath, responseBody);
                } else {
                    CropImage.activity(Uri.fromFile(new File(oriFilePath)))
                            .setAllowRotation(false)
                            .setAllowFlipping(false)
                            .start(getContext(), AiCameraFragment.this);
                }
            }
        });


    }

    private boolean needEnterCrop(ManualAnalyzeRespData responseBody, File compressedFile) {
        if (responseBody != null && responseBody.getSimilarityPictureRespList() != null
                && responseBody.getSimilarityPictureRespList().size() > 0) {
            String confidenceStr = responseBody.getSimilarityPictureRespList().get(0).getConfidence();
            Double confidence = 0.0;
            try {
                confidence = Double.valueOf(confidenceStr);
            } catch (Exception e) {
            }

            if (confidence >= 0.8) {
                jumpToAiManual(compressedFile.getAbsolutePath(), responseBody);
                return false;
            }
        }
        String filePath = dealCrossBitmapWithCrop(compressedFile.getAbsolutePath());
        CropImage.activity(Uri.fromFile(new File(filePath)))
                .setAllowRotation(false)
                .setAllowFlipping(false)
                .start(getContext(), this);
        return true;
    }

    private void jumpToAiManual(String oriFilePath, ManualAnalyzeRespData manualAnalyzeRespData) {
        AiManualChooseActivity.newInstanceByResultInfo(getActivity(), oriFilePath, manualAnalyzeRespData);

    }

    /**
     * A height-to-width ratio of at most 1.2 counts as a nearly square screen: the action bar and
     * shutter get 10 dp bottom margins and the cross border rate 0.25. For example, 1600 by 1800
     * gives 1.125, while 1080 by 2340 gives about 2.17 and keeps rate 0.5.
     */
    private void adaptFoldScreen() {
        int screenWidth = DensityUtil.getWindowWidth();
        float heightAndWidthRatio = DensityUtil.getScreenHeight() * 1.0f / screenWidth;
        //如果高不超过宽的1.2倍，则调整底部边距和十字框比例
        if (heightAndWidthRatio <= 1.2) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) cameraActionBarLl.getLayoutParams();
            layoutParams.bottomMargin = CommonUtil.getDimensionPx(getContext(), R.dimen.cm_dp_10);
            ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) captureImg.getLayoutParams();
            layoutParams2.bottomMargin = CommonUtil.getDimensionPx(getContext(), R.dimen.cm_dp_10);
            crossShadeView.setCrossBorderRate(0.25);
        }else {
            crossShadeView.setCrossBorderRate(0.5);
        }

    }

    /**
     * The tips show on each camera start until the first photo clears first_side_guide. Chinese
     * images replace the layout defaults, and tips 3, 2 and 1 appear 1.0, 1.5 and 2.0 seconds
     * after the start.
     */
    private void startAnimation() {
        boolean needStartAnimation = SharedPreferencesUtil.getBoolean("first_side_guide", true);
        Log.e("dev", "needStartAnimation==" + needStartAnimation);
        if (!needStartAnimation) {
            mTipContent.setVisibility(View.GONE);
            return;
        } else {
            mTipContent.setVisibility(View.VISIBLE);
        }
        Log.e("dev", "needStartAnimation==!!!!");
        ImageView aiTip3 = mView.findViewById(R.id.ai_tip_3);
        ImageView aiTip2 = mView.findViewById(R.id.ai_tip_2);
        ImageView aiTip1 = mView.findViewById(R.id.ai_tip_1);
        if (CommonUtil.isChineseLanguage()) {
            aiTip3.setImageResource(R.mipmap.ai_tip_3_cn);
            aiTip2.setImageResource(R.mipmap.ai_tip_2_cn);
            aiTip1.setImageResource(R.mipmap.ai_tip_1_cn);
        }
        aiTip3.setVisibility(View.INVISIBLE);
        aiTip2.setVisibility(View.INVISIBLE);
        aiTip1.setVisibility(View.INVISIBLE);
        long startTime = 1000;
        long startTime2 = 1500;
        long startTime3 = 2000;
        animateImageView(aiTip3, startTime);
        animateImageView(aiTip2, startTime2);
        animateImageView(aiTip1, startTime3);
    }

    /**
     * Pushes the top action bar down by the status bar height; the params are changed in place
     * because this runs before the first layout.
     */
    private void setTopView() {
        int statusBarHeight = DensityUtil.getStatusBarHeight(getContext());
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) ((RelativeLayout) mView.findViewById(R.id.top_action_rl)).getLayoutParams();
        params.topMargin = statusBarHeight;
    }
}

/*
 * Shows a bottom action sheet for sharing a ShareLinkData item: copy its link, open an email draft
 * (optionally with a screenshot attached), launch a WeChat mini program, or save a snapshot image
 * to the gallery. The constructor only copies the data and collaborators into fields, and show()
 * builds the Dialog, binds the ViewHolder and wires every click handler through setViewHolder().
 * Screenshots come from a PixelCopy of the activity window or from the web page's getSnapshot
 * bridge handler, whose reply is Base64 image data or an http URL that is downloaded first.
 * mHaveShare records whether a sharing action ran, and the dismiss listener reads it to decide
 * whether to show the insufficient-times dialog.
 */
package com.renbero.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.PixelCopy;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.renbero.R;
import com.renbero.base.MyApplication;
import com.renbero.bean.ShareLinkData;
import com.renbero.bean.request.ContributionReq;
import com.renbero.common.DensityUtil;
import com.renbero.fragment.MyJsWebViewFragment;
import com.renbero.task.CommonSubscriber;
import com.renbero.task.RemoteTask;
import com.renbero.util.CommonUtil;
import com.renbero.util.ImageLoadUtil;
import com.renbero.util.MyPermissionUtil;
import com.renbero.util.StatisticUtil;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * mContext must be an Activity, because the email and save handlers cast it for the permission
 * request and for screen capture.
 */
public class BusinessShareDialog {

    private float rate = 0.9f;
    /**
     * When true, setViewHolder hides the save-image row.
     */
    private boolean mHideSavePhoto;

    private Context mContext;
    private Dialog mDialog;
    private BridgeWebView mBridgeWebView;


    private CallBackFunction mCallBackFunction;
    private ShareLinkData mShareLinkData;

    /**
     * Cached from mShareLinkData in the constructor. mShareType is handed to MyApplication on a
     * WeChat share, the email fields fill the email draft, and mShareLink is what the link row
     * copies.
     */
    private String mShareType;
    private String mEmailTitle;
    private String mEmailContent;
    private String mShareLink;
    private Bitmap mBitmap;
    /**
     * Set true by the email action (on permission grant), the WeChat action and the save action
     * (when a bridge exists). No shown code resets it, so on a reused instance it stays true after
     * the first share.
     */
    private boolean mHaveShare;

    /**
     * Selects the email attachment source: 2 captures the activity window with PixelCopy (API 26+
     * only), 1 asks the web page for a snapshot, and any other value sends the email with no
     * attachment.
     */
    private int mScreenshotType;

    /**
     * Bound to the main looper, so the gallery save, toast and dismissal posted after a Glide
     * download run on the UI thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());


    /**
     * Supplied by the caller and shown while a save snapshot is pending. The save path uses it
     * with no null check, so it must be non-null whenever a bridge is given.
     */
    private CommonProgressDialog mCommonProgressDialog;

    /**
     * Explains the media permission; each onShowAllowPermission replaces it, and a grant or a deny
     * closes it.
     */
    private PermissionUseDialog mPermissionUseDialog;

    /**
     * Holds the views of dialog_business_share; constructing it runs the generated binding.
     */
    static class ViewHolder {
        @BindView(R.id.link_ll)
        LinearLayout linkLl;
        @BindView(R.id.email_ll)
        LinearLayout emailLl;
        @BindView(R.id.wx_ll)
        LinearLayout wxLl;
        @BindView(R.id.cancel_tv)
        TextView cancelTv;
        @BindView(R.id.content_rl)
        LinearLayout contentRl;
        @BindView(R.id.save_img_ll)
        LinearLayout saveImgLl;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Created in show(). setViewHolder dereferences it, so setViewHolder must not run before
     * show().
     */
    private ViewHolder mViewHolder;

    /**
     * When true, dismissing the sheet never opens the insufficient-times dialog.
     */
    private boolean mFromWiki;

    private InsufficientTimesDialog mInsufficientTimesDialog;

    /**
     * Optional; when the link row is used it is told through setClickShareLink(true).
     */
    private MyJsWebViewFragment mFragment;

    /**
     * shareLinkData must be non-null because its getters are called at once. The other references
     * may be null where the handlers check them, commonProgressDialog excepted.
     */
    public BusinessShareDialog(Context context, ShareLinkData shareLinkData, CallBackFunction callBackFunction
            , BridgeWebView bridgeWebView, CommonProgressDialog commonProgressDialog, boolean hideSavePhoto
            , InsufficientTimesDialog insufficientTimesDialog, boolean fromWiki, MyJsWebViewFragment fragment) {
        mContext = context;
        mShareLinkData = shareLinkData;
        mShareType = shareLinkData.getType();
        mEmailTitle = shareLinkData.getEmailTitle();
        mEmailContent = shareLinkData.getEmailContent();
        mShareLink = shareLinkData.getUrl();
        mCallBackFunction = callBackFunction;
        mBridgeWebView = bridgeWebView;
        mCommonProgressDialog = commonProgressDialog;
        mHideSavePhoto = hideSavePhoto;
        mInsufficientTimesDialog = insufficientTimesDialog;
        mFromWiki = fromWiki;
        mFragment = fragment;
        mScreenshotType = shareLinkData.getScreenshotType();
    }

    public void show() {
        // Each call builds a fresh Dialog. After a second show(), closeDialog and isShowing only
        // see the newest one.
        mDialog = new Dialog(mContext, R.style.ActionSheetDialogStyleWithAni);
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.dialog_business_share, null);
        mDialog.setContentView(rootView);
        mViewHolder = new ViewHolder(rootView);
        // Listeners are wired after binding, before the window is configured and shown.
        setViewHolder();
        int windowWidth = DensityUtil.getWindowWidth();
        // The content takes the full window width reported by DensityUtil, while its height wraps
        // its content.
        mViewHolder.contentRl.setLayoutParams(new FrameLayout.LayoutParams(windowWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
        final Window window = mDialog.getWindow();
        // Pins the sheet to the bottom centre with zero x and y offset.
        window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0;
        lp.y = 0;
        window.setAttributes(lp);
        mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Example: closing with Cancel or the link row leaves mHaveShare false, so with a
                // non-null, hidden mInsufficientTimesDialog and mFromWiki false, the times dialog
                // opens. After the WeChat row, mHaveShare is true and it stays closed.
                if (!mHaveShare&&null!=mInsufficientTimesDialog&&!mInsufficientTimesDialog.isShowing()
                        &&!mFromWiki) {
                    mInsufficientTimesDialog.show();
                }

            }
        });
        mDialog.show();
    }

    /**
     * Does nothing before show() has created mDialog. Dismissing still runs the dismiss listener.
     */
    public void closeDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }


    /**
     * False before show() has been called.
     */
    public boolean isShowing() {
        return mDialog != null && mDialog.isShowing();
    }

    public void setViewHolder() {

        mContext.getString(R.string.app_name);

        mViewHolder.cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeDialog();
            }
        });


        mViewHolder.linkLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mFragment != null) {
                    mFragment.setClickShareLink(true);
                }
                StatisticUtil.eventClick("click_share_link");
                // The copy is followed unconditionally by the success toast and closing the sheet.
                // mHaveShare stays false for this action.
                copyContent(mShareLink);
                Toast.makeText(mContext, R.string.toast_copy_succeed, Toast.LENGTH_SHORT).show();
                closeDialog();
            }
        });

        mViewHolder.emailLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The share proceeds only in onGrant, after the media permission is granted. The
                // cast requires mContext to be an Activity.
                MyPermissionUtil.getInstance().requestMediaPermission(mContext, false, (Activity) mContext, new MyPermissionUtil.PermissionCallback() {
                    @Override
                    public void onGrant() {
                        if (mPermissionUseDialog != null) {
                            mPermissionUseDialog.closeDialog();
                        }
                        // The sheet is closed and the share is marked before any attachment work
                        // starts. The snapshot paths below finish asynchronously.
                        closeDialog();
                        mHaveShare = true;
                        StatisticUtil.eventClick("click_share_email");
                        // Type 2 needs API 26 for PixelCopy. It copies the activity window into a
                        // bitmap the size of its content view, then writes that bitmap as a JPEG
                        // into the external cache dir.
                        if (mScreenshotType == 2 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            // A one-element array lets the listener reassign the attachment. If
                            // the copy or the write fails it stays null, and the email is opened
                            // with a null attachment.
                            File[] attach = {null};
                            final Activity activity = (Activity) mContext;
                            // If the content view has not been laid out yet, a zero width or
                            // height makes createBitmap throw.
                            Bitmap bitmap = Bitmap.createBitmap(activity.findViewById(android.R.id.content).getWidth(), activity.findViewById(android.R.id.content).getHeight(), Bitmap.Config.ARGB_8888);
                            // new Handler() binds to the calling thread's looper, so the copy
                            // callback is delivered on that thread.
                            PixelCopy.request(activity.getWindow(), bitmap, new PixelCopy.OnPixelCopyFinishedListener() {
                                @Override
                                public void onPixelCopyFinished(int copyResult) {
                                    // On any result other than SUCCESS, the email still opens,
                                    // with attach[0] null.
                                    if (copyResult == PixelCopy.SUCCESS) {
                                        // 将Bitmap保存到缓存目录下
                                        attach[0] = new File(activity.getExternalCacheDir(), System.currentTimeMillis() + ".jpg");
                                        try (FileOutputStream out = new FileOutputStream(attach[0])) {
                                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                                            out.flush();
                                        } catch (IOException e) {
                                            attach[0] = null;
                                            e.printStackTrace();
                                        }
                                    }
                                    CommonUtil.openEmailWitchAttach(mContext, mEmailTitle, mEmailContent, null, attach[0]);
                                }
                            }, new Handler());
                        } else if (mScreenshotType == 1 && mBridgeWebView != null) {
                            File[] file = new File[1];
                            mBridgeWebView.callHandler("getSnapshot", "", new CallBackFunction() {
                                @Override
                                public void onCallBack(String data) {
                                    // Anything not starting with "http" is decoded as Base64 and
                                    // written to the app cache dir. If the write fails, the file
                                    // is set back to null before the email opens.
                                    if (!data.startsWith("http")) {
                                        try {
                                            byte[] img = Base64.decode(data, Base64.DEFAULT);
                                            file[0] = new File(mContext.getCacheDir(), System.currentTimeMillis() + ".jpg");
                                            try (FileOutputStream fos = new FileOutputStream(file[0])) {
                                                fos.write(img);
                                                fos.flush();
                                            }
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                            file[0] = null;
                                        }
                                        CommonUtil.openEmailWitchAttach(mContext, mEmailTitle, mEmailContent,null, file[0]);
                                    } else {
                                        // A URL is downloaded by Glide first. The email opens only
                                        // from onResourceReady, so a failed download is just
                                        // logged.
                                        ImageLoadUtil.downLoadImg(mContext, data, new RequestListener<File>() {
                                            @Override
                                            public boolean onLoadFailed(GlideException e, Object model,
                                                                        Target<File> target, boolean isFirstResource) {
                                                // 下载失败时的处理
                                                Log.e("Glide", "Image Download Failed: " + e.getMessage());
                                                // Returning false lets Glide carry on with its
                                                // normal target handling.
                                                return false;
                                            }

                                            @Override
                                            public boolean onResourceReady(File resource, Object model, Target<File> target,
                                                                           DataSource dataSource, boolean isFirstResource) {
                                                // 下载成功时的处理，resource是下载的图片文件
                                                Log.d("Glide", "Image Downloaded Successfully: " + resource.getAbsolutePath());
                                                CommonUtil.openEmailWitchAttach(mContext, mEmailTitle, mEmailContent,null, resource);
                                                return false;
                                            }
                                        });
                                    }
                                }

                            });
                        } else {
                            // Reached for any other screenshot type, for type 2 below API 26, and
                            // for type 1 without a bridge: a plain email with no attachment.
                            CommonUtil.openEmail(mContext, mEmailTitle, mEmailContent, false);
                        }
                        // The JS callback fires as soon as the email flow starts, before any
                        // asynchronous attachment work has finished.
                        if(null!=mCallBackFunction){
                            mCallBackFunction.onCallBack("");
                        }
                    }

                    @Override
                    public void onDeny(boolean finish) {
                        if (mPermissionUseDialog != null) {
                            mPermissionUseDialog.closeDialog();
                        }
                    }

                    @Override
                    public void onShowAllowPermission() {
                        if (mPermissionUseDialog != null) {
                            mPermissionUseDialog.closeDialog();
                        }
                        // Any earlier explanation dialog is closed first, so only the newest one
                        // stays open.
                        mPermissionUseDialog = new PermissionUseDialog(mContext, 1);
                        mPermissionUseDialog.show();
                    }
                });
            }
        });

        mViewHolder.wxLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The share flag is set before closeDialog, so the dismiss listener sees it as
                // true.
                mHaveShare = true;
                StatisticUtil.eventClick("click_share_wx");
                shareWx(false);
                // Stores the click time and share type in the application object, then fires a
                // contribution record request with link type share_app, whose result goes to a
                // CommonSubscriber.
                MyApplication.getApplication().setClickShareTime(System.currentTimeMillis());
                MyApplication.getApplication().setShareType(mShareType);
                ContributionReq req = new ContributionReq();
                req.setLinkType("share_app");
                RemoteTask.contributionRecord(mContext, req).subscribe(new CommonSubscriber());
                closeDialog();
            }
        });

        IWXAPI wxapi = WXAPIFactory.createWXAPI(mContext, "YOUR_WX_APP_ID");
        if (!wxapi.isWXAppInstalled()) {
            mViewHolder.wxLl.setVisibility(View.GONE);
        } else {
            mViewHolder.wxLl.setVisibility(View.GONE);

        }

        // The save row's visibility follows mHideSavePhoto. Its click listener is installed either
        // way.
        if (mHideSavePhoto) {
            mViewHolder.saveImgLl.setVisibility(View.GONE);
        } else {
            mViewHolder.saveImgLl.setVisibility(View.VISIBLE);
        }
        mViewHolder.saveImgLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyPermissionUtil.getInstance().requestMediaPermission(mContext, false, (Activity) mContext, new MyPermissionUtil.PermissionCallback() {
                    @Override
                    public void onGrant() {
                        if (mPermissionUseDialog != null) {
                            mPermissionUseDialog.closeDialog();
                        }
                        // Without a bridge, a grant only closes the explanation dialog; nothing is
                        // saved and the sheet stays open.
                        if (mBridgeWebView != null) {
                            // The share flag and the JS callback are set before the snapshot
                            // request. The progress dialog then stays up until the snapshot is
                            // saved or the attempt fails.
                            mHaveShare = true;
                            if(null!=mCallBackFunction){
                                mCallBackFunction.onCallBack("");
                            }
                            mCommonProgressDialog.show();
                            mBridgeWebView.callHandler("getSnapshot", "", new CallBackFunction() {
                                @Override
                                public void onCallBack(String data) {
                                    // URL reply: Glide downloads the image. On success the
                                    // progress dialog is dismissed, and the gallery save, toast
                                    // and close are posted to the main-thread handler.
                                    if (data.startsWith("http")) {
                                        ImageLoadUtil.downLoadImg(mContext, data, new RequestListener<File>() {
                                            @Override
                                            public boolean onLoadFailed(GlideException e, Object model,
                                                                        Target<File> target, boolean isFirstResource) {
                                                // 下载失败时的处理
                                                Log.e("Glide", "Image Download Failed: " + e.getMessage());
                                                // On failure only the progress dialog is dismissed;
                                                // the sheet stays open and no toast appears.
                                                mCommonProgressDialog.dismiss();
                                                return false;
                                            }

                                            @Override
                                            public boolean onResourceReady(File resource, Object model, Target<File> target,
                                                                           DataSource dataSource, boolean isFirstResource) {
                                                // 下载成功时的处理，resource是下载的图片文件
                                                Log.d("Glide", "Image Downloaded Successfully: " + resource.getAbsolutePath());
                                                mCommonProgressDialog.dismiss();
                                                mHandler.post(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        ImageLoadUtil.saveImageToGallery(mContext,resource);
                                                        Toast.makeText(mContext,R.string.share_save_gallery_success,Toast.LENGTH_SHORT).show();
                                                        closeDialog();
                                                    }
                                                });
                                                return false;
                                            }
                                        });
                                    } else {
                                        // Base64 reply: the decoded bytes go to a file named after
                                        // the current millis with .jpg in the public Pictures
                                        // directory, which is created if missing. A media-scan
                                        // broadcast then lets the gallery pick up the file.
                                        try {
                                            String fileName = System.currentTimeMillis() + ".jpg";
                                            File publicDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                                            File file = new File(publicDir, fileName);

                                            if (!publicDir.exists()) {
                                                publicDir.mkdirs();
                                            }
                                            // 解码Base64字符串
                                            byte[] img = Base64.decode(data, Base64.DEFAULT);
                                            try (FileOutputStream fos = new FileOutputStream(file)) {
                                                fos.write(img);
                                                fos.flush();
                                            }
                                            mContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                                            Toast.makeText(mContext, R.string.share_save_gallery_success, Toast.LENGTH_SHORT).show();
                                            closeDialog();
                                        } catch (Exception e) {
                                            Toast.makeText(mContext, R.string.share_save_gallery_error, Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                    // For a URL the download callbacks dismiss instead, once the
                                    // download has finished.
                                    if (!data.startsWith("http")) {
                                        mCommonProgressDialog.dismiss();
                                    }
                                }
                            });

                            if (mBitmap != null) {
                                String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath() + "/Camera";
                                File file = new File(path);
                                if (!file.exists()) {
                                    file.mkdirs();
                                }
                                file = new File(path, System.currentTimeMillis() + ".jpg");
                                try {
                                    BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
                                    mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                                    bos.flush();
                                    bos.close();
                                } catch (FileNotFoundException e) {
                                    e.printStackTrace();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                try {
                                    //图片添加到相册
                                    Uri uri = Uri.fromFile(file);
                                    mContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
                                    // 通知媒体库更新
                                    ContentValues values = new ContentValues();
                                    values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
                                    values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                                    mContext.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                                } catch (Exception ignored) {
                                }
                                Toast.makeText(mContext, R.string.share_save_gallery_success, Toast.LENGTH_SHORT).show();
                                closeDialog();
                            }
                        }
                    }

                    @Override
                    public void onDeny(boolean finish) {
                        if (mPermissionUseDialog != null) {
                            mPermissionUseDialog.closeDialog();
                        }
                    }

                    @Override
                    public void onShowAllowPermission() {
                        if (mPermissionUseDialog != null) {
                            mPermissionUseDialog.closeDialog();
                        }
                        mPermissionUseDialog = new PermissionUseDialog(mContext, 1);
                        mPermissionUseDialog.show();
                    }
                });
            }
        });
    }


    /**
     * Opens an SMS composer with no recipient and msgBody prefilled.
     */
    private void sendMessage(String msgBody) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"));
        intent.putExtra("sms_body", msgBody);
        mContext.startActivity(intent);
    }

    /**
     * Opens a mailto chooser with subject and content prefilled. The subject also serves as the
     * chooser title.
     */
    private void sendEmail(String subject, String content) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "", null));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, content);
        mContext.startActivity(Intent.createChooser(intent, subject));
    }

    /**
     * Puts url on the clipboard as plain text under the label "Label". Any exception is caught and
     * dropped, so callers get no signal of failure.
     */
    private void copyContent(String url) {
        try {
            ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Label", url);
            clipboard.setPrimaryClip(clip);
        } catch (Exception ignored) {
        }
    }

    /**
     * The shareCircle argument is not read; each call launches the mini program.
     */
    private void shareWx(boolean shareCircle) {
        shareMiniProgram();
    }

    /**
     * Delegates the text to CommonUtil.sendMessage with this dialog's context.
     */
    private void shareToWhats(String text) {
        CommonUtil.sendMessage(mContext, text);
    }

    /**
     * Creates a WXAPI for the configured app id and sends a request to launch the release build of
     * the configured mini program.
     */
    private void shareMiniProgram() {
        IWXAPI api = WXAPIFactory.createWXAPI(mContext, "YOUR_WX_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID";  // 小程序原始 ID
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 0 线上；1 测试；2 体验版
        api.sendReq(req);
    }

}

/*
 * Lets the user set a nickname and, optionally, an avatar, then saves them to the server. Picking
 * an avatar (after the media permission flow) stores the chosen image path in mOriginPath and
 * shows a compressed preview. Confirming compresses that path again with Luban, uploads the
 * result, and sends the returned URL with the nickname in an edit request; with no image picked it
 * sends the nickname alone. A single progress dialog covers the chain and is dismissed when the
 * edit request completes or when any step fails. A successful save posts RefreshBaseUserInfo and
 * closes the screen, which also closes on back, skip or a BuySuccessEvent received through
 * BaseActivity's EventBus registration.
 */
package com.renbero.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.renbero.R;
import com.renbero.bean.request.EditUserReq;
import com.renbero.bean.response.FileUploadResp;
import com.renbero.common.OnSingleClickListener;
import com.renbero.databinding.ActivityAddUserInfoBinding;
import com.renbero.dialog.CommonProgressDialog;
import com.renbero.dialog.PermissionUseDialog;
import com.renbero.event.BuySuccessEvent;
import com.renbero.event.RefreshBaseUserInfo;
import com.renbero.task.CommonSubscriber;
import com.renbero.task.RemoteTask;
import com.renbero.util.CommonUtil;
import com.renbero.util.ImageLoadUtil;
import com.renbero.util.MyPermissionUtil;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class AddUserInfoActivity extends BaseActivity {

    private ActivityAddUserInfoBinding mBinding;

    /**
     * Path of the image picked in the gallery, not of the compressed preview; when null or empty,
     * confirm sends only the nickname.
     */
    private String mOriginPath;
    private CommonProgressDialog mCommonProgressDialog;
    /**
     * Explanation dialog shown while media permission is requested; kept so that each permission
     * callback can close it.
     */
    private PermissionUseDialog mPermissionUseDialog;
    /**
     * Holds the latest upload response, stored before the edit request that uses its URL is built.
     */
    private FileUploadResp mFileUploadResp;
    private String mCompressPath;

    public static void newInstance(Context context) {
        Intent intent = new Intent(context, AddUserInfoActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initView and setListener run, since both reach every view
        // through mBinding.
        mBinding = ActivityAddUserInfoBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initIntentData();
        initView();
        setListener();
    }

    private void initIntentData() {

    }

    private void initView() {
        // Created once and shared by both confirm paths, so every success or error callback
        // dismisses the same instance.
        mCommonProgressDialog = new CommonProgressDialog(this, null, false);
        mBinding.backImg.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                finish();
            }
        });
        mBinding.confirmTv.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // An empty nickname stops here with a toast, before the progress dialog is shown,
                // so there is nothing to dismiss.
                if (TextUtils.isEmpty(mBinding.userNameEdit.getText())) {
                    Toast.makeText(AddUserInfoActivity.this, R.string.enter_nick_name, Toast.LENGTH_SHORT).show();
                    return;
                }
                mCommonProgressDialog.show();
                // With a picked image, the original file is compressed again here rather than
                // reusing the preview result, and only then uploaded.
                if (!TextUtils.isEmpty(mOriginPath)) {
                    Luban.with(AddUserInfoActivity.this).load(mOriginPath)
                            .setCompressListener(new OnCompressListener() {
                                @Override
                                public void onStart() {

                                }

                                @Override
                                public void onSuccess(File file) {
                                    // The upload starts only after compression succeeds; the edit
                                    // request is chained inside its onNext so it waits for the
                                    // returned URL.
                                    RemoteTask.uploadFile(AddUserInfoActivity.this, file)
                                            .subscribe(new CommonSubscriber<FileUploadResp>() {
                                                @Override
                                                public void onCompleted() {

                                                }

                                                @Override
                                                public void onError(Throwable e) {
                                                    super.onError(e);
                                                    mCommonProgressDialog.dismiss();
                                                }

                                                @Override
                                                public void onNext(FileUploadResp fileUploadResp) {
                                                    mFileUploadResp = fileUploadResp;
                                                    EditUserReq editUserReq = new EditUserReq();
                                                    editUserReq.setAvatar(fileUploadResp.getUrl());
                                                    // The nickname is read when the upload returns, so
                                                    // text typed while compressing or uploading is
                                                    // included.
                                                    editUserReq.setNickName(mBinding.userNameEdit.getText().toString());
                                                    RemoteTask.editUserInfo(AddUserInfoActivity.this, editUserReq).subscribe(new CommonSubscriber<Object>() {
                                                        @Override
                                                        public void onCompleted() {
                                                            // The screen closes only once the edit request
                                                            // completes; the refresh event has already been
                                                            // posted from onNext.
                                                            mCommonProgressDialog.dismiss();
                                                            finish();
                                                        }

                                                        @Override
                                                        public void onError(Throwable e) {
                                                            super.onError(e);
                                                            mCommonProgressDialog.dismiss();
                                                        }

                                                        @Override
                                                        public void onNext(Object object) {
                                                            // Tells other subscribers to reload the user's basic
                                                            // info.
                                                            EventBus.getDefault().post(new RefreshBaseUserInfo());
                                                        }
                                                    });
                                                }
                                            });
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // A compression failure only hides the dialog; no upload or
                                    // edit request is made and the screen stays open.
                                    mCommonProgressDialog.dismiss();
                                }
                            }).launch();
                } else {
                    // Without an avatar the request carries only the nickname, leaving the avatar
                    // field unset.
                    EditUserReq editUserReq = new EditUserReq();
                    editUserReq.setNickName(mBinding.userNameEdit.getText().toString());
                    RemoteTask.editUserInfo(AddUserInfoActivity.this, editUserReq).subscribe(new CommonSubscriber<Object>() {
                        @Override
                        public void onCompleted() {
                            mCommonProgressDialog.dismiss();
                            finish();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            mCommonProgressDialog.dismiss();
                        }

                        @Override
                        public void onNext(Object object) {
                            EventBus.getDefault().post(new RefreshBaseUserInfo());
                        }
                    });
                }
            }
        });
        // Skipping closes the screen without sending anything.
        mBinding.skipTv.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                finish();
            }
        });
    }

    private void setListener() {
        mBinding.avatarContentLl.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // The callback below chooses between opening the gallery, closing the explanation
                // dialog, or sending the user to settings.
                MyPermissionUtil.getInstance().requestMediaPermission(AddUserInfoActivity.this, false, AddUserInfoActivity.this,
                        new MyPermissionUtil.PermissionCallback() {
                            @Override
                            public void onGrant() {
                                if (mPermissionUseDialog != null) {
                                    mPermissionUseDialog.closeDialog();
                                }
                                CommonUtil.openGalleryOnlyImg(AddUserInfoActivity.this, 1, new OnResultCallbackListener<LocalMedia>() {
                                    @Override
                                    public void onResult(ArrayList<LocalMedia> result) {
                                        // A cancelled or empty pick returns early and keeps any
                                        // earlier mOriginPath.
                                        if (CommonUtil.isListEmpty(result)) {
                                            return;
                                        }
                                        // Only the first result is used, and its path is stored
                                        // before compression, so confirm can upload it even though
                                        // this compressed file is only used for the preview.
                                        String realPath = result.get(0).getRealPath();
                                        mOriginPath = realPath;
                                        Luban.with(AddUserInfoActivity.this).load(realPath)
                                                .setCompressListener(new OnCompressListener() {
                                                    @Override
                                                    public void onStart() {

                                                    }

                                                    @Override
                                                    public void onSuccess(File file) {
                                                        ImageLoadUtil.loadFileImage(AddUserInfoActivity.this, file, mBinding.avatarImg);
                                                    }

                                                    // A preview compression failure is ignored;
                                                    // mOriginPath is already set, so confirm will still
                                                    // try to compress and upload the image.
                                                    @Override
                                                    public void onError(Throwable e) {

                                                    }
                                                }).launch();
                                    }

                                    @Override
                                    public void onCancel() {

                                    }
                                });
                            }

                            @Override
                            public void onDeny(boolean deniedForever) {
                                if (mPermissionUseDialog != null) {
                                    mPermissionUseDialog.closeDialog();
                                }
                                // The settings dialog appears only for a permanent denial; a plain
                                // denial just closes the explanation.
                                if (deniedForever) {
                                    CommonUtil.showSettingDialog(AddUserInfoActivity.this);
                                }
                            }

                            @Override
                            public void onShowAllowPermission() {
                                if (mPermissionUseDialog != null) {
                                    mPermissionUseDialog.closeDialog();
                                }
                                // Any earlier explanation dialog is closed first so repeated
                                // prompts do not stack.
                                mPermissionUseDialog = new PermissionUseDialog(AddUserInfoActivity.this, 1);
                                mPermissionUseDialog.show();
                            }
                        });
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Delivered on the main thread; a purchase finishing elsewhere closes this screen too.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BuySuccessEvent event) {
        finish();
    }
}

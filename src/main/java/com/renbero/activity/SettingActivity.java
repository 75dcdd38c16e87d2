/*
 * Builds the settings screen from locally stored state and changes that state when items are
 * tapped, in some cases after a server call. Those stores are the stored user, DeleteAccountInfo
 * in DataUtil, and the upload-mode index. Rename and upgrade checks go through RemoteTask behind a
 * shared progress dialog that each callback dismisses. Rename and logout post RefreshBaseUserInfo
 * on EventBus. The upload mode lives in two places, the manual flag in AppBaseInfo and the
 * "upload_mode" preference, and getUploadModeItem combines them into a list position.
 * getVersionName and isNewer are static and package-visible; PhoneLoginActivity also calls
 * getVersionName.
 */
package com.renbero.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;
import com.renbero.R;
import com.renbero.base.MyApplication;
import com.renbero.bean.AppBaseInfo;
import com.renbero.bean.DeleteAccountInfo;
import com.renbero.bean.LoginRespData;
import com.renbero.bean.UpdateInfoRespData;
import com.renbero.bean.request.EditUserReq;
import com.renbero.common.BusinessUrl;
import com.renbero.common.OnSingleClickListener;
import com.renbero.databinding.ActivitySettingBinding;
import com.renbero.dialog.AppUpgradeDialog;
import com.renbero.dialog.ChangeNameDialog;
import com.renbero.dialog.CommonProgressDialog;
import com.renbero.event.RefreshBaseUserInfo;
import com.renbero.task.CommonSubscriber;
import com.renbero.task.RemoteTask;
import com.renbero.util.CommonUtil;
import com.renbero.util.DataUtil;
import com.renbero.util.ImageLoadUtil;
import com.renbero.util.SharedPreferencesUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * Settings, opened from the Mine tab: the user's avatar and name (rename), the app version and
 * upgrade check, clearing the image cache, the pending account deletion, the policy pages, the
 * upload channel chosen by hand ("upload_mode", read by RemoteTask.twoInOneFile) and logout.
 */
public class SettingActivity extends BaseActivity {

    /** Item i of the upload mode list is "upload_mode" i - 1; item 0 lets the server choose. */
    private static final String[] UPLOAD_MODES = {RemoteTask.CHANNEL_S3, RemoteTask.CHANNEL_URL,
            RemoteTask.CHANNEL_FILE, RemoteTask.CHANNEL_US_SERVER, RemoteTask.CHANNEL_US_SERVER_IP};

    private ActivitySettingBinding mBinding;
    private CommonProgressDialog mCommonProgressDialog;

    public static void newInstance(Context context) {
        Intent intent = new Intent(context, SettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivitySettingBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mCommonProgressDialog = new CommonProgressDialog(this, null, false);
        // An unreadable version name gives an empty string in the format, not an error.
        mBinding.versionTv.setText(getString(R.string.current_version, getVersionName(this)));
        showUserInfo();
        showUploadMode();
        initListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The deletion may have been cancelled on DeleteAccountActivity.
        mBinding.deleteAccountStateTv.setText(isDeletePending() ? getString(R.string.delete_account_ing) : "");
    }

    private void showUserInfo() {
        LoginRespData user = CommonUtil.getBaseInfo();
        // A missing user or an empty avatar URL falls back to the launcher icon. A missing user
        // also shows an empty name.
        if (user != null && !TextUtils.isEmpty(user.getAvatar())) {
            ImageLoadUtil.loadImage(this, user.getAvatar(), mBinding.avatarImg);
        } else {
            mBinding.avatarImg.setImageResource(R.mipmap.ic_launcher);
        }
        mBinding.userName.setText(user == null ? "" : user.getNickName());
    }

    private void showUploadMode() {
        // getUploadModeItem returns 0 through UPLOAD_MODES.length, which always indexes into the
        // names array, one entry longer than UPLOAD_MODES.
        mBinding.upModeTv.setText(getUploadModeNames()[getUploadModeItem()]);
    }

    private void initListener() {
        mBinding.backImg.setOnClickListener(v -> finish());
        mBinding.nameEditLl.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                // The dialog is prefilled from the stored user, so a logged-out user logs in first.
                CommonUtil.loginCheck(SettingActivity.this,
                        () -> new ChangeNameDialog(SettingActivity.this, content -> changeName(content)).show());
            }
        });
        mBinding.checkUpgradeRl.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                checkUpgrade();
            }
        });
        // Unlike rename and upgrade, this item uses a plain listener, so repeated taps each clear
        // the caches.
        mBinding.clearCatchRl.setOnClickListener(v -> clearCache());
        mBinding.deleteAccountRl.setOnClickListener(v -> deleteAccount());
        // The language decides between the Chinese and English page; the rule and agreement items
        // below choose their URLs the same way.
        mBinding.privacyRl.setOnClickListener(v -> MyJsWebViewActivity.newInstance(this,
                CommonUtil.isChineseLanguage() ? BusinessUrl.PRIVACY_CN : BusinessUrl.PRIVACY_EN, true));
        mBinding.agreementRl.setOnClickListener(v -> MyJsWebViewActivity.newInstance(this,
                CommonUtil.isChineseLanguage() ? BusinessUrl.TERM_CN : BusinessUrl.TERM_EN, true));
        mBinding.ruleRl.setOnClickListener(v -> MyJsWebViewActivity.newInstance(this,
                CommonUtil.isChineseLanguage() ? BusinessUrl.RULE_CN : BusinessUrl.RULE_EN, true));
        mBinding.upModeRl.setOnClickListener(v -> chooseUploadMode());
        // Logout runs only from the confirm button; cancel just closes the alert.
        mBinding.logoutTv.setOnClickListener(v -> new AlertDialog.Builder(this)
                .setMessage(R.string.alert_quit_login)
                .setPositiveButton(R.string.dialog_confirm, (dialog, which) -> logout())
                .setNegativeButton(R.string.dialog_cancel, null)
                .show());
    }

    /** The server keeps the new name; the stored user and the Mine tab follow. */
    private void changeName(final String name) {
        mCommonProgressDialog.show();
        EditUserReq req = new EditUserReq();
        req.setNickName(name);
        RemoteTask.editUserInfo(this, req).subscribe(new CommonSubscriber<Object>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mCommonProgressDialog.dismiss();
            }

            @Override
            public void onNext(Object o) {
                mCommonProgressDialog.dismiss();
                // Only the nickname of the stored user is replaced and written back. With no
                // stored user, only the on-screen label changes.
                LoginRespData user = CommonUtil.getBaseInfo();
                if (user != null) {
                    user.setNickName(name);
                    CommonUtil.setBaseInfo(user);
                }
                mBinding.userName.setText(name);
                Toast.makeText(SettingActivity.this, R.string.change_success, Toast.LENGTH_SHORT).show();
                EventBus.getDefault().post(new RefreshBaseUserInfo());
            }
        });
    }

    /** A newer version on the server opens the upgrade sheet, whose button opens its download page. */
    private void checkUpgrade() {
        mCommonProgressDialog.show();
        RemoteTask.queryAppUpdateTips(this).subscribe(new CommonSubscriber<UpdateInfoRespData>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mCommonProgressDialog.dismiss();
            }

            @Override
            public void onNext(final UpdateInfoRespData info) {
                mCommonProgressDialog.dismiss();
                // A null response or a version that is not newer shows the latest-version toast.
                // For example, a server version of "1.3" against a local "1.2.9" is newer and
                // opens the dialog.
                if (info == null || !isNewer(info.getVersion(), getVersionName(SettingActivity.this))) {
                    Toast.makeText(SettingActivity.this, R.string.latest_version, Toast.LENGTH_SHORT).show();
                    return;
                }
                // The one-element array lets the click lambda reach the dialog created in the same
                // statement, since a local variable cannot be read in its own initializer.
                final AppUpgradeDialog[] dialog = new AppUpgradeDialog[1];
                dialog[0] = new AppUpgradeDialog(SettingActivity.this, mCommonProgressDialog, info.getDescription(), () -> {
                    dialog[0].closeDialog();
                    // An empty download URL still closes the dialog but opens nothing.
                    if (!TextUtils.isEmpty(info.getDownloadUrl())) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(info.getDownloadUrl()));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                });
                dialog[0].show();
            }
        });
    }

    /** Glide's memory cache now, its disk cache on a worker thread (Glide requires that). */
    private void clearCache() {
        // The application context keeps the worker thread from holding on to this activity.
        final Context app = getApplicationContext();
        Glide.get(app).clearMemory();
        new Thread(() -> Glide.get(app).clearDiskCache()).start();
        // The toast shows immediately, while the disk cache may still be clearing.
        Toast.makeText(this, R.string.more_setting_clear_cache_tip, Toast.LENGTH_SHORT).show();
    }

    /**
     * A deletion asked for earlier shows its days left; otherwise, once confirmed, the 7 days
     * start now (the record DeleteAccountActivity reads and may cancel).
     */
    private void deleteAccount() {
        // A pending deletion skips the confirmation and goes straight to its status screen.
        if (isDeletePending()) {
            DeleteAccountActivity.newInstance(this);
            return;
        }
        new AlertDialog.Builder(this)
                .setMessage(R.string.delete_account_msg)
                .setPositiveButton(R.string.delete_account_confirm, (dialog, which) -> {
                    DeleteAccountInfo info = new DeleteAccountInfo();
                    // A start time above zero is what isDeletePending treats as pending.
                    info.setDeleteStartTime(System.currentTimeMillis());
                    // Stored before DeleteAccountActivity starts, so that screen finds the record.
                    DataUtil.getInstance().setAccountInfo(info);
                    DeleteAccountActivity.newInstance(this);
                })
                .setNegativeButton(R.string.dialog_cancel, null)
                .show();
    }

    private boolean isDeletePending() {
        DeleteAccountInfo info = DataUtil.getInstance().getAccountInfo();
        // A missing record or a start time of zero or less means no deletion is pending.
        return info != null && info.getDeleteStartTime() > 0;
    }

    private void chooseUploadMode() {
        new AlertDialog.Builder(this)
                .setSingleChoiceItems(getUploadModeNames(), getUploadModeItem(), (DialogInterface dialog, int which) -> {
                    AppBaseInfo baseInfo = MyApplication.getApplication().getAppBaseInfo();
                    // Item 0 turns the manual flag off and leaves the saved index untouched. Item
                    // 3, for example, turns the flag on and stores 2, which is CHANNEL_FILE.
                    baseInfo.setManualControlUpload(which > 0);
                    if (which > 0) {
                        SharedPreferencesUtil.putInt("upload_mode", which - 1);
                    }
                    // Re-reads both stores, so the label shows what was actually saved.
                    showUploadMode();
                    dialog.dismiss();
                })
                .show();
    }

    private String[] getUploadModeNames() {
        // Position 0 is the localized automatic entry; the channel constants themselves serve as
        // the labels for the rest.
        String[] names = new String[UPLOAD_MODES.length + 1];
        names[0] = getString(R.string.upload_mode_auto);
        System.arraycopy(UPLOAD_MODES, 0, names, 1, UPLOAD_MODES.length);
        return names;
    }

    private int getUploadModeItem() {
        // When the manual flag is off, automatic is shown whatever index is stored.
        if (!CommonUtil.isManualUpload()) {
            return 0;
        }
        int mode = SharedPreferencesUtil.getInt("upload_mode", 0);
        // A stored 4 maps to item 5. A stored value outside 0 to 4, such as 7 or -1, shows item 0
        // even though the manual flag is on.
        return mode >= 0 && mode < UPLOAD_MODES.length ? mode + 1 : 0;
    }

    /** Token, user and account id are dropped; the Mine tab shows the logged-out state. */
    private void logout() {
        // Token and user string are set to empty strings rather than null.
        MyApplication.getApplication().getAppBaseInfo().setToken("");
        MyApplication.getApplication().getAppBaseInfo().setUserInfoStr("");
        // Account id 0 is what later requests, such as the message list, will send.
        DataUtil.getInstance().setAccountId(0);
        EventBus.getDefault().post(new RefreshBaseUserInfo());
        finish();
    }

    /**
     * Package-visible so PhoneLoginActivity can show the same version text. A missing package or a
     * null versionName gives an empty string.
     */
    static String getVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** Dotted versions compared number by number: "1.2.10" is newer than "1.2.9". */
    static boolean isNewer(String remote, String local) {
        // An empty remote version is never newer.
        if (TextUtils.isEmpty(remote)) {
            return false;
        }
        String[] r = remote.split("\\.");
        // An empty local version compares every remote part against 0, so "1.0" against "" counts
        // as newer.
        String[] l = TextUtils.isEmpty(local) ? new String[0] : local.split("\\.");
        // The shorter version is padded with zeros, so "1.2" against "1.2.0" is equal and returns
        // false at the end.
        for (int i = 0; i < Math.max(r.length, l.length); i++) {
            int a = i < r.length ? parse(r[i]) : 0;
            int b = i < l.length ? parse(l[i]) : 0;
            if (a != b) {
                return a > b;
            }
        }
        return false;
    }

    private static int parse(String part) {
        try {
            // Non-digits are stripped first, so "3-beta" reads as 3. A part with no digits, or one
            // too large for an int, throws and counts as 0.
            return Integer.parseInt(part.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}

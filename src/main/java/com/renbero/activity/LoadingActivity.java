/*
 * Checks a persisted privacy-consent flag on launch, shows a consent dialog when it is missing,
 * and saves the flag once the user agrees. goHome is reached either directly or through onAgree.
 * It starts the remote H5 update query without waiting for it, then opens HomeActivity and
 * finishes, so only the query's subscriber outlives this screen.
 */
package com.renbero.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;

import com.renbero.R;
import com.renbero.base.MyApplication;
import com.renbero.bean.HtmlUpdateInfoRespData;
import com.renbero.databinding.DialogPrivacyBinding;
import com.renbero.dialog.PrivacyNotAgreeDialog;
import com.renbero.task.RemoteTask;
import com.renbero.util.PrivacyUtil;
import com.renbero.util.WebResUtil;

import rx.Subscriber;

/**
 * Launcher: asks for privacy consent once (a refusal gets PrivacyNotAgreeDialog's second chance),
 * starts the check of the offline H5 bundle, then opens HomeActivity.
 */
public class LoadingActivity extends BaseActivity {

    public static void newInstance(Context context) {
        context.startActivity(new Intent(context, LoadingActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loading);
        // The flag is read on every onCreate, so once consent has been saved the dialog is never
        // shown again.
        if (MyApplication.getApplication().isPrivacyAgreed()) {
            goHome();
        } else {
            showPrivacyDialog();
        }
    }

    private void showPrivacyDialog() {
        Dialog dialog = new Dialog(this, R.style.MyDialogCommon);
        DialogPrivacyBinding binding = DialogPrivacyBinding.inflate(LayoutInflater.from(this));
        dialog.setContentView(binding.getRoot());
        binding.tvContent1.setText(R.string.privacy_dialog_content);
        binding.tvContent2.setText(R.string.privacy_dialog_title);
        PrivacyUtil.setContractOrAgreement(this, binding.tvContent2);
        binding.agreeTv.setText(R.string.privacy_dialog_agree);
        binding.refuseTv.setText(R.string.privacy_dialog_refuse);
        binding.agreeTv.setOnClickListener(v -> {
            // Dismissed before onAgree, because onAgree finishes the activity and the dialog would
            // otherwise still be attached to a finishing window.
            dialog.dismiss();
            onAgree();
        });
        binding.refuseTv.setOnClickListener(v -> {
            dialog.dismiss();
            // The first dialog is already gone, so the second-chance dialog stands alone. Its
            // agree path goes through the same onAgree as the first dialog's.
            PrivacyNotAgreeDialog notAgreeDialog = new PrivacyNotAgreeDialog(this);
            notAgreeDialog.setPrivacyCallback(new PrivacyNotAgreeDialog.PrivacyCallback() {
                @Override
                public void onAgree() {
                    LoadingActivity.this.onAgree();
                }

                @Override
                public void onRefuse() {
                    // Refusing twice closes the launcher without saving anything, so the next
                    // launch asks again.
                    finish();
                }
            });
            notAgreeDialog.show();
        });
        // Together with the next line, this leaves the two buttons as the only way out of the
        // dialog.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    private void onAgree() {
        // The flag is saved before navigating, so the check in onCreate passes on later launches.
        MyApplication.getApplication().setPrivacyAgreed(true);
        goHome();
    }

    private void goHome() {
        // The bundle check runs on its own; the home screen does not wait for the download.
        RemoteTask.queryHtmlUpdateTips(getApplicationContext()).subscribe(new Subscriber<HtmlUpdateInfoRespData>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(HtmlUpdateInfoRespData data) {
                // A null response or an empty download URL does nothing; otherwise the URL and the
                // server's version both go to WebResUtil.
                if (data != null && !TextUtils.isEmpty(data.getH5DownloadUrl())) {
                    WebResUtil.checkDownLoad(data.getH5DownloadUrl(), data.getVersion());
                }
            }
        });
        HomeActivity.newInstance(this);
        // Finishing keeps the launcher out of the back stack behind HomeActivity.
        finish();
    }
}

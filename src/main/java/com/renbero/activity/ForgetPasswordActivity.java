/*
 * Shows the email address passed in through newInstance and lets the user type the verification
 * code sent to it. Submit checks the code locally, then sends it with the email to
 * RemoteTask.checkVerificationCode; on success it opens ModifyPasswordActivity with both values.
 * The resend link calls RemoteTask.checkEmail for the same address and hides itself after one
 * success. A single progress dialog is shown before each request and dismissed in every callback.
 * The screen finishes when a ChangePasswordEvent is delivered.
 */
package com.renbero.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renbero.R;
import com.renbero.dialog.CommonProgressDialog;
import com.renbero.event.ChangePasswordEvent;
import com.renbero.task.CommonSubscriber;
import com.renbero.task.RemoteTask;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ForgetPasswordActivity extends BaseActivity {
    public static final String EXTRA_EMAIL = "email_address";
    public static final String EXTRA_VERIFY_CODE = "extra_verify_code";
    /**
     * Codes shorter than this are rejected on the device without any request; for example "123" (3
     * characters) only shows the code_incorrect toast.
     */
    private static final int VERIFY_CODE_MIN_LENGTH = 4;

    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.top_ll)
    RelativeLayout topLl;
    @BindView(R.id.email_address_tv)
    TextView emailAddressTv;
    @BindView(R.id.verify_code_edit)
    EditText verifyCodeEdit;
    @BindView(R.id.send_again_tv)
    TextView sendAgainTv;
    @BindView(R.id.submit_tv)
    TextView submitTv;

    /**
     * Read once from the launching intent; it is sent with both requests and passed on to
     * ModifyPasswordActivity.
     */
    private String mEmail;
    private CommonProgressDialog mCommonProgressDialog;

    /**
     * Static launcher; the email extra is this screen's only input, so mEmail is null if a caller
     * starts the activity another way.
     */
    public static void newInstance(Context context, String emailAddress) {
        Intent intent = new Intent(context, ForgetPasswordActivity.class);
        intent.putExtra(EXTRA_EMAIL, emailAddress);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);
        // Binding must happen before initView, which reads several of the bound view fields.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        mEmail = getIntent().getStringExtra(EXTRA_EMAIL);
        // Underlines the resend text so it reads as a link.
        sendAgainTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // One dialog instance is shared by the resend and submit requests.
        mCommonProgressDialog = new CommonProgressDialog(this, null, false);
        emailAddressTv.setText(mEmail);
    }

    @OnClick({R.id.back_img, R.id.send_again_tv, R.id.submit_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.submit_tv:
                String verifyCode = verifyCodeEdit.getText().toString();
                // Empty or too short input stops here with a toast, before the dialog is shown, so
                // no dismiss is needed.
                if (TextUtils.isEmpty(verifyCode) || verifyCode.length() < VERIFY_CODE_MIN_LENGTH) {
                    Toast.makeText(this, getString(R.string.code_incorrect), Toast.LENGTH_SHORT).show();
                    return;
                }
                // The dialog is shown before the request starts so that the subscriber's callbacks
                // have something to dismiss.
                mCommonProgressDialog.show();
                submitVerifyCode(verifyCode);
                break;
            case R.id.back_img:
                finish();
                break;
            case R.id.send_again_tv:
                mCommonProgressDialog.show();
                // Asks the server, with the stored email, to send the code again; on success the
                // link is hidden, so it can be used once per visit.
                RemoteTask.checkEmail(this, mEmail).subscribe(new CommonSubscriber<Object>() {
                    @Override
                    public void onCompleted() {
                        mCommonProgressDialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Keeps CommonSubscriber's own error handling, then dismisses the dialog,
                        // which onNext would otherwise have done.
                        super.onError(e);
                        mCommonProgressDialog.dismiss();
                    }

                    @Override
                    public void onNext(Object o) {
                        mCommonProgressDialog.dismiss();
                        Toast.makeText(ForgetPasswordActivity.this, R.string.action_successfully, Toast.LENGTH_SHORT).show();
                        sendAgainTv.setVisibility(View.GONE);
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * The code is final so the anonymous subscriber can pass it on to the next screen.
     */
    private void submitVerifyCode(final String verifyCode) {
        RemoteTask.checkVerificationCode(this, mEmail, verifyCode).subscribe(new CommonSubscriber<Object>() {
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
            public void onNext(Object o) {
                mCommonProgressDialog.dismiss();
                // This screen stays open beneath the next one and is closed by the
                // ChangePasswordEvent handler below.
                ModifyPasswordActivity.newInstance(ForgetPasswordActivity.this, mEmail, verifyCode);
            }
        });
    }

    /**
     * Delivered on the main thread, so finish runs on the UI thread whatever thread posted the
     * event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ChangePasswordEvent event) {
        finish();
    }
}

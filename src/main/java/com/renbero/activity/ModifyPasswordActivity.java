/*
 * Lets the user set a new password for an account, using the email address and verification code
 * supplied when the screen is launched. newInstance puts both values into the intent, and initView
 * reads them back. The submit button first checks that the password has at least 6 characters and
 * that both fields match. requestChangePassword then shows a progress dialog while RemoteTask
 * sends the change. On success it posts ChangePasswordEvent and closes the screen. Each eye icon
 * shows or hides its own field through a separate flag, so the two fields toggle independently.
 */
package com.renbero.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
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
import com.renbero.base.MyApplication;
import com.renbero.dialog.CommonProgressDialog;
import com.renbero.event.ChangePasswordEvent;
import com.renbero.task.CommonSubscriber;
import com.renbero.task.RemoteTask;

import org.greenrobot.eventbus.EventBus;

public class ModifyPasswordActivity extends BaseActivity {

    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.password_edit)
    EditText passwordEdit;
    @BindView(R.id.password_verify_edit)
    EditText passwordVerifyEdit;
    @BindView(R.id.submit_tv)
    TextView submitTv;
    @BindView(R.id.password_state_img)
    ImageView passwordStateImg;
    @BindView(R.id.password_verify_state_img)
    ImageView passwordVerifyStateImg;
    @BindView(R.id.top_ll)
    RelativeLayout topLl;

    /**
     * Visibility state of each password field. Both start false, meaning the text is masked, and
     * only changePasswordState flips them.
     */
    private boolean mPasswordShow = false;
    private boolean mPasswordVerifyShow = false;

    private CommonProgressDialog mCommonProgressDialog;
    private String mEmail;
    private String mVerifyCode;

    /**
     * The extra keys here must match the ones initView reads. The email and code are kept as given
     * and sent unchanged with the change request.
     */
    public static void newInstance(Context context, String email, String verifyCode) {
        Intent intent = new Intent(context, ModifyPasswordActivity.class);
        intent.putExtra("email_address", email);
        intent.putExtra("extra_verify_code", verifyCode);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_password);
        // Binding has to follow setContentView so that the ids it looks up exist in the inflated
        // layout.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        mEmail = getIntent().getStringExtra("email_address");
        mVerifyCode = getIntent().getStringExtra("extra_verify_code");

        // One progress dialog is created per screen and shown again for each submit attempt.
        mCommonProgressDialog = new CommonProgressDialog(this, null, false);
    }

    @OnClick({R.id.back_img, R.id.password_state_img, R.id.submit_tv, R.id.password_verify_state_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.submit_tv:
                changePassword();
                break;
            case R.id.password_state_img:
                changePasswordState(passwordEdit, passwordStateImg, true);
                break;
            case R.id.password_verify_state_img:
                changePasswordState(passwordVerifyEdit, passwordVerifyStateImg, false);
                break;
        }
    }

    private void changePassword() {
        String pwd = passwordEdit.getText().toString();
        String verifyPwd = passwordVerifyEdit.getText().toString();

        // The rule counts characters. For example, "12345" (5) is rejected and "123456" (6)
        // passes. An empty field is caught by isEmpty before the length test.
        if (TextUtils.isEmpty(pwd) || pwd.length() < 6) {
            Toast.makeText(this, getString(R.string.sign_up_password_short_toast), Toast.LENGTH_SHORT).show();
            return;
        }

        // The comparison is exact and case-sensitive. It runs only after the length check passes,
        // so at most one toast appears per tap.
        if (!pwd.equals(verifyPwd)) {
            Toast.makeText(this, getString(R.string.sign_up_password_not_same_toast), Toast.LENGTH_SHORT).show();
            return;
        }

        requestChangePassword();
    }

    private void requestChangePassword() {
        // The dialog is shown before the request starts, and every callback below dismisses it.
        // onError also calls super first so CommonSubscriber's own error handling still runs.
        mCommonProgressDialog.show();
        RemoteTask.changePassword(ModifyPasswordActivity.this, mEmail, passwordEdit.getText().toString(), mVerifyCode)
                .subscribe(new CommonSubscriber<Object>() {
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
                    public void onNext(Object commonModel) {
                        mCommonProgressDialog.dismiss();
                        // The application context is used because this activity finishes right
                        // after the toast is shown.
                        Toast.makeText(MyApplication.getAppContext(), getString(R.string.change_success), Toast.LENGTH_SHORT).show();
                        
                        // Subscribers on the default bus are told about the change before this
                        // screen closes.
                        EventBus.getDefault().post(new ChangePasswordEvent());
                        finish();
                    }
                });
    }

    /**
     * 更改密码显示状态
     */
    private void changePasswordState(EditText editText, ImageView passwordShowState, boolean isPassword) {
        boolean showState;
        if (isPassword) {
            // Flips the flag for the chosen field and copies the new value in one step. For
            // example, if mPasswordShow was false, it becomes true and the text is shown.
            showState = mPasswordShow = !mPasswordShow;
        } else {
            showState = mPasswordVerifyShow = !mPasswordVerifyShow;
        }
        if (showState) {
            passwordShowState.setImageResource(R.mipmap.password_show_icon);
            // The visible state uses only the visible-password variation. The hidden state
            // combines the text class with the password variation, which masks the characters.
            editText.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            passwordShowState.setImageResource(R.mipmap.password_hide_icon);
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        // Moves the cursor back to the end of the text after the input type changes.
        editText.setSelection(editText.getText().length());
    }
}

/*
 * Second step of an email login: the email comes from the launching intent and the user types a
 * password. loginByEmail sends both as JSON through RemoteTask.registerOrLogin. A returned token
 * is stored in the app base info and exchanged through CommonUtil.getUserInfoByToken for user
 * data, which CommonUtil.loginSuccess handles; bindWx follows when a union id was passed. The
 * progress dialog is shown during each network step and dismissed on each failure path. The
 * forgot-password link first checks the email with RemoteTask.checkEmail, then opens
 * ForgetPasswordActivity.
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renbero.R;
import com.renbero.base.MyApplication;
import com.renbero.bean.LoginByVerifyCodeRespData;
import com.renbero.bean.LoginRespData;
import com.renbero.bean.RegisterParam;
import com.renbero.common.UserInfoCallback;
import com.renbero.dialog.CommonProgressDialog;
import com.renbero.task.CommonSubscriber;
import com.renbero.task.RemoteTask;
import com.renbero.util.CommonUtil;
import com.renbero.util.StatisticUtil;
import com.google.gson.Gson;

public class EmailPasswordActivity extends BaseActivity {

    /**
     * The extra keys "email" and "extra_union_id" must match the ones read in initIntentData; with
     * a null or empty union id, no binding is attempted after login.
     */
    public static void newInstance(Context context, String email, String unionId) {
        Intent intent = new Intent(context, EmailPasswordActivity.class);
        intent.putExtra("email", email);
        intent.putExtra("extra_union_id", unionId);
        context.startActivity(intent);
    }

    @BindView(R.id.app_name_tv)
    TextView appNameTv;
    @BindView(R.id.login_icon_img)
    ImageView loginIconImg;
    @BindView(R.id.email_edit)
    EditText emailEdit;
    @BindView(R.id.password_edit)
    EditText passwordEdit;
    @BindView(R.id.password_state_img)
    ImageView passwordStateImg;
    @BindView(R.id.forget_password_tv)
    TextView forgetPasswordTv;
    @BindView(R.id.login_tv)
    TextView loginTv;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;

    private CommonProgressDialog mCommonProgressDialog;
    private boolean showPassword;
    private String mUnionId;
    private String mEmail;

    /**
     * Set to false when a login request starts, and back to true on each failure path of that
     * request and of the user-info step.
     */
    private boolean canClickNext = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtil.switchLanguage(this);
        setContentView(R.layout.activity_email_login);
        ButterKnife.bind(this);
        initIntentData();
        initView();
        StatisticUtil.eventClick("page_show_email_ps");
    }

    private void initIntentData() {
        mEmail = getIntent().getStringExtra("email");
        mUnionId = getIntent().getStringExtra("extra_union_id");
    }

    private void initView() {
        mCommonProgressDialog = new CommonProgressDialog(this, null, false);
        // The field only displays the intent's email; loginByEmail and forgetPassword send mEmail,
        // so edits made in this field are not used.
        emailEdit.setText(mEmail);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void getUserInfo(String token) {
        mCommonProgressDialog.show();
        // getUserInfoByToken takes no token argument, so the token is put into the app's shared
        // base info before the request is made.
        MyApplication.getApplication().getAppBaseInfo().setToken(token);
        CommonUtil.getUserInfoByToken(EmailPasswordActivity.this, new UserInfoCallback() {
            @Override
            public void onLoadFinish(boolean isSuccess, LoginRespData loginRespData, String message) {
                // On failure or missing data, show the server message if there is one, hide the
                // dialog and allow next to be tapped again.
                if (!isSuccess || loginRespData == null) {
                    if(!TextUtils.isEmpty(message)){
                        Toast.makeText(EmailPasswordActivity.this, message, Toast.LENGTH_SHORT).show();
                    }
                    mCommonProgressDialog.dismiss();
                    canClickNext = true;
                    return;
                }
                // On success the dialog, which is still showing, is handed to loginSuccess instead
                // of being dismissed here.
                CommonUtil.loginSuccess(EmailPasswordActivity.this, loginRespData, mCommonProgressDialog, true,0);

                // The union id is bound only after a successful login, and only when the launching
                // intent carried a non-empty one.
                if (!TextUtils.isEmpty(mUnionId)) {
                    CommonUtil.bindWx(EmailPasswordActivity.this, mUnionId);
                }
            }
        });
    }

    @OnClick({R.id.password_state_img, R.id.forget_password_tv, R.id.login_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.password_state_img:
                changePasswordState();
                break;
            case R.id.forget_password_tv:
                forgetPassword();
                break;
            case R.id.login_tv:
                StatisticUtil.eventClick("click_email_ps_next");
                String password = passwordEdit.getText().toString();
                // TextUtils.isEmpty rejects only null or zero length, so a password made of spaces
                // is still sent.
                if (TextUtils.isEmpty(password)) {
                    Toast.makeText(this, R.string.login_no_password_toast, Toast.LENGTH_SHORT).show();
                    return;
                }
                loginByEmail(password);
                break;
            default:
                break;
        }
    }

    private void loginByEmail(String password) {
        mCommonProgressDialog.show();
        // The request body is a RegisterParam holding the typed password and the intent's email,
        // serialized with Gson.
        RegisterParam requestParam = new RegisterParam();
        requestParam.setPassword(password);
        requestParam.setEmail(mEmail);
        Gson gson = new Gson();
        String json = gson.toJson(requestParam);
        canClickNext = false;
        RemoteTask.registerOrLogin(this, json).subscribe(new CommonSubscriber<LoginByVerifyCodeRespData>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);

                mCommonProgressDialog.dismiss();
                canClickNext = true;
            }

            @Override
            public void onNext(LoginByVerifyCodeRespData respData) {
                // The dialog is dismissed here and getUserInfo shows it again; a null response or
                // empty token only re-enables next, with no message.
                mCommonProgressDialog.dismiss();
                if(respData == null || TextUtils.isEmpty(respData.getToken())){
                    canClickNext = true;
                    return;
                }
                getUserInfo(respData.getToken());
            }
        });
    }

    /**
     * Switches between visible and masked text: showPassword starts false, so the first tap shows
     * the password with the icon_sea_image icon and the second tap masks it again.
     */
    private void changePasswordState() {
        showPassword = !showPassword;
        if (showPassword) {
            passwordStateImg.setImageResource(R.mipmap.icon_sea_image);
            passwordEdit.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            passwordStateImg.setImageResource(R.mipmap.icon_no_sea_image);
            passwordEdit.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
        }
        // Changing the input type can move the cursor, so it is put back at the end of the typed
        // text.
        passwordEdit.setSelection(passwordEdit.getText().length());
    }

    private void forgetPassword() {
        requestForgetPassword(mEmail);
    }

    /**
     * ForgetPasswordActivity opens only from onNext, after checkEmail emits a result; an error, or
     * completion without an item, just hides the dialog.
     */
    private void requestForgetPassword(final String email) {
        mCommonProgressDialog.show();
        RemoteTask.checkEmail(EmailPasswordActivity.this, email).subscribe(new CommonSubscriber<Object>() {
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
                ForgetPasswordActivity.newInstance(EmailPasswordActivity.this, email);
            }
        });
    }
}

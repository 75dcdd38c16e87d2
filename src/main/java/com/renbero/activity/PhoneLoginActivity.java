/*
 * Takes a phone number or an e-mail address, checks it locally, and then asks checkRegister
 * whether an account exists before choosing the next screen. mEmailMode decides which fields of
 * SendVerifyCodeParam are filled and which branch the server's answer takes. The same serialized
 * JSON goes to checkRegister and, for phones, on to sendVerifyCode. mUnionId from the intent is
 * forwarded unchanged to the e-mail and SMS screens. One CommonProgressDialog is shown before each
 * request and dismissed on its error path or when the flow moves on.
 */
package com.renbero.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;

import com.google.gson.Gson;
import com.hbb20.CountryCodePicker;
import com.renbero.R;
import com.renbero.base.MyApplication;
import com.renbero.bean.LoginByVerifyCodeRespData;
import com.renbero.bean.RegisterCheckRespData;
import com.renbero.bean.SendVerifyCodeParam;
import com.renbero.bean.request.GoogleLoginReq;
import com.renbero.dialog.CommonProgressDialog;
import com.renbero.event.GuestLoginSuccess;
import com.renbero.task.CommonSubscriber;
import com.renbero.task.RemoteTask;
import com.renbero.util.CommonUtil;
import com.renbero.util.PrivacyUtil;
import com.renbero.util.StatisticUtil;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import butterknife.BindView;
import butterknife.ButterKnife;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import rx.Observable;
import signin.GoogleSignInActivity;

/**
 * Login entry: a phone number (with its country code) or an e-mail address. The server's account
 * check decides the next screen: a phone gets an SMS code and IdentifyLoginActivity; a known
 * e-mail EmailPasswordActivity, a new one EmailVerifyActivity. Google sign-in (the stand-in in
 * stubs/signin) logs in by the Google account's id; WeChat, when installed, answers in
 * WXEntryActivity. A WeChat union id that no account has yet comes back here (EXTRA_UNION_ID,
 * bind_exist_tv shown) and is bound to the account that logs in next.
 */
public class PhoneLoginActivity extends BaseActivity {

    /**
     * Boolean extra, read with a default of false; true shows notEnoughTipTv.
     */
    public static final String EXTRA_CHECK_NOT_ENOUGH = "extra_check_not_enough";
    /**
     * An absent or empty value hides bindExistTv. Whatever value is present is forwarded as-is to
     * the e-mail and SMS screens.
     */
    public static final String EXTRA_UNION_ID = "extra_union_id";
    /**
     * onActivityResult ignores any result whose request code differs from this one.
     */
    private static final int REQUEST_GOOGLE_SIGN_IN = 9001;

    /**
     * unionId may be null; onCreate treats null and empty alike.
     */
    public static void newInstance(Context context, String unionId) {
        Intent intent = new Intent(context, PhoneLoginActivity.class);
        intent.putExtra(EXTRA_UNION_ID, unionId);
        context.startActivity(intent);
    }

    @BindView(R.id.app_name_tv)
    TextView appNameTv;
    @BindView(R.id.login_icon_img)
    ImageView loginIconImg;
    @BindView(R.id.login_register_tv)
    TextView loginRegisterTv;
    @BindView(R.id.phone_edit)
    EditText phoneEdit;
    @BindView(R.id.phone_info_ll)
    LinearLayout phoneInfoLl;
    @BindView(R.id.login_by_password_tv)
    TextView loginByPasswordTv;
    @BindView(R.id.next_tv)
    TextView nextTv;
    @BindView(R.id.login_agreement_cb)
    CheckBox loginAgreementCb;
    @BindView(R.id.agreement_tv)
    TextView agreementTv;
    @BindView(R.id.agreement_ll)
    LinearLayout agreementLl;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.cc_picker_view)
    CountryCodePicker countryCodePicker;
    @BindView(R.id.version_tv)
    TextView versionTv;
    @BindView(R.id.wx_ll)
    LinearLayout wxLl;
    @BindView(R.id.google_ll)
    LinearLayout googleLl;
    @BindView(R.id.bind_exist_tv)
    TextView bindExistTv;
    @BindView(R.id.not_enough_tip_tv)
    TextView notEnoughTipTv;
    @BindView(R.id.title_rl)
    RelativeLayout titleRl;
    @BindView(R.id.back_img)
    ImageView backImg;

    /**
     * Starts false through setEmailMode(false) and is flipped by loginByPasswordTv. It is read
     * when Next is pressed and again inside the checkRegister callback.
     */
    private boolean mEmailMode;
    private String mUnionId;
    /**
     * Created once in onCreate and shared by the checkRegister, sendVerifyCode and googleLogin
     * requests.
     */
    private CommonProgressDialog mCommonProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_login);
        // Must follow setContentView, because the required @BindView lookups search the inflated
        // layout. Every bound field is null before this call.
        ButterKnife.bind(this);
        mCommonProgressDialog = new CommonProgressDialog(this);
        StatisticUtil.eventClick(StatisticUtil.PAGE_SHOW_PHONE_LOGIN);
        // Without the extra the default is false, so the tip stays hidden.
        notEnoughTipTv.setVisibility(getIntent().getBooleanExtra(EXTRA_CHECK_NOT_ENOUGH, false) ? View.VISIBLE : View.GONE);
        mUnionId = getIntent().getStringExtra(EXTRA_UNION_ID);
        bindExistTv.setVisibility(TextUtils.isEmpty(mUnionId) ? View.GONE : View.VISIBLE);
        // Uses SettingActivity's package-visible getVersionName, which yields an empty string when
        // the package info cannot be read.
        versionTv.setText(getString(R.string.current_version, SettingActivity.getVersionName(this)));
        PrivacyUtil.setContractOrAgreement(this, agreementTv);
        countryCodePicker.setOnCountryChangeListener(() -> StatisticUtil.eventClick(StatisticUtil.EVENT_CCP_CHOOSE_COUNTRY));
        backImg.setOnClickListener(v -> finish());
        loginByPasswordTv.setOnClickListener(v -> {
            StatisticUtil.eventClick(StatisticUtil.CLICK_CHANGE_LOGIN_MODE);
            setEmailMode(!mEmailMode);
        });
        nextTv.setOnClickListener(v -> onNext());
        googleLl.setOnClickListener(v -> {
            StatisticUtil.eventClick(StatisticUtil.CLICK_GOOGLE_LOGIN);
            startActivityForResult(new Intent(this, GoogleSignInActivity.class), REQUEST_GOOGLE_SIGN_IN);
        });
        wxLl.setOnClickListener(v -> {
            StatisticUtil.eventClick(StatisticUtil.CLICK_WEIXIN_LOGIN);
            IWXAPI wxApi = MyApplication.getApplication().getWxApi();
            // Without WeChat installed, only a toast appears and no request is sent.
            if (!wxApi.isWXAppInstalled()) {
                Toast.makeText(this, R.string.wx_not_installed, Toast.LENGTH_SHORT).show();
                return;
            }
            SendAuth.Req req = new SendAuth.Req();
            // The authorization scope requested from WeChat; the answer does not come back to this
            // activity.
            req.scope = "snsapi_userinfo";
            wxApi.sendReq(req);
        });
        // Sets the initial phone mode, which also clears the field and overwrites the hint and
        // both mode labels from the layout.
        setEmailMode(false);
    }

    private void setEmailMode(boolean emailMode) {
        mEmailMode = emailMode;
        countryCodePicker.setVisibility(emailMode ? View.GONE : View.VISIBLE);
        // Every mode switch empties the field, so text typed in one mode is never submitted under
        // the other.
        phoneEdit.setText("");
        phoneEdit.setHint(emailMode ? R.string.login_email_hint : R.string.phone_login_phone_number);
        loginRegisterTv.setText(emailMode ? R.string.email_login : R.string.phone_login);
        loginByPasswordTv.setText(emailMode ? R.string.phone_login : R.string.email_login);
    }

    private void onNext() {
        String input = phoneEdit.getText().toString().trim();
        StatisticUtil.eventClick(mEmailMode ? StatisticUtil.CLICK_PHONE_LOGIN_EMAIL_NEXT : StatisticUtil.CLICK_PHONE_LOGIN_NEXT);
        // Checks run in order: empty input, e-mail format in e-mail mode only, then the agreement
        // box. The first failure shows its toast and stops. For example, "a@b" in e-mail mode
        // fails the pattern check because the domain has no dot.
        if (TextUtils.isEmpty(input)) {
            Toast.makeText(this, mEmailMode ? R.string.login_no_email_toast : R.string.login_no_phone_toast, Toast.LENGTH_SHORT).show();
            return;
        }
        // Phone mode has no local format check; any non-empty text goes to the server.
        if (mEmailMode && !Patterns.EMAIL_ADDRESS.matcher(input).matches()) {
            Toast.makeText(this, R.string.login_correct_email_toast, Toast.LENGTH_SHORT).show();
            return;
        }
        if (!loginAgreementCb.isChecked()) {
            Toast.makeText(this, R.string.sign_up_no_agreement_cb_toast, Toast.LENGTH_SHORT).show();
            return;
        }
        SendVerifyCodeParam param = new SendVerifyCodeParam();
        if (mEmailMode) {
            param.setEmail(input);
        } else {
            // The country comes from the picker's current selection; the number is the trimmed
            // text.
            param.setPhoneCountry(countryCodePicker.getSelectedCountryCode());
            param.setPhoneNumber(input);
        }
        // The serialized form is built once and reused by sendSmsCode.
        String json = new Gson().toJson(param);
        mCommonProgressDialog.show();
        RemoteTask.checkRegister(this, json).subscribe(new CommonSubscriber<RegisterCheckRespData>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mCommonProgressDialog.dismiss();
            }

            @Override
            public void onNext(RegisterCheckRespData data) {
                // A null response counts as not registered. A new e-mail then goes to
                // EmailVerifyActivity, and a phone still gets its code, with exists set to false.
                boolean exists = data != null && data.isRegistered();
                if (mEmailMode) {
                    // Only the e-mail branch dismisses here; the phone branch keeps the dialog up
                    // until the SMS request finishes.
                    mCommonProgressDialog.dismiss();
                    if (exists) {
                        EmailPasswordActivity.newInstance(PhoneLoginActivity.this, input, mUnionId);
                    } else {
                        EmailVerifyActivity.newInstance(PhoneLoginActivity.this, input, mUnionId);
                    }
                } else {
                    // Phone numbers get a code whether or not they are registered; exists tells
                    // IdentifyLoginActivity which case it is.
                    sendSmsCode(json, param, exists);
                }
            }
        });
    }

    /** The SMS code goes out here; IdentifyLoginActivity starts with its resend countdown running. */
    private void sendSmsCode(String json, SendVerifyCodeParam param, boolean exists) {
        // The same JSON as the account check, so the code goes to the number that was checked.
        Observable<Object> send = RemoteTask.sendVerifyCode(this, json);
        send.subscribe(new CommonSubscriber<Object>() {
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
                // Country and number are read back from the param built in onNext rather than from
                // the views, which may have changed since.
                IdentifyLoginActivity.newInstance(PhoneLoginActivity.this, param.getPhoneCountry(), param.getPhoneNumber(), mUnionId, exists);
            }
        });
    }

    /** The account picked in Google sign-in logs in by its id; a cancelled sign-in stays here. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Another request code, a result other than RESULT_OK, or a missing intent returns without
        // showing the progress dialog.
        if (requestCode != REQUEST_GOOGLE_SIGN_IN || resultCode != RESULT_OK || data == null) {
            return;
        }
        GoogleLoginReq req = new GoogleLoginReq();
        // Whatever id the sign-in screen returned is sent as-is; a missing extra sends null.
        req.setGoogleUnionId(data.getStringExtra(GoogleSignInActivity.EXTRA_ID));
        mCommonProgressDialog.show();
        RemoteTask.googleLogin(this, req).subscribe(new CommonSubscriber<LoginByVerifyCodeRespData>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mCommonProgressDialog.dismiss();
            }

            @Override
            public void onNext(LoginByVerifyCodeRespData respData) {
                // The progress dialog is handed to loginWithToken instead of being dismissed here.
                // mUnionId is not passed on this path; null goes as the last argument.
                CommonUtil.loginWithToken(PhoneLoginActivity.this, mCommonProgressDialog, respData.getToken(), null);
            }
        });
    }

    /**
     * A login finished on one of the next screens (CommonUtil.loginSuccess): back to where it was
     * asked for.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccess(GuestLoginSuccess event) {
        // The login screen closes as soon as any login elsewhere posts GuestLoginSuccess.
        finish();
    }
}

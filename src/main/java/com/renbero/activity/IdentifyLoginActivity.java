/*
 * Handles the SMS code step of phone login. It reads the country code, phone number, union id and
 * a phone-exists flag from its intent. For a number that does not exist yet, the user chooses
 * personal or enterprise; enterprise asks for an invite code unless the user taps the
 * no-invite-code option. Valid input goes to VerifyCodeLoginUtil.mobilePhoneIdentifyLogin with a
 * mode of 0 (Next) or 1 (no invite code). A 60-second countdown on a main-thread Handler blocks
 * resending; a successful resend starts the countdown again. StatisticUtil logs click and page
 * events.
 */
package com.renbero.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbero.R;
import com.renbero.bean.SendVerifyCodeParam;
import com.renbero.common.OnSingleClickListener;
import com.renbero.dialog.CommonProgressDialog;
import com.renbero.task.CommonSubscriber;
import com.renbero.task.RemoteTask;
import com.renbero.util.CommonUtil;
import com.renbero.util.StatisticUtil;
import com.renbero.util.VerifyCodeLoginUtil;
import com.google.gson.Gson;

public class IdentifyLoginActivity extends BaseActivity {
    private static final String COUNTRY_CODE = "country_code";
    private static final String PHONE_NUMBER = "phone_number";
    private static final String UNION_ID = "union_id";
    private static final String PHONE_EXIST = "phone_exist";
    /**
     * Seconds that must pass before a resend; the timer ticks once per second.
     */
    private static final int RESENT_TIME = 60;

    @BindView(R.id.identify_error_tv)
    TextView identifyErrorTv;
    @BindView(R.id.personal_tip_tv)
    TextView personalTipTv;
    @BindView(R.id.enterprise_tip_tv)
    TextView enterpriseTipTv;
    @BindView(R.id.input_identify_code_tv)
    TextView inputIdentifyCodeTv;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.app_name_tv)
    TextView appNameTv;
    @BindView(R.id.login_icon_img)
    ImageView loginIconImg;
    @BindView(R.id.identify_code_sent_tv)
    TextView identifyCodeSentTv;
    @BindView(R.id.identify_code_edit)
    EditText identifyCodeEdit;
    @BindView(R.id.resent_tv)
    TextView resentTv;
    @BindView(R.id.can_not_receive_tv)
    TextView canNotReceiveTv;
    @BindView(R.id.personal_tv)
    TextView personalTv;
    @BindView(R.id.personal_line)
    View personalLine;
    @BindView(R.id.personal_ll)
    LinearLayout personalLl;
    @BindView(R.id.enterprise_tv)
    TextView enterpriseTv;
    @BindView(R.id.enterprise_line)
    View enterpriseLine;
    @BindView(R.id.enterprise_ll)
    LinearLayout enterpriseLl;
    @BindView(R.id.invite_code_edit)
    TextView inviteCodeEdit;
    @BindView(R.id.invite_code_ll)
    LinearLayout inviteCodeLl;
    @BindView(R.id.no_invite_code_tv)
    TextView noInviteCodeTv;
    @BindView(R.id.sms_next_tv)
    TextView smsNextTv;
    @BindView(R.id.personal_enterprise_content_ll)
    LinearLayout personalEnterpriseContentLl;
    private boolean isUmInit;

    private String mCountryCode;
    private String mPhoneNumber;
    /**
     * When true, the personal/enterprise selector is hidden and no invite code is ever asked for
     * or sent.
     */
    private boolean mExistTag;
    private String mUnionId;
    /**
     * Bound to the main looper so timeRunnable can update resentTv directly.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Remaining countdown seconds; requestSentSms does nothing while this is above 0.
     */
    private int resetLeftTime = RESENT_TIME;
    private CommonProgressDialog mCommonProgressDialog;
    /**
     * true means personal; false means enterprise, which needs an invite code on the Next path.
     */
    private boolean mChoosePersonalTag = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtil.switchLanguage(this);
        setContentView(R.layout.activity_idendity_code);
        ButterKnife.bind(this);
        initIntentData();
        initView();
        // The countdown starts as soon as the screen opens, so a resend is blocked for the first
        // 60 seconds.
        startTimer();
        StatisticUtil.eventClick("page_show_identify");
    }

    private void initIntentData() {
        mCountryCode = getIntent().getStringExtra(COUNTRY_CODE);
        mPhoneNumber = getIntent().getStringExtra(PHONE_NUMBER);
        mUnionId = getIntent().getStringExtra(UNION_ID);
        mExistTag = getIntent().getBooleanExtra(PHONE_EXIST, false);
    }

    private void initView() {
        mCommonProgressDialog = new CommonProgressDialog(this, null, false);
        if (CommonUtil.isChineseLanguage()) {
            loginIconImg.setImageResource(R.mipmap.login_icon);
        } else {
            loginIconImg.setImageResource(R.mipmap.login_icon_en);
        }

        // Next submits with mode 0, the only path that may carry an invite code.
        smsNextTv.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {
                onNext(0);
            }
        });
        // The tap is always logged, but requestSentSms ignores it until the countdown has reached
        // 0.
        resentTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StatisticUtil.eventClick("identify_code_resent");
                requestSentSms();
            }
        });
        identifyCodeEdit.requestFocus();
        canNotReceiveTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The only button dismisses the dialog without further action; touching outside
                // also cancels it.
                AlertDialog.Builder builder = new AlertDialog.Builder(IdentifyLoginActivity.this);
                builder.setTitle(getString(R.string.dialog_notice));
                builder.setMessage(getString(R.string.email_can_not_receive_tip));
                builder.setPositiveButton(getString(R.string.ask_price_got_it), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                AlertDialog inputDialog = builder.create();
                inputDialog.setCanceledOnTouchOutside(true);
                inputDialog.setCancelable(true);
                inputDialog.show();
            }
        });
        // The two tabs only set mChoosePersonalTag, the invite row's visibility and the colours;
        // the choice is checked later, in onNext and checkInputValid.
        personalLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                inviteCodeLl.setVisibility(View.GONE);
                mChoosePersonalTag = true;
                setChooseView();
            }
        });
        enterpriseLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                inviteCodeLl.setVisibility(View.VISIBLE);
                mChoosePersonalTag = false;
                setChooseView();
            }
        });

        // Mode 1 skips the invite-code check and never sends an invite code, even if one was
        // typed.
        noInviteCodeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onNext(1);
            }
        });
        setChooseView();
        // Both branches hide the invite row; only the selector differs, and INVISIBLE keeps its
        // space in the layout.
        if (mExistTag) {
            personalEnterpriseContentLl.setVisibility(View.INVISIBLE);
            inviteCodeLl.setVisibility(View.GONE);
        } else {
            personalEnterpriseContentLl.setVisibility(View.VISIBLE);
            inviteCodeLl.setVisibility(View.GONE);
        }
    }

    /**
     * Example: new number, enterprise chosen, invite "ABC" typed. Mode 0 sends "ABC"; mode 1 sends
     * null. With personal chosen, or an existing number, null is sent in either mode.
     */
    private void onNext(int loginIdentifyCode) {
        StatisticUtil.eventClick("click_identify_code_next");
        String identifyCode = identifyCodeEdit.getText().toString();
        boolean inputValid = checkInputValid(identifyCode, loginIdentifyCode);
        // Stays null unless every condition below holds, and in that case the login call receives
        // null.
        String inviteCode = null;
        if (loginIdentifyCode == 0) {
            if (!mExistTag && !mChoosePersonalTag && !TextUtils.isEmpty(inviteCodeEdit.getText())) {
                inviteCode = inviteCodeEdit.getText().toString();
            }
        }
        // Invalid input has already been reported by a toast inside checkInputValid.
        if (inputValid) {
            VerifyCodeLoginUtil.mobilePhoneIdentifyLogin(this, mCommonProgressDialog, identifyCode, mCountryCode, mPhoneNumber, mUnionId, inviteCode, loginIdentifyCode);
        }
    }

    private boolean checkInputValid(String identifyCode, int loginIdentifyCode) {
        // Whitespace-only input such as "  " is rejected here. Valid input is sent exactly as
        // typed, without trimming.
        if (TextUtils.isEmpty(identifyCode) || TextUtils.isEmpty(identifyCode.trim())) {
            Toast.makeText(this, getString(R.string.login_no_identify_code_toast), Toast.LENGTH_SHORT).show();
            return false;
        }
        if (loginIdentifyCode == 0) {
            // A new enterprise user pressing Next with an empty invite field stops here; the
            // no-invite-code path skips this check.
            if (!mExistTag && !mChoosePersonalTag && TextUtils.isEmpty(inviteCodeEdit.getText())) {
                Toast.makeText(this, R.string.join_company_dialog_hint, Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        return true;
    }

    /**
     * Removing any pending tick first stops a restart from running two countdown chains at once;
     * the first tick comes after one second.
     */
    private void startTimer() {
        resetLeftTime = RESENT_TIME;
        mHandler.removeCallbacks(timeRunnable);
        mHandler.postDelayed(timeRunnable, 1000);
    }

    /**
     * Each tick decrements and then updates the label, then reschedules only while time is left.
     * From 60, the 60th tick sets 0, shows the plain resend text and ends the chain.
     */
    Runnable timeRunnable = new Runnable() {
        @Override
        public void run() {
            resetLeftTime--;
            setLeftTime();
            if (resetLeftTime > 0) {
                mHandler.postDelayed(this, 1000);
            }
        }
    };

    private void setLeftTime() {
        if (resetLeftTime > 0) {
            // The label shows the seconds left, filled into the sms_resent_numb format string.
            String tip = getString(R.string.sms_resent_numb, resetLeftTime);
            resentTv.setText(tip);
        } else {
            resentTv.setText(R.string.sms_resent_tv);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the pending tick stops it from running against views after the activity is
        // destroyed.
        mHandler.removeCallbacks(timeRunnable);
    }

    //发送短信验证码
    private void requestSentSms() {
        // Taps during the countdown fall through silently, with no request and no message.
        if (resetLeftTime <= 0) {
            mCommonProgressDialog.show();
            SendVerifyCodeParam codeParam = new SendVerifyCodeParam();
            codeParam.setPhoneCountry(mCountryCode);
            codeParam.setPhoneNumber(mPhoneNumber);
            // The parameter object is serialised to JSON with Gson and sent as the request body.
            RemoteTask.sendVerifyCode(this, new Gson().toJson(codeParam))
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
                        public void onNext(Object o) {
                            mCommonProgressDialog.dismiss();
                            // After a successful resend, the can't-receive help link appears and a
                            // new 60-second countdown begins.
                            canNotReceiveTv.setVisibility(View.VISIBLE);
                            startTimer();
                        }
                    });
        }
    }

    /**
     * The selected option's text and underline turn blue and the other option's turn black.
     */
    private void setChooseView() {
        if (mChoosePersonalTag) {
            personalTv.setTextColor(ContextCompat.getColor(this, R.color.enterprise_blue));
            personalLine.setBackgroundColor(ContextCompat.getColor(this, R.color.enterprise_blue));
            enterpriseTv.setTextColor(ContextCompat.getColor(this, R.color.enterprise_black));
            enterpriseLine.setBackgroundColor(ContextCompat.getColor(this, R.color.enterprise_black));
        } else {
            personalTv.setTextColor(ContextCompat.getColor(this, R.color.enterprise_black));
            personalLine.setBackgroundColor(ContextCompat.getColor(this, R.color.enterprise_black));
            enterpriseTv.setTextColor(ContextCompat.getColor(this, R.color.enterprise_blue));
            enterpriseLine.setBackgroundColor(ContextCompat.getColor(this, R.color.enterprise_blue));
        }
    }

    /**
     * Launcher; the four values are read back in initIntentData under the private keys above.
     */
    public static void newInstance(Context context, String countryCode, String phoneNumber, String unionId, boolean mExistTag) {
        Intent intent = new Intent(context, IdentifyLoginActivity.class);
        intent.putExtra(COUNTRY_CODE, countryCode);
        intent.putExtra(PHONE_NUMBER, phoneNumber);
        intent.putExtra(UNION_ID, unionId);
        intent.putExtra(PHONE_EXIST, mExistTag);
        context.startActivity(intent);
    }
}

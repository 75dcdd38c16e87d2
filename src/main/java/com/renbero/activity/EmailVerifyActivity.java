/*
 * Runs the final step of an email sign-up. newInstance puts the address and an optional union id
 * in the intent. On open the screen sends a code to that address and starts a 60-second resend
 * countdown on a main-thread handler. The user enters the code and the password twice, then picks
 * the personal or enterprise tab; enterprise shows the invitation-code row. onConfirm checks the
 * input, registerByEmail sends the register-or-login request, and a returned token leads to
 * getUserInfo, which stores it, fetches the user and hands off to CommonUtil.loginSuccess. The
 * countdown, the tab flag and one progress dialog are shared across these steps.
 */
package com.renbero.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renbero.R;
import com.renbero.base.MyApplication;
import com.renbero.bean.LoginByVerifyCodeRespData;
import com.renbero.bean.LoginRespData;
import com.renbero.bean.RegisterParam;
import com.renbero.bean.SendVerifyCodeParam;
import com.renbero.common.UserInfoCallback;
import com.renbero.dialog.CommonProgressDialog;
import com.renbero.task.CommonSubscriber;
import com.renbero.task.RemoteTask;
import com.renbero.util.CommonUtil;
import com.renbero.util.StatisticUtil;
import com.google.gson.Gson;

/**
 * The view fields below are assigned by the generated binding when ButterKnife.bind runs in
 * onCreate, so they are null before that call and again after the binding's unbind.
 */
public class EmailVerifyActivity extends BaseActivity
{
    /**
     * Length of the resend countdown in seconds. sendVerifyCode sets resetLeftTime to this value
     * and timeRunnable lowers it by one each second, so a resend becomes possible 60 ticks after
     * each send.
     */
    private static final int RESENT_TIME = 60;

    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.receive_email_tv)
    TextView receiveEmailTv;
    @BindView(R.id.email_tv)
    TextView emailTv;
    @BindView(R.id.email_verify_code_edit)
    EditText emailVerifyCodeEdit;
    @BindView(R.id.send_tv)
    TextView sendTv;
    @BindView(R.id.verify_code_rl)
    RelativeLayout verifyCodeRl;
    @BindView(R.id.email_check_tip_tv)
    TextView emailCheckTipTv;
    @BindView(R.id.email_can_not_receive_tv)
    TextView emailCanNotReceiveTv;
    @BindView(R.id.password_edit)
    EditText passwordEdit;
    @BindView(R.id.password_state_img)
    ImageView passwordStateImg;
    @BindView(R.id.password_confirm_edit)
    EditText passwordConfirmEdit;
    @BindView(R.id.password_confirm_state_img)
    ImageView passwordConfirmStateImg;
    @BindView(R.id.confirm_tv)
    TextView confirmTv;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.personal_ll)
    LinearLayout personalLl;
    @BindView(R.id.personal_tv)
    TextView personalTv;
    @BindView(R.id.personal_line)
    View personalLine;
    @BindView(R.id.personal_tip_tv)
    TextView personalTipTv;
    @BindView(R.id.enterprise_ll)
    LinearLayout enterpriseLl;
    @BindView(R.id.enterprise_tv)
    TextView enterpriseTv;
    @BindView(R.id.enterprise_line)
    View enterpriseLine;
    @BindView(R.id.enterprise_tip_tv)
    TextView enterpriseTipTv;
    @BindView(R.id.invite_code_edit)
    TextView inviteCodeEdit;
    @BindView(R.id.invite_code_ll)
    LinearLayout inviteCodeLl;

    /**
     * Handler on the main looper, so timeRunnable updates sendTv on the UI thread. onDestroy
     * removes any tick still pending.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Seconds left before a resend is allowed. The send_tv branch and setLeftTime both read it,
     * and 0 or less means resend is open. It starts at 60, so a tap made before the first
     * countdown ends is ignored.
     */
    private int resetLeftTime = RESENT_TIME;
    /**
     * Show or hide state for the two password fields, flipped one at a time by
     * changePasswordState. false means the text is masked.
     */
    private boolean mPasswordShow;
    private boolean mPasswordVerifyShow;
    private boolean mIsSent = false;
    private String mEmail;
    private CommonProgressDialog mCommonProgressDialog;
    /**
     * true for the personal tab and false for enterprise. It sets the tab colours, and it decides
     * whether onConfirm(0) demands an invitation code and whether registerByEmail sends one.
     */
    private boolean mChoosePersonalTag = true;
    @BindView(R.id.no_invite_code_tv)
    TextView noInviteCodeTv;
    /**
     * Optional id read from the launching intent. When it is non-empty it is bound after a
     * successful login.
     */
    private String mUnionId;

    /**
     * Starts this screen. The extra keys written here are the ones initIntentData reads back, so
     * they must change together.
     */
    public static void newInstance(Context context, String email, String unionId)
    {
        Intent intent = new Intent(context, EmailVerifyActivity.class);
        intent.putExtra("email", email);
        intent.putExtra("extra_union_id", unionId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        CommonUtil.switchLanguage(this);
        setContentView(R.layout.activity_email_verify_code);
        // Binding has to follow setContentView so the views exist. initIntentData has to run
        // before initView, because initView shows mEmail and sends the code to it.
        ButterKnife.bind(this);
        initIntentData();
        initView();
        StatisticUtil.eventClick("page_show_email_identify");
    }

    private void initIntentData()
    {
        mEmail = getIntent().getStringExtra("email");
        mUnionId = getIntent().getStringExtra("extra_union_id");
    }

    private void initView()
    {
        // One dialog instance serves the resend, register and user-info steps. Each step shows it
        // and dismisses it from its own callback.
        mCommonProgressDialog = new CommonProgressDialog(this, null, false);
        emailTv.setText(mEmail);
        personalLl.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // INVISIBLE hides the invitation-code row but keeps its space, so the layout does
                // not shift when the tabs are switched.
                inviteCodeLl.setVisibility(View.INVISIBLE);
                mChoosePersonalTag = true;
                setChooseView();
            }
        });
        enterpriseLl.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                inviteCodeLl.setVisibility(View.VISIBLE);
                mChoosePersonalTag = false;
                setChooseView();
            }
        });
        // Registers without an invitation code. With type 1, onConfirm skips the enterprise check
        // and registerByEmail leaves the code out even if one was typed.
        noInviteCodeTv.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                onConfirm(1);
            }
        });
        // Paints the tabs for the default personal choice before anything is clicked.
        setChooseView();
        // The first code goes out when the screen opens, without the progress dialog.
        sendVerifyCode(false);
    }

    @OnClick({
            R.id.back_img,
            R.id.send_tv,
            R.id.email_can_not_receive_tv,
            R.id.password_state_img,
            R.id.password_confirm_state_img,
            R.id.confirm_tv,
    })
    public void onViewClicked(View view)
    {
        // The handler is shared by the six views wired in the binding, so each id picks its own
        // branch.
        switch (view.getId())
        {
            case R.id.back_img:
            {
                finish();
            }
            break;
            case R.id.send_tv:
            {
                StatisticUtil.eventClick("click_resent_email_identify");
                // A resend is possible only after the countdown, shown on this view, reaches 0.
                if (resetLeftTime > 0)
                {
                    // break leaves the switch, so a tap during the countdown only records the
                    // click event and sends nothing.
                    break;
                }
                sendVerifyCode(true);
            }
            break;
            case R.id.email_can_not_receive_tv:
            {
                // Information-only dialog. Its positive button does nothing but close it, and a
                // back press or a touch outside also dismisses it.
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(getString(R.string.dialog_notice));
                builder.setMessage(getString(R.string.email_can_not_receive_tip));
                builder.setPositiveButton(getString(R.string.ask_price_got_it), new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                    }
                });
                AlertDialog alertDialog = builder.create();
                alertDialog.setCanceledOnTouchOutside(true);
                alertDialog.setCancelable(true);
                alertDialog.show();
            }
            break;
            case R.id.password_state_img:
            {
                // true selects the first password field and mPasswordShow. The confirm field below
                // uses mPasswordVerifyShow, so each eye icon toggles independently.
                changePasswordState(passwordEdit, passwordStateImg, true);
            }
            break;
            case R.id.password_confirm_state_img:
            {
                changePasswordState(passwordConfirmEdit, passwordConfirmStateImg, false);
            }
            break;
            case R.id.confirm_tv:
            {
                onConfirm(0);
            }
            break;
        }
    }

    // type 0: confirm button, invitation code is required for enterprise; type 1: continue without invitation code
    private void onConfirm(int type)
    {
        StatisticUtil.eventClick("click_email_identify_confirm");
        String password = passwordEdit.getText().toString();
        String passwordConfirm = passwordConfirmEdit.getText().toString();
        // Checks run in order and stop at the first failure with its own toast: empty, shorter
        // than 6 characters, empty confirmation, then mismatch. For example "abc12" (5 characters)
        // fails the length check before the confirmation is read.
        if (TextUtils.isEmpty(password))
        {
            Toast.makeText(this, R.string.login_no_password_toast, Toast.LENGTH_SHORT).show();
            return;
        }
        if (password.length() < 6)
        {
            Toast.makeText(this, R.string.sign_up_password_short_toast, Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(passwordConfirm))
        {
            Toast.makeText(this, R.string.sign_up_no_verify_password_toast, Toast.LENGTH_SHORT).show();
            return;
        }
        if (!passwordConfirm.equals(password))
        {
            Toast.makeText(this, R.string.sign_up_password_not_same_toast, Toast.LENGTH_SHORT).show();
            return;
        }

        // The invitation code is required only for the confirm button (type 0) with the enterprise
        // tab. Type 1, or the personal tab, goes straight to registration.
        if (type == 0)
        {
            if (!mChoosePersonalTag)
            {
                if (TextUtils.isEmpty(inviteCodeEdit.getText()))
                {
                    Toast.makeText(this, R.string.join_company_dialog_hint, Toast.LENGTH_SHORT).show();
                    return;
                }
            }
        }

        registerByEmail(type);
    }

    /**
     * Shows the seconds left, formatted into sms_resent_numb, while counting. Once the count
     * reaches 0 or less it shows the plain resend label.
     */
    private void setLeftTime()
    {
        String numbS;
        if (resetLeftTime > 0)
        {
            numbS = getString(R.string.sms_resent_numb, resetLeftTime);
            sendTv.setText(numbS);
        }
        else
        {
            numbS = getString(R.string.sms_resent_tv);
            sendTv.setText(numbS);
        }
    }

    private void sendVerifyCode(boolean resent)
    {
        // Only a user-triggered resend shows the dialog. Both callbacks dismiss it under the same
        // resent condition, so every show is paired with a dismiss.
        if (resent)
        {
            mCommonProgressDialog.show();
        }
        SendVerifyCodeParam param = new SendVerifyCodeParam();
        param.setEmail(mEmail);
        String json = new Gson().toJson(param);
        // The countdown is reset and started before the request, whether or not the request
        // succeeds.
        resetLeftTime = RESENT_TIME;
        setLeftTime();
        // Clearing any pending tick first keeps at most one countdown chain, so the count drops by
        // one per second rather than faster.
        mHandler.removeCallbacks(timeRunnable);
        mHandler.postDelayed(timeRunnable, 1000);
        RemoteTask.sendVerifyCode(this, json)
                .subscribe(new CommonSubscriber<Object>()
                {
                    @Override
                    public void onError(Throwable throwable)
                    {
                        super.onError(throwable);
                        if (resent)
                        {
                            mCommonProgressDialog.dismiss();
                        }
                    }

                    @Override
                    public void onNext(Object o)
                    {
                        if (resent)
                        {
                            mCommonProgressDialog.dismiss();
                        }
                        // The success toast appears for the first automatic send as well as for
                        // resends.
                        Toast.makeText(EmailVerifyActivity.this, R.string.action_successfully, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onCompleted()
                    {

                    }
                });
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Stops pending ticks so timeRunnable does not update sendTv after the activity is
        // destroyed.
        mHandler.removeCallbacks(timeRunnable);
    }

    /**
     * Each tick lowers the count by one and redraws the label. It reposts itself only while the
     * count is above 0, so from 60 it runs 60 times and stops at 0, which opens the resend branch.
     */
    Runnable timeRunnable = new Runnable()
    {
        @Override
        public void run()
        {
            resetLeftTime--;
            setLeftTime();
            if (resetLeftTime > 0)
            {
                mHandler.postDelayed(timeRunnable, 1000);
            }
        }
    };

    /**
     * Flips the flag for the chosen field, then swaps the eye icon and the input type.
     * TYPE_TEXT_VARIATION_VISIBLE_PASSWORD shows the text, and PASSWORD combined with CLASS_TEXT
     * masks it again.
     */
    private void changePasswordState(EditText editText, ImageView stateView, boolean isPassword)
    {
        if (isPassword)
        {
            mPasswordShow = !mPasswordShow;
        }
        else
        {
            mPasswordVerifyShow = !mPasswordVerifyShow;
        }
        if (isPassword)
        {
            if (mPasswordShow)
            {
                stateView.setImageResource(R.mipmap.icon_sea_image);
                editText.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            }
            else
            {
                stateView.setImageResource(R.mipmap.icon_no_sea_image);
                editText.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
            }
        }
        else
        {
            if (mPasswordVerifyShow)
            {
                stateView.setImageResource(R.mipmap.icon_sea_image);
                editText.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            }
            else
            {
                stateView.setImageResource(R.mipmap.icon_no_sea_image);
                editText.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
            }
        }
        // After the input type changes, this puts the cursor after the last character.
        editText.setSelection(editText.getText().length());
    }

    private void registerByEmail(int type)
    {
        // Shown here and dismissed in both onError and onNext, so it closes whatever the outcome.
        mCommonProgressDialog.show();
        RegisterParam param = new RegisterParam();
        param.setPassword(passwordEdit.getText().toString());
        param.setEmail(mEmail);
        // The emailed code proves the address; the server checks it on sign-up.
        param.setVerifyCode(emailVerifyCodeEdit.getText().toString().trim());
        // Mirrors the onConfirm rule. The code is attached only for type 0 with the enterprise tab
        // and non-empty text.
        if(type == 0)
        {
            if (!mChoosePersonalTag)
            {
                if (!TextUtils.isEmpty(inviteCodeEdit.getText()))
                {
                    param.setInvitationCode(inviteCodeEdit.getText().toString());
                }
            }
        }
        RemoteTask.registerOrLogin(EmailVerifyActivity.this, new Gson().toJson(param))
                .subscribe( new CommonSubscriber<LoginByVerifyCodeRespData>() {

                    @Override
                    public void onError(Throwable e)
                    {
                        super.onError(e);
                        mCommonProgressDialog.dismiss();
                    }

                    @Override
                    public void onNext(LoginByVerifyCodeRespData loginByVerifyCodeRespData) {
                        mCommonProgressDialog.dismiss();
                        // A null response or an empty token ends the flow with the dialog closed
                        // and no message shown.
                        if(loginByVerifyCodeRespData != null && !TextUtils.isEmpty(loginByVerifyCodeRespData.getToken())) {
                            getUserInfo(loginByVerifyCodeRespData.getToken(), type);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                } );
    }

    private void getUserInfo(String token, int type)
    {
        mCommonProgressDialog.show();
        // The token is stored in the application's base info before the user-info lookup starts.
        MyApplication.getApplication().getAppBaseInfo().setToken(token);
        CommonUtil.getUserInfoByToken(this, new UserInfoCallback() {
            @Override
            public void onLoadFinish(boolean success, LoginRespData userInfo, String errMsg) {
                // The dialog is dismissed here and then also passed to loginSuccess.
                mCommonProgressDialog.dismiss();
                if(success && userInfo != null)
                {
                    CommonUtil.loginSuccess(EmailVerifyActivity.this, userInfo, mCommonProgressDialog, true, type);
                    // The union id is bound only after a successful user load, and only when one
                    // came in the intent.
                    if (!TextUtils.isEmpty(mUnionId))
                    {
                        CommonUtil.bindWx(EmailVerifyActivity.this, mUnionId);
                    }
                }
                else if (!TextUtils.isEmpty(errMsg))
                {
                    // A failed load with an empty message gives no feedback beyond the closed
                    // dialog.
                    Toast.makeText(EmailVerifyActivity.this, errMsg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Gives the selected tab blue text and underline and the other tab black ones.
     * mChoosePersonalTag is the only input.
     */
    private void setChooseView()
    {
        if (mChoosePersonalTag)
        {
            personalTv.setTextColor(ContextCompat.getColor(this, R.color.enterprise_blue));
            personalLine.setBackgroundColor(ContextCompat.getColor(this, R.color.enterprise_blue));
            enterpriseTv.setTextColor(ContextCompat.getColor(this, R.color.enterprise_black));
            enterpriseLine.setBackgroundColor(ContextCompat.getColor(this, R.color.enterprise_black));
        }
        else
        {
            personalTv.setTextColor(ContextCompat.getColor(this, R.color.enterprise_black));
            personalLine.setBackgroundColor(ContextCompat.getColor(this, R.color.enterprise_black));
            enterpriseTv.setTextColor(ContextCompat.getColor(this, R.color.enterprise_blue));
            enterpriseLine.setBackgroundColor(ContextCompat.getColor(this, R.color.enterprise_blue));
        }
    }
}

/*
 * Connects EmailVerifyActivity's annotated fields and its click method to the views of its layout.
 * The constructor looks up each id under a root view, throws if a required view is missing or has
 * the wrong type, and assigns the matching field. For the six clickable ids it also installs a
 * debouncing listener that forwards to onViewClicked, and it keeps those views in its own fields.
 * unbind later uses them to detach the listeners after it clears every field, and it may run only
 * once.
 */
package com.renbero.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renbero.R;

public class EmailVerifyActivity_ViewBinding implements Unbinder
{
    /**
     * The activity being bound. unbind sets it to null, and that null is how a second unbind call
     * is detected.
     */
    private EmailVerifyActivity target;

    /**
     * These are the six clickable views. They are kept only so unbind can remove their listeners.
     */
    private View backImgView;
    private View sendTvView;
    private View emailCanNotReceiveTvView;
    private View passwordStateImgView;
    private View passwordConfirmStateImgView;
    private View confirmTvView;

    /**
     * Uses the window's decor view as the search root, so it needs setContentView to have run
     * first or the lookups throw.
     */
    public EmailVerifyActivity_ViewBinding(EmailVerifyActivity target)
    {
        this(target, target.getWindow().getDecorView());
    }

    public EmailVerifyActivity_ViewBinding(final EmailVerifyActivity target, View source)
    {
        this.target = target;

        View view;
        // Views with a click handler are found as a plain View first, because that View both
        // receives the listener and is stored for unbind before being cast to the field type. The
        // quoted text names the field and method in any lookup error.
        view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
        target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", ImageView.class);
        backImgView = view;
        // DebouncingOnClickListener drops a click that follows another too quickly, so a fast
        // double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked)
            {
                target.onViewClicked(clicked);
            }
        });
        // Views with no click handler are found and type-checked in one call.
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.receiveEmailTv = Utils.findRequiredViewAsType(source, R.id.receive_email_tv, "field 'receiveEmailTv'", TextView.class);
        target.emailTv = Utils.findRequiredViewAsType(source, R.id.email_tv, "field 'emailTv'", TextView.class);
        target.emailVerifyCodeEdit = Utils.findRequiredViewAsType(source, R.id.email_verify_code_edit, "field 'emailVerifyCodeEdit'", EditText.class);
        view = Utils.findRequiredView(source, R.id.send_tv, "field 'sendTv' and method 'onViewClicked'");
        target.sendTv = Utils.castView(view, R.id.send_tv, "field 'sendTv'", TextView.class);
        sendTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked)
            {
                target.onViewClicked(clicked);
            }
        });
        target.verifyCodeRl = Utils.findRequiredViewAsType(source, R.id.verify_code_rl, "field 'verifyCodeRl'", RelativeLayout.class);
        target.emailCheckTipTv = Utils.findRequiredViewAsType(source, R.id.email_check_tip_tv, "field 'emailCheckTipTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.email_can_not_receive_tv, "field 'emailCanNotReceiveTv' and method 'onViewClicked'");
        target.emailCanNotReceiveTv = Utils.castView(view, R.id.email_can_not_receive_tv, "field 'emailCanNotReceiveTv'", TextView.class);
        emailCanNotReceiveTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked)
            {
                target.onViewClicked(clicked);
            }
        });
        target.passwordEdit = Utils.findRequiredViewAsType(source, R.id.password_edit, "field 'passwordEdit'", EditText.class);
        view = Utils.findRequiredView(source, R.id.password_state_img, "field 'passwordStateImg' and method 'onViewClicked'");
        target.passwordStateImg = Utils.castView(view, R.id.password_state_img, "field 'passwordStateImg'", ImageView.class);
        passwordStateImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked)
            {
                target.onViewClicked(clicked);
            }
        });
        target.passwordConfirmEdit = Utils.findRequiredViewAsType(source, R.id.password_confirm_edit, "field 'passwordConfirmEdit'", EditText.class);
        view = Utils.findRequiredView(source, R.id.password_confirm_state_img, "field 'passwordConfirmStateImg' and method 'onViewClicked'");
        target.passwordConfirmStateImg = Utils.castView(view, R.id.password_confirm_state_img, "field 'passwordConfirmStateImg'", ImageView.class);
        passwordConfirmStateImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked)
            {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.confirm_tv, "field 'confirmTv' and method 'onViewClicked'");
        target.confirmTv = Utils.castView(view, R.id.confirm_tv, "field 'confirmTv'", TextView.class);
        confirmTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked)
            {
                target.onViewClicked(clicked);
            }
        });
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
        target.personalLl = Utils.findRequiredViewAsType(source, R.id.personal_ll, "field 'personalLl'", LinearLayout.class);
        target.personalTv = Utils.findRequiredViewAsType(source, R.id.personal_tv, "field 'personalTv'", TextView.class);
        // personalLine is declared as a plain View, so it is found without a type check;
        // enterpriseLine below is handled the same way.
        target.personalLine = Utils.findRequiredView(source, R.id.personal_line, "field 'personalLine'");
        target.personalTipTv = Utils.findRequiredViewAsType(source, R.id.personal_tip_tv, "field 'personalTipTv'", TextView.class);
        target.enterpriseLl = Utils.findRequiredViewAsType(source, R.id.enterprise_ll, "field 'enterpriseLl'", LinearLayout.class);
        target.enterpriseTv = Utils.findRequiredViewAsType(source, R.id.enterprise_tv, "field 'enterpriseTv'", TextView.class);
        target.enterpriseLine = Utils.findRequiredView(source, R.id.enterprise_line, "field 'enterpriseLine'");
        target.enterpriseTipTv = Utils.findRequiredViewAsType(source, R.id.enterprise_tip_tv, "field 'enterpriseTipTv'", TextView.class);
        // inviteCodeEdit is checked as a TextView, matching the type of its declared field.
        target.inviteCodeEdit = Utils.findRequiredViewAsType(source, R.id.invite_code_edit, "field 'inviteCodeEdit'", TextView.class);
        target.inviteCodeLl = Utils.findRequiredViewAsType(source, R.id.invite_code_ll, "field 'inviteCodeLl'", LinearLayout.class);
        // noInviteCodeTv gets no listener here. Its click handler is set in the activity's
        // initView.
        target.noInviteCodeTv = Utils.findRequiredViewAsType(source, R.id.no_invite_code_tv, "field 'noInviteCodeTv'", TextView.class);
    }

    @Override
    public void unbind()
    {
        EmailVerifyActivity target = this.target;
        // Guards against a second call, because the first call nulled target.
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Every bound field is nulled so the activity no longer holds the views.
        target.backImg = null;
        target.titleTv = null;
        target.receiveEmailTv = null;
        target.emailTv = null;
        target.emailVerifyCodeEdit = null;
        target.sendTv = null;
        target.verifyCodeRl = null;
        target.emailCheckTipTv = null;
        target.emailCanNotReceiveTv = null;
        target.passwordEdit = null;
        target.passwordStateImg = null;
        target.passwordConfirmEdit = null;
        target.passwordConfirmStateImg = null;
        target.confirmTv = null;
        target.scrollView = null;
        target.personalLl = null;
        target.personalTv = null;
        target.personalLine = null;
        target.personalTipTv = null;
        target.enterpriseLl = null;
        target.enterpriseTv = null;
        target.enterpriseLine = null;
        target.enterpriseTipTv = null;
        target.inviteCodeEdit = null;
        target.inviteCodeLl = null;
        target.noInviteCodeTv = null;

        // Removes the listeners from exactly the six views that received them in the constructor,
        // and then releases those kept references.
        backImgView.setOnClickListener(null);
        backImgView = null;
        sendTvView.setOnClickListener(null);
        sendTvView = null;
        emailCanNotReceiveTvView.setOnClickListener(null);
        emailCanNotReceiveTvView = null;
        passwordStateImgView.setOnClickListener(null);
        passwordStateImgView = null;
        passwordConfirmStateImgView.setOnClickListener(null);
        passwordConfirmStateImgView = null;
        confirmTvView.setOnClickListener(null);
        confirmTvView = null;
    }
}

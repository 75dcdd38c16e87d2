/*
 * Shows a modal dialog asking the user to agree or refuse, whose text carries two bracketed
 * titles, each shown twice as colored, clickable, non-underlined spans. show builds a fresh Dialog
 * from a layout, binds its views through the ButterKnife ViewHolder, fills the first text view and
 * hides the second. It then hooks the two buttons to dismiss the dialog and report to the
 * PrivacyCallback. The callback is read at click time, so setPrivacyCallback may be called before
 * or after show. closeDialog dismisses the dialog only while it is showing.
 */
package com.renbero.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbero.R;

public class PrivacyNotAgreeDialog {

    private Context mContext;
    private Dialog mDialog;
    /**
     * Stays false in this class, so the back key and taps outside never dismiss the dialog; only
     * the two buttons or closeDialog close it.
     */
    private boolean canCancel = false;
    private String content = "我们将严格按照《用户协议》和《晨星隐私政策》向您提供服务并保护您的个人信息，若您仍不同意《用户协议》和《晨星隐私政策》，将影响您使用晨星app。";
    private PrivacyCallback mPrivacyCallback;

    public PrivacyNotAgreeDialog(Context context) {
        mContext = context;
    }

    /**
     * Each call creates a new Dialog and overwrites mDialog, so closeDialog and the button
     * listeners reach only the most recent one.
     */
    public void show() {
        //创建dialog
        mDialog = new Dialog(mContext, R.style.Dialog_loading);
        View dv = LayoutInflater.from(mContext).inflate(R.layout.dialog_privacy_not_agree, null);
        mDialog.setContentView(dv);
        ViewHolder viewHolder = new ViewHolder(dv);
        // LinkMovementMethod is what routes taps to the ClickableSpans in the text; without it the
        // spans would still be colored but would not respond to touch.
        viewHolder.tvContent1.setMovementMethod(LinkMovementMethod.getInstance());
        viewHolder.tvContent1.setText(getContent1());
        //取消文字点击后的背景颜色
        viewHolder.tvContent1.setHighlightColor(ContextCompat.getColor(mContext, R.color.transparent));
        viewHolder.tvContent2.setVisibility(View.GONE);

        viewHolder.agreeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the callback runs, and the callback is skipped
                // when none was set, so a tap still closes the dialog.
                mDialog.dismiss();
                if (mPrivacyCallback != null) {
                    mPrivacyCallback.onAgree();
                }
            }
        });
        viewHolder.refuseTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                if (mPrivacyCallback != null) {
                    mPrivacyCallback.onRefuse();
                }
            }
        });

        // Cancelability is applied after the listeners are attached and before show, so the dialog
        // is never visible in a cancelable state.
        mDialog.setCancelable(canCancel);
        mDialog.setCanceledOnTouchOutside(canCancel);
        mDialog.show();
    }

    /**
     * Builds the text by appending nine pieces in a fixed order: lead text, title, connector,
     * title, middle text, title, connector, title, ending. Each title piece gets two spans over
     * its full length, a ClickableSpan and a ForegroundColorSpan, and append carries them over at
     * shifted offsets. For example, the 7-character lead puts the first 6-character title at 7..13
     * of the result.
     */
    private SpannableStringBuilder getContent1() {
        SpannableStringBuilder spanStr = new SpannableStringBuilder();

        SpannableString spanStr0 = new SpannableString("我们将严格按照");
        SpannableString spanStr1 = new SpannableString("《用户协议》");
        // INCLUSIVE_EXCLUSIVE means text inserted at the span's start would join the span, but
        // text inserted at its end would not. This matters only if the returned text is edited
        // later.
        spanStr1.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                // Overriding without calling super skips ClickableSpan's default drawing, which
                // applies the link color and an underline. Here the underline is off, and the
                // color comes only from the ForegroundColorSpan.
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View view) {

            }
        }, 0, spanStr1.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // The fixed hex color is parsed on every call. Both spans share the same range, so the
        // whole title is both colored and clickable.
        spanStr1.setSpan(new ForegroundColorSpan(Color.parseColor("#037BFF")), 0, spanStr1.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        SpannableString spanStr2 = new SpannableString("《隐私政策》");
        spanStr2.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View view) {

            }
        }, 0, spanStr2.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spanStr2.setSpan(new ForegroundColorSpan(Color.parseColor("#037BFF")), 0, spanStr2.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        SpannableString spanStr3 = new SpannableString("《用户协议》");
        spanStr3.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View view) {

            }
        }, 0, spanStr3.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spanStr3.setSpan(new ForegroundColorSpan(Color.parseColor("#037BFF")), 0, spanStr3.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        SpannableString spanStr4 = new SpannableString("《隐私政策》");
        spanStr4.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View view) {

            }
        }, 0, spanStr4.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spanStr4.setSpan(new ForegroundColorSpan(Color.parseColor("#037BFF")), 0, spanStr4.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        SpannableString spanStr5 = new SpannableString("向您提供服务并保护您的个人信息，若您仍不同意");
        SpannableString spanStrA = new SpannableString("和");
        SpannableString spanStrB = new SpannableString("和");
        SpannableString spanStrC = new SpannableString("，将影响您使用晨星app。");

        // The append order fixes the sentence. Swapping spanStr5 with a connector would change the
        // wording, while the spans would still follow their own pieces.
        spanStr.append(spanStr0);
        spanStr.append(spanStr1);
        spanStr.append(spanStrA);
        spanStr.append(spanStr2);
        spanStr.append(spanStr5);
        spanStr.append(spanStr3);
        spanStr.append(spanStrB);
        spanStr.append(spanStr4);
        spanStr.append(spanStrC);

        return spanStr;
    }

    /**
     * Same pattern as getContent1 with five pieces: lead, title, connector, title, ending. It uses
     * EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of a title stays outside its spans.
     */
    private SpannableStringBuilder getContent2() {
        SpannableStringBuilder spanStr = new SpannableStringBuilder();

        SpannableString spanStr0 = new SpannableString("您可点击蓝色文字阅读完整版");
        SpannableString spanStr1 = new SpannableString("《用户协议》");
        spanStr1.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View view) {

            }
        }, 0, spanStr1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanStr1.setSpan(new ForegroundColorSpan(Color.parseColor("#037BFF")), 0, spanStr1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableString spanStr2 = new SpannableString("《隐私政策》");
        spanStr2.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View view) {

            }
        }, 0, spanStr2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanStr2.setSpan(new ForegroundColorSpan(Color.parseColor("#037BFF")), 0, spanStr2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString spanStr5 = new SpannableString("了解详尽的条款内容。");
        SpannableString spanStrA = new SpannableString("和");

        spanStr.append(spanStr0);
        spanStr.append(spanStr1);
        spanStr.append(spanStrA);
        spanStr.append(spanStr2);
        spanStr.append(spanStr5);

        return spanStr;
    }

    /**
     * Does nothing if show was never called or the dialog is already gone, so it can be called at
     * any time.
     */
    public void closeDialog() {
        if (null != mDialog && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    public void setPrivacyCallback(PrivacyCallback privacyCallback) {
        mPrivacyCallback = privacyCallback;
    }

    /**
     * Holds the views of the inflated layout. ButterKnife.bind fills the annotated fields through
     * the generated PrivacyNotAgreeDialog$ViewHolder_ViewBinding and throws if a required id is
     * missing.
     */
    static class ViewHolder {
        @BindView(R.id.tv_content1)
        TextView tvContent1;
        @BindView(R.id.tv_content2)
        TextView tvContent2;
        @BindView(R.id.agree_tv)
        TextView agreeTv;
        @BindView(R.id.refuse_tv)
        TextView refuseTv;
        @BindView(R.id.ll_share_content)
        RelativeLayout llShareContent;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Exactly one of these runs per button tap, always after the dialog has been dismissed.
     */
    public interface PrivacyCallback {
        void onAgree();
        void onRefuse();
    }
}

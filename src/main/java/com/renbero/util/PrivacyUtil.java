/*
 * Turns a TextView into the entry point to the legal pages, which open in MyJsWebViewActivity. For
 * a non-Chinese language the whole view becomes one click target for the English privacy page, and
 * its text is left as it is. For Chinese it replaces the text with the consent sentence, in which
 * the user agreement and privacy policy titles are green, not underlined, and each opens its own
 * Chinese page.
 */
package com.renbero.util;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.renbero.R;
import com.renbero.activity.MyJsWebViewActivity;

public class PrivacyUtil {
    public static void setContractOrAgreement(final Context context, TextView tvPrivacy) {
        // The language comes from CommonUtil, not from the context passed in.
        if (!CommonUtil.isChineseLanguage()) {
            tvPrivacy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String URL = "https://share.vendor.example/privacy_policy_en.html";
                    MyJsWebViewActivity.newInstance(context, URL, true);
                }
            });
            return;
        }
        // Built in order as consent phrase, agreement title, joining word and policy title; each
        // title's spans cover its whole SpannableString, and they are carried over when appended.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        SpannableString userSpannableString = new SpannableString("《用户协议》");
        ClickableSpan userAgreementSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                String URL = "https://share.vendor.example/user_policy_zh.html";
                MyJsWebViewActivity.newInstance(context, URL, true);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Drops the default link underline and link color, leaving the green from the
                // separate foreground span.
                ds.setUnderlineText(false);
            }
        };
        userSpannableString.setSpan(userAgreementSpan, 0, userSpannableString.length(), 17);
        userSpannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#2F9244")), 0, userSpannableString.length(), 17);

        SpannableString privacySpannableString = new SpannableString("《隐私政策》");
        ClickableSpan privacyPolicySpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                String URL = "https://share.vendor.example/privacy_policy_zh.html";
                MyJsWebViewActivity.newInstance(context, URL, true);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        privacySpannableString.setSpan(privacyPolicySpan, 0, privacySpannableString.length(), 17);
        privacySpannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#2F9244")), 0, privacySpannableString.length(), 17);

        spannableStringBuilder.append("已阅读并同意");
        spannableStringBuilder.append(userSpannableString);
        spannableStringBuilder.append(new SpannableString("与"));
        spannableStringBuilder.append(privacySpannableString);

        // LinkMovementMethod is needed for the ClickableSpans to receive taps; the transparent
        // highlight hides the background flash on a tapped title.
        tvPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
        tvPrivacy.setText(spannableStringBuilder);
        tvPrivacy.setHighlightColor(ContextCompat.getColor(context, R.color.transparent));
    }
}

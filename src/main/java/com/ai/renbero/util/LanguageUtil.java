/*
 * Decides whether Chinese text applies, from the saved preference when one is set and from the
 * locale otherwise.
 */
package com.ai.renbero.util;

import android.content.Context;
import android.text.TextUtils;

import com.renbero.util.SharedPreferencesUtil;

import java.util.Locale;

/**
 * Language checks: a manual choice ("manual_change_language") wins over the context's locale.
 */
public class LanguageUtil {

    public static boolean isChinese(Context context) {
        String language = SharedPreferencesUtil.getString("manual_change_language", "");
        if (!TextUtils.isEmpty(language)) {
            // A saved value other than "zh" gives false even on a Chinese-language device.
            return "zh".equals(language);
        }
        // Without a context the default locale is used.
        Locale locale = context != null ? context.getResources().getConfiguration().locale : Locale.getDefault();
        return locale != null && "zh".equals(locale.getLanguage());
    }
}

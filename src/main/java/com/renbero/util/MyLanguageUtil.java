/*
 * Resolves the app language as "China" or "English": a saved choice under "save_language" wins,
 * otherwise a device locale language containing "zh" gives "China" and any other gives "English";
 * setShpLanguage stores whatever it is given.
 */
package com.renbero.util;

import android.content.Context;

public class MyLanguageUtil {
    public static String getCurrentAppLanguage(Context mContext) {
        String mLanguage = SharedPreferencesUtil.getString("save_language", "");
        if ("China".equals(mLanguage) || "English".equals(mLanguage)) {
            return mLanguage;
        } else {
            String defaultLanguage = mContext.getResources().getConfiguration().locale.getLanguage();
            if (defaultLanguage.contains("zh")) {
                return "China";
            } else {
                return "English";
            }
        }
    }

    public static void setShpLanguage(String lan) {
        SharedPreferencesUtil.putString("save_language", lan);
    }
}

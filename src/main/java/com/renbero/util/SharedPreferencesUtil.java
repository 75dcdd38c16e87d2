/*
 * Wraps one private SharedPreferences file, config_ds, in static getters and setters, and stores
 * string lists as a count entry plus one entry per index. init opens the file eagerly, and getSp
 * also opens it on first use, so calls work even before init. Every write uses apply, which
 * updates memory at once and writes to disk in the background.
 */
package com.renbero.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.renbero.base.MyApplication;

import java.util.ArrayList;
import java.util.List;

public class SharedPreferencesUtil {
    private static SharedPreferences mSp;
    private static final String CONFIG = "config_ds";

    public static void init() {
        mSp = MyApplication.getAppContext().getSharedPreferences(CONFIG, Context.MODE_PRIVATE);
    }

    private static SharedPreferences getSp() {
        if (mSp == null) {
            mSp = MyApplication.getAppContext().getSharedPreferences(CONFIG, Context.MODE_PRIVATE);
        }
        return mSp;
    }

    /**
     * In the put methods the defaultValue parameter is the value stored, not a fallback.
     */
    public static void putString(String key, String defaultValue) {
        getSp().edit().putString(key, defaultValue).apply();
    }

    public static String getString(String key, String defaultValue) {
        return getSp().getString(key, defaultValue);
    }

    public static void putBoolean(String key, Boolean defaultValue) {
        getSp().edit().putBoolean(key, defaultValue).apply();
    }

    public static boolean getBoolean(String key, Boolean defaultValue) {
        return getSp().getBoolean(key, defaultValue);
    }

    public static void putInt(String key, int defaultValue) {
        getSp().edit().putInt(key, defaultValue).apply();
    }

    public static int getInt(String key, int defaultValue) {
        return getSp().getInt(key, defaultValue);
    }

    public static void putFloat(String key, float value) {
        getSp().edit().putFloat(key, value).apply();
    }

    public static float getFloat(String key, Float defaultValue) {
        return getSp().getFloat(key, defaultValue);
    }

    public static void putLong(String key, long value) {
        getSp().edit().putLong(key, value).apply();
    }

    public static long getLong(String key, long defaultValue) {
        return getSp().getLong(key, defaultValue);
    }

    //获取字符串LIST
    public static List<String> getStrListValue(String key) {
        List<String> verList = new ArrayList<String>();
        // Example: key "tags" reads the count from "tagssize" and the items from "tags0", "tags1";
        // a missing item comes back as null in the list.
        int size = getInt(key + "size", 0);
        for (int i = 0; i < size; i++) {
            String val = getString(key + i, null);
            verList.add(val);
        }
        return verList;
    }

    //存字符串LIST
    public static void putStrListValue(String key, List<String> datas) {
        if (datas == null) {
            return;
        }
        // Clearing first drops stale entries: writing two items over a list of three would
        // otherwise leave "tags2" stored, although the new count would hide it.
        removeStrList(key);
        int size;
        size = datas.size();
        putInt(key + "size", size);
        for (int i = 0; i < size; i++) {
            putString(key + i, datas.get(i));
        }
    }

    //移除字符串LIST
    public static void removeStrList(String key) {
        int size = getInt(key + "size", 0);
        // With no stored count there is nothing to remove, including any leftover index entries.
        if (size == 0)
            return;
        remove(key + "size");
        for (int i = 0; i < size; i++) {
            remove((key + i));
        }
    }

    public static void remove(String key) {
        getSp().edit().remove(key).apply();
    }

    public static void clear() {
        getSp().edit().clear().apply();
    }
}

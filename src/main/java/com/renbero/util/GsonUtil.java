/*
 * Lazily creates one holder, synchronized so concurrent first calls build only one; its getter
 * returns whatever GsonSingleton.getInstance() gives, holding no Gson itself.
 */
package com.renbero.util;

import com.google.gson.Gson;
import com.renbero.common.GsonSingleton;

/**
 * Access to the app's one shared Gson (common.GsonSingleton).
 */
public class GsonUtil {
    private static GsonUtil instance;

    public static synchronized GsonUtil getInstance() {
        if (instance == null) {
            instance = new GsonUtil();
        }
        return instance;
    }

    private GsonUtil() {
    }

    public Gson getmGson() {
        return GsonSingleton.getInstance();
    }
}

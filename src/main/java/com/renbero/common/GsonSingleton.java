/*
 * Lazily builds one shared Gson on the first getInstance call, and synchronization stops two
 * threads from each creating one.
 */
package com.renbero.common;

import com.google.gson.Gson;

public class GsonSingleton {
    private static Gson gsonInstance;

    private GsonSingleton() {
    }

    public static synchronized Gson getInstance() {
        if (gsonInstance == null) {
            gsonInstance = new Gson();
        }
        return gsonInstance;
    }
}

package com.renbero.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * Location permission checks; media permissions are in MyPermissionUtil. The request itself is
 * made by BaseActivity.applyLocationPermission, which reports through PermissionListener.
 */
public class PermissionUtil {
    private static PermissionUtil instance;

    public static synchronized PermissionUtil getInstance() {
        if (instance == null) {
            instance = new PermissionUtil();
        }
        return instance;
    }

    private PermissionUtil() {
    }

    /**
     * Fine or coarse location is granted; either is enough for the map and the location fix.
     */
    public boolean isGotLocationPermission(Context context) {
        if (context == null) {
            return false;
        }
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Result of a permission request: true when granted.
     */
    public interface PermissionListener {
        void onGotPermission(boolean success);
    }
}

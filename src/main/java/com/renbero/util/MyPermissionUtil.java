/*
 * Checks and requests the media read permissions that fit the running Android version, and reports
 * the outcome through a callback. requestMediaPermission stores the callback in the singleton and
 * calls onGrant at once when every permission is held; otherwise it calls onShowAllowPermission
 * and asks the system with request code 501. The activity must forward its permission result to
 * handleMediaPermission, which uses that stored callback, so a newer request replaces the listener
 * of an older pending one.
 */
package com.renbero.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class MyPermissionUtil {

    private final static int MEDIA_PERMISSION_REQUEST_CODE = 501;

    public interface PermissionCallback {

        void onGrant();

        void onDeny(boolean never);

        void onShowAllowPermission();
    }

    private static MyPermissionUtil instance;

    public static synchronized MyPermissionUtil getInstance() {
        if (instance == null) {
            instance = new MyPermissionUtil();
        }
        return instance;
    }

    private MyPermissionUtil() {
    }

    private PermissionCallback mPermissionCallback;

    public void requestMediaPermission(Context context, boolean videoInclude, Activity activity, PermissionCallback permissionCallback) {
        if (context == null) return;
        mPermissionCallback = permissionCallback;
        List<String> list = new ArrayList<>();
        // Android 13 and later use the per-media permissions, with video only when asked for;
        // older versions use the two external storage permissions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            list.add(Manifest.permission.READ_MEDIA_IMAGES);
            if (videoInclude) {
                list.add(Manifest.permission.READ_MEDIA_VIDEO);
            }
        } else {
            list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            list.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        // true as soon as one permission is not granted yet
        boolean isAnyMissing = false;
        for (String s : list) {
            if (ContextCompat.checkSelfPermission(context, s) == PackageManager.PERMISSION_GRANTED) {
                isAnyMissing = false;
            } else {
                isAnyMissing = true;
                break;
            }
        }
        // Without an activity to ask from, a missing permission produces no callback at all.
        if (isAnyMissing) {
            if (activity != null) {
                permissionCallback.onShowAllowPermission();
                activity.requestPermissions(list.toArray(new String[list.size()]), MEDIA_PERMISSION_REQUEST_CODE);
            }
        } else {
            permissionCallback.onGrant();
        }
    }

    private static boolean allGranted(int[] grantResults) {
        // An empty result array, as when the request was interrupted, counts as not granted.
        if (grantResults.length == 0) return false;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    public void handleMediaPermission(int requestCode, String[] permissions, int[] grantResults, Activity activity) {
        if (requestCode == MEDIA_PERMISSION_REQUEST_CODE) {
            if (mPermissionCallback != null) {
                // Every requested permission must be granted.
                if (allGranted(grantResults)) {
                    mPermissionCallback.onGrant();
                } else {
                    // Only the first permission's rationale flag is checked: when it is false
                    // onDeny receives true, and with an empty permission array onDeny receives
                    // false.
                    boolean isSettingsPage = true;
                    if (permissions.length > 0) {
                        isSettingsPage = activity.shouldShowRequestPermissionRationale(permissions[0]);
                    }
                    mPermissionCallback.onDeny(!isSettingsPage);
                }
            }
        }
    }
}

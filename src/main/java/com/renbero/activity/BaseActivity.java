/*
 * Base for the app's activities, handling window styling, EventBus registration, back handling,
 * permission results and page view time. onCreate either styles the status and navigation bars or
 * makes the layout full screen, applies the language setting, registers with EventBus and records
 * a start time; onDestroy unregisters and reports the elapsed time as an event named after the
 * class. Permission results are split by request code: the location code goes to the stored
 * listener and every other code goes to MyPermissionUtil. The full-screen and status colour
 * settings are read only in this onCreate, so a subclass must set them before calling
 * super.onCreate.
 */
package com.renbero.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.renbero.R;
import com.renbero.base.MyApplication;
import com.renbero.bean.PageViewTimeBean;
import com.renbero.util.BackHandlerHelper;
import com.renbero.util.CommonUtil;
import com.renbero.util.GsonUtil;
import com.renbero.util.MyPermissionUtil;
import com.renbero.util.PermissionUtil;
import com.renbero.util.StatisticUtil;

import org.greenrobot.eventbus.EventBus;

public class BaseActivity extends AppCompatActivity {

    /**
     * Time of the last back press on HomeActivity that showed the exit tip; 0 means none yet.
     */
    private long mExitTime = 0;
    /**
     * Request code for the location request; any other code in onRequestPermissionsResult is
     * treated as a media permission result.
     */
    private static final int PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION = 1102;
    /**
     * Listener kept by applyLocationPermission until the result arrives; each new request
     * overwrites it.
     */
    private PermissionUtil.PermissionListener permissionListener;
    /**
     * Set at the end of onCreate and subtracted in onDestroy to get the time on screen.
     */
    private long mStartTime;

    //0深色背景 1浅色背景
    private int mStatusColorMode = 0;
    private boolean mFullScreenMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Any failure in styling, language switching or registration is printed and swallowed, so
        // the activity still starts and mStartTime is still recorded.
        try {
            if (mFullScreenMode) {
                statusFullScreen();
            } else {
                handleToolbarNavigationBar();
            }
            CommonUtil.switchLanguage(BaseActivity.this);
            // EventBus register throws for a class without @Subscribe methods, which this catch
            // absorbs; the guard stops a second registration.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        mStartTime = System.currentTimeMillis();
    }

    protected void handleToolbarNavigationBar() {
        Window window = this.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Mode 0 uses colorPrimaryDark and any other value uses primary_color.
        if (mStatusColorMode == 0) {
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        } else {
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.primary_color));
        }
        // Clearing the light flag keeps status bar icons light-coloured on these backgrounds.
        setLightStatusBar(false);
        setNavigationBar(setNavigationBarColor());
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        // Measured after super.onDestroy; e.g. created at 10000 ms and destroyed at 25000 ms gives
        // 15000 ms.
        long endTime = System.currentTimeMillis();
        long pageViewTime = endTime - mStartTime;
        Class cls = getClass();
        if (cls != null) {
            // One event ID per class, e.g. "view_com.renbero.activity.AddUserInfoActivity".
            String eventID = "view_" + getClass().getName();
            PageViewTimeBean pageViewTimeBean = new PageViewTimeBean(pageViewTime);
            StatisticUtil.eventWithJsonValue(eventID, GsonUtil.getInstance().getmGson().toJson(pageViewTimeBean));
        }
    }

    //抽出方法让其他Activity实现定义
    protected int setNavigationBarColor() {
        int navColor = ContextCompat.getColor(this, R.color.toolbar_bg_color);//設置反悔導航顏色
        return navColor;
    }

    public void setNavigationBar(int navColor) {
        getWindow().setNavigationBarColor(navColor);
        // The light navigation flag is cleared on every colour change, so navigation icons stay
        // light-coloured.
        setLightNavigationBar(false);
    }

    //设置/清除 light 标志
    private void setSystemUiVisibility(int systemUiVisibilityFlag, boolean set) {
        int ori = getWindow().getDecorView().getSystemUiVisibility();
        // Only the given bit changes; e.g. flags 0x0010 with flag 0x2000 set give 0x2010, and
        // clearing it returns 0x0010.
        ori = set ? (ori | systemUiVisibilityFlag) : (ori & (~systemUiVisibilityFlag));
        getWindow().getDecorView().setSystemUiVisibility(ori);
    }

    private void setLightStatusBar(boolean setLight) {
        setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, setLight);
    }

    private void setLightNavigationBar(boolean setLight) {
        // The light navigation bar flag exists only from Android O, so older versions skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, setLight);
        }
    }

    @Override
    public void onBackPressed() {
        Log.d("ZuoMu", "Activity onBackPressed");
        // 给fragment预留的后退钩子
        if (BackHandlerHelper.handleBackPress(this)) {
            return;
        }

        // On HomeActivity a second press within 2000 ms finishes it; e.g. presses 1500 ms apart
        // exit, presses 2500 ms apart show the tip again and restart the window.
        if (this instanceof HomeActivity) {
            if (System.currentTimeMillis() - mExitTime > 2000) {
                Toast.makeText(this, R.string.exit_app_tip, Toast.LENGTH_SHORT).show();
                mExitTime = System.currentTimeMillis();
            } else {
                // Clears the application's home-page flag before finishing.
                MyApplication.getApplication().setHaveHomePage(false);
                finish();
            }
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 增加一个申请权限的方法
     *
     * @param permissionListener 权限申请结果回调监听器
     */
    public void applyLocationPermission(PermissionUtil.PermissionListener permissionListener) {
        // 如果已经获得了权限，回调授权成功
        if (PermissionUtil.getInstance().isGotLocationPermission(this)) {
            // When already granted, the listener gets true at once and is not stored.
            if (permissionListener != null) {
                permissionListener.onGotPermission(true);
            }
            return;
        }
        this.permissionListener = permissionListener;
        // 尚未授权，执行申请权限
        requestPermissions(new String[]{
                        Manifest.permission.ACCESS_FINE_LOCATION,
                },
                PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION:
                if (permissionListener != null) {
                    // Granted only when the first result is granted; an empty result array, as
                    // from a cancelled request, counts as denied.
                    permissionListener.onGotPermission(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
                }
                break;
            default:
                // Every other request code, with this activity, goes to the media permission
                // handler.
                MyPermissionUtil.getInstance().handleMediaPermission(requestCode, permissions, grantResults, this);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MyApplication.getApplication().getClickShareTime();
    }

    public int getStatusColorMode() {
        return mStatusColorMode;
    }

    public void setStatusColorMode(int statusColorMode) {
        mStatusColorMode = statusColorMode;
    }

    private void statusFullScreen() {
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        // The layout extends behind the transparent status bar while keeping stable insets.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }


    public boolean isFullScreenMode() {
        return mFullScreenMode;
    }

    public void setFullScreenMode(boolean fullScreenMode) {
        mFullScreenMode = fullScreenMode;
    }
}

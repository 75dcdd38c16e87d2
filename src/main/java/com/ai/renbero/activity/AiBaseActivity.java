/*
 * Base activity for the module's screens. On creation it closes a restored instance once the
 * interact callback is gone, applies the language, colors the status and navigation bars and
 * registers with EventBus; onDestroy unregisters it. Bar colors depend on the concrete subclass:
 * the four AI screens get ai_toolbar_bg_color and every other subclass gets toolbar_bg_color. Back
 * presses go to BackHandlerHelper first. A location permission request stores one pending listener
 * in a field, and onRequestPermissionsResult answers it when the result for this request code
 * arrives.
 */
package com.ai.renbero.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.ai.renbero.R;
import com.ai.renbero.base.AiProperty;
import com.renbero.util.BackHandlerHelper;
import com.ai.renbero.util.CommonUtil;
import com.renbero.util.PermissionUtil;

import org.greenrobot.eventbus.EventBus;

public class AiBaseActivity extends AppCompatActivity {
    private long mExitTime = 0;

    /**
     * Request code that links the request made in applyLocationPermission to its result callback.
     */
    private static final int PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION = 1102;

    /**
     * Listener waiting for the next location permission result. It is stored only when a request
     * is actually made, and each later request replaces it.
     */
    private PermissionUtil.PermissionListener permissionListener;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // finish() and return only leave this method, so a subclass's onCreate still runs after
        // super.onCreate and must test the callback itself, as the subclasses here do.
        if (savedInstanceState != null) {
            if (AiProperty.getInstance().getInteractCallback() == null) {
                finish();//不将回收前的界面重建
                return;
            }
        }
        // The catch stops an exception from the language switch, the bar styling or the EventBus
        // registration from aborting creation. The step that threw and every step after it are
        // skipped.
        try {
            CommonUtil.switchLanguage(this);
            handleToolbarNavigationBar();
            if (!EventBus.getDefault().isRegistered(this)) {
                //主动注册事件
                EventBus.getDefault().register(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    protected void handleToolbarNavigationBar() {
        // A color set with setStatusBarColor is only drawn when translucent status is cleared and
        // the window draws system bar backgrounds.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (this instanceof AiRecognitionActivity){
            //状态栏设置为配置的颜色
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.ai_toolbar_bg_color));
        }else if (this instanceof AiManualChooseActivity){
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.ai_toolbar_bg_color));
        } else if (this instanceof AiPhotoCommonSaveActivity){
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.ai_toolbar_bg_color));
        }else if (this instanceof AiCameraActivity){
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.ai_toolbar_bg_color));
        }else{
            //状态栏设置为配置的颜色
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.toolbar_bg_color));
        }

        // Passing false clears the light-status flag, so status bar icons stay light on the
        // colored bar.
        setLightStatusBar(false);

        setNavigationBar(setNavigationBarColor());

    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();

    }

    /**
     * This method sets nothing. It returns the resolved navigation bar color, chosen by the same
     * subclass rule as the status bar, and subclasses may override it.
     */
    protected int setNavigationBarColor() {
        int cRes = R.color.toolbar_bg_color;
        if (this instanceof AiRecognitionActivity){
            cRes = R.color.ai_toolbar_bg_color;
        }else if (this instanceof AiManualChooseActivity){
            cRes = R.color.ai_toolbar_bg_color;
        }else if (this instanceof AiPhotoCommonSaveActivity){
            cRes = R.color.ai_toolbar_bg_color;
        }else if (this instanceof AiCameraActivity){
            cRes = R.color.ai_toolbar_bg_color;
        }
        return ContextCompat.getColor(this, cRes);

    }

    public void setNavigationBar(int navigationBarColor) {
        getWindow().setNavigationBarColor(navigationBarColor);
        //设置底部导航图标是否为黑暗模式
        setLightNavigationBar(false);
    }


    /**
     * 修改状态栏字体颜色
     *
     * @param flag    修改标志
     * @param setting 是否设置
     */
    private void setSystemUiVisibility(int flag, boolean setting) {
        // Starts from the current flags so other visibility bits survive. For example, flags
        // 0x2010 with flag 0x2000 and setting false become 0x0010.
        int sysFlag = getWindow().getDecorView().getSystemUiVisibility();
        if (setting) {
            sysFlag = sysFlag | flag;
        } else {
            sysFlag = sysFlag & ~flag;
        }

        getWindow().getDecorView().setSystemUiVisibility(sysFlag);
    }

    //设置状态栏字体图标为深色
    private void setLightStatusBar(boolean dark) {
        setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, dark);
    }

    //设置NavigationBar的图标颜色，Android 8.0以上支持
    private void setLightNavigationBar(boolean dark) {
        // SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR exists only from API 26.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, dark);
        }
    }

    @Override
    public void onBackPressed() {
        Log.d("ZuoMu", "Activity onBackPressed");
        if (BackHandlerHelper.handleBackPress(this)) { //将back键事件传递给fragment进行消费
            return;
        }
        super.onBackPressed();
    }

    /**
     * 获取定位权限
     * @param permissionListener
     */
    public void applyLocationPermission(PermissionUtil.PermissionListener permissionListener){
        // When the permission is already granted, the listener is called at once with true and is
        // not stored. A null listener is allowed.
        if (PermissionUtil.getInstance().isGotLocationPermission(this)){
            if (permissionListener != null){
                permissionListener.onGotPermission(true);
            }
        }else {
            this.permissionListener = permissionListener;
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION){
            if (permissionListener != null){
                // An interrupted request can deliver empty arrays, which count as denied. The
                // listener gets true only when the first result is PERMISSION_GRANTED.
                permissionListener.onGotPermission((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED));
            }
        }
    }
}

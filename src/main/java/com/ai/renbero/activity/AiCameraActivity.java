/*
 * Standalone camera screen that hosts AiCameraFragment in R.id.my_content and passes it the camera
 * mode from the intent. On destruction it posts ReloadCameraEvent so other camera views reload.
 */
package com.ai.renbero.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.ai.renbero.R;
import com.ai.renbero.base.AiProperty;
import com.ai.renbero.event.ReloadCameraEvent;
import com.ai.renbero.fragment.AiCameraFragment;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description: 拍照界面-独立界面
 */
public class AiCameraActivity extends AiBaseActivity {

    /**
     * Key for the int camera mode read in onCreate.
     */
    public final static String EXTRA_CAMERA_MODE = "EXTRA_CAMERA_MODE";

    /**
     * 进入此界面
     */
    public static void newInstance(Context mContext, int cameraMode) {
        Intent intent = new Intent(mContext, AiCameraActivity.class);
        intent.putExtra(EXTRA_CAMERA_MODE, cameraMode);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // For project type 2, the status bar color chosen by the base class is replaced with
        // colorPrimaryDark. This runs before the callback check, so it applies even when setup
        // stops there.
        if (AiProperty.getInstance().getProjectType() == 2){
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        }
        if (AiProperty.getInstance().getInteractCallback() == null) {
            return;
        }
        setContentView(R.layout.ai_activity_camera_content);
        // A missing mode extra defaults to 0.
        // After a recreation the fragment manager restores the camera fragment itself.
        if (savedInstanceState == null) {
            AiCameraFragment aiCameraFragment = AiCameraFragment.newInstance(1, getIntent().getIntExtra(EXTRA_CAMERA_MODE,0));
            getSupportFragmentManager().beginTransaction().add(R.id.my_content, aiCameraFragment).commit();
        }
    }

    @Override
    protected void onDestroy() {
        // The base onDestroy has already unregistered this activity from EventBus, so only other
        // subscribers receive the event.
        super.onDestroy();
        //退出时刷新其他相机效果
        EventBus.getDefault().post(new ReloadCameraEvent());
    }
}

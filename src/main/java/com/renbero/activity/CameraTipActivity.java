/*
 * Shows a screen inflated from ActivityCameraHelpBinding whose only behaviour is to close itself.
 * Tapping the back icon, tapping the tip image or receiving a BuySuccessEvent each call finish().
 * onCreate must inflate the binding and set it as content before initView runs, because initView
 * attaches its listeners to views held by that binding.
 */
package com.renbero.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.renbero.common.OnSingleClickListener;
import com.renbero.databinding.ActivityCameraHelpBinding;
import com.renbero.dialog.CommonProgressDialog;
import com.renbero.event.BuySuccessEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CameraTipActivity extends BaseActivity {

    private ActivityCameraHelpBinding mBinding;

    private CommonProgressDialog mCommonProgressDialog;


    public static void newInstance(Context context) {
        Intent intent = new Intent(context, CameraTipActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setStatusColorMode(1);
        super.onCreate(savedInstanceState);
        mBinding = ActivityCameraHelpBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initIntentData();
        initView();
        setListener();
    }

    private void initView() {
        mCommonProgressDialog = new CommonProgressDialog(this, null, false);

        // The back icon goes through OnSingleClickListener's doOnClick, while the tip image below
        // uses a plain View.OnClickListener; both paths end in finish().
        mBinding.backImg.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View v) {
                finish();
            }
        });

        mBinding.tipImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initIntentData() {

    }

    private void setListener() {


    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, so finish() runs on the UI thread
     * even when the event is posted from another thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BuySuccessEvent event) {
        finish();
    }
}

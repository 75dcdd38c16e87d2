/*
 * A pass-through screen that applies the saved language and shows the loading layout. If the app's
 * home page already exists, it routes the launch URI through CommonUtil.dealRoutUrl; otherwise it
 * opens LoadingActivity. This activity finishes on both paths.
 */
package com.renbero.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.renbero.R;
import com.renbero.base.MyApplication;
import com.renbero.util.CommonUtil;

public class NoticeMiddleActivity extends BaseActivity {

    public static void newInstance(Context context) {
        context.startActivity(new Intent(context, NoticeMiddleActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before setContentView, so the layout is inflated after the language switch.
        CommonUtil.switchLanguage(this);
        setContentView(R.layout.activity_loading);
        if (MyApplication.getApplication().isHaveHomePage()) {
            Uri data = getIntent().getData();
            if (data != null) {
                CommonUtil.dealRoutUrl(this, data.toString(), null, null, null, null, null);
            } else {
                // With no URI data, a fixed order_detail route is used instead.
                CommonUtil.dealRoutUrl(this, "renbero://order_detail?fixContractId=1&askId=2&contractId=3", null, null, null, null, null);
            }
            finish();
        } else {
            LoadingActivity.newInstance(this);
            finish();
        }
    }
}

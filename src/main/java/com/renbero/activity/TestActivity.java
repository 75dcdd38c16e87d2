/*
 * Screen that shows the theme test layout and attaches single-click listeners to its two buttons;
 * callers open it through newInstance.
 */
package com.renbero.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.renbero.R;
import com.renbero.common.OnSingleClickListener;

public class TestActivity extends BaseActivity {


    /**
     * Two screen styles, full screen or with a toolbar.
     */
    public enum UIStyle {
        FULL_SCREEN,
        TOOLBAR_NAVIGATION
    }

    private ImageView ivBackground;

    /**
     * Starts this activity from any Context; the intent carries no extras, so onCreate has nothing
     * to read back.
     */
    public static void newInstance(Context context) {
        Intent starter = new Intent(context, TestActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_theme_test);
        Button btn1 = findViewById(R.id.btn1);
        Button btn2 = findViewById(R.id.btn2);
        btn1.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {

            }
        });
        btn2.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void doOnClick(View view) {

            }
        });
    }
}

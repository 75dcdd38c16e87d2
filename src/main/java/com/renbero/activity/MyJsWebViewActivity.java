/*
 * Hosts a MyJsWebViewFragment inside R.id.my_content. The four newInstance overloads put the URL,
 * the title-bar flag, an optional scene, an AI file path and a cable-mode flag into extras, and
 * onCreate passes all of them to the fragment. A non-empty AI file path turns on full-screen mode
 * before super.onCreate. The back key is passed to the fragment only when a scene extra was
 * supplied. Receiving a ToAiEvent closes the screen.
 */
package com.renbero.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.renbero.R;
import com.renbero.event.ToAiEvent;
import com.renbero.fragment.MyJsWebViewFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyJsWebViewActivity extends BaseActivity {

    /**
     * This key is shared by the launcher and onCreate. A non-empty value also switches the screen
     * to full-screen mode.
     */
    public static final String AI_FILE_PATH = "ai_file_path";

    /**
     * Starts with the title bar hidden and no scene, so the back key keeps its default behaviour.
     */
    public static void newInstance(Context context, String url) {
        Intent intent = new Intent(context, MyJsWebViewActivity.class);
        intent.putExtra("show_web_url", url);
        intent.putExtra("extra_show_title_bar", false);
        context.startActivity(intent);
    }

    /**
     * isBand is stored under the cable-mode key. Overloads that omit it fall back to true in
     * onCreate.
     */
    public static void newInstance(Context context, String url, String aiFilePath, boolean isBand) {
        Intent intent = new Intent(context, MyJsWebViewActivity.class);
        intent.putExtra("show_web_url", url);
        intent.putExtra("extra_show_title_bar", false);
        intent.putExtra(AI_FILE_PATH, aiFilePath);
        intent.putExtra("extra_cable_mode", isBand);
        context.startActivity(intent);
    }

    public static void newInstance(Context context, String url, boolean isShowTitle) {
        Intent intent = new Intent(context, MyJsWebViewActivity.class);
        intent.putExtra("show_web_url", url);
        intent.putExtra("extra_show_title_bar", isShowTitle);
        context.startActivity(intent);
    }

    public static void newInstance(Context context, String url, boolean isShowTitle, String scene) {
        Intent intent = new Intent(context, MyJsWebViewActivity.class);
        intent.putExtra("show_web_url", url);
        intent.putExtra("extra_show_title_bar", isShowTitle);
        intent.putExtra("extra_web_view_scene", scene);
        context.startActivity(intent);
    }

    private MyJsWebViewFragment jsWebViewFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        String aiFilePath = getIntent().getStringExtra(AI_FILE_PATH);
        // A null or empty path leaves the normal window mode unchanged.
        if (!TextUtils.isEmpty(aiFilePath)) {
            setFullScreenMode(true);
        }
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_js_webview);
        String scene = getIntent().getStringExtra("extra_web_view_scene");
        // When the extra is missing, the default is true, so the three overloads without isBand
        // run in cable mode.
        boolean cableMode = getIntent().getBooleanExtra("extra_cable_mode", true);
        jsWebViewFragment = MyJsWebViewFragment.newInstance(getIntent().getStringExtra("show_web_url"),
                getIntent().getBooleanExtra("extra_show_title_bar", false), scene, aiFilePath, cableMode);
        getSupportFragmentManager().beginTransaction().add(R.id.my_content, jsWebViewFragment).commit();
    }

    @Override
    public void onBackPressed() {
        String entryPoint = getIntent().getStringExtra("extra_web_view_scene");
        // Without a scene, the default back handling closes the activity. With one, the fragment
        // decides what happens through dealOnBackPressed.
        if (!TextUtils.isEmpty(entryPoint) && jsWebViewFragment != null) {
            jsWebViewFragment.dealOnBackPressed();
        } else {
            super.onBackPressed();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ToAiEvent event) {
       finish();
    }
}

package com.renbero.web;

import com.renbero.ScreenTestBase;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.renbero.AppTestSupport;
import com.google.gson.Gson;
import com.renbero.R;
import com.renbero.activity.HomeActivity;
import com.renbero.base.MyApplication;
import com.renbero.bean.RegisterParam;
import com.renbero.bean.SendVerifyCodeParam;
import com.renbero.task.RemoteTask;
import com.renbero.util.CommonUtil;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Web screens opened as the app opens them; the page's side of the bridge is played through the JsBridge stand-in. */
@RunWith(RobolectricTestRunner.class)
public abstract class WebTestBase extends ScreenTestBase {
    static Intent nextIntent(Activity from, Class<?> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen opened from " + from, intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static BridgeWebView web(Activity a) {
        return a.findViewById(R.id.wv_web_view);
    }

    /** The page calls a native handler and gets its answer (null when the handler doesn't answer). */
    static String call(BridgeWebView web, String handler, String data) {
        String[] answer = {null};
        assertTrue("no handler " + handler, web.handleFromPage(handler, data, d -> answer[0] = d));
        idle();
        return answer[0];
    }

    /** The page has loaded (the bridge's page side goes in and waiting native calls are sent). */
    static void pageLoaded(BridgeWebView web) {
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        idle();
    }

    /** Runs the main looper (its clock too: some libraries post with a delay) until the condition holds. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /** The home screen, as LoadingActivity opens it. */
    HomeActivity home() {
        return start(HomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
    }
}

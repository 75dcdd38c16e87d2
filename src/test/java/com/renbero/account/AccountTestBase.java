package com.renbero.account;

import com.renbero.ScreenTestBase;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.gson.Gson;
import com.renbero.AppTestSupport;
import com.renbero.base.MyApplication;
import com.renbero.bean.RegisterParam;
import com.renbero.bean.SendVerifyCodeParam;
import com.renbero.common.OnSingleClickListener;
import com.renbero.task.RemoteTask;
import com.renbero.util.CommonUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Screens followed as the app opens them, views clicked as a user would, the stub server behind. */
@RunWith(RobolectricTestRunner.class)
public abstract class AccountTestBase extends ScreenTestBase {
    private static final AtomicInteger SEQ = new AtomicInteger((int) (System.nanoTime() % 1000000000));

    static String uniquePhone() {
        return "55501" + SEQ.incrementAndGet();
    }

    static String uniqueEmail() {
        return "user" + SEQ.incrementAndGet() + "@mail.example";
    }

    static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    /** Types into a field the user can see: one hidden on the screen fails the test. */
    static void type(Activity a, int id, String text) {
        TextView field = a.findViewById(id);
        assertTrue(a.getResources().getResourceEntryName(id) + " is hidden", field.isShown());
        field.setText(text);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void agree(Activity login) {
        ((CheckBox) login.findViewById(com.renbero.R.id.login_agreement_cb)).setChecked(true);
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static String str(int id) {
        return MyApplication.getAppContext().getString(id);
    }

    /** Runs the main looper until the condition holds (work done on other threads posts back). */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
    }

    /** An account made through the app's own requests: e-mail code, then sign-up with a password. */
    static void signUp(String email, String password) {
        SendVerifyCodeParam send = new SendVerifyCodeParam();
        send.setEmail(email);
        RemoteTask.sendVerifyCode(MyApplication.getAppContext(), new Gson().toJson(send)).toBlocking().first();
        RegisterParam param = new RegisterParam();
        param.setEmail(email);
        param.setPassword(password);
        param.setVerifyCode(AppTestSupport.codeFor(email));
        RemoteTask.registerOrLogin(MyApplication.getAppContext(), new Gson().toJson(param)).toBlocking().first();
    }

    /** The token the server gives for this e-mail and password (login with them works). */
    static String loginToken(String email, String password) {
        RegisterParam param = new RegisterParam();
        param.setEmail(email);
        param.setPassword(password);
        return RemoteTask.registerOrLogin(MyApplication.getAppContext(), new Gson().toJson(param)).toBlocking().first().getToken();
    }

    /** The app holds a signed-up user who gave a nickname, as after a login. */
    static void loggedIn(String email) {
        signUp(email, "secret1");
        MyApplication.getApplication().getAppBaseInfo().setToken(loginToken(email, "secret1"));
        AppTestSupport.giveNickname(email.substring(0, email.indexOf('@')));
        CommonUtil.setBaseInfo(RemoteTask.getUserInfoV3(MyApplication.getAppContext()).toBlocking().first());
    }
}

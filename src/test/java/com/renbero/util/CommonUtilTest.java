/*
 * Exercises CommonUtil's static helpers and LocalWebUtil on a plain Activity under the app's own
 * MyApplication. Tests that need a logged-in user call storeUser, which writes a token and a
 * Gson-serialised LoginRespData into the app's base info. Without that call, loginCheck treats the
 * user as logged out. Started screens are read back from the activity's shadow. The default time
 * zone is saved before each test and restored after, because serverTimesAreShownInTheLocalZone
 * changes it for the whole JVM.
 */
package com.renbero.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.renbero.activity.MyJsWebViewActivity;
import com.renbero.activity.PhoneLoginActivity;
import com.renbero.base.MyApplication;
import com.renbero.bean.LoginRespData;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The rules of CommonUtil the jobs rest on: link routes, the login check, the
 * running-order check before a purchase, server times, and the offline H5 bundle.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class CommonUtilTest {
    /**
     * A bare platform Activity is enough as the context and starter, and its shadow records every
     * intent it starts.
     */
    private Activity activity;
    private TimeZone defaultZone;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // TimeZone.setDefault affects every later test in the same JVM, so the original zone is
        // kept for tearDown.
        defaultZone = TimeZone.getDefault();
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(defaultZone);
    }

    /**
     * A memberStatus of 0 or less leaves the member null; a positive value attaches a member with
     * that status. Each call overwrites the token and user stored by the previous one.
     */
    private static void storeUser(int memberStatus) {
        LoginRespData user = new LoginRespData();
        user.setUserId("12");
        user.setNickName("Li");
        if (memberStatus > 0) {
            LoginRespData.MemberBean member = new LoginRespData.MemberBean();
            member.setStatus(memberStatus);
            user.setMember(member);
        }
        MyApplication.getApplication().getAppBaseInfo().setToken("token-1");
        MyApplication.getApplication().getAppBaseInfo().setUserInfoStr(new Gson().toJson(user));
    }

    @Test
    public void webLinksOpenTheWebScreenAndOrderLinksAreDropped() {
        // A web link returns true and starts the web screen with the URL passed unchanged in
        // show_web_url.
        assertTrue(CommonUtil.dealRoutUrl(activity, "https://h5.app.example/pages/tabBar/Rank/index",
                null, null, null, null, null));
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyJsWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://h5.app.example/pages/tabBar/Rank/index", web.getStringExtra("show_web_url"));

        // The order-detail link, the empty string and the tel: link all return false, and the
        // final null check shows none of them started anything.
        assertFalse(CommonUtil.dealRoutUrl(activity, "renbero://order_detail?fixContractId=1&askId=2&contractId=3",
                null, null, null, null, null));
        assertFalse(CommonUtil.dealRoutUrl(activity, "", null, null, null, null, null));
        assertFalse(CommonUtil.dealRoutUrl(activity, "tel:123", null, null, null, null, null));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void loginCheckOpensTheLoginScreenWhenLoggedOutAndGoesOnWhenLoggedIn() {
        final List<String> done = new ArrayList<>();
        // While logged out the callback does not run. Instead login opens with
        // extra_check_not_enough set to true, and the application's check-login flag is raised.
        CommonUtil.loginCheck(activity, () -> done.add("next"));
        assertTrue(done.isEmpty());
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(PhoneLoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(login.getBooleanExtra("extra_check_not_enough", false));
        assertTrue(MyApplication.getApplication().isCheckLoginTag());

        // Status 0 gives a user with no member. A stored token and user are enough for the
        // callback to run at once and for no screen to start.
        storeUser(0);
        CommonUtil.loginCheck(activity, () -> done.add("next"));
        assertEquals(1, done.size());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aRunningMembershipOrderBlocksANewPurchase() {
        final List<Integer> answers = new ArrayList<>();
        // The handler is on the main looper, so idling after each call delivers that call's answer
        // before the next check. This keeps the answers in call order.
        Handler handler = new Handler(Looper.getMainLooper());

        // Member status 1 counts as a running order and yields the answer 1. Status 2, below, does
        // not count and yields 0.
        storeUser(1);
        assertTrue(CommonUtil.haveOrder());
        CommonUtil.checkHaveOrder(activity, answers::add, handler);
        shadowOf(Looper.getMainLooper()).idle();

        storeUser(2);
        assertFalse(CommonUtil.haveOrder());
        CommonUtil.checkHaveOrder(activity, answers::add, handler);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, answers.size());
        assertEquals(1, (int) answers.get(0));
        assertEquals(0, (int) answers.get(1));
    }

    @Test
    public void serverTimesAreShownInTheLocalZone() {
        // In +08:00, 20:00 on 1 March moves to 2 March. That happens only if the input is read in
        // a zone at least four hours behind +08:00; read as UTC, for example, it becomes 04:00 on
        // 2 March.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+08:00"));
        assertEquals("03/02/2024", CommonUtil.transformLocalTime("2024-03-01 20:00:00", "MM/dd/yyyy"));
        // Null input gives an empty string, and text that cannot be parsed comes back unchanged.
        assertEquals("", CommonUtil.transformLocalTime(null, "MM/dd/yyyy"));
        assertEquals("soon", CommonUtil.transformLocalTime("soon", "MM/dd/yyyy"));
    }

    @Test
    public void h5PagesComeFromTheOfflineBundleOnceItIsUnzipped() throws Exception {
        String page = "https://h5.app.example/pages/tabBar/Rank/index?x=1";
        // Before the entry file exists, a page URL stays remote and unchanged.
        LocalWebUtil.LocalWebPath before = LocalWebUtil.getLocalPath(page);
        assertFalse(before.isLocal());
        assertEquals(page, before.getUrl());

        // Creating an empty entry file is enough to switch pages to local; its content is not read
        // here.
        File entry = LocalWebUtil.getBundleEntry();
        assertTrue(entry.getParentFile().mkdirs() || entry.getParentFile().isDirectory());
        assertTrue(entry.createNewFile());

        LocalWebUtil.LocalWebPath after = LocalWebUtil.getLocalPath(page);
        assertTrue(after.isLocal());
        assertEquals("file://" + entry.getAbsolutePath() + "#/pages/tabBar/Rank/index?x=1", after.getUrl());
        // A URL on an unrelated host stays remote even though the bundle is present.
        assertEquals("https://chat.example/support-chat", LocalWebUtil.getLocalPath("https://chat.example/support-chat").getUrl());
    }
}

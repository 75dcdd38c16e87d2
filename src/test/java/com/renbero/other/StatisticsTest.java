/*
 * Checks that usage events reach the local test server's log and that slow HTTP answers are stored
 * as records. The server is started before each test. The first test drives the phone-login screen
 * through its whole lifecycle and matches text in the log. The second calls MyRxHttpResultFun
 * directly with back-dated start times and reads the record string it leaves in
 * SharedPreferencesUtil.
 */
package com.renbero.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.renbero.AppTestSupport;
import com.renbero.R;
import com.renbero.activity.PhoneLoginActivity;
import com.renbero.task.MyRxHttpResultFun;
import com.renbero.task.RxHttpResult;
import com.renbero.util.SharedPreferencesUtil;

import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Usage statistics go to the server's log (and Umeng); slow answers are recorded. */
@RunWith(RobolectricTestRunner.class)
public class StatisticsTest {

    @Before
    public void setUp() {
        AppTestSupport.startServer();
    }

    @Test
    public void screenEventsAndPageTimeReachTheServerLog() {
        // setup() runs create, start and resume, so the page-show event must already be in the log
        // when it returns.
        ActivityController<PhoneLoginActivity> login = Robolectric.buildActivity(PhoneLoginActivity.class).setup();
        assertTrue(AppTestSupport.serverLog().contains("\"funcKey\":\"page_show_phone_login\""));
        login.get().findViewById(R.id.login_by_password_tv).performClick();
        assertTrue(AppTestSupport.serverLog().contains("\"funcKey\":\"click_change_login_mode\""));

        login.get().findViewById(R.id.back_img).performClick();
        // Destroy has to run before the check below. The pattern needs funcValue on the same log
        // line as the funcKey (no newline between them), holding an escaped JSON object with a
        // whole-number pageViewTime.
        login.pause().stop().destroy();
        // BaseActivity times the page from onCreate to onDestroy
        assertTrue(Pattern.compile("\"funcKey\":\"view_com\\.renbero\\.activity\\.PhoneLoginActivity\"[^\\n]*"
                + "\"funcValue\":\"\\{\\\\\"pageViewTime\\\\\":\\d+}\"").matcher(AppTestSupport.serverLog()).find());
    }

    @Test
    public void answersSlowerThanThreeSecondsAreRecorded() {
        // The key is emptied first, so the record count read later covers only the calls made in
        // this test.
        SharedPreferencesUtil.putString("long_time_request2", "");
        RxHttpResult<String> answer = new RxHttpResult<>(200, "done", "success");
        // A start 500 ms in the past is not recorded and the data passes through unchanged. The
        // calls below start 4000 and 9000 ms back and are recorded.
        assertEquals("done", new MyRxHttpResultFun<String>(System.currentTimeMillis() - 500, 1).call(answer).toBlocking().single());
        assertEquals("", SharedPreferencesUtil.getString("long_time_request2", ""));

        // Nothing subscribes here, so the record must be written inside call itself.
        new MyRxHttpResultFun<String>(System.currentTimeMillis() - 4000, 1).call(answer);
        // A failing answer with code 500 is recorded too, so whether an answer is stored depends
        // on its elapsed time, not on its code.
        new MyRxHttpResultFun<String>(System.currentTimeMillis() - 9000, 2).call(new RxHttpResult<>(500, null, "failed"));
        String[] record = SharedPreferencesUtil.getString("long_time_request2", "").split("\n");
        assertEquals(2, record.length);
        // Records are joined by newlines in call order, and the second constructor argument
        // appears after url_is_. useTime_4\d{3} accepts 4000 to 4999 ms, which leaves up to 999 ms
        // for the test itself to run.
        assertTrue(record[0], record[0].matches("happen_time==.*_url_is_1_useTime_4\\d{3}_uuid==_null"));
        assertTrue(record[1], record[1].matches("happen_time==.*_url_is_2_useTime_9\\d{3}_uuid==_null"));
    }
}

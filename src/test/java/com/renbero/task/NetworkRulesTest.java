/*
 * Checks how RxHttpResultFun maps answers and how ServerSetting rewrites URLs. A 200 answer yields
 * its data. The other codes tried yield an HttpServerError carrying the code and message, and some
 * of them also post a ReLoginEvent on the default EventBus, which LoginWatcher counts.
 * ServerSetting is driven by a system property; the second test clears it to show that URLs then
 * pass through unchanged.
 */
package com.renbero.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.renbero.AppTestSupport;
import com.renbero.event.ReLoginEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.HttpUrl;
import rx.Observable;
import rx.observers.TestSubscriber;

/** The rules every request of the app rests on: the answer's code, and the server setting. */
@RunWith(RobolectricTestRunner.class)
public class NetworkRulesTest {

    public static class LoginWatcher {
        int relogins;

        @Subscribe
        public void onReLogin(ReLoginEvent event) {
            relogins++;
        }
    }

    @Before
    public void setUp() {
        AppTestSupport.startServer();
    }

    @Test
    public void answersGiveTheirDataOrAServerErrorAndAnExpiredSessionAsksForLogin() {
        LoginWatcher watcher = new LoginWatcher();
        EventBus.getDefault().register(watcher);

        TestSubscriber<String> ok = new TestSubscriber<>();
        Observable.just(new RxHttpResult<>(200, "data", null)).flatMap(new RxHttpResultFun<>()).subscribe(ok);
        ok.assertValue("data");

        // Three failing codes are tried but two relogins are expected, so exactly two of 500, 3007
        // and 401 must post a ReLoginEvent.
        for (int code : new int[]{500, 3007, 401}) {
            TestSubscriber<String> failed = new TestSubscriber<>();
            Observable.just(new RxHttpResult<String>(code, null, "no")).flatMap(new RxHttpResultFun<>()).subscribe(failed);
            HttpServerError error = (HttpServerError) failed.getOnErrorEvents().get(0);
            assertEquals(code, error.getErrorCode());
            assertEquals("no", error.getMessage());
        }
        assertEquals(2, watcher.relogins);
    }

    @Test
    public void theServerSettingTakesEveryHostAndKeepsPathAndQuery() {
        HttpUrl url = HttpUrl.parse("https://gateway.appvendor.example/api-tiny-saas/album/photo/7?pageNum=2&pageSize=30");
        HttpUrl redirected = ServerSetting.redirect(url);
        assertEquals("127.0.0.1", redirected.host());
        assertEquals("http", redirected.scheme());
        assertEquals("/api-tiny-saas/album/photo/7", redirected.encodedPath());
        assertEquals("pageNum=2&pageSize=30", redirected.encodedQuery());

        // Clearing the property switches redirection off: redirect returns an equal URL and isSet
        // reports false.
        System.clearProperty(ServerSetting.PROPERTY);
        assertEquals(url, ServerSetting.redirect(url));
        assertTrue(!ServerSetting.isSet());
    }
}

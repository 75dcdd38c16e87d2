/*
 * Runs RetryHandler and CommonSubscriber against the stub server for a freshly registered user.
 * The first test feeds retryWhen an Observable that fails with a 401 HttpServerError on its first
 * subscription and succeeds on the next, then one that fails with a 500. The second sends a
 * retrofit 401 straight to CommonSubscriber.
 */
package com.ai.renbero.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.ai.renbero.base.AiProperty;
import com.ai.renbero.common.RetryHandler;
import com.renbero.AppTestSupport;
import com.renbero.activity.HomeActivity;
import com.renbero.activity.PhoneLoginActivity;
import com.renbero.base.HostInteractCallback;
import com.renbero.base.MyApplication;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

import rx.Observable;
import rx.observers.TestSubscriber;

/** The AI module's requests log in to the AI platform again when it answers 401, then retry. */
@RunWith(RobolectricTestRunner.class)
public class RetryLoginTest {

    @Test
    public void an401LogsInOnTheServerKeepsTheTokenAndRetriesOtherFailuresEnd() {
        AppTestSupport.startServer();
        AppTestSupport.loginAsNewUser();
        HostInteractCallback.install(MyApplication.getApplication());
        // startServer cleared AiProperty's singleton, so no AI token exists before the 401.
        assertNull(AiProperty.getInstance().getAiToken());

        AtomicInteger calls = new AtomicInteger();
        TestSubscriber<String> retried = new TestSubscriber<>();
        // defer re-runs the lambda on each subscription, so the counter tells the first attempt
        // from the retry.
        Observable.defer(() -> calls.getAndIncrement() == 0
                        ? Observable.<String>error(new HttpServerError("", "expired", 401))
                        : Observable.just("answer"))
                .retryWhen(new RetryHandler()).subscribe(retried);
        retried.assertValue("answer");
        // Two subscriptions means the failing one plus exactly one retry, after which an AI token
        // is stored.
        assertEquals(2, calls.get());
        assertNotNull(AiProperty.getInstance().getAiToken());

        TestSubscriber<String> failed = new TestSubscriber<>();
        Observable.<String>error(new HttpServerError("", "broken", 500)).retryWhen(new RetryHandler()).subscribe(failed);
        // The 500 is not swallowed: the subscriber gets an HttpServerError with code 1002 that
        // keeps the server's message.
        HttpServerError error = (HttpServerError) failed.getOnErrorEvents().get(0);
        assertEquals(1002, error.getErrorCode());
        assertEquals("broken", error.getMessage());
    }

    @Test
    public void a401ThatReachesTheSubscriberLogsTheUserOut() {
        AppTestSupport.startServer();
        AppTestSupport.loginAsNewUser();
        // A running screen through which the test reads the start of the login screen.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Observable.<String>error(new HttpException(Response.error(401, ResponseBody.create(null, ""))))
                .subscribe(new CommonSubscriber<>());
        // The 401 empties the app's token and opens phone login.
        assertEquals("", MyApplication.getApplication().getAppBaseInfo().getToken());
        assertEquals(PhoneLoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}

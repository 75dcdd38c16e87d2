/*
 * Sends form posts, JSON posts, gets and a file upload through HttpRequestEntity.Builder to the
 * stub server that setUp starts, and checks the parsed answers and the server's log. Each call
 * gets its own Answer, whose latch the test waits on because the reply arrives on another thread.
 * The failure test shows that a call the server refuses still gives a parsed body to onFailure,
 * while an HTTP error gives null.
 */
package com.renbero.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.renbero.AppTestSupport;
import com.renbero.task.request.HttpRequestEntity;
import com.renbero.task.request.JSONResponseData;
import com.renbero.task.request.RequestResponseListener;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The older HTTP helper (nothing in the app calls it) from its public calls: the
 * HttpRequestEntity builders send through RetrofitManager to the renbero.server server.
 */
@RunWith(RobolectricTestRunner.class)
public class RetrofitManagerTest {

    /**
     * data is left as Object, so it holds whatever the JSON parser makes of the field: true for
     * the log call, a Map for object answers.
     */
    public static class Resp extends JSONResponseData {
        Object data;
    }

    /** Waits for the answer: Retrofit calls back on its own thread here. */
    static class Answer implements RequestResponseListener<Resp> {
        /**
         * Counted down once by either callback, after value and ok are set, so the thread
         * returning from await sees both.
         */
        final CountDownLatch done = new CountDownLatch(1);
        Resp value;
        /**
         * Stays false when onFailure answers.
         */
        boolean ok;

        @Override
        public void onSuccess(Resp resp) {
            value = resp;
            ok = true;
            done.countDown();
        }

        @Override
        public void onFailure(Resp resp) {
            value = resp;
            done.countDown();
        }

        Answer await() throws InterruptedException {
            // Fails the test after 20 seconds without either callback.
            assertTrue("no answer", done.await(20, TimeUnit.SECONDS));
            return this;
        }
    }

    @Before
    public void setUp() {
        AppTestSupport.startServer();
    }

    @Test
    public void postGetAndUploadReachTheServer() throws Exception {
        Answer form = new Answer();
        // The form parameters reach the server as the funcKey and funcValue fields found in its
        // log.
        new HttpRequestEntity.Builder("api-user/func/log", Resp.class)
                .addParameter("funcKey", "legacy_form").addParameter("funcValue", "1").onResponse(form).buildPost();
        assertTrue(form.await().ok);
        assertEquals(0, form.value.getCode());
        assertEquals(true, form.value.data);
        assertTrue(AppTestSupport.serverLog().contains("\"funcKey\":\"legacy_form\""));

        // setJsonBody together with a body string sends that JSON text as the request body.
        Answer json = new Answer();
        new HttpRequestEntity.Builder("api-user/func/log", Resp.class).setJsonBody(true)
                .setJsonBodyStr("{\"funcKey\":\"legacy_json\"}").onResponse(json).buildPost();
        assertTrue(json.await().ok);
        assertTrue(AppTestSupport.serverLog().contains("\"funcKey\":\"legacy_json\""));

        Answer get = new Answer();
        new HttpRequestEntity.Builder("api-tiny-saas/app/version/last", Resp.class).onResponse(get).buildGet();
        assertTrue(get.await().ok);
        // The version endpoint answers 1.0.0 inside its data object.
        assertEquals("1.0.0", ((Map<?, ?>) get.value.data).get("version"));

        // A three-byte temporary file; the server answers with the name it received, which must be
        // the file's own name.
        File file = File.createTempFile("scrap", ".png");
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        Answer upload = new Answer();
        new HttpRequestEntity.Builder("api-tiny-saas/file/upload", Resp.class).onResponse(upload)
                .buildUpLoad(file.getPath(), "file");
        assertTrue(upload.await().ok);
        assertEquals(file.getName(), ((Map<?, ?>) upload.value.data).get("fileName"));
    }

    @Test
    public void failuresGoToTheListener() throws Exception {
        // a refused call: its parsed answer with the server's code and tip
        Answer refused = new Answer();
        // showTipToast(false) keeps the refusal quiet; without a login the join is refused with
        // code 401 and its tip.
        new HttpRequestEntity.Builder("api-tiny-saas/company/join", Resp.class).showTipToast(false)
                .addParameter("invitationCode", "X").onResponse(refused).buildPost();
        assertFalse(refused.await().ok);
        assertEquals(401, refused.value.getCode());
        assertEquals("please log in", refused.value.getTip());

        // an HTTP error: no answer to parse
        Answer missing = new Answer();
        // An unknown path fails at the HTTP level, so onFailure gets null instead of a parsed
        // body.
        new HttpRequestEntity.Builder("api-none/nothing", Resp.class).showTipToast(false).onResponse(missing).buildGet();
        assertFalse(missing.await().ok);
        assertNull(missing.value);
    }
}

/*
 * Drives the bridge handlers a page can call on a report page opened with a title bar, then back
 * handling, saving a snapshot to the gallery, sharing one by mail, the offline refresh button and
 * closing. openReport opens the page from home. mainFrame builds a proxy WebResourceRequest so the
 * web client's error callback can be driven directly. openedWeb drains the started intents and
 * reports whether any of them was a web screen.
 */
package com.renbero.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Environment;
import android.util.Base64;
import android.view.View;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.widget.Button;
import android.widget.TextView;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.renbero.AppTestSupport;
import com.renbero.R;
import com.renbero.activity.MyJsWebViewActivity;
import com.renbero.base.MyApplication;
import com.renbero.common.BusinessUrl;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The bridge handlers a page calls, back handling and the offline state, on a report page opened with a title bar. */
public class WebRulesTest extends WebTestBase {

    private MyJsWebViewActivity openReport(Activity from) {
        // The true flag and the reports type give a visible title bar showing the business-report
        // title, as handlersAndBack checks.
        MyJsWebViewActivity.newInstance(from, BusinessUrl.MY_FEEDBACK_URL, true, "web_view_type_reports");
        return next(from, MyJsWebViewActivity.class);
    }

    /**
     * A dynamic proxy: getUrl gives the feedback page, headers are empty and the method is GET.
     * Among boolean methods, only isForMainFrame returns true, so isRedirect, for example, is
     * false. Every other method returns null.
     */
    private static WebResourceRequest mainFrame() {
        return (WebResourceRequest) Proxy.newProxyInstance(WebResourceRequest.class.getClassLoader(),
                new Class<?>[]{WebResourceRequest.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getUrl":
                            return Uri.parse(BusinessUrl.MY_FEEDBACK_URL);
                        case "getRequestHeaders":
                            return java.util.Collections.emptyMap();
                        case "getMethod":
                            return "GET";
                        default:
                            return method.getReturnType() == boolean.class ? method.getName().equals("isForMainFrame") : null;
                    }
                });
    }

    /** Whether a web screen was opened since the last look (takes every started screen off the list). */
    private static boolean openedWeb(Activity a) {
        boolean web = false;
        // Drains the whole queue rather than stopping at the first match, so the next look starts
        // from an empty list.
        for (Intent i; (i = shadowOf(a).getNextStartedActivity()) != null; ) {
            web |= i.getComponent() != null && MyJsWebViewActivity.class.getName().equals(i.getComponent().getClassName());
        }
        return web;
    }

    @Test
    public void handlersAndBack() {
        Activity from = home();
        MyJsWebViewActivity page = openReport(from);
        BridgeWebView web = web(page);
        assertEquals(View.VISIBLE, page.findViewById(R.id.title_rl).getVisibility());
        assertEquals(page.getString(R.string.business_report), ((TextView) page.findViewById(R.id.title_tv)).getText().toString());

        // links: an empty one is ignored; a file opens on the file host
        openedWeb(page); // the home screen's own requests (camera permission) aren't the page's
        // An empty url and a missing url are both ignored and open nothing.
        call(web, "openUrl", "{\"url\":\"\"}");
        call(web, "openUrl", "{}");
        assertFalse(openedWeb(page));
        // A relative path is opened on the file host: doc/a.pdf becomes that host's /doc/a.pdf.
        call(web, "openFileUrl", "{\"url\":\"doc/a.pdf\"}");
        assertEquals("https://web-pages.example/doc/a.pdf", nextIntent(page, MyJsWebViewActivity.class).getStringExtra("show_web_url"));

        // refreshList reloads the pages showing that URL only
        call(web, "refreshList", "{\"url\":\"other/page\"}");
        assertEquals(0, shadowOf(web).getReloadInvocations());
        // The reload count moves from 0 to 1 only for this URL, so the first call left the page
        // alone.
        call(web, "refreshList", "{\"url\":\"feedback/entry\"}");
        assertEquals(1, shadowOf(web).getReloadInvocations());

        // uploadEvent sends the eventId found under param to the server log as the funcKey.
        call(web, "uploadEvent", "{\"param\":{\"eventId\":\"click_web_rules\"}}");
        assertTrue(AppTestSupport.serverLog().contains("\"funcKey\":\"click_web_rules\""));
        // eventChannel stores the albumFileUuid found under data in the application.
        call(web, "eventChannel", "{\"data\":{\"albumFileUuid\":\"uuid-7\"}}");
        assertEquals("uuid-7", MyApplication.getApplication().getAlbumFileUuid());
        assertTrue(Integer.parseInt(call(web, "getStatusHeight", "")) >= 0);
        // With no capture made, getAiDetectImg answers with an empty string.
        assertEquals("", call(web, "getAiDetectImg", ""));

        // shareApp: nothing without data, the "not enough" dialog with it
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        call(web, "shareApp", "");
        // The latest dialog is unchanged, so shareApp without data showed nothing.
        assertSame(before, ShadowDialog.getLatestDialog());
        call(web, "shareApp", "{\"type\":1,\"url\":\"https://h5.app.example/s/2\"}");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.share_rl) != null);
        // Dismissed so the later dialog checks in this test see only dialogs opened after this
        // point.
        ShadowDialog.getLatestDialog().dismiss();

        // back: a page with history goes back, otherwise the screen closes
        shadowOf(web).setCanGoBack(true);
        // With history, back calls goBack once and keeps the screen open. Without history, the
        // back image finishes it.
        page.onBackPressed();
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        shadowOf(web).setCanGoBack(false);
        page.findViewById(R.id.back_img).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void snapshotOfflineAndClose() throws Exception {
        // Saving to the gallery needs READ_MEDIA_IMAGES, which is granted here.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        Activity from = home();
        MyJsWebViewActivity page = openReport(from);
        BridgeWebView web = web(page);

        File shot = new File(RuntimeEnvironment.getApplication().getCacheDir(), "shot.png");
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", shot);
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // An empty argument saves nothing, so the pictures folder stays missing or empty.
        call(web, "sendSnapshot", "{}");
        assertTrue(!pictures.exists() || pictures.list().length == 0);
        call(web, "sendSnapshot", "{\"snapshotUrl\":\"file://" + shot.getAbsolutePath() + "\"}");
        // Saving runs asynchronously. Exactly one file appears, saved as .jpg, followed by the
        // success toast.
        waitFor(() -> pictures.exists() && pictures.list().length == 1);
        assertTrue(pictures.list()[0].endsWith(".jpg"));
        assertEquals(page.getString(R.string.share_save_gallery_success), ShadowToast.getTextOfLatestToast());

        // share by mail with the page's snapshot: the page is asked for it, its answer is attached
        pageLoaded(web);
        // With screenshotType 1, choosing mail asks the page for a snapshot. The regex captures
        // the callback id, shaped java_cb_ followed by digits and underscores.
        call(web, "shareLink", "{\"type\":1,\"url\":\"https://h5.app.example/s/3\",\"screenshotType\":1}");
        ShadowDialog.getLatestDialog().findViewById(R.id.email_ll).performClick();
        Matcher ask = Pattern.compile("\"getSnapshot\",\"\",\"(java_cb_[0-9_]+)\"").matcher(shadowOf(web).getLastEvaluatedJavascript());
        assertTrue(shadowOf(web).getLastEvaluatedJavascript(), ask.find());
        // The answer is the PNG as Base64 without line breaks. responseFromPage must accept it,
        // and only then does the mail chooser start with an attachment.
        assertTrue(web.responseFromPage(ask.group(1), Base64.encodeToString(Files.readAllBytes(shot.toPath()), Base64.NO_WRAP)));
        Intent mail = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, mail.getAction());
        assertTrue(((Intent) mail.getParcelableExtra(Intent.EXTRA_INTENT)).hasExtra(Intent.EXTRA_STREAM));

        // offline: the page can't load, a Refresh button shows; tapping it hides it
        Button refresh = page.findViewById(R.id.load_refresh_btn);
        assertEquals(View.GONE, refresh.getVisibility());
        // The error callback is called directly with a main-frame request, as a failed page load
        // would trigger it.
        shadowOf(web).getWebViewClient().onReceivedError(web, mainFrame(), new WebResourceError() {
            @Override
            public int getErrorCode() {
                return -2;
            }

            @Override
            public CharSequence getDescription() {
                return "net::ERR_INTERNET_DISCONNECTED";
            }
        });
        assertEquals(View.VISIBLE, refresh.getVisibility());
        assertEquals("Refresh", refresh.getText().toString());
        Thread.sleep(2100); // the page reloads when it has not loaded for more than 2 s (real clock)
        // The tap hides the button again and reloads the page exactly once.
        refresh.performClick();
        assertEquals(View.GONE, refresh.getVisibility());
        assertEquals(1, shadowOf(web).getReloadInvocations());

        // closeWeb finishes the screen.
        call(web, "closeWeb", "");
        assertTrue(page.isFinishing());
    }
}

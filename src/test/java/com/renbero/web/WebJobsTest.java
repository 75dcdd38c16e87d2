/*
 * Runs web features end to end, using WebTestBase helpers to build screens, invoke bridge handlers
 * by name with a JSON string, and wait on the looper or a condition. It covers the Wiki tab's
 * bridge and guest login, the AI result page reached from a camera capture, a plain WebView page
 * with its WanZhuJSBridge interface, and the offline H5 bundle fetched by the splash and then used
 * by tabs. tabWeb finds a tab's web view by the URL in its fragment arguments rather than by
 * position.
 */
package com.renbero.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.ai.renbero.event.PictureCaptureEvent;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.renbero.AppTestSupport;
import com.renbero.R;
import com.renbero.activity.HomeActivity;
import com.renbero.activity.LoadingActivity;
import com.renbero.activity.MyJsWebViewActivity;
import com.renbero.activity.MyWebViewActivity;
import com.renbero.base.MyApplication;
import com.renbero.bean.LoginRespData;
import com.renbero.common.BusinessUrl;
import com.renbero.common.WebOpenJavaScriptInterface;
import com.renbero.event.RefreshMarketEvent;
import com.renbero.fragment.MyJsWebViewFragment;
import com.renbero.task.RemoteTask;
import com.renbero.util.LocalWebUtil;
import com.renbero.util.SharedPreferencesUtil;
import com.renbero.util.WebResUtil;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class WebJobsTest extends WebTestBase {

    /**
     * Tabs are told apart by their show_web_url argument. requireView needs the tab's view to
     * exist already, and the loop ends in an AssertionError when no tab carries the URL.
     */
    private static BridgeWebView tabWeb(HomeActivity home, String url) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyJsWebViewFragment && url.equals(f.requireArguments().getString("show_web_url"))) {
                return f.requireView().findViewById(R.id.wv_web_view);
            }
        }
        throw new AssertionError("no tab for " + url);
    }

    /** The Wiki tab's page asks for the user, opens a link and a share sheet; a guest login reaches it. */
    @Test
    public void webTabBridge() {
        AppTestSupport.loginAsNewUser();
        // The stored user is read back so the bridge's answer can be compared field by field.
        LoginRespData me = new Gson().fromJson(MyApplication.getApplication().getAppBaseInfo().getUserInfoStr(), LoginRespData.class);
        HomeActivity home = home();
        home.findViewById(R.id.menu_wiki).performClick();
        idle();
        BridgeWebView web = tabWeb(home, BusinessUrl.WIKI_URL);
        // A tab page is loaded with hideBack=1 and an appLang parameter appended after '?'.
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith(BusinessUrl.WIKI_URL + "?hideBack=1&appLang="));

        // getUserInfo answers with a JSON object carrying the stored token, user id and weight
        // type; the token must also be non-empty.
        JsonObject user = JsonParser.parseString(call(web, "getUserInfo", "")).getAsJsonObject();
        assertEquals(MyApplication.getApplication().getAppBaseInfo().getToken(), user.get("token").getAsString());
        assertTrue(user.get("token").getAsString().length() > 0);
        assertEquals(me.getUserId(), user.get("userId").getAsString());
        assertEquals(me.getWeightType(), user.get("weightType").getAsString());

        // openUrl starts the web screen with the exact URL given, query included.
        call(web, "openUrl", "{\"url\":\"" + BusinessUrl.WIKI_DETAIL_URL + "?id=3\"}");
        assertEquals(BusinessUrl.WIKI_DETAIL_URL + "?id=3",
                nextIntent(home, MyJsWebViewActivity.class).getStringExtra("show_web_url"));

        // shareLink with type 1 shows a share dialog that contains a link entry.
        call(web, "shareLink", "{\"type\":1,\"title\":\"Copper\",\"url\":\"https://h5.app.example/s/1\"}");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.link_ll));

        // The page is marked loaded first. The guest-login event must then reach it as evaluated
        // JavaScript calling setUserInfo.
        pageLoaded(web);
        EventBus.getDefault().post(new com.renbero.event.GuestLoginSuccess());
        idle();
        assertTrue(shadowOf(web).getLastEvaluatedJavascript().contains("\"setUserInfo\""));
    }

    /** A business capture opens the AI result page, which uploads the photo and hands the server's answer to the page. */
    @Test
    public void aiResultPage() throws Exception {
        // Both settings are made before the capture, so the result page takes the upload path from
        // the start.
        MyApplication.getApplication().getAppBaseInfo().setManualControlUpload(true);
        SharedPreferencesUtil.putInt("upload_mode", 1); // URL: upload, then recognise the uploaded URL
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "capture.jpg");
        // At 2400x1600 the photo is large enough that the page gets a scaled copy. The top-left
        // quarter, 1200x800, is filled so the image is not uniform.
        BufferedImage image = new BufferedImage(2400, 1600, BufferedImage.TYPE_INT_RGB);
        image.getGraphics().fillRect(0, 0, 1200, 800);
        ImageIO.write(image, "jpg", photo);

        HomeActivity home = home();
        // Posting the capture event makes home start the result page, which the next helper then
        // builds.
        EventBus.getDefault().post(new PictureCaptureEvent(photo.getAbsolutePath(), true));
        idle();
        MyJsWebViewActivity page = next(home, MyJsWebViewActivity.class);
        BridgeWebView web = web(page);
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith(BusinessUrl.AI_DETECT_URL));

        // By the time the page is built, the upload has finished and the current detect URL points
        // under /files/.
        String imageUrl = MyApplication.getApplication().getCurrentDetectUrl();
        assertTrue(imageUrl, imageUrl.contains("/files/"));
        // getData returns the server's 200 answer, enriched with the project name and with both
        // the local photo path and the uploaded URL.
        JsonObject result = JsonParser.parseString(call(web, "getData", "")).getAsJsonObject();
        assertEquals(200, result.get("code").getAsInt());
        JsonObject data = result.getAsJsonObject("data");
        assertTrue(data.has("subCategoryInfo"));
        assertEquals("similar", data.get("project").getAsString());
        assertEquals(photo.getAbsolutePath(), data.get("imagePath").getAsString());
        assertEquals(imageUrl, data.get("imageUrl").getAsString());
        // the page shows the photo it was sent; a large photo was sent scaled down
        String shown = call(web, "getAiDetectImg", "");
        // The page is shown a file URL, but not the original photo's, which means it got a
        // separate copy.
        assertTrue(shown.startsWith("file://") && !shown.equals("file://" + photo.getAbsolutePath()));

        pageLoaded(web);
        String js = shadowOf(web).getLastEvaluatedJavascript();
        // After loading, setGptImage is called with the uploaded file's name. For an upload URL
        // ending in /files/a.jpg, the JavaScript must contain "a.jpg".
        assertTrue(js, js.contains("\"setGptImage\"") && js.contains(imageUrl.substring(imageUrl.lastIndexOf('/') + 1)));
    }

    /** A plain page gets the user's query parameters; WanZhuJSBridge reloads or closes it. */
    @Test
    public void plainWebPage() throws Exception {
        HomeActivity home = home();
        // newInstance only records the start; next builds the page from that intent.
        MyWebViewActivity.newInstance(home, BusinessUrl.MARKET_INFO_URL);
        MyWebViewActivity page = next(home, MyWebViewActivity.class);
        assertFalse(page.findViewById(R.id.delete_img).isShown());
        WebView web = page.findViewById(R.id.my_web_view);
        String url = shadowOf(web).getLastLoadedUrl();
        // The user's query parameters are appended, starting with accountId, followed by language
        // and weightType.
        assertTrue(url, url.startsWith(BusinessUrl.MARKET_INFO_URL + "?accountId="));
        assertTrue(url, url.contains("&language=") && url.contains("&weightType="));

        // The object registered under the name WanZhuJSBridge is fetched from the shadow so its
        // methods can be called directly.
        WebOpenJavaScriptInterface js = (WebOpenJavaScriptInterface) shadowOf(web).getJavascriptInterface("WanZhuJSBridge");
        // true reloads the page once. After RefreshMarketEvent the last loaded URL is still the
        // original one. false closes the screen.
        js.refreshWebPage(true);
        idle();
        assertEquals(1, shadowOf(web).getReloadInvocations());
        EventBus.getDefault().post(new RefreshMarketEvent());
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        js.refreshWebPage(false);
        idle();
        assertTrue(page.isFinishing());
    }

    /** At start the app checks the H5 bundle, downloads and unzips it; pages then load from it. */
    @Test
    public void offlineBundle() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The download needs INTERNET, which Robolectric does not grant by default.
        shadowOf(app).grantPermissions(android.Manifest.permission.INTERNET);
        // FileDownloader downloads in its service: bind the app to a real one (Robolectric binds nothing by itself)
        FileDownloadService.SeparateProcessService service = Robolectric.setupService(FileDownloadService.SeparateProcessService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, FileDownloadService.SeparateProcessService.class),
                service.onBind(new Intent(app, FileDownloadService.SeparateProcessService.class)));
        MyApplication.getApplication().setPrivacyAgreed(true);
        // The entry path is known before any download, but the file does not exist yet.
        assertNotNull(LocalWebUtil.getBundleEntry());
        assertFalse(LocalWebUtil.getBundleEntry().exists());

        LoadingActivity loading = start(LoadingActivity.class, new Intent(app, LoadingActivity.class));
        // Download and unzip run asynchronously, so waitFor polls until a version file has been
        // written.
        waitFor(() -> WebResUtil.readVersionFromFilePath() != null);
        // The stored version must equal the one the server's update query reports.
        assertEquals(RemoteTask.queryHtmlUpdateTips(app).toBlocking().first().getVersion(), WebResUtil.readVersionFromFilePath());
        assertTrue(LocalWebUtil.getBundleEntry().isFile());

        HomeActivity home = next(loading, HomeActivity.class);
        // the next start finds the same version and downloads nothing
        int downloads = AppTestSupport.serverLog().split("GET /h5/web.zip").length;
        start(LoadingActivity.class, new Intent(app, LoadingActivity.class));
        // The real-time sleep plus idling gives a second download time to reach the server log if
        // one were started.
        Thread.sleep(300);
        idle();
        assertEquals(downloads, AppTestSupport.serverLog().split("GET /h5/web.zip").length);

        // With the bundle present, the rank tab loads the file entry plus '#', the page path, and
        // the tab parameters.
        String url = shadowOf(tabWeb(home, BusinessUrl.RANK_URL)).getLastLoadedUrl();
        assertTrue(url, url.startsWith("file://" + LocalWebUtil.getBundleEntry().getAbsolutePath()
                + "#/pages/tabBar/Rank/index?hideBack=1&appLang="));
    }
}

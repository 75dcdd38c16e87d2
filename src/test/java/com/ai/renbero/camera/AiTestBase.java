package com.ai.renbero.camera;

import com.renbero.ScreenTestBase;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.os.Looper;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.ai.renbero.base.AiProperty;
import com.ai.renbero.bean.AllPhotoImgRespData;
import com.ai.renbero.fragment.AiCameraFragment;
import com.google.gson.Gson;
import com.renbero.AppTestSupport;
import com.renbero.activity.HomeActivity;
import com.renbero.base.MyApplication;
import com.renbero.bean.SendVerifyCodeParam;
import com.renbero.dialog.CommonProgressDialog;
import com.renbero.task.RemoteTask;
import com.renbero.util.VerifyCodeLoginUtil;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The AI camera as a new user meets it: logged in, HomeActivity open on its camera tab, the stub server behind. */
@RunWith(RobolectricTestRunner.class)
public abstract class AiTestBase extends ScreenTestBase {
    private static final AtomicInteger SEQ = new AtomicInteger((int) (System.nanoTime() % 100000));

    /** A new user signs in by phone and SMS code through the app's own login code. */
    static void loginAsNewUser() {
        String phone = "55502" + SEQ.incrementAndGet();
        SendVerifyCodeParam send = new SendVerifyCodeParam();
        send.setPhoneCountry("1");
        send.setPhoneNumber(phone);
        RemoteTask.sendVerifyCode(MyApplication.getAppContext(), new Gson().toJson(send)).toBlocking().first();
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        VerifyCodeLoginUtil.mobilePhoneIdentifyLogin(a, new CommonProgressDialog(a, null, false),
                AppTestSupport.codeFor(phone), "1", phone, null, null, 0);
        idle();
    }

    HomeActivity home() {
        return start(HomeActivity.class, new Intent(MyApplication.getAppContext(), HomeActivity.class));
    }

    static AiCameraFragment camera(HomeActivity home) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof AiCameraFragment) {
                return (AiCameraFragment) f;
            }
        }
        throw new AssertionError("no camera tab");
    }

    /**
     * The photo comes as a user picks it from the system gallery (the button, the media permission,
     * the chooser's result); onActivityResult hands it to captureImg as a picked file. The shutter's
     * way in needs a frame from the camera device, which this host lacks.
     */
    static void pickPicture(Activity screen, View button, File file) {
        click(button);
        if (ContextCompat.checkSelfPermission(screen, Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
            answerPermission(screen, true);
        }
        Intent chooser = shadowOf(screen).getNextStartedActivityForResult().intent;
        while (!Intent.ACTION_CHOOSER.equals(chooser.getAction())) {
            chooser = shadowOf(screen).getNextStartedActivityForResult().intent;
        }
        MediaStoreStandIn.path = file.getAbsolutePath();
        Robolectric.setupContentProvider(MediaStoreStandIn.class, "media");
        shadowOf(screen).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        idle();
    }

    /** A small JPEG: a grey ground with a block of the given colour in the middle. */
    static File photo(String name, int rgb) throws Exception {
        BufferedImage img = new BufferedImage(240, 320, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.LIGHT_GRAY);
        g.fillRect(0, 0, 240, 320);
        g.setColor(new Color(rgb));
        g.fillRect(40, 60, 160, 200);
        g.dispose();
        File f = new File(MyApplication.getAppContext().getExternalCacheDir(), name + ".jpg");
        f.getParentFile().mkdirs();
        ImageIO.write(img, "jpg", f);
        return f;
    }

    /** The pictures the server now holds in the user's "all photos" album, read through the module's own call. */
    static AllPhotoImgRespData myPictures() {
        return (AllPhotoImgRespData) com.ai.renbero.task.RemoteTask.getAllImageByGroupId(MyApplication.getAppContext(),
                AiProperty.getInstance().getAllPhotoId(), 1, 40, null, null, "", "").toBlocking().first();
    }

    /** Answers the permission prompt the activity raised last, as the system's prompt does. */
    static void answerPermission(Activity a, boolean grant) {
        Intent prompt = null;
        for (org.robolectric.shadows.ShadowActivity.IntentForResult r; (r = shadowOf(a).getNextStartedActivityForResult()) != null; ) {
            if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(r.intent.getAction())) {
                prompt = r.intent;
            }
        }
        assertNotNull("no permission asked", prompt);
        String[] names = prompt.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        int[] results = new int[names.length];
        java.util.Arrays.fill(results, grant ? android.content.pm.PackageManager.PERMISSION_GRANTED : android.content.pm.PackageManager.PERMISSION_DENIED);
        if (grant) {
            shadowOf(a.getApplication()).grantPermissions(names);
        }
        shadowOf(a).receiveResult(prompt, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
        idle();
    }

    /** The camera tab's first prompt (the camera) is answered no. */
    static void refuseCamera(Activity home) {
        answerPermission(home, false);
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static String str(int id) {
        return MyApplication.getAppContext().getString(id);
    }

    /** Runs the main looper until the condition holds (work on other threads posts back). */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 2000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
    }

    /** The media store as the picker leaves it: the picked picture's row with its file path. */
    public static class MediaStoreStandIn extends ContentProvider {
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{path});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}

package com.ai.renbero.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;

import androidx.appcompat.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.provider.MediaStore;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ai.renbero.R;
import com.ai.renbero.activity.AiCameraActivity;
import com.ai.renbero.activity.AiDirectRecognitionActivity;
import com.ai.renbero.activity.AiManualChooseActivity;
import com.ai.renbero.activity.AiPhotoCommonSaveActivity;
import com.ai.renbero.fragment.AiCameraFragment;
import com.renbero.activity.GalleryHomeActivity;
import com.renbero.activity.HomeActivity;
import com.renbero.activity.MyJsWebViewActivity;
import com.renbero.base.MyApplication;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import java.io.File;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** J32 the AI camera tab, J33 a photo routed by mode, J34 pictures picked from the system gallery. */
public class CameraJobsTest extends AiTestBase {

    static Application app() {
        return (Application) MyApplication.getAppContext();
    }

    static Intent nextFromApp() {
        return shadowOf(app()).getNextStartedActivity();
    }

    /** Whether any screen started since the last look is of the given class. */
    static boolean opened(Class<?> screen) {
        boolean found = false;
        for (Intent i; (i = nextFromApp()) != null; ) {
            found |= i.getComponent() != null && screen.getName().equals(i.getComponent().getClassName());
        }
        return found;
    }

    @Test
    public void j32CameraTabModesPermissionAndMyGallery() {
        loginAsNewUser();
        HomeActivity home = home();
        assertEquals(HomeActivity.TAB_CAMERA, home.getCurrentTab());
        View cam = camera(home).getView();
        TextView ai = cam.findViewById(R.id.take_photo_ai_tv);
        assertEquals(ContextCompat.getColor(home, R.color.choose_photo_tv_green), ai.getCurrentTextColor());
        // History and Upload belong to project type 2 only
        assertFalse(cam.findViewById(R.id.business_history_tv).isShown() || cam.findViewById(R.id.business_upload_tv).isShown());

        // The camera permission is refused: the message shows, and the shutter asks again.
        answerPermission(home, false);
        assertEquals(str(R.string.permission_deny), toast());
        click(cam.findViewById(R.id.capture_img));
        assertEquals("android.permission.CAMERA", shadowOf(home).getLastRequestedPermission().requestedPermissions[0]);

        // Mode tabs: manual shows the cross frame and the zoom bar, inspect and plain photo hide them.
        click(cam.findViewById(R.id.take_photo_manual_tv));
        assertEquals(View.VISIBLE, cam.findViewById(R.id.cross_shade_view).getVisibility());
        assertEquals(View.VISIBLE, cam.findViewById(R.id.vertical_range).getVisibility());
        click(cam.findViewById(R.id.take_photo_inspect_tv));
        assertEquals(View.GONE, cam.findViewById(R.id.cross_shade_view).getVisibility());
        assertEquals(View.GONE, cam.findViewById(R.id.vertical_range).getVisibility());

        // "My gallery" opens the host's gallery.
        click(cam.findViewById(R.id.self_gallery_img));
        assertTrue(opened(GalleryHomeActivity.class));
    }

    @Test
    public void j33PhotoRoutedByMode() throws Exception {
        loginAsNewUser();
        HomeActivity home = home();
        AiCameraFragment camera = camera(home);
        View cam = camera.getView();
        File shot = photo("shot", 0x1E1E1E);

        routeCapture(camera, shot, false); // AI mode, the tab's default
        assertEquals(AiDirectRecognitionActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        click(cam.findViewById(R.id.take_photo_inspect_tv));
        routeCapture(camera, shot, false);
        assertEquals(AiPhotoCommonSaveActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        click(cam.findViewById(R.id.take_photo_manual_tv));
        routeCapture(camera, shot, false);
        String manual = shadowOf(home).getNextStartedActivity().getComponent().getClassName();
        assertTrue(manual, manual.equals(AiManualChooseActivity.class.getName()) || manual.equals(CropImageActivity.class.getName()));

        // A plain photo goes to my gallery.
        click(cam.findViewById(R.id.take_photo_tv));
        routeCapture(camera, shot, false);
        assertEquals(1, myPictures().getRows().size());

        // Business mode (the camera opened in mode 5) hands the photo to the AI result page.
        Intent business = new Intent(home, AiCameraActivity.class).putExtra(AiCameraActivity.EXTRA_CAMERA_MODE, 5);
        AiCameraActivity businessScreen = start(AiCameraActivity.class, business);
        AiCameraFragment businessCamera = (AiCameraFragment) businessScreen.getSupportFragmentManager().findFragmentById(R.id.my_content);
        routeCapture(businessCamera, shot, false);
        Intent page = shadowOf(home).getNextStartedActivity();
        assertEquals(MyJsWebViewActivity.class.getName(), page.getComponent().getClassName());
    }

    @Test
    public void j34PickFromSystemGalleryUploadsToMyGallery() throws Exception {
        loginAsNewUser();
        HomeActivity home = home();
        View cam = camera(home).getView();
        answerPermission(home, false); // the camera tab's camera prompt
        click(cam.findViewById(R.id.take_photo_tv));
        click(cam.findViewById(R.id.system_gallery_img));
        answerPermission(home, true);

        Intent chooser = shadowOf(home).getNextStartedActivityForResult().intent;
        while (!Intent.ACTION_CHOOSER.equals(chooser.getAction())) {
            chooser = shadowOf(home).getNextStartedActivityForResult().intent;
        }
        Uri picked = Uri.parse("content://media/external/images/media/7");
        MediaStoreStandIn.path = photo("picked", 0xC4C6CC).getAbsolutePath();
        Robolectric.setupContentProvider(MediaStoreStandIn.class, "media");
        while (nextFromApp() != null) {
        }
        shadowOf(home).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(picked));
        waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);

        assertTrue(opened(GalleryHomeActivity.class));
        assertEquals(1, myPictures().getRows().size());
    }

    @Test
    public void mediaPermissionRefusedForGoodOffersSettings() {
        loginAsNewUser();
        HomeActivity home = home();
        answerPermission(home, false); // the camera tab's camera prompt
        click(camera(home).getView().findViewById(R.id.system_gallery_img));
        answerPermission(home, false);
        Dialog settings = ShadowDialog.getLatestDialog();
        assertTrue(settings instanceof AlertDialog && settings.isShowing());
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

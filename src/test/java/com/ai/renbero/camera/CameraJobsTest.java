package com.ai.renbero.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;

import androidx.appcompat.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import androidx.camera.core.CameraInfo;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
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
import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The AI camera tab, a photo routed by mode, pictures picked from the system gallery. */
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
    public void cameraTabModesPermissionAndMyGallery() {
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
        // With no camera bound, a touch on the zoom bar moves it and zooms nothing.
        View bar = cam.findViewById(R.id.vertical_range);
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, bar.getHeight() / 2f, 0));
        click(cam.findViewById(R.id.take_photo_inspect_tv));
        assertEquals(View.GONE, cam.findViewById(R.id.cross_shade_view).getVisibility());
        assertEquals(View.GONE, cam.findViewById(R.id.vertical_range).getVisibility());

        // "My gallery" opens the host's gallery.
        click(cam.findViewById(R.id.self_gallery_img));
        assertTrue(opened(GalleryHomeActivity.class));
    }

    @Test
    public void grantedCameraBindsThePreviewZoomAndFocus() throws Exception {
        loginAsNewUser();
        HomeActivity home = home();
        View cam = camera(home).getView();
        answerPermission(home, true);
        PreviewView preview = cam.findViewById(R.id.view_finder);
        waitFor(() -> preview.getChildCount() > 0);
        assertTrue(preview.getChildAt(0) instanceof SurfaceView); // the bound preview's surface
        CameraInfo back = ProcessCameraProvider.getInstance(home).get().getAvailableCameraInfos().get(0);

        // The zoom bar (1 to 10, 1 at the bottom) touched halfway up sets the camera's zoom to 5.5.
        View bar = cam.findViewById(R.id.vertical_range);
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, bar.getHeight() / 2f, 0));
        idle();
        assertEquals(5.5f, back.getZoomState().getValue().getZoomRatio(), 0.01f);

        // A tap on the preview shows the focus ring where it landed.
        preview.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 120, 0));
        preview.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 100, 120, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400)); // past the double-tap wait
        assertEquals(View.VISIBLE, cam.findViewById(R.id.focus_view).getVisibility());
    }

    @Test
    public void photoRoutedByMode() throws Exception {
        loginAsNewUser();
        HomeActivity home = home();
        View cam = camera(home).getView();
        View gallery = cam.findViewById(R.id.system_gallery_img);
        File shot = photo("shot", 0x1E1E1E);
        refuseCamera(home);

        pickPicture(home, gallery, shot); // AI mode, the tab's default
        assertEquals(AiDirectRecognitionActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        click(cam.findViewById(R.id.take_photo_inspect_tv));
        pickPicture(home, gallery, shot);
        assertEquals(AiPhotoCommonSaveActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        click(cam.findViewById(R.id.take_photo_manual_tv));
        pickPicture(home, gallery, shot);
        String manual = shadowOf(home).getNextStartedActivity().getComponent().getClassName();
        assertTrue(manual, manual.equals(AiManualChooseActivity.class.getName()) || manual.equals(CropImageActivity.class.getName()));

        // Business mode (the camera opened in mode 5) hands the photo to the AI result page.
        Intent business = new Intent(home, AiCameraActivity.class).putExtra(AiCameraActivity.EXTRA_CAMERA_MODE, 5);
        AiCameraActivity businessScreen = start(AiCameraActivity.class, business);
        // A turn keeps one camera, still in business mode.
        businessScreen = (AiCameraActivity) controllers.get(controllers.size() - 1).recreate().get();
        assertEquals(1, businessScreen.getSupportFragmentManager().getFragments().size());
        AiCameraFragment businessCamera = (AiCameraFragment) businessScreen.getSupportFragmentManager().findFragmentById(R.id.my_content);
        pickPicture(businessScreen, businessCamera.getView().findViewById(R.id.business_upload_tv), shot);
        Intent page = shadowOf(home).getNextStartedActivity();
        assertEquals(MyJsWebViewActivity.class.getName(), page.getComponent().getClassName());
    }

    @Test
    public void pickFromSystemGalleryUploadsToMyGallery() throws Exception {
        loginAsNewUser();
        HomeActivity home = home();
        View cam = camera(home).getView();
        answerPermission(home, false); // the camera tab's camera prompt
        click(cam.findViewById(R.id.take_photo_tv));
        pickPicture(home, cam.findViewById(R.id.system_gallery_img), photo("picked", 0xC4C6CC));
        boolean[] gallery = {false};
        waitFor(() -> gallery[0] |= opened(GalleryHomeActivity.class));

        assertTrue(gallery[0]);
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
}

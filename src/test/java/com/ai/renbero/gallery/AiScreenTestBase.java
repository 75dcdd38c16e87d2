package com.ai.renbero.gallery;

import com.renbero.ScreenTestBase;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.renbero.base.AiProperty;
import com.ai.renbero.bean.AllPhotoImgRespData;
import com.ai.renbero.bean.RecoveryUploadBean;
import com.ai.renbero.bean.UploadPicture;
import com.renbero.AppTestSupport;
import com.renbero.activity.HomeActivity;
import com.renbero.base.MyApplication;
import com.renbero.bean.FileUploadedInfo;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * A new user logs in through the app's requests, the home screen (which hands the AI module its
 * settings and opens the camera) is started, and the AI screens are opened from it the way the
 * camera opens them; the stub server answers.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AiScreenTestBase extends ScreenTestBase {
    private static int seq = (int) (System.nanoTime() % 100000);
    Activity home;

    @Before
    public void logInAndStartHome() {
        AppTestSupport.loginAsNewUser();
        home = start(HomeActivity.class, new Intent(app(), HomeActivity.class));
    }

    static android.content.Context app() {
        return MyApplication.getAppContext();
    }

    static String str(int id) {
        return app().getString(id);
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static TextView textStartingWith(View root, String prefix) {
        return find(root, v -> v instanceof TextView && v.isShown()
                && ((TextView) v).getText().toString().startsWith(prefix));
    }

    /** The row view at an adapter position, after a layout pass. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** In the option picker shown last: turns the wheel to an option and presses its confirm button. */
    static void pick(int option) {
        Dialog picker = ShadowDialog.getLatestDialog();
        View root = picker.getWindow().getDecorView();
        NumberPicker wheel = find(root, v -> v instanceof NumberPicker && v.getVisibility() == View.VISIBLE);
        wheel.setValue(option);
        click(textStartingWith(root, str(com.ai.renbero.R.string.reset_category)));
    }

    /** A small JPEG, as the camera would save it, in one colour. */
    static File jpeg(String name, int rgb) throws Exception {
        BufferedImage img = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 48; y++) {
            for (int x = 0; x < 64; x++) {
                img.setRGB(x, y, x < 8 || y < 8 ? 0xF0F0F0 : rgb);
            }
        }
        File file = new File(app().getExternalCacheDir(), name);
        ImageIO.write(img, "jpg", file);
        return file;
    }

    /** Photos (5% plastic) stored in the user's gallery through the module's own upload and registration. */
    static List<Long> savePictures(int count, int rgb, int categoryId, int subCategoryId) throws Exception {
        FileUploadedInfo info = com.ai.renbero.task.RemoteTask.uploadForScrapPro(app(),
                Collections.singletonList(jpeg("saved" + (++seq) + ".jpg", rgb))).toBlocking().first();
        List<UploadPicture> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            UploadPicture picture = new UploadPicture();
            picture.fileInfo = info;
            picture.takenDate = System.currentTimeMillis() + "";
            picture.categoryId = categoryId;
            picture.subCategoryId = subCategoryId;
            RecoveryUploadBean plastic = new RecoveryUploadBean();
            plastic.setElementId(9002);
            plastic.setContent(0.05);
            picture.setRecoveryReqList(Collections.singletonList(plastic));
            list.add(picture);
        }
        return com.ai.renbero.task.RemoteTask.uploadPicturesEmptyGroup(app(), list, false).toBlocking().first();
    }

    static long savePicture(int rgb, int categoryId, int subCategoryId) throws Exception {
        return savePictures(1, rgb, categoryId, subCategoryId).get(0);
    }

    /** What the server now holds in the user's AI gallery, newest first. */
    static List<AllPhotoImgRespData.RowsDTO> picturesOnServer() {
        Object page = com.ai.renbero.task.RemoteTask.getAllImageByGroupId(app(), AiProperty.getInstance().getAllPhotoId(),
                1, 40, null, null, null, null).toBlocking().first();
        return ((AllPhotoImgRespData) page).getRows();
    }
}

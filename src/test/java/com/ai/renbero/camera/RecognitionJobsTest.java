package com.ai.renbero.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.renbero.R;
import com.ai.renbero.activity.AiDirectRecognitionActivity;
import com.ai.renbero.activity.AiPhotoCommonSaveActivity;
import com.ai.renbero.bean.AllPhotoImgRespData;
import com.ai.renbero.fragment.AiCameraFragment;
import com.luck.picture.lib.basic.PictureSelectorTransparentActivity;
import com.renbero.activity.HomeActivity;

import java.io.File;
import java.time.Duration;

import org.junit.Test;

/** AI recognition, inspection and the price panel: a photo taken on the camera tab, the stub server behind. */
public class RecognitionJobsTest extends AiTestBase {

    /** The photo goes from the camera tab, in the given mode tab (0 keeps AI), to the screen it opens. */
    <T extends Activity> T shoot(int modeTab, File photo, Class<T> screen) throws Exception {
        HomeActivity home = home();
        AiCameraFragment camera = camera(home);
        refuseCamera(home);
        if (modeTab != 0) {
            click(camera.getView().findViewById(modeTab));
        }
        pickPicture(home, camera.getView().findViewById(R.id.system_gallery_img), photo);
        return next(home, screen);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void recognitionShowsCandidatesAndSaves() throws Exception {
        loginAsNewUser();
        // A dark block on light grey: the stand-in recogniser ranks the photo's mid grey as stainless steel.
        AiDirectRecognitionActivity screen = shoot(0, photo("grey", 0x1E1E1E), AiDirectRecognitionActivity.class);
        RecyclerView candidates = screen.findViewById(R.id.gallery_view);
        waitFor(() -> candidates.getAdapter().getItemCount() > 0);
        assertEquals(4, candidates.getAdapter().getItemCount()); // three candidates and the edit entry
        assertEquals("Stainless steel", text(screen, R.id.category_tv));

        // No price logged yet for this category: the recent-price panel says so.
        click(screen.findViewById(R.id.ask_price_rl_layout));
        assertEquals(str(R.string.ai_no_recent_price), text(screen, R.id.ask_result_tv));
        // Prices logged for stainless steel (as the inspection screen's price panel logs them) show there.
        for (int sub : new int[]{601, 602}) {
            com.ai.renbero.task.RemoteTask.calculatePrice(screen, 6, sub, 0, null, null).toBlocking().first();
        }
        click(screen.findViewById(R.id.ask_left_tv));
        click(screen.findViewById(R.id.ask_price_rl_layout));
        assertTrue(text(screen, R.id.ask_result_tv), text(screen, R.id.ask_result_tv).matches(str(R.string.ai_market_price) + "\n[\\d.]+ USD/MT"));

        View save = screen.findViewById(R.id.correct_save_tv);
        click(save.getVisibility() == View.VISIBLE ? save : screen.findViewById(R.id.left_correct_save_tv));
        waitFor(screen::isFinishing);
        assertEquals(str(R.string.img_save_success), toast());
        AllPhotoImgRespData.RowsDTO saved = myPictures().getRows().get(0);
        assertEquals("Stainless steel", saved.getCategoryInfo().categoryEn);
    }

    @Test
    public void inspectionShowsResultAndSavesBothImages() throws Exception {
        loginAsNewUser();
        AiPhotoCommonSaveActivity screen = shoot(R.id.take_photo_inspect_tv, photo("inspect", 0xB87333), AiPhotoCommonSaveActivity.class);
        waitFor(() -> screen.findViewById(R.id.target_info_ll).getVisibility() == View.VISIBLE);
        assertTrue(text(screen, R.id.metal_content_tv), text(screen, R.id.metal_content_tv).endsWith("%"));
        assertTrue(text(screen, R.id.yield_tv), text(screen, R.id.yield_tv).matches(".*\\d%")); // the copper share of the picture
        assertEquals(View.GONE, screen.findViewById(R.id.impurity_tv).getVisibility()); // never filled here
        RecyclerView tags = screen.findViewById(R.id.category_recycler_view);
        assertTrue(tags.getAdapter().getItemCount() >= 3); // category, sub-category and impurity tags
        String wikiTitle = text(screen, R.id.wiki_category_title);
        assertEquals(View.GONE, screen.findViewById(R.id.reference_price_empty_tv).getVisibility());
        RecyclerView colours = screen.findViewById(R.id.color_recycler_view);
        assertEquals("Silver", ((TextView) colours.getChildAt(0).findViewById(R.id.color_tv)).getText().toString()); // the light grey ground
        assertEquals("Copper", ((TextView) colours.getChildAt(1).findViewById(R.id.color_tv)).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the preview ignores a tap within 600 ms of boot
        click(screen.findViewById(R.id.photo_view)); // the picture opens full screen in the picture selector's preview
        Intent preview = shadowOf(screen.getApplication()).getNextStartedActivity();
        while (preview.getComponent() == null) { // the camera's permission prompt went first
            preview = shadowOf(screen.getApplication()).getNextStartedActivity();
        }
        assertEquals(PictureSelectorTransparentActivity.class.getName(), preview.getComponent().getClassName());

        click(screen.findViewById(R.id.save_img));
        waitFor(screen::isFinishing);
        assertEquals(str(R.string.img_save_success), toast());
        assertEquals(2, myPictures().getRows().size()); // the AI image and the original
        assertEquals(myPictures().getRows().get(0).getSubCategoryInfo().categoryEn, wikiTitle); // the wiki of the detected category
    }

    @Test
    public void priceForTheDetectedCategory() throws Exception {
        loginAsNewUser();
        AiPhotoCommonSaveActivity screen = shoot(R.id.take_photo_inspect_tv, photo("price", 0xC4C6CC), AiPhotoCommonSaveActivity.class);
        waitFor(() -> screen.findViewById(R.id.target_info_ll).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, screen.findViewById(R.id.ask_price_result_layout).getVisibility()); // nothing asked yet
        click(screen.findViewById(R.id.ask_price_rl_layout));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ask_price_result_layout).getVisibility());
        assertTrue(text(screen, R.id.ask_result_tv), text(screen, R.id.ask_result_tv).contains("USD/"));
    }
}

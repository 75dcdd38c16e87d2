/*
 * Checks the AI gallery screen against the stub server. Each test first stores pictures through
 * savePicture or savePictures. It then opens the gallery from the home screen that the base class
 * started before the test, and works the screen by clicks. It checks two counts that should agree:
 * shown(), which counts the rows the adapter holds, and picturesOnServer(), which counts what the
 * server holds.
 */
package com.ai.renbero.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.renbero.R;
import com.ai.renbero.activity.AiGalleryActivity;
import com.ai.renbero.adapter.AiGalleryPhotoListAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The AI gallery as the camera's image-detail entry opens it: filter, select, delete. */
public class AiGalleryTest extends AiScreenTestBase {

    /**
     * Opens the gallery through its newInstance entry from home, then takes the AiGalleryActivity
     * that home started.
     */
    private AiGalleryActivity openGallery() {
        AiGalleryActivity.newInstance(home);
        return next(home, AiGalleryActivity.class);
    }

    /**
     * Counts the adapter's data, not the views laid out, so loaded rows off screen count too.
     */
    private static int shown(AiGalleryActivity gallery) {
        RecyclerView list = gallery.findViewById(R.id.ai_gallery_recycler_view);
        return ((AiGalleryPhotoListAdapter) list.getAdapter()).getData().size();
    }

    @Test
    public void filterByCategoryThenSelectAndDelete() throws Exception {
        savePicture(0xB87333, 1, 101);
        savePicture(0xB87333, 1, 102);
        // The two earlier pictures are category 1 and this one is category 2; its returned id is
        // kept to prove later that exactly this picture left the server.
        long can = savePicture(0xC4C6CC, 2, 201);
        AiGalleryActivity gallery = openGallery();
        assertEquals(3, shown(gallery));

        click(gallery.findViewById(R.id.filter_ll));
        View filter = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        click(textStartingWith(filter, str(R.string.master_category)));
        // Wheel value 1 is the second main category; after confirming, only the category-2 picture
        // is left, so 1 row shows.
        pick(1); // Aluminium, second of the main categories
        click(textStartingWith(filter, str(R.string.dialog_confirm)));
        assertEquals(1, shown(gallery));

        click(gallery.findViewById(R.id.select_img));
        RecyclerView list = gallery.findViewById(R.id.ai_gallery_recycler_view);
        // In select mode a tap on the first row selects it, and delete then removes it from both
        // the adapter and the server.
        click(row(list, 0).findViewById(R.id.item_rl));
        click(gallery.findViewById(R.id.delete_img));
        assertEquals(0, shown(gallery));
        assertEquals(2, picturesOnServer().size());
        assertFalse(picturesOnServer().stream().anyMatch(p -> p.getPictureId() == can));
    }

    @Test
    public void theEndOfTheListLoadsTheNextPage() throws Exception {
        // Stores 41 pictures; the first load shows only 40, matching the 40-row page that
        // picturesOnServer also asks for.
        savePictures(41, 0x55575A, 3, 301);
        AiGalleryActivity gallery = openGallery();
        assertEquals(40, shown(gallery));

        RecyclerView list = gallery.findViewById(R.id.ai_gallery_recycler_view);
        list.scrollToPosition(40);
        // The layout pass binds position 40, the load-more row, which asks for the next page; idle
        // lets that answer arrive.
        row(list, 40);
        idle();
        assertEquals(41, shown(gallery));
        assertEquals(LoadMoreStatus.End, ((AiGalleryPhotoListAdapter) list.getAdapter()).getLoadMoreModule().getLoadMoreStatus());
    }

    @Test
    public void harmlessMistakesChangeNothing() throws Exception {
        savePicture(0xB87333, 1, 101);
        AiGalleryActivity gallery = openGallery();

        // Delete with no picture selected: nothing is sent, the picture stays.
        click(gallery.findViewById(R.id.select_img));
        // Select mode is on but no row is picked, so delete must send nothing.
        click(gallery.findViewById(R.id.delete_img));
        assertEquals(1, shown(gallery));
        assertEquals(1, picturesOnServer().size());

        // A sub category before a main category: the filter says to choose the category first.
        click(gallery.findViewById(R.id.select_img));
        click(gallery.findViewById(R.id.filter_ll));
        Dialog filter = ShadowDialog.getLatestDialog();
        click(textStartingWith(filter.getWindow().getDecorView(), str(R.string.sub_category)));
        assertEquals(str(R.string.select_category_tip), toast());
        // The same dialog is still the latest, so no sub-category picker opened over it.
        assertEquals(filter, ShadowDialog.getLatestDialog());
    }
}

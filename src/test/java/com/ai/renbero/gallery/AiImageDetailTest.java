/*
 * Follows one picture from the gallery into its detail screen, edits its tags through option
 * pickers and then deletes it. After each edit it reads the picture back from the server, and once
 * from the gallery's adapter to see that the screen behind reloaded. The steps depend on their
 * order: the sub category picked later must belong to the category chosen just before, and
 * clearing it is checked against that changed category.
 */
package com.ai.renbero.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.renbero.R;
import com.ai.renbero.activity.AiGalleryActivity;
import com.ai.renbero.activity.AiImageDetailActivity;
import com.ai.renbero.adapter.AiGalleryPhotoListAdapter;
import com.ai.renbero.bean.AllPhotoImgRespData;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** A picture of the AI gallery opened by a tap: its content, category and sub category changed, then deleted. */
public class AiImageDetailTest extends AiScreenTestBase {

    @Test
    public void editTagsThenDelete() throws Exception {
        savePicture(0xB87333, 1, 101);
        AiGalleryActivity.newInstance(home);
        AiGalleryActivity gallery = next(home, AiGalleryActivity.class);
        RecyclerView list = gallery.findViewById(R.id.ai_gallery_recycler_view);
        click(row(list, 0).findViewById(R.id.item_rl));
        AiImageDetailActivity detail = next(gallery, AiImageDetailActivity.class);
        RecyclerView tags = detail.findViewById(R.id.category_list);
        assertTrue(((TextView) detail.findViewById(R.id.take_time_tv)).getText().toString().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));

        // The picture was stored with 5% plastic (0.05); wheel value 19 must store 0.20 on the
        // server.
        click(row(tags, 2)); // Plastic: 5% -> 20%
        pick(19);
        assertEquals(0.20, picturesOnServer().get(0).getRecoveryResponseList().get(0).getContent(), 1e-9);

        // A new main category drops the old sub category, so the server returns none.
        click(row(tags, 0)); // Copper -> Aluminium
        pick(1);
        AllPhotoImgRespData.RowsDTO changed = picturesOnServer().get(0);
        assertEquals(2, changed.getCategoryInfo().categoryId);
        assertNull(changed.getSubCategoryInfo());
        assertEquals("Aluminium", ((TextView) row(tags, 0).findViewById(R.id.name)).getText().toString());

        click(row(tags, 1)); // sub category of Aluminium: Cast aluminium
        // Value 2 among Aluminium's sub categories must give id 203, and the category stays 2.
        pick(2);
        assertEquals(203, picturesOnServer().get(0).getSubCategoryInfo().categoryId);
        assertEquals(2, picturesOnServer().get(0).getCategoryInfo().categoryId);
        // The gallery behind reloaded the changed picture.
        assertEquals(203, ((AiGalleryPhotoListAdapter) list.getAdapter()).getData().get(0).getSubCategoryInfo().categoryId);

        click(row(tags, 1)); // the sub category cleared: the changed category stays
        click(textStartingWith(ShadowDialog.getLatestDialog().getWindow().getDecorView(), str(R.string.clear_category)));
        assertEquals(2, picturesOnServer().get(0).getCategoryInfo().categoryId);
        assertNull(picturesOnServer().get(0).getSubCategoryInfo());

        // Deleting closes the detail screen and leaves both the server and the gallery's adapter
        // empty.
        click(detail.findViewById(R.id.menu_delete));
        assertTrue(detail.isFinishing());
        assertEquals(0, picturesOnServer().size());
        assertEquals(0, ((AiGalleryPhotoListAdapter) list.getAdapter()).getData().size());
    }
}

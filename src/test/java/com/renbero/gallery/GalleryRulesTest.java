/*
 * Checks two limits of the gallery: the new-group dialog keeps its confirm button disabled until
 * the name holds non-blank text, so a blank confirm creates nothing on the server; and in an
 * album's edit mode taps select at most nine photos, with the move-to action hidden for the All
 * photos album.
 */
package com.renbero.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renbero.R;
import com.renbero.fragment.GalleryGroupFragment;
import com.renbero.fragment.GalleryImageListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The rules the gallery jobs rest on: a group needs a name, at most nine photos are picked by tapping. */
@RunWith(RobolectricTestRunner.class)
public class GalleryRulesTest extends GalleryTestBase {

    @Test
    public void aGroupWithoutANameCannotBeCreated() {
        openFromAiCamera();
        RecyclerView list = (RecyclerView) view(shown(GalleryGroupFragment.class), R.id.recyclerview);
        click(item(list, 0));
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView confirm = dialog.findViewById(R.id.btn_confirm);
        // The confirm button starts disabled for an empty name and stays disabled for spaces only.
        assertFalse(confirm.isEnabled());
        ((EditText) dialog.findViewById(R.id.file_name)).setText("   ");
        assertFalse(confirm.isEnabled());
        // Clicking the disabled button must still create nothing, leaving only the three locked
        // albums on the server.
        confirm.performClick();
        idle();
        assertEquals(3, serverGroups().size()); // only the three locked albums
        ((EditText) dialog.findViewById(R.id.file_name)).setText("Tin");
        assertTrue(confirm.isEnabled());
    }

    @Test
    public void tapsSelectAtMostNinePhotosAndTheAllAlbumCannotMoveThem() {
        saveFromCamera(10);
        openFromAiCamera();
        RecyclerView groups = (RecyclerView) view(shown(GalleryGroupFragment.class), R.id.recyclerview);
        // Row 0 is the add card, so row 1 is the All photos album.
        click(item(groups, 1)); // "All photos"
        GalleryImageListFragment photos = shown(GalleryImageListFragment.class);
        RecyclerView grid = find(view(photos, R.id.pull_load_more_recyclerview), RecyclerView.class);
        assertFalse(view(photos, R.id.toolbar_select).isShown()); // select all waits for edit mode
        click(view(photos, R.id.toolbar_edit));
        // Ten taps select nine photos; the tenth is refused with the over-limit toast and the
        // title stays at 9.
        for (int i = 0; i < 10; i++) {
            click(item(grid, i));
        }
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.action_exceed_max_pic), ShadowToast.getTextOfLatestToast());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.selected, "9"),
                ((TextView) view(photos, R.id.toolbar_title)).getText().toString());
        assertEquals(View.GONE, view(photos, R.id.bottom_menu_moveto_ll).getVisibility());
    }
}

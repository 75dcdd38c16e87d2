/*
 * Drives the gallery screens end to end, opening them from the Mine tab or the AI camera and
 * checking what they show against the server, which the base class reads and fills through the
 * app's own requests. Each test first seeds photos or groups with upload, createGroup or
 * saveFromCamera, then opens the gallery, taps through fragments with click and item, and finally
 * compares list counts, titles and toasts with serverGroup and photosOf. Private helpers locate
 * rows by their visible names, reach the photo grid inside its pull-to-load wrapper, tap map
 * markers through the window, and read the map's markers by reflection.
 */
package com.renbero.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.graphics.Point;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.renbero.AppTestSupport;
import com.renbero.R;
import com.renbero.activity.GalleryHomeActivity;
import com.renbero.activity.HomeActivity;
import com.renbero.activity.MyJsWebViewActivity;
import com.renbero.bdmap.BdPictureMapRenderer;
import com.renbero.bdmap.Cluster;
import com.renbero.bean.GalleryGroup;
import com.renbero.bean.PictureInfo;
import com.renbero.bean.PictureInfoGroup;
import com.renbero.fragment.GalleryCategoryFragment;
import com.renbero.fragment.GalleryGroupFragment;
import com.renbero.fragment.GalleryHomeFragment;
import com.renbero.fragment.GalleryImageListFragment;
import com.renbero.fragment.GalleryMapFragment;
import com.renbero.fragment.GalleryMoveGroupFragment;
import com.renbero.fragment.MapDetailFragment;

import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The gallery, opened from the Mine tab or the AI camera, against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class GalleryJobsTest extends GalleryTestBase {

    @Test
    public void galleryHomeOpensOnTheAskedTabSwitchesTabsAndWalksTheGuide() {
        // Opening from Mine must land on the category tab, so its indicator is visible and the
        // group indicator is gone before any tap.
        openFromMine();
        GalleryHomeFragment home = shown(GalleryHomeFragment.class);
        assertNotNull(shown(GalleryCategoryFragment.class));
        assertEquals(View.VISIBLE, view(home, R.id.indicator_category_img).getVisibility());
        assertEquals(View.GONE, view(home, R.id.indicator_group_img).getVisibility());
        click(view(home, R.id.category_tab_1));
        assertNotNull(shown(GalleryGroupFragment.class));
        assertNull(shown(GalleryCategoryFragment.class));

        click(view(home, R.id.guide_rl));
        assertEquals(str(R.string.gallery_guide_group), guideText());
        click(guide().findViewById(R.id.next_tv));
        assertEquals(str(R.string.gallery_guide_category), guideText());
        gallery.onBackPressed(); // back closes the guide, not the gallery
        assertNull(guide());
        assertFalse(gallery.isFinishing());

        // A second gallery is opened from the AI camera, which starts on the group tab; its
        // controller is the last one added, which is why the recreate below picks the final entry
        // of controllers.
        openFromAiCamera();
        assertNotNull(shown(GalleryGroupFragment.class));
        // Turned sideways, the gallery is rebuilt with one home page holding one tab.
        gallery = (GalleryHomeActivity) controllers.get(controllers.size() - 1).recreate().get();
        idle();
        // After recreation only one top-level fragment and one child of the home fragment may
        // exist, so duplicated fragments left over from the rebuild would fail these counts.
        assertEquals(1, gallery.getSupportFragmentManager().getFragments().size());
        assertEquals(1, shown(GalleryHomeFragment.class).getChildFragmentManager().getFragments().size());
        assertNotNull(shown(GalleryGroupFragment.class));
    }

    @Test
    public void createRenameAndDeleteAGroupWithTheLockedAlbumsKeptLocked() {
        openFromAiCamera();
        GalleryHomeFragment home = shown(GalleryHomeFragment.class);
        RecyclerView list = (RecyclerView) view(shown(GalleryGroupFragment.class), R.id.recyclerview);
        assertEquals(4, list.getAdapter().getItemCount()); // add card + all, uncategorised, favourites
        assertEquals(View.GONE, view(home, R.id.menu_edit_group).getVisibility());
        assertFalse(view(home, R.id.exit_edit_tv).isShown() || view(home, R.id.edit_tip_tv).isShown());

        // Row 0 is the add card, so tapping it opens the name dialog that typeAndConfirm fills and
        // confirms.
        click(item(list, 0)); // the add card
        typeAndConfirm("Copper");
        GalleryGroup copper = serverGroup("Copper");
        assertNotNull(copper);
        // The new group adds one card: 4 before (add card plus three locked albums) becomes 5, and
        // the edit menu appears only now that a custom group exists.
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, view(home, R.id.menu_edit_group).getVisibility());

        // photos put into the group, then one the AI camera saves (it tells the gallery to reload)
        upload(copper, 2);
        // Two uploads into Copper plus one camera save without a group give Copper 2 and All
        // photos 3, so the camera photo must not land in Copper.
        saveFromCamera(1);
        assertEquals("2", count(list, "Copper"));
        assertEquals("3", count(list, "All photos"));

        click(view(home, R.id.menu_edit_group));
        assertTrue(view(home, R.id.exit_edit_tv).isShown());
        // In edit mode every card is checked: only the custom group shows the edit and delete
        // icons, and the locked albums keep both hidden.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View card = item(list, i);
            boolean custom = ((TextView) card.findViewById(R.id.photo_name_tv)).getText().toString().equals("Copper");
            assertEquals(custom ? View.VISIBLE : View.GONE, card.findViewById(R.id.edit_img).getVisibility());
            assertEquals(custom ? View.VISIBLE : View.GONE, card.findViewById(R.id.delete_img).getVisibility());
        }
        // The row is looked up by name again because renaming and reloading can change positions;
        // rowOf throws if the name is missing.
        click(item(list, rowOf(list, "Copper")).findViewById(R.id.edit_img));
        typeAndConfirm("Brass");
        assertNull(serverGroup("Copper"));
        assertNotNull(serverGroup("Brass"));

        click(item(list, rowOf(list, "Brass")).findViewById(R.id.delete_img));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.action_confirm));
        assertEquals(str(R.string.delete_successfully), ShadowToast.getTextOfLatestToast());
        assertNull(serverGroup("Brass"));
        // With the last custom group gone, the edit menu hides again, mirroring its appearance at
        // 5 cards.
        assertEquals(View.GONE, view(home, R.id.menu_edit_group).getVisibility());
    }

    @Test
    public void categoriesListThePhotosBySubCategoryAndOpenTheirList() {
        // One photo with no group is enough for one category row whose first sub-category counts
        // "1".
        upload(null, 1);
        openFromMine();
        RecyclerView rows = (RecyclerView) view(shown(GalleryCategoryFragment.class), R.id.recyclerview);
        assertTrue(rows.getAdapter().getItemCount() > 0);
        View row = item(rows, 0);
        RecyclerView subs = row.findViewById(R.id.detail_img_recycler_view);
        View sub = item(subs, 0);
        String name = ((TextView) sub.findViewById(R.id.sub_name_tv)).getText().toString();
        assertEquals("1", ((TextView) sub.findViewById(R.id.pic_number_tv)).getText().toString());
        // The sub-category's name is captured before the tap so the opened list's toolbar title
        // can be compared with it.
        click(sub.findViewById(R.id.content_cl));
        GalleryImageListFragment photos = shown(GalleryImageListFragment.class);
        assertEquals(name, ((TextView) view(photos, R.id.toolbar_title)).getText().toString());
        assertEquals(1, grid(photos).getAdapter().getItemCount());
    }

    @Test
    public void theMapClustersThePhotosAndATapOpensThemAndOnePhotoShowsOnItsOwnMap() {
        saveFromCamera(3);
        // Location permissions are granted before the map tab opens, so the map fragment is not
        // stopped by a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        openFromAiCamera();
        click(view(shown(GalleryHomeFragment.class), R.id.category_tab_4));
        GalleryMapFragment mapTab = shown(GalleryMapFragment.class);
        TextureMapView mapView = (TextureMapView) view(mapTab, R.id.baidu_map);
        Map<Marker, Cluster<PictureInfo>> markers = markers(mapTab);
        assertEquals(1, markers.size()); // the three photos have no place: all at the default one
        // The single cluster's position is tapped; tapMarker first pans the map there so the
        // marker is on screen.
        tapMarker(mapView, markers.values().iterator().next().getPosition());
        GalleryImageListFragment photos = shown(GalleryImageListFragment.class);
        assertEquals(3, grid(photos).getAdapter().getItemCount());

        List<PictureInfo> all = photosOf(serverGroup("All photos")).getRows();
        gallery.onBackPressed();
        idle();
        // The detail map is shown directly with the whole photo list and index 1, so it must
        // center on the second photo; the check below compares latitude within 1e-6.
        HomeActivity.showFragment(shown(GalleryMapFragment.class),
                MapDetailFragment.newInstance(null, new PictureInfoGroup(all), 1), "MapDetail", true, R.id.my_content);
        idle();
        MapDetailFragment detail = shown(MapDetailFragment.class);
        BaiduMap one = ((TextureMapView) view(detail, R.id.baidu_map)).getMap();
        idle();
        assertEquals(1, markers(detail).size());
        assertEquals(all.get(1).getPosition().latitude, one.getMapStatus().target.latitude, 1e-6);
    }

    @Test
    public void aGroupsPhotosShowInPagesOfThirtyAndATapOpensTheDetailPage() {
        saveFromCamera(31);
        GalleryGroup group = serverGroup("All photos");
        GalleryImageListFragment photos = openGroup("All photos");
        RecyclerView grid = grid(photos);
        // The first request brings one page of 30 of the 31 photos; scrolling far past the end
        // triggers the second page, which holds the last photo.
        assertEquals(30, grid.getAdapter().getItemCount());
        grid.scrollBy(0, 100000); // to the end: the next page loads
        idle();
        assertEquals(31, grid.getAdapter().getItemCount());
        // Counting pieces after splitting the server log by the photo-list path gives requests
        // plus one, for example two page requests give 3; only equality with the later count
        // matters, so the offset cancels.
        int requests = AppTestSupport.serverLog().split("GET /api-tiny-saas/album/photo/").length;
        // Scrolling back then to the end again repeats the end-of-list trigger; an unchanged count
        // shows no third page was asked for once all 31 are in.
        grid.scrollBy(0, -100);
        grid.scrollBy(0, 100000); // the last page is in: nothing more is asked for
        idle();
        assertEquals(requests, AppTestSupport.serverLog().split("GET /api-tiny-saas/album/photo/").length);

        PictureInfo first = photosOf(group).getRows().get(0);
        click(item(grid, 0));
        Intent detail = shadowOf(gallery).getNextStartedActivity();
        assertEquals(MyJsWebViewActivity.class.getName(), detail.getComponent().getClassName());
        // The detail page is a web view whose URL must end with the album file id of the server's
        // first photo, which is also grid row 0.
        assertTrue(detail.getStringExtra("show_web_url").endsWith("RecordsDetail?albumFileId=" + first.getAlbumFileId()));
    }

    @Test
    public void selectedPhotosAreDeletedFromTheServerAndTheList() {
        GalleryGroup group = createGroup("Steel");
        upload(group, 4);
        GalleryImageListFragment photos = openGroup("Steel");
        RecyclerView grid = grid(photos);
        // The long press both starts selection and selects row 0; it must report true, as a
        // consumed long press keeps the finger's lift from also counting as a tap.
        assertTrue(item(grid, 0).performLongClick()); // used up, so the finger's lift taps nothing
        idle();
        click(item(grid, 1));
        // After the long press and one tap, the title reads the selected count 2; deleting them
        // leaves 2 of the 4 on the server and in the grid.
        assertEquals(str(R.string.selected, "2"), title(photos));
        click(view(photos, R.id.bottom_menu_delete_ll));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.action_confirm));
        assertEquals(2, photosOf(group).getTotal());
        assertEquals(2, grid.getAdapter().getItemCount());
    }

    @Test
    public void sharedPhotosGoToTheShareSheetWithAWatermarkedCopy() {
        GalleryGroup group = createGroup("Zinc");
        upload(group, 2);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Registers MediaStoreStandIn under the media store authority so inserts made while
        // sharing get ids 1 and 2, matching the output streams registered below.
        Robolectric.setupContentProvider(MediaStoreStandIn.class, MediaStore.AUTHORITY); // the phone's media store
        GalleryImageListFragment photos = openGroup("Zinc");
        List<ByteArrayOutputStream> saved = new ArrayList<>();
        // Two streams are registered for ids 1 and 2, one per uploaded photo, so whatever the
        // share step writes into each inserted image can be measured.
        for (int id = 1; id <= 2; id++) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            saved.add(out);
            shadowOf(gallery.getContentResolver()).registerOutputStream(
                    ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id), out);
        }
        click(view(photos, R.id.toolbar_edit));
        click(view(photos, R.id.toolbar_select)); // select all
        click(view(photos, R.id.bottom_menu_share_ll));
        Intent chooser = null;
        // Polls up to 200 rounds, idling the main looper each time and sleeping 25 ms when nothing
        // has started, so about five seconds of sleep are allowed for the chooser; started intents
        // that are not a chooser are consumed and skipped.
        for (int i = 0; i < 200 && chooser == null; i++) {
            idle();
            Intent next = shadowOf(gallery).getNextStartedActivity();
            if (next == null) {
                sleep();
            } else if (Intent.ACTION_CHOOSER.equals(next.getAction())) {
                chooser = next;
            }
        }
        assertNotNull(chooser);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        // Both selected photos must travel as streams in one multiple-send intent inside the
        // chooser.
        assertEquals(2, send.getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());
        for (ByteArrayOutputStream copy : saved) { // the watermarked copies the media store keeps
            assertTrue(copy.size() > 0);
        }
    }

    @Test
    public void selectedPhotosMoveToAnotherGroupAndShowThere() {
        GalleryGroup from = createGroup("Lead");
        GalleryGroup to = createGroup("Nickel");
        upload(from, 3);
        // The move dialog offers 2 albums, Nickel and Uncategorized; the source group, All photos
        // and favourites are left out.
        assertEquals(2, moveFirstTo(openGroup("Lead"), "Nickel")); // Nickel and Uncategorized; not Lead, all or favourites
        assertEquals(1, photosOf(to).getTotal());
        assertEquals(2, photosOf(from).getTotal());
        // After the move, the destination's list is the one shown, titled Nickel with the single
        // moved photo.
        GalleryImageListFragment dest = shown(GalleryImageListFragment.class);
        assertEquals("Nickel", title(dest));
        assertEquals(1, grid(dest).getAdapter().getItemCount());
        click(view(dest, R.id.toolbar_back)); // Back leads to the list the photos came from
        GalleryImageListFragment lead = shown(GalleryImageListFragment.class);
        assertEquals("Lead", title(lead));
        assertEquals(2, grid(lead).getAdapter().getItemCount());

        // A second move, now to Uncategorized, leaves Lead with 1 photo; this time the return to
        // Lead is through the activity's Back instead of the toolbar.
        moveFirstTo(lead, "Uncategorized");
        assertEquals(1, photosOf(from).getTotal());
        GalleryImageListFragment uncategorized = shown(GalleryImageListFragment.class);
        assertEquals("Uncategorized", title(uncategorized));
        assertEquals(1, grid(uncategorized).getAdapter().getItemCount());
        gallery.onBackPressed(); // so does the system's Back
        idle();
        assertEquals("Lead", title(shown(GalleryImageListFragment.class)));
        assertEquals(1, grid(shown(GalleryImageListFragment.class)).getAdapter().getItemCount());
    }

    /** Long-presses the first photo, taps "move to" and picks the album of that name; returns how many albums were offered. */
    private int moveFirstTo(GalleryImageListFragment photos, String album) {
        // The long press selects the first photo and enters selection, making the move-to entry
        // usable.
        item(grid(photos), 0).performLongClick();
        idle();
        click(view(photos, R.id.bottom_menu_moveto_ll));
        RecyclerView targets = (RecyclerView) view(shown(GalleryMoveGroupFragment.class), R.id.group_recyclerview);
        for (int i = 0; i < targets.getAdapter().getItemCount(); i++) {
            if (((TextView) item(targets, i).findViewById(R.id.group_name)).getText().toString().equals(album)) {
                // The count is read before the tap, since tapping the target closes the picker and
                // its list.
                int offered = targets.getAdapter().getItemCount();
                click(item(targets, i));
                return offered;
            }
        }
        // Reaching here means no offered album had that exact name, which fails the calling test.
        throw new AssertionError("no album " + album);
    }

    /** The phone's media store: it hands out a new picture's address (the test takes what is written to it). */
    public static class MediaStoreStandIn extends ContentProvider {
        /**
         * Incremented before use by insert, so ids start at 1 for the first inserted image and
         * grow by one per insert.
         */
        private int count;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // For example, the first insert on the images URI returns that URI with /1 appended
            // and the second with /2, the ids the share test registered streams for.
            return ContentUris.withAppendedId(uri, ++count);
        }

        @Override
        public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            // Every URI reports a JPEG type regardless of which URI is asked about.
            return "image/jpeg";
        }

        @Override
        public int delete(Uri uri, String s, String[] a) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues v, String s, String[] a) {
            return 0;
        }
    }

    // ---- helpers

    private GalleryImageListFragment openGroup(String name) {
        // Opens a fresh gallery from the AI camera, whose group tab lists the albums, then taps
        // the row whose name matches.
        openFromAiCamera();
        RecyclerView list = (RecyclerView) view(shown(GalleryGroupFragment.class), R.id.recyclerview);
        click(item(list, rowOf(list, name)));
        return shown(GalleryImageListFragment.class);
    }

    private static String count(RecyclerView list, String group) {
        // Reads the photo count text of the named row, for example "2" for a group holding two
        // photos.
        return ((TextView) item(list, rowOf(list, group)).findViewById(R.id.photo_numb_tv)).getText().toString();
    }

    private static int rowOf(RecyclerView list, String name) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            TextView tv = item(list, i).findViewById(R.id.photo_name_tv);
            // Rows without a name view are skipped instead of failing; contentEquals compares
            // against the CharSequence without converting it.
            if (tv != null && name.contentEquals(tv.getText())) {
                return i;
            }
        }
        throw new AssertionError("no group " + name);
    }

    private RecyclerView grid(GalleryImageListFragment photos) {
        // The photo grid sits inside a pull-to-load wrapper, so find digs out its RecyclerView.
        return find(view(photos, R.id.pull_load_more_recyclerview), RecyclerView.class);
    }

    private String title(GalleryImageListFragment photos) {
        return ((TextView) view(photos, R.id.toolbar_title)).getText().toString();
    }

    private static void typeAndConfirm(String name) {
        // Fills the most recently shown dialog, which is the name dialog just opened by the add
        // card or edit icon.
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.file_name)).setText(name);
        click(dialog.findViewById(R.id.btn_confirm));
    }

    private View guide() {
        View root = gallery.getWindow().getDecorView();
        View next = root.findViewById(R.id.introduce_tv);
        // The guide is taken as the parent of its text view; null means no guide is on screen,
        // which the Back test relies on.
        return next == null ? null : (View) next.getParent();
    }

    private String guideText() {
        return ((TextView) guide().findViewById(R.id.introduce_tv)).getText().toString();
    }

    /** A finger tap on the map view just above the marker's anchor point. */
    /** The map panned to the marker, then a finger on it: the touch goes through the window to the map. */
    private static void tapMarker(TextureMapView mapView, LatLng position) {
        mapView.getMap().setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(position).build()));
        idle();
        // The projection gives the marker's point relative to the map view, so the view's offset
        // in the window is added before dispatching.
        Point pt = mapView.getMap().getProjection().toScreenLocation(position);
        int[] at = new int[2];
        mapView.getLocationInWindow(at);
        View window = mapView.getRootView();
        long t = SystemClock.uptimeMillis();
        // Both events are aimed 4 px above the anchor point and sent to the root view so they pass
        // through the normal touch path; the up follows the down by 50 ms.
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at[0] + pt.x, at[1] + pt.y - 4, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, at[0] + pt.x, at[1] + pt.y - 4, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // past the double-tap wait
    }

    /** The markers the fragment's map shows, with the cluster each stands for: its cluster manager's renderer keeps them. */
    private static Map<Marker, Cluster<PictureInfo>> markers(Fragment mapFragment) {
        // Reads private fields by their names, so renaming either field in the map fragment or its
        // cluster manager breaks this helper.
        Object manager = ReflectionHelpers.getField(mapFragment, "mBaiduClusterManager");
        BdPictureMapRenderer renderer = ReflectionHelpers.getField(manager, "mRenderer");
        return renderer.getMarkers();
    }

    private static String str(int id, Object... args) {
        // Formats a string resource with arguments, such as the selected-count title with "2".
        return RuntimeEnvironment.getApplication().getString(id, args);
    }

    private static void sleep() {
        try {
            // A short pause gives off-main-thread share work time to finish between polls; an
            // interrupt is re-flagged, not swallowed.
            Thread.sleep(25);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}

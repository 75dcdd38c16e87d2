package com.renbero.gallery;

import com.renbero.ScreenTestBase;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.renbero.base.AiProperty;
import com.ai.renbero.util.ImageUploadUtil;
import com.renbero.AppTestSupport;
import com.renbero.R;
import com.renbero.activity.GalleryHomeActivity;
import com.renbero.activity.HomeActivity;
import com.renbero.base.MyApplication;
import com.renbero.bean.AllPictureListData;
import com.renbero.bean.GalleryGroup;
import com.renbero.bean.request.TwoInOneReq;
import com.renbero.common.OnSingleClickListener;
import com.renbero.task.RemoteTask;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Opens the gallery as the app does and reads the server through the app's own requests. */
public abstract class GalleryTestBase extends ScreenTestBase {
    protected GalleryHomeActivity gallery;

    @Before
    public void logIn() {
        AppTestSupport.loginAsNewUser();
    }

    /** Mine tab → "my gallery" (opens on the category tab). */
    protected GalleryHomeActivity openFromMine() {
        HomeActivity home = startHome();
        home.showTab(HomeActivity.TAB_MINE);
        idle();
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f.getView() != null && f.getView().findViewById(R.id.gallery_rl) != null) {
                click(f.getView().findViewById(R.id.gallery_rl));
            }
        }
        return startGallery(shadowOf(home).getNextStartedActivity());
    }

    private HomeActivity startHome() {
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, new Intent()).setup();
        controllers.add(home);
        idle();
        return home.get();
    }

    /** The AI camera's "my gallery", through the host bridge (opens on the group tab). */
    protected GalleryHomeActivity openFromAiCamera() {
        startHome();
        AiProperty.getInstance().getInteractCallback().onOpenGallery(0, null);
        return startGallery(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    private GalleryHomeActivity startGallery(Intent intent) {
        assertNotNull(intent);
        ActivityController<GalleryHomeActivity> c = Robolectric.buildActivity(GalleryHomeActivity.class, intent).setup();
        controllers.add(c);
        idle();
        gallery = c.get();
        return gallery;
    }

    /** The fragment on top of the gallery's container, or a child of the home fragment of this type. */
    @SuppressWarnings("unchecked")
    protected <F extends Fragment> F shown(Class<F> type) {
        FragmentManager fm = gallery.getSupportFragmentManager();
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && f.isVisible()) {
                return (F) f;
            }
            if (f.isAdded()) {
                for (Fragment child : f.getChildFragmentManager().getFragments()) {
                    if (type.isInstance(child) && child.isVisible()) {
                        return (F) child;
                    }
                }
            }
        }
        return null;
    }

    protected View view(Fragment f, int id) {
        return f.requireView().findViewById(id);
    }

    /** The item view at a position of a list, laid out. */
    protected static View item(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    // ---- the server, through the app's own requests

    protected static List<GalleryGroup> serverGroups() {
        return RemoteTask.getAllGroupList(MyApplication.getAppContext()).toBlocking().first().getRows();
    }

    protected static GalleryGroup serverGroup(String name) {
        for (GalleryGroup g : serverGroups()) {
            if (name.equals(g.getAlbumGroupName())) {
                return g;
            }
        }
        return null;
    }

    protected static AllPictureListData photosOf(GalleryGroup group) {
        return RemoteTask.getGroupPictureList(MyApplication.getAppContext(), group, null, 1, 100, null).toBlocking().first();
    }

    protected static GalleryGroup createGroup(String name) {
        return RemoteTask.createGalleryGroup(MyApplication.getAppContext(), name).toBlocking().first();
    }

    /** Puts photos into a group the way the image list's upload does (twoInOneFile with the group). */
    protected static void upload(GalleryGroup group, int count) {
        for (int i = 0; i < count; i++) {
            RemoteTask.twoInOneFile(MyApplication.getAppContext(),
                    new TwoInOneReq(group == null ? null : group.getAlbumGroupId(), null), png(i), false, null, null)
                    .toBlocking().first();
        }
    }

    /** Photos the AI camera saves to my gallery (its own save path: no group, no place). */
    protected void saveFromCamera(int count) {
        startHome(); // the camera is a tab of the home screen, which hands the module its settings
        for (int i = 0; i < count; i++) {
            new ImageUploadUtil(MyApplication.getAppContext()).uploadFileToRemote(png(100 + i).getPath(),
                    new ImageView(MyApplication.getAppContext()), 0);
        }
        idle();
    }

    /** A small PNG, a different colour each time. */
    protected static File png(int seed) {
        try {
            BufferedImage image = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
            Color c = new Color((seed * 71) % 256, (seed * 137 + 50) % 256, (seed * 29 + 100) % 256);
            for (int x = 0; x < 8; x++) {
                for (int y = 0; y < 8; y++) {
                    image.setRGB(x, y, c.getRGB());
                }
            }
            File f = File.createTempFile("photo" + seed, ".png");
            ImageIO.write(image, "png", f);
            return f;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}

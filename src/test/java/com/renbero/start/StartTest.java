/*
 * Drives the app's start flows under Robolectric against the local test server. It covers the
 * splash's privacy consent leading into home and each of the five bottom tabs, a deep link routed
 * by NoticeMiddleActivity depending on whether home exists, a 401 on the Mine tab sending the user
 * back to login, and the camera tip screen opened from an EventBus event. Started screens are
 * never launched automatically; each test reads the next started intent from the shadow and builds
 * that activity itself. print and collect walk a view tree to log its visible texts.
 */
package com.renbero.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ai.renbero.event.CameraTipEvent;
import com.ai.renbero.fragment.AiCameraFragment;
import com.renbero.AppTestSupport;
import com.renbero.R;
import com.renbero.activity.CameraTipActivity;
import com.renbero.activity.HomeActivity;
import com.renbero.activity.LoadingActivity;
import com.renbero.activity.MyJsWebViewActivity;
import com.renbero.activity.NoticeMiddleActivity;
import com.renbero.activity.PhoneLoginActivity;
import com.renbero.base.MyApplication;
import com.renbero.databinding.ActivityHomeBinding;
import com.renbero.fragment.MyJsWebViewFragment;
import com.renbero.fragment.TabMineFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start, deep links, an expired login and the camera tips. Run alone,
 * `mvn -q test -Dtest=StartTest` also prints what each screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() {
        AppTestSupport.startServer();
    }

    @Test
    public void splashAsksConsentThenHomeOpensEveryTab() {
        LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        // The consent dialog appears during setup, so the latest dialog is that one.
        Dialog privacy = ShadowDialog.getLatestDialog();
        print("Loading: privacy dialog", privacy.getWindow().getDecorView());
        // the device speaks English: the agreement line is the English one
        assertEquals(loading.getString(R.string.privacy_dialog_title), ((TextView) privacy.findViewById(R.id.tv_content2)).getText().toString());
        // Agreeing must do three things: store consent in MyApplication, start HomeActivity and
        // finish the splash.
        privacy.findViewById(R.id.agree_tv).performClick();
        assertTrue(MyApplication.getApplication().isPrivacyAgreed());
        Intent next = shadowOf(loading).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(loading.isFinishing());

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        // Binding to the existing root instead of inflating a new layout means the binding refers
        // to the views home actually shows.
        ActivityHomeBinding binding = ActivityHomeBinding.bind(home.findViewById(R.id.home_content_rl));
        // The two arrays are parallel: item i must select pager page i, and fragment i must be an
        // instance of class i. The three middle tabs share one web fragment class.
        int[] menuIds = {R.id.menu_camera, R.id.menu_wiki, R.id.menu_rank, R.id.menu_sold_list, R.id.menu_mine};
        Class<?>[] tabClasses = {AiCameraFragment.class, MyJsWebViewFragment.class, MyJsWebViewFragment.class,
                MyJsWebViewFragment.class, TabMineFragment.class};
        for (int i = 0; i < menuIds.length; i++) {
            binding.bottomNavigation.setSelectedItemId(menuIds[i]);
            // Idling the main looper runs any queued work from the selection before the pager and
            // fragment are checked.
            ShadowLooper.idleMainLooper();
            assertEquals(i, binding.homeViewpager.getCurrentItem());
            // This relies on the fragment manager listing the tab fragments in tab order.
            Fragment tab = home.getSupportFragmentManager().getFragments().get(i);
            assertTrue(tabClasses[i].isInstance(tab));
            assertTrue(tab.isAdded());
            print("Home, tab " + binding.bottomNavigation.getMenu().findItem(menuIds[i]).getTitle(), tab.getView());
        }
        // The centre button stands over the bar's centre item: a finger there brings the camera tab back,
        // and the items beside it stay reachable.
        View window = home.getWindow().getDecorView();
        int[] bar = new int[2];
        binding.bottomNavigation.getLocationInWindow(bar);
        // The vertical centre of the bar, in window coordinates, so both taps land inside it.
        float barY = bar[1] + binding.bottomNavigation.getHeight() / 2f;
        // Half the window width is the middle of five equal slots; on a 480 px window that is x =
        // 240. The second tap at 1.5/5 of the width is the centre of the second slot, x = 144, and
        // must reach the rank tab.
        tapAt(window, window.getWidth() / 2f, barY);
        assertEquals(HomeActivity.TAB_CAMERA, binding.homeViewpager.getCurrentItem());
        tapAt(window, window.getWidth() * 1.5f / 5, barY);
        assertEquals(HomeActivity.TAB_RANK, binding.homeViewpager.getCurrentItem());
    }

    /**
     * Sends a down and then an up at one point through the decor view, so normal dispatch delivers
     * the touch to whichever view lies on top there. Draining the looper afterwards lets click
     * handling finish before the caller checks anything.
     */
    private static void tapAt(View window, float x, float y) {
        window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void deepLinkGoesThroughTheSplashUntilHomeIsOpenThenOpensItsPage() {
        // With no home page flagged, the link must first go to the splash.
        MyApplication.getApplication().setHaveHomePage(false);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://h5.app.example/pages/tabBar/Rank/index"));
        NoticeMiddleActivity middle = Robolectric.buildActivity(NoticeMiddleActivity.class, link).setup().get();
        assertEquals(LoadingActivity.class.getName(), shadowOf(middle).getNextStartedActivity().getComponent().getClassName());

        // Once home is flagged, the same link opens the web screen directly and the middle screen
        // finishes.
        MyApplication.getApplication().setHaveHomePage(true);
        middle = Robolectric.buildActivity(NoticeMiddleActivity.class, link).setup().get();
        Intent page = shadowOf(middle).getNextStartedActivity();
        assertEquals(MyJsWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(middle.isFinishing());
    }

    @Test
    public void expiredLoginLeadsBackToTheLoginScreen() {
        // Consent and a token are set directly, so home starts without the splash and holds a
        // token the server rejects.
        MyApplication.getApplication().setPrivacyAgreed(true);
        MyApplication.getApplication().getAppBaseInfo().setToken("expired-token");
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        // The Mine tab asks for the user on resume; the server answers 401 for the unknown token.
        home.showTab(HomeActivity.TAB_MINE);
        ShadowLooper.idleMainLooper();
        Intent started;
        boolean loginOpened = false;
        // Home may start several screens. The loop drains all of them and only requires one to be
        // the login screen, so their order does not matter.
        while ((started = shadowOf(home).getNextStartedActivity()) != null) {
            loginOpened |= started.getComponent() != null
                    && PhoneLoginActivity.class.getName().equals(started.getComponent().getClassName());
        }
        assertTrue(loginOpened);
        // Besides opening login, the expired token must be cleared from the stored base info.
        assertTrue(MyApplication.getApplication().getAppBaseInfo().getToken().isEmpty());
    }

    @Test
    public void cameraHelpOpensTheTipScreenWhichATapCloses() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        EventBus.getDefault().post(new CameraTipEvent());
        // The intent is read straight after post, without idling, so home must start the tip
        // screen on the posting thread.
        Intent tip = shadowOf(home).getNextStartedActivity();
        assertNotNull(tip);
        CameraTipActivity tipScreen = Robolectric.buildActivity(CameraTipActivity.class, tip).setup().get();
        assertFalse(tipScreen.isFinishing());
        // A tap anywhere on the tip image closes the screen.
        tipScreen.findViewById(R.id.tip_img).performClick();
        assertTrue(tipScreen.isFinishing());
    }

    /** Prints the visible texts of a screen, the way a person would read it. */
    private static void print(String title, View root) {
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        System.out.println("[" + title + "]" + texts);
    }

    /**
     * Depth-first walk in child order. A view that is not VISIBLE is skipped together with its
     * whole subtree, and empty texts are left out. Each text is added after " | ", giving output
     * such as "[Title] | Agree | Cancel".
     */
    private static void collect(View view, StringBuilder texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(" | ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}

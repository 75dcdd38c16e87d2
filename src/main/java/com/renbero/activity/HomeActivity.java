/*
 * Builds the five tab fragments once in onCreate and keeps them in tabs, indexed by the TAB_
 * constants that also index MENU_IDS and TAB_CLICK_KEYS. A bottom-navigation selection is mapped
 * back to a position by positionOf, logged and sent to the pager; showTab goes through
 * setSelectedItemId so that same listener does the switching. HostInteractCallback.install is
 * repeated on create, on resume and on a user-info refresh so the AI module sees current settings.
 * The static fragment helpers act on the activity of any fragment passed in, and the @Subscribe
 * methods answer EventBus events posted by the AI module and by the app.
 */
package com.renbero.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.ai.renbero.event.AiPostEvent;
import com.ai.renbero.event.CameraTipEvent;
import com.ai.renbero.event.FinishMapPermission;
import com.ai.renbero.event.OpenImageEvent;
import com.ai.renbero.event.PictureCaptureEvent;
import com.ai.renbero.bean.PublishItemBean;
import com.ai.renbero.fragment.AiCameraFragment;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.renbero.R;
import com.renbero.base.HostInteractCallback;
import com.renbero.base.MyApplication;
import com.renbero.common.BusinessUrl;
import com.renbero.databinding.ActivityHomeBinding;
import com.renbero.dialog.InsufficientTimesDialog;
import com.renbero.event.InsufficientTimesEvent;
import com.renbero.event.RefreshBaseUserInfo;
import com.renbero.event.ReLoginEvent;
import com.renbero.event.ToAiEvent;
import com.renbero.fragment.MyJsWebViewFragment;
import com.renbero.fragment.TabMineFragment;
import com.renbero.util.GsonUtil;
import com.renbero.util.PictureSelectorEngineUtil;
import com.renbero.util.StatisticUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Home screen: a view pager of the tabs of menu main_navigation (AI camera, wiki, rank, sold list,
 * mine) driven by the bottom navigation, and the centre camera button. It also hands the AI module
 * its host bridge and handles the events no other screen handles.
 */
public class HomeActivity extends BaseActivity {

    /**
     * Pager positions, which must stay in the order of MENU_IDS and TAB_CLICK_KEYS because they
     * are used as indexes into both.
     */
    public static final int TAB_CAMERA = 0;
    public static final int TAB_WIKI = 1;
    public static final int TAB_RANK = 2;
    public static final int TAB_SOLD_LIST = 3;
    public static final int TAB_MINE = 4;

    /**
     * Entry i is the menu item for pager position i; positionOf searches this array.
     */
    private static final int[] MENU_IDS = {R.id.menu_camera, R.id.menu_wiki, R.id.menu_rank, R.id.menu_sold_list, R.id.menu_mine};
    private static final String[] TAB_CLICK_KEYS = {StatisticUtil.CLICK_TAB_CAMERA, StatisticUtil.CLICK_TAB_WIKI,
            StatisticUtil.CLICK_TAB_LEADERBOARD, StatisticUtil.CLICK_TAB_SOLD_LIST, StatisticUtil.CLICK_TAB_MINE};

    private ActivityHomeBinding binding;
    /**
     * Sized from MENU_IDS so each menu item has a slot.
     */
    private final Fragment[] tabs = new Fragment[MENU_IDS.length];

    public static void newInstance(Context context) {
        Intent intent = new Intent(context, HomeActivity.class);
        // CLEAR_TOP with SINGLE_TOP brings an existing home screen forward and closes the
        // activities above it instead of stacking a second one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The AI module reads its settings and host bridge as soon as its camera tab is created.
        HostInteractCallback.install(getApplication());
        binding = ActivityHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        MyApplication.getApplication().setHaveHomePage(true);

        tabs[TAB_CAMERA] = AiCameraFragment.newInstance(0);
        tabs[TAB_WIKI] = MyJsWebViewFragment.newInstanceHideBack(BusinessUrl.WIKI_URL);
        tabs[TAB_RANK] = MyJsWebViewFragment.newInstanceHideBack(BusinessUrl.RANK_URL);
        tabs[TAB_SOLD_LIST] = MyJsWebViewFragment.newInstanceHideBack(BusinessUrl.MARKET_INFO_URL);
        tabs[TAB_MINE] = TabMineFragment.newInstance();

        // A limit equal to the tab count keeps every page alive once created, so tabs are not
        // destroyed when the user moves away.
        binding.homeViewpager.setOffscreenPageLimit(tabs.length);
        // With this behaviour only the shown tab reaches RESUMED; the others stay started.
        binding.homeViewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return tabs[position];
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // After a restore the FragmentManager may return a restored fragment instead of
                // calling getItem, so storing it keeps tabs pointing at the fragment actually on
                // screen, which the reselect handler relies on.
                Fragment fragment = (Fragment) super.instantiateItem(container, position);
                tabs[position] = fragment;
                return fragment;
            }

            @Override
            public int getCount() {
                return tabs.length;
            }
        });
        binding.bottomNavigation.inflateMenu(R.menu.main_navigation);
        binding.bottomNavigation.setOnNavigationItemSelectedListener(this::onTabSelected);
        // Tapping the current tab again calls select() on web tabs only; the camera and mine tabs
        // ignore it.
        binding.bottomNavigation.setOnNavigationItemReselectedListener(item -> {
            Fragment tab = tabs[positionOf(item.getItemId())];
            if (tab instanceof MyJsWebViewFragment) {
                ((MyJsWebViewFragment) tab).select();
            }
        });
        binding.cameraConfirm.setOnClickListener(v -> showTab(TAB_CAMERA));
        showTab(TAB_CAMERA);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // After a login, a logout or a unit change the module gets the new user's settings.
        HostInteractCallback.install(getApplication());
    }

    private boolean onTabSelected(MenuItem item) {
        int position = positionOf(item.getItemId());
        // An id missing from MENU_IDS maps to position 0, so it is logged as the camera tab.
        StatisticUtil.eventClick(TAB_CLICK_KEYS[position]);
        // false switches pages without the swipe animation.
        binding.homeViewpager.setCurrentItem(position, false);
        // The centre camera button stands over the camera tab; it hides while that tab shows.
        binding.cameraConfirm.setVisibility(position == TAB_CAMERA ? View.GONE : View.VISIBLE);
        return true;
    }

    private static int positionOf(int menuId) {
        for (int i = 0; i < MENU_IDS.length; i++) {
            if (MENU_IDS[i] == menuId) {
                return i;
            }
        }
        // An unknown id falls back to the camera tab rather than failing.
        return TAB_CAMERA;
    }

    public void showTab(int position) {
        // position must be 0 to 4, or the array index throws.
        binding.bottomNavigation.setSelectedItemId(MENU_IDS[position]);
    }

    public int getCurrentTab() {
        // The pager's page, so one of the TAB_ constants.
        return binding.homeViewpager.getCurrentItem();
    }

    /**
     * Hides whatever fragment stands in containerId of from's activity and adds to over it.
     */
    public static void showFragment(Fragment from, Fragment to, String tag, boolean addToBackStack, int containerId) {
        // Uses the activity's FragmentManager, not from's child manager, so containerId must be a
        // view in the activity's layout.
        FragmentManager manager = from.requireActivity().getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // Only one fragment is hidden: the one findFragmentById returns for the container.
        Fragment current = manager.findFragmentById(containerId);
        if (current != null) {
            transaction.hide(current);
        }
        transaction.add(containerId, to, tag);
        if (addToBackStack) {
            // Back then removes to and shows the hidden fragment again, since the hide belongs to
            // the same entry.
            transaction.addToBackStack(tag);
        }
        // Lets this run after onSaveInstanceState, at the cost of the change being lost if that
        // saved state is restored.
        transaction.commitAllowingStateLoss();
    }

    public static void replaceFragment(Fragment from, Fragment to, String tag, boolean addToBackStack, int containerId) {
        FragmentTransaction transaction = from.requireActivity().getSupportFragmentManager().beginTransaction();
        // replace removes every fragment added to the container, so nothing is left hidden
        // underneath as with showFragment.
        transaction.replace(containerId, to, tag);
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        transaction.commitAllowingStateLoss();
    }

    /**
     * Takes fragment and its back stack entry out from under the screen that replaced it (committed
     * just before), so Back from that screen leads to the one fragment covered.
     */
    public static void hideFragment(Fragment fragment) {
        FragmentManager manager = fragment.getParentFragmentManager();
        // Runs the transaction committed just before, so findFragmentById sees the new screen.
        manager.executePendingTransactions();
        int containerId = fragment.getId();
        // The screen now on top; the pop below removes it, and it is added back afterwards.
        Fragment shown = manager.findFragmentById(containerId);
        String tag = shown.getTag();
        // Example: A shown, then B added hiding A under tag b, then C added hiding B under tag c;
        // hideFragment(B) pops b inclusively, removing C and B and revealing A, then hides A and
        // re-adds C under entry c, so Back from C shows A. When no entry carries fragment's tag
        // nothing is popped and nothing changes.
        if (manager.popBackStackImmediate(fragment.getTag(), FragmentManager.POP_BACK_STACK_INCLUSIVE)) {
            FragmentTransaction transaction = manager.beginTransaction();
            // After the pop the fragment the popped entries had hidden is visible again; hiding it
            // lets shown appear alone.
            for (Fragment covered : manager.getFragments()) {
                if (covered.getId() == containerId && covered.isVisible()) {
                    transaction.hide(covered);
                }
            }
            // shown returns with a fresh back-stack entry, so Back pops only this entry and
            // reveals the covered fragment.
            transaction.add(containerId, shown, tag).addToBackStack(tag).commitAllowingStateLoss();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReLogin(ReLoginEvent event) {
        // The stored token and user info are emptied before the login screen opens.
        MyApplication.getApplication().getAppBaseInfo().setToken("");
        MyApplication.getApplication().getAppBaseInfo().setUserInfoStr("");
        startActivity(new Intent(this, PhoneLoginActivity.class));
    }

    /** The AI module's requests refused with 401 log out the same way. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAiReLogin(com.ai.renbero.event.ReLoginEvent event) {
        // The handler does not read its event, so null is passed.
        onReLogin(null);
    }

    /** After a unit change (or any refresh of the user's info) the module gets the new settings at once. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshBaseUserInfo(RefreshBaseUserInfo event) {
        HostInteractCallback.install(getApplication());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onToAi(ToAiEvent event) {
        showTab(TAB_CAMERA);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCameraTip(CameraTipEvent event) {
        CameraTipActivity.newInstance(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPictureCapture(PictureCaptureEvent event) {
        MyJsWebViewActivity.newInstance(this, BusinessUrl.AI_DETECT_URL, event.getFilePath(), event.isCableMode());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInsufficientTimes(InsufficientTimesEvent event) {
        new InsufficientTimesDialog(this, null, TabMineFragment.appShareLinkData(), null, null, true, null).show();
    }

    /** The pictures tapped in an AI screen open full screen at the tapped one (a URL, else a local file). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOpenImage(OpenImageEvent event) {
        // The event's JSON must be an array of items, because the loop below iterates the parsed
        // result directly.
        List<PublishItemBean> items = GsonUtil.getInstance().getmGson().fromJson(event.getImageJson(),
                new TypeToken<List<PublishItemBean>>() {}.getType());
        ArrayList<LocalMedia> pictures = new ArrayList<>();
        for (PublishItemBean item : items) {
            pictures.add(TextUtils.isEmpty(item.getImageUrl()) ? LocalMedia.generateLocalMedia(this, item.getLocalPath())
                    : LocalMedia.generateHttpAsLocalMedia(item.getImageUrl()));
        }
        // Pictures keep the JSON order, so event.getPosition() indexes the same list.
        PictureSelector.create(this).openPreview().setImageEngine(new PictureSelectorEngineUtil())
                .startActivityPreview(event.getPosition(), event.isCanDelete(), pictures);
    }

    /** The AI module's usage statistics go into the app's own. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAiPost(AiPostEvent event) {
        StatisticUtil.eventClick(event.getEventName());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishMapPermission(FinishMapPermission event) {
        MyApplication.getApplication().setFinishMapReqPermission(true);
    }
}

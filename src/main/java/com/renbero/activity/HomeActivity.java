package com.renbero.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.ai.renbero.event.AiPostEvent;
import com.ai.renbero.event.CameraTipEvent;
import com.ai.renbero.event.FinishMapPermission;
import com.ai.renbero.event.PictureCaptureEvent;
import com.ai.renbero.fragment.AiCameraFragment;
import com.renbero.R;
import com.renbero.base.HostInteractCallback;
import com.renbero.base.MyApplication;
import com.renbero.common.BusinessUrl;
import com.renbero.databinding.ActivityHomeBinding;
import com.renbero.dialog.InsufficientTimesDialog;
import com.renbero.event.InsufficientTimesEvent;
import com.renbero.event.ReLoginEvent;
import com.renbero.event.ToAiEvent;
import com.renbero.fragment.MyJsWebViewFragment;
import com.renbero.fragment.TabMineFragment;
import com.renbero.util.StatisticUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Home screen: a view pager of the tabs of menu main_navigation (AI camera, wiki, rank, sold list,
 * mine) driven by the bottom navigation, and the centre camera button. It also hands the AI module
 * its host bridge and handles the events no other screen handles.
 */
public class HomeActivity extends BaseActivity {

    public static final int TAB_CAMERA = 0;
    public static final int TAB_WIKI = 1;
    public static final int TAB_RANK = 2;
    public static final int TAB_SOLD_LIST = 3;
    public static final int TAB_MINE = 4;

    private static final int[] MENU_IDS = {R.id.menu_camera, R.id.menu_wiki, R.id.menu_rank, R.id.menu_sold_list, R.id.menu_mine};
    private static final String[] TAB_CLICK_KEYS = {StatisticUtil.CLICK_TAB_CAMERA, StatisticUtil.CLICK_TAB_WIKI,
            StatisticUtil.CLICK_TAB_LEADERBOARD, StatisticUtil.CLICK_TAB_SOLD_LIST, StatisticUtil.CLICK_TAB_MINE};

    private ActivityHomeBinding binding;
    private final Fragment[] tabs = new Fragment[MENU_IDS.length];

    public static void newInstance(Context context) {
        Intent intent = new Intent(context, HomeActivity.class);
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

        binding.homeViewpager.setOffscreenPageLimit(tabs.length);
        binding.homeViewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return tabs[position];
            }

            @Override
            public int getCount() {
                return tabs.length;
            }
        });
        binding.bottomNavigation.inflateMenu(R.menu.main_navigation);
        binding.bottomNavigation.setOnNavigationItemSelectedListener(this::onTabSelected);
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
        StatisticUtil.eventClick(TAB_CLICK_KEYS[position]);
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
        return TAB_CAMERA;
    }

    public void showTab(int position) {
        binding.bottomNavigation.setSelectedItemId(MENU_IDS[position]);
    }

    public int getCurrentTab() {
        return binding.homeViewpager.getCurrentItem();
    }

    /**
     * Hides whatever fragment stands in containerId of from's activity and adds to over it.
     */
    public static void showFragment(Fragment from, Fragment to, String tag, boolean addToBackStack, int containerId) {
        FragmentManager manager = from.requireActivity().getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        Fragment current = manager.findFragmentById(containerId);
        if (current != null) {
            transaction.hide(current);
        }
        transaction.add(containerId, to, tag);
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        transaction.commitAllowingStateLoss();
    }

    public static void replaceFragment(Fragment from, Fragment to, String tag, boolean addToBackStack, int containerId) {
        FragmentTransaction transaction = from.requireActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(containerId, to, tag);
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        transaction.commitAllowingStateLoss();
    }

    public static void hideFragment(Fragment fragment) {
        if (fragment.isAdded()) {
            fragment.getParentFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReLogin(ReLoginEvent event) {
        MyApplication.getApplication().getAppBaseInfo().setToken("");
        MyApplication.getApplication().getAppBaseInfo().setUserInfoStr("");
        startActivity(new Intent(this, PhoneLoginActivity.class));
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
        new InsufficientTimesDialog(this, null, null, null, null, true, null).show();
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

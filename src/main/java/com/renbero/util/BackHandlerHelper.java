package com.renbero.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.renbero.other.FragmentBackHandler;

import java.util.List;

/**
 * Gives the back key to the fragments before the activity: the most recently added visible
 * fragment first, and each fragment before its own visible children. A fragment that implements
 * FragmentBackHandler uses the press by returning true. If none does, a fragment back stack entry
 * is popped.
 */
public class BackHandlerHelper {

    /**
     * True when a fragment used the press or a back stack entry was popped; the activity must then
     * do nothing more.
     */
    public static boolean handleBackPress(FragmentActivity activity) {
        return handleBackPress(activity.getSupportFragmentManager());
    }

    public static boolean handleBackPress(Fragment fragment) {
        return handleBackPress(fragment.getChildFragmentManager());
    }

    public static boolean handleBackPress(FragmentManager fragmentManager) {
        List<Fragment> fragments = fragmentManager.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (isFragmentBackHandled(fragments.get(i))) {
                return true;
            }
        }
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
            return true;
        }
        return false;
    }

    /**
     * Only a visible fragment is asked; when it does not use the press, its children are asked.
     */
    public static boolean isFragmentBackHandled(Fragment fragment) {
        if (fragment == null || !fragment.isVisible()) {
            return false;
        }
        if (fragment instanceof FragmentBackHandler && ((FragmentBackHandler) fragment).onMyBackPressed()) {
            return true;
        }
        return fragment.isAdded() && handleBackPress(fragment);
    }
}

/*
 * Adds shared static state on top of MyBaseFragment: a group id to refresh, a scroll-back flag, an
 * update flag and string key constants. The statics belong to the class, not to an instance, so
 * every subclass reads and writes the same values.
 */
package com.renbero.fragment;

import android.os.Bundle;

import com.renbero.other.FragmentBackHandler;

/**
 * Base fragment handling back presses through
 * {@link FragmentBackHandler#onMyBackPressed()}; default is no
 * operation.
 */
public class BaseFragment extends MyBaseFragment implements FragmentBackHandler {
    public static String refreshListGroupId;
    public static boolean scrollPrevious;

    public static final String EXTRA_GALLERY_GROUP_DATA = "gallery_group_data";
    public static final String EXTRA_PICTURE_INFO_GROUP = "picture_info_group";
    public static final String EXTRA_GALLERY_GROUP = "gallery_group";
    public static final String EXTRA_CURRENT_POSITION = "current_position";

    /**
     * Static and never reset in this class, so a value set by one fragment stays until other code
     * changes it.
     */
    public static boolean updateGroupData;

    public BaseFragment() {
        super();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onMyBackPressed() {
        return false;
    }
}

// Stand-in for BottomNavigationViewEx (com.ittianyu): Material's BottomNavigationView with index-based selection and switches for shifting, labels and the label animation.
package com.ittianyu.bottomnavigationviewex;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public class BottomNavigationViewEx extends BottomNavigationView {
    /** Label mode the view started with (from XML or Material's default). */
    private int mBaseLabelMode;
    /** null until enableShiftingMode is called. */
    private Boolean mShiftingMode;
    private boolean mTextVisible = true;
    /** Active label appearance before enableAnimation(false); -1 while the animation is on. */
    private int mSavedActiveAppearance = -1;

    public BottomNavigationViewEx(Context context) {
        super(context);
        mBaseLabelMode = getLabelVisibilityMode();
    }

    public BottomNavigationViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBaseLabelMode = getLabelVisibilityMode();
    }

    public BottomNavigationViewEx(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBaseLabelMode = getLabelVisibilityMode();
    }

    /**
     * false: the selected item's label keeps the size of the others, so nothing grows or shrinks on
     * selection; true puts back the selected-label appearance.
     */
    public void enableAnimation(boolean enable) {
        if (!enable && mSavedActiveAppearance == -1) {
            mSavedActiveAppearance = getItemTextAppearanceActive();
            int inactive = getItemTextAppearanceInactive();
            if (inactive == 0) {
                inactive = com.google.android.material.R.style.TextAppearance_MaterialComponents_Caption;
                setItemTextAppearanceInactive(inactive);
            }
            setItemTextAppearanceActive(inactive);
        } else if (enable && mSavedActiveAppearance != -1) {
            setItemTextAppearanceActive(mSavedActiveAppearance);
            mSavedActiveAppearance = -1;
        }
    }

    /** true: only the selected item shows its label (shifting); false: every item shows its label. */
    public void enableShiftingMode(boolean enable) {
        mShiftingMode = enable;
        applyLabelMode();
    }

    /** Whether the selected item moves sideways (horizontal translation) when labels shift. */
    public void enableItemShiftingMode(boolean enable) {
        setItemHorizontalTranslationEnabled(enable);
    }

    /** false hides every label; true shows them as the shifting mode says. */
    public void setTextVisibility(boolean visibility) {
        mTextVisible = visibility;
        applyLabelMode();
    }

    private void applyLabelMode() {
        if (!mTextVisible) {
            setLabelVisibilityMode(LABEL_VISIBILITY_UNLABELED);
        } else if (mShiftingMode == null) {
            setLabelVisibilityMode(mBaseLabelMode);
        } else {
            setLabelVisibilityMode(mShiftingMode ? LABEL_VISIBILITY_SELECTED : LABEL_VISIBILITY_LABELED);
        }
    }

    /** Selects the item at {@code index} in the menu, as a tap would (the selection listener is called). */
    public void setCurrentItem(int index) {
        Menu menu = getMenu();
        if (index < 0 || index >= menu.size()) {
            return;
        }
        setSelectedItemId(menu.getItem(index).getItemId());
    }

    /** Index of the selected item in the menu, -1 when none is selected. */
    public int getCurrentItem() {
        Menu menu = getMenu();
        int selectedId = getSelectedItemId();
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).getItemId() == selectedId) {
                return i;
            }
        }
        return -1;
    }

    /** Index of {@code item} in the menu, -1 when it is not there. */
    public int getMenuItemPosition(MenuItem item) {
        Menu menu = getMenu();
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).getItemId() == item.getItemId()) {
                return i;
            }
        }
        return -1;
    }
}

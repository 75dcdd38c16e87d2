// Stand-in for Android-PickerView (com.bigkoo.pickerview): receives the indexes chosen in an options picker.
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Called when the submit button of an {@link com.bigkoo.pickerview.view.OptionsPickerView} is pressed. */
public interface OnOptionsSelectListener {
    /**
     * @param options1 index in the first list, -1 when that list is empty
     * @param options2 index in the second list (0 when the picker has no second list)
     * @param options3 index in the third list (0 when the picker has no third list)
     * @param v        the submit button
     */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}

// Stand-in for Android-PickerView (com.bigkoo.pickerview): told when a picker closes.
package com.bigkoo.pickerview.listener;

/** Called once each time a picker closes, however it was closed; {@code o} is the picker. */
public interface OnDismissListener {
    void onDismiss(Object o);
}

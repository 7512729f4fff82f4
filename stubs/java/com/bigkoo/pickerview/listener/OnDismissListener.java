// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView, not served here): told when
// a picker closes (confirm, cancel or outside tap); o is the picker.
package com.bigkoo.pickerview.listener;

public interface OnDismissListener {
    void onDismiss(Object o);
}

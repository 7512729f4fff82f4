// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView, not served here): told each
// time the user scrolls an option column to a new item.
package com.bigkoo.pickerview.listener;

public interface OnOptionsSelectChangeListener {
    void onOptionsSelectChanged(int options1, int options2, int options3);
}

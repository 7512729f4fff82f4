// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView, not served here): handed the
// inflated custom layout (setLayoutRes) so the caller can wire its own views.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}

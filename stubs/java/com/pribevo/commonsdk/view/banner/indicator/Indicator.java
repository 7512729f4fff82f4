// Stand-in for the vendored banner library: the page indicator a Banner shows over its pages.
package com.pribevo.commonsdk.view.banner.indicator;

import android.view.View;

public interface Indicator {

    View getIndicatorView();

    /** The page count or the selected page changed (real positions). */
    void onPageChanged(int count, int currentPosition);

    void onPageSelected(int position);
}

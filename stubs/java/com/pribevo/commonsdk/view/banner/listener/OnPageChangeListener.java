// Stand-in for the vendored banner library: page changes of a Banner, with real (unpadded) positions.
package com.pribevo.commonsdk.view.banner.listener;

public interface OnPageChangeListener {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}

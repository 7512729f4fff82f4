// Stand-in for MagicIndicator's IPagerNavigator (the app vendored MagicIndicator under its own package, but
// those sources are missing from the tree): what a MagicIndicator shows and forwards pager events to.
package com.pribevo.commonsdk.view.magicindicator.buildins.commonnavigator.abs;

public interface IPagerNavigator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** Called when the navigator is set on a MagicIndicator: builds its views. */
    void onAttachToMagicIndicator();

    void notifyDataSetChanged();
}

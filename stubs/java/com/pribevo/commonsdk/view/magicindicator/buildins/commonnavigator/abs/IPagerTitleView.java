// Stand-in for MagicIndicator's IPagerTitleView (vendored by the app, sources missing from the tree): one
// title of a CommonNavigator. Implementations are Views.
package com.pribevo.commonsdk.view.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {

    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    /** The page of this title is scrolling out; leavePercent goes from 0 (fully shown) to 1 (gone). */
    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    /** The page of this title is scrolling in; enterPercent goes from 0 (hidden) to 1 (fully shown). */
    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}

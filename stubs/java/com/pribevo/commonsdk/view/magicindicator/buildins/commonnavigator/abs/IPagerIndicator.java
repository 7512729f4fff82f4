// Stand-in for MagicIndicator's IPagerIndicator (vendored by the app, sources missing from the tree): the
// mark drawn under the selected title of a CommonNavigator. Implementations are Views laid over the titles.
package com.pribevo.commonsdk.view.magicindicator.buildins.commonnavigator.abs;

import android.graphics.Rect;

import java.util.List;

public interface IPagerIndicator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /**
     * Hands over where the titles lie, in this indicator's coordinates: titleBounds are the whole title
     * views, contentBounds the text inside them. Both lists have one entry per title.
     */
    void onTitlePositions(List<Rect> titleBounds, List<Rect> contentBounds);
}

// Stand-in for MagicIndicator's ScaleTransitionPagerTitleView (vendored by the app, sources missing from the
// tree): a ColorTransitionPagerTitleView that is drawn at full size when its page is selected and shrinks to
// minScale otherwise, scaling smoothly while pages scroll.
package com.pribevo.commonsdk.view.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;

public class ScaleTransitionPagerTitleView extends ColorTransitionPagerTitleView {

    private float minScale = 0.75f;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
    }

    public float getMinScale() {
        return minScale;
    }

    public void setMinScale(float minScale) {
        this.minScale = minScale;
    }

    private void applyScale(float scale) {
        setScaleX(scale);
        setScaleY(scale);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        applyScale(1f);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        applyScale(minScale);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        super.onLeave(index, totalCount, leavePercent, leftToRight);
        applyScale(1f + (minScale - 1f) * leavePercent);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.onEnter(index, totalCount, enterPercent, leftToRight);
        applyScale(minScale + (1f - minScale) * enterPercent);
    }
}

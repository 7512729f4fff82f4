/*
 * Abstract base through which callers reach the ranks page's views by field. The implementation
 * maps the layout once, casts each view and passes it to the protected constructor, and the final
 * fields never change after that. No bindable variables are declared, so nothing has to be set
 * before use.
 */
package com.pribevo.mine.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed handles for the my-ranks page (back button, tab indicator and pager).
 */
public abstract class MineActivityRoomRankBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView btnBack;
    @NonNull
    public final com.pribevo.commonsdk.view.magicindicator.MagicIndicator indicator;
    @NonNull
    public final androidx.viewpager.widget.ViewPager rankPager;

    protected MineActivityRoomRankBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView btnBack, com.pribevo.commonsdk.view.magicindicator.MagicIndicator indicator, androidx.viewpager.widget.ViewPager rankPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.indicator = indicator;
        this.rankPager = rankPager;
    }
}

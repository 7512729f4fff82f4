/*
 * Declares the view fields of the lucky-contribution layout and a nullable header variable, which
 * the generated subclass forwards to the included header binding on rebind.
 */
package com.pribevo.mine.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Typed handles for an anchor's lucky-contribution ranks; itemInfo fills the included header.
 */
public abstract class MineActivityLuckyContributionBinding extends ViewDataBinding {
    /**
     * Binding of the included header layout rather than a view; it receives itemInfo as its view
     * model.
     */
    @NonNull
    public final com.pribevo.mine.databinding.MinePartialHeaderBinding partialHeader;
    @NonNull
    public final com.pribevo.commonsdk.view.magicindicator.MagicIndicator magicIndicator;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;
    /**
     * Last value passed to setItemInfo, possibly null; the subclass reads it on each rebind.
     */
    @Bindable
    protected com.pribevo.common.vm.viewmodel.PartialHeaderViewModel itemInfo;

    protected MineActivityLuckyContributionBinding(Object _bindingComponent, View _root, int _localFieldCount, com.pribevo.mine.databinding.MinePartialHeaderBinding partialHeader, com.pribevo.commonsdk.view.magicindicator.MagicIndicator magicIndicator, androidx.viewpager.widget.ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.partialHeader = partialHeader;
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
    }

    /**
     * Implemented by the subclass to store the value, set dirty bit 0x1 and schedule a rebind.
     */
    public abstract void setItemInfo(@Nullable com.pribevo.common.vm.viewmodel.PartialHeaderViewModel itemInfo);

    @Nullable
    public com.pribevo.common.vm.viewmodel.PartialHeaderViewModel getItemInfo() {
        return itemInfo;
    }
}

/*
 * Declares the view fields of the greet-message layout and a nullable view-model variable, which
 * the generated subclass receives through setViewModel and uses to feed the included header on
 * each rebind.
 */
package com.pribevo.mine.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Typed handles for the greet-message page (type tabs, pager and add button).
 */
public abstract class MineActivityGreetMessageBinding extends ViewDataBinding {
    /**
     * Binding of the included header layout rather than a plain view; the subclass pushes a header
     * view model into it whenever it rebinds.
     */
    @NonNull
    public final com.pribevo.mine.databinding.MinePartialHeaderBinding partialHeader;
    @NonNull
    public final com.pribevo.commonsdk.view.magicindicator.MagicIndicator magicIndicator;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;
    @NonNull
    public final android.widget.TextView btnAddGreet;
    /**
     * Last value given to setViewModel, possibly null; the subclass reads it during
     * executeBindings.
     */
    @Bindable
    protected com.pribevo.mine.ui.vm.GreetMessageViewModel viewModel;

    protected MineActivityGreetMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, com.pribevo.mine.databinding.MinePartialHeaderBinding partialHeader, com.pribevo.commonsdk.view.magicindicator.MagicIndicator magicIndicator, androidx.viewpager.widget.ViewPager viewPager, android.widget.TextView btnAddGreet) {
        super(_bindingComponent, _root, _localFieldCount);
        this.partialHeader = partialHeader;
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
        this.btnAddGreet = btnAddGreet;
    }

    /**
     * Implemented by the subclass to store the value, mark it dirty and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable com.pribevo.mine.ui.vm.GreetMessageViewModel viewModel);

    @Nullable
    public com.pribevo.mine.ui.vm.GreetMessageViewModel getViewModel() {
        return viewModel;
    }
}

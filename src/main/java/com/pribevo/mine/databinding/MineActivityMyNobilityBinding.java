/*
 * Abstract binding that keeps five views of one page as public final fields, each set once in the
 * constructor: a status bar, close and hint ImageViews, a SlideTabLayout1 and a ViewPager. It also
 * carries one bindable MyNobilityViewModel in a protected field that the subclass's setViewModel
 * writes. getViewModel returns the last value, which may be null.
 */
package com.pribevo.mine.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Typed handles for the nobility page; viewModel is the page's MyNobilityViewModel.
 */
public abstract class MineActivityMyNobilityBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View statusBar;
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.ImageView ivHint;
    @NonNull
    public final com.pribevo.common.widget.SlideTabLayout1 slideTabLayout;
    @NonNull
    public final androidx.viewpager.widget.ViewPager vpNobility;
    @Bindable
    protected com.pribevo.mine.ui.vm.MyNobilityViewModel viewModel;

    protected MineActivityMyNobilityBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View statusBar, android.widget.ImageView ivClose, android.widget.ImageView ivHint, com.pribevo.common.widget.SlideTabLayout1 slideTabLayout, androidx.viewpager.widget.ViewPager vpNobility) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusBar = statusBar;
        this.ivClose = ivClose;
        this.ivHint = ivHint;
        this.slideTabLayout = slideTabLayout;
        this.vpNobility = vpNobility;
    }

    /**
     * The implementation stores the value, marks it dirty and requests a rebind rather than
     * updating views at once.
     */
    public abstract void setViewModel(@Nullable com.pribevo.mine.ui.vm.MyNobilityViewModel viewModel);

    @Nullable
    public com.pribevo.mine.ui.vm.MyNobilityViewModel getViewModel() {
        return viewModel;
    }
}

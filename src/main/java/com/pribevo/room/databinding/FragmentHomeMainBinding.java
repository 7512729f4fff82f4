/*
 * A subclass locates the tab titles and page container and passes them to the constructor, and it
 * stores the HomeMainViewModel through setViewModel. getViewModel returns that model, or null
 * before the first set.
 */
package com.pribevo.room.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.pribevo.room.ui.vm.HomeMainViewModel;

/**
 * Holds the two tab titles, the page container and the view model of the home live-stream layout.
 */
public abstract class FragmentHomeMainBinding extends ViewDataBinding {

    @Bindable
    protected HomeMainViewModel mViewModel;
    @NonNull
    public final TextView tvFollow;
    @NonNull
    public final TextView tvHot;
    @NonNull
    public final ViewPager viewPager;

    /**
     * The three views are final and set only here; _localFieldCount goes to ViewDataBinding for
     * its observable-field tracking.
     */
    protected FragmentHomeMainBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView tvFollow, TextView tvHot, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvFollow = tvFollow;
        this.tvHot = tvHot;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable HomeMainViewModel viewModel);

    @Nullable
    public HomeMainViewModel getViewModel() {
        return mViewModel;
    }
}

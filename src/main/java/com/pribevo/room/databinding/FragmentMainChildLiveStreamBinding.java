/*
 * Declares the views of a child live-stream screen and holds its bindable view model, EmptyMarker
 * and page index. The views are a tab row, a list, an empty view, a view pager and a switch image.
 * Subclasses supply setViewModel and setPageIndex, and the getters only return the stored fields.
 */
package com.pribevo.room.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.commonsdk.view.NoScrollViewPager;
import com.pribevo.room.ui.view.fragment.EmptyMarker;
import com.pribevo.room.ui.vm.MainChildLiveStreamViewModel;

public abstract class FragmentMainChildLiveStreamBinding extends ViewDataBinding {

    @Bindable
    protected MainChildLiveStreamViewModel mViewModel;
    @Bindable
    protected EmptyMarker mFragment;
    /**
     * Boxed, so it stays null until a value is stored, and getPageIndex can return null.
     */
    @Bindable
    protected Integer mPageIndex;
    @NonNull
    public final View emptyView;
    @NonNull
    public final LinearLayout tabLayout;
    @NonNull
    public final NoScrollViewPager viewPager;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ImageView vSwitch;

    /**
     * The argument order is tabLayout, recyclerView, emptyView, viewPager, vSwitch, which differs
     * from the field order. Callers must pass the views in this order.
     */
    protected FragmentMainChildLiveStreamBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout tabLayout, RecyclerView recyclerView,
        View emptyView, NoScrollViewPager viewPager, ImageView vSwitch ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        this.viewPager = viewPager;
        this.vSwitch = vSwitch;
    }
    public abstract void setViewModel(@Nullable MainChildLiveStreamViewModel viewModel);

    public abstract void setPageIndex(@Nullable Integer pageIndex);

    /**
     * Returns the stored field as is, null before any model is set.
     */
    @Nullable
    public MainChildLiveStreamViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public Integer getPageIndex() {
        return mPageIndex;
    }
}

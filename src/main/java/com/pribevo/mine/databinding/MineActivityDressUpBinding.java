/*
 * Base binding for the dress-up screen. It holds handles for the included header, the refresh
 * layout and the recycler view, and two bindable variables. Each variable is written only through
 * its abstract setter, which the subclass uses to dirty the binding and schedule a rebind; the
 * getters return stored values and change nothing.
 */
package com.pribevo.mine.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Typed handles for the pretty-ID list; pageModel is the screen itself, which refreshes the list.
 */
public abstract class MineActivityDressUpBinding extends ViewDataBinding {
    @NonNull
    public final com.pribevo.mine.databinding.MinePartialHeaderBinding partialHeader;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @Bindable
    protected com.pribevo.mine.ui.vm.DressUpViewModel viewModel;
    /**
     * Typed as Object, so setPageModel accepts any value or null, and getPageModel returns it as
     * stored.
     */
    @Bindable
    protected java.lang.Object pageModel;

    /**
     * The three views are resolved and cast by the subclass before they reach here.
     */
    protected MineActivityDressUpBinding(Object _bindingComponent, View _root, int _localFieldCount, com.pribevo.mine.databinding.MinePartialHeaderBinding partialHeader, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.partialHeader = partialHeader;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable com.pribevo.mine.ui.vm.DressUpViewModel viewModel);

    @Nullable
    public com.pribevo.mine.ui.vm.DressUpViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setPageModel(@Nullable java.lang.Object pageModel);

    @Nullable
    public java.lang.Object getPageModel() {
        return pageModel;
    }
}

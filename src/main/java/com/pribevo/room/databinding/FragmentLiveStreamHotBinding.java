/*
 * Declares the views of a hot live-stream list screen and holds its bindable model and presenter.
 * Subclasses decide how those two values reach the views, while the getters hand back whatever was
 * last stored.
 */
package com.pribevo.room.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.commonsdk.view.statusview.MultipleStatusView;
import com.pribevo.room.ui.vm.LiveStreamHotViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.binding.adapters.ListPresenter;

public abstract class FragmentLiveStreamHotBinding extends ViewDataBinding {

    @Bindable
    protected LiveStreamHotViewModel mViewModel;
    @Bindable
    protected ListPresenter mPresenter;
    @NonNull
    public final View head;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final MultipleStatusView statusView;

    @NonNull
    public final RecyclerView rvHotList;

    /**
     * The views arrive as head, statusView, rvHotList, then the refresh layout, which is not the
     * field order, so callers must pass them in exactly this sequence.
     */
    protected FragmentLiveStreamHotBinding(Object _bindingComponent, View _root,
        int _localFieldCount, View head, MultipleStatusView statusView,
        RecyclerView rvHotList, SmartRefreshLayout refresLayout ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.head = head;
        this.statusView = statusView;
        this.rvHotList = rvHotList;
        this.refreshLayout = refresLayout;
    }
    /**
     * FragmentLiveStreamHotBindingImpl stores the model, sets its dirty bit and requests a rebind.
     */
    public abstract void setViewModel(@Nullable LiveStreamHotViewModel viewModel);

    public abstract void setPresenter(@Nullable ListPresenter presenter);

    /**
     * Returns the stored field as is, null before any model is set.
     */
    @Nullable
    public LiveStreamHotViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public ListPresenter getPresenter() {
        return mPresenter;
    }
}

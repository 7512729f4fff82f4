/*
 * Declares the views and bindable variables that the followed-rooms screen reaches without
 * findViewById. The subclass fills the final view fields through this constructor and implements
 * the two setters. The getters return only what those setters last stored, or null before any
 * call.
 */
package com.pribevo.room.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.room.ui.vm.LiveStreamAttentionViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.binding.adapters.ListPresenter;

/**
 * Holds the views and bindable variables of the followed-rooms layout: the two switch titles, the
 * live and not-live lists and the refresh layout. FragmentLiveStreamAttentionBindingImpl binds them.
 */
public abstract class FragmentLiveStreamAttentionBinding extends ViewDataBinding {

    @Bindable
    protected LiveStreamAttentionViewModel mViewModel;
    @Bindable
    protected ListPresenter mRefreshState;
    @NonNull
    public final ImageView ivEmpty;
    @NonNull
    public final RecyclerView attentionList;
    @NonNull
    public final RecyclerView liveList;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView tvEmptyWarning;
    @NonNull
    public final TextView tvLiving;
    @NonNull
    public final TextView tvUnLive;

    protected FragmentLiveStreamAttentionBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView ivEmpty, RecyclerView attentionList, RecyclerView liveList,
        SmartRefreshLayout refreshLayout, TextView tvEmptyWarning, TextView tvLiving,
        TextView tvUnLive) {
        // _localFieldCount is the number of observable slots the subclass will register. The views
        // follow in the order the subclass passes them and are stored as given.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivEmpty = ivEmpty;
        this.attentionList = attentionList;
        this.liveList = liveList;
        this.refreshLayout = refreshLayout;
        this.tvEmptyWarning = tvEmptyWarning;
        this.tvLiving = tvLiving;
        this.tvUnLive = tvUnLive;
    }

    /**
     * Abstract so the subclass decides how a new value marks bindings dirty; getViewModel returns
     * the stored reference itself.
     */
    public abstract void setViewModel(@Nullable LiveStreamAttentionViewModel viewModel);

    public abstract void setRefreshState(@Nullable ListPresenter refreshState);

    @Nullable
    public LiveStreamAttentionViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public ListPresenter getRefreshState() {
        return mRefreshState;
    }
}

/*
 * Holds the views of layout room_fragment_admin that callers reach by name, plus two bindable
 * variables, a RoomAdminViewModel and a ListPresenter. A subclass fills the view fields through
 * the constructor and implements the two setters, and the getters here read back what those
 * setters stored. The static inflate and bind methods go through DataBindingUtil, which creates
 * that subclass from the layout.
 */
package com.pribevo.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribevo.room.R;

/**
 * Base binding for the room admin list: status view, list, refresh layout, count and title.
 */
public abstract class RoomFragmentAdminBinding extends ViewDataBinding {
    @NonNull
    public final com.pribevo.commonsdk.view.statusview.MultipleStatusView statusView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.TextView tvCount;
    @NonNull
    public final android.widget.TextView tvTitle;
    /**
     * Null until setViewModel stores a model; getViewModel returns this field as it stands.
     */
    @Bindable
    protected com.pribevo.room.ui.vm.RoomAdminViewModel viewModel;
    @Bindable
    protected app.binding.adapters.ListPresenter presenter;

    /**
     * The views arrive already resolved from the inflated layout; _localFieldCount is the number
     * of observed fields the subclass tracks, passed straight to ViewDataBinding.
     */
    protected RoomFragmentAdminBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.pribevo.commonsdk.view.statusview.MultipleStatusView statusView
        , androidx.recyclerview.widget.RecyclerView rvList
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , android.widget.TextView tvCount
        , android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusView = statusView;
        this.rvList = rvList;
        this.refreshLayout = refreshLayout;
        this.tvCount = tvCount;
        this.tvTitle = tvTitle;
    }

    public abstract void setViewModel(@Nullable com.pribevo.room.ui.vm.RoomAdminViewModel viewModel);

    @Nullable
    public com.pribevo.room.ui.vm.RoomAdminViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setPresenter(@Nullable app.binding.adapters.ListPresenter presenter);

    @Nullable
    public app.binding.adapters.ListPresenter getPresenter() {
        return presenter;
    }

    @NonNull
    public static RoomFragmentAdminBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the root view is added to root at once; with false, root only
        // supplies layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.room_fragment_admin, root, attachToRoot);
    }

    @NonNull
    public static RoomFragmentAdminBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout attributes take effect only once the caller adds it to
        // a container.
        return DataBindingUtil.inflate(inflater, R.layout.room_fragment_admin, null, false);
    }

    public static RoomFragmentAdminBinding bind(@NonNull View view) {
        // Returns the binding already attached to view if there is one, else builds one from the
        // view's layout tag.
        return DataBindingUtil.bind(view);
    }
}

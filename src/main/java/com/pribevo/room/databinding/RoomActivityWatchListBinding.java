/*
 * Declares what callers see of room_activity_watch_list: the included header's binding, two
 * RecyclerViews and a SmartRefreshLayout. It also declares two bindable variables, a
 * WatchListViewModel and a ListPresenter. Both setters are left to the concrete binding, while the
 * getters return the stored fields, and inflate and bind hand the layout id to DataBindingUtil to
 * get that concrete class.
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
 * Base binding for the watch list screen: the included header, the watch-record list, the recommendation list shown when it is empty, and the refresh layout.
 */
public abstract class RoomActivityWatchListBinding extends ViewDataBinding {
    /**
     * This is a nested binding, not a view, so the header's views and variables are reached
     * through it.
     */
    @NonNull
    public final com.pribevo.room.databinding.RoomPartialHeaderBinding headerBinding;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView giftList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView watchList;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    /**
     * getViewModel returns this field, which is null until a subclass's setViewModel runs.
     */
    @Bindable
    protected com.pribevo.room.ui.vm.WatchListViewModel mViewModel;
    /**
     * Held apart from the view model, so the two can be set in either order.
     */
    @Bindable
    protected app.binding.adapters.ListPresenter mListState;

    protected RoomActivityWatchListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.pribevo.room.databinding.RoomPartialHeaderBinding headerBinding
        , androidx.recyclerview.widget.RecyclerView giftList
        , androidx.recyclerview.widget.RecyclerView watchList
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout) {
        // All four views are final and are fixed here before any binding runs.
        super(_bindingComponent, _root, _localFieldCount);
        this.headerBinding = headerBinding;
        this.giftList = giftList;
        this.watchList = watchList;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(@Nullable com.pribevo.room.ui.vm.WatchListViewModel viewModel);

    @Nullable
    public com.pribevo.room.ui.vm.WatchListViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setListState(@Nullable app.binding.adapters.ListPresenter listState);

    @Nullable
    public app.binding.adapters.ListPresenter getListState() {
        return mListState;
    }

    @NonNull
    public static RoomActivityWatchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.room_activity_watch_list, root, attachToRoot);
    }

    @NonNull
    public static RoomActivityWatchListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the root's layout_ attributes are not turned
        // into layout params.
        return DataBindingUtil.inflate(inflater, R.layout.room_activity_watch_list, null, false);
    }

    public static RoomActivityWatchListBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}

/*
 * Exposes the status view, refresh layout and record list of layout
 * room_fragment_golden_egg_record, plus a GoldenEggRecordViewModel and a ListPresenter as bindable
 * variables. A subclass implements setViewModel and setPresenter, storing into the protected
 * fields these getters return, and wires the model's states and the presenter's callbacks to the
 * status and refresh views. inflate and bind resolve that subclass through DataBindingUtil.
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
 * Base binding for the golden egg record page: status view, refresh layout and the record list.
 */
public abstract class RoomFragmentGoldenEggRecordBinding extends ViewDataBinding {
    @NonNull
    public final com.pribevo.commonsdk.view.statusview.MultipleStatusView statusView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;
    /**
     * Null until setViewModel runs; the subclass reads it on each rebind.
     */
    @Bindable
    protected com.pribevo.room.ui.vm.GoldenEggRecordViewModel viewModel;
    /**
     * Null until setPresenter runs; the subclass hands it to the error and refresh handlers.
     */
    @Bindable
    protected app.binding.adapters.ListPresenter presenter;

    protected RoomFragmentGoldenEggRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.pribevo.commonsdk.view.statusview.MultipleStatusView statusView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , androidx.recyclerview.widget.RecyclerView rvList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusView = statusView;
        this.refreshLayout = refreshLayout;
        this.rvList = rvList;
    }

    public abstract void setViewModel(@Nullable com.pribevo.room.ui.vm.GoldenEggRecordViewModel viewModel);

    @Nullable
    public com.pribevo.room.ui.vm.GoldenEggRecordViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setPresenter(@Nullable app.binding.adapters.ListPresenter presenter);

    @Nullable
    public app.binding.adapters.ListPresenter getPresenter() {
        return presenter;
    }

    @NonNull
    public static RoomFragmentGoldenEggRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only lends layout parameters and the caller adds the
        // view.
        return DataBindingUtil.inflate(inflater, R.layout.room_fragment_golden_egg_record, root, attachToRoot);
    }

    @NonNull
    public static RoomFragmentGoldenEggRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.room_fragment_golden_egg_record, null, false);
    }

    public static RoomFragmentGoldenEggRecordBinding bind(@NonNull View view) {
        // Returns the binding already tied to view, or makes one from its layout tag.
        return DataBindingUtil.bind(view);
    }
}

/*
 * Holds typed references to a status view, a RecyclerView and the included header binding. It also
 * holds three bindable variables: the FollowAndFansViewModel, a ListPresenter and a
 * PartialHeaderViewModel. The subclass constructor supplies the views once and implements the
 * three setters. Each getter returns what its setter stored, and returns null until that setter
 * has been called.
 */
package com.pribevo.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.commonsdk.databinding.PublicPartialHeaderBinding;
import com.pribevo.commonsdk.view.statusview.MultipleStatusView;
import com.pribevo.mine.ui.vm.FollowAndFansViewModel;

import app.binding.adapters.ListPresenter;

public abstract class MineActivityFollowAndFansBinding extends ViewDataBinding {
    /**
     * Source of the loadingState and errorState LiveData that the subclass observes.
     */
    @Bindable
    protected FollowAndFansViewModel viewModel;
    /**
     * The subclass hands this to the refresh-layout and status-view adapters. Null is passed on as
     * is.
     */
    @Bindable
    protected ListPresenter refreshPresenter;
    @Bindable
    protected com.pribevo.common.vm.viewmodel.PartialHeaderViewModel headerViewModel;
    @NonNull
    public final MultipleStatusView statusView;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * This is a nested binding, not a view. The subclass forwards lifecycle, invalidation and
     * pending-binding checks to it.
     */
    @NonNull
    public final PublicPartialHeaderBinding partialHeader;

    protected MineActivityFollowAndFansBinding(Object _bindingComponent, View _root, int _localFieldCount, MultipleStatusView statusView, RecyclerView recyclerView, PublicPartialHeaderBinding partialHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusView = statusView;
        this.recyclerView = recyclerView;
        this.partialHeader = partialHeader;
    }

    public abstract void setRefreshPresenter(@Nullable ListPresenter refreshPresenter);

    public abstract void setViewModel(@Nullable FollowAndFansViewModel viewModel);

    /**
     * The subclass passes headerViewModel to the header binding's setViewModel. It does not go to
     * statusView.
     */
    public abstract void setHeaderViewModel(@Nullable com.pribevo.common.vm.viewmodel.PartialHeaderViewModel headerViewModel);

    @Nullable
    public FollowAndFansViewModel getViewModel() {
        return viewModel;
    }

    @Nullable
    public ListPresenter getRefreshPresenter() {
        return refreshPresenter;
    }

    @Nullable
    public com.pribevo.common.vm.viewmodel.PartialHeaderViewModel getHeaderViewModel() {
        return headerViewModel;
    }
}

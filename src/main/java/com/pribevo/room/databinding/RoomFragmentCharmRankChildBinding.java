/*
 * Holds the status view and list of the charm-rank child page, plus two bindable variables: the
 * adapter used for error handling and the child view model that supplies the loading state. A
 * concrete subclass supplies the views at construction and implements the view-model setter, while
 * the adapter setter exists only on that subclass.
 */
package com.pribevo.room.databinding;

import app.binding.adapters.ListPresenter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.commonsdk.view.statusview.MultipleStatusView;
import com.pribevo.room.ui.vm.LuckyCharmRankChildViewModel;


public abstract class RoomFragmentCharmRankChildBinding extends ViewDataBinding {
    @NonNull
    public final MultipleStatusView statusView;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Read back by getRankAdapter; it stays null until the subclass's setRankAdapter runs.
     */
    @Bindable
    protected ListPresenter mRankAdapter;
    @Bindable
    protected LuckyCharmRankChildViewModel mRankChildViewModel;

    protected RoomFragmentCharmRankChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                MultipleStatusView statusView, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusView = statusView;
        this.recyclerView = recyclerView;
    }

    public abstract void setRankChildViewModel(@Nullable LuckyCharmRankChildViewModel rankChildViewModel);
    @androidx.annotation.Nullable
    public ListPresenter getRankAdapter() {
        return mRankAdapter;
    }

    @androidx.annotation.Nullable
    public LuckyCharmRankChildViewModel getRankChildViewModel() {
        return mRankChildViewModel;
    }
}

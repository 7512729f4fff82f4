/*
 * Declares the binding for the lucky gift rank child page. It holds a status view and a recycler
 * view fixed at construction, plus two untyped bindable variables that
 * RoomFragmentLuckyGiftRankChildBindingImpl casts when it rebinds. Callers get instances through
 * inflate or bind and then set the variables; the getters return the stored field.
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
 * Base binding for layout room_fragment_lucky_gift_rank_child: the views its callers read and its variables.
 */
public abstract class RoomFragmentLuckyGiftRankChildBinding extends ViewDataBinding {
    @NonNull
    public final com.pribevo.commonsdk.view.statusview.MultipleStatusView statusView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * Declared as Object, but the Impl casts it to BaseViewModel in executeBindings. A value of
     * another type therefore passes setViewModel and fails with a ClassCastException at the next
     * rebind.
     */
    @Bindable
    protected java.lang.Object viewModel;
    /**
     * Cast to ListPresenter at rebind in the same way; a null presenter is passed on as null to
     * the refresh and error binding adapters.
     */
    @Bindable
    protected java.lang.Object presenter;

    protected RoomFragmentLuckyGiftRankChildBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.pribevo.commonsdk.view.statusview.MultipleStatusView statusView
        , androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusView = statusView;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable java.lang.Object viewModel);

    @Nullable
    public java.lang.Object getViewModel() {
        return viewModel;
    }

    public abstract void setPresenter(@Nullable java.lang.Object presenter);

    @Nullable
    public java.lang.Object getPresenter() {
        return presenter;
    }

    @NonNull
    public static RoomFragmentLuckyGiftRankChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.room_fragment_lucky_gift_rank_child, root, attachToRoot);
    }

    @NonNull
    public static RoomFragmentLuckyGiftRankChildBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.room_fragment_lucky_gift_rank_child, null, false);
    }

    public static RoomFragmentLuckyGiftRankChildBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}

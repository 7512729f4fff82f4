/*
 * Declares the views of the PK fight list layout and its single variable, tabIndex, and creates
 * the binding through DataBindingUtil. Callers inflate or bind first, then call setTabIndex, whose
 * implementation schedules the view update. getTabIndex returns whatever was last stored, which is
 * null until it is set.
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
 * Base binding for layout room_fragment_pk_fight_list: the views its callers read and its variables.
 */
public abstract class RoomFragmentPkFightListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvMineList;
    @NonNull
    public final android.widget.TextView tvOtherList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.view.View emptyView;
    @Bindable
    protected java.lang.Integer tabIndex;

    /**
     * Receives the views the subclass has already found and keeps them as public final fields.
     * _localFieldCount is passed straight through to ViewDataBinding.
     */
    protected RoomFragmentPkFightListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvMineList
        , android.widget.TextView tvOtherList
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.view.View emptyView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvMineList = tvMineList;
        this.tvOtherList = tvOtherList;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
    }

    public abstract void setTabIndex(@Nullable java.lang.Integer tabIndex);

    @Nullable
    public java.lang.Integer getTabIndex() {
        return tabIndex;
    }

    @NonNull
    public static RoomFragmentPkFightListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.room_fragment_pk_fight_list, root, attachToRoot);
    }

    @NonNull
    public static RoomFragmentPkFightListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root view gets no layout parameters from a container until it
        // is added to one.
        return DataBindingUtil.inflate(inflater, R.layout.room_fragment_pk_fight_list, null, false);
    }

    /**
     * Works on a view already inflated from room_fragment_pk_fight_list; if a binding is already
     * attached to it, that one is returned.
     */
    public static RoomFragmentPkFightListBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}

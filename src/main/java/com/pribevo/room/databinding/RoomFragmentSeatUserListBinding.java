/*
 * Exposes the four views of room_fragment_seat_user_list that callers drive, a SmartRefreshLayout,
 * the RecyclerView and two TextViews, and gives static entry points that inflate the layout or
 * wrap an existing view through DataBindingUtil. Each field is final and is assigned once in the
 * constructor, so a subclass must pass the views in the declared order.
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
 * Base binding for layout room_fragment_seat_user_list: the views its callers read.
 */
public abstract class RoomFragmentSeatUserListBinding extends ViewDataBinding {
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;
    @NonNull
    public final android.widget.TextView tvClear;
    @NonNull
    public final android.widget.TextView tvEmpty;

    /**
     * The views must come in the order refreshLayout, rvList, tvClear, tvEmpty; tvClear and
     * tvEmpty have the same type, so passing them swapped would still compile.
     */
    protected RoomFragmentSeatUserListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , androidx.recyclerview.widget.RecyclerView rvList
        , android.widget.TextView tvClear
        , android.widget.TextView tvEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.rvList = rvList;
        this.tvClear = tvClear;
        this.tvEmpty = tvEmpty;
    }

    @NonNull
    public static RoomFragmentSeatUserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.room_fragment_seat_user_list, root, attachToRoot);
    }

    @NonNull
    public static RoomFragmentSeatUserListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, so the root's XML layout params are applied only once a caller adds
        // the view to a container.
        return DataBindingUtil.inflate(inflater, R.layout.room_fragment_seat_user_list, null, false);
    }

    /**
     * For a view already inflated from room_fragment_seat_user_list; the binding class is chosen
     * from the view's layout tag.
     */
    public static RoomFragmentSeatUserListBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}

/*
 * Holds the lucky-times views and their data. Three views are captured once at construction, plus
 * one bindable data object whose setter the subclass implements. The static factories inflate
 * room_fragment_lucky_times_dto through DataBindingUtil, which yields the concrete subclass, and
 * bind wraps a view already inflated from that layout.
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
 * Base binding for the lucky-times page: the tip above the list, the list and the tip below it.
 */
public abstract class RoomFragmentLuckyTimesDtoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvAboveMsg;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;
    @NonNull
    public final android.widget.TextView tvBelowMsg;
    /**
     * Holds the last value passed to setData; the subclass reads it on each rebind to fill the two
     * tip views.
     */
    @Bindable
    protected com.pribevo.common.service.model.room.GiftLuckyTimesDTOSwitchMsgRES data;

    /**
     * tvAboveMsg and tvBelowMsg share a type, so a swapped call still compiles; only the argument
     * order decides which field gets which view.
     */
    protected RoomFragmentLuckyTimesDtoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvAboveMsg
        , androidx.recyclerview.widget.RecyclerView rvList
        , android.widget.TextView tvBelowMsg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAboveMsg = tvAboveMsg;
        this.rvList = rvList;
        this.tvBelowMsg = tvBelowMsg;
    }

    public abstract void setData(@Nullable com.pribevo.common.service.model.room.GiftLuckyTimesDTOSwitchMsgRES data);

    @Nullable
    public com.pribevo.common.service.model.room.GiftLuckyTimesDTOSwitchMsgRES getData() {
        return data;
    }

    @NonNull
    public static RoomFragmentLuckyTimesDtoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.room_fragment_lucky_times_dto, root, attachToRoot);
    }

    @NonNull
    public static RoomFragmentLuckyTimesDtoBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.room_fragment_lucky_times_dto, null, false);
    }

    public static RoomFragmentLuckyTimesDtoBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}

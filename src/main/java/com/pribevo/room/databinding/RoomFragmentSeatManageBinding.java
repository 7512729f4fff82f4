/*
 * Holds the two views of room_fragment_seat_manage that callers use, a MagicIndicator and a
 * ViewPager, and gives static entry points that inflate that layout or wrap an already inflated
 * view through DataBindingUtil. Both fields are final and are set once when a subclass constructor
 * passes in the views it has located, so callers can read them as soon as inflate or bind returns.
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
 * Base binding for layout room_fragment_seat_manage: the views its callers read.
 */
public abstract class RoomFragmentSeatManageBinding extends ViewDataBinding {
    @NonNull
    public final com.pribevo.commonsdk.view.magicindicator.MagicIndicator indicator;
    @NonNull
    public final androidx.viewpager.widget.ViewPager pager;

    /**
     * _localFieldCount is the number of observable fields the subclass watches; the indicator and
     * pager arrive already found and cast by the caller.
     */
    protected RoomFragmentSeatManageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.pribevo.commonsdk.view.magicindicator.MagicIndicator indicator
        , androidx.viewpager.widget.ViewPager pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
        this.pager = pager;
    }

    @NonNull
    public static RoomFragmentSeatManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.room_fragment_seat_manage, root, attachToRoot);
    }

    @NonNull
    public static RoomFragmentSeatManageBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout params written on the XML root are not applied, so the caller
        // has to add the view with params of its own.
        return DataBindingUtil.inflate(inflater, R.layout.room_fragment_seat_manage, null, false);
    }

    /**
     * Wraps a view that was already inflated from this layout; DataBindingUtil works out the
     * binding class from the view's layout tag.
     */
    public static RoomFragmentSeatManageBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}

/*
 * Declares the two text views of the reconnection layout and the factories that create its binding
 * or attach one to an existing view. The constructor stores the views a concrete subclass passes
 * in. inflate and bind go through DataBindingUtil so the binding class registered for the layout
 * is created.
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
 * Base binding for layout room_fragment_reconnection: the views its callers read.
 */
public abstract class RoomFragmentReconnectionBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvRefuse;
    @NonNull
    public final android.widget.TextView reconnectButton;

    protected RoomFragmentReconnectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvRefuse
        , android.widget.TextView reconnectButton) {
        // _localFieldCount is the number of observable registrations the base class reserves.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvRefuse = tvRefuse;
        this.reconnectButton = reconnectButton;
    }

    @NonNull
    public static RoomFragmentReconnectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.room_fragment_reconnection, root, attachToRoot);
    }

    @NonNull
    public static RoomFragmentReconnectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent, so the caller must attach the root view itself.
        return DataBindingUtil.inflate(inflater, R.layout.room_fragment_reconnection, null, false);
    }

    public static RoomFragmentReconnectionBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}

/*
 * Declares the binding for room_activity_start_live_stream, which exposes no views and no
 * variables. Callers get the root through it and create instances with inflate or bind, both of
 * which DataBindingUtil resolves to the concrete class registered for this layout.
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
 * Base binding for layout room_activity_start_live_stream: the views its callers read.
 */
public abstract class RoomActivityStartLiveStreamBinding extends ViewDataBinding {

    /**
     * Only forwards to ViewDataBinding, since there are no fields to set.
     */
    protected RoomActivityStartLiveStreamBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static RoomActivityStartLiveStreamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.room_activity_start_live_stream, root, attachToRoot);
    }

    @NonNull
    public static RoomActivityStartLiveStreamBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent view.
        return DataBindingUtil.inflate(inflater, R.layout.room_activity_start_live_stream, null, false);
    }

    public static RoomActivityStartLiveStreamBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}

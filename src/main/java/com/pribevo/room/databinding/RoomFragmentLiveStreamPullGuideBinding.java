/*
 * Gives callers a typed handle on the room_fragment_live_stream_pull_guide layout. The static
 * inflate and bind methods go through DataBindingUtil, which builds the layout's concrete binding.
 * The class itself holds no views or variables.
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
 * Base binding for layout room_fragment_live_stream_pull_guide: the views its callers read.
 */
public abstract class RoomFragmentLiveStreamPullGuideBinding extends ViewDataBinding {

    /**
     * The local field count tells ViewDataBinding how many observable fields the subclass watches,
     * so it can size its listener slots.
     */
    protected RoomFragmentLiveStreamPullGuideBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static RoomFragmentLiveStreamPullGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.room_fragment_live_stream_pull_guide, root, attachToRoot);
    }

    @NonNull
    public static RoomFragmentLiveStreamPullGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.room_fragment_live_stream_pull_guide, null, false);
    }

    /**
     * The view must be the root of an inflated room_fragment_live_stream_pull_guide layout; the
     * generic result is cast to this type on return.
     */
    public static RoomFragmentLiveStreamPullGuideBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}

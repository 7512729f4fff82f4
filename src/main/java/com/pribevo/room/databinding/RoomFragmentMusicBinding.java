/*
 * Gives typed access to the room_fragment_music layout. Its only exposed view is the magic
 * indicator passed in by the subclass, and instances come from the static inflate and bind
 * methods, which delegate to DataBindingUtil.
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
 * Base binding for layout room_fragment_music: the views its callers read.
 */
public abstract class RoomFragmentMusicBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor; RoomFragmentMusicBindingImpl supplies it from slot 1,
     * which it finds by the indicator id.
     */
    @NonNull
    public final com.pribevo.commonsdk.view.magicindicator.MagicIndicator indicator;

    protected RoomFragmentMusicBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.pribevo.commonsdk.view.magicindicator.MagicIndicator indicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
    }

    @NonNull
    public static RoomFragmentMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.room_fragment_music, root, attachToRoot);
    }

    @NonNull
    public static RoomFragmentMusicBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.room_fragment_music, null, false);
    }

    /**
     * Returns the binding for a view already inflated from room_fragment_music; the result is cast
     * to this type on return.
     */
    public static RoomFragmentMusicBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}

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
 * Base binding for layout room_fragment_pk_match: the views its callers read.
 */
public abstract class RoomFragmentPkMatchBinding extends ViewDataBinding {

    protected RoomFragmentPkMatchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static RoomFragmentPkMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.room_fragment_pk_match, root, attachToRoot);
    }

    @NonNull
    public static RoomFragmentPkMatchBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.room_fragment_pk_match, null, false);
    }

    public static RoomFragmentPkMatchBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}

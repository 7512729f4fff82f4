/*
 * Declares the quick-input item binding, with one bindable text, content, and no view fields. The
 * static methods inflate or bind the item_room_quick_input layout through DataBindingUtil and
 * return it typed as this class.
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
 * Base binding for layout item_room_quick_input: the views its callers read and its variables.
 */
public abstract class ItemRoomQuickInputBinding extends ViewDataBinding {
    @Bindable
    protected java.lang.String content;

    /**
     * No views are passed up, so callers reach the layout only through getRoot().
     */
    protected ItemRoomQuickInputBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The subclass decides whether a new value marks the binding dirty. getContent returns the
     * stored string, or null before any call.
     */
    public abstract void setContent(@Nullable java.lang.String content);

    @Nullable
    public java.lang.String getContent() {
        return content;
    }

    @NonNull
    public static ItemRoomQuickInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_room_quick_input, root, attachToRoot);
    }

    @NonNull
    public static ItemRoomQuickInputBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.item_room_quick_input, null, false);
    }

    public static ItemRoomQuickInputBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}

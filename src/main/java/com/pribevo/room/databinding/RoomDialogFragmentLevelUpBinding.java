/*
 * Declares the binding type that callers of the level-up dialog layout hold. It exposes the close
 * button and the bean variable, and the concrete subclass does all writing to views. Callers get
 * an instance from a static factory, then pass a bean to setBean; getBean only reads the stored
 * field back.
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
 * Base binding for layout room_dialog_fragment_level_up: the views its callers read and its variables.
 */
public abstract class RoomDialogFragmentLevelUpBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivClose;
    @Bindable
    protected com.pribevo.common.service.model.room.LevelUpRoomSceneBean bean;

    protected RoomDialogFragmentLevelUpBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
    }

    public abstract void setBean(@Nullable com.pribevo.common.service.model.room.LevelUpRoomSceneBean bean);

    @Nullable
    public com.pribevo.common.service.model.room.LevelUpRoomSceneBean getBean() {
        return bean;
    }

    @NonNull
    public static RoomDialogFragmentLevelUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.room_dialog_fragment_level_up, root, attachToRoot);
    }

    @NonNull
    public static RoomDialogFragmentLevelUpBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root comes back detached, and the caller
        // must add it to a view tree itself.
        return DataBindingUtil.inflate(inflater, R.layout.room_dialog_fragment_level_up, null, false);
    }

    public static RoomDialogFragmentLevelUpBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}

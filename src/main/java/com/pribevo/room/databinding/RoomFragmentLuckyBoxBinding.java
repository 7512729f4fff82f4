/*
 * Base binding for the lucky box layout: exposes ivClose and holds the RoomLuckyBoxRES that the
 * subclass sets and binds. getLuckyBox returns the last value set, or null before any.
 */
package com.pribevo.room.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.common.service.model.room.RoomLuckyBoxRES;

public abstract class RoomFragmentLuckyBoxBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivClose;

    /**
     * Assigned only by the subclass's setLuckyBox.
     */
    @Bindable
    protected RoomLuckyBoxRES mLuckyBox;

    protected RoomFragmentLuckyBoxBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivClose
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
    }

    public abstract void setLuckyBox(@Nullable RoomLuckyBoxRES luckyBox);

    @androidx.annotation.Nullable
    public RoomLuckyBoxRES getLuckyBox() {
        return mLuckyBox;
    }
}

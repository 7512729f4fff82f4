/*
 * Declares the binding for a room background image item holding one bindable RoomBgInfoRES.
 * Subclasses render it when setBgInfo is called, and getBgInfo returns the last value set.
 */
package com.pribevo.room.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.common.service.model.room.RoomBgInfoRES;

public abstract class RoomItemBgImgBinding extends ViewDataBinding {

    @Bindable
    protected RoomBgInfoRES bgInfo;

    protected RoomItemBgImgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setBgInfo(@Nullable RoomBgInfoRES bgInfo);
    @androidx.annotation.Nullable
    public RoomBgInfoRES getBgInfo() {
        return bgInfo;
    }
}

/*
 * Declares the binding for a sticker item: a bindable RoomStickersInfoRES held in mStickersInfo
 * plus the stickerImage view, leaving setStickersInfo to the implementation.
 */
package com.pribevo.room.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class RoomItemStickersBinding extends androidx.databinding.ViewDataBinding {
    @Bindable
    protected com.pribevo.common.service.model.room.RoomStickersInfoRES mStickersInfo;
    @NonNull
    public final android.widget.ImageView stickerImage;
    protected RoomItemStickersBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView stickerImage
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stickerImage = stickerImage;
    }
    /**
     * Implementations store the model and schedule a rebind; getStickersInfo returns whatever was
     * last set, null included.
     */
    public abstract void setStickersInfo(@Nullable com.pribevo.common.service.model.room.RoomStickersInfoRES StickersInfo);
    @androidx.annotation.Nullable
    public com.pribevo.common.service.model.room.RoomStickersInfoRES getStickersInfo() {
        return mStickersInfo;
    }
}

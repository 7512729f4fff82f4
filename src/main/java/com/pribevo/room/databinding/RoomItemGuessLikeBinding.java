/*
 * Declares the avatar view and the bound hot-live anchor for one guess-like row. The base class
 * declares no setter, so the anchor is set through the subclass's setAnchor or through setVariable
 * with BR.item.
 */
package com.pribevo.room.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

public abstract class RoomItemGuessLikeBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.ImageView avatarImage;
    /**
     * Holds the anchor last passed to setAnchor; getAnchor returns it, possibly null.
     */
    @Bindable
    protected com.pribevo.common.service.model.main.HotLiveAnchorInfoBean mAnchor;

    protected RoomItemGuessLikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView avatarImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
    }

    @androidx.annotation.Nullable
    public com.pribevo.common.service.model.main.HotLiveAnchorInfoBean getAnchor() {
        return mAnchor;
    }
}

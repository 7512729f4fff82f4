/*
 * Declares the binding contract for one platform list item: a single ImageView and a bindable
 * MoviePlatformBean, with the setter left to a subclass and the getter returning the last stored
 * bean, possibly null.
 */
package com.pribevo.room.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.common.service.model.config.MoviePlatformBean;

public abstract class RoomItemLivePlatformBinding extends ViewDataBinding {

    @Bindable protected MoviePlatformBean mPlatform;

    @NonNull
    public final ImageView ivPlatformIcon;

    /**
     * The subclass resolves the only view from the layout and passes it in.
     */
    protected RoomItemLivePlatformBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView ivPlatformIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPlatformIcon = ivPlatformIcon;
    }

    public abstract void setPlatform(@Nullable MoviePlatformBean platform);

    @androidx.annotation.Nullable
    public MoviePlatformBean getPlatform() {
        return mPlatform;
    }
}

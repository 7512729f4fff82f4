/*
 * Declares the binding for a user avatar item: a bindable RoomUserInfoRES in mUserInfo plus the
 * avatarImage view and the avatarLayout LinearLayout, with setUserInfo left to the implementation.
 */
package com.pribevo.room.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class RoomItemUserAvatarBinding extends androidx.databinding.ViewDataBinding {
    @Bindable
    protected com.pribevo.common.service.model.room.RoomUserInfoRES mUserInfo;
    @NonNull
    public final android.widget.ImageView avatarImage;
    @NonNull
    public final android.widget.LinearLayout avatarLayout;
    /**
     * Both views arrive already mapped from the inflated layout and are kept as final public
     * fields.
     */
    protected RoomItemUserAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView avatarImage
        , android.widget.LinearLayout avatarLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.avatarLayout = avatarLayout;
    }
    /**
     * getUserInfo returns the last model an implementation of this setter stored, or null before
     * one is set.
     */
    public abstract void setUserInfo(@Nullable com.pribevo.common.service.model.room.RoomUserInfoRES UserInfo);
    @androidx.annotation.Nullable
    public com.pribevo.common.service.model.room.RoomUserInfoRES getUserInfo() {
        return mUserInfo;
    }
}

/*
 * Declares the binding for an admin list row: an avatar, a level badge, a gender background, a
 * nickname, a user number and a remove-admin text view. It also holds a bindable RoomUserInfoRES
 * that the subclass renders in setUserInfo.
 */
package com.pribevo.room.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.common.service.model.room.RoomUserInfoRES;
import com.pribevo.common.widget.AvatarView;
import com.pribevo.common.widget.LevelTextView;

public abstract class RoomItemAdminBinding extends ViewDataBinding {

    @NonNull
    public final AvatarView avatarView;
    @NonNull
    public final LevelTextView levelView;
    @NonNull
    public final View backgroundView;
    @NonNull
    public final TextView nickView;
    /**
     * The implementation binds no data to this view; it is located by its id rather than by a
     * binding tag.
     */
    @NonNull
    public final TextView removeAdminView;
    @NonNull
    public final TextView userNoView;

    /**
     * Set through setUserInfo so that dirty bits and a rebind request go with the change;
     * getUserInfo returns the last value set.
     */
    @Bindable
    protected RoomUserInfoRES userInfo;

    protected RoomItemAdminBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   AvatarView avatarView, LevelTextView levelView, View backgroundView,
                                   TextView nickView, TextView removeAdminView, TextView userNoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.levelView = levelView;
        this.backgroundView = backgroundView;
        this.nickView = nickView;
        this.removeAdminView = removeAdminView;
        this.userNoView = userNoView;
    }

    public abstract void setUserInfo(@Nullable RoomUserInfoRES userInfo);
    @androidx.annotation.Nullable
    public RoomUserInfoRES getUserInfo() {
        return userInfo;
    }
}

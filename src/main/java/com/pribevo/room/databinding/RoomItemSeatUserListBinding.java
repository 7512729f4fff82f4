/*
 * Declares the views of a seat user row and the single RoomUserInfoRES they show; a concrete
 * subclass supplies the view instances through the constructor and implements setUserInfo.
 */
package com.pribevo.room.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.common.service.model.room.RoomUserInfoRES;
import com.pribevo.common.widget.AgeTextView;
import com.pribevo.common.widget.AvatarView;

/**
 * Seat user list row. Avatar, age, name, number, seat tips and tags views are shown for one
 * RoomUserInfoRES.
 */
public abstract class RoomItemSeatUserListBinding extends ViewDataBinding {
    @NonNull
    public final AvatarView avatar;
    @NonNull
    public final AgeTextView tvAge;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNumber;
    @NonNull
    public final TextView tvSeatTips;
    @NonNull
    public final TextView tvTags;
    /**
     * Last user info stored by the subclass, null until set; getUserInfo returns this same
     * reference.
     */
    @Bindable
    protected RoomUserInfoRES mUserInfo;

    /**
     * The views must be passed in this order; each is assigned once to a final field and never
     * replaced.
     */
    protected RoomItemSeatUserListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AvatarView avatar
        , AgeTextView tvAge
        , TextView tvName
        , TextView tvNumber
        , TextView tvSeatTips
        , TextView tvTags
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.tvAge = tvAge;
        this.tvName = tvName;
        this.tvNumber = tvNumber;
        this.tvSeatTips = tvSeatTips;
        this.tvTags = tvTags;
    }
    /**
     * Which views change for a given user is decided by the implementing class.
     */
    public abstract void setUserInfo(@Nullable RoomUserInfoRES userInfo);
    @androidx.annotation.Nullable
    public RoomUserInfoRES getUserInfo() {
        return mUserInfo;
    }
}

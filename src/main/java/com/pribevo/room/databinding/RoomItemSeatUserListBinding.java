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
 * Seat user list row. Avatar, age, name, id, location and tag views are shown for one
 * RoomUserInfoRES.
 */
public abstract class RoomItemSeatUserListBinding extends ViewDataBinding {
    @NonNull
    public final AvatarView avatarView;
    @NonNull
    public final AgeTextView ageText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView idText;
    @NonNull
    public final TextView locationText;
    @NonNull
    public final TextView tagText;
    @Bindable
    protected RoomUserInfoRES mUserInfo;

    protected RoomItemSeatUserListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AvatarView avatarView
        , AgeTextView ageText
        , TextView nameText
        , TextView idText
        , TextView locationText
        , TextView tagText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.ageText = ageText;
        this.nameText = nameText;
        this.idText = idText;
        this.locationText = locationText;
        this.tagText = tagText;
    }
    /**
     * Sets the user shown by this row. The annotation allows null.
     */
    public abstract void setUserInfo(@Nullable RoomUserInfoRES userInfo);
    @androidx.annotation.Nullable
    public RoomUserInfoRES getUserInfo() {
        return mUserInfo;
    }
}

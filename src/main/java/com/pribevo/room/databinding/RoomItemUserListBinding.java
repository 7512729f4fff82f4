/*
 * Declares the abstract binding for a room user list row, with six public view references and five
 * bindable variables. The generated layout binding passes the views to the constructor once, and
 * the fields stay fixed afterwards. Callers supply data through the abstract setters, which a
 * concrete subclass implements to store the value and schedule a rebind. The getters return
 * whatever was last stored and are null until then.
 */
package com.pribevo.room.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class RoomItemUserListBinding extends ViewDataBinding {

    @NonNull
    public final com.pribevo.common.widget.AvatarView avatarView;
    @NonNull
    public final com.pribevo.common.widget.AgeTextView ageView;
    @NonNull
    public final android.widget.TextView nicknameView;
    @NonNull
    public final android.widget.TextView vipView;
    @NonNull
    public final com.pribevo.common.widget.LevelTextView levelView;
    @NonNull
    public final android.widget.TextView titleView;
    // variables
    @Bindable
    protected Boolean mGuarded;
    @Bindable
    protected com.pribevo.common.service.model.room.RoomUserInfoRES mUserInfo;
    @Bindable
    protected Long mUserId;
    @Bindable
    protected Long mRoomId;
    @Bindable
    protected Boolean mShowFrame;

    /**
     * The view arguments are assigned in the same order they are declared, so a subclass must pass
     * the views in that order to match the fields.
     */
    protected RoomItemUserListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.pribevo.common.widget.AvatarView avatarView
        , com.pribevo.common.widget.AgeTextView ageView
        , android.widget.TextView nicknameView
        , android.widget.TextView vipView
        , com.pribevo.common.widget.LevelTextView levelView
        , android.widget.TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.ageView = ageView;
        this.nicknameView = nicknameView;
        this.vipView = vipView;
        this.levelView = levelView;
        this.titleView = titleView;
    }
    /**
     * Only guarded, showFrame and userInfo have setters declared here. userId and roomId can be
     * read below but have no setter in this class.
     */
    public abstract void setGuarded(@Nullable Boolean guarded);
    public abstract void setShowFrame(@Nullable Boolean showFrame);
    public abstract void setUserInfo(@Nullable com.pribevo.common.service.model.room.RoomUserInfoRES userInfo);
    @androidx.annotation.Nullable
    public Boolean getGuarded() {
        return mGuarded;
    }

    @androidx.annotation.Nullable
    public com.pribevo.common.service.model.room.RoomUserInfoRES getUserInfo() {
        return mUserInfo;
    }

    @androidx.annotation.Nullable
    public Long getUserId() {
        return mUserId;
    }

    @androidx.annotation.Nullable
    public Long getRoomId() {
        return mRoomId;
    }

    @androidx.annotation.Nullable
    public Boolean getShowFrame() {
        return mShowFrame;
    }
}

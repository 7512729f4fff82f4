/*
 * Declares the views of the PK match invitation layout, a refuse row and an accept text, plus a
 * PKFriendItem variable and a countdown variable. Callers get an instance from inflate or bind and
 * set both variables through the abstract setters, whose implementations decide how the views
 * change. The getters return the last stored values, null before anything is set.
 */
package com.pribevo.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribevo.room.R;

/**
 * Base binding for layout room_fragment_pk_match_invite: the views its callers read and its variables.
 */
public abstract class RoomFragmentPkMatchInviteBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llRefuse;
    @NonNull
    public final android.widget.TextView tvAccept;
    @Bindable
    protected com.pribevo.common.service.model.room.pk.PKFriendItem friendItem;
    @Bindable
    protected java.lang.Integer countdown;

    /**
     * Stores the two id'd views that the subclass hands over, in the order it passes them.
     */
    protected RoomFragmentPkMatchInviteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llRefuse
        , android.widget.TextView tvAccept) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llRefuse = llRefuse;
        this.tvAccept = tvAccept;
    }

    public abstract void setFriendItem(@Nullable com.pribevo.common.service.model.room.pk.PKFriendItem friendItem);

    @Nullable
    public com.pribevo.common.service.model.room.pk.PKFriendItem getFriendItem() {
        return friendItem;
    }

    public abstract void setCountdown(@Nullable java.lang.Integer countdown);

    @Nullable
    public java.lang.Integer getCountdown() {
        return countdown;
    }

    @NonNull
    public static RoomFragmentPkMatchInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.room_fragment_pk_match_invite, root, attachToRoot);
    }

    @NonNull
    public static RoomFragmentPkMatchInviteBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the returned root has no container layout parameters until it is added
        // somewhere.
        return DataBindingUtil.inflate(inflater, R.layout.room_fragment_pk_match_invite, null, false);
    }

    /**
     * Returns the binding on a view already inflated from this layout, creating one if it has
     * none.
     */
    public static RoomFragmentPkMatchInviteBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}

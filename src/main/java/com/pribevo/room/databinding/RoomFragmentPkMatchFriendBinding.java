/*
 * Declares the views of the friend matching layout, a WaveView progress and a cancel row, plus
 * three variables: icon, avatar and countdown. Callers inflate or bind through the factories, then
 * set the variables, and the subclass renders them into two round images and a seconds text. Each
 * getter returns the last stored value, which is null before its setter runs.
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
 * Base binding for layout room_fragment_pk_match_friend: the views its callers read and its variables.
 */
public abstract class RoomFragmentPkMatchFriendBinding extends ViewDataBinding {
    @NonNull
    public final com.pribevo.commonsdk.view.WaveView progressView;
    @NonNull
    public final android.widget.LinearLayout llCancel;
    @Bindable
    protected java.lang.String icon;
    @Bindable
    protected java.lang.String avatar;
    @Bindable
    protected java.lang.Integer countdown;

    /**
     * Keeps the two id'd views; the images and the text that render the variables stay private to
     * the subclass.
     */
    protected RoomFragmentPkMatchFriendBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.pribevo.commonsdk.view.WaveView progressView
        , android.widget.LinearLayout llCancel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressView = progressView;
        this.llCancel = llCancel;
    }

    public abstract void setIcon(@Nullable java.lang.String icon);

    @Nullable
    public java.lang.String getIcon() {
        return icon;
    }

    public abstract void setAvatar(@Nullable java.lang.String avatar);

    @Nullable
    public java.lang.String getAvatar() {
        return avatar;
    }

    public abstract void setCountdown(@Nullable java.lang.Integer countdown);

    @Nullable
    public java.lang.Integer getCountdown() {
        return countdown;
    }

    @NonNull
    public static RoomFragmentPkMatchFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.room_fragment_pk_match_friend, root, attachToRoot);
    }

    @NonNull
    public static RoomFragmentPkMatchFriendBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.room_fragment_pk_match_friend, null, false);
    }

    /**
     * Gives back the binding attached to an inflated view of this layout, or creates one.
     */
    public static RoomFragmentPkMatchFriendBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}

/*
 * Declares the typed view references of room_year_beast_reward_fragment and the ways to obtain a
 * binding for it. The two inflate overloads hand the layout id to DataBindingUtil, which builds
 * the concrete binding class and returns it as this type, while bind attaches to a view already
 * inflated from that layout. The constructor only stores the four views it is given, so the
 * subclass must look them up and pass them in this order. No variables or bindable properties are
 * declared here, so callers only read the views.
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
 * Base binding for layout room_year_beast_reward_fragment: the views its callers read.
 */
public abstract class RoomYearBeastRewardFragmentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivIcon;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvReward;
    @NonNull
    public final android.widget.ImageView ivClose;

    protected RoomYearBeastRewardFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivIcon
        , android.widget.TextView tvTitle
        , androidx.recyclerview.widget.RecyclerView rvReward
        , android.widget.ImageView ivClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
        this.rvReward = rvReward;
        this.ivClose = ivClose;
    }

    @NonNull
    public static RoomYearBeastRewardFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.room_year_beast_reward_fragment, root, attachToRoot);
    }

    @NonNull
    public static RoomYearBeastRewardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false leaves the root unattached, and its layout params
        // are not resolved against any parent.
        return DataBindingUtil.inflate(inflater, R.layout.room_year_beast_reward_fragment, null, false);
    }

    public static RoomYearBeastRewardFragmentBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}

/*
 * Exposes the icon, name and count views of one seven-day reward item and offers static methods to
 * inflate or bind the item_seven_day_reward layout. There are no bindable variables here, so
 * callers fill these views themselves.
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
 * Base binding for layout item_seven_day_reward: the views its callers read.
 */
public abstract class ItemSevenDayRewardBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivIcon;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvNum;

    protected ItemSevenDayRewardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivIcon
        , android.widget.TextView tvName
        , android.widget.TextView tvNum) {
        // _localFieldCount is the number of observable slots the subclass reserves; the three
        // views are stored as given.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvName = tvName;
        this.tvNum = tvNum;
    }

    @NonNull
    public static ItemSevenDayRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_seven_day_reward, root, attachToRoot);
    }

    @NonNull
    public static ItemSevenDayRewardBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.item_seven_day_reward, null, false);
    }

    public static ItemSevenDayRewardBinding bind(@NonNull View view) {
        // The view must be the root of an item_seven_day_reward layout. A view from another layout
        // gives a binding of another type and a ClassCastException at this return.
        return DataBindingUtil.bind(view);
    }
}

/*
 * Exposes the five views of room_item_lucky_bag, a start icon, a description, a progress bar with
 * its text and a gift icon, and gives static entry points that inflate the layout or wrap an
 * existing view through DataBindingUtil. No bindable variables are declared, so these views are
 * set directly through the fields.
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
 * Base binding for layout room_item_lucky_bag: the views its callers read.
 */
public abstract class RoomItemLuckyBagBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivStartIcon;
    @NonNull
    public final android.widget.TextView tvLuckyDes;
    @NonNull
    public final android.widget.ProgressBar pbProgress;
    @NonNull
    public final android.widget.TextView tvProgress;
    @NonNull
    public final android.widget.ImageView ivGiftIcon;

    /**
     * Views arrive in layout order; the two ImageViews and the two TextViews share types, so a
     * swapped pair would still compile.
     */
    protected RoomItemLuckyBagBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivStartIcon
        , android.widget.TextView tvLuckyDes
        , android.widget.ProgressBar pbProgress
        , android.widget.TextView tvProgress
        , android.widget.ImageView ivGiftIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivStartIcon = ivStartIcon;
        this.tvLuckyDes = tvLuckyDes;
        this.pbProgress = pbProgress;
        this.tvProgress = tvProgress;
        this.ivGiftIcon = ivGiftIcon;
    }

    @NonNull
    public static RoomItemLuckyBagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.room_item_lucky_bag, root, attachToRoot);
    }

    @NonNull
    public static RoomItemLuckyBagBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from the XML until it is
        // added to a container.
        return DataBindingUtil.inflate(inflater, R.layout.room_item_lucky_bag, null, false);
    }

    public static RoomItemLuckyBagBinding bind(@NonNull View view) {
        // For a view already inflated from room_item_lucky_bag; the binding class is chosen from
        // the view's layout tag.
        return DataBindingUtil.bind(view);
    }
}

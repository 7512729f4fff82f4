/*
 * Declares the views and the res variable for the lucky-times row layout, plus static factories
 * that inflate or bind it. The view fields are final and set once by the subclass constructor. The
 * row's data is handed over through setRes, which a subclass implements, and getRes returns the
 * last stored value.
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
 * Base binding for one lucky-times row: gift image, trend arrow and the divider line.
 */
public abstract class RoomItemLuckyTimesDotBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View glLine;
    @NonNull
    public final android.widget.ImageView giftImage;
    @NonNull
    public final android.widget.ImageView trendImage;
    /**
     * Null until a value is assigned; getRes returns it as is.
     */
    @Bindable
    protected com.pribevo.common.service.model.room.LuckyTimesDTOListRES res;

    protected RoomItemLuckyTimesDotBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View glLine
        , android.widget.ImageView giftImage
        , android.widget.ImageView trendImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.glLine = glLine;
        this.giftImage = giftImage;
        this.trendImage = trendImage;
    }

    public abstract void setRes(@Nullable com.pribevo.common.service.model.room.LuckyTimesDTOListRES res);

    @Nullable
    public com.pribevo.common.service.model.room.LuckyTimesDTOListRES getRes() {
        return res;
    }

    @NonNull
    public static RoomItemLuckyTimesDotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated root is added to the parent at once; with false the
        // parent is used only for layout params.
        return DataBindingUtil.inflate(inflater, R.layout.room_item_lucky_times_dot, root, attachToRoot);
    }

    @NonNull
    public static RoomItemLuckyTimesDotBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.room_item_lucky_times_dot, null, false);
    }

    public static RoomItemLuckyTimesDotBinding bind(@NonNull View view) {
        // Returns the existing binding for an inflated root, or creates one from its layout tag.
        return DataBindingUtil.bind(view);
    }
}

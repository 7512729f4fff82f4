/*
 * Gives callers typed access to three views of room_marquee_new_lucky_gift_barrage: an SVGA
 * background, a marquee view and a text view. All three are final and set once by the subclass
 * constructor. Callers obtain an instance through the inflate overloads or bind, each of which
 * defers to DataBindingUtil to build or find the binding for this layout.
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
 * Base binding for layout room_marquee_new_lucky_gift_barrage: the views its callers read.
 */
public abstract class RoomMarqueeNewLuckyGiftBarrageBinding extends ViewDataBinding {
    @NonNull
    public final com.opensource.svgaplayer.SVGAImageView viewContentBg;
    @NonNull
    public final com.pribevo.commonsdk.view.MarqueeView tvContent;
    @NonNull
    public final android.widget.TextView msnGiftNum;

    /**
     * The three views must come in this order, matching slots 1, 2 and 3 of the subclass's
     * bindings array.
     */
    protected RoomMarqueeNewLuckyGiftBarrageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.opensource.svgaplayer.SVGAImageView viewContentBg
        , com.pribevo.commonsdk.view.MarqueeView tvContent
        , android.widget.TextView msnGiftNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewContentBg = viewContentBg;
        this.tvContent = tvContent;
        this.msnGiftNum = msnGiftNum;
    }

    @NonNull
    public static RoomMarqueeNewLuckyGiftBarrageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.room_marquee_new_lucky_gift_barrage, root, attachToRoot);
    }

    @NonNull
    public static RoomMarqueeNewLuckyGiftBarrageBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing null and false returns a detached root; layout params from the layout root are
        // not resolved against a parent.
        return DataBindingUtil.inflate(inflater, R.layout.room_marquee_new_lucky_gift_barrage, null, false);
    }

    /**
     * Expects the root of this layout; the generic result is cast to this type on return.
     */
    public static RoomMarqueeNewLuckyGiftBarrageBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}

/*
 * Typed handle for a room_marquee_gift_continuity view, with no bindable variables. It exposes the
 * mapped SVGAImageView viewContentBg and MarqueeView marquee as final fields, set once by the
 * generated subclass. The static factories inflate or attach the layout through DataBindingUtil,
 * and callers then work with the two views directly.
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
 * Base binding for layout room_marquee_gift_continuity: the views its callers read.
 */
public abstract class RoomMarqueeGiftContinuityBinding extends ViewDataBinding {
    /**
     * Filled from slot 1 of the subclass's mapping for R.id.viewContentBg.
     */
    @NonNull
    public final com.opensource.svgaplayer.SVGAImageView viewContentBg;
    /**
     * Filled from slot 2 of the subclass's mapping for R.id.marquee.
     */
    @NonNull
    public final com.pribevo.commonsdk.view.MarqueeView marquee;

    protected RoomMarqueeGiftContinuityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.opensource.svgaplayer.SVGAImageView viewContentBg
        , com.pribevo.commonsdk.view.MarqueeView marquee) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewContentBg = viewContentBg;
        this.marquee = marquee;
    }

    @NonNull
    public static RoomMarqueeGiftContinuityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the view joins root at once; with false, root only lends its
        // layout params.
        return DataBindingUtil.inflate(inflater, R.layout.room_marquee_gift_continuity, root, attachToRoot);
    }

    @NonNull
    public static RoomMarqueeGiftContinuityBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes cannot become LayoutParams until a
        // container adds the view.
        return DataBindingUtil.inflate(inflater, R.layout.room_marquee_gift_continuity, null, false);
    }

    public static RoomMarqueeGiftContinuityBinding bind(@NonNull View view) {
        // Works only on a view inflated from this layout, since its root tag selects the binding
        // class.
        return DataBindingUtil.bind(view);
    }
}

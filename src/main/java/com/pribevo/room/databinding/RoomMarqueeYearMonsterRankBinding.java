/*
 * Holds the two views of the year-monster rank marquee layout and offers the entry points to its
 * binding. The inflate overloads create a fresh view tree through DataBindingUtil, and bind
 * attaches to a tree inflated earlier. The subclass locates the views and hands them to the
 * protected constructor.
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
 * Base binding for layout room_marquee_year_monster_rank: the views its callers read.
 */
public abstract class RoomMarqueeYearMonsterRankBinding extends ViewDataBinding {
    @NonNull
    public final com.opensource.svgaplayer.SVGAImageView viewContentBg;
    @NonNull
    public final com.pribevo.commonsdk.view.MarqueeView tvContent;

    protected RoomMarqueeYearMonsterRankBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.opensource.svgaplayer.SVGAImageView viewContentBg
        , com.pribevo.commonsdk.view.MarqueeView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewContentBg = viewContentBg;
        this.tvContent = tvContent;
    }

    @NonNull
    public static RoomMarqueeYearMonsterRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.room_marquee_year_monster_rank, root, attachToRoot);
    }

    @NonNull
    public static RoomMarqueeYearMonsterRankBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes are dropped by LayoutInflater and
        // the caller must attach the view itself.
        return DataBindingUtil.inflate(inflater, R.layout.room_marquee_year_monster_rank, null, false);
    }

    public static RoomMarqueeYearMonsterRankBinding bind(@NonNull View view) {
        // Gives back the binding stored on the view, or builds one. The return is cast to this
        // type, so a root of a different layout throws here.
        return DataBindingUtil.bind(view);
    }
}

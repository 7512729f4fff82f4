/*
 * Declares what callers see of room_activity_rank: four views fixed at construction and no
 * variables. The views are a status bar view, a back button, a MagicIndicator and a ViewPager. The
 * concrete binding casts each found view to these types, and inflate and bind go through
 * DataBindingUtil with the layout id.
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
 * Base binding for layout room_activity_rank: the views its callers read.
 */
public abstract class RoomActivityRankBinding extends ViewDataBinding {
    /**
     * Typed as a plain View, so no subclass behavior is assumed for it.
     */
    @NonNull
    public final android.view.View statusBar;
    @NonNull
    public final android.widget.ImageView btnBack;
    @NonNull
    public final com.pribevo.commonsdk.view.magicindicator.MagicIndicator indicator;
    @NonNull
    public final androidx.viewpager.widget.ViewPager rankPager;

    protected RoomActivityRankBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View statusBar
        , android.widget.ImageView btnBack
        , com.pribevo.commonsdk.view.magicindicator.MagicIndicator indicator
        , androidx.viewpager.widget.ViewPager rankPager) {
        // The four fields are final and are set once here, before any binding runs.
        super(_bindingComponent, _root, _localFieldCount);
        this.statusBar = statusBar;
        this.btnBack = btnBack;
        this.indicator = indicator;
        this.rankPager = rankPager;
    }

    @NonNull
    public static RoomActivityRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.room_activity_rank, root, attachToRoot);
    }

    @NonNull
    public static RoomActivityRankBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the root's layout_ attributes are not turned
        // into layout params.
        return DataBindingUtil.inflate(inflater, R.layout.room_activity_rank, null, false);
    }

    public static RoomActivityRankBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}

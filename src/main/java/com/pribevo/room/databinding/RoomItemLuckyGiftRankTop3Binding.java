/*
 * Declares the three rank-avatar views and an untyped view model for the top-three lucky-gift
 * ranking, plus factory methods that inflate or bind that layout. Callers get an instance through
 * inflate or bind, and DataBindingUtil picks the concrete implementation. That implementation
 * alone supplies setViewModel and decides how the stored object is read.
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
 * Base binding for layout room_item_lucky_gift_rank_top3: the views its callers read and its variables.
 */
public abstract class RoomItemLuckyGiftRankTop3Binding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivLuckyRankTop1;
    @NonNull
    public final android.widget.ImageView ivLuckyRankTop2;
    @NonNull
    public final android.widget.ImageView ivLuckyRankTop3;
    /**
     * Typed as Object, so any value can be stored here; the implementation reads it only when it
     * is a LuckyGiftRankChildViewModel.
     */
    @Bindable
    protected java.lang.Object viewModel;

    protected RoomItemLuckyGiftRankTop3Binding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivLuckyRankTop1
        , android.widget.ImageView ivLuckyRankTop2
        , android.widget.ImageView ivLuckyRankTop3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLuckyRankTop1 = ivLuckyRankTop1;
        this.ivLuckyRankTop2 = ivLuckyRankTop2;
        this.ivLuckyRankTop3 = ivLuckyRankTop3;
    }

    public abstract void setViewModel(@Nullable java.lang.Object viewModel);

    @Nullable
    public java.lang.Object getViewModel() {
        return viewModel;
    }

    @NonNull
    public static RoomItemLuckyGiftRankTop3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the parent only supplies layout params and the caller adds the
        // root view itself.
        return DataBindingUtil.inflate(inflater, R.layout.room_item_lucky_gift_rank_top3, root, attachToRoot);
    }

    @NonNull
    public static RoomItemLuckyGiftRankTop3Binding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.room_item_lucky_gift_rank_top3, null, false);
    }

    public static RoomItemLuckyGiftRankTop3Binding bind(@NonNull View view) {
        // Returns the binding already attached to the view if there is one, otherwise builds one
        // from the view's layout tag.
        return DataBindingUtil.bind(view);
    }
}

/*
 * Declares the views and the single LuckyBagRewardRES variable of the lucky bag reward layout's
 * binding. The subclass implements setLuckyBagReward to store the reward and schedule the view
 * update, and getLuckyBagReward returns whatever was last stored.
 */
package com.pribevo.room.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.common.service.model.room.LuckyBagRewardRES;

public abstract class RoomFragmentLuckyBagReceiveBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivReward;

    @NonNull
    public final ImageView ivGiftBg;

    /**
     * Null until setLuckyBagReward runs, so getLuckyBagReward returns null on a fresh binding.
     */
    @Bindable
    protected LuckyBagRewardRES mLuckyBagReward;

    protected RoomFragmentLuckyBagReceiveBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBg
        , ImageView ivReward
        , ImageView ivGiftBg
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBg = ivBg;
        this.ivReward = ivReward;
        this.ivGiftBg = ivGiftBg;
    }

    public abstract void setLuckyBagReward(@Nullable LuckyBagRewardRES luckyBagReward);

    @androidx.annotation.Nullable
    public LuckyBagRewardRES getLuckyBagReward() {
        return mLuckyBagReward;
    }
}

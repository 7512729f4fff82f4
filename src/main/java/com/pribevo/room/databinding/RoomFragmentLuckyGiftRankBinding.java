/*
 * Holds the views of the lucky gift rank layout: a back icon, a MagicIndicator, a divider, a
 * ViewPager and a question icon. No binding variable is declared, so callers work with these
 * public fields directly.
 */
package com.pribevo.room.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.pribevo.commonsdk.view.magicindicator.MagicIndicator;

public abstract class RoomFragmentLuckyGiftRankBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final MagicIndicator indicator;

    @NonNull
    public final View vDivider;

    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final android.widget.ImageView ivQuestion;

    protected RoomFragmentLuckyGiftRankBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBack
        , MagicIndicator indicator
        , View vDivider
        , ViewPager viewPager, android.widget.ImageView ivQuestion) {
        // Fields are assigned in a different order from the parameters, but each still receives
        // the argument of the same name.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivQuestion = ivQuestion;
        this.ivBack = ivBack;
        this.indicator = indicator;
        this.vDivider = vDivider;
        this.viewPager = viewPager;
    }

}

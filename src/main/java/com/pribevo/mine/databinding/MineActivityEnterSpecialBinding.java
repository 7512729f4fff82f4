/*
 * Holds typed references to the views of one layout: a header button and title, an image, four tab
 * TextViews, a status-bar spacer, a ViewPager and an animation player view. It also holds the
 * EnterSpecialViewModel variable bound to that layout. A subclass constructor supplies every view
 * once and implements setViewModel, and getViewModel returns whatever that setter stored last.
 */
package com.pribevo.mine.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.pribevo.common.anim.EnterRoomSVGAPlayerView;
import com.pribevo.mine.ui.vm.EnterSpecialViewModel;

public abstract class MineActivityEnterSpecialBinding extends ViewDataBinding {
    /**
     * The subclass setter writes this field. It is null until a view model is set, and
     * getViewModel hands it back unchanged.
     */
    @Bindable
    protected EnterSpecialViewModel viewModel;
    @NonNull
    public final EnterRoomSVGAPlayerView enterRoomSVGA;
    @NonNull
    public final Button headerButtonLeft;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final ImageView ivMyOutfitBg;
    @NonNull
    public final TextView tvAvatarFrame;
    @NonNull
    public final TextView tvBeautifulAccountId;
    @NonNull
    public final TextView tvCar;
    @NonNull
    public final TextView tvUserCard;
    @NonNull
    public final View vStatusBar;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Takes each view already located in the inflated layout. _localFieldCount tells the base
     * class how many observable sources the subclass will track.
     */
    protected MineActivityEnterSpecialBinding(Object _bindingComponent, View _root, int _localFieldCount, EnterRoomSVGAPlayerView enterRoomSVGA, Button headerButtonLeft, TextView headerText, ImageView ivMyOutfitBg, TextView tvAvatarFrame, TextView tvBeautifulAccountId, TextView tvCar, TextView tvUserCard, View vStatusBar, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.enterRoomSVGA = enterRoomSVGA;
        this.headerButtonLeft = headerButtonLeft;
        this.headerText = headerText;
        this.ivMyOutfitBg = ivMyOutfitBg;
        this.tvAvatarFrame = tvAvatarFrame;
        this.tvBeautifulAccountId = tvBeautifulAccountId;
        this.tvCar = tvCar;
        this.tvUserCard = tvUserCard;
        this.vStatusBar = vStatusBar;
        this.viewPager = viewPager;
    }

    /**
     * The subclass stores the value, marks it dirty and schedules a rebind. Null is accepted.
     */
    public abstract void setViewModel(@Nullable EnterSpecialViewModel viewModel);

    @Nullable
    public EnterSpecialViewModel getViewModel() {
        return viewModel;
    }
}

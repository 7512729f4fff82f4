/*
 * Declares the abstract binding for a top-three charm ranking item. For each of the three ranks it
 * exposes the icon, subtitle and charm text views as public final fields. It also holds the
 * bindable LuckyCharmRankChildViewModel, which the concrete subclass stores through setViewModel
 * and reads back during binding. All view fields are assigned once in the constructor from views
 * the subclass has already located.
 */
package com.pribevo.room.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.room.ui.vm.LuckyCharmRankChildViewModel;
import com.noober.background.view.BLImageView;

/**
 * 房间魅力榜Top3
 */
public abstract class RoomItemCharmRankTop3Binding extends ViewDataBinding {

    @NonNull
    public final BLImageView rank1Icon;
    @NonNull
    public final BLImageView rank2Icon;
    @NonNull
    public final BLImageView rank3Icon;
    @NonNull
    public final TextView subTitle1;
    @NonNull
    public final TextView subTitle2;
    @NonNull
    public final TextView subTitle3;
    @NonNull
    public final TextView rank1Charm;
    @NonNull
    public final TextView rank2Charm;
    @NonNull
    public final TextView rank3Charm;
    /**
     * Null until setViewModel is called. It is read by the subclass's executeBindings and returned
     * as-is by getViewModel.
     */
    @Bindable
    protected LuckyCharmRankChildViewModel mViewModel;

    /**
     * The parameters named mboundView10 to mboundView12 are stored as subTitle1 to subTitle3. The
     * concrete class passes binding slots 12, 13 and 14 for them.
     */
    protected RoomItemCharmRankTop3Binding(Object _bindingComponent, View _root, int _localFieldCount,
            BLImageView rank1Icon, BLImageView rank2Icon, BLImageView rank3Icon, TextView mboundView10,
            TextView mboundView11, TextView mboundView12, TextView rank1Charm, TextView rank2Charm,
            TextView rank3Charm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rank1Icon = rank1Icon;
        this.rank2Icon = rank2Icon;
        this.rank3Icon = rank3Icon;
        this.subTitle1 = mboundView10;
        this.subTitle2 = mboundView11;
        this.subTitle3 = mboundView12;
        this.rank1Charm = rank1Charm;
        this.rank2Charm = rank2Charm;
        this.rank3Charm = rank3Charm;
    }

    public abstract void setViewModel(@Nullable LuckyCharmRankChildViewModel viewModel);
    @androidx.annotation.Nullable
    public LuckyCharmRankChildViewModel getViewModel() {
        return mViewModel;
    }
}

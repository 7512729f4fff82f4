/*
 * Declares the daily check-in item binding. It exposes six views of the layout as public final
 * fields that are assigned once in the constructor, and it holds the SignRewardVO in a bindable
 * protected field for the subclass to fill.
 */
package com.pribevo.mine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.common.service.model.main.SignRewardVO;

public abstract class MineItemDailyCheckInBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout constraintRoot;
    @NonNull
    public final TextView dayText;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView expText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final View completeView;
    @Bindable
    protected SignRewardVO signReward;

    /**
     * Parameter order differs from field order: the icon view comes before the day text, so
     * callers must pass the views in exactly this order.
     */
    protected MineItemDailyCheckInBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout constraintRoot, ImageView iconView, TextView dayText, TextView expText, TextView nameText, View completeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintRoot = constraintRoot;
        this.dayText = dayText;
        this.iconView = iconView;
        this.expText = expText;
        this.nameText = nameText;
        this.completeView = completeView;
    }

}

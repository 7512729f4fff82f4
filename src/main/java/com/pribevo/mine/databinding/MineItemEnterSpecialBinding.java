/*
 * Declares the enter-special item binding. The play icon, description, time text and background
 * view are exposed as final fields, and the EnterSpecialRES is kept in a bindable field with a
 * getter. The subclass implements the setter that schedules a rebind.
 */
package com.pribevo.mine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.common.service.model.mine.EnterSpecialRES;
import com.noober.background.view.BLView;

public abstract class MineItemEnterSpecialBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivPlay;
    @Bindable
    protected EnterSpecialRES mEnterSpecial;
    @NonNull
    public final TextView desText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final BLView backgroundView;

    /**
     * Views are stored exactly in parameter order, and the subclass supplies them from its mapped
     * binding array.
     */
    protected MineItemEnterSpecialBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivPlay, TextView desText, TextView timeText, BLView backgroundView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPlay = ivPlay;
        this.desText = desText;
        this.timeText = timeText;
        this.backgroundView = backgroundView;
    }

    public abstract void setEnterSpecial(@Nullable EnterSpecialRES enterSpecial);

    @Nullable
    public EnterSpecialRES getEnterSpecial() {
        return mEnterSpecial;
    }

}

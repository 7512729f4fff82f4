/*
 * Declares the dress-up item binding. Three views are exposed as final fields, and two bindable
 * values, a DressUpBean and a goodNum Integer, are held for the subclass, which must implement
 * setDressUp.
 */
package com.pribevo.mine.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.common.service.model.mine.DressUpBean;

public abstract class MineItemDressUpBinding extends ViewDataBinding {
    @Bindable
    protected DressUpBean dressUp;
    @Bindable
    protected Integer goodNum;
    @NonNull
    public final TextView accountIdText;
    @NonNull
    public final View backgroundView;
    @NonNull
    public final View goodNumView;

    /**
     * Parameters are matched by position, not by name: container becomes backgroundView,
     * signBackgroundImage becomes accountIdText, and vGoodNum becomes goodNumView.
     */
    protected MineItemDressUpBinding(Object _bindingComponent, View _root, int _localFieldCount, View container, TextView signBackgroundImage, View vGoodNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundView = container;
        this.accountIdText = signBackgroundImage;
        this.goodNumView = vGoodNum;
    }

    public abstract void setDressUp(@Nullable DressUpBean dressUp);

}

/*
 * Abstract binding for a goods recharge row: it exposes the row's LinearLayout, keeps position and
 * a GoodsItemViewModel as bindable fields, and leaves setViewModel to the subclass, which stores
 * the model and wires its values into the views.
 */
package com.pribevo.pay.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.pay.ui.vm.GoodsItemViewModel;

public abstract class PayItemRechargeBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected Integer position;
    @Bindable
    protected GoodsItemViewModel viewModel;
    @NonNull
    public final LinearLayout itemLayout;

    protected PayItemRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout itemLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemLayout = itemLayout;
    }

    public abstract void setViewModel(@Nullable GoodsItemViewModel viewModel);
}

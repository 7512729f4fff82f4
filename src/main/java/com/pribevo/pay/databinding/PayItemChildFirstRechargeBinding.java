/*
 * Abstract binding for a first-recharge reward row: it holds the Reward as a bindable field and
 * leaves setReward to the generated subclass, which stores it and refreshes the views.
 */
package com.pribevo.pay.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.common.service.model.pay.Reward;

public abstract class PayItemChildFirstRechargeBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected Reward reward;

    protected PayItemChildFirstRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setReward(@Nullable Reward Reward);
}

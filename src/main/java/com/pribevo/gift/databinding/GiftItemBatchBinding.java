/*
 * Holds a batch bean and its selected flag as bindable variables for a batch item layout, with no
 * view fields; a subclass implements both setters and does the binding.
 */
package com.pribevo.gift.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.pribevo.common.service.model.gift.GiftBatchBean;

public abstract class GiftItemBatchBinding extends androidx.databinding.ViewDataBinding {

    @Bindable
    protected GiftBatchBean mBatchBean;
    @Bindable
    protected Boolean mBatchSelected;

    protected GiftItemBatchBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // There are no view references to store, so the constructor only forwards to
        // ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setBatchBean(@Nullable GiftBatchBean batchBean);
    public abstract void setBatchSelected(@Nullable Boolean batchSelected);

}

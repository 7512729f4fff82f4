package com.pribevo.mine.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed handles for the recharge screen; the WalletRechargeFragment is placed in container.
 */
public abstract class MineActivityWalletRechargeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout container;

    protected MineActivityWalletRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
}

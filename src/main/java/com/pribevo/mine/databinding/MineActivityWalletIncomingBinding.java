/*
 * Abstract binding that gives field access to statusBarView, the back button, the record link, the
 * Compose host and the withdraw button, each set once by the protected constructor. It also holds
 * one @Bindable WalletIncomingParentViewModel, written through the abstract setViewModel and read
 * back with getViewModel.
 */
package com.pribevo.mine.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Typed handles for the income/withdraw page; the withdrawal form is Compose content in withdrawalContentView.
 */
public abstract class MineActivityWalletIncomingBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View statusBarView;
    @NonNull
    public final android.widget.ImageView btnBack;
    @NonNull
    public final android.widget.TextView tvWithdrawalRecord;
    /**
     * This class only exposes the host; no composable content is assigned here.
     */
    @NonNull
    public final androidx.compose.ui.platform.ComposeView withdrawalContentView;
    @NonNull
    public final android.widget.TextView btnWithdrawCash;
    /**
     * Null until setViewModel runs, and returned as-is by getViewModel.
     */
    @Bindable
    protected com.pribevo.mine.ui.vm.WalletIncomingParentViewModel viewModel;

    protected MineActivityWalletIncomingBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View statusBarView, android.widget.ImageView btnBack, android.widget.TextView tvWithdrawalRecord, androidx.compose.ui.platform.ComposeView withdrawalContentView, android.widget.TextView btnWithdrawCash) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusBarView = statusBarView;
        this.btnBack = btnBack;
        this.tvWithdrawalRecord = tvWithdrawalRecord;
        this.withdrawalContentView = withdrawalContentView;
        this.btnWithdrawCash = btnWithdrawCash;
    }

    /**
     * Null is accepted. The implementation stores the model, marks it dirty and requests a rebind.
     */
    public abstract void setViewModel(@Nullable com.pribevo.mine.ui.vm.WalletIncomingParentViewModel viewModel);

    @Nullable
    public com.pribevo.mine.ui.vm.WalletIncomingParentViewModel getViewModel() {
        return viewModel;
    }
}

/*
 * Builds the payment-choice binding from an inflated layout: mapBindings places five id-mapped
 * views in fixed slots, the constructor hands them to the parent and keeps the root, and a first
 * pass is scheduled. The view model is only stored. executeBindings writes to no view and just
 * clears the pending flags.
 */
package com.pribevo.pay.databinding;

import app.binding.keys.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribevo.pay.R;
import com.pribevo.pay.ui.vm.PayViewModel;

public class PayFragmentPayBindingImpl extends PayFragmentPayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 hold the title, the two containers and the two buttons. Slot 0 is the root,
        // so mapBindings is given an array length of 6.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.llAlipay, 2);
        sViewsWithIds.put(R.id.btn_alipay, 3);
        sViewsWithIds.put(R.id.llWxpay, 4);
        sViewsWithIds.put(R.id.btn_wechat, 5);
    }

    // views
    @NonNull
    private final FrameLayout rootLayout;
    /**
     * -1 sets every bit until the constructor's invalidateAll replaces it with 0x2.
     * hasPendingBindings only tests for non-zero.
     */
    private long dirtyFlags = -1;

    public PayFragmentPayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PayFragmentPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order rather than slot order: the buttons come
        // from slots 3 and 5, the containers from 2 and 4, and the title from 1. The local field
        // count is 0 because nothing is observed.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[5], (android.widget.LinearLayout) bindings[2],
                (android.widget.LinearLayout) bindings[4],
                (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The id here is BR.viewModel, matching the layout variable behind setViewModel.
        if (BR.viewModel == variableId) {
            setViewModel((PayViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PayViewModel ViewModel) {
        // Only stores the reference. No flag is set and no rebind is requested, and
        // executeBindings reads nothing from it.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, so hasPendingBindings returns false afterwards
        // until invalidateAll runs again.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}

/*
 * Maps a tip layout into its binding: mapBindings places three id-mapped text views in slots 1 to
 * 3, the constructor reorders them into the parent's parameters, and the root ConstraintLayout is
 * kept from slot 0. There is nothing to observe or bind, so a pass only clears the pending flag.
 */
package com.pribevo.pay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribevo.pay.R;

public class PayFragmentTipBindingImpl extends PayFragmentTipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Content is slot 1, cancel slot 2 and go-recharge slot 3. The private constructor reads
        // them as 2, 1, 3 to match the parent's parameter order.
        sViewsWithIds.put(R.id.tv_content, 1);
        sViewsWithIds.put(R.id.tv_cancel, 2);
        sViewsWithIds.put(R.id.tv_go_recharge, 3);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts with all bits set until the constructor's invalidateAll sets it to 0x1.
     */
    private long dirtyFlags = -1;

    public PayFragmentTipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PayFragmentTipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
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
        // Returns true for any id and stores nothing, since this binding holds no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass; after it, hasPendingBindings returns false until
        // the next invalidateAll.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}

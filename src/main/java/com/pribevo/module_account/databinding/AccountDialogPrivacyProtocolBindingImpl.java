/*
 * Binds the privacy dialog layout: the public constructor has mapBindings fill five slots from the
 * root, and the private constructor casts them into the base-class fields. The dirty flags hold
 * the full-rebind bit from construction until executeBindings clears them, so hasPendingBindings
 * is true only between those calls or after another invalidateAll. setVariable accepts only the
 * viewModel id and routes it to setViewModel.
 */
package com.pribevo.module_account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pribevo.module_account.R;

import app.binding.keys.BR;

/**
 * Bit 0x1 in mDirtyFlags is the full rebind. The layout has no expressions that read viewModel,
 * so setting it schedules nothing and executeBindings has nothing to write.
 */
public class AccountDialogPrivacyProtocolBindingImpl extends AccountDialogPrivacyProtocolBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the root, found by its layout tag; the four texts are found by id.
        sViewsWithIds.put(R.id.privacyText, 1);
        sViewsWithIds.put(R.id.des1Text, 2);
        sViewsWithIds.put(R.id.agreeText, 3);
        sViewsWithIds.put(R.id.noAgreeText, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public AccountDialogPrivacyProtocolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: slot 0 for the root plus the four ids mapped in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AccountDialogPrivacyProtocolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the texts in a different order from the slots, so agreeText
        // comes from slot 3 and privacyText from slot 1; the 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that marked the root, then setRootTag stores this binding on the root
        // view so the binding can be looked up from it later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // A non-null value that isn't a PrivacyProtocolViewModel throws ClassCastException
            // here; null passes the cast and clears the stored model.
            setViewModel((com.pribevo.account.ui.vm.PrivacyProtocolViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pribevo.account.ui.vm.PrivacyProtocolViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

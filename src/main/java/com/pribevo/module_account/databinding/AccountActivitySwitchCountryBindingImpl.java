/*
 * Binds the country screen by mapping the root, the included header and the list, then tracking
 * pending work in dirtyFlags. setCountry and invalidateAll set bits and request a rebind.
 * executeBindings takes the bits and clears them under the lock. It passes country to the header
 * when the country or full-rebind bit is set, and always runs the header's own pending bindings.
 * The header is a contained binding whose lifecycle owner and pending state follow this one.
 */
package com.pribevo.module_account.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.commonsdk.databinding.PublicPartialHeaderBinding;
import com.pribevo.module_account.R;
import com.pribevo.common.vm.viewmodel.PartialHeaderViewModel;

import app.binding.keys.BR;

public class AccountActivitySwitchCountryBindingImpl extends AccountActivitySwitchCountryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three views: the root (slot 0), the included header under it (slot 1) and the list,
        // which has an id but no expression (slot 2).
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The root's include list: the header layout fills binding slot 1.
        sIncludes.setIncludes(0, new String[]{"public_partial_header"}, new int[]{1}, new int[]{com.pribevo.commonsdk.R.layout.public_partial_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvCountry, 2);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set. Bits: 0 header, 1 country, 2 full rebind.
     */
    private long dirtyFlags = -1L;

    public AccountActivitySwitchCountryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a three-slot array using these tables, which the
        // private constructor casts into fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AccountActivitySwitchCountryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the header binding is observed as slot 0.
        super(bindingComponent, root, 1, (PublicPartialHeaderBinding) bindings[1], (RecyclerView) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.setContainedBinding(this.headerBinding);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Work pending in the header counts too, so true is returned until both are bound.
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with the full-rebind bit alone, value 4, and invalidates the
            // header too.
            this.dirtyFlags = 4L;
        }
        this.headerBinding.invalidateAll();
        this.requestRebind();
    }

    public void setCountry(@Nullable PartialHeaderViewModel country) {
        this.country = country;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(BR.country);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeHeader((PublicPartialHeaderBinding) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeHeader(PublicPartialHeaderBinding object, int fieldId) {
        // Only an all-properties change of the header marks bit 0; a change to any single property
        // returns false and marks nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Read after the flags are taken, so a setCountry arriving mid-pass sets its bit again for
        // the next pass.
        PartialHeaderViewModel country = this.country;

        // 6 = 4 | 2: full rebind or a new country header.
        if ((dirtyFlags & 6L) != 0L) {
            // A header-only change, flags 1, skips this: 1 & 6 is 0.
            this.headerBinding.setViewModel(country);
        }
        // Runs on every pass, so the header's own pending work is flushed even when its view model
        // was not replaced.
        ViewDataBinding.executeBindingsOn(this.headerBinding);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this binding has no such variable.
        if (BR.country == variableId) {
            this.setCountry((PartialHeaderViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}

/*
 * Binds the replace-phone screen: the phone number goes into tvPhone and the header data is passed
 * to the included header binding. Setters OR a bit into dirtyFlags and request a rebind.
 * executeBindings snapshots and clears the bits, applies only what changed, and then runs the
 * header binding's own pending work in the same pass. invalidateAll, setLifecycleOwner and
 * hasPendingBindings each reach into the header binding as well, which keeps the two in step.
 */
package com.pribevo.module_account.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.pribevo.commonsdk.databinding.PublicPartialHeaderBinding;
import com.pribevo.module_account.R;
import com.pribevo.common.vm.viewmodel.PartialHeaderViewModel;

import app.binding.keys.BR;

public class AccountActivityReplacePhoneBindingImpl extends AccountActivityReplacePhoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five binding slots. The root (slot 0) includes public_partial_header, whose binding
        // lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"public_partial_header"}, new int[]{2}, new int[]{com.pribevo.commonsdk.R.layout.public_partial_header});
        sViewsWithIds = new SparseIntArray();
        // tvTitle and tvReplace have ids but no expressions, so they are found by id at slots 3
        // and 4.
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvReplace, 4);
    }

    @NonNull
    private final ConstraintLayout clRoot;
    /**
     * Starts with every bit set. Bits: 0 header, 1 header data, 2 phone number, 3 full rebind.
     */
    private long dirtyFlags = -1L;

    public AccountActivityReplacePhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 5 slots: 0 the root, 1 tvPhone, 2 the header binding, 3 and 4 the
        // id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private AccountActivityReplacePhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0, handled by onFieldChange, holds the header binding.
        super(bindingComponent, root, 1, (PublicPartialHeaderBinding) bindings[2], (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[3]);
        this.clRoot = (ConstraintLayout) bindings[0];
        this.clRoot.setTag((Object) null);
        // Links the header binding to this one as its container, so the two bind as one tree.
        this.setContainedBinding(this.headerBinding);
        this.tvPhone.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // Work still owed by the header also counts as pending here.
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void setPhoneNumber(@Nullable String phoneNumber) {
        this.phoneNumber = phoneNumber;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(BR.phoneNumber);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 3 alone means rebind everything. The header binding is invalidated too, since
            // executeBindings only hands it data and runs its pending work.
            this.dirtyFlags = 8L;
        }

        this.headerBinding.invalidateAll();
        this.requestRebind();
    }

    public void setHeaderData(@Nullable PartialHeaderViewModel headerData) {
        this.headerData = headerData;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }

        // Notifies the headerData id, which setVariable maps back to this setter.
        this.notifyPropertyChanged(BR.headerData);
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
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The header gets the same lifecycle owner, so its LiveData observers follow this screen's
        // lifecycle.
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

        PartialHeaderViewModel headerData = this.headerData;
        String phoneNumber = this.phoneNumber;

        // 10 = 8 | 2: full rebind or new header data.
        if ((dirtyFlags & 10L) != 0L) {
            this.headerBinding.setViewModel(headerData);
        }

        // 12 = 8 | 4: full rebind or a new phone number.
        if ((dirtyFlags & 12L) != 0L) {
            TextViewBindingAdapter.setText(this.tvPhone, phoneNumber);
        }

        // Runs after setViewModel, so the header binds the new data in this same pass.
        ViewDataBinding.executeBindingsOn(this.headerBinding);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.headerData == variableId) {
            this.setHeaderData((PartialHeaderViewModel) variable);
        } else if (BR.phoneNumber == variableId) {
            this.setPhoneNumber((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}

/*
 * Binds the permission layout, whose root holds an included header layout and a content text view.
 * The only bound data is a PartialHeaderViewModel, which is handed to the header binding. The
 * header is also registered as local field 0, so its changes mark this binding dirty too.
 * Invalidation, pending checks, the lifecycle owner and each execution pass are all passed on to
 * the header.
 */
package com.pribevo.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.pribevo.common.vm.viewmodel.PartialHeaderViewModel;
import app.binding.keys.BR;

public class MineFragmentPermissionBindingImpl extends MineFragmentPermissionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root in slot 0 includes mine_partial_header as slot 1, and tvContent is found by id
        // as slot 2, so mapBindings needs three slots.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0
            , new String[] {"mine_partial_header"}
            , new int[] {1}
            , new int[] {com.pribevo.mine.R.layout.mine_partial_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pribevo.mine.R.id.tvContent, 2);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public MineFragmentPermissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MineFragmentPermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.pribevo.mine.databinding.MinePartialHeaderBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Registers the header as a contained binding in local field 0, so its change
        // notifications reach onFieldChange.
        setContainedBinding(this.partialHeader);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 forces the view model to be pushed again. The header is invalidated
                // too, because its own views are bound by its own pass.
                mDirtyFlags = 0x10L;
        }
        partialHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending header pass also counts as pending here.
        if (partialHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // statusCode and count are cast to Integer and then unboxed, so a null value throws
        // NullPointerException.
        if (BR.statusCode == variableId) {
            setStatusCode((Integer) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.pribevo.common.vm.viewmodel.PartialHeaderViewModel) variable);
        }
        else if (BR.count == variableId) {
            setCount((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings does
     * not read it.
     */
    public void setStatusCode(int StatusCode) {
        this.mStatusCode = StatusCode;
    }
    @Override
    public void setViewModel(@Nullable com.pribevo.common.vm.viewmodel.PartialHeaderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    /**
     * Like setStatusCode, this only stores the value.
     */
    public void setCount(int Count) {
        this.mCount = Count;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The header gets the same lifecycle owner, so LiveData in its bindings is observed under
        // it.
        super.setLifecycleOwner(lifecycleOwner);
        partialHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onPartialHeaderChanged((com.pribevo.mine.databinding.MinePartialHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onPartialHeaderChanged(com.pribevo.mine.databinding.MinePartialHeaderBinding PartialHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PartialHeaderViewModel viewModel = mViewModel;

        // 0x18 is the view model bit (0x8) or the full-rebind bit (0x10). A change reported by the
        // header alone (0x1) does not resend the view model.
        if ((dirtyFlags & 0x18L) != 0) {
            this.partialHeader.setViewModel(viewModel);
        }
        // Runs the header's own pending bindings within this pass, whatever the flags are.
        executeBindingsOn(partialHeader);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}

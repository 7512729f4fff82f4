/*
 * Binds the language screen: a single PartialHeaderViewModel variable is handed to an included
 * public header binding, while the screen's own views are only held, not bound. setTitleState sets
 * bit 0x1 and asks for a rebind. executeBindings passes the value to the header when bit 0x1 or
 * the invalidate bit 0x2 is set, then runs the header's pending bindings. Lifecycle owner,
 * invalidation and pending state are all forwarded to the header.
 */
package com.pribevo.mine.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pribevo.mine.R;

import app.binding.keys.BR;

public class MineActivitySettingLanguageBindingImpl extends MineActivitySettingLanguageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root in 0, the public header include in 1 inside the root, and the id
        // views in 2 to 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"public_partial_header"},
            new int[] {1},
            new int[] {com.pribevo.commonsdk.R.layout.public_partial_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_using, 2);
        sViewsWithIds.put(R.id.tv_using_language, 3);
        sViewsWithIds.put(R.id.ll_language_list, 4);
    }
    // views
    @Nullable
    private final com.pribevo.commonsdk.databinding.PublicPartialHeaderBinding partialHeaderBinding;
    /**
     * Root view from slot 0; the superclass's rootLayout field holds the slot 2 view instead.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout3;


    public MineActivitySettingLanguageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MineActivitySettingLanguageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // No local observable fields, so onFieldChange always returns false. Updates come only
        // through setTitleState.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Header binding from slot 1, made a child so its rebinds go through this binding.
        this.partialHeaderBinding = (com.pribevo.commonsdk.databinding.PublicPartialHeaderBinding) bindings[1];
        setContainedBinding(this.partialHeaderBinding);
        this.rootLayout3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set, and mask 0x3 in executeBindings covers it, so the header
                // receives titleState on the next pass even if setTitleState was never called.
                mDirtyFlags = 0x2L;
        }
        partialHeaderBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (partialHeaderBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.titleState is accepted; other ids return false.
        boolean variableSet = true;
        if (BR.titleState == variableId) {
            setTitleState((com.pribevo.common.vm.viewmodel.PartialHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleState(@Nullable com.pribevo.common.vm.viewmodel.PartialHeaderViewModel TitleState) {
        this.titleState = TitleState;
        synchronized(this) {
            // 0x1 marks titleState dirty so the next pass hands it to the header.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.titleState);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header uses the same lifecycle owner as this binding.
        this.partialHeaderBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are read and cleared under the lock, so a setTitleState during this pass
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pribevo.common.vm.viewmodel.PartialHeaderViewModel titleState = this.titleState;
        // A null titleState is passed on to the header as is.
        if ((dirtyFlags & 0x3L) != 0) {

            this.partialHeaderBinding.setViewModel(titleState);
        }
        // The header's own bindings run every pass, after it has received the model above.
        executeBindingsOn(partialHeaderBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleState
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}

/*
 * Connects a charm rank tab layout to its view model. mapBindings places the RecyclerView in slot
 * 1 of a two-slot array by id, with the root FrameLayout in slot 0. setViewModel and setVariable
 * store the model and raise bit 0x1, invalidateAll sets bit 0x2, and every change asks for a
 * rebind. executeBindings then clears the mask under lock without writing to any view.
 */
package com.pribevo.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.mine.R;
import com.pribevo.mine.ui.vm.MineCharmRankChildViewModel;

import app.binding.keys.BR;

public class MineFragmentCharmRankChildBindingImpl extends MineFragmentCharmRankChildBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 1);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public MineFragmentCharmRankChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MineFragmentCharmRankChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The mask goes from all ones to 0x2, so hasPendingBindings stays true until the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Accepts only BR.viewModel, and other ids return false. A value of another type throws
        // ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((MineCharmRankChildViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MineCharmRankChildViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // For example, with the mask at 0x2, this OR gives 0x3, and the next pass resets it to 0.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of BR.viewModel on this binding before the rebind is queued.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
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
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}

/*
 * Builds the gift record dialog binding by mapping nine views, the root plus eight found by
 * resource ID, and passing the eight to the base constructor. The root is kept in a private field
 * of its own, since the base class has no root reference. The view model can be set, but no
 * expression reads it, so executeBindings only clears the dirty flags that invalidateAll sets.
 */
package com.pribevo.gift.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pribevo.gift.R;

import app.binding.keys.BR;

public class GiftRecordDialogFragmentBindingImpl extends GiftRecordDialogFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 8 are filled by resource ID and slot 0 by the root, which matches the count
        // of 9 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_content, 1);
        sViewsWithIds.put(R.id.ll_bottom, 2);
        sViewsWithIds.put(R.id.ll_title, 3);
        sViewsWithIds.put(R.id.v_line, 4);
        sViewsWithIds.put(R.id.rv_gift_record, 5);
        sViewsWithIds.put(R.id.tv_hint, 6);
        sViewsWithIds.put(R.id.iv_empty, 7);
        sViewsWithIds.put(R.id.tv_empty, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout root;

    public GiftRecordDialogFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private GiftRecordDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: ivEmpty comes from slot 7
        // and vContent from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[4]
            );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        // setRootTag stores this binding on the root view so the binding can later be found from
        // that view.
        setRootTag(root);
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
        // Any other id returns false and leaves the variable unset.
        if (BR.viewModel == variableId) {
            setViewModel((com.pribevo.gift.mvvm.viewmodel.GiftRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pribevo.gift.mvvm.viewmodel.GiftRecordViewModel ViewModel) {
        // Stores the view model only; no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

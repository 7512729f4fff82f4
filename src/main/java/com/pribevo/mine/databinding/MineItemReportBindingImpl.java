/*
 * Shows a report reason name that follows a LiveData on the bound ReportItem. setItem sets bit
 * 0x2, a change in the name LiveData sets bit 0x1 through onFieldChange, and invalidateAll sets
 * 0x4. executeBindings clears the bits under the lock, re-registers the name LiveData of the
 * current item and writes its value into tvName.
 */
package com.pribevo.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.pribevo.mine.R;
import com.pribevo.mine.ui.vm.ReportItem;

import app.binding.keys.BR;

public class MineItemReportBindingImpl extends MineItemReportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 1);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public MineItemReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MineItemReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 observes the name LiveData; bindings slot 0 is the root and slot
        // 1 the name view.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start flags with 0x4, so the first pass binds the name.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Returns false for any other id, so the caller knows this layout has no such variable.
        if (BR.item == variableId) {
            setItem((ReportItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ReportItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 means a new item; the rebind then swaps the observed LiveData for the new
            // item's one.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed LiveData marks its own bit; executeBindings then re-reads it.
        if (localFieldId >= 0 && localFieldId < 1 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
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
            // Clearing under the lock keeps a change that arrives during this pass for the next
            // one.
            mDirtyFlags = 0;
        }
        ReportItem item = mItem;
        String name = null;
        // All three bits fall in the 0x7 mask, so any of them re-reads the name.
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<String> nameField = item != null ? item.getName() : null;
            // Registering null for a null item removes the observer left from the previous item.
            updateLiveDataRegistration(0, nameField);
            if (nameField != null) {
                name = nameField.getValue();
            }
            // A null item or unset LiveData writes null, clearing the text.
            TextViewBindingAdapter.setText(this.tvName, name);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): observed field 0
        flag 1 (0x2L): item
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}

/*
 * Binds a title row by copying TitleItemEntity.getTitle() into one TextView. setViewModel sets bit
 * 0x1 and invalidateAll sets 0x2. When either bit is present, executeBindings takes and clears the
 * bits, reads the title once and sets it. The title is a plain getter, not observed, so a title
 * changed inside the same entity appears only after setViewModel or invalidateAll runs again.
 */
package com.pribevo.room.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pribevo.room.ui.vm.TitleItemEntity;

import app.binding.keys.BR;

public class RoomItemPkFriendTitleBindingImpl extends RoomItemPkFriendTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final TextView titleText;
    // 状态的bit值
    private long mDirtyFlags = -1L;

    public RoomItemPkFriendTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the FrameLayout root and index 1 is the title text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private RoomItemPkFriendTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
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
        if (BR.viewModel == variableId) {
            setViewModel((com.pribevo.room.ui.vm.TitleItemEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pribevo.room.ui.vm.TitleItemEntity ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Together with 0x2 from invalidateAll, this bit forms the 0x3 mask checked in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, no inner change can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a setViewModel during the pass triggers
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        com.pribevo.room.ui.vm.TitleItemEntity viewModel = this.viewModel;
        long viewModelDirtyFlags = dirtyFlags & 0x3L;

        // A null view model leaves viewModelTitle null, and the text is then set to null rather
        // than kept.
        if (viewModelDirtyFlags != 0 && viewModel != null) {
                // read viewModel.title
                viewModelTitle = viewModel.getTitle();
        }
        if (viewModelDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
        }
    }
}

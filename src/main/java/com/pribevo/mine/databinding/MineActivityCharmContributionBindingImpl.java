/*
 * Binds the charm contribution layout, whose only data target is the included header; the
 * indicator and view pager are handles only. The constructor fills a four-slot array and ends with
 * invalidateAll. Bit 0x1 marks a new charmModel and bit 0x2 marks invalidate-all. executeBindings
 * clears both under the lock, passes charmModel to the header when either is set, and then runs
 * the header's pending bindings. The header shares this binding's lifecycle owner and counts
 * toward hasPendingBindings.
 */
package com.pribevo.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.mine.R;

import app.binding.keys.BR;

public class MineActivityCharmContributionBindingImpl extends MineActivityCharmContributionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The header is included directly under the root (slot 0); its binding takes slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"mine_partial_header"},
            new int[] {1},
            new int[] {R.layout.mine_partial_header});
        // Slots 2 and 3 must match the casts in the private constructor, or the wrong view reaches
        // a field or the cast fails.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.indicator, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public MineActivityCharmContributionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MineActivityCharmContributionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.pribevo.mine.databinding.MinePartialHeaderBinding) bindings[1]
            , (com.pribevo.commonsdk.view.magicindicator.MagicIndicator) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        // Makes the header a child of this binding; executeBindings later runs the header's
        // bindings through executeBindingsOn.
        setContainedBinding(this.partialHeader);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: a pending 0x1 is replaced, and 0x2 alone already
                // passes the 0x3 test, so the header is still updated.
                mDirtyFlags = 0x2L;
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
        if (partialHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.charmModel returns false and leaves the binding unchanged.
        if (BR.charmModel == variableId) {
            setCharmModel((com.pribevo.common.vm.viewmodel.PartialHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCharmModel(@Nullable com.pribevo.common.vm.viewmodel.PartialHeaderViewModel charmModel) {
        this.charmModel = charmModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.charmModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.partialHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 local fields, so nothing observable is registered and no change
        // can arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The header variable is handed to the included header as its view model.
        com.pribevo.common.vm.viewmodel.PartialHeaderViewModel charmModelValue = this.charmModel;
        // Example: invalidateAll leaves 0x2, and 0x2 & 0x3 is non-zero, so the current charmModel,
        // even null, is pushed to the header.
        if ((dirtyFlags & 0x3L) != 0) {
            this.partialHeader.setViewModel(charmModelValue);
        }
        executeBindingsOn(partialHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

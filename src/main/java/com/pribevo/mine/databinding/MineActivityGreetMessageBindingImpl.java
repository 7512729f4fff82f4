/*
 * Connects the greet-message layout to a GreetMessageViewModel whose title LiveData supplies the
 * included header's view model. setViewModel or setVariable stores the model and schedules a
 * rebind; executeBindings reads the title LiveData, observes it as local field 0, hands its
 * current value to the header and runs the header's bindings. A later change in that LiveData
 * reaches onFieldChange, which marks this binding dirty so the header is refreshed. Dirty state is
 * one bit mask guarded by this object's lock.
 */
package com.pribevo.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.mine.R;

import app.binding.keys.BR;

public class MineActivityGreetMessageBindingImpl extends MineActivityGreetMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The header is included directly under the root (slot 0); its binding takes slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"mine_partial_header"},
            new int[] {1},
            new int[] {R.layout.mine_partial_header});
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 4 must match the bindings[2..4] casts in the private constructor; the 5 given
        // to mapBindings counts the root, the header and these three views.
        sViewsWithIds.put(R.id.magic_indicator, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
        sViewsWithIds.put(R.id.btn_add_greet, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public MineActivityGreetMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MineActivityGreetMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable local field, the slot that executeBindings uses for the
        // title LiveData.
        super(bindingComponent, root, 1
            , (com.pribevo.mine.databinding.MinePartialHeaderBinding) bindings[1]
            , (com.pribevo.commonsdk.view.magicindicator.MagicIndicator) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Ties the header binding to this one as its container; this parent then drives the
        // header's rebinds through executeBindingsOn.
        setContainedBinding(this.partialHeader);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation, and the header is invalidated too so it redoes
                // all of its own bindings.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.pribevo.mine.ui.vm.GreetMessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pribevo.mine.ui.vm.GreetMessageViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 records a new view model; executeBindings does not test the bits, so any
            // non-zero mask leads to the same full pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the header's own LiveData bindings observe with the same owner as this
        // parent.
        this.partialHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the header's LiveData; a change arrives as BR._all.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                // Bit 0x4 records a title LiveData change; returning true makes the base class
                // schedule a rebind.
                mDirtyFlags |= 0x4L;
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
        // the header shows the view model's title (viewModel.title)
        androidx.lifecycle.LiveData<com.pribevo.common.vm.viewmodel.PartialHeaderViewModel> header = viewModel != null ? viewModel.getTitle() : null;
        // When there is no view model the null passed here drops any earlier observation of a
        // previous title LiveData.
        updateLiveDataRegistration(0, header);
        partialHeader.setViewModel(header != null ? header.getValue() : null);
        executeBindingsOn(partialHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

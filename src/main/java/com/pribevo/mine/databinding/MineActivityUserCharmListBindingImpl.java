/*
 * Maps the charm list layout into three slots (root, header binding and content frame) and keeps a
 * two-bit dirty mask. Either setEventHandler or invalidateAll makes executeBindings push the
 * current handler into the header, and the header's own pending work then runs in the same pass.
 * The header is registered as a contained binding and gets the same lifecycle owner, so its
 * rebinds and observers are driven from this parent.
 */
package com.pribevo.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.mine.R;

import app.binding.keys.BR;
import com.pribevo.common.vm.viewmodel.PartialHeaderViewModel;

/**
 * Binds the charm list screen: the event handler is handed to the included header as its view
 * model, and the content fragment goes into frameLayout (fl_content).
 */
public class MineActivityUserCharmListBindingImpl extends MineActivityUserCharmListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The header is included directly under the root (slot 0); its binding takes slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"mine_partial_header"},
            new int[] {1},
            new int[] {R.layout.mine_partial_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_content, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public MineActivityUserCharmListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MineActivityUserCharmListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (com.pribevo.mine.databinding.MinePartialHeaderBinding) bindings[1]
            );
        // Registering the header as contained routes its rebind requests through this binding, so
        // both update together in one pass.
        setContainedBinding(this.partialHeader);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 new handler, 0x2 everything.
                mDirtyFlags = 0x2L;
        }
        // The header is fully invalidated as well, because this binding's own bit would otherwise
        // only change the view model handed to it.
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
        // Pending work in the header makes this binding report pending too, even when its own mask
        // is zero.
        if (partialHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the eventHandler id is accepted; any other id returns false and leaves state
        // unchanged. A value of another type fails the cast with ClassCastException.
        if (BR.eventHandler == variableId) {
            setEventHandler((PartialHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEventHandler(@Nullable PartialHeaderViewModel eventHandler) {
        this.mHandler = eventHandler;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // mask, so a handler set during a pass stays pending for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.eventHandler);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included header gets the same owner, so any LiveData it observes follows this
        // screen's lifecycle.
        this.partialHeader.setLifecycleOwner(lifecycleOwner);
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
        PartialHeaderViewModel eventHandler = this.mHandler;
        // 0x3 tests both bits. For example, after invalidateAll the mask is 0x2, and 0x2 & 0x3 =
        // 0x2, so the handler, possibly null, is pushed to the header.
        if ((dirtyFlags & 0x3L) != 0) {
            this.partialHeader.setViewModel(eventHandler);
        }
        // The header's pending bindings run right after its view model is set, so the new handler
        // shows in this same pass.
        executeBindingsOn(partialHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

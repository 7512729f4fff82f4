/*
 * Binds the task screen's layout, whose only computed value is the event handler passed into the
 * included header binding. setEventHandler marks a dirty bit and requests a rebind.
 * executeBindings then gives the handler to the header and runs the header's pending bindings in
 * the same pass. invalidateAll, hasPendingBindings and setLifecycleOwner each also act on the
 * header, so parent and child stay in step.
 */
package com.pribevo.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.keys.BR;
import com.pribevo.mine.R;
import com.pribevo.common.vm.viewmodel.PartialHeaderViewModel;

public class MineActivityTaskBindingImpl extends MineActivityTaskBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;
    static {
        // There are seven binding slots. The root at slot 0 includes public_partial_header, whose
        // binding goes into slot 1, and slots 2–6 are plain views found by id.
        INCLUDES = new ViewDataBinding.IncludedLayouts(7);
        INCLUDES.setIncludes(0, new String[]{"public_partial_header"},
            new int[]{1}, new int[]{com.pribevo.commonsdk.R.layout.public_partial_header});
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.cl_header, 2);
        viewIdMap.put(R.id.rv_progress, 3);
        viewIdMap.put(R.id.pb_task, 4);
        viewIdMap.put(R.id.tv_progress, 5);
        viewIdMap.put(R.id.rv_task_info, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MineActivityTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, viewIdMap));
    }
    private MineActivityTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the header binding, which is observed as field 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.pribevo.commonsdk.databinding.PublicPartialHeaderBinding) bindings[1]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Registers the header as a child, so its changes return through onFieldChange as field 0.
        setContainedBinding(this.partialHeader);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x8 is in the 0xc mask, so the next pass passes the handler to the header again. The header
     * is invalidated too, so its own views rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        partialHeader.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work in the header also counts, since executeBindings runs it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
            setViewModel((com.pribevo.mine.ui.vm.TaskViewModel) variable);
        }
        else if (BR.handler == variableId) {
            setEventHandler((PartialHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pribevo.mine.ui.vm.TaskViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }
    /**
     * Bit 0x4 falls in the 0xc mask tested by executeBindings.
     */
    @Override
    public void setEventHandler(@Nullable PartialHeaderViewModel EventHandler) {
        this.mHandler = EventHandler;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onPartialHeaderChange((com.pribevo.commonsdk.databinding.PublicPartialHeaderBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A header change only sets 0x1, which executeBindings does not test. The header's own views
     * are still refreshed by executeBindingsOn.
     */
    private boolean onPartialHeaderChange(com.pribevo.commonsdk.databinding.PublicPartialHeaderBinding PartialHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The header receives the same owner, so its LiveData observers follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        partialHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PartialHeaderViewModel handler = mHandler;

        // For example, after setEventHandler(h) the flags are 0x4. Since 0x4 & 0xc is non-zero, h
        // becomes the header's view model.
        if ((dirtyFlags & 0xcL) != 0) {
            this.partialHeader.setViewModel(handler);
        }
        // Runs on every pass, so changes inside the header are applied even when no handler bit is
        // set.
        executeBindingsOn(partialHeader);
    }
    // 0x1: included header, 0x4: handler, 0x8: full rebind.
    private  long dirtyFlags = 0xffffffffffffffffL;
}

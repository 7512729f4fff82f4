/*
 * Binds the add-greet-message screen, whose only bound content is the included header.
 * setViewModel stores the view model and asks for a rebind. executeBindings reads its greetMessage
 * LiveData, registers it as observed field 0, hands its current value to the header binding and
 * runs the header's bindings. When that LiveData changes, onFieldChange marks the binding dirty
 * and the base class schedules another pass. The header is a contained binding, so invalidateAll,
 * hasPendingBindings and setLifecycleOwner all reach it too.
 */
package com.pribevo.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.mine.R;

import app.binding.keys.BR;

public class MineActivityAddGreetMessageBindingImpl extends MineActivityAddGreetMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The header is included directly under the root (slot 0); its binding takes slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0,
            new String[] {"mine_partial_header"},
            new int[] {1},
            new int[] {R.layout.mine_partial_header});
        // Slots 2 to 10 follow the header's slot 1; each must match its cast in the private
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.layout_one, 3);
        sViewsWithIds.put(R.id.layout_two, 4);
        sViewsWithIds.put(R.id.layout_three, 5);
        sViewsWithIds.put(R.id.layout_four, 6);
        sViewsWithIds.put(R.id.layout_five, 7);
        sViewsWithIds.put(R.id.message_edit, 8);
        sViewsWithIds.put(R.id.hint_text, 9);
        sViewsWithIds.put(R.id.save_button, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public MineActivityAddGreetMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MineActivityAddGreetMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields: the LiveData watched in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[8]
            , (com.pribevo.mine.databinding.MinePartialHeaderBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            );
        // Makes this binding the header's container, so the header's rebind requests go through
        // this one.
        setContainedBinding(this.partialHeader);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation; setViewModel sets 0x1 and a header LiveData
                // change sets 0x4, but executeBindings runs the same steps for any bit.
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
            setViewModel((com.pribevo.mine.ui.vm.AddGreetMessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pribevo.mine.ui.vm.AddGreetMessageViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header needs the same owner so it observes its own LiveData with this screen's
        // lifecycle.
        this.partialHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the header's LiveData; a change arrives as BR._all.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            // Returning true makes the base class schedule a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change during this pass sets new bits
            // and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.pribevo.common.vm.viewmodel.PartialHeaderViewModel> header = viewModel != null ? viewModel.getGreetMessage() : null;
        // Replaces whatever LiveData slot 0 was watching; with no view model, null is passed,
        // which stops the watching.
        updateLiveDataRegistration(0, header);
        // The header gets null when there is no view model or the LiveData has no value yet.
        partialHeader.setViewModel(header != null ? header.getValue() : null);
        // Runs the header's pending bindings now instead of waiting for its own frame.
        executeBindingsOn(partialHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds an EditSignViewModel to the sign-editing layout. The title LiveData becomes the included
 * header's view model, and the sign-count LiveData becomes the text of the TextView in slot 1.
 * Setters and change callbacks mark bits in mDirtyFlags and request a rebind. executeBindings
 * takes the flags under the lock, reloads only the flagged sources and then flushes the header
 * binding. Observer slot 0 watches the header, slot 1 the title LiveData and slot 2 the sign-count
 * LiveData.
 */
package com.pribevo.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.pribevo.mine.R;

import app.binding.keys.BR;
import com.pribevo.common.vm.viewmodel.PartialHeaderViewModel;

public class MineFragmentEditSignBindingImpl extends MineFragmentEditSignBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots are 0 for the root RelativeLayout, 1 for the bound TextView, 2 for the included
        // header and 3 for the EditText. The include entry puts mine_partial_header inside slot 0
        // at slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"mine_partial_header"},
            new int[] {2},
            new int[] {R.layout.mine_partial_header});
        sViewsWithIds = new SparseIntArray();
        // et_sign has no binding expression and is located by id only.
        sViewsWithIds.put(R.id.et_sign, 3);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public MineFragmentEditSignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array returned by mapBindings is indexed by slot and unpacked by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MineFragmentEditSignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observer slots: header, title LiveData and sign-count LiveData.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[3]
            , (com.pribevo.mine.databinding.MinePartialHeaderBinding) bindings[2]
            );
        // Makes the header route its rebind requests through this binding, so both are bound in
        // one pass.
        setContainedBinding(this.partialHeader);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Removes the lookup tag once the view has been captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Attaches this binding to the root view's tag so it can be recovered from the view.
        setRootTag(root);
        // Schedules the initial complete bind with only the invalidate-all bit set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of both 0x1a and 0x1c, so a full invalidation re-reads the title
                // and the sign count.
                mDirtyFlags = 0x10L;
        }
        // Needed because the header tracks its dirty state separately from this binding.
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
        // Pending work in the nested header also counts as pending here.
        if (partialHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for BR.viewModel. A non-EditSignViewModel value fails at the cast with
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.pribevo.mine.ui.vm.EditSignViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pribevo.mine.ui.vm.EditSignViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 matches both masks, so swapping the view model reloads both LiveData values and
            // moves both observers to the new LiveData objects.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the header's LiveData observers share this owner.
        partialHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePartialHeader((com.pribevo.mine.databinding.MinePartialHeaderBinding) object, fieldId);
            case 1 :
                return onChangeUserField((com.pribevo.commonsdk.base.bean.ObservableItemField<PartialHeaderViewModel>) object, fieldId);
            case 2 :
                return onChangeSignField((com.pribevo.commonsdk.base.bean.ObservableItemField<android.text.SpannableStringBuilder>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePartialHeader(com.pribevo.mine.databinding.MinePartialHeaderBinding PartialHeader, int fieldId) {
        // Any notification other than BR._all is ignored. The 0x1 bit set here triggers no reload
        // of view-model values, only the header flush at the end.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserField(com.pribevo.commonsdk.base.bean.ObservableItemField<PartialHeaderViewModel> UserField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSignField(com.pribevo.commonsdk.base.bean.ObservableItemField<android.text.SpannableStringBuilder> SignField, int fieldId) {
        // A whole-object change of the sign-count LiveData sets 0x4, which then matches only mask
        // 0x1c.
        if (fieldId == BR._all) {
            synchronized(this) {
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
            // Taking and clearing the flags together keeps bits set by a concurrent change for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pribevo.mine.ui.vm.EditSignViewModel viewModel = mViewModel;
        // read viewModel.getSignCountField().getValue()
        android.text.SpannableStringBuilder viewModelGetSignCountFieldValue = null;
        // read viewModel.getTitleField().getValue()
        PartialHeaderViewModel viewModelGetTitleFieldValue = null;
        // Example: after setViewModel the flags are 0x8. 0x8 & 0x1e is nonzero, and both inner
        // tests pass, so the title and the sign count are both reloaded.
        if ((dirtyFlags & 0x1eL) != 0) {
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData viewModelGetTitleField = null;
                if (viewModel != null) {
                    viewModelGetTitleField = viewModel.getTitleField();
                }
                // Slot 1 now tracks the current title LiveData, or nothing if the view model or
                // its LiveData is null.
                updateLiveDataRegistration(1, viewModelGetTitleField);
                if (viewModelGetTitleField != null) {
                    viewModelGetTitleFieldValue = (PartialHeaderViewModel) viewModelGetTitleField.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                LiveData viewModelGetSignCountField = null;
                if (viewModel != null) {
                    viewModelGetSignCountField = viewModel.getSignCountField();
                }
                // Slot 2 moves to the current sign-count LiveData. Any previous LiveData stops
                // notifying this binding.
                updateLiveDataRegistration(2, viewModelGetSignCountField);
                if (viewModelGetSignCountField != null) {
                    viewModelGetSignCountFieldValue = (android.text.SpannableStringBuilder) viewModelGetSignCountField.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Passes the title value, possibly null, as the header's view model.
            partialHeader.setViewModel(viewModelGetTitleFieldValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Spans in the SpannableStringBuilder are kept when it is set as the text. A null
            // value leaves an already empty text view unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelGetSignCountFieldValue);
        }
        // Flushes the header after its view model may have been replaced in this pass.
        executeBindingsOn(partialHeader);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): partialHeader
        flag 1 (0x2L): viewModel.titleField
        flag 2 (0x4L): viewModel.signCountField
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}

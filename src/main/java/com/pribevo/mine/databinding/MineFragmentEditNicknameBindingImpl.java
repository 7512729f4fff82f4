/*
 * Binds an EditNicknameViewModel to the nickname-editing layout. The view model's title LiveData
 * feeds the included header binding, and its nickname LiveData feeds the text view in binding slot
 * 1. Setters and change callbacks OR bits into mDirtyFlags and request a rebind. executeBindings
 * then swaps the flags out under the lock, re-reads only the sources whose bits are set, and
 * finishes by running the header's own pending bindings. Observer slot 0 is the header, slot 1 the
 * title LiveData and slot 2 the nickname LiveData, and onFieldChange maps each slot to one flag
 * bit.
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

public class MineFragmentEditNicknameBindingImpl extends MineFragmentEditNicknameBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are four binding slots: 0 is the root RelativeLayout, 1 the bound TextView, 2 the
        // included header and 3 the EditText. The include entry places mine_partial_header under
        // slot 0 at slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"mine_partial_header"},
            new int[] {2},
            new int[] {R.layout.mine_partial_header});
        sViewsWithIds = new SparseIntArray();
        // et_nickname carries no binding expression, so mapBindings finds it by id rather than by
        // tag.
        sViewsWithIds.put(R.id.et_nickname, 3);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public MineFragmentEditNicknameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a four-element array in slot order, which
        // the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MineFragmentEditNicknameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the observer slot count: header, title LiveData and nickname LiveData.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[3]
            , (com.pribevo.mine.databinding.MinePartialHeaderBinding) bindings[2]
            );
        // Links the header to this binding, so the header's rebind requests are forwarded here and
        // run inside this binding's executeBindings.
        setContainedBinding(this.partialHeader);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Forces a complete first bind by replacing the all-ones initial flags with the single
        // invalidate-all bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, because 0x10 lies inside both refresh
                // masks (0x1a and 0x1c), so every source is re-read anyway.
                mDirtyFlags = 0x10L;
        }
        // The header keeps its own dirty flags, so it has to be invalidated separately.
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
        // Only BR.viewModel is accepted, and any other id returns false. A value of the wrong type
        // throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.pribevo.mine.ui.vm.EditNicknameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pribevo.mine.ui.vm.EditNicknameViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies in both 0x1a and 0x1c, so a new view model refreshes the title and the
            // nickname and re-registers both LiveData observers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header observes LiveData of its own, which needs the same owner in order to receive
        // updates.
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
                return onChangeNicknameField((com.pribevo.commonsdk.base.bean.ObservableItemField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePartialHeader(com.pribevo.mine.databinding.MinePartialHeaderBinding PartialHeader, int fieldId) {
        // Only whole-object notifications mark the header dirty. Bit 0x1 is in neither refresh
        // mask, so it only leads to executeBindingsOn(partialHeader).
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
    private boolean onChangeNicknameField(com.pribevo.commonsdk.base.bean.ObservableItemField<java.lang.String> NicknameField, int fieldId) {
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
            // Copying and zeroing under the lock means a change that arrives while binding runs
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pribevo.mine.ui.vm.EditNicknameViewModel viewModel = mViewModel;
        // read viewModel.getNicknameField().getValue()
        java.lang.String viewModelGetNicknameFieldValue = null;
        // read viewModel.getTitleField().getValue()
        PartialHeaderViewModel viewModelGetTitleFieldValue = null;
        // 0x1e is the union of the two masks. For example, after only a nickname change the flags
        // are 0x4: 0x4 & 0x1a is 0, so the title is skipped, while 0x4 & 0x1c selects the
        // nickname.
        if ((dirtyFlags & 0x1eL) != 0) {
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData viewModelGetTitleField = null;
                if (viewModel != null) {
                    viewModelGetTitleField = viewModel.getTitleField();
                }
                // Re-registering slot 1 drops the observer on any previous LiveData. With a null
                // view model it only unregisters, and the value stays null.
                updateLiveDataRegistration(1, viewModelGetTitleField);
                if (viewModelGetTitleField != null) {
                    viewModelGetTitleFieldValue = (PartialHeaderViewModel) viewModelGetTitleField.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                LiveData viewModelGetNicknameField = null;
                if (viewModel != null) {
                    viewModelGetNicknameField = viewModel.getNicknameField();
                }
                updateLiveDataRegistration(2, viewModelGetNicknameField);
                if (viewModelGetNicknameField != null) {
                    viewModelGetNicknameFieldValue = (java.lang.String) viewModelGetNicknameField.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // A null title value is passed through unchanged, leaving the header with no view
            // model.
            partialHeader.setViewModel(viewModelGetTitleFieldValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The nickname goes to the display TextView in slot 1, not to etNickname.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelGetNicknameFieldValue);
        }
        // Runs the header's pending bindings after its view model may have been replaced above.
        executeBindingsOn(partialHeader);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): partialHeader
        flag 1 (0x2L): viewModel.titleField
        flag 2 (0x4L): viewModel.nicknameField
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}

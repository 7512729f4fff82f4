/*
 * Fills the header from a PartialHeaderViewModel. setViewModel stores it and flags 0x2, and a
 * title LiveData change reaches onFieldChange and flags 0x1. executeBindings copies and clears the
 * flags under the lock, then sets only the texts those bits affect. Local field slot 0 watches the
 * title LiveData and is re-registered on every pass, so replacing the view model moves the
 * observer to the new LiveData.
 */
package com.pribevo.room.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.room.R;

import app.binding.keys.BR;
import com.pribevo.common.vm.viewmodel.PartialHeaderViewModel;

/**
 * The title follows the view model's title LiveData; the subtitle (right-hand text) is read when
 * the view model is set.
 */
public class RoomPartialHeaderBindingImpl extends RoomPartialHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 (subtitle) and 2 (title) carry binding_N tags; 3 to 6 are found by id.
        sViewsWithIds.put(R.id.header_button_left, 3);
        sViewsWithIds.put(R.id.header_text_left, 4);
        sViewsWithIds.put(R.id.header_button_right_img, 5);
        sViewsWithIds.put(R.id.v_header, 6);
    }

    public RoomPartialHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root RelativeLayout in 0, plus the six views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RoomPartialHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 holds the title registration.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[6]
            );
        this.headerText.setTag(null);
        this.headerButtonRight.setTag(null);
        // The two tagged texts and the root lose the tags mapBindings matched on. setRootTag then
        // stores this binding on the root so DataBindingUtil.getBinding returns it.
        this.headerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 title value changed, 0x2 new view model, 0x4 everything.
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
        if (BR.viewModel == variableId) {
            // A value of another type fails this cast with ClassCastException. Null passes through
            // and clears both texts on the next pass.
            setViewModel((PartialHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PartialHeaderViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Only 0x2 is set, yet both the 0x7 and 0x6 masks include it, so the next pass
            // re-reads title and subtitle.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // A LiveData change arrives as BR._all.
                if (fieldId == BR._all) {
                    synchronized(this) {
                        // Bit 0x1 matches mask 0x7 but not 0x6. A title update therefore rewrites
                        // headerText alone and leaves the subtitle as it was.
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the flags under the lock means flags set during this pass start
            // another pass instead of being lost.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGetValue = null;
        java.lang.String viewModelSubTitle = null;
        PartialHeaderViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.title
                viewModelTitle = viewModel.getTitle();
            }
            // Runs even when viewModelTitle is null, which drops the observer on any earlier title
            // LiveData. Changes reach onFieldChange only while the binding has a lifecycle owner.
            updateLiveDataRegistration(0, viewModelTitle);
            if (viewModelTitle != null) {
                // The current value is read now, so the title shows before the LiveData next
                // changes. A null value or view model leaves headerText empty.
                viewModelTitleGetValue = viewModelTitle.getValue();
            }
            // Example: after invalidateAll the flags are 0x4, and 0x4 & 0x6 = 0x4, so getSubTitle
            // is called. After only a title change they are 0x1, and 0x1 & 0x6 = 0, so it is not.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.subTitle
                    viewModelSubTitle = viewModel.getSubTitle();
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerText, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerButtonRight, viewModelSubTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds one RoomMicUserItem to a user list cell: an avatar image, a selection marker, a count
 * label and a placeholder shown when the count is zero. setViewModel stores the item, marks it
 * dirty and requests a rebind. executeBindings then reads the item's selected, icon and position
 * LiveData, registers an observer on each in slots 0 to 2, and writes only the views whose inputs
 * changed. When one of those values changes, onFieldChange sets the matching bit so the next pass
 * refreshes only that part. mDirtyFlags is shared by all these methods and is changed under the
 * object's lock.
 */
package com.pribevo.gift.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import adapters.ViewBindingAdapters;

import com.pribevo.common.utils.DisplayUtils;

import app.binding.keys.BR;

public class GiftUserListItemBindingImpl extends GiftUserListItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout root;
    @NonNull
    private final android.view.View vPlaceholder;
    @NonNull
    private final android.widget.TextView tvCount;

    public GiftUserListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, none mapped by ID: 0 is the root, 1 the avatar, 2 the placeholder, 3 the
        // count text and 4 the selection marker.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GiftUserListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 reserves the three observer slots that
        // updateLiveDataRegistration uses for selected, icon and position.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[4]
            );
        this.ivAvatar.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.vPlaceholder = (android.view.View) bindings[2];
        this.vPlaceholder.setTag(null);
        this.tvCount = (android.widget.TextView) bindings[3];
        this.tvCount.setTag(null);
        this.vSelected.setTag(null);
        // setRootTag records this binding on the root view once every captured view has had its
        // tag cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidateAll bit 0x20. That bit is part of every mask in
                // executeBindings, so a full pass rewrites every view.
                mDirtyFlags = 0x20L;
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
        // The userItem id routes to setViewModel and the count id to setCount; any other id
        // returns false.
        if (BR.userItem == variableId) {
            setViewModel((com.pribevo.gift.mvvm.viewmodel.RoomMicUserItem) variable);
        }
        else if (BR.count == variableId) {
            setCount((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pribevo.gift.mvvm.viewmodel.RoomMicUserItem ViewModel) {
        // The field is set before the 0x8 bit, so the pass that the bit triggers reads the new
        // item.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.userItem);
        super.requestRebind();
    }
    /**
     * Stores the count only. executeBindings takes the shown count from viewModel.position, not
     * from this field.
     */
    public void setCount(@Nullable java.lang.Integer Count) {
        this.mCount = Count;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is selected, 1 is icon,
        // 2 is position. A true result tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelected((com.pribevo.commonsdk.base.bean.ObservableItemField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelUrl((com.pribevo.commonsdk.base.bean.ObservableItemField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCount((com.pribevo.commonsdk.base.bean.ObservableItemField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelected(com.pribevo.commonsdk.base.bean.ObservableItemField<java.lang.Boolean> ViewModelSelected, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0x1; any other field id is ignored and
        // returns false. The icon and position handlers below follow the same rule with 0x2 and
        // 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUrl(com.pribevo.commonsdk.base.bean.ObservableItemField<java.lang.String> ViewModelUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCount(com.pribevo.commonsdk.base.bean.ObservableItemField<java.lang.Integer> ViewModelCount, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags in one locked step means a change during this pass
            // sets new bits and schedules its own pass.
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelSelectedGetValue = null;
        java.lang.String viewModelUrlGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelCount = null;
        java.lang.Integer viewModelCountJavaLangIntegerNull = null;
        java.lang.String viewModelCountJavaLangObjectNull = null;
        int viewModelSelectedViewVISIBLEViewINVISIBLE = 0;
        int viewModelCountViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelUrl = null;
        int viewModelCountViewGONEViewVISIBLEViewVPlaceholderVPlaceholderViewVISIBLEViewGONE = 0;
        com.pribevo.gift.mvvm.viewmodel.RoomMicUserItem viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCountGetValue = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelCountJavaLangObjectNull = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCountJavaLangObjectNull0 = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSelected = null;

        // 0x2f is the union of every flag. 0x29 covers selected, item and invalidateAll; 0x2a
        // covers icon, item and invalidateAll; 0x2c covers position, item and invalidateAll.
        if ((dirtyFlags & 0x2fL) != 0) {


            if ((dirtyFlags & 0x29L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selected
                        viewModelSelected = viewModel.getSelected();
                    }
                    // Registering on each pass moves the slot-0 observer to the current item's
                    // selected LiveData. With a null item the LiveData is null and nothing stays
                    // observed in that slot.
                    updateLiveDataRegistration(0, viewModelSelected);


                    // safeUnbox turns a null selected value into false, so a missing item or value
                    // leaves the marker INVISIBLE, which keeps its space in the layout.
                    if (viewModelSelected != null) {
                        // read viewModel.selected.getValue()
                        viewModelSelectedGetValue = viewModelSelected.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selected.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedGetValue);
                if((dirtyFlags & 0x29L) != 0) {
                    // These bits record which branch was taken in the local copy only; mDirtyFlags
                    // is not touched.
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selected.getValue()) ? View.VISIBLE : View.INVISIBLE
                    viewModelSelectedViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.icon
                        viewModelUrl = viewModel.getIcon();
                    }
                    updateLiveDataRegistration(1, viewModelUrl);


                    if (viewModelUrl != null) {
                        // read viewModel.icon.getValue()
                        viewModelUrlGetValue = viewModelUrl.getValue();
                    }
            }
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.position
                        viewModelCount = viewModel.getPosition();
                    }
                    updateLiveDataRegistration(2, viewModelCount);


                    // A null position value shows as "null" through string concatenation, while 3
                    // shows as "3". safeUnbox counts null as 0 for both visibility tests.
                    if (viewModelCount != null) {
                        // read viewModel.position.getValue()
                        viewModelCountJavaLangIntegerNull = viewModelCount.getValue();
                    }


                    // read ("") + (viewModel.position.getValue())
                    viewModelCountJavaLangObjectNull = ("") + (viewModelCountJavaLangIntegerNull);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.position.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCountJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCountJavaLangIntegerNull);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.position.getValue()) == 0
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCountGetValue = (androidxDatabindingViewDataBindingSafeUnboxViewModelCountJavaLangObjectNull) == (0);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.position.getValue()) > 0
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCountJavaLangObjectNull0 = (androidxDatabindingViewDataBindingSafeUnboxViewModelCountJavaLangObjectNull) > (0);
                if((dirtyFlags & 0x2cL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelCountGetValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x2cL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelCountJavaLangObjectNull0) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.position.getValue()) == 0 ? View.VISIBLE : View.GONE
                    viewModelCountViewGONEViewVISIBLEViewVPlaceholderVPlaceholderViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelCountGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.position.getValue()) > 0 ? View.VISIBLE : View.GONE
                    viewModelCountViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelCountJavaLangObjectNull0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Worked cases: position 0 makes the placeholder VISIBLE and the count GONE; 3 makes the
        // placeholder GONE and the count VISIBLE; a negative value such as -2 hides both. The
        // placeholder and the count share this mask, so they always switch in the same pass.
        if ((dirtyFlags & 0x2cL) != 0) {

            this.vPlaceholder.setVisibility(viewModelCountViewGONEViewVISIBLEViewVPlaceholderVPlaceholderViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, viewModelCountJavaLangObjectNull);
            this.tvCount.setVisibility(viewModelCountViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.vSelected.setVisibility(viewModelSelectedViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // The icon value may be null, for example when no item is set. It is passed together
            // with the default avatar from DisplayUtils.
            ViewBindingAdapters.bindRoundImage(this.ivAvatar, viewModelUrlGetValue, DisplayUtils.getDefaultAvatar(), true, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selected
        flag 1 (0x2L): viewModel.icon
        flag 2 (0x4L): viewModel.position
        flag 3 (0x8L): viewModel
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}

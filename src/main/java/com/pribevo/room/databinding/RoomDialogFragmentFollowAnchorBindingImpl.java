/*
 * Binds a RoomFollowAnchorViewModel to the follow-anchor dialog. The view model's follow count,
 * anchor id and anchor name LiveData drive the avatar decoration, the avatar image and the
 * description text. setViewModel and LiveData callbacks only set bits in mDirtyFlags.
 * executeBindings takes those bits, re-reads and re-registers only the affected sources under
 * local ids 0 to 2, and updates only the matching views.
 */
package com.pribevo.room.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.pribevo.common.utils.DisplayUtils;
import com.pribevo.room.ui.vm.RoomFollowAnchorViewModel;

import app.binding.keys.BR;

public class RoomDialogFragmentFollowAnchorBindingImpl extends RoomDialogFragmentFollowAnchorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // v_bg, tv_desc and tv_follow are only located, at slots 3 to 5; slots 1 and 2 hold the
        // bound avatar and description views.
        sViewsWithIds.put(com.pribevo.room.R.id.v_bg, 3);
        sViewsWithIds.put(com.pribevo.room.R.id.tv_desc, 4);
        sViewsWithIds.put(com.pribevo.room.R.id.tv_follow, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RoomDialogFragmentFollowAnchorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RoomDialogFragmentFollowAnchorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 local fields match the three LiveData registrations. Slot 4 (tv_desc) becomes
        // levelText and slot 5 (tv_follow) becomes nicknameText.
        super(bindingComponent, root, 3
            , (com.pribevo.common.widget.AvatarView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.avatarView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in each of the masks 0x19, 0x1a and 0x1c, so this single bit forces
                // every view update.
                mDirtyFlags = 0x10L;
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
            setViewModel((com.pribevo.room.ui.vm.RoomFollowAnchorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pribevo.room.ui.vm.RoomFollowAnchorViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is also in all three masks, so a new view model re-reads all three LiveData
            // sources.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the registrations in executeBindings: 0 follow count, 1 anchor id, 2
        // anchor name.
        switch (localFieldId) {
            case 0 :
                return onFollowCountChanged((com.pribevo.commonsdk.base.bean.ObservableItemField<Integer>) object, fieldId);
            case 1 :
                return onAnchorIdChanged((com.pribevo.commonsdk.base.bean.ObservableItemField<String>) object, fieldId);
            case 2 :
                return onDescriptionChanged((com.pribevo.commonsdk.base.bean.ObservableItemField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onFollowCountChanged(com.pribevo.commonsdk.base.bean.ObservableItemField<Integer> FollowCount, int fieldId) {
        // Only a whole-object change (BR._all) raises the bit; other field ids return false and
        // trigger no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onAnchorIdChanged(com.pribevo.commonsdk.base.bean.ObservableItemField<String> AnchorId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onDescriptionChanged(com.pribevo.commonsdk.base.bean.ObservableItemField<String> Description, int fieldId) {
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
        // Flags are copied and cleared under the lock, so a change that arrives during the pass
        // sets new bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RoomFollowAnchorViewModel viewModel = mViewModel;
        String viewModelDescription;
        String viewModelAnchorId;
        Integer viewModelFollowCount;

        // 0x1f is every defined bit; if none is set, all three values stay null and nothing below
        // runs.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                LiveData followCountData = null;
                if (viewModel != null) followCountData = viewModel.getFollowCount();
                // Registering under id 0 moves the observer to the current LiveData; null is
                // passed when there is no view model.
                updateLiveDataRegistration(0, followCountData);
                viewModelFollowCount = followCountData != null ? (Integer) followCountData.getValue() : null;
            }
            else {
                viewModelFollowCount = null;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData anchorIdData = null;
                if (viewModel != null) anchorIdData = viewModel.getAnchorId();
                updateLiveDataRegistration(1, anchorIdData);
                // A LiveData with no value yet yields null here, and null is passed on to the
                // avatar binding.
                viewModelAnchorId = anchorIdData != null ? (String) anchorIdData.getValue() : null;
            }
            else {
                viewModelAnchorId = null;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                LiveData descriptionData = null;
                // The description text is read from getAnchorName, observed under id 2.
                if (viewModel != null) descriptionData = viewModel.getAnchorName();
                updateLiveDataRegistration(2, descriptionData);
                viewModelDescription = descriptionData != null ? (String) descriptionData.getValue() : null;
            }
            else {
                viewModelDescription = null;
            }
        }
        else {
            viewModelAnchorId = null;
            viewModelDescription = null;
            viewModelFollowCount = null;
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The follow count goes to bindNobility for the avatar view.
            adapters.ViewBindingAdapters.bindNobility(this.avatarView, viewModelFollowCount);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The avatar image is bound from the anchor id together with
            // DisplayUtils.getDefaultAvatar(), true and 0.
            adapters.ViewBindingAdapters.bindRoundImage(this.avatarView, viewModelAnchorId, DisplayUtils.getDefaultAvatar(), true, 0);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The description text view shows the anchor name.
            TextViewBindingAdapter.setText(this.descriptionText, viewModelDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.FollowCount
        flag 1 (0x2L): viewModel.AnchorId
        flag 2 (0x4L): viewModel.Description
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}

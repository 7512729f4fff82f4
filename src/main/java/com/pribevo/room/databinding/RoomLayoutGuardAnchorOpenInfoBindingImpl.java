/*
 * Drives the guard-anchor info layout from a RoomGuardAnchorViewModel. It resolves the views once
 * from the inflated tree. On each rebind it writes the user's formatted star value into a text
 * view, and on a full rebind it also sets a star icon and two visibilities from
 * UserPrefs.isGameReview(). Changes arrive through setViewModel or through the user-info LiveData
 * observed in local field slot 0, and each path ORs a bit into mDirtyFlags and asks the base class
 * for a rebind. executeBindings later takes and clears those bits under the object lock and
 * updates only the views the bits call for, so several changes before a frame are handled in one
 * pass.
 */
package com.pribevo.room.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import adapters.ViewBindingAdapters;
import app.binding.keys.BR;
import com.pribevo.common.service.model.user.UserBaseInfo;
import com.pribevo.common.service.model.user.UserInfo;
import com.pribevo.common.utils.TextFormatter;
import com.pribevo.common.utils.UserPrefs;
import com.pribevo.room.R;
import com.pribevo.room.ui.vm.RoomGuardAnchorViewModel;

public class RoomLayoutGuardAnchorOpenInfoBindingImpl extends RoomLayoutGuardAnchorOpenInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Gives each ID-tagged view a slot from 5 to 16 in the bindings array that mapBindings
        // fills; slots 0 to 4 are left for the views the layout binds expressions to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title1, 5);
        sViewsWithIds.put(R.id.tv_reward_exp, 6);
        sViewsWithIds.put(R.id.tv_reward_token, 7);
        sViewsWithIds.put(R.id.tv_title2, 8);
        sViewsWithIds.put(R.id.rv_privilege, 9);
        sViewsWithIds.put(R.id.v_line, 10);
        sViewsWithIds.put(R.id.tv_token, 11);
        sViewsWithIds.put(R.id.expText, 12);
        sViewsWithIds.put(R.id.wealthText, 13);
        sViewsWithIds.put(R.id.timeText, 14);
        sViewsWithIds.put(R.id.tvStartGuard, 15);
        sViewsWithIds.put(R.id.tvCharge, 16);
    }
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public RoomLayoutGuardAnchorOpenInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array, one slot for each index from 0 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private RoomLayoutGuardAnchorOpenInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, which executeBindings uses for the user-info
        // LiveData.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        // The views in slots 0 to 4 are the ones the bindings write to, and their tags are cleared
        // once they have been resolved.
        this.constraintLayout.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvRewardExp.setTag(null);
        this.tvTitle1.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the icon, visibilities and star text are set even before any
        // model is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 already covers every update executeBindings
                // performs: both of its blocks test for it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Starts out true because mDirtyFlags begins as all ones, and stays true until
        // executeBindings zeroes it.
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
        // Any other variable ID returns false, so the caller can tell that this layout has no such
        // variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.pribevo.room.ui.vm.RoomGuardAnchorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pribevo.room.ui.vm.RoomGuardAnchorViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marking 0x2 alone is enough to refresh the star text, which tests 0x7. The icon and
            // visibility block needs 0x4, so it is left untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other ID returns false, so no rebind is
        // scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserInfo((com.pribevo.commonsdk.base.bean.ObservableItemField<com.pribevo.common.service.model.user.UserInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserInfo(com.pribevo.commonsdk.base.bean.ObservableItemField<com.pribevo.common.service.model.user.UserInfo> ViewModelUserInfo, int fieldId) {
        // A LiveData change (BR._all) marks 0x1. Returning true makes the base class schedule a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags together means a change that arrives during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RoomGuardAnchorViewModel viewModel = mViewModel;
        LiveData<UserInfo> viewModelUserInfo = null;
        UserInfo viewModelUserInfoGetValue = null;
        UserBaseInfo viewModelUserInfoUserBaseInfo = null;
        String viewModelUserInfoUserBaseInfoStarFormatDecimal = null;

        if ((dirtyFlags & 0x4L) != 0) {
            if (UserPrefs.isGameReview()) {
                dirtyFlags |= 0x10L;
            }
            else {
                dirtyFlags |= 0x8L;
            }
        }
        // Any of the three bits re-reads userInfo. For example, after setViewModel the flags are
        // 0x2, and 0x2 & 0x7 is nonzero, so this block runs while the 0x4 block below is skipped.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelUserInfo = viewModel.getUserInfo();
            }
            // Re-registering on every pass moves the observer to the new model's LiveData when the
            // model changes, and drops it when there is no LiveData.
            updateLiveDataRegistration(0, viewModelUserInfo);
            if (viewModelUserInfo != null) {
                viewModelUserInfoGetValue = viewModelUserInfo.getValue();
            }
            // The model, the LiveData, its value and the base info may each be null; any missing
            // link leaves the star as null for formatDecimal.
            if (viewModelUserInfoGetValue != null) {
                viewModelUserInfoUserBaseInfo = viewModelUserInfoGetValue.getUserBaseInfo();
            }
            viewModelUserInfoUserBaseInfoStarFormatDecimal = TextFormatter.formatDecimal(viewModelUserInfoUserBaseInfo != null ? viewModelUserInfoUserBaseInfo.getStar() : null);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            ViewBindingAdapters.bindStarIcon(this.mboundView1, null);
            // tvRewardExp and tvTitle1 are GONE while isGameReview() is true and VISIBLE
            // otherwise. This runs only on a full rebind, so a later change to that preference
            // shows only after invalidateAll.
            this.tvRewardExp.setVisibility(UserPrefs.isGameReview() ? View.GONE : View.VISIBLE);
            this.tvTitle1.setVisibility(UserPrefs.isGameReview() ? View.GONE : View.VISIBLE);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelUserInfoUserBaseInfoStarFormatDecimal);
        }
    }
    // 0x1L: viewModel.userInfo, 0x2L: viewModel, 0x4L: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

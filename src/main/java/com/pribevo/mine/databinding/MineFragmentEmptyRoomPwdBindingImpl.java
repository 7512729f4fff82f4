/*
 * Fills the empty-room password layout from two plain variables with no observed objects. pwdType
 * picks the title and tip strings, and pwdSet decides whether the tip text is shown. Each setter
 * ORs its own bit into mDirtyFlags and requests a rebind. executeBindings reads both fields and
 * updates only the views whose bits are set.
 */
package com.pribevo.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pribevo.mine.R;

import app.binding.keys.BR;

public class MineFragmentEmptyRoomPwdBindingImpl extends MineFragmentEmptyRoomPwdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout includes no other layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 6 are located by id only. Slots 0 to 2 (root, title and tip text) carry
        // binding tags instead.
        sViewsWithIds.put(R.id.vTip, 3);
        sViewsWithIds.put(R.id.et_password, 4);
        sViewsWithIds.put(R.id.tv_left, 5);
        sViewsWithIds.put(R.id.tv_right, 6);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView0;

    public MineFragmentEmptyRoomPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 root, 1 title, 2 tip text, 3 tip view, 4 password input, 5 left text, 6
        // right text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MineFragmentEmptyRoomPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, because nothing here is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (com.pribevo.commonsdk.view.SixPasswordInputView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.TextView) bindings[2];
        this.mboundView0.setTag(null);
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Sets only 0x4, which covers both masks, so the first pass sets texts and visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // There is no nested binding, so only this binding's own flags matter.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.pwdType == variableId) {
            // Casting an Object to int unboxes an Integer: null throws NullPointerException and a
            // non-Integer throws ClassCastException.
            setPwdType((int) variable);
        }
        else if (BR.pwdSet == variableId) {
            setPwdSet((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPwdType(int PwdType) {
        this.mPwdType = PwdType;
        synchronized(this) {
            // Example: setPwdType(1) sets 0x1. 0x1 & 0x5 refreshes both strings, while 0x1 & 0x6
            // is 0, so the tip visibility is untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.pwdType);
        super.requestRebind();
    }
    @Override
    public void setPwdSet(@Nullable java.lang.Boolean PwdSet) {
        this.mPwdSet = PwdSet;
        synchronized(this) {
            // Bit 0x2 matches only mask 0x6, so visibility is updated but the texts are not.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.pwdSet);
        super.requestRebind();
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
        // Both fields are read after the lock is released. A setter that runs meanwhile sets its
        // bit again and causes another pass.
        int pwdType = mPwdType;
        java.lang.Boolean pwdSet = mPwdSet;
        String tipString = null;
        int tipVisibility = 0;
        String titleString = null;

        if ((dirtyFlags & 0x5L) != 0) {
            // pwd type 1 selects the texts for setting a new password
            boolean pwdTypeEqualsPwdTypeSet = pwdType == 1;
            if (pwdTypeEqualsPwdTypeSet) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }
            // Both strings are looked up through the views' own Resources.
            tipString = mboundView0.getResources().getString(pwdTypeEqualsPwdTypeSet ? R.string.mine_empty_room_pwd_tip : R.string.mine_empty_room_pwd_tip2);
            titleString = titleText.getResources().getString(pwdTypeEqualsPwdTypeSet ? R.string.mine_set_empty_room_pwd : R.string.mine_enter_empty_room_pwd);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // safeUnbox turns null into false, so a null pwdSet hides the tip.
            boolean viewDataBindingSafeUnboxPwdSet = ViewDataBinding.safeUnbox(pwdSet);
            if (viewDataBindingSafeUnboxPwdSet) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
            // tipVisibility starts at 0, which equals View.VISIBLE. True therefore leaves the tip
            // shown, while false or null gives GONE.
            if (!viewDataBindingSafeUnboxPwdSet) {
                tipVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Visibility is applied to the tip text in slot 2, not to tipView.
            this.mboundView0.setVisibility(tipVisibility);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Both texts depend only on pwdType. For example, pwdType 2 gives the second tip
            // string and the enter-password title.
            TextViewBindingAdapter.setText(this.mboundView0, tipString);
            TextViewBindingAdapter.setText(this.titleText, titleString);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pwdType
        flag 1 (0x2L): pwdSet
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L), flag 5 (0x20L): pwdType != 1
        flag 4 (0x10L), flag 6 (0x40L): pwdType == 1
        flag 7 (0x80L): !pwdSet
        flag 8 (0x100L): pwdSet
    flag mapping end*/
}

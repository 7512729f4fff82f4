/*
 * Binds one background-choice record onto a card item. The record's picture is loaded into the
 * first image, and the second image is shown only while the record is selected. setBgInfo raises
 * dirty bit 0x1 and invalidateAll raises bit 0x2. executeBindings takes and clears those bits
 * under the object's lock, then rereads the record if either bit was set. Both views are always
 * written together, so a change to either input refreshes the whole card.
 */
package com.pribevo.room.databinding;

import adapters.ViewBindingAdapters;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.keys.BR;

public class RoomItemBgImgBindingImpl extends RoomItemBgImgBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public RoomItemBgImgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gets three slots: the card at index 0 and the two images at 1 and 2.
        // sIncludes and sViewsWithIds are both null, so only tagged views are collected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RoomItemBgImgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables are registered, so onFieldChange is never
        // handed an id to route.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // The view tags used by mapBindings are cleared once each view has been captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Bit 0x2 is raised here so the first rebind runs the bindings even if no record has been
        // set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Any pending 0x1 is dropped, but that loses
                // nothing, because executeBindings treats bits 0x1 and 0x2 the same through mask
                // 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the bgInfo id is accepted. Any other id leaves the binding unchanged and returns
        // false.
        if (BR.bgInfo == variableId) {
            setBgInfo((com.pribevo.common.service.model.room.RoomBgInfoRES) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBgInfo(@Nullable com.pribevo.common.service.model.room.RoomBgInfoRES BgInfo) {
        this.bgInfo = BgInfo;
        synchronized(this) {
            // The bit is raised under the same lock that executeBindings uses to read and clear
            // the flags, so the update cannot be lost between the two.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bgInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing in one locked step means a setBgInfo that arrives during binding
            // raises its bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bgInfoBackgroundPic = null;
        boolean bgInfoSelected = false;
        int androidxDatabindingViewDataBindingSafeUnboxBgInfoIsSelectedViewVISIBLEViewGONE = 0;
        com.pribevo.common.service.model.room.RoomBgInfoRES bgInfo = this.bgInfo;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null record, the picture stays null and selected stays false, so the
                // second image ends up GONE.
                if (bgInfo != null) {
                    // read bgInfo.backgroundPic
                    bgInfoBackgroundPic = bgInfo.getBackgroundPic();
                    // read bgInfo.selected
                    bgInfoSelected = bgInfo.isSelected();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(bgInfoSelected) {
                        // Bits 0x8 and 0x4 only record which branch was taken. Nothing later in
                        // this method tests them.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // Selected true gives View.VISIBLE (0), and false gives View.GONE (8), which
                // collapses the indicator instead of leaving a gap.
                androidxDatabindingViewDataBindingSafeUnboxBgInfoIsSelectedViewVISIBLEViewGONE = ((bgInfoSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The picture is bound through bindAvatar with its two extra arguments left null. A
            // null picture comes from a null record.
            ViewBindingAdapters.bindAvatar(this.mboundView1, bgInfoBackgroundPic, null, null);
            this.mboundView2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxBgInfoIsSelectedViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bgInfo
        flag 1 (0x2L): null
        flag 2 (0x4L): bgInfo.selected ? View.VISIBLE : View.GONE == false
        flag 3 (0x8L): bgInfo.selected ? View.VISIBLE : View.GONE == true
    flag mapping end*/
}

/*
 * Binds one watch-list row to a WatchListSection: setItem stores the section, sets dirty bit 0x1
 * and requests a rebind, and executeBindings later reads the section's anchorInfo and writes the
 * views. The dirty mask is shared state guarded by synchronized(this). executeBindings copies and
 * clears it under the lock before reading mItem, so a setItem that lands during a pass sets the
 * bit again and asks for another pass. The constructor takes its views from the nine slots
 * mapBindings fills, clears their tags and ends with invalidateAll, so the first pass binds every
 * view. setVariable forwards only BR.item to setItem.
 */
package com.pribevo.room.databinding;

import adapters.ViewBindingAdapters;
import app.binding.keys.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pribevo.common.utils.DisplayUtils;
import com.pribevo.common.utils.TextFormatter;
import com.pribevo.room.R;

/**
 * Row binding for one watch-list entry. Every view it fills comes from mItem.anchorInfo: avatar,
 * age and gender, level, nick, sign and the live indicator.
 */
public class RoomItemWatchListBindingImpl extends RoomItemWatchListBinding  {

    /**
     * No other layout is included, so mapBindings gets no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression are found by id; R.id.tv_live lands in slot
     * 8, which the constructor passes to the base class as its fourth view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_live, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout liveLayout;
    @NonNull
    private final android.widget.TextView signText;

    /**
     * Starts with every bit set, so hasPendingBindings is true from construction; invalidateAll in
     * the constructor then replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public RoomItemWatchListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indices 0 to 8, with the root in slot 0; the casts below depend on each view
        // keeping the slot index the layout assigned it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RoomItemWatchListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order, so slot 6
        // becomes audioAnim and slot 8 the id-mapped TextView. A field count of 0 means no
        // observable fields are tracked, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (com.pribevo.common.widget.AudioAnimView) bindings[6]
            , (com.pribevo.common.widget.AvatarView) bindings[1]
            , (com.pribevo.common.widget.AgeTextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (com.pribevo.common.widget.LevelTextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tag on each bound view; the id-mapped view in slot 8 is not touched
        // here.
        this.audioAnim.setTag(null);
        this.avatar.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.liveLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.liveLayout.setTag(null);
        this.signText = (android.widget.TextView) bindings[7];
        this.signText.setTag(null);
        this.age.setTag(null);
        this.level.setTag(null);
        this.tagText.setTag(null);
        // Ties the root view to this binding, so DataBindingUtil.getBinding(root) can return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 requests a full rebind and 0x1 marks mItem changed. executeBindings tests the
                // mask 0x3, so either bit rebinds every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1 and the 0x2 from
            // invalidateAll; with no included layouts there is no child binding to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.item, so a generic caller can tell which
        // variables this layout declares; a value for BR.item that is not a WatchListSection fails
        // the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.pribevo.room.ui.view.adapter.WatchListSection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.pribevo.room.ui.view.adapter.WatchListSection Item) {
        // The field is written before the dirty bit, so the pass triggered below reads the new
        // section.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock: bits set after this point belong to the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxItemAnchorInfoLiveStatusBooleanTrueItemAnchorInfoLiveStatus1 = false;
        java.lang.String itemAnchorInfoBirth = null;
        int textFormatterGetAgeItemAnchorInfoBirth = 0;
        java.lang.String itemAnchorInfoSign = null;
        java.lang.Integer itemAnchorInfoGender = null;
        int androidxDatabindingViewDataBindingSafeUnboxItemAnchorInfoGender = 0;
        java.lang.String itemAnchorInfoNick = null;
        int itemAnchorInfoLiveStatusViewVISIBLEViewGONE = 0;
        java.lang.Integer itemAnchorInfoLevel = null;
        int androidxDatabindingViewDataBindingSafeUnboxItemAnchorInfoLevel = 0;
        java.lang.String itemAnchorInfoIcon = null;
        java.lang.String displayUtilsResolveImageUrlItemAnchorInfoIcon = null;
        com.pribevo.common.service.model.room.WatchAnchorInfo itemAnchorInfo = null;
        java.lang.Integer itemAnchorInfoLiveStatus = null;
        int androidxDatabindingViewDataBindingSafeUnboxItemAnchorInfoLiveStatus = 0;
        // Read once into a local, so every getter below works on the same section even if setItem
        // runs meanwhile.
        com.pribevo.room.ui.view.adapter.WatchListSection item1 = mItem;

        // Mask 0x3 is 0x1 from setItem plus 0x2 from invalidateAll, the only bits set outside this
        // method.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null mItem or anchorInfo, the strings stay null and safeUnbox turns the
                // boxed values into 0. Gender and level become 0, the live layout is GONE and the
                // audio animation stops.
                if (item1 != null) {
                    // read mItem.anchorInfo
                    itemAnchorInfo = item1.getAnchorInfo();
                }


                if (itemAnchorInfo != null) {
                    // read mItem.anchorInfo.birth
                    itemAnchorInfoBirth = itemAnchorInfo.getBirth();
                    // read mItem.anchorInfo.icon
                    itemAnchorInfoIcon = itemAnchorInfo.getIcon();
                    // read mItem.anchorInfo.nick
                    itemAnchorInfoNick = itemAnchorInfo.getNick();
                    // read mItem.anchorInfo.liveStatus
                    itemAnchorInfoLiveStatus = itemAnchorInfo.getLiveStatus();
                    // read mItem.anchorInfo.level
                    itemAnchorInfoLevel = itemAnchorInfo.getLevel();
                    // read mItem.anchorInfo.gender
                    itemAnchorInfoGender = itemAnchorInfo.getGender();
                    // read mItem.anchorInfo.sign
                    itemAnchorInfoSign = itemAnchorInfo.getSign();
                }


                // read TextFormatter.getAge(mItem.anchorInfo.birth)
                textFormatterGetAgeItemAnchorInfoBirth = TextFormatter.getAgeFromBirth(itemAnchorInfoBirth);
                // read DisplayUtils.resolveImageUrl(mItem.anchorInfo.icon)
                displayUtilsResolveImageUrlItemAnchorInfoIcon = DisplayUtils.resolveImageUrl(itemAnchorInfoIcon);
                // read ViewDataBinding.safeUnbox(mItem.anchorInfo.liveStatus)
                androidxDatabindingViewDataBindingSafeUnboxItemAnchorInfoLiveStatus = androidx.databinding.ViewDataBinding.safeUnbox(itemAnchorInfoLiveStatus);
                // read ViewDataBinding.safeUnbox(mItem.anchorInfo.level)
                androidxDatabindingViewDataBindingSafeUnboxItemAnchorInfoLevel = androidx.databinding.ViewDataBinding.safeUnbox(itemAnchorInfoLevel);
                // read ViewDataBinding.safeUnbox(mItem.anchorInfo.gender)
                androidxDatabindingViewDataBindingSafeUnboxItemAnchorInfoGender = androidx.databinding.ViewDataBinding.safeUnbox(itemAnchorInfoGender);
                // read ViewDataBinding.safeUnbox(mItem.anchorInfo.liveStatus) == 1
                androidxDatabindingViewDataBindingSafeUnboxItemAnchorInfoLiveStatusBooleanTrueItemAnchorInfoLiveStatus1 = androidxDatabindingViewDataBindingSafeUnboxItemAnchorInfoLiveStatus == 1;
            if((dirtyFlags & 0x3L) != 0) {
                // Example: liveStatus 1 sets 0x8, while liveStatus 0, 2 or null (unboxed to 0)
                // sets 0x4. Both bits go only into the local copy, outside mask 0x3.
                if(androidxDatabindingViewDataBindingSafeUnboxItemAnchorInfoLiveStatusBooleanTrueItemAnchorInfoLiveStatus1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read ViewDataBinding.safeUnbox(mItem.anchorInfo.liveStatus) == 1 ? View.VISIBLE : View.GONE
                itemAnchorInfoLiveStatusViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxItemAnchorInfoLiveStatusBooleanTrueItemAnchorInfoLiveStatus1) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // Same mask as above, so views are written only in a pass where their values were just
        // computed.
        if ((dirtyFlags & 0x3L) != 0) {

            // Uses the same liveStatus == 1 test that picks VISIBLE for liveLayout, so the
            // animation and the indicator change together.
            this.audioAnim.setIsPlaying(androidxDatabindingViewDataBindingSafeUnboxItemAnchorInfoLiveStatusBooleanTrueItemAnchorInfoLiveStatus1);
            ViewBindingAdapters.bindAvatar(this.avatar, displayUtilsResolveImageUrlItemAnchorInfoIcon, java.lang.Boolean.TRUE, null);
            this.liveLayout.setVisibility(itemAnchorInfoLiveStatusViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signText, itemAnchorInfoSign);
            // TextFormatter.getAgeFromBirth computes the age from birth; it receives a null birth
            // when anchorInfo is absent.
            this.age.setAge(textFormatterGetAgeItemAnchorInfoBirth);
            this.age.setGender(androidxDatabindingViewDataBindingSafeUnboxItemAnchorInfoGender);
            this.level.setLevel(androidxDatabindingViewDataBindingSafeUnboxItemAnchorInfoLevel);
            // tagText receives the anchor's nick.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagText, itemAnchorInfoNick);
        }
    }
}

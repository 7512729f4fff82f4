/*
 * Binds a HotLiveAnchorInfoBean to one guess-like row. setAnchor marks bit 0x1 and asks for a
 * rebind, and executeBindings reads the anchor's icon, nickname and room tag list and writes them
 * to the avatar image, the nickname text and the tag icon view. Code that holds only a
 * RoomItemGuessLikeBinding must go through setVariable with BR.item, because setAnchor is not
 * declared on the base type. Changes made inside the anchor are not observed.
 */
package com.pribevo.room.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.binding.keys.BR;
import app.binding.helpers.BindingAdapters;
import ui.binding.ImageBindingAdapters;

public class RoomItemGuessLikeBindingImpl extends RoomItemGuessLikeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView nickName;
    /**
     * ImageView from slot 3 that is filled from the room tag list through
     * BindingAdapters.setTagList.
     */
    @NonNull
    private final android.widget.ImageView roomTagIcons;

    /**
     * Bit 0x1 marks a new anchor and 0x2 a full refresh; executeBindings tests them together with
     * the 0x3 mask.
     */
    private long dirtyFlags = -1;
    public RoomItemGuessLikeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RoomItemGuessLikeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, so onFieldChange has nothing to dispatch.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.avatarImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nickName = (android.widget.TextView) bindings[2];
        this.nickName.setTag(null);
        this.roomTagIcons = (android.widget.ImageView) bindings[3];
        this.roomTagIcons.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted; other ids return false, and a value of another type fails at
        // the cast.
        if (BR.item == variableId) {
            setAnchor((com.pribevo.common.service.model.main.HotLiveAnchorInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Not an override, because the base class declares no setter. It stores the anchor, sets bit
     * 0x1, notifies listeners of BR.item and requests a rebind.
     */
    public void setAnchor(@Nullable com.pribevo.common.service.model.main.HotLiveAnchorInfoBean Anchor) {
        this.mAnchor = Anchor;
        synchronized(this) {
            dirtyFlags |= 0x1L;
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
        // Copying and clearing the flags under the lock keeps bits set during binding for the next
        // pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String anchorNick = null;
        java.util.ArrayList<com.pribevo.common.service.model.main.RoomTag> anchorRoomTagList = null;
        com.pribevo.common.service.model.main.HotLiveAnchorInfoBean Anchor = mAnchor;
        java.lang.String anchorIcon = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null anchor leaves the icon, the nickname and the tag list null, and all three
                // views are still written with them.
                if (Anchor != null) {
                    // read Anchor.nick
                    anchorNick = Anchor.getNick();
                    // read Anchor.icon
                    anchorIcon = Anchor.getIcon();
                    // read Anchor.roomTagList
                    anchorRoomTagList = Anchor.getRoomTagList();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The default avatar from DisplayUtils is passed along with the icon URL, and
            // setTagList gets the tag list with the fixed argument 14.
            ImageBindingAdapters.bindImageUrl(this.avatarImage, anchorIcon, com.pribevo.common.utils.DisplayUtils.getDefaultAvatar());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickName, anchorNick);
            BindingAdapters.setTagList(this.roomTagIcons, anchorRoomTagList, 14);
        }
    }

}

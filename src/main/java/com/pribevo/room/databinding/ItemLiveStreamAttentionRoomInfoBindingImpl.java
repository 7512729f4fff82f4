/*
 * Binds a HotLiveAnchorInfoBean to a three-view item layout. The anchor's icon URL goes into
 * ivRoomAvatar, with the default avatar as the fallback, and the nick goes into a TextView.
 * setAnchorInfo and invalidateAll set a bit in mDirtyFlags and ask for a rebind. executeBindings
 * later takes and clears those bits under the lock and, when either bit is set, writes both values
 * to the views. The bean is read only through its getters, so later changes inside the same bean
 * reach the views only after another setAnchorInfo or invalidateAll.
 */
package com.pribevo.room.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pribevo.common.service.model.main.HotLiveAnchorInfoBean;
import com.pribevo.common.utils.DisplayUtils;

import ui.binding.ImageBindingAdapters;
import app.binding.keys.BR;

public class ItemLiveStreamAttentionRoomInfoBindingImpl extends ItemLiveStreamAttentionRoomInfoBinding {


    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows it to bit 0x2; bit 0x1 marks a newly set bean.
     */
    private long mDirtyFlags = -1 ;

    @NonNull
    private final ConstraintLayout constraintLayout;
    @NonNull
    private final TextView nickText;
    

    public ItemLiveStreamAttentionRoomInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 sizes the array of found views: index 0 is the root ConstraintLayout, 1 the avatar
        // image and 2 the nick text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3 ,sIncludes, sViewsWithIds));
    }
    private ItemLiveStreamAttentionRoomInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, 0 , (ImageView) bindings[1]
           );
           // Clears the tag that mapBindings used to locate each view.
           this.ivRoomAvatar.setTag(null);
        this.constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.nickText = (TextView) bindings[2];
        this.nickText.setTag(null);
        
        setRootTag(root);
        invalidateAll();
        
    }


@Override
protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking a snapshot and clearing it under the lock means a bit set by a setter while this pass
    // runs is kept for the next pass instead of being lost.
    synchronized (this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        HotLiveAnchorInfoBean anchorInfo = this.mAnchorInfo;
        java.lang.String liveBeanIconUrl = null;
        java.lang.String anchorInfoNick = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null bean both locals stay null, so the avatar adapter gets a null URL
                // together with the default-avatar fallback, and the nick text is set to null.
                if (anchorInfo != null) {
                    // read anchorInfo.nick
                    anchorInfoNick = anchorInfo.getNick();
                    // read anchorInfo.icon
                    liveBeanIconUrl = anchorInfo.getIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingAdapters.bindImageUrl(this.ivRoomAvatar, liveBeanIconUrl, DisplayUtils.getDefaultAvatar());
            TextViewBindingAdapter.setText(this.nickText, anchorInfoNick);
        }
}
@Override
public boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
}
@Override
public void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
}

@Override
protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable field is tracked and no field change ever asks
    // for a rebind.
    switch (localFieldId) {
        default :
            return false;
    }
}

@Override
public void setAnchorInfo(@Nullable com.pribevo.common.service.model.main.HotLiveAnchorInfoBean AnchorInfo) {
    this.mAnchorInfo = AnchorInfo;
    synchronized(this) {
            mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.anchorInfo);
    super.requestRebind();
}

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.anchorInfo is accepted; any other id returns false without touching state, and a
        // value of another type fails the cast with ClassCastException.
        if (BR.anchorInfo == variableId) {
            setAnchorInfo((com.pribevo.common.service.model.main.HotLiveAnchorInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}

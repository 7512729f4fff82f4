/*
 * Shows one anchor's room info in a ConstraintLayout row. setAnchorInfo, or setVariable with
 * BR.anchorInfo, stores a HotLiveAnchorInfoBean and marks it dirty. The next executeBindings pass
 * then copies its nick, city, icon, icon URL, skin and room tag list into eight child views. The
 * views are located by their binding tags, since no id map is given, and the tags are cleared once
 * the references are held. The dirty flags are shared state, read and written under the object's
 * lock. A null anchor info passes null to every adapter and hides both the skin view and the
 * icon-URL view.
 */
package com.pribevo.room.databinding;

import android.text.TextUtils;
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
import com.pribevo.common.service.model.main.RoomTag;
import com.pribevo.common.utils.DisplayUtils;

import java.util.ArrayList;

import app.binding.helpers.BindingAdapters;
import app.binding.keys.BR;
import ui.binding.ImageBindingAdapters;

public class ItemLiveStreamHotRoomInfo2BindingImpl extends ItemLiveStreamHotRoomInfo2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // With no id map, mapBindings fills all nine slots from binding tags: slot 0 is the root
        // and slots 1 to 8 are the bound children.
        sViewsWithIds = null;
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final ImageView mboundView6;
    @NonNull
    private final ImageView mboundView7;
    @NonNull
    private final ImageView mboundView8;

    // 0x1: anchorInfo changed, 0x2: invalidateAll
    private long mDirtyFlags = -1L;

    public ItemLiveStreamHotRoomInfo2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemLiveStreamHotRoomInfo2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 1, 2 and 5 become tagImage, iconImage, skinImage and nickText; this order must
        // match the superclass constructor's parameters.
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (TextView) bindings[5]
                );
        // Binding tags are not needed once the references are held, so each bound view's tag is
        // reset to null.
        this.tagImage.setTag(null);
        this.iconImage.setTag(null);
        this.skinImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.nickText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 is dropped, but 0x2 alone still passes the
            // 0x3 test in executeBindings.
            mDirtyFlags = 2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.anchorInfo is accepted, and a value of another type throws ClassCastException at
        // this cast; any other id returns false.
        if (BR.anchorInfo == variableId) {
            setAnchorInfo((HotLiveAnchorInfoBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAnchorInfo(@Nullable HotLiveAnchorInfoBean AnchorInfo) {
        // There is no equality check, so storing the same bean again still sets 0x1 and rebinds.
        // The field is assigned before the flag is set, so the pass that consumes the flag reads
        // the new bean.
        this.mAnchorInfo = AnchorInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners for the bindable anchorInfo before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.anchorInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a setter call arriving mid-pass sets a
        // fresh bit and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ArrayList<RoomTag> anchorInfoRoomTagList = null;
        // The field is read once, so every view in this pass uses the same bean.
        HotLiveAnchorInfoBean anchorInfo = mAnchorInfo;
        String anchorInfoIconUrl = null;
        String anchorInfoNick = null;
        String anchorInfoCity = null;
        String anchorInfoSkin = null;
        String anchorInfoIcon = null;
        boolean iconUrlEmpty = false;
        boolean hasSkin = false;
        int iconUrlVisibility = 0;
        int skinVisibility = 0;

        // 0x3 covers both a new anchor info (0x1) and invalidateAll (0x2); either one recomputes
        // every value.
        if ((dirtyFlags & 0x3L) != 0) {

                if (anchorInfo != null) {
                    // read anchorInfo.roomTagList
                    anchorInfoRoomTagList = anchorInfo.getRoomTagList();
                    // read anchorInfo.iconUrl
                    anchorInfoIconUrl = anchorInfo.getIconUrl();
                    // read anchorInfo.nick
                    anchorInfoNick = anchorInfo.getNick();
                    // read anchorInfo.city
                    anchorInfoCity = anchorInfo.getCity();
                    // read anchorInfo.skin
                    anchorInfoSkin = anchorInfo.getSkin();
                    // read anchorInfo.icon
                    anchorInfoIcon = anchorInfo.getIcon();
                }

                // read TextUtils.isEmpty(anchorInfo.iconUrl)
                iconUrlEmpty = TextUtils.isEmpty(anchorInfoIconUrl);
                // The icon URL is tested with TextUtils.isEmpty, while the skin only gets a null
                // check. An iconUrl of "" therefore hides mboundView6, but a skin of "" leaves
                // skinImage visible.
                hasSkin = anchorInfoSkin != null;
                if((dirtyFlags & 0x3L) != 0) {
                    if(iconUrlEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(hasSkin) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // Example: iconUrl "abc" gives VISIBLE, and null or "" gives GONE; a null skin
                // gives GONE, and any non-null skin gives VISIBLE.
                iconUrlVisibility = iconUrlEmpty ? View.GONE : View.VISIBLE;
                skinVisibility = hasSkin ? View.VISIBLE : View.GONE;
        }
        // Every bound view is written on each dirty pass; the values stay null when anchorInfo is
        // null.
        if ((dirtyFlags & 0x3L) != 0) {
            // The same room tag list goes to tagImage, mboundView7 and mboundView8, each with its
            // own int argument to setTagList.
            BindingAdapters.setTagList(this.tagImage, anchorInfoRoomTagList, 6);
            // Only iconImage passes DisplayUtils.getDefaultAvatar() as the third argument; the
            // skin and icon-URL bindings pass null.
            ImageBindingAdapters.bindImageUrl(this.iconImage, anchorInfoIcon, DisplayUtils.getDefaultAvatar());
            // For skinImage and mboundView6, visibility is applied before the URL is bound.
            this.skinImage.setVisibility(skinVisibility);
            ImageBindingAdapters.bindImageUrl(this.skinImage, anchorInfoSkin, null);
            TextViewBindingAdapter.setText(this.mboundView4, anchorInfoCity);
            this.mboundView6.setVisibility(iconUrlVisibility);
            ImageBindingAdapters.bindImageUrl(this.mboundView6, anchorInfoIconUrl, null);
            BindingAdapters.setTagList(this.mboundView7, anchorInfoRoomTagList, 13);
            BindingAdapters.setTagList(this.mboundView8, anchorInfoRoomTagList, 14);
            TextViewBindingAdapter.setText(this.nickText, anchorInfoNick);
        }
    }
}

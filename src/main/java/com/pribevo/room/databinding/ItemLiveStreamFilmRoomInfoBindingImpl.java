/*
 * Binds a HotLiveAnchorInfoBean to the film room info item: nick and city text, the room icon with
 * a default avatar, a listeners label image loaded from the bean's icon URL, and seven tag-driven
 * views fed the room tag list. Two derived values steer the layout. Whether the tag list holds a
 * VIP tag picks the top margin of ivAvatar and ivRoomTagLabel, and whether the icon URL is empty
 * hides the listeners label. setBean and invalidateAll set bits in mDirtyFlags and request a
 * rebind, and executeBindings consumes those bits under the lock.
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
import com.pribevo.common.service.model.main.RoomTag;
import com.pribevo.common.utils.TextFormatter;
import com.pribevo.common.utils.DisplayUtils;
import com.pribevo.room.R;

import java.util.ArrayList;

import app.view.ViewExtensionsKt;
import app.binding.helpers.BindingAdapters;
import ui.binding.ImageBindingAdapters;
import app.binding.keys.BR;

public class ItemLiveStreamFilmRoomInfoBindingImpl extends ItemLiveStreamFilmRoomInfoBinding {


    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // iv_hot_labels is found by id, stored at index 12, and becomes the avatarFrame field.
        sViewsWithIds.put(R.id.iv_hot_labels, 12);
    }
    /**
     * Starts with all bits set until the constructor's invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = -1 ;

    @NonNull
    private final ConstraintLayout constraintLayout;
    @NonNull
    private final ImageView listenersLabel;
    @NonNull
    private final ImageView ivTeam10;
    @NonNull
    private final ImageView ivDeclaim;
    @NonNull
    private final ImageView ivRandom;
    @NonNull
    private final ImageView ivRoomTagLabel;
    @NonNull
    private final TextView ivTeam11;
    @NonNull
    private final TextView ivTeam12;
    @NonNull
    private final TextView ivTeam13;
    

    public ItemLiveStreamFilmRoomInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: indexes 0 to 11 hold tagged views and index 12 holds the id-only view from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13 ,sIncludes, sViewsWithIds));
    }
    private ItemLiveStreamFilmRoomInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // avatarFrame gets no setTag(null) below because it was found by id rather than by tag.
        super(bindingComponent, root, 0 , (ImageView) bindings[12]
            , (ImageView) bindings[5]
            , (ImageView) bindings[1]
            , (TextView) bindings[9]
            );
           this.ivAvatar.setTag(null);
           this.ivIcon.setTag(null);
        this.constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.listenersLabel = (ImageView) bindings[10];
        this.listenersLabel.setTag(null);
        this.ivTeam10 = (ImageView) bindings[6];
        this.ivTeam10.setTag(null);
        this.ivDeclaim = (ImageView) bindings[11];
        this.ivDeclaim.setTag(null);
        this.ivRandom = (ImageView) bindings[3];
        this.ivRandom.setTag(null);
        this.ivRoomTagLabel = (ImageView) bindings[4];
        this.ivRoomTagLabel.setTag(null);
        this.ivTeam11 = (TextView) bindings[7];
        this.ivTeam11.setTag(null);
        this.ivTeam12 = (TextView) bindings[8];
        this.ivTeam12.setTag(null);
        this.ivTeam13 = (TextView) bindings[2];
        this.ivTeam13.setTag(null);
        this.tvCity.setTag(null);
        
        setRootTag(root);
        invalidateAll();
        
    }


@Override
protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshots and clears the bits under the lock so that a concurrent setBean is not lost.
    synchronized (this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        HotLiveAnchorInfoBean bean = this.mBean;
        String beanCity = null;
        String beanIconUrl = null;
        String image = null;
        ArrayList<RoomTag> beanRoomTagList = null;
        float ivRoomTagLabelMarginTop = 0f;
        String beanNick = null;
        float ivAvatarMarginTop = 0f;
        int listenersLabelVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null bean the tag list and the strings stay null, and those nulls are
                // what hasVipRoomTag, TextFormatter.isEmpty and the view bindings receive.
                if (bean != null) {
                    // read Bean.roomTagList
                    beanRoomTagList = bean.getRoomTagList();
                    // read Bean.iconUrl
                    beanIconUrl = bean.getIconUrl();
                    // read Bean.nick
                    beanNick = bean.getNick();
                    // read Bean.city
                    beanCity = bean.getCity();
                    // read Bean.icon
                    image = bean.getIcon();
                }


                boolean hasVipTag = DisplayUtils.hasVipRoomTag(beanRoomTagList);
                // read TextFormatter.isEmpty(Bean.iconUrl)
                boolean beanIconUrlIsEmpty = TextFormatter.isEmpty(beanIconUrl);
            if((dirtyFlags & 0x3L) != 0) {
                if(hasVipTag) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(beanIconUrlIsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // 28dp when a room tag is present, 8dp otherwise
                ivRoomTagLabelMarginTop = ivRoomTagLabel.getResources().getDimension(hasVipTag ? R.dimen.public_28dp : R.dimen.public_8dp);
                // Uses the same choice as ivRoomTagLabel's margin, so both views move together.
                // getDimension returns pixels as a float; for example, a list with a VIP tag gives
                // both views the public_28dp value.
                ivAvatarMarginTop = ivAvatar.getResources().getDimension(hasVipTag ? R.dimen.public_28dp : R.dimen.public_8dp);
                // hidden when the icon url is empty
                listenersLabelVisibility = beanIconUrlIsEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

    // The margin is set before this view's tag list binding.
    ViewExtensionsKt.setLayoutMarginTop(this.ivAvatar, ivAvatarMarginTop);
        BindingAdapters.setTagList(this.ivAvatar, beanRoomTagList, 5);
            ImageBindingAdapters.bindImageUrl(this.ivIcon, image, DisplayUtils.getDefaultAvatar());
        // The URL bind below still runs when the label is hidden, passing the empty URL with no
        // placeholder.
        this.listenersLabel.setVisibility(listenersLabelVisibility);
            ImageBindingAdapters.bindImageUrl(this.listenersLabel, beanIconUrl, null);
        BindingAdapters.setTagList(this.ivDeclaim, beanRoomTagList, 14);
        BindingAdapters.setTagList(this.ivTeam13, beanRoomTagList, 2);
        BindingAdapters.setTagList(this.ivRandom, beanRoomTagList, 3);
    ViewExtensionsKt.setLayoutMarginTop(this.ivRoomTagLabel, ivRoomTagLabelMarginTop);
        BindingAdapters.setTagList(this.ivRoomTagLabel, beanRoomTagList, 4);
        BindingAdapters.setTagList(this.ivTeam10, beanRoomTagList, 6);
        BindingAdapters.setTagList(this.ivTeam11, beanRoomTagList, 7);
        // City text goes to the ivTeam12 TextView and the nick to tvCity.
        TextViewBindingAdapter.setText(this.ivTeam12, beanCity);
        TextViewBindingAdapter.setText(this.tvCity, beanNick);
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
        // Sets only bit 0x2, which passes the 0x3 mask, so every view is rewritten on the next
        // pass.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
}

@Override
protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no field change triggers a rebind.
    switch (localFieldId) {
        default :
            return false;
    }
}

@Override
public void setBean(@Nullable com.pribevo.common.service.model.main.HotLiveAnchorInfoBean Bean) {
    this.mBean = Bean;
    synchronized(this) {
            mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.bean);
    super.requestRebind();
}

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.bean is accepted; any other id returns false without touching state.
        if (BR.bean == variableId) {
            setBean((com.pribevo.common.service.model.main.HotLiveAnchorInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}

/*
 * Renders one RoomUserInfoRES into an admin row. setUserInfo, or setVariable with BR.userInfo,
 * stores the user and requests a rebind. executeBindings unboxes the nullable gender, level and
 * user number with safeUnbox, derives a nobility icon and its visibility, and picks a gender
 * background drawable. It then pushes all values to the views through ViewBindingAdapters and the
 * standard adapters. The remove-admin view receives no bound data.
 */
package com.pribevo.room.databinding;

import com.pribevo.room.R;

import adapters.ViewBindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribevo.common.service.model.room.RoomUserInfoRES;
import com.pribevo.common.utils.DisplayUtils;

import app.binding.keys.BR;

public class RoomItemAdminBindingImpl extends RoomItemAdminBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only tvRemoveAdmin is found by id, into slot 7. Slots 1 to 6 are tagged views (avatar 1,
        // nick 2, background 3, user number 4, level 5, nobility icon 6) and slot 0 is the root,
        // which gives the count of 8 passed to mapBindings.
        sViewsWithIds.put(R.id.tvRemoveAdmin, 7);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Shows the nobility icon. It is set to View.GONE when nobility is 0 or less.
     */
    @NonNull
    private final com.pribevo.common.widget.NobilityMsgIconView nobilityIconView;

    // dirty flag
    private long mDirtyFlags = -1L;

    public RoomItemAdminBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private RoomItemAdminBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.pribevo.common.widget.AvatarView) bindings[1]
                , (com.pribevo.common.widget.LevelTextView) bindings[5]
                , (android.view.View) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[4]
        );
        this.avatarView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nobilityIconView = (com.pribevo.common.widget.NobilityMsgIconView) bindings[6];
        this.nobilityIconView.setTag(null);
        this.levelView.setTag(null);
        this.backgroundView.setTag(null);
        this.nickView.setTag(null);
        this.userNoView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pribevo.common.service.model.room.RoomUserInfoRES userInfo = this.userInfo;
        java.lang.Integer userInfoGenderJavaLangObjectNull = null;
        java.lang.Integer userInfoLevelJavaLangObjectNull = null;
        int userInfoNobility = 0;
        java.lang.String userInfoNobilityIcon = null;
        java.lang.String userInfoPublicId = null;
        java.lang.Integer userInfoIconFrameId = null;
        java.lang.String userInfoNick = null;
        int nobilityIconVisibility = 0;

        android.graphics.drawable.Drawable userInfoGenderBackgroundViewAndroidDrawablePublicIconGirlBackgroundViewAndroidDrawablePublicIconBoy = null;
        int userInfoGender = 0;
        boolean userInfoGenderIsGirl = false;
        int userInfoLevel = 0;
        java.lang.Long userInfoUserNoObject = null;
        boolean userInfoNobilityGT0 = false;
        java.lang.String userInfoIcon = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null userInfo leaves every boxed value null and nobility 0, so safeUnbox
                // yields 0 for gender, level and user number. The row then shows level 0, the boy
                // background, a hidden nobility icon and the public id formatted from 0.
                if (userInfo != null) {
                    // read userInfo.gender
                    userInfoGenderJavaLangObjectNull = userInfo.getGender();
                    // read userInfo.level
                    userInfoLevelJavaLangObjectNull = userInfo.getLevel();
                    // read userInfo.nobility
                    userInfoNobility = userInfo.getNobility();
                    // read userInfo.nick
                    userInfoNick = userInfo.getNick();
                    // read userInfo.iconFrameId
                    userInfoIconFrameId = userInfo.getIconFrameId();
                    // read userInfo.userNo
                    userInfoUserNoObject = userInfo.getUserNo();
                    // read userInfo.icon
                    userInfoIcon = userInfo.getIcon();
                }


                // read safeUnbox(userInfo.gender)
                userInfoGender = androidx.databinding.ViewDataBinding.safeUnbox(userInfoGenderJavaLangObjectNull);
                // read safeUnbox(userInfo.level)
                userInfoLevel = androidx.databinding.ViewDataBinding.safeUnbox(userInfoLevelJavaLangObjectNull);
                // read DisplayUtils.getPubMsgIcon(userInfo.nobility)
                userInfoNobilityIcon = DisplayUtils.getPubMsgIcon(userInfoNobility);
                // read userInfo.nobility > 0
                userInfoNobilityGT0 = (userInfoNobility) > (0);
                // read safeUnbox(userInfo.userNo)
                userInfoPublicId = com.pribevo.common.utils.TextFormatter.formatPublicId(androidx.databinding.ViewDataBinding.safeUnbox(userInfoUserNoObject));
            if((dirtyFlags & 0x3L) != 0) {
                // For example, nobility 3 gives VISIBLE and the icon from
                // DisplayUtils.getPubMsgIcon(3). getPubMsgIcon is still called with 0 when there
                // is no nobility, but the view is then GONE. Bits 0x10/0x20 and 0x4/0x8 only mark
                // the branch taken in the local copy; the view writes are gated by mask 0x3.
                if(userInfoNobilityGT0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // read userInfo.gender == 1
            userInfoGenderIsGirl = (userInfoGender) == (1);
            // Only gender value 1 selects public_icon_girl. Any other value, including 0 from a
            // null gender, selects public_icon_boy.
            if((dirtyFlags & 0x3L) != 0) {
                if(userInfoGenderIsGirl) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // read userInfo.nobility > 0 ? View.VISIBLE : View.GONE
            nobilityIconVisibility = ((userInfoNobilityGT0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read userInfo.gender == 1 ? @drawable/public_icon_girl : @drawable/public_icon_boy
            userInfoGenderBackgroundViewAndroidDrawablePublicIconGirlBackgroundViewAndroidDrawablePublicIconBoy = ((userInfoGenderIsGirl) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(backgroundView.getContext(), R.drawable.public_icon_girl)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(backgroundView.getContext(), R.drawable.public_icon_boy)));




        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The avatar gets two bindings. The first sets the icon frame from iconFrameId. The
            // second sets the round image from icon, passing DisplayUtils.getDefaultAvatar(), true
            // and 18 dp converted to pixels.
            ViewBindingAdapters.bindNobility(this.avatarView, userInfoIconFrameId);
            ViewBindingAdapters.bindRoundImage(this.avatarView, userInfoIcon, DisplayUtils.getDefaultAvatar(), true, DisplayUtils.dpToPx(18));
            this.nobilityIconView.setVisibility(nobilityIconVisibility);
            ViewBindingAdapters.bindAvatar(this.nobilityIconView, userInfoNobilityIcon, null, null);
            this.levelView.setLevel(userInfoLevel);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.backgroundView, userInfoGenderBackgroundViewAndroidDrawablePublicIconGirlBackgroundViewAndroidDrawablePublicIconBoy);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickView, userInfoNick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNoView, userInfoPublicId);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 comes from setUserInfo and 0x2 from here. The initial all-ones value forces
            // a full first bind.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.userInfo == variableId) {
            setUserInfo((RoomUserInfoRES) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable RoomUserInfoRES userInfo) {
        this.userInfo = userInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.userInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}

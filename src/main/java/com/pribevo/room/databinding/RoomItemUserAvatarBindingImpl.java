/*
 * Binds a room user's profile data to a six-view avatar item: a round avatar photo, an optional
 * icon frame, a level label and a guard badge. A caller passes a RoomUserInfoRES through
 * setUserInfo or setVariable, which marks a dirty bit and requests a rebind. The framework later
 * calls executeBindings, which snapshots and clears the flags under the object's lock, derives
 * every view value from the user info and pushes them to the views. invalidateAll forces the same
 * path, and the constructor calls it so the first bind runs even before any user info is set.
 */
package com.pribevo.room.databinding;

import adapters.ViewBindingAdapters;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pribevo.common.utils.DisplayUtils;
import com.pribevo.room.R;
import app.binding.helpers.BindingAdapters;
import ui.binding.ImageBindingAdapters;
import app.binding.keys.BR;
import app.view.ViewExtensionsKt;

public class RoomItemUserAvatarBindingImpl extends RoomItemUserAvatarBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView frameImageView;
    @NonNull
    private final android.widget.TextView levelTextView;
    @NonNull
    private final android.widget.ImageView guardImageView;

    public RoomItemUserAvatarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The view count of 6 must match the layout, because mapBindings fills bindings[0..5] and
        // the private constructor reads exactly those indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RoomItemUserAvatarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 is passed because no observable fields are watched, which is
        // also why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Clearing each view's tag removes the layout markers used by mapBindings, so views never
        // keep those markers once the binding is built.
        this.avatarImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.frameImageView = (android.widget.ImageView) bindings[2];
        this.frameImageView.setTag(null);
        this.levelTextView = (android.widget.TextView) bindings[4];
        this.levelTextView.setTag(null);
        this.guardImageView = (android.widget.ImageView) bindings[5];
        this.guardImageView.setTag(null);
        this.avatarLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writing 2L replaces any pending bits with the full-rebind bit, which still
                // satisfies the 0x3 mask checked in executeBindings.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit counts as pending, including the all-ones start value held until
            // the constructor's invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the userInfo variable id is accepted; any other id returns false so the caller
        // knows this layout has no such variable.
        if (BR.userInfo == variableId) {
            setUserInfo((com.pribevo.common.service.model.room.RoomUserInfoRES) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable com.pribevo.common.service.model.room.RoomUserInfoRES userInfo) {
        // The field is assigned before the dirty bit is set, so the rebind triggered below reads
        // the new value.
        this.mUserInfo = userInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.userInfo);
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
            // The flags are copied and cleared under the lock, so a setUserInfo call that arrives
            // during binding sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer roomUserInfoLevel = null;
        java.lang.String displayUtilsGetEnterEffectUrlRoomUserInfoIconFrameIdFals = null;
        java.lang.String displayUtilsResolveImageUrlRoomUserInfoIcon = null;
        int displayUtilsGetGuardAvatarIconRoomUserInfoGuardType = 0;
        int guardImageViewVisibility = 0;
        int avatarLayoutVisibility = 0;
        int frameImageViewVisibility = 0;
        float levelTextViewDimension = 0;

        com.pribevo.common.service.model.room.RoomUserInfoRES userInfo = mUserInfo;

        // Bit 0 (new user info) or bit 1 (full rebind) causes all values to be recomputed; with a
        // null userInfo every field stays null and unboxes to 0.
        if ((dirtyFlags & 0x3L) != 0) {
                java.lang.Integer roomUserInfoGuardType = null;
                java.lang.Integer roomUserInfoIconFrameId = null;
                java.lang.String roomUserInfoIcon = null;

                if (userInfo != null) {
                    // read userInfo.guardType
                    roomUserInfoGuardType = userInfo.getGuardType();
                    // read userInfo.level
                    roomUserInfoLevel = userInfo.getLevel();
                    // read userInfo.iconFrameId
                    roomUserInfoIconFrameId = userInfo.getIconFrameId();
                    // read userInfo.icon
                    roomUserInfoIcon = userInfo.getIcon();
                }


                // read safeUnbox(userInfo.guardType)
                int safeUnboxRoomUserInfoGuardType = androidx.databinding.ViewDataBinding.safeUnbox(roomUserInfoGuardType);
                // read DisplayUtils.getGuardAvatarIcon(userInfo.guardType)
                displayUtilsGetGuardAvatarIconRoomUserInfoGuardType = DisplayUtils.getGuardAvatarIcon(roomUserInfoGuardType);
                // read safeUnbox(userInfo.level)
                int safeUnboxRoomUserInfoLevel = androidx.databinding.ViewDataBinding.safeUnbox(roomUserInfoLevel);
                // read safeUnbox(userInfo.iconFrameId)
                int safeUnboxRoomUserInfoIconFrameId = androidx.databinding.ViewDataBinding.safeUnbox(roomUserInfoIconFrameId);
                // read DisplayUtils.getEnterEffectUrl(userInfo.iconFrameId, false)
                displayUtilsGetEnterEffectUrlRoomUserInfoIconFrameIdFals = DisplayUtils.getEnterEffectUrl(roomUserInfoIconFrameId, false);
                // read DisplayUtils.resolveImageUrl(userInfo.icon)
                displayUtilsResolveImageUrlRoomUserInfoIcon = DisplayUtils.resolveImageUrl(roomUserInfoIcon);

                // isGuard and isNoGuard are exact opposites, so exactly one of the guard badge and
                // the avatar layout is visible. For example, a guardType of 2 shows the badge and
                // hides the avatar, while null or 0 does the reverse.
                boolean isGuard = safeUnboxRoomUserInfoGuardType > 0;
                boolean isNoGuard = safeUnboxRoomUserInfoGuardType <= 0;
                // Levels above 9 get the smaller margin. A level of 12 gives public_12dp, while 5
                // or null (unboxed to 0) gives public_16dp.
                boolean isTwoDigitLevel = safeUnboxRoomUserInfoLevel > 9;
                // A null or non-positive iconFrameId hides the frame, but the frame URL below is
                // still computed from the boxed id and bound regardless.
                boolean hasIconFrame = safeUnboxRoomUserInfoIconFrameId > 0;
            if((dirtyFlags & 0x3L) != 0) {
                if(isGuard) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isNoGuard) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isTwoDigitLevel) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(hasIconFrame) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read userInfo.guardType > 0 ? View.VISIBLE : View.GONE
                guardImageViewVisibility = isGuard ? android.view.View.VISIBLE : android.view.View.GONE;
                // read userInfo.guardType <= 0 ? View.VISIBLE : View.GONE
                avatarLayoutVisibility = isNoGuard ? android.view.View.VISIBLE : android.view.View.GONE;
                // read userInfo.level > 9 ? @dimen/public_12dp : @dimen/public_16dp
                levelTextViewDimension = isTwoDigitLevel ? levelTextView.getResources().getDimension(R.dimen.public_12dp) : levelTextView.getResources().getDimension(R.dimen.public_16dp);
                // read userInfo.iconFrameId > 0 ? View.VISIBLE : View.GONE
                frameImageViewVisibility = hasIconFrame ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // Views are written only on the same mask as the computation, so a pass with no relevant
        // bits leaves every view untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapters.bindRoundImage(this.avatarImage, displayUtilsResolveImageUrlRoomUserInfoIcon, DisplayUtils.getDefaultAvatar(), true, DisplayUtils.dpToPx(18));
            this.frameImageView.setVisibility(frameImageViewVisibility);
            ImageBindingAdapters.bindImageUrl(this.frameImageView, displayUtilsGetEnterEffectUrlRoomUserInfoIconFrameIdFals, null);
            ViewExtensionsKt.setLayoutMarginStart(this.levelTextView, levelTextViewDimension);
            // The boxed level is passed here, not the unboxed one, so a null level reaches
            // setIntText as null rather than 0.
            ViewExtensionsKt.setIntText(this.levelTextView, roomUserInfoLevel);
            this.guardImageView.setVisibility(guardImageViewVisibility);
            BindingAdapters.setDrawableRes(this.guardImageView, displayUtilsGetGuardAvatarIconRoomUserInfoGuardType);
            this.avatarLayout.setVisibility(avatarLayoutVisibility);
        }
    }
    // dirty flags: bit 0 (0x1L) userInfo changed, bit 1 (0x2L) full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

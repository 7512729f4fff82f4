/*
 * Binds one RoomUserInfoRES to a seat-list row: avatar with frame, VIP and guard icons, level, age
 * and gender, nickname, a seat status tip and a mic status label. setUserInfo or invalidateAll
 * raises bits in mDirtyFlags under the object lock and requests a rebind. executeBindings later
 * takes and clears those bits, turns the user fields into derived flags in a local copy of the
 * mask, and then writes the views. Every view write sits behind the 0x1/0x2 check, so a pass with
 * neither bit set changes nothing. onFieldChange reports no changes, so edits inside the same
 * model object are not shown until setUserInfo or invalidateAll is called again.
 */
package com.pribevo.room.databinding;

import adapters.ViewBindingAdapters;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.pribevo.common.service.model.room.RoomUserInfoRES;
import com.pribevo.common.utils.DisplayUtils;
import com.pribevo.common.utils.TextFormatter;
import com.pribevo.room.R;

import app.binding.keys.BR;

public class RoomItemSeatUserListBindingImpl extends RoomItemSeatUserListBinding {

    /**
     * Both stay null: the layout has no included layouts and no extra views looked up by id
     * outside the mapped set.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Views 0, 3, 5, 7 and 10 of the mapped array are kept privately here; indices 1, 2, 4, 6, 8
     * and 9 go to the public fields set by the superclass constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final com.pribevo.common.widget.LevelTextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;

    /**
     * Maps the 11 tagged views of the inflated root into an array whose index matches each view's
     * tag number, then hands it to the private constructor.
     */
    public RoomItemSeatUserListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RoomItemSeatUserListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because no observable fields are tracked; indices 1, 4, 9, 8, 6 and
        // 2 fill the superclass view fields in its parameter order.
        super(bindingComponent, root, 0
            , (com.pribevo.common.widget.AvatarView) bindings[1]
            , (com.pribevo.common.widget.AgeTextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Each mapped view's tag is reset to null once the view is in the array; setRootTag then
        // links the root to this binding, and invalidateAll schedules the first full bind.
        this.avatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.pribevo.common.widget.LevelTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvAge.setTag(null);
        this.tvName.setTag(null);
        this.tvNumber.setTag(null);
        this.tvSeatTips.setTag(null);
        this.tvTags.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the mask to exactly 0x2, replacing any pending 0x1; executeBindings treats it the same
     * as a data change, so every view is rewritten from the current mUserInfo.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set; there are no child bindings to ask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.item is accepted and routed to setUserInfo, where a value of another type throws
     * ClassCastException; any other id leaves state alone and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setUserInfo((com.pribevo.common.service.model.room.RoomUserInfoRES) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new model before raising bit 0x1, so the pass that picks up the bit reads the new
     * value; null is allowed and is read as zero or null for every field.
     */
    @Override
    public void setUserInfo(@Nullable com.pribevo.common.service.model.room.RoomUserInfoRES UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * Always false, since no observable sub-fields are registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the mask in one locked step, so a setUserInfo call during the pass
        // raises 0x1 again and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // bit 0x1: userInfo changed, bit 0x2: everything invalidated
        RoomUserInfoRES userInfo = mUserInfo;
        // Results of the read phase; the else branch gives them neutral values when neither 0x1
        // nor 0x2 is set, and the write phase is skipped in that case.
        boolean userInfoShowInvite;
        int userInfoGuardType;
        boolean userInfoInRoomStatus0;
        boolean userInfoInRoomStatus4;
        boolean userInfoPageTypeInt0;
        boolean userInfoGuardTypeInt2;
        int userInfoVipVisibility;
        int userInfoGuardTypeVisibility;
        Drawable tvSeatTipsBackground;
        String textFormatterGetMicStatusTextUserInfoInRoomStatus;
        int intTextFormatterParseIntOrZeroUserInfoAge;
        Integer userInfoIconFrameId;
        String userInfoNick;
        int userInfoLevel;
        String userInfoIcon;
        int userInfoGender;
        int userInfoInRoomStatus;
        int userInfoPageTypeInt1Visibility;

        // With a null model every boxed field stays null and safeUnbox turns each into 0 or false,
        // so status, page type, VIP, guard type and level all read as 0.
        if ((dirtyFlags & 0x3L) != 0) {
            Integer gender;
            Boolean showInvite;
            Integer level;
            Integer pageType;
            String age;
            Integer vip;
            Integer guardType;
            if (userInfo != null) {
                gender = userInfo.getGender();
                showInvite = userInfo.getShowInvite();
                level = userInfo.getLevel();
                pageType = userInfo.getPageType();
                age = userInfo.getAge();
                vip = userInfo.getVip();
                userInfoIconFrameId = userInfo.getIconFrameId();
                userInfoIcon = userInfo.getIcon();
                guardType = userInfo.getGuardType();
                userInfoInRoomStatus = userInfo.getInRoomStatus();
                userInfoNick = userInfo.getNick();
            } else {
                userInfoInRoomStatus = 0;
                gender = null;
                showInvite = null;
                level = null;
                pageType = null;
                age = null;
                vip = null;
                userInfoIconFrameId = null;
                userInfoIcon = null;
                guardType = null;
                userInfoNick = null;
            }
            userInfoGender = ViewDataBinding.safeUnbox(gender);
            userInfoShowInvite = ViewDataBinding.safeUnbox(showInvite);
            userInfoLevel = ViewDataBinding.safeUnbox(level);
            int userInfoPageType = ViewDataBinding.safeUnbox(pageType);
            intTextFormatterParseIntOrZeroUserInfoAge = TextFormatter.parseIntOrZero(age);
            int userInfoVip = ViewDataBinding.safeUnbox(vip);
            userInfoGuardType = ViewDataBinding.safeUnbox(guardType);
            // inRoomStatus values 0 and 4 drive most branches below: 0 selects the purple seat tip
            // with its outlined background, 4 selects the wait-accept colour and text.
            userInfoInRoomStatus0 = userInfoInRoomStatus == 0;
            userInfoInRoomStatus4 = userInfoInRoomStatus == 4;
            textFormatterGetMicStatusTextUserInfoInRoomStatus = TextFormatter.getMicStatusText(userInfoInRoomStatus);
            // The upper bits of the local mask only steer branches in this pass and are never
            // written back to mDirtyFlags; 0x2000000 or 0x1000000 records whether showInvite is
            // true.
            if ((dirtyFlags & 0x3L) != 0) {
                if (userInfoShowInvite) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }
            // 0x80/0x800 mark status 0 and 0x40/0x400 any other status; 0x400 then splits into
            // 0x2000 for status 4 and 0x1000 for the rest, which later picks the gold or in-mic
            // tip colour.
            if ((dirtyFlags & 0x3L) != 0) {
                if (userInfoInRoomStatus0) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x400L) != 0) {
                if (userInfoInRoomStatus4) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            // 0x400000 and 0x40000 are set when status is not 4; they gate the status-3-or-other
            // text and colour of mboundView7.
            if ((dirtyFlags & 0x3L) != 0) {
                if (userInfoInRoomStatus4) {
                    dirtyFlags |= 0x80000L;
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x40000L;
                    dirtyFlags |= 0x400000L;
                }
            }
            // Example: pageType 1 makes tvName and tvNumber visible, while the seat tip needs
            // pageType 0, so the two never show together.
            userInfoPageTypeInt0 = userInfoPageType == 0;
            boolean userInfoPageTypeInt1 = userInfoPageType == 1;
            boolean userInfoVipPositive = userInfoVip > 0;
            boolean userInfoGuardTypePositive = userInfoGuardType > 0;
            userInfoGuardTypeInt2 = userInfoGuardType == 2;
            // The outline background exists only for status 0; any other status sets the tip
            // background to null.
            tvSeatTipsBackground = userInfoInRoomStatus0
                    ? AppCompatResources.getDrawable(tvSeatTips.getContext(), R.drawable.public_blue_line_23dp_conner)
                    : null;
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= userInfoPageTypeInt0 ? 0x200000000L : 0x100000000L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= userInfoPageTypeInt1 ? 0x8L : 0x4L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= userInfoVipPositive ? 0x20000000L : 0x10000000L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= userInfoGuardTypePositive ? 0x80000000L : 0x40000000L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // 0x4000 marks a guard type other than 2, which lets the block below choose
                // between the year and month icons; type 2 gets the quarter icon later.
                dirtyFlags |= userInfoGuardTypeInt2 ? 0x8000L : 0x4000L;
            }
            // 0 is View.VISIBLE and 8 is View.GONE, e.g. vip 0 hides mboundView3 and guardType 1
            // shows mboundView10.
            userInfoVipVisibility = userInfoVipPositive ? 0 : 8;
            userInfoGuardTypeVisibility = userInfoGuardTypePositive ? 0 : 8;
            userInfoPageTypeInt1Visibility = userInfoPageTypeInt1 ? 0 : 8;
        } else {
            userInfoGuardTypeInt2 = false;
            userInfoVipVisibility = 0;
            userInfoPageTypeInt0 = false;
            userInfoGuardTypeVisibility = 0;
            intTextFormatterParseIntOrZeroUserInfoAge = 0;
            userInfoGender = 0;
            userInfoLevel = 0;
            userInfoGuardType = 0;
            userInfoInRoomStatus0 = false;
            userInfoInRoomStatus4 = false;
            userInfoInRoomStatus = 0;
            userInfoPageTypeInt1Visibility = 0;
            userInfoShowInvite = false;
            userInfoIconFrameId = null;
            userInfoIcon = null;
            textFormatterGetMicStatusTextUserInfoInRoomStatus = null;
            tvSeatTipsBackground = null;
            userInfoNick = null;
        }

        Drawable mboundView10Drawable;
        // Example: guardType 3 gives the year icon, 1 or 0 the month icon, and 2 skips this block
        // so the drawable stays null until the quarter icon replaces it; the icon is visible only
        // when guardType is above 0.
        if ((dirtyFlags & 0x4000L) != 0) {
            boolean userInfoGuardTypeInt3 = userInfoGuardType == 3;
            if ((dirtyFlags & 0x4000L) != 0) {
                dirtyFlags |= userInfoGuardTypeInt3 ? 0x20L : 0x10L;
            }
            if (userInfoGuardTypeInt3) {
                mboundView10Drawable = AppCompatResources.getDrawable(mboundView10.getContext(),
                        R.drawable.public_guard_avatar_icon_year);
            } else {
                mboundView10Drawable = AppCompatResources.getDrawable(mboundView10.getContext(),
                        R.drawable.public_guard_avatar_icon_month);
            }
        } else {
            mboundView10Drawable = null;
        }

        int tvSeatTipsVisibility;
        if ((dirtyFlags & 0x3L) != 0) {
            // The seat tip shows only on page type 0 with status 0; e.g. status 3 on page 0 hides
            // it, though its text and colour are still computed.
            boolean showSeatTips = userInfoPageTypeInt0 && userInfoInRoomStatus0;
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= showSeatTips ? 0x8000000L : 0x4000000L;
            }
            tvSeatTipsVisibility = showSeatTips ? 0 : 8;
        } else {
            tvSeatTipsVisibility = 0;
        }

        boolean showMicTips;
        int tvSeatTipsColor;
        int mboundView7Color;
        String mboundView7Text;
        // Entered when showInvite is true or status is not 4; inRoomStatus is read again from the
        // same model, giving the value already read above.
        if ((dirtyFlags & 0x2441000L) != 0) {
            if (userInfo != null) {
                userInfoInRoomStatus = userInfo.getInRoomStatus();
            }
            // 0x2000000 carries showInvite, so the mic label is wanted only for an invited user
            // whose status is above 0.
            showMicTips = (dirtyFlags & 0x2000000L) != 0 && userInfoInRoomStatus > 0;
            if ((dirtyFlags & 0x441000L) != 0) {
                // Status 3 gives the wait-on-mic text and colours; any other status that is not 4
                // gives the in-mic-now ones, e.g. status 1 shows the in-mic-now string.
                boolean userInfoInRoomStatus3 = userInfoInRoomStatus == 3;
                if ((dirtyFlags & 0x400000L) != 0) {
                    dirtyFlags |= userInfoInRoomStatus3 ? 0x200L : 0x100L;
                }
                if ((dirtyFlags & 0x1000L) != 0) {
                    dirtyFlags |= userInfoInRoomStatus3 ? 0x20000L : 0x10000L;
                }
                if ((dirtyFlags & 0x40000L) != 0) {
                    dirtyFlags |= userInfoInRoomStatus3 ? 0x200000L : 0x100000L;
                }
                if ((dirtyFlags & 0x400000L) != 0) {
                    if (userInfoInRoomStatus3) {
                        mboundView7Text = mboundView7.getResources().getString(R.string.room_wait_on_mic);
                    } else {
                        mboundView7Text = mboundView7.getResources().getString(R.string.room_in_mic_now);
                    }
                } else {
                    mboundView7Text = null;
                }
                if ((dirtyFlags & 0x1000L) != 0) {
                    if (userInfoInRoomStatus3) {
                        tvSeatTipsColor = ViewDataBinding.getColorFromResource(tvSeatTips, R.color.public_gold_text);
                    } else {
                        tvSeatTipsColor = ViewDataBinding.getColorFromResource(tvSeatTips, R.color.room_in_mic_now);
                    }
                } else {
                    tvSeatTipsColor = 0;
                }
                if ((dirtyFlags & 0x40000L) != 0) {
                    if (userInfoInRoomStatus3) {
                        mboundView7Color = ViewDataBinding.getColorFromResource(mboundView7, R.color.room_wait_on_mic);
                    } else {
                        mboundView7Color = ViewDataBinding.getColorFromResource(mboundView7, R.color.room_in_mic_now);
                    }
                } else {
                    mboundView7Color = 0;
                }
            } else {
                mboundView7Color = 0;
                tvSeatTipsColor = 0;
                mboundView7Text = null;
            }
        } else {
            mboundView7Color = 0;
            tvSeatTipsColor = 0;
            showMicTips = false;
            mboundView7Text = null;
        }

        // For status 4 the tip colour becomes the wait-accept colour; for status 0 it is zeroed
        // here, and the final colour choice uses purple for that status instead.
        if ((dirtyFlags & 0x400L) != 0) {
            if (userInfoInRoomStatus4) {
                tvSeatTipsColor = ViewDataBinding.getColorFromResource(tvSeatTips, R.color.room_wait_accept);
            }
        } else {
            tvSeatTipsColor = 0;
        }

        int mboundView7Visibility;
        // Status 4 sets the label's wait-accept text and colour here, since the status-3 branch
        // skips it; guard type 2 likewise fills in the quarter icon.
        if ((dirtyFlags & 0x3L) != 0) {
            if (userInfoGuardTypeInt2) {
                mboundView10Drawable = AppCompatResources.getDrawable(mboundView10.getContext(),
                        R.drawable.public_guard_avatar_icon_quarter);
            }
            if (userInfoInRoomStatus4) {
                mboundView7Color = ViewDataBinding.getColorFromResource(mboundView7, R.color.room_wait_accept);
            }
            if (userInfoInRoomStatus4) {
                mboundView7Text = mboundView7.getResources().getString(R.string.room_wait_accept);
            }
            // A false showInvite forces the label hidden whatever the earlier block set; e.g.
            // showInvite true with status 0 also hides it because the status is not above 0.
            if (!userInfoShowInvite) {
                showMicTips = false;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= showMicTips ? 0x800000000L : 0x400000000L;
            }
            mboundView7Visibility = showMicTips ? 0 : 8;
        } else {
            mboundView7Color = 0;
            mboundView7Visibility = 0;
            mboundView7Text = null;
            mboundView10Drawable = null;
        }

        // Status 0 always uses public_purple for the tip text; other statuses use the colour
        // chosen above, e.g. status 3 gold and status 4 wait-accept.
        int tvSeatTipsTextColor = (dirtyFlags & 0x3L) != 0
                ? userInfoInRoomStatus0 ? ViewDataBinding.getColorFromResource(tvSeatTips, R.color.public_purple) : tvSeatTipsColor
                : 0;
        // The avatar gets its frame from iconFrameId and its image from icon, with the default
        // avatar and an 18dp value; the nickname goes into tvTags.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapters.bindNobility(this.avatar, userInfoIconFrameId);
            ViewBindingAdapters.bindRoundImage(this.avatar, userInfoIcon, DisplayUtils.getDefaultAvatar(), true, DisplayUtils.dpToPx(18));
            ImageViewBindingAdapter.setImageDrawable(this.mboundView10, mboundView10Drawable);
            this.mboundView10.setVisibility(userInfoGuardTypeVisibility);
            this.mboundView3.setVisibility(userInfoVipVisibility);
            this.mboundView5.setLevel(userInfoLevel);
            TextViewBindingAdapter.setText(this.mboundView7, mboundView7Text);
            this.mboundView7.setTextColor(mboundView7Color);
            this.mboundView7.setVisibility(mboundView7Visibility);
            this.tvAge.setAge(intTextFormatterParseIntOrZeroUserInfoAge);
            this.tvAge.setGender(userInfoGender);
            this.tvName.setVisibility(userInfoPageTypeInt1Visibility);
            this.tvNumber.setVisibility(userInfoPageTypeInt1Visibility);
            ViewBindingAdapter.setBackground(this.tvSeatTips, tvSeatTipsBackground);
            TextViewBindingAdapter.setText(this.tvSeatTips, textFormatterGetMicStatusTextUserInfoInRoomStatus);
            this.tvSeatTips.setTextColor(tvSeatTipsTextColor);
            this.tvSeatTips.setVisibility(tvSeatTipsVisibility);
            TextViewBindingAdapter.setText(this.tvTags, userInfoNick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

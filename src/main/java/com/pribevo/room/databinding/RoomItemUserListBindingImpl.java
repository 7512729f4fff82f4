/*
 * Turns one RoomUserInfoRES into the state of a user-list row: the root plus ten child views
 * covering avatar, age, level, nick, role label, nobility and guard icons, mic-status text, follow
 * text in nicknameView and an invite view in vipView. setUserInfo sets bit 0x10 and asks for a
 * rebind, and invalidateAll sets bit 0x20. executeBindings later takes and clears those bits under
 * the object lock, derives every view value from a single mUserInfo reference and writes all views
 * together. mDirtyFlags is the only state that the setters and the binding pass share.
 */
package com.pribevo.room.databinding;

import adapters.ViewBindingAdapters;

import app.binding.keys.BR;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.pribevo.common.service.model.room.RoomUserInfoRES;
import com.pribevo.common.utils.DisplayUtils;
import com.pribevo.common.utils.TextFormatter;
import com.pribevo.common.widget.AgeTextView;
import com.pribevo.common.widget.AvatarView;
import com.pribevo.common.widget.LevelTextView;
import com.pribevo.common.widget.NobilityMsgIconView;
import com.pribevo.room.R;

/**
 * Binds one RoomUserInfoRES to a row of the room user list. Only mUserInfo reaches the views; the
 * other setters store their value and nothing more.
 */
public class RoomItemUserListBindingImpl extends RoomItemUserListBinding {

    /**
     * Both are passed to mapBindings as null, so no included layouts or extra id-to-index entries
     * are looked up when the views are mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * roleText shows R.string.room_anchor when roomType is 1 and R.string.room_host otherwise, and
     * it is visible only when itemIsAnchor is true and showFollow is false.
     */
    @NonNull
    private final TextView roleText;
    /**
     * Visible only when nobility is above zero; its image URL comes from
     * DisplayUtils.getPubMsgIcon(nobility).
     */
    @NonNull
    private final NobilityMsgIconView nobilityIcon;
    /**
     * Visible when guardType is above zero. Its drawable is the quarter icon for guardType 2, the
     * year icon for 3 and the month icon for any other value; for example, guardType 1 shows the
     * month icon.
     */
    @NonNull
    private final ImageView guardIcon;
    /**
     * Shows the mic or invite state text with a matching color; its text, color and visibility are
     * all derived from inRoomStatus, showInvite and itemIsAnchor.
     */
    @NonNull
    private final TextView micStatusText;

    /**
     * Starts at -1 so it reads as dirty, but the constructor's invalidateAll replaces it with 0x20
     * at once. It is read and written only under this object's lock.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills an 11-slot array indexed as the layout numbers its views, with slot 0 the
     * root; the private constructor then casts each slot, and a mismatch throws
     * ClassCastException.
     */
    public RoomItemUserListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private RoomItemUserListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six views go up to the superclass constructor in its parameter order, and the remaining
        // five are kept in the private fields of this class.
        super(bindingComponent, root, 0
                , (AvatarView) bindings[1]
                , (AgeTextView) bindings[3]
                , (TextView) bindings[9]
                , (TextView) bindings[7]
                , (LevelTextView) bindings[4]
                , (TextView) bindings[2]
        );
        // Each mapped view's tag is reset to null; setRootTag then attaches this binding to the
        // root view.
        this.avatarView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.roleText = (TextView) bindings[10];
        this.roleText.setTag(null);
        this.nobilityIcon = (NobilityMsgIconView) bindings[5];
        this.nobilityIcon.setTag(null);
        this.guardIcon = (ImageView) bindings[6];
        this.guardIcon.setTag(null);
        this.micStatusText = (TextView) bindings[8];
        this.micStatusText.setTag(null);
        this.ageView.setTag(null);
        this.nicknameView.setTag(null);
        this.vipView.setTag(null);
        this.levelView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass writes every view even if no variable is ever
        // set. With mUserInfo still null, each view then gets its empty default.
        invalidateAll();
    }

    /**
     * Assigns instead of ORing, because 0x20 alone already makes executeBindings read and write
     * everything, so a pending 0x10 bit adds nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True from any setUserInfo or invalidateAll call until executeBindings clears the flags; the
     * plain setters leave it unchanged.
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
     * Sends a BR id to its typed setter and returns false for any id this row does not declare. A
     * value of the wrong type throws ClassCastException at the cast, while null passes through.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.roomId == variableId) {
            setRoomId((java.lang.Long) variable);
        }
        else if (BR.guarded == variableId) {
            setGuarded((java.lang.Boolean) variable);
        }
        else if (BR.showFrame == variableId) {
            setShowFrame((java.lang.Boolean) variable);
        }
        else if (BR.ownerId == variableId) {
            setOwnerId((java.lang.Long) variable);
        }
        else if (BR.userInfo == variableId) {
            setUserInfo((RoomUserInfoRES) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRoomId(@Nullable java.lang.Long RoomId) {
        this.mRoomId = RoomId;
    }
    @Override
    public void setGuarded(@Nullable java.lang.Boolean Guarded) {
        this.mGuarded = Guarded;
    }
    @Override
    public void setShowFrame(@Nullable java.lang.Boolean ShowFrame) {
        this.mShowFrame = ShowFrame;
    }
    public void setOwnerId(@Nullable java.lang.Long OwnerId) {
        // Writes into mUserId. Like the other plain setters, it marks nothing dirty.
        this.mUserId = OwnerId;
    }
    /**
     * The only setter that schedules work: bit 0x10 is ORed under the lock, observers of
     * BR.userInfo are notified, and a rebind is requested.
     */
    @Override
    public void setUserInfo(@Nullable RoomUserInfoRES UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.userInfo);
        super.requestRebind();
    }

    /**
     * Works in three stages: it takes a snapshot of the flags and clears them, derives every view
     * value from the mUserInfo snapshot, then writes the views. The local dirtyFlags copy is
     * extended during the pass, but those additions never reach mDirtyFlags.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under one lock means a setUserInfo that races with this pass either
        // lands in this snapshot or leaves its bit set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every value below comes from this reference even if
        // setUserInfo replaces the field during the pass.
        RoomUserInfoRES mUserInfo = this.mUserInfo;
        // 0x10: mUserInfo changed, 0x20: full rebind; the other bits record which branches were taken
        long userInfoDirty = dirtyFlags & 0x30L;
        boolean itemIsAnchor;
        int inRoomStatus;
        int guardType;
        boolean showFollow;
        boolean waitAccept;
        boolean showInvite;
        boolean quarterGuard;
        int nobilityVisibility;
        int guardVisibility;
        String roleString;
        Integer iconFrameId;
        int level;
        String nick;
        int followTextColor;
        Drawable followBackground;
        String followText;
        String nobilityIconUrl;
        String icon;
        int gender;
        int age;
        // Values are read only on a mUserInfo change or a full rebind. Otherwise the locals get
        // defaults that are never applied, since the final block needs the same bits.
        if (userInfoDirty != 0L) {
            Integer userInfoGuardType;
            Boolean userInfoShowFollow;
            Integer userInfoFollowStatus;
            Integer userInfoGender;
            Boolean userInfoShowInvite;
            Integer userInfoLevel;
            int nobility;
            String userInfoAge;
            Integer userInfoRoomType;
            // A null mUserInfo unboxes to 0 or false. That gives level 0, no guard or nobility
            // icon, and hidden follow, role, mic-status and invite views.
            if (mUserInfo != null) {
                iconFrameId = mUserInfo.getIconFrameId();
                userInfoGuardType = mUserInfo.getGuardType();
                userInfoShowFollow = mUserInfo.getShowFollow();
                inRoomStatus = mUserInfo.getInRoomStatus();
                userInfoFollowStatus = mUserInfo.getFollowStatus();
                userInfoGender = mUserInfo.getGender();
                userInfoShowInvite = mUserInfo.getShowInvite();
                userInfoLevel = mUserInfo.getLevel();
                nobility = mUserInfo.getNobility();
                userInfoAge = mUserInfo.getAge();
                icon = mUserInfo.getIcon();
                itemIsAnchor = mUserInfo.getItemIsAnchor();
                nick = mUserInfo.getNick();
                userInfoRoomType = mUserInfo.getRoomType();
            } else {
                inRoomStatus = 0;
                nobility = 0;
                itemIsAnchor = false;
                iconFrameId = null;
                userInfoGuardType = null;
                userInfoShowFollow = null;
                userInfoFollowStatus = null;
                userInfoGender = null;
                userInfoShowInvite = null;
                userInfoLevel = null;
                userInfoAge = null;
                icon = null;
                nick = null;
                userInfoRoomType = null;
            }
            if (userInfoDirty != 0L) {
                if (itemIsAnchor) {
                    dirtyFlags |= 0x8000000000L;
                } else {
                    dirtyFlags |= 0x4000000000L;
                }
            }
            guardType = ViewDataBinding.safeUnbox(userInfoGuardType);
            showFollow = ViewDataBinding.safeUnbox(userInfoShowFollow);
            // An inRoomStatus of 4 later replaces the mic-status text and color with
            // R.string.room_wait_accept and R.color.room_wait_accept.
            waitAccept = inRoomStatus == 4;
            int followStatus = ViewDataBinding.safeUnbox(userInfoFollowStatus);
            gender = ViewDataBinding.safeUnbox(userInfoGender);
            showInvite = ViewDataBinding.safeUnbox(userInfoShowInvite);
            level = ViewDataBinding.safeUnbox(userInfoLevel);
            // The icon URL is looked up even for nobility 0; in that case the icon is GONE.
            nobilityIconUrl = DisplayUtils.getPubMsgIcon(nobility);
            boolean hasNobility = nobility > 0;
            age = TextFormatter.parseIntOrZero(userInfoAge);
            int roomType = ViewDataBinding.safeUnbox(userInfoRoomType);
            if ((dirtyFlags & 0x30L) != 0L) {
                if (showFollow) {
                    dirtyFlags |= 0x800000000L;
                } else {
                    dirtyFlags |= 0x400000000L;
                }
            }
            if ((dirtyFlags & 0x30L) != 0L) {
                if (waitAccept) {
                    dirtyFlags = dirtyFlags | 0x20000L | 0x2000000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x10000L | 0x1000000000L;
                }
            }
            if ((dirtyFlags & 0x30L) != 0L) {
                if (showInvite) {
                    dirtyFlags = dirtyFlags | 0x80000000L | 0x800000000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x40000000L | 0x400000000000L;
                }
            }
            if ((dirtyFlags & 0x30L) != 0L) {
                dirtyFlags |= hasNobility ? 8589934592L : 4294967296L;
            }
            boolean hasGuard = guardType > 0;
            quarterGuard = guardType == 2;
            // A followStatus of 0 picks R.string.room_follow, white text and the public_selected
            // background; any other value picks room_follow_ok, room_selector_text and the
            // grey-line background. A null mUserInfo also yields 0 and so gets the unfollowed
            // look.
            boolean notFollowed = followStatus == 0;
            nobilityVisibility = hasNobility ? View.VISIBLE : View.GONE;
            // A roomType of 1 selects R.string.room_anchor for roleText; any other value,
            // including the null default of 0, selects room_host.
            boolean anchorRoom = roomType == 1;
            if ((dirtyFlags & 0x30L) != 0L) {
                dirtyFlags |= hasGuard ? 562949953421312L : 281474976710656L;
            }
            if ((dirtyFlags & 0x30L) != 0L) {
                if (quarterGuard) {
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
            }
            if ((dirtyFlags & 0x30L) != 0L) {
                if (notFollowed) {
                    dirtyFlags = dirtyFlags | 0x2000L | 0x800000L | 2199023255552L;
                } else {
                    dirtyFlags = dirtyFlags | 0x1000L | 0x400000L | 1099511627776L;
                }
            }
            if ((dirtyFlags & 0x30L) != 0L) {
                dirtyFlags |= anchorRoom ? 2251799813685248L : 1125899906842624L;
            }
            guardVisibility = hasGuard ? View.VISIBLE : View.GONE;
            // All follow resources are resolved through nicknameView, which is also the view that
            // later receives them.
            followText = nicknameView.getResources().getString(notFollowed ? R.string.room_follow : R.string.room_follow_ok);
            followTextColor = notFollowed ? ViewDataBinding.getColorFromResource(nicknameView, R.color.white)
                    : ViewDataBinding.getColorFromResource(nicknameView, R.color.room_selector_text);
            followBackground = AppCompatResources.getDrawable(nicknameView.getContext(),
                    notFollowed ? R.drawable.public_selected_23dp_conner : R.drawable.public_grey_line_23dp_conner);
            if (anchorRoom) {
                roleString = roleText.getResources().getString(R.string.room_anchor);
            } else {
                roleString = roleText.getResources().getString(R.string.room_host);
            }
        } else {
            guardVisibility = 0;
            guardType = 0;
            age = 0;
            quarterGuard = false;
            gender = 0;
            waitAccept = false;
            nobilityVisibility = 0;
            inRoomStatus = 0;
            followTextColor = 0;
            showFollow = false;
            showInvite = false;
            itemIsAnchor = false;
            level = 0;
            roleString = null;
            nobilityIconUrl = null;
            icon = null;
            iconFrameId = null;
            followText = null;
            followBackground = null;
            nick = null;
        }
        // Bit 0x80000000 is set only when showInvite is true, so this value is true only when
        // showInvite holds and inRoomStatus is 0.
        boolean idleInvite = (dirtyFlags & 0x80000000L) != 0L && inRoomStatus == 0;
        // Bit 0x4000000 marks a guardType other than 2: then 3 selects the year drawable and
        // anything else the month drawable. For guardType 2 the block below supplies the quarter
        // drawable instead.
        long guardIconDirty = dirtyFlags & 0x4000000L;
        Drawable guardDrawable;
        if (guardIconDirty != 0L) {
            boolean yearGuard = guardType == 3;
            if (guardIconDirty != 0L) {
                dirtyFlags |= yearGuard ? 33554432L : 16777216L;
            }
            if (yearGuard) {
                guardDrawable = AppCompatResources.getDrawable(guardIcon.getContext(), R.drawable.public_guard_avatar_icon_year);
            } else {
                guardDrawable = AppCompatResources.getDrawable(guardIcon.getContext(), R.drawable.public_guard_avatar_icon_month);
            }
        } else {
            guardDrawable = null;
        }
        // Starts as !showFollow only for an anchor item (bit 0x8000000000). The later
        // !itemIsAnchor check forces false otherwise, so roleText shows exactly when itemIsAnchor
        // is true and showFollow is false.
        boolean roleVisible;
        if ((dirtyFlags & 0x8000000000L) != 0L) {
            roleVisible = !showFollow;
        } else {
            roleVisible = false;
        }
        int micStatusColor;
        String micStatus;
        // Bits 0x10000 and 0x1000000000 are set only when inRoomStatus is not 4. Then a status of
        // 3 gives R.string.room_wait_on_mic in its color, and any other value gives
        // room_in_mic_now. For example, status 3 shows the wait-on-mic text and status 1 the
        // in-mic text; a status of 4 is filled in below.
        if ((dirtyFlags & 0x1000010000L) != 0L) {
            boolean waitOnMic = inRoomStatus == 3;
            if ((dirtyFlags & 0x1000000000L) != 0L) {
                dirtyFlags |= waitOnMic ? 512L : 256L;
            }
            if ((dirtyFlags & 0x10000L) != 0L) {
                dirtyFlags |= waitOnMic ? 2097152L : 1048576L;
            }
            if ((dirtyFlags & 0x1000000000L) != 0L) {
                if (waitOnMic) {
                    micStatus = micStatusText.getResources().getString(R.string.room_wait_on_mic);
                } else {
                    micStatus = micStatusText.getResources().getString(R.string.room_in_mic_now);
                }
            } else {
                micStatus = null;
            }
            if ((dirtyFlags & 0x10000L) != 0L) {
                micStatusColor = ViewDataBinding.getColorFromResource(micStatusText,
                        waitOnMic ? R.color.room_wait_on_mic : R.color.room_in_mic_now);
            } else {
                micStatusColor = 0;
            }
        } else {
            micStatusColor = 0;
            micStatus = null;
        }
        boolean notMe;
        boolean itemIsMe;
        // getItemIsMe is read here only when showFollow is true (bit 0x800000000), since follow
        // visibility needs it only then.
        if ((dirtyFlags & 0x800000000L) != 0L) {
            if (mUserInfo != null) {
                itemIsMe = mUserInfo.getItemIsMe();
            } else {
                itemIsMe = false;
            }
            notMe = !itemIsMe;
        } else {
            itemIsMe = false;
            notMe = false;
        }
        // Bit 0x800000000000 marks showInvite, so this means showInvite with a positive
        // inRoomStatus. It and idleInvite never hold together, because one needs a status of 0 and
        // the other a status above 0.
        boolean inRoomInvite = (dirtyFlags & 0x800000000000L) != 0L && inRoomStatus > 0;
        long bindDirty = dirtyFlags & 0x30L;
        int followVisibility;
        int roleVisibility;
        // Applies the overrides that depend on more than one value: waitAccept replaces the mic
        // text and color, guardType 2 replaces the guard drawable, and the showInvite and
        // itemIsAnchor checks narrow the invite and role flags.
        if (bindDirty != 0L) {
            if (waitAccept) {
                micStatusColor = ViewDataBinding.getColorFromResource(micStatusText, R.color.room_wait_accept);
            }
            if (quarterGuard) {
                guardDrawable = AppCompatResources.getDrawable(guardIcon.getContext(),
                        R.drawable.public_guard_avatar_icon_quarter);
            }
            if (!showInvite) {
                idleInvite = false;
            }
            boolean followVisible;
            // The follow text shows only when showFollow is true and the item is not the current
            // user.
            if (showFollow) {
                followVisible = notMe;
            } else {
                followVisible = false;
            }
            if (waitAccept) {
                micStatus = micStatusText.getResources().getString(R.string.room_wait_accept);
            }
            if (!itemIsAnchor) {
                roleVisible = false;
            }
            if (!showInvite) {
                inRoomInvite = false;
            }
            if (bindDirty != 0L) {
                if (idleInvite) {
                    dirtyFlags |= 0x200000000000L;
                } else {
                    dirtyFlags |= 0x100000000000L;
                }
            }
            if ((dirtyFlags & 0x30L) != 0L) {
                dirtyFlags |= followVisible ? 32768L : 16384L;
            }
            if ((dirtyFlags & 0x30L) != 0L) {
                dirtyFlags |= roleVisible ? 524288L : 262144L;
            }
            if ((dirtyFlags & 0x30L) != 0L) {
                if (inRoomInvite) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            followVisibility = followVisible ? View.VISIBLE : View.GONE;
            roleVisibility = roleVisible ? View.VISIBLE : View.GONE;
        } else {
            micStatusColor = 0;
            followVisibility = 0;
            roleVisibility = 0;
            inRoomInvite = false;
            idleInvite = false;
            guardDrawable = null;
            micStatus = null;
        }
        boolean notAnchor;
        // Set from itemIsAnchor only on the in-room invite path (bit 0x80); otherwise it stays
        // false until the idle path below may set it.
        if ((dirtyFlags & 0x80L) != 0L) {
            notAnchor = !itemIsAnchor;
        } else {
            notAnchor = false;
        }
        // On the idle invite path notMe is recomputed from getItemIsMe, since above it was read
        // only when showFollow held.
        if ((dirtyFlags & 0x200000000000L) != 0L) {
            notMe = !(mUserInfo != null ? mUserInfo.getItemIsMe() : itemIsMe);
        }
        long micStatusDirty = dirtyFlags & 0x30L;
        int micStatusVisibility;
        // micStatusText shows when showInvite holds, inRoomStatus is above 0 and the item is not
        // an anchor. For example, showInvite true, status 3 and a non-anchor item give visible
        // wait-on-mic text, while status 0 hides it.
        if (micStatusDirty != 0L) {
            boolean micStatusVisible;
            if (inRoomInvite) {
                micStatusVisible = notAnchor;
            } else {
                micStatusVisible = false;
            }
            // From here on, notMe means both the idle invite case and an item that is not the
            // current user.
            if (!idleInvite) {
                notMe = false;
            }
            if (micStatusDirty != 0L) {
                dirtyFlags |= micStatusVisible ? 2048L : 1024L;
            }
            if ((dirtyFlags & 0x30L) != 0L) {
                if (notMe) {
                    dirtyFlags |= 0x80000000000L;
                } else {
                    dirtyFlags |= 0x40000000000L;
                }
            }
            micStatusVisibility = micStatusVisible ? View.VISIBLE : View.GONE;
        } else {
            micStatusVisibility = 0;
            notMe = false;
        }
        if ((dirtyFlags & 0x80000000000L) != 0L) {
            notAnchor = !itemIsAnchor;
        }
        long inviteDirty = dirtyFlags & 0x30L;
        int inviteVisibility;
        // vipView shows only when showInvite holds, inRoomStatus is 0, and the item is neither the
        // current user nor an anchor. For example, showInvite true, status 0, itemIsMe false and
        // itemIsAnchor false give VISIBLE; the same with status 2 gives GONE, and micStatusText
        // shows instead.
        if (inviteDirty != 0L) {
            if (!notMe) {
                notAnchor = false;
            }
            if (inviteDirty != 0L) {
                dirtyFlags |= notAnchor ? 536870912L : 268435456L;
            }
            inviteVisibility = notAnchor ? View.VISIBLE : View.GONE;
        } else {
            inviteVisibility = 0;
        }
        // All views are written in one pass, and only on a mUserInfo change or full rebind, so they
        // reflect the same mUserInfo snapshot.
        if ((dirtyFlags & 0x30L) != 0L) {
            // avatarView receives the icon frame and then the round icon image, with
            // DisplayUtils.getDefaultAvatar(), true and 18 dp converted to pixels by dpToPx.
            ViewBindingAdapters.bindNobility(this.avatarView, iconFrameId);
            ViewBindingAdapters.bindRoundImage(this.avatarView, icon, DisplayUtils.getDefaultAvatar(), true, DisplayUtils.dpToPx(18));
            TextViewBindingAdapter.setText(this.roleText, roleString);
            this.roleText.setVisibility(roleVisibility);
            this.nobilityIcon.setVisibility(nobilityVisibility);
            ui.binding.ImageBindingAdapters.bindCenterCropUrl(this.nobilityIcon, nobilityIconUrl, null, null);
            ImageViewBindingAdapter.setImageDrawable(this.guardIcon, guardDrawable);
            this.guardIcon.setVisibility(guardVisibility);
            TextViewBindingAdapter.setText(this.micStatusText, micStatus);
            this.micStatusText.setTextColor(micStatusColor);
            this.micStatusText.setVisibility(micStatusVisibility);
            // ageView gets the parsed age and the unboxed gender, and levelView the unboxed level,
            // each 0 when the source is null.
            this.ageView.setAge(age);
            this.ageView.setGender(gender);
            // nicknameView carries the follow background, text, color and visibility; the nick
            // itself goes to titleView.
            ViewBindingAdapter.setBackground(this.nicknameView, followBackground);
            TextViewBindingAdapter.setText(this.nicknameView, followText);
            this.nicknameView.setTextColor(followTextColor);
            this.nicknameView.setVisibility(followVisibility);
            this.vipView.setVisibility(inviteVisibility);
            this.levelView.setLevel(level);
            TextViewBindingAdapter.setText(this.titleView, nick);
        }
    }

    /**
     * The superclass is given a local field count of 0, so no observable fields are registered and
     * no field change ever needs handling.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

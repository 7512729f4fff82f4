/*
 * Binds a room user-info dialog layout to a RoomUserInfoViewModel, a BaseRoomViewModel and two
 * Integer variables, turning their LiveData values into view visibility, text, colours and images.
 * Setters and LiveData change callbacks only OR bits into two dirty words and request a rebind.
 * executeBindings later copies and clears those words, reads the current values, and writes a view
 * only when a bit it depends on was set. Each LiveData is registered under a fixed slot from 0 to
 * 13, and onFieldChange maps slot n back to bit 1<<n, so the slot numbers used in executeBindings
 * and onFieldChange must stay in step.
 */
package com.pribevo.room.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.pribevo.common.service.model.mine.MemberTop;
import com.pribevo.common.service.model.room.RoomRole;
import com.pribevo.common.service.model.room.RoomType;
import com.pribevo.common.service.model.user.UserBaseInfo;
import com.pribevo.common.service.model.user.UserDressInfo;
import com.pribevo.common.service.model.user.UserInfo;
import com.pribevo.common.service.model.user.UserLocalInfo;
import com.pribevo.common.service.model.user.UserRelationInfo;
import com.pribevo.common.utils.TextFormatter;
import com.pribevo.common.utils.DisplayUtils;
import com.pribevo.common.utils.UserPrefs;
import com.pribevo.common.widget.NobilityMsgIconView;
import com.pribevo.room.R;
import com.pribevo.room.ui.vm.BaseRoomViewModel;
import com.pribevo.room.ui.vm.RoomUserInfoViewModel;
import com.noober.background.view.BLTextView;

import adapters.ViewBindingAdapters;
import app.binding.helpers.BindingAdapters;
import app.binding.keys.BR;
import app.view.ViewExtensionsKt;

/**
 * Views that the superclass receives are written through its field names, such as ivCloseButton or
 * tvActionMute. The views kept in the private fields below are reached only by this class.
 */
public class RoomFragmentUserInfoDialogBindingImpl extends RoomFragmentUserInfoDialogBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts includedLayouts;
	/**
	 * Maps view ids to their index in the array that mapBindings returns, for views found by id
	 * rather than by binding tag. The constructor reads those indexes back, so ivDataCardBg at 32
	 * becomes the ImageView passed from bindings[32].
	 */
	@Nullable
	private static final SparseIntArray viewIdSparseArray;

	static {
		// Null because this layout gives mapBindings no included layouts to bind.
		includedLayouts = null;
		viewIdSparseArray = new SparseIntArray();
		viewIdSparseArray.put(com.pribevo.room.R.id.ivDataCardBg, 32);
		viewIdSparseArray.put(com.pribevo.room.R.id.ivDataCardBgSvga, 33);
		viewIdSparseArray.put(com.pribevo.room.R.id.left_layout, 34);
		viewIdSparseArray.put(com.pribevo.room.R.id.tv_user_info_kick_people, 35);
		viewIdSparseArray.put(com.pribevo.room.R.id.tv_user_nick, 36);
		viewIdSparseArray.put(com.pribevo.room.R.id.tvLevelBg, 37);
		viewIdSparseArray.put(com.pribevo.room.R.id.tvAnchorLevel, 38);
		viewIdSparseArray.put(com.pribevo.room.R.id.tv_consume_sub, 39);
		viewIdSparseArray.put(com.pribevo.room.R.id.tv_follow_sub, 40);
		viewIdSparseArray.put(com.pribevo.room.R.id.tv_fans_sub, 41);
		viewIdSparseArray.put(com.pribevo.room.R.id.iv_open_guard, 42);
		viewIdSparseArray.put(com.pribevo.room.R.id.tv_open_guard, 43);
		viewIdSparseArray.put(com.pribevo.room.R.id.tv_user_info_home, 44);
        // The entries from 45 on leave gaps at 47 to 52, 55 to 57 and 59. The constructor reads
        // none of the gap indexes, and the 62 slots requested in the public constructor cover the
        // highest index, 61.
        viewIdSparseArray.put(R.id.tvCopy, 45);
        viewIdSparseArray.put(R.id.tvUserInfoReport, 46);
        viewIdSparseArray.put(R.id.tvRoomVoiceOwner, 53);
        viewIdSparseArray.put(R.id.tvSendGift, 54);
        viewIdSparseArray.put(R.id.clOpenGuard, 58);
        viewIdSparseArray.put(R.id.ivUserIcon, 60);
        viewIdSparseArray.put(R.id.tvUserName, 61);
	}
	// pending-change bits; all set so the first pass binds everything
	private long dirtyFlags = -1L;
	/**
	 * No setter or change handler writes this word; invalidateAll and executeBindings only clear
	 * it. Its bits matter on the local copy during a pass, where branch markers that do not fit in
	 * the first word are kept.
	 */
	private long dirtyFlags2 = -1L;
	// views
	@NonNull
	private final ConstraintLayout constraintRoot;
	/**
	 * Filled from bindings[12] and written with the user's level from UserBaseInfo.
	 */
	@NonNull
	private final TextView levelText;
	/**
	 * Filled from bindings[13] and written with the anchor level from UserBaseInfo.
	 */
	@NonNull
	private final TextView anchorLevelText;
	/**
	 * Shown and hidden together with ivLevelBadge, from whether getMemberTop holds a value.
	 */
	@NonNull
	private final BLTextView bonusTextView;
	/**
	 * Its visibility is the end of the outranks, not-blocked and not-on-seat chain in
	 * executeBindings.
	 */
	@NonNull
	private final LinearLayout followLayout;
	/**
	 * Shown and hidden together with ivGuardBadge, from whether getMemberTopRank holds a value.
	 */
	@NonNull
	private final BLTextView guardTextView;
	/**
	 * Shows the drawable picked from the getMuteType value, and only while that value is above 0.
	 */
	@NonNull
	private final ImageView fansIconView;
	/**
	 * Visible only when the beautiful account id has content, mirroring the public number in
	 * tvStatGift.
	 */
	@NonNull
	private final LinearLayout infoLayout;
	@NonNull
	private final TextView accountIdText;
	/**
	 * Shows the icon from DisplayUtils.getPubMsgIcon, and only for a nobility level above 0.
	 */
	@NonNull
	private final NobilityMsgIconView nobilityIconView;

	public RoomFragmentUserInfoDialogBindingImpl(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
		// mapBindings walks the view tree under root once and returns 62 slots, indexed by binding
		// tag number or by the id table above.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 62, includedLayouts, viewIdSparseArray));
	}

	private RoomFragmentUserInfoDialogBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
		// 14 is the number of observable slots, matching the cases 0 to 13 in onFieldChange.
		// Indexes 1, 2, 4, 18, 19, 20, 23, 28, 35 and 44 are each passed twice, so one view
		// reaches the superclass in two positions.
		super(bindingComponent, root, 14
				, (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
				, (android.widget.ImageView) bindings[32]
				, (com.opensource.svgaplayer.SVGAImageView) bindings[33]
				, (android.widget.ImageView) bindings[27]
				, (android.widget.ImageView) bindings[25]
				, (android.widget.ImageView) bindings[42]
				, (android.widget.ImageView) bindings[28]
				, (com.pribevo.common.widget.AvatarView) bindings[26]
				, (android.widget.LinearLayout) bindings[34]
				, (android.view.View) bindings[20]
				, (android.view.View) bindings[5]
				, (android.widget.TextView) bindings[38]
				, (android.widget.TextView) bindings[14]
				, (android.widget.TextView) bindings[39]
				, (android.widget.TextView) bindings[6]
				, (android.widget.TextView) bindings[18]
				, (android.widget.TextView) bindings[16]
				, (android.widget.TextView) bindings[41]
				, (android.widget.TextView) bindings[15]
				, (android.widget.TextView) bindings[40]
				, (android.widget.TextView) bindings[19]
				, (android.widget.TextView) bindings[37]
				, (android.widget.TextView) bindings[43]
				, (android.widget.TextView) bindings[24]
				, (android.widget.TextView) bindings[22]
				, (android.widget.TextView) bindings[21]
				, (android.widget.TextView) bindings[23]
				, (android.widget.TextView) bindings[44]
				, (android.widget.TextView) bindings[35]
				, (android.widget.TextView) bindings[4]
				, (android.widget.TextView) bindings[2]
				, (android.widget.TextView) bindings[1]
				, (com.pribevo.common.widget.NobilityNameText) bindings[36]
				, (android.view.View) bindings[11]
				, (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[44]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[58]
            , (android.widget.TextView) bindings[2]
            , (com.pribevo.common.widget.AvatarView) bindings[60]
            , (com.pribevo.common.widget.NobilityNameText) bindings[61]
		);
		// Clearing the tags drops the binding markers that mapBindings used to find these views,
		// so a later tag lookup on them returns null.
		this.ivCloseButton.setTag(null);
		this.ivLevelBadge.setTag(null);
		this.ivAdminBadge.setTag(null);
		this.ivGuardBadge.setTag(null);
		this.avatarView.setTag(null);
		// The root is slot 0. The other private views come from indexes 3, 7 to 9, 12, 13 and 29
		// to 31, which the superclass call does not take.
		this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.constraintRoot.setTag(null);
		this.levelText = (android.widget.TextView) bindings[12];
		this.levelText.setTag(null);
		this.anchorLevelText = (android.widget.TextView) bindings[13];
		this.anchorLevelText.setTag(null);
		this.bonusTextView = (com.noober.background.view.BLTextView) bindings[29];
		this.bonusTextView.setTag(null);
		this.followLayout = (android.widget.LinearLayout) bindings[3];
		this.followLayout.setTag(null);
		this.guardTextView = (com.noober.background.view.BLTextView) bindings[30];
		this.guardTextView.setTag(null);
		this.fansIconView = (android.widget.ImageView) bindings[31];
		this.fansIconView.setTag(null);
		this.infoLayout = (android.widget.LinearLayout) bindings[7];
		this.infoLayout.setTag(null);
		this.accountIdText = (android.widget.TextView) bindings[8];
		this.accountIdText.setTag(null);
		this.nobilityIconView = (com.pribevo.common.widget.NobilityMsgIconView) bindings[9];
		this.nobilityIconView.setTag(null);
		this.tvNickname.setTag(null);
		this.viewDivider.setTag(null);
		this.tvStatFans.setTag(null);
		this.tvStatGift.setTag(null);
		this.tvStatLevel.setTag(null);
		this.tvStatRank.setTag(null);
		this.tvStatWealth.setTag(null);
		this.tvLocation.setTag(null);
		this.tvStatTitle.setTag(null);
		this.tvStatBadge.setTag(null);
		this.tvActionFollow.setTag(null);
		this.tvActionMute.setTag(null);
		this.tvActionGift.setTag(null);
		this.tvActionChat.setTag(null);
		this.tvActionSetAdmin.setTag(null);
		this.viewActionDivider.setTag(null);
		this.viewFooterDivider.setTag(null);
		// Stores this binding on the root view so that library lookups starting from the view find
		// it.
		setRootTag(root);
		// Schedules the first bind; one bit is enough, for the reason given at invalidateAll.
		invalidateAll();
	}

	/**
	 * Replaces both words instead of OR-ing into them. Every mask that tests stored bits in
	 * executeBindings contains 0x40000, so this single bit re-runs each computation and each view
	 * write. dirtyFlags2 gets no stored bit because its bits are only set on the local copy during
	 * a pass.
	 */
	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 0x40000L;
			dirtyFlags2 = 0x0L;
		}
		// Lets the library schedule executeBindings instead of binding inline, so several changes
		// before the next frame collapse into one pass.
		requestRebind();
	}

	/**
	 * Reports stored bits from either word. The lock pairs with the synchronized writes in the
	 * setters, the change handlers and executeBindings.
	 */
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
			if (dirtyFlags2 != 0) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Dispatches a BR variable id to its typed setter and returns false for ids this layout does
	 * not declare, leaving all state untouched. A value of the wrong type fails the cast with
	 * ClassCastException before any flag is set.
	 */
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		if (BR.nobilityLevel == variableId) {
			setNobilityLevel((java.lang.Integer) variable);
		}
		else if (BR.userInfoViewModel == variableId) {
			setUserInfoViewModel((com.pribevo.room.ui.vm.RoomUserInfoViewModel) variable);
		}
		else if (BR.baseRoomViewModel == variableId) {
			setBaseRoomViewModel((com.pribevo.room.ui.vm.BaseRoomViewModel) variable);
		}
		else if (BR.userLevel == variableId) {
			setUserLevel((java.lang.Integer) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	/**
	 * Stores the value before setting bit 0x4000 under the lock, so a pass that picks up the bit
	 * also reads the new value. The bit is in the action masks 0x4c452, 0x4c403, 0x4c40b and
	 * 0x4c001 and in the 0x6c... masks, but not in the 0x48... user-info masks, so a new value
	 * re-runs the role checks without re-reading user info.
	 */
	@Override
	public void setNobilityLevel(@Nullable java.lang.Integer NobilityLevel) {
		this.mNobilityLevel = NobilityLevel;
		synchronized(this) {
			dirtyFlags |= 0x4000L;
		}
		notifyPropertyChanged(BR.nobilityLevel);
		super.requestRebind();
	}
	/**
	 * Bit 0x8000 is in every mask that reads a LiveData of this model, so replacing the model
	 * re-reads and re-registers each of its slots. A null model makes every read null, and each
	 * value then unboxes to false or 0.
	 */
	@Override
	public void setUserInfoViewModel(@Nullable com.pribevo.room.ui.vm.RoomUserInfoViewModel UserInfoViewModel) {
		this.mUserInfoViewModel = UserInfoViewModel;
		synchronized(this) {
			dirtyFlags |= 0x8000L;
		}
		notifyPropertyChanged(BR.userInfoViewModel);
		super.requestRebind();
	}
	/**
	 * Bit 0x10000 appears only in mask 0x59401, so a new room model re-runs just the room-state
	 * read, the close-button chain and the close button's visibility write.
	 */
	@Override
	public void setBaseRoomViewModel(@Nullable com.pribevo.room.ui.vm.BaseRoomViewModel BaseRoomViewModel) {
		this.mBaseRoomViewModel = BaseRoomViewModel;
		synchronized(this) {
			dirtyFlags |= 0x10000L;
		}
		notifyPropertyChanged(BR.baseRoomViewModel);
		super.requestRebind();
	}
	/**
	 * Bit 0x20000 appears only in the masks 0x6efff, 0x6c40b, 0x6c003 and 0x6c00b, all of which
	 * feed the voice-room checks.
	 */
	@Override
	public void setUserLevel(@Nullable java.lang.Integer UserLevel) {
		this.mUserLevel = UserLevel;
		synchronized(this) {
			dirtyFlags |= 0x20000L;
		}
		notifyPropertyChanged(BR.userLevel);
		super.requestRebind();
	}

	/**
	 * The local field id is the slot given to updateLiveDataRegistration in executeBindings, and
	 * each case sets bit 1<<id; slot 10, for example, is getUserRole and sets 0x400. A true return
	 * makes the library schedule a rebind, and an unknown id returns false and is ignored.
	 */
	@Override
	protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onFlag1Changed((com.pribevo.commonsdk.base.bean.ObservableItemField<java.lang.Boolean>) object, fieldId);
			case 1 :
				return onFlag2Changed((com.pribevo.commonsdk.base.bean.ObservableItemField<java.lang.Boolean>) object, fieldId);
			case 2 :
				return onFlag4Changed((com.pribevo.commonsdk.base.bean.ObservableItemField<java.lang.Boolean>) object, fieldId);
			case 3 :
				return onFlag3Changed((com.pribevo.commonsdk.base.bean.ObservableItemField<java.lang.Boolean>) object, fieldId);
			case 4 :
				return onFlag5Changed((com.pribevo.commonsdk.base.bean.ObservableItemField<java.lang.Boolean>) object, fieldId);
			case 5 :
				return onMemberTopFieldChanged((com.pribevo.commonsdk.base.bean.ObservableItemField<com.pribevo.common.service.model.mine.MemberTop>) object, fieldId);
			case 6 :
				return onFlag6Changed((com.pribevo.commonsdk.base.bean.ObservableItemField<java.lang.Boolean>) object, fieldId);
			case 7 :
				return onFlag7Changed((com.pribevo.commonsdk.base.bean.ObservableItemField<java.lang.Boolean>) object, fieldId);
			case 8 :
				return onUserInfoChanged((com.pribevo.commonsdk.base.bean.ObservableItemField<com.pribevo.common.service.model.user.UserInfo>) object, fieldId);
			case 9 :
				return onMemberTopChanged((com.pribevo.commonsdk.base.bean.ObservableItemField<com.pribevo.common.service.model.mine.MemberTop>) object, fieldId);
			case 10 :
				return onRoleChanged((com.pribevo.commonsdk.base.bean.ObservableItemField<java.lang.Integer>) object, fieldId);
			case 11 :
				return onFlag11Changed((com.pribevo.commonsdk.base.bean.ObservableItemField<java.lang.Boolean>) object, fieldId);
			case 12 :
				// Slot 12 is the room-closed LiveData from mBaseRoomViewModel.
				return onLiveDataChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
			case 13 :
				return onIntegerChanged((com.pribevo.commonsdk.base.bean.ObservableItemField<java.lang.Integer>) object, fieldId);
		}
		return false;
	}
	/**
	 * Slot 0 is model.isSelf(). Only BR._all counts as a change, and that is the id a LiveData
	 * update arrives with. Any other id leaves the flags alone and returns false.
	 */
	private boolean onFlag1Changed(com.pribevo.commonsdk.base.bean.ObservableItemField<java.lang.Boolean> Flag1, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	/**
	 * Slot 1 is model.isVoiceOwner(), the target's seat state, which several of the later
	 * visibility steps read.
	 */
	private boolean onFlag2Changed(com.pribevo.commonsdk.base.bean.ObservableItemField<java.lang.Boolean> Flag2, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				dirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	/**
	 * Slot 2 is model.isAllowedSpeak(), which picks the microphone drawable.
	 */
	private boolean onFlag4Changed(com.pribevo.commonsdk.base.bean.ObservableItemField<java.lang.Boolean> Flag4, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				dirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	/**
	 * Slot 3 is model.isOperating(), read as the viewer's permission when the viewer is not a
	 * manager.
	 */
	private boolean onFlag3Changed(com.pribevo.commonsdk.base.bean.ObservableItemField<java.lang.Boolean> Flag3, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				dirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}
	/**
	 * Slot 4 is a second registration of model.isSelf(), used only by the outranks and
	 * follow-layout chain.
	 */
	private boolean onFlag5Changed(com.pribevo.commonsdk.base.bean.ObservableItemField<java.lang.Boolean> Flag5, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				dirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}
	/**
	 * Slot 5 is model.getMemberTop(), which drives ivLevelBadge and bonusTextView.
	 */
	private boolean onMemberTopFieldChanged(com.pribevo.commonsdk.base.bean.ObservableItemField<com.pribevo.common.service.model.mine.MemberTop> ItemMemberTopField, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				dirtyFlags |= 0x20L;
			}
			return true;
		}
		return false;
	}
	/**
	 * Slot 6 is model.isBlocked(), read only when the viewer outranks the target.
	 */
	private boolean onFlag6Changed(com.pribevo.commonsdk.base.bean.ObservableItemField<java.lang.Boolean> Flag6, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				dirtyFlags |= 0x40L;
			}
			return true;
		}
		return false;
	}
	/**
	 * Slot 7 is model.isOnline(), which picks the voice-owner text.
	 */
	private boolean onFlag7Changed(com.pribevo.commonsdk.base.bean.ObservableItemField<java.lang.Boolean> Flag7, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				dirtyFlags |= 0x80L;
			}
			return true;
		}
		return false;
	}
	/**
	 * Slot 8 is model.getUserInfo(). Its bit 0x100 re-runs every user-info derived view write.
	 */
	private boolean onUserInfoChanged(com.pribevo.commonsdk.base.bean.ObservableItemField<com.pribevo.common.service.model.user.UserInfo> ItemUserInfo, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				dirtyFlags |= 0x100L;
			}
			return true;
		}
		return false;
	}
	/**
	 * Slot 9 is model.getMemberTopRank(), which drives ivGuardBadge and guardTextView.
	 */
	private boolean onMemberTopChanged(com.pribevo.commonsdk.base.bean.ObservableItemField<com.pribevo.common.service.model.mine.MemberTop> ItemMemberTop, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				dirtyFlags |= 0x200L;
			}
			return true;
		}
		return false;
	}
	/**
	 * Slot 10 is model.getUserRole(), the target's role. Its bit 0x400 sits in the close, chat,
	 * location and admin masks.
	 */
	private boolean onRoleChanged(com.pribevo.commonsdk.base.bean.ObservableItemField<java.lang.Integer> Role, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				dirtyFlags |= 0x400L;
			}
			return true;
		}
		return false;
	}
	/**
	 * Slot 11 is model.isGagged(), which picks the text of tvActionGift.
	 */
	private boolean onFlag11Changed(com.pribevo.commonsdk.base.bean.ObservableItemField<java.lang.Boolean> Flag11, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				dirtyFlags |= 0x800L;
			}
			return true;
		}
		return false;
	}
	private boolean onLiveDataChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> liveData, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				dirtyFlags |= 0x1000L;
			}
			return true;
		}
		return false;
	}
	/**
	 * Slot 13 is model.getMuteType(), which drives fansIconView.
	 */
	private boolean onIntegerChanged(com.pribevo.commonsdk.base.bean.ObservableItemField<java.lang.Integer> Integer, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				dirtyFlags |= 0x2000L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Each condition below leaves a pair of marker bits above 0x40000 on the local words, one for
	 * each branch. Later steps test those markers to decide what they must read. For example,
	 * isSelf sets 2^56 or 2^55, and 2^56 later enables the RoomType.VOICE comparison. Markers live
	 * only on the local copies and are never written back to the fields.
	 */
	@Override
	protected void executeBindings() {
		long dirtyFlags;
		long dirtyFlags2;
		// Copying and clearing both words under one lock means any change during the pass lands in
		// the fresh words and causes another pass, instead of being lost.
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
			dirtyFlags2 = this.dirtyFlags2;
			this.dirtyFlags2 = 0;
		}
		// The variables are copied to locals once, so the whole pass works on one set of values
		// even if a setter runs meanwhile.
		Integer mNobilityLevel = this.mNobilityLevel;
		RoomUserInfoViewModel model = mUserInfoViewModel;
		BaseRoomViewModel mBaseRoomViewModel = this.mBaseRoomViewModel;
		Integer mUserLevel = this.mUserLevel;
		// When a computation is skipped, its branch assigns a neutral default (null, false or 0).
		// Each view write is guarded by the mask that computed its value, so defaults are left
		// only in values whose write is skipped.
		boolean notSelfForActions;
		Integer roleValue;
		int tvActionMuteVisibility;
		int tvActionFollowVisibility;
		String beautifulAccountId;
		String followCountText;
		String followText;
		String nobilityIconUrl;
		String userNoText;
		int followTextColor;
		String memberTopIconUrl;
		String managerText;
		Drawable genderDrawable;
		int nobilityIconVisibility;
		int levelIconVisibility;
		int userNoVisibility;
		int beautifulIdVisibility;
		Boolean isSelfValue;
		boolean isSelf;
		boolean notSelf;
		int levelIconRes;
		LiveData isSelfData;
		String voiceOwnerText;
		String muteText;
		int memberTopVisibility;
		String icon;
		Integer iconFrameId;
		String guardIconUrl;
		Drawable micDrawable;
		int role;
		LiveData roleData;
		int guardVisibility;
		Integer level;
		Integer anchorLevel;
		String fansCountText;
		// 0x1000 (room closed) and 0x10000 (mBaseRoomViewModel) are not in 0x6efff. A change to the
		// room alone skips this whole section and is handled from the roomClosedDirty block on.
		if ((dirtyFlags & 0x6efffL) != 0L) {
			// Mask 0x6c40b covers invalidate, mUserLevel, the model, mNobilityLevel, role (slot
			// 10), isOperating (slot 3), isVoiceOwner (slot 1) and isSelf (slot 0). Each of these
			// needs isSelf, because most later action checks start from it.
			if ((dirtyFlags & 0x6c40bL) != 0L) {
				if (model != null) {
					isSelfData = model.isSelf();
				} else {
					isSelfData = null;
				}
				// Registering slot 0 replaces whatever LiveData that slot held before, so
				// observation follows the current model; null unregisters it.
				updateLiveDataRegistration(0, isSelfData);
				if (isSelfData != null) {
					isSelfValue = (Boolean) isSelfData.getValue();
				} else {
					isSelfValue = null;
				}
				// safeUnbox turns a null value, from a null model or an unset LiveData, into
				// false.
				isSelf = ViewDataBinding.safeUnbox(isSelfValue);
				if ((dirtyFlags & 0x48001L) != 0L) {
					dirtyFlags |= isSelf ? 70368744177664L : 35184372088832L;
				}
				if ((dirtyFlags & 0x6c003L) != 0L) {
					dirtyFlags |= isSelf ? 72057594037927936L : 36028797018963968L;
				}
				// 8 is View.GONE and 0 is View.VISIBLE. Both the tvActionMute and tvActionFollow
				// buttons are hidden when the target is the current user.
				if ((dirtyFlags & 0x48001L) != 0L && isSelf) {
					tvActionMuteVisibility = 8;
				} else {
					tvActionMuteVisibility = 0;
				}
				notSelf = !isSelf;
				// The notSelf markers are set here. 2^42 of the first word is later read as
				// "target is another user" by the manager, permission and admin-badge steps. Bits
				// 0 and 4 of the second word gate the comparisons of mNobilityLevel with
				// RoomRole.ANCHOR.
				if ((dirtyFlags & 0x4c40bL) != 0L) {
					if (notSelf) {
						dirtyFlags |= 0x40000000000L;
					} else {
						dirtyFlags |= 0x20000000000L;
					}
				}
				if ((dirtyFlags & 0x48001L) != 0L) {
					dirtyFlags |= notSelf ? 1125899906842624L : 562949953421312L;
				}
				if ((dirtyFlags & 0x4c001L) != 0L) {
					if (notSelf) {
						dirtyFlags2 |= 1L;
					} else {
						dirtyFlags |= 0x8000000000000000L;
					}
				}
				if ((dirtyFlags & 0x4c403L) != 0L) {
					dirtyFlags2 |= notSelf ? 16L : 8L;
				}
				if ((dirtyFlags & 0x6c40bL) != 0L) {
					dirtyFlags2 |= notSelf ? 64L : 32L;
				}
				if ((dirtyFlags & 0x48401L) != 0L) {
					if (notSelf) {
						dirtyFlags2 |= 0x4000000000L;
					} else {
						dirtyFlags2 |= 0x2000000000L;
					}
				}
				if ((dirtyFlags & 0x48001L) != 0L && !notSelf) {
					tvActionFollowVisibility = 8;
				} else {
					tvActionFollowVisibility = 0;
				}
			} else {
				// None of the isSelf inputs changed. Because 0x48001 lies inside 0x6c40b, the
				// follow and mute visibility writes are skipped as well.
				isSelf = false;
				tvActionMuteVisibility = 0;
				notSelf = false;
				tvActionFollowVisibility = 0;
				isSelfData = null;
				isSelfValue = null;
			}
			// Mask shape used by every branch here: 0x48004 = 0x40000 (invalidate all) | 0x8000
			// (mUserInfoViewModel) | 0x4 (slot 2, isMicOn). Only a change to the model, the slot or
			// a full invalidate re-runs it.
			long micDirty = dirtyFlags & 0x48004L;
			if (micDirty != 0L) {
				LiveData micData;
				if (model != null) {
					micData = model.isAllowedSpeak();
				} else {
					micData = null;
				}
				updateLiveDataRegistration(2, micData);
				boolean micOn = ViewDataBinding.safeUnbox(micData != null ? (Boolean) micData.getValue() : null);
				if (micDirty != 0L) {
					dirtyFlags |= micOn ? 1048576L : 524288L;
				}
				Context context;
				int micIconRes;
				// A true value picks room_ic_bimai and false picks room_ic_kaimai. The drawable is
				// resolved with the ivAdminBadge context, so it follows that view's theme.
				if (micOn) {
					context = ivAdminBadge.getContext();
					micIconRes = R.drawable.room_ic_bimai;
				} else {
					context = ivAdminBadge.getContext();
					micIconRes = R.drawable.room_ic_kaimai;
				}
				micDrawable = AppCompatResources.getDrawable(context, micIconRes);
			} else {
				micDrawable = null;
			}
			long actionsDirty = dirtyFlags & 0x4c452L;
			// Mask 0x4c452 reads isSelf again through slot 4. The negation, notSelfForActions,
			// records second-word bit 22 when true, and that bit alone decides whether the
			// viewer's role is unboxed for the outranks test.
			if (actionsDirty != 0L) {
				LiveData selfData;
				if (model != null) {
					selfData = model.isSelf();
				} else {
					selfData = null;
				}
				updateLiveDataRegistration(4, selfData);
				notSelfForActions = !ViewDataBinding.safeUnbox(selfData != null ? (Boolean) selfData.getValue() : null);
				if (actionsDirty != 0L) {
					if (notSelfForActions) {
						dirtyFlags2 |= 0x400000L;
					} else {
						dirtyFlags2 |= 0x200000L;
					}
				}
			} else {
				notSelfForActions = false;
			}
			long memberTopDirty = dirtyFlags & 0x48020L;
			// The member-top views are visible only while getMemberTop holds a non-null MemberTop.
			// With no value, the icon URL comes from resolveImageUrl(null) and both views are set
			// to GONE.
			if (memberTopDirty != 0L) {
				LiveData memberTopData;
				if (model != null) {
					memberTopData = model.getMemberTop();
				} else {
					memberTopData = null;
				}
				updateLiveDataRegistration(5, memberTopData);
				MemberTop memberTop;
				if (memberTopData != null) {
					memberTop = (MemberTop) memberTopData.getValue();
				} else {
					memberTop = null;
				}
				int hasMemberTop = memberTop != null ? 1 : 0;
				if (memberTopDirty != 0L) {
					dirtyFlags2 |= hasMemberTop != 0 ? 1048576L : 524288L;
				}
				memberTopIconUrl = DisplayUtils.resolveImageUrl(memberTop != null ? memberTop.getIcon() : null);
				memberTopVisibility = hasMemberTop != 0 ? 0 : 8;
			} else {
				memberTopIconUrl = null;
				memberTopVisibility = 0;
			}
			long voiceOwnerDirty = dirtyFlags & 0x48080L;
			// A true isOnline value shows room_remove_room_voice_owner in tvStatTitle, and false
			// or null shows room_set_room_voice_owner.
			if (voiceOwnerDirty != 0L) {
				LiveData voiceOwnerData;
				if (model != null) {
					voiceOwnerData = model.isOnline();
				} else {
					voiceOwnerData = null;
				}
				updateLiveDataRegistration(7, voiceOwnerData);
				boolean voiceOwner = ViewDataBinding.safeUnbox(voiceOwnerData != null ? (Boolean) voiceOwnerData.getValue() : null);
				if (voiceOwnerDirty != 0L) {
					dirtyFlags2 |= voiceOwner ? 4096L : 2048L;
				}
				Resources resources;
				int voiceOwnerRes;
				if (voiceOwner) {
					resources = tvStatTitle.getResources();
					voiceOwnerRes = R.string.room_remove_room_voice_owner;
				} else {
					resources = tvStatTitle.getResources();
					voiceOwnerRes = R.string.room_set_room_voice_owner;
				}
				voiceOwnerText = resources.getString(voiceOwnerRes);
			} else {
				voiceOwnerText = null;
			}
			long userInfoDirty = dirtyFlags & 0x48100L;
			// Each nested part is null-checked, so a missing UserInfo, or a missing part of it,
			// leaves its strings null and its counts 0. The counts are still formatted, so the
			// views show whatever formatCount(0) returns.
			if (userInfoDirty != 0L) {
				LiveData userInfoData;
				if (model != null) {
					userInfoData = model.getUserInfo();
				} else {
					userInfoData = null;
				}
				updateLiveDataRegistration(8, userInfoData);
				UserInfo userInfo;
				if (userInfoData != null) {
					userInfo = (UserInfo) userInfoData.getValue();
				} else {
					userInfo = null;
				}
				UserDressInfo userDressInfo;
				UserLocalInfo userLocalInfo;
				UserRelationInfo userRelationInfo;
				UserBaseInfo userBaseInfo;
				if (userInfo != null) {
					userDressInfo = userInfo.getUserDressInfo();
					userLocalInfo = userInfo.getUserLocalInfo();
					userRelationInfo = userInfo.getUserRelationInfo();
					userBaseInfo = userInfo.getUserBaseInfo();
				} else {
					userBaseInfo = null;
					userDressInfo = null;
					userLocalInfo = null;
					userRelationInfo = null;
				}
				if (userDressInfo != null) {
					beautifulAccountId = userDressInfo.getBeautifulAccountId();
				} else {
					beautifulAccountId = null;
				}
				int fansNum;
				int followNum;
				if (userLocalInfo != null) {
					fansNum = userLocalInfo.getFansNum();
					followNum = userLocalInfo.getFollowNum();
				} else {
					followNum = 0;
					fansNum = 0;
				}
				Integer followType = userRelationInfo != null ? userRelationInfo.getFollowType() : null;
				Integer gender;
				Integer userNobilityLevel;
				Long userNo;
				if (userBaseInfo != null) {
					level = userBaseInfo.getLevel();
					iconFrameId = userBaseInfo.getIconFrameId();
					icon = userBaseInfo.getIcon();
					gender = userBaseInfo.getGender();
					userNobilityLevel = userBaseInfo.getNobilityLevel();
					anchorLevel = userBaseInfo.getAnchorLevel();
					userNo = userBaseInfo.getUserNo();
				} else {
					userNo = null;
					level = null;
					iconFrameId = null;
					icon = null;
					gender = null;
					userNobilityLevel = null;
					anchorLevel = null;
				}
				// userNoVisibility follows TextFormatter.isEmpty and beautifulIdVisibility follows
				// isNotEmpty. An account id without content therefore shows the public number in
				// tvStatGift and hides infoLayout.
				boolean beautifulIdEmpty = TextFormatter.isEmpty(beautifulAccountId);
				boolean hasBeautifulId = TextFormatter.isNotEmpty(beautifulAccountId);
				fansCountText = TextFormatter.formatCount(fansNum);
				followCountText = TextFormatter.formatCount(followNum);
				int followTypeValue = ViewDataBinding.safeUnbox(followType);
				int genderValue = ViewDataBinding.safeUnbox(gender);
				nobilityIconUrl = DisplayUtils.getPubMsgIcon(userNobilityLevel);
				int userNobilityValue = ViewDataBinding.safeUnbox(userNobilityLevel);
				long userNoValue = ViewDataBinding.safeUnbox(userNo);
				if (userInfoDirty != 0L) {
					dirtyFlags2 |= beautifulIdEmpty ? 17179869184L : 8589934592L;
				}
				if (userInfoDirty != 0L) {
					dirtyFlags |= hasBeautifulId ? 1152921504606846976L : 576460752303423488L;
				}
				if (beautifulIdEmpty) {
					userNoVisibility = 0;
				} else {
					userNoVisibility = 8;
				}
				if (hasBeautifulId) {
					beautifulIdVisibility = 0;
				} else {
					beautifulIdVisibility = 8;
				}
				int notFollowing;
				// A followType of 0, including null unboxed to 0, counts as not following. The
				// follow text then gets public_pink_text, and any other type gets public_text66.
				if (followTypeValue == 0) {
					notFollowing = 1;
				} else {
					notFollowing = 0;
				}
				followText = TextFormatter.getFollowText(followTypeValue);
				int isGirl;
				// A gender of 1 picks public_icon_girl for the background of viewDivider. Any
				// other value, null included, picks public_icon_boy.
				if (genderValue == 1) {
					isGirl = 1;
				} else {
					isGirl = 0;
				}
				int hasNobility;
				// The nobility icon is visible only for a level above 0. Its URL is still computed
				// from the boxed level when the icon is hidden.
				if (userNobilityValue > 0) {
					hasNobility = 1;
				} else {
					hasNobility = 0;
				}
				userNoText = TextFormatter.formatPublicId(userNoValue);
				if ((dirtyFlags & 0x48100L) != 0L) {
					dirtyFlags |= notFollowing != 0 ? 288230376151711744L : 144115188075855872L;
				}
				if ((dirtyFlags & 0x48100L) != 0L) {
					if (isGirl != 0) {
						dirtyFlags |= 0x400000L;
					} else {
						dirtyFlags |= 0x200000L;
					}
				}
				if ((dirtyFlags & 0x48100L) != 0L) {
					dirtyFlags2 |= hasNobility != 0 ? 4L : 2L;
				}
				followTextColor = ViewDataBinding.getColorFromResource(tvActionMute,
						notFollowing != 0 ? R.color.public_pink_text : R.color.public_text66);
				genderDrawable = AppCompatResources.getDrawable(viewDivider.getContext(),
						isGirl != 0 ? R.drawable.public_icon_girl : R.drawable.public_icon_boy);
				nobilityIconVisibility = hasNobility != 0 ? 0 : 8;
			} else {
				genderDrawable = null;
				nobilityIconVisibility = 0;
				userNoVisibility = 0;
				beautifulIdVisibility = 0;
				beautifulAccountId = null;
				followCountText = null;
				followText = null;
				fansCountText = null;
				level = null;
				iconFrameId = null;
				icon = null;
				nobilityIconUrl = null;
				userNoText = null;
				anchorLevel = null;
				followTextColor = 0;
			}
			long guardDirty = dirtyFlags & 0x48200L;
			// Same pattern as the member-top block, but over getMemberTopRank, and it drives
			// ivGuardBadge and guardTextView.
			if (guardDirty != 0L) {
				LiveData guardData;
				if (model != null) {
					guardData = model.getMemberTopRank();
				} else {
					guardData = null;
				}
				updateLiveDataRegistration(9, guardData);
				MemberTop guardMemberTop;
				if (guardData != null) {
					guardMemberTop = (MemberTop) guardData.getValue();
				} else {
					guardMemberTop = null;
				}
				int hasGuard = guardMemberTop != null ? 1 : 0;
				if (guardDirty != 0L) {
					dirtyFlags2 |= hasGuard != 0 ? 256L : 128L;
				}
				guardIconUrl = DisplayUtils.resolveImageUrl(guardMemberTop != null ? guardMemberTop.getIcon() : null);
				guardVisibility = hasGuard != 0 ? 0 : 8;
			} else {
				guardIconUrl = null;
				guardVisibility = 0;
			}
			long roleDirty = dirtyFlags & 0x48400L;
			// A role of 0, or null unboxed to 0, shows im_set_manager; any other role shows
			// im_release_manager. roleData and roleValue are declared at method scope because
			// later steps fall back to them when the model is null.
			if (roleDirty != 0L) {
				if (model != null) {
					roleData = model.getUserRole();
				} else {
					roleData = null;
				}
				updateLiveDataRegistration(10, roleData);
				if (roleData != null) {
					roleValue = (Integer) roleData.getValue();
				} else {
					roleValue = null;
				}
				role = ViewDataBinding.safeUnbox(roleValue);
				int noRole;
				if (role == 0) {
					noRole = 1;
				} else {
					noRole = 0;
				}
				if (roleDirty != 0L) {
					dirtyFlags |= noRole != 0 ? 281474976710656L : 140737488355328L;
				}
				Resources resources;
				int managerRes;
				if (noRole != 0) {
					resources = tvActionSetAdmin.getResources();
					managerRes = R.string.im_set_manager;
				} else {
					resources = tvActionSetAdmin.getResources();
					managerRes = R.string.im_release_manager;
				}
				managerText = resources.getString(managerRes);
			} else {
				roleData = null;
				roleValue = null;
				managerText = null;
				role = 0;
			}
			long muteDirty = dirtyFlags & 0x48800L;
			// A gagged target shows room_let_it_can_say in tvActionGift. Otherwise, null included,
			// it shows room_can_not_say.
			if (muteDirty != 0L) {
				LiveData mutedData;
				if (model != null) {
					mutedData = model.isGagged();
				} else {
					mutedData = null;
				}
				updateLiveDataRegistration(11, mutedData);
				boolean muted = ViewDataBinding.safeUnbox(mutedData != null ? (Boolean) mutedData.getValue() : null);
				if (muteDirty != 0L) {
					if (muted) {
						dirtyFlags |= 0x1000000L;
					} else {
						dirtyFlags |= 0x800000L;
					}
				}
				Resources resources;
				int muteRes;
				if (muted) {
					resources = tvActionGift.getResources();
					muteRes = R.string.room_let_it_can_say;
				} else {
					resources = tvActionGift.getResources();
					muteRes = R.string.room_can_not_say;
				}
				muteText = resources.getString(muteRes);
			} else {
				muteText = null;
			}
			long levelIconDirty = dirtyFlags & 0x4a000L;
			// fansIconView is visible only for a getMuteType value above 0. The drawable comes
			// from DisplayUtils.getGuardAvatarIcon, which receives the boxed value even when it is
			// null.
			if (levelIconDirty != 0L) {
				LiveData badgeLevelData;
				if (model != null) {
					badgeLevelData = model.getMuteType();
				} else {
					badgeLevelData = null;
				}
				updateLiveDataRegistration(13, badgeLevelData);
				Integer badgeLevel;
				if (badgeLevelData != null) {
					badgeLevel = (Integer) badgeLevelData.getValue();
				} else {
					badgeLevel = null;
				}
				int badgeLevelValue = ViewDataBinding.safeUnbox(badgeLevel);
				levelIconRes = DisplayUtils.getGuardAvatarIcon(badgeLevel);
				int hasBadge = badgeLevelValue > 0 ? 1 : 0;
				if (levelIconDirty != 0L) {
					dirtyFlags2 |= hasBadge != 0 ? 17592186044416L : 8796093022208L;
				}
				levelIconVisibility = hasBadge != 0 ? 0 : 8;
			} else {
				levelIconVisibility = 0;
				levelIconRes = 0;
			}
		} else {
			// None of the model or mUserLevel inputs changed, so every derived value takes its
			// default.
			guardIconUrl = null;
			memberTopIconUrl = null;
			icon = null;
			memberTopVisibility = 0;
			guardVisibility = 0;
			iconFrameId = null;
			micDrawable = null;
			muteText = null;
			voiceOwnerText = null;
			isSelfData = null;
			isSelfValue = null;
			levelIconRes = 0;
			userNoVisibility = 0;
			notSelfForActions = false;
			genderDrawable = null;
			nobilityIconVisibility = 0;
			beautifulIdVisibility = 0;
			isSelf = false;
			notSelf = false;
			role = 0;
			roleData = null;
			roleValue = null;
			beautifulAccountId = null;
			nobilityIconUrl = null;
			tvActionMuteVisibility = 0;
			tvActionFollowVisibility = 0;
			followCountText = null;
			followText = null;
			fansCountText = null;
			level = null;
			userNoText = null;
			anchorLevel = null;
			followTextColor = 0;
			managerText = null;
			levelIconVisibility = 0;
		}
		// 0x59401 covers invalidate, mBaseRoomViewModel, the model, slot 12, role (slot 10) and
		// isSelf (slot 0), so the room state is re-read whenever anything the close button depends
		// on changes. The value from getRoomReady is negated into roomNotClosed, and a true result
		// is marked with 2^52.
		long roomClosedDirty = dirtyFlags & 0x59401L;
		boolean roomNotClosed;
		if (roomClosedDirty != 0L) {
			LiveData roomClosedData;
			if (mBaseRoomViewModel != null) {
				roomClosedData = mBaseRoomViewModel.getRoomReady();
			} else {
				roomClosedData = null;
			}
			updateLiveDataRegistration(12, roomClosedData);
			// A null mBaseRoomViewModel or null value unboxes to false, so the room is treated as
			// not closed.
			roomNotClosed = !ViewDataBinding.safeUnbox(roomClosedData != null ? (Boolean) roomClosedData.getValue() : null);
			if (roomClosedDirty != 0L) {
				dirtyFlags |= roomNotClosed ? 4503599627370496L : 2251799813685248L;
			}
		} else {
			roomNotClosed = false;
		}
		// Second-word bit 22 means another user is targeted in the outranks chain. Only then is
		// mNobilityLevel unboxed here.
		long myRoleDirty = dirtyFlags2 & 0x400000L;
		int nobilityLevelValue;
		if (myRoleDirty != 0L) {
			nobilityLevelValue = ViewDataBinding.safeUnbox(mNobilityLevel);
		} else {
			nobilityLevelValue = 0;
		}
		// 2^52 is the room-not-closed marker. A change to the room model alone skips the first
		// section, which leaves isSelf and notSelf false. Re-reading isSelf here stops the
		// close-button candidate from being false for that whole pass; with a null model, the
		// earlier LiveData and value are reused.
		long selfRecheckDirty = dirtyFlags & 0x10000000000000L;
		int outranks;
		if (selfRecheckDirty != 0L || myRoleDirty != 0L) {
			if (selfRecheckDirty != 0L) {
				LiveData selfData = model != null ? model.isSelf() : isSelfData;
				updateLiveDataRegistration(0, selfData);
				isSelf = ViewDataBinding.safeUnbox(selfData != null ? (Boolean) selfData.getValue() : isSelfValue);
				if ((dirtyFlags & 0x48001L) != 0L) {
					dirtyFlags |= isSelf ? 70368744177664L : 35184372088832L;
				}
				if ((dirtyFlags & 0x6c003L) != 0L) {
					dirtyFlags |= isSelf ? 72057594037927936L : 36028797018963968L;
				}
				notSelf = !isSelf;
				if ((dirtyFlags & 0x4c40bL) != 0L) {
					if (notSelf) {
						dirtyFlags |= 0x40000000000L;
					} else {
						dirtyFlags |= 0x20000000000L;
					}
				}
				if ((dirtyFlags & 0x48001L) != 0L) {
					dirtyFlags |= notSelf ? 1125899906842624L : 562949953421312L;
				}
				if ((dirtyFlags & 0x4c001L) != 0L) {
					if (notSelf) {
						dirtyFlags2 |= 1L;
					} else {
						dirtyFlags |= 0x8000000000000000L;
					}
				}
				if ((dirtyFlags & 0x4c403L) != 0L) {
					dirtyFlags2 |= notSelf ? 16L : 8L;
				}
				if ((dirtyFlags & 0x6c40bL) != 0L) {
					dirtyFlags2 |= notSelf ? 64L : 32L;
				}
				if ((dirtyFlags & 0x48401L) != 0L) {
					if (notSelf) {
						dirtyFlags2 |= 0x4000000000L;
					} else {
						dirtyFlags2 |= 0x2000000000L;
					}
				}
			}
			// The role is read again because the role section above runs only when 0x48400 is
			// dirty, while the outranks test needs it whenever the target is another user.
			if ((dirtyFlags2 & 0x400000L) != 0L) {
				if (model != null) {
					roleData = model.getUserRole();
				}
				updateLiveDataRegistration(10, roleData);
				if (roleData != null) {
					roleValue = (Integer) roleData.getValue();
				}
				role = ViewDataBinding.safeUnbox(roleValue);
				// The mNobilityLevel variable is compared as a role number. Example: mNobilityLevel
				// 3 against role 2 gives outranks 1. A null mNobilityLevel unboxes to 0 and
				// outranks nothing.
				outranks = nobilityLevelValue > role ? 1 : 0;
			} else {
				outranks = 0;
			}
		} else {
			outranks = 0;
		}
		// Records 2^40 when the close button is a candidate. Further down, 2^40 serves as
		// targetAnchorDirty.
		long closeDirty = dirtyFlags & 0x59401L;
		boolean closeCandidate;
		if (closeDirty != 0L) {
			// A null mBaseRoomViewModel counts as an open room. Only then does the target being
			// another user make the close button a candidate.
			if (roomNotClosed) {
				closeCandidate = notSelf;
			} else {
				closeCandidate = false;
			}
			if (closeDirty != 0L) {
				if (closeCandidate) {
					dirtyFlags |= 0x10000000000L;
				} else {
					dirtyFlags |= 0x8000000000L;
				}
			}
		} else {
			closeCandidate = false;
		}
		// outranks survives only while notSelfForActions holds. Second-word bit 10 then records
		// true, and that bit alone makes isBlocked get read.
		long outranksDirty = dirtyFlags & 0x4c452L;
		if (outranksDirty != 0L) {
			if (!notSelfForActions) {
				outranks = 0;
			}
			if (outranksDirty != 0L) {
				dirtyFlags2 |= outranks != 0 ? 1024L : 512L;
			}
		} else {
			outranks = 0;
		}
		// The viewer's role is unboxed again under any notSelf marker (2^42 in the first word, or
		// bit 0 or 4 in the second). The earlier unbox ran only on the outranks marker.
		long myRoleAnchorDirty = dirtyFlags & 0x40000000000L;
		if (myRoleAnchorDirty != 0L || (dirtyFlags2 & 0x11L) != 0L) {
			nobilityLevelValue = ViewDataBinding.safeUnbox(mNobilityLevel);
		}
		long targetAnchorDirty = dirtyFlags & 0x10000000000L;
		boolean operationNotHidden;
		int isRoleTwo;
		// Role and blocked state are read only when a step below needs them: a close candidate
		// (2^40), outranks (second-word bit 10), or another user under mask 0x48401 (second-word
		// bit 38).
		if (targetAnchorDirty == 0L && (dirtyFlags2 & 0x4000000400L) == 0L) {
			isRoleTwo = 0;
			operationNotHidden = false;
		} else {
			// isBlocked (slot 6) is read only when the viewer outranks the target. Otherwise
			// operationNotHidden stays false and the follow layout stays hidden.
			if ((dirtyFlags2 & 0x400L) != 0L) {
				LiveData hiddenData;
				if (model != null) {
					hiddenData = model.isBlocked();
				} else {
					hiddenData = null;
				}
				updateLiveDataRegistration(6, hiddenData);
				operationNotHidden = !ViewDataBinding.safeUnbox(hiddenData != null ? (Boolean) hiddenData.getValue() : null);
			} else {
				operationNotHidden = false;
			}
			if (targetAnchorDirty == 0L && (dirtyFlags2 & 0x4000000000L) == 0L) {
				isRoleTwo = 0;
			} else {
				if (model != null) {
					roleData = model.getUserRole();
				}
				updateLiveDataRegistration(10, roleData);
				if (roleData != null) {
					roleValue = (Integer) roleData.getValue();
				}
				role = ViewDataBinding.safeUnbox(roleValue);
				// isRoleTwo is set here only for another user under mask 0x48401, and it feeds the
				// stat badge.
				if ((dirtyFlags2 & 0x4000000000L) != 0L) {
					if (role == 2) {
						isRoleTwo = 1;
					} else {
						isRoleTwo = 0;
					}
					if ((dirtyFlags & 0x1000000000L) != 0L) {
						if (isRoleTwo != 0) {
							dirtyFlags2 |= 0x10000000000L;
						} else {
							dirtyFlags2 |= 0x8000000000L;
						}
					}
				} else {
					isRoleTwo = 0;
				}
			}
		}
		int isMyRoleAnchor;
		int isTargetAnchor;
		int myRoleNotAnchor;
		// The ANCHOR comparisons run when the target is another user or a close candidate.
		// Example: mNobilityLevel equal to RoomRole.ANCHOR's value gives isMyRoleAnchor 1 and
		// myRoleNotAnchor 0. With the candidate set, a target role equal to that value gives
		// isTargetAnchor 1.
		if ((dirtyFlags & 0x50000000000L) == 0L && (dirtyFlags2 & 0x11L) == 0L) {
			isMyRoleAnchor = 0;
			isTargetAnchor = 0;
			myRoleNotAnchor = 0;
		} else {
			int anchorValue = RoomRole.ANCHOR.getValue();
			if ((dirtyFlags2 & 0x10L) != 0L && nobilityLevelValue != anchorValue) {
				myRoleNotAnchor = 1;
			} else {
				myRoleNotAnchor = 0;
			}
			if (targetAnchorDirty != 0L && role == anchorValue) {
				isTargetAnchor = 1;
			} else {
				isTargetAnchor = 0;
			}
			if (myRoleAnchorDirty == 0L && (dirtyFlags2 & 1L) == 0L) {
				isMyRoleAnchor = 0;
			} else {
				if (nobilityLevelValue == anchorValue) {
					isMyRoleAnchor = 1;
				} else {
					isMyRoleAnchor = 0;
				}
				if (myRoleAnchorDirty != 0L || (dirtyFlags2 & 0x1000000L) != 0L) {
					// Records 2^62 for an anchor viewer and 2^61 otherwise; the ADMIN test further
					// down reads 2^61.
					dirtyFlags |= isMyRoleAnchor != 0 ? 4611686018427387904L : 2305843009213693952L;
				}
			}
		}
		int isVoiceRoom;
		// The mUserLevel variable is compared with RoomType.VOICE, so it carries a room type here.
		// A null mUserLevel unboxes to 0.
		if ((dirtyFlags & 0x100000000000000L) != 0L || (dirtyFlags2 & 0x40L) != 0L) {
			// The test runs on the isSelf marker 2^56 or on second-word bit 6 (not self), so it
			// runs whenever mask 0x6c003 or 0x6c40b is dirty.
			int voiceValue = RoomType.VOICE.getValue();
			if (ViewDataBinding.safeUnbox(mUserLevel) == voiceValue) {
				isVoiceRoom = 1;
			} else {
				isVoiceRoom = 0;
			}
		} else {
			isVoiceRoom = 0;
		}
		long closeButtonDirty = dirtyFlags & 0x59401L;
		int closeButtonVisibility;
		// Example: the room is not closed, the target is another user whose role equals ANCHOR,
		// and isGameReview is false. closeCandidate is then true, isTargetAnchor and
		// closeButtonShown are 1, and the visibility is 0. Failing any one of these gives 8.
		if (closeButtonDirty != 0L) {
			if (!closeCandidate) {
				isTargetAnchor = 0;
			}
			if (closeButtonDirty != 0L) {
				dirtyFlags2 |= isTargetAnchor != 0 ? 4294967296L : 2147483648L;
			}
			int closeButtonShown;
			// UserPrefs.isGameReview() is read directly, not observed. A change there shows only
			// after some observed value triggers a rebind.
			if (isTargetAnchor != 0 && !UserPrefs.isGameReview()) {
				closeButtonShown = 1;
			} else {
				closeButtonShown = 0;
			}
			if (closeButtonDirty != 0L) {
				dirtyFlags |= closeButtonShown != 0 ? 1073741824L : 536870912L;
			}
			if (closeButtonShown == 0) {
				closeButtonVisibility = 8;
			} else {
				closeButtonVisibility = 0;
			}
		} else {
			closeButtonVisibility = 0;
		}
		long selfVoiceDirty = dirtyFlags & 0x6c003L;
		int selfInVoiceRoom;
		// Marks the current user in a voice room with second-word bit 48, which later triggers a
		// fresh comparison of the viewer's role with ANCHOR.
		if (selfVoiceDirty != 0L) {
			if (isSelf) {
				selfInVoiceRoom = isVoiceRoom;
			} else {
				selfInVoiceRoom = 0;
			}
			if (selfVoiceDirty != 0L) {
				dirtyFlags2 |= selfInVoiceRoom != 0 ? 281474976710656L : 140737488355328L;
			}
		} else {
			selfInVoiceRoom = 0;
		}
		long setAdminDirty = dirtyFlags & 0x4c001L;
		int tvActionSetAdminVisibility;
		if (setAdminDirty != 0L) {
			int showSetAdmin;
			// Set-admin shows only for another user, and only when the mNobilityLevel variable
			// equals RoomRole.ANCHOR.
			if (notSelf) {
				showSetAdmin = isMyRoleAnchor;
			} else {
				showSetAdmin = 0;
			}
			if (setAdminDirty != 0L) {
				dirtyFlags |= showSetAdmin != 0 ? 268435456L : 134217728L;
			}
			if (showSetAdmin == 0) {
				tvActionSetAdminVisibility = 8;
			} else {
				tvActionSetAdminVisibility = 0;
			}
		} else {
			tvActionSetAdminVisibility = 0;
		}
		long chatDirty = dirtyFlags & 0x4c403L;
		int canChat;
		if (chatDirty != 0L) {
			// Chat needs the target to be another user and the mNobilityLevel variable to differ
			// from RoomRole.ANCHOR. It then shows if the target's role is 2 or the target is on a
			// seat.
			if (notSelf) {
				canChat = myRoleNotAnchor;
			} else {
				canChat = 0;
			}
			// 2^36 marks a chat candidate. It drives the role read and the isRoleTwo test further
			// down.
			if (chatDirty != 0L) {
				if (canChat != 0) {
					dirtyFlags |= 0x1000000000L;
				} else {
					dirtyFlags |= 0x800000000L;
				}
			}
		} else {
			canChat = 0;
		}
		long voiceRoomDirty = dirtyFlags & 0x6c40bL;
		// isVoiceRoom is kept only for another user. Second-word bit 24 then records true and
		// enables the manager and permission steps.
		if (voiceRoomDirty != 0L) {
			if (!notSelf) {
				isVoiceRoom = 0;
			}
			if (voiceRoomDirty != 0L) {
				if (isVoiceRoom != 0) {
					dirtyFlags2 |= 0x1000000L;
				} else {
					dirtyFlags2 |= 0x800000L;
				}
			}
		} else {
			isVoiceRoom = 0;
		}
		long operationDirty = dirtyFlags & 0x4c452L;
		// operationNotHidden survives only with outranks. Second-word bit 28 then triggers the
		// seat read that the follow layout needs.
		if (operationDirty != 0L) {
			if (outranks == 0) {
				operationNotHidden = false;
			}
			if (operationDirty != 0L) {
				dirtyFlags2 |= operationNotHidden ? 268435456L : 134217728L;
			}
		} else {
			operationNotHidden = false;
		}
		long statBadgeDirty = dirtyFlags & 0x48401L;
		int tvStatBadgeVisibility;
		// The stat badge is shown only for another user whose role is 2, as read in the anchor
		// section above.
		if (statBadgeDirty != 0L) {
			int showStatBadge;
			if (notSelf) {
				showStatBadge = isRoleTwo;
			} else {
				showStatBadge = 0;
			}
			if (statBadgeDirty != 0L) {
				dirtyFlags |= showStatBadge != 0 ? 4294967296L : 2147483648L;
			}
			tvStatBadgeVisibility = showStatBadge != 0 ? 0 : 8;
		} else {
			tvStatBadgeVisibility = 0;
		}
		// Second-word bits 48 (self in a voice room) and 24 (another user in a voice room) are set
		// after the first anchor comparison ran, so mNobilityLevel is compared with ANCHOR again
		// here. Example: the current user in a voice room with mNobilityLevel not ANCHOR gives
		// myRoleNotAnchor 1.
		if ((dirtyFlags2 & 0x1000001000000L) != 0L) {
			int anchorValue = RoomRole.ANCHOR.getValue();
			nobilityLevelValue = ViewDataBinding.safeUnbox(mNobilityLevel);
			if ((dirtyFlags2 & 0x1000000000000L) != 0L) {
				myRoleNotAnchor = nobilityLevelValue != anchorValue ? 1 : 0;
			}
			long voiceManageFlag = dirtyFlags2 & 0x1000000L;
			if (voiceManageFlag != 0L) {
				if (nobilityLevelValue == anchorValue) {
					isMyRoleAnchor = 1;
				} else {
					isMyRoleAnchor = 0;
				}
				if ((dirtyFlags & 0x40000000000L) != 0L || voiceManageFlag != 0L) {
					dirtyFlags |= isMyRoleAnchor != 0 ? 4611686018427387904L : 2305843009213693952L;
				}
			}
		}
		long roleTwoDirty = dirtyFlags & 0x1000000000L;
		boolean notOnSeat;
		Boolean isOnSeatValue;
		boolean isOnSeat;
		LiveData isOnSeatData;
		// Runs on the chat marker 2^36 or on second-word bit 28. The seat state (slot 1) is read
		// only for bit 28, and the role only for 2^36, which gives isRoleTwo and second-word
		// markers 2^40 or 2^39.
		if (roleTwoDirty == 0L && (dirtyFlags2 & 0x10000000L) == 0L) {
			isOnSeat = false;
			notOnSeat = false;
			isOnSeatData = null;
			isOnSeatValue = null;
		} else {
			if ((dirtyFlags2 & 0x10000000L) != 0L) {
				if (model != null) {
					isOnSeatData = model.isVoiceOwner();
				} else {
					isOnSeatData = null;
				}
				updateLiveDataRegistration(1, isOnSeatData);
				if (isOnSeatData != null) {
					isOnSeatValue = (Boolean) isOnSeatData.getValue();
				} else {
					isOnSeatValue = null;
				}
				isOnSeat = ViewDataBinding.safeUnbox(isOnSeatValue);
				notOnSeat = !isOnSeat;
			} else {
				isOnSeatData = null;
				isOnSeatValue = null;
				isOnSeat = false;
				notOnSeat = false;
			}
			if (roleTwoDirty != 0L) {
				if (model != null) {
					roleData = model.getUserRole();
				}
				updateLiveDataRegistration(10, roleData);
				if (roleData != null) {
					roleValue = (Integer) roleData.getValue();
				}
				role = ViewDataBinding.safeUnbox(roleValue);
				if (role == 2) {
					isRoleTwo = 1;
				} else {
					isRoleTwo = 0;
				}
				if (roleTwoDirty != 0L) {
					if (isRoleTwo != 0) {
						dirtyFlags2 |= 0x10000000000L;
					} else {
						dirtyFlags2 |= 0x8000000000L;
					}
				}
			}
		}
		long followLayoutDirty = dirtyFlags & 0x4c452L;
		int followLayoutVisibility;
		// The follow layout shows only for another user whom the mNobilityLevel variable outranks,
		// when operations are not hidden and the target is not on a seat.
		if (followLayoutDirty != 0L) {
			boolean showFollowLayout;
			if (operationNotHidden) {
				showFollowLayout = notOnSeat;
			} else {
				showFollowLayout = false;
			}
			if (followLayoutDirty != 0L) {
				dirtyFlags2 |= showFollowLayout ? 70368744177664L : 35184372088832L;
			}
			if (!showFollowLayout) {
				followLayoutVisibility = 8;
			} else {
				followLayoutVisibility = 0;
			}
		} else {
			followLayoutVisibility = 0;
		}
		long selfVoiceAnchorDirty = dirtyFlags & 0x6c003L;
		// myRoleNotAnchor survives only for the current user in a voice room. Second-word bit 18
		// then asks for the seat read below.
		if (selfVoiceAnchorDirty != 0L) {
			if (selfInVoiceRoom == 0) {
				myRoleNotAnchor = 0;
			}
			if (selfVoiceAnchorDirty != 0L) {
				dirtyFlags2 |= myRoleNotAnchor != 0 ? 262144L : 131072L;
			}
		} else {
			myRoleNotAnchor = 0;
		}
		int showChat;
		// The seat state is read when a chat target's role is not 2 (second-word bit 39) or when
		// the stat-level check needs it (bit 18). Only bit 39 sets showChat from it.
		if ((dirtyFlags2 & 0x8000040000L) != 0L) {
			if (model != null) {
				isOnSeatData = model.isVoiceOwner();
			}
			updateLiveDataRegistration(1, isOnSeatData);
			if (isOnSeatData != null) {
				isOnSeatValue = (Boolean) isOnSeatData.getValue();
			}
			isOnSeat = ViewDataBinding.safeUnbox(isOnSeatValue);
			if ((dirtyFlags2 & 0x8000000000L) != 0L) {
				if (isOnSeat) {
					showChat = 1;
				} else {
					showChat = 0;
				}
			} else {
				showChat = 0;
			}
		} else {
			showChat = 0;
		}
		// The mNobilityLevel variable equal to RoomRole.ADMIN makes the viewer a manager. It is
		// tested only on the "not anchor" marker, and anchors are added just below.
		int isManager;
		if ((dirtyFlags & 0x2000000000000000L) != 0L && nobilityLevelValue == RoomRole.ADMIN.getValue()) {
			isManager = 1;
		} else {
			isManager = 0;
		}
		long managerDirty = dirtyFlags & 0x40000000000L;
		// isManager counts only for another user or a voice room, and anchors are added as
		// managers here. 2^34 marks a manager and 2^33 a non-manager; 2^33 is the only case in
		// which model.isOperating() is read.
		if (managerDirty == 0L && (dirtyFlags2 & 0x1000000L) == 0L) {
			isManager = 0;
		} else {
			if (isMyRoleAnchor != 0) {
				isManager = 1;
			}
			if (managerDirty != 0L || (dirtyFlags2 & 0x1000000L) != 0L) {
				dirtyFlags |= isManager != 0 ? 17179869184L : 8589934592L;
			}
		}
		// The stat-level view shows only for the current user in a voice room whose mNobilityLevel
		// variable is not RoomRole.ANCHOR, and only while on a seat.
		long statLevelDirty = dirtyFlags & 0x6c003L;
		int tvStatLevelVisibility;
		if (statLevelDirty != 0L) {
			boolean showStatLevel;
			if (myRoleNotAnchor != 0) {
				showStatLevel = isOnSeat;
			} else {
				showStatLevel = false;
			}
			if (statLevelDirty != 0L) {
				if (showStatLevel) {
					dirtyFlags2 |= 0x1000000000L;
				} else {
					dirtyFlags2 |= 0x800000000L;
				}
			}
			if (!showStatLevel) {
				tvStatLevelVisibility = 8;
			} else {
				tvStatLevelVisibility = 0;
			}
		} else {
			tvStatLevelVisibility = 0;
		}
		// Example: the target is another user, the viewer is not ANCHOR and the target's role is
		// 2. canChat is 1 and isRoleTwo is 1, so showChat becomes 1 here. With role 0, showChat
		// keeps the seat value read above.
		if ((dirtyFlags & 0x1000000000L) != 0L) {
			if (isRoleTwo != 0) {
				showChat = 1;
			}
		} else {
			showChat = 0;
		}
		long chatVisibilityDirty = dirtyFlags & 0x4c403L;
		int tvActionChatVisibility;
		if (chatVisibilityDirty != 0L) {
			// A canChat of 0 hides tvActionChat whatever showChat held.
			if (canChat == 0) {
				showChat = 0;
			}
			if (chatVisibilityDirty != 0L) {
				dirtyFlags2 |= showChat != 0 ? 1073741824L : 536870912L;
			}
			if (showChat == 0) {
				tvActionChatVisibility = 8;
			} else {
				tvActionChatVisibility = 0;
			}
		} else {
			tvActionChatVisibility = 0;
		}
		boolean hasPermission;
		// 2^33 marks a viewer who is not a manager. Only then is slot 3, isOperating, read for
		// permission.
		if ((0x200000000L & dirtyFlags) != 0L) {
			LiveData permissionData;
			if (model != null) {
				permissionData = model.isOperating();
			} else {
				permissionData = null;
			}
			updateLiveDataRegistration(3, permissionData);
			hasPermission = ViewDataBinding.safeUnbox(permissionData != null ? (Boolean) permissionData.getValue() : null);
		} else {
			hasPermission = false;
		}
		long permissionDirty = dirtyFlags & 0x40000000000L;
		if (permissionDirty == 0L && (dirtyFlags2 & 0x1000000L) == 0L) {
			hasPermission = false;
		} else {
			// Managers (admin or anchor) always have permission. Otherwise the value from
			// model.isOperating() read above is used.
			if (isManager != 0) {
				hasPermission = true;
			}
			if (permissionDirty != 0L) {
				dirtyFlags |= hasPermission ? 67108864L : 33554432L;
			}
		}
		boolean canManageInVoice;
		// canManageInVoice needs both a voice room with another user and permission. It is marked
		// 2^44 in the first word and bit 16 in the second.
		if ((dirtyFlags & 0x6c40bL) != 0L) {
			if (isVoiceRoom != 0) {
				canManageInVoice = hasPermission;
			} else {
				canManageInVoice = false;
			}
			if ((dirtyFlags & 0x6c00bL) != 0L) {
				dirtyFlags |= canManageInVoice ? 17592186044416L : 8796093022208L;
			}
			if ((dirtyFlags & 0x6c40bL) != 0L) {
				dirtyFlags2 |= canManageInVoice ? 65536L : 32768L;
			}
		} else {
			canManageInVoice = false;
		}
		// The seat state is read again when canManageInVoice is true. The role is read when
		// permission was granted (2^26), for the not-ANCHOR test below.
		if ((dirtyFlags & 0x100004000000L) != 0L || (dirtyFlags2 & 0x10000L) != 0L) {
			if ((dirtyFlags & 0x100000000000L) != 0L || (dirtyFlags2 & 0x10000L) != 0L) {
				if (model != null) {
					isOnSeatData = model.isVoiceOwner();
				}
				updateLiveDataRegistration(1, isOnSeatData);
				if (isOnSeatData != null) {
					isOnSeatValue = (Boolean) isOnSeatData.getValue();
				}
				isOnSeat = ViewDataBinding.safeUnbox(isOnSeatValue);
				if ((dirtyFlags2 & 0x10000L) != 0L) {
					notOnSeat = !isOnSeat;
				}
			}
			if ((dirtyFlags & 0x4000000L) != 0L) {
				if (model != null) {
					roleData = model.getUserRole();
				}
				updateLiveDataRegistration(10, roleData);
				if (roleData != null) {
					roleValue = (Integer) roleData.getValue();
				}
				role = ViewDataBinding.safeUnbox(roleValue);
			}
		}
		int targetNotAnchor;
		if ((dirtyFlags & 0x4000000L) != 0L && role != RoomRole.ANCHOR.getValue()) {
			targetNotAnchor = 1;
		} else {
			targetNotAnchor = 0;
		}
		int showAdminBadge;
		// The admin badge needs another user (2^42), permission, and a target whose role is not
		// ANCHOR.
		if ((dirtyFlags & 0x40000000000L) != 0L && hasPermission) {
			showAdminBadge = targetNotAnchor;
		} else {
			showAdminBadge = 0;
		}
		long nicknameDirty = dirtyFlags & 0x6c00bL;
		int tvNicknameVisibility;
		// tvNickname is shown only when the viewer can manage in a voice room and the target is on
		// a seat.
		if (nicknameDirty != 0L) {
			boolean showNickname;
			if (canManageInVoice) {
				showNickname = isOnSeat;
			} else {
				showNickname = false;
			}
			if (nicknameDirty != 0L) {
				dirtyFlags |= showNickname ? 0x4000000000L : 0x2000000000L;
			}
			if (!showNickname) {
				tvNicknameVisibility = 8;
			} else {
				tvNicknameVisibility = 0;
			}
		} else {
			tvNicknameVisibility = 0;
		}
		long notOnSeatDirty = dirtyFlags & 0x6c40bL;
		// notOnSeat survives only with canManageInVoice. Its true marker, 2^54, makes the
		// target-not-ANCHOR test run again below.
		if (notOnSeatDirty != 0L) {
			if (!canManageInVoice) {
				notOnSeat = false;
			}
			if (notOnSeatDirty != 0L) {
				dirtyFlags |= notOnSeat ? 18014398509481984L : 9007199254740992L;
			}
		} else {
			notOnSeat = false;
		}
		long adminBadgeDirty = dirtyFlags & 0x4c40bL;
		// The admin badge is dropped for the current user. Second-word bit 42 marks it kept, and
		// that bit triggers the seat re-read below.
		if (adminBadgeDirty != 0L) {
			if (!notSelf) {
				showAdminBadge = 0;
			}
			if (adminBadgeDirty != 0L) {
				if (showAdminBadge != 0) {
					dirtyFlags2 |= 0x40000000000L;
				} else {
					dirtyFlags2 |= 0x20000000000L;
				}
			}
		} else {
			showAdminBadge = 0;
		}
		// targetNotAnchor is derived again from the latest role LiveData, because the earlier test
		// ran only under the permission marker. With a null model, it falls back to the earlier
		// LiveData or value.
		if ((dirtyFlags & 0x40000000000000L) != 0L) {
			int anchorValue = RoomRole.ANCHOR.getValue();
			LiveData latestRoleData = model != null ? model.getUserRole() : roleData;
			updateLiveDataRegistration(10, latestRoleData);
			if (ViewDataBinding.safeUnbox(latestRoleData != null ? (Integer) latestRoleData.getValue() : roleValue) != anchorValue) {
				targetNotAnchor = 1;
			} else {
				targetNotAnchor = 0;
			}
		}
		if ((dirtyFlags2 & 0x40000000000L) != 0L) {
			LiveData latestSeatData = model != null ? model.isVoiceOwner() : isOnSeatData;
			updateLiveDataRegistration(1, latestSeatData);
			isOnSeat = ViewDataBinding.safeUnbox(latestSeatData != null ? (Boolean) latestSeatData.getValue() : isOnSeatValue);
		}
		// tvLocation is visible only when the viewer can manage in a voice room, the target is off
		// seat and the target's role is not ANCHOR. Example: with notOnSeat true and
		// targetNotAnchor 1, the inner value is 1, so the visibility is 0; with notOnSeat false,
		// it is 8.
		long locationDirty = dirtyFlags & 0x6c40bL;
		int tvLocationVisibility = locationDirty != 0L && (!notOnSeat ? 0 : targetNotAnchor) == 0 ? 8 : 0;
		// The mic icon view shows only for another user whose role is not RoomRole.ANCHOR, when
		// the viewer has permission and the target is on a seat.
		int adminBadgeVisibility = adminBadgeDirty != 0L && (showAdminBadge == 0 ? true : !isOnSeat) ? 8 : 0;
		// Each write below uses the mask its value was computed under, so a pass touches only the
		// views whose inputs changed. For example, a change to isGagged alone (0x800) writes only
		// the text of tvActionGift.
		if ((dirtyFlags & 0x59401L) != 0L) {
			ivCloseButton.setVisibility(closeButtonVisibility);
		}
		if ((0x48020L & dirtyFlags) != 0L) {
			ivLevelBadge.setVisibility(memberTopVisibility);
			ViewBindingAdapters.bindImageUrl(ivLevelBadge, memberTopIconUrl, Boolean.TRUE, null);
			bonusTextView.setVisibility(memberTopVisibility);
		}
		if ((0x48004L & dirtyFlags) != 0L) {
			ImageViewBindingAdapter.setImageDrawable(ivAdminBadge, micDrawable);
		}
		if (adminBadgeDirty != 0L) {
			ivAdminBadge.setVisibility(adminBadgeVisibility);
		}
		if ((0x48200L & dirtyFlags) != 0L) {
			ivGuardBadge.setVisibility(guardVisibility);
			ViewBindingAdapters.bindImageUrl(ivGuardBadge, guardIconUrl, Boolean.TRUE, null);
			guardTextView.setVisibility(guardVisibility);
		}
		// fansCountText goes to both tvStatFans and tvStatRank, and tvActionMute gets the follow
		// text and colour. level and anchorLevel also drive bindRoomLevel on viewFooterDivider and
		// viewActionDivider.
		if ((dirtyFlags & 0x48100L) != 0L) {
			ViewBindingAdapters.bindNobility(avatarView, iconFrameId);
			ViewBindingAdapters.bindRoundImage(avatarView, icon, DisplayUtils.getDefaultAvatar(), true, 0);
			ViewExtensionsKt.setIntText(levelText, level);
			ViewExtensionsKt.setIntText(anchorLevelText, anchorLevel);
			infoLayout.setVisibility(beautifulIdVisibility);
			TextViewBindingAdapter.setText(accountIdText, beautifulAccountId);
			nobilityIconView.setVisibility(nobilityIconVisibility);
			ui.binding.ImageBindingAdapters.bindCenterCropUrl(nobilityIconView, nobilityIconUrl, null, null);
			ViewBindingAdapter.setBackground(viewDivider, genderDrawable);
			TextViewBindingAdapter.setText(tvStatFans, fansCountText);
			TextViewBindingAdapter.setText(this.tvStatGift, userNoText);
			this.tvStatGift.setVisibility(userNoVisibility);
			TextViewBindingAdapter.setText(tvStatRank, fansCountText);
			TextViewBindingAdapter.setText(tvStatWealth, followCountText);
			TextViewBindingAdapter.setText(tvActionMute, followText);
			tvActionMute.setTextColor(followTextColor);
			ViewBindingAdapters.bindRoomLevel(viewActionDivider, anchorLevel, Boolean.TRUE);
			ViewBindingAdapters.bindRoomLevel(viewFooterDivider, level, null);
		}
		if ((dirtyFlags & 0x4c452L) != 0L) {
			// This write is the only place followLayoutVisibility reaches a view.
			followLayout.setVisibility(followLayoutVisibility);
		}
		if ((0x4a000L & dirtyFlags) != 0L) {
			// fansIconView shows the drawable picked from the getMuteType value, hidden unless
			// that value is above 0.
			fansIconView.setVisibility(levelIconVisibility);
			BindingAdapters.setDrawableRes(fansIconView, levelIconRes);
		}
		if ((0x6c00bL & dirtyFlags) != 0L) {
			tvNickname.setVisibility(tvNicknameVisibility);
		}
		if ((dirtyFlags & 0x6c003L) != 0L) {
			tvStatLevel.setVisibility(tvStatLevelVisibility);
		}
		if (locationDirty != 0L) {
			tvLocation.setVisibility(tvLocationVisibility);
		}
		if ((0x48080L & dirtyFlags) != 0L) {
			TextViewBindingAdapter.setText(tvStatTitle, voiceOwnerText);
		}
		if ((0x48401L & dirtyFlags) != 0L) {
			tvStatBadge.setVisibility(tvStatBadgeVisibility);
		}
		// Both buttons are hidden for the current user and shown otherwise.
		if ((dirtyFlags & 0x48001L) != 0L) {
			tvActionFollow.setVisibility(tvActionFollowVisibility);
			tvActionMute.setVisibility(tvActionMuteVisibility);
		}
		if ((0x48800L & dirtyFlags) != 0L) {
			TextViewBindingAdapter.setText(tvActionGift, muteText);
		}
		if ((dirtyFlags & 0x4c403L) != 0L) {
			tvActionChat.setVisibility(tvActionChatVisibility);
		}
		if ((0x48400L & dirtyFlags) != 0L) {
			TextViewBindingAdapter.setText(tvActionSetAdmin, managerText);
		}
		// The set-admin visibility and its text are written under different masks, 0x4c001 and
		// 0x48400, so a role change alone updates only the text.
		if ((dirtyFlags & 0x4c001L) != 0L) {
			tvActionSetAdmin.setVisibility(tvActionSetAdminVisibility);
		}
	}
}

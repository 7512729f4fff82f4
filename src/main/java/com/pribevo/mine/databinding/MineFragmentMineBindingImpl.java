/*
 * Binds a layout to a MineViewModel: it finds every view once, watches four view-model values and
 * the view model itself, and writes derived text, levels, avatar images, checkbox state and
 * visibilities into the views. Each change sets a bit in dirtyFlags under a lock and requests a
 * rebind. executeBindings later takes and clears those bits, reads only the values whose bits are
 * set, and writes only the views that depend on them. The ids 0 to 3 passed to
 * updateLiveDataRegistration are the same ids onFieldChange switches on, so a change to a
 * registered value lands in its own bit.
 */
package com.pribevo.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import adapters.ViewBindingAdapters;
import app.view.ViewExtensionsKt;
import app.binding.keys.BR;

import com.pribevo.common.service.model.user.UserBaseInfo;
import com.pribevo.common.service.model.user.UserDressInfo;
import com.pribevo.common.service.model.user.UserInfo;
import com.pribevo.common.service.model.user.UserLocalInfo;
import com.pribevo.common.utils.DisplayUtils;
import com.pribevo.common.utils.TextFormatter;
import com.pribevo.common.utils.UserPrefs;
import com.pribevo.common.widget.AgeTextView;
import com.pribevo.common.widget.AvatarView;
import com.pribevo.common.widget.LevelTextView;
import com.pribevo.common.widget.NobilityMsgIconView;
import com.pribevo.common.widget.NobilityNameText;
import com.pribevo.commonsdk.base.bean.ObservableItemField;
import com.pribevo.mine.R;
import com.pribevo.mine.ui.view.widget.MineItemLayout;
import com.pribevo.mine.ui.vm.MineViewModel;
import com.stx.xhb.androidx.XBanner;

/**
 * The superclass holds the public view fields passed up in the constructor; the private mboundView
 * fields here are the other bound views, which only this class writes.
 */
public class MineFragmentMineBindingImpl extends MineFragmentMineBinding {

    /**
     * No included layouts are tracked, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps view ids to binding-array slots 27 to 52 for views found by id; slots 0 to 26 come from
     * the views mapBindings finds by their layout tags.
     */
    @Nullable
    private static final SparseIntArray viewIdIndexMap;
    static {
        includedLayouts = null;
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(R.id.v_header_bg, 27);
        viewIdIndexMap.put(R.id.rl_baseinfo, 28);
        viewIdIndexMap.put(R.id.v_status_bar, 29);
        viewIdIndexMap.put(R.id.cv_avatar, 30);
        viewIdIndexMap.put(R.id.cs_name, 31);
        viewIdIndexMap.put(R.id.tv_name, 32);
        viewIdIndexMap.put(R.id.tv_follow_num_str, 33);
        viewIdIndexMap.put(R.id.tv_fans_num_str, 34);
        viewIdIndexMap.put(R.id.tv_friend_num_str, 35);
        viewIdIndexMap.put(R.id.cl_balance, 36);
        viewIdIndexMap.put(R.id.fl_task, 37);
        viewIdIndexMap.put(R.id.fl_sing_in, 38);
        viewIdIndexMap.put(R.id.tvLevelBg, 39);
        viewIdIndexMap.put(R.id.tvAnchorLevel, 40);
        viewIdIndexMap.put(R.id.xBanner, 41);
        viewIdIndexMap.put(R.id.ivInvite, 42);
        viewIdIndexMap.put(R.id.rl_audience_earning, 43);
        viewIdIndexMap.put(R.id.item_check_in, 44);
        viewIdIndexMap.put(R.id.rl_greet_setting, 45);
        viewIdIndexMap.put(R.id.ll_nobility, 46);
        viewIdIndexMap.put(R.id.item_my_guard, 47);
        viewIdIndexMap.put(R.id.rl_help, 48);
        viewIdIndexMap.put(R.id.rl_report, 49);
        viewIdIndexMap.put(R.id.rl_share, 50);
        viewIdIndexMap.put(R.id.rl_setting, 51);
        viewIdIndexMap.put(R.id.container, 52);
    }
    /**
     * Bound views with no public field; the number in each name is its slot in the bindings array,
     * and slot 0 is the ScrollView root.
     */
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final View mboundView13;
    @NonNull
    private final View mboundView16;
    @NonNull
    private final View mboundView17;
    @NonNull
    private final TextView mboundView20;
    @NonNull
    private final TextView mboundView21;
    @NonNull
    private final TextView mboundView22;
    @NonNull
    private final NobilityMsgIconView mboundView5;
    @NonNull
    private final LinearLayout mboundView7;
    @NonNull
    private final TextView mboundView8;

    // Bits 0-3 track the observed view-model fields, bit 4 the view model, bit 8 a full rebind.
    private long dirtyFlags = -1L;
    /**
     * mapBindings walks root once and returns an array of 53 views indexed by slot, which the
     * private constructor then splits into fields.
     */
    public MineFragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, includedLayouts, viewIdIndexMap));
    }
    private MineFragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 tells the base class how many observed local fields exist, matching ids 0 to 3 in
        // onFieldChange; the casts must follow the superclass constructor's parameter order, or
        // views land in the wrong fields.
        super(bindingComponent, root, 4
            , (TextView) bindings[15]
            , (CheckBox) bindings[25]
            , (ConstraintLayout) bindings[36]
            , (FrameLayout) bindings[52]
            , (ConstraintLayout) bindings[31]
            , (FrameLayout) bindings[30]
            , (FrameLayout) bindings[38]
            , (FrameLayout) bindings[37]
            , (MineItemLayout) bindings[44]
            , (MineItemLayout) bindings[47]
            , (AvatarView) bindings[1]
            , (ImageView) bindings[42]
            , (MineItemLayout) bindings[46]
            , (RelativeLayout) bindings[43]
            , (ConstraintLayout) bindings[28]
            , (MineItemLayout) bindings[45]
            , (MineItemLayout) bindings[48]
            , (MineItemLayout) bindings[23]
            , (MineItemLayout) bindings[26]
            , (MineItemLayout) bindings[49]
            , (MineItemLayout) bindings[51]
            , (MineItemLayout) bindings[50]
            , (RelativeLayout) bindings[24]
            , (LevelTextView) bindings[4]
            , (TextView) bindings[40]
            , (TextView) bindings[14]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[34]
            , (TextView) bindings[10]
            , (TextView) bindings[33]
            , (TextView) bindings[12]
            , (TextView) bindings[35]
            , (AgeTextView) bindings[2]
            , (TextView) bindings[6]
            , (LevelTextView) bindings[3]
            , (TextView) bindings[39]
            , (NobilityNameText) bindings[32]
            , (View) bindings[19]
            , (ImageView) bindings[27]
            , (View) bindings[18]
            , (View) bindings[29]
            , (XBanner) bindings[41]
            );
        // Clears the layout tags on the views that were located by tag, now that mapBindings has
        // found them.
        this.btnGoPay.setTag(null);
        this.ckStartEmptyRoom.setTag(null);
        this.avatarView.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (View) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView16 = (View) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (View) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView20 = (TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView5 = (NobilityMsgIconView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.rlLuckyList.setTag(null);
        this.rlLivingRecord.setTag(null);
        this.rlEmptyRoom.setTag(null);
        this.anchorLevelView.setTag(null);
        this.tvStar.setTag(null);
        this.tvCopyId.setTag(null);
        this.tvFansNum.setTag(null);
        this.tvFollowNum.setTag(null);
        this.tvFriendNum.setTag(null);
        this.ageText.setTag(null);
        this.tvId.setTag(null);
        this.userLevelView.setTag(null);
        this.vAnchorLevelBg.setTag(null);
        this.vLevelBg.setTag(null);
        // setRootTag links root back to this binding so the binding can be looked up from the
        // view.
        setRootTag(root);
        // Schedules the first full bind and replaces the initial -1 in dirtyFlags with the single
        // full-rebind bit.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x100 instead of ORing them in; every mask tested in
     * executeBindings includes 0x100, so the next pass recomputes and rewrites every bound view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any bit is set; executeBindings resets the field to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id changes nothing and returns false, so the caller
     * can tell the variable was not applied. A value of the wrong type for viewModel fails at the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x10, which is inside every per-value mask, so the next pass re-reads and
     * re-registers all four observed values from the new model; notifyPropertyChanged tells
     * observers of this binding.
     */
    @Override
    public void setViewModel(@Nullable MineViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the id given to updateLiveDataRegistration in executeBindings, so each case
     * maps one registered value to its dirty bit; an unknown id returns false and triggers
     * nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onUserInfoChange((ObservableItemField<UserInfo>) object, fieldId);
            case 1 :
                return onLiveFlagChange((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onIsLiveFlagChange((ObservableItemField<Boolean>) object, fieldId);
            case 3 :
                return onIsAnchorFlagChange((ObservableItemField<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets bit 0x1 and returns true, which makes the base
     * class rebind; any other fieldId is ignored.
     */
    private boolean onUserInfoChange(ObservableItemField<UserInfo> userInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the value registered under id 1, setting bit 0x2.
     */
    private boolean onLiveFlagChange(MutableLiveData<Boolean> LiveFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for id 2, setting bit 0x4.
     */
    private boolean onIsLiveFlagChange(ObservableItemField<Boolean> isLiveFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for id 3, setting bit 0x8.
     */
    private boolean onIsAnchorFlagChange(ObservableItemField<Boolean> isAnchorFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and zeroed inside the lock, so a change that arrives while views are
     * being written sets fresh bits and causes another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once, so the whole pass uses one view model even if setViewModel runs meanwhile.
        MineViewModel viewModel = mViewModel;
        int friendNum;
        int fansNum;
        int anchorLevelValue;
        String followNumText;
        int beautifulIdVisibility;
        int userTypeVisibility;
        int emptyRoomVisibility;
        boolean checked;
        int liveFlagVisibility;
        int anchorFlagVisibility;
        String beautifulAccountId;
        Integer iconFrameId;
        String iconUrl;
        int age;
        int gender;
        String starText;
        int nobilityVisibility;
        String nobilityIcon;
        String voucherText;
        String userNoText;
        int levelValue;
        Integer level;
        Integer anchorLevel;
        int userNoVisibility;
        // Skips all reads when none of the observed values, the view model or the full-rebind bit
        // is dirty; the locals then keep defaults that no later block writes.
        if ((dirtyFlags & 0x11fL) != 0) {
            // 0x111 means the user info, the view model or a full rebind is dirty.
            long userInfoDirty = dirtyFlags & 0x111L;
            if (userInfoDirty != 0) {
                LiveData userInfoData;
                if (viewModel != null) {
                    // read viewModel.userInfo
                    userInfoData = viewModel.getUserInfo();
                } else {
                    userInfoData = null;
                }
                // Moves the id 0 observer onto the current value, or removes it when the view
                // model is null, so later changes reach onUserInfoChange.
                updateLiveDataRegistration(0, userInfoData);
                UserInfo userInfo;
                if (userInfoData != null) {
                    userInfo = (UserInfo) userInfoData.getValue();
                } else {
                    userInfo = null;
                }
                UserDressInfo userDressInfo;
                UserBaseInfo userBaseInfo;
                UserLocalInfo userLocalInfo;
                // Missing user info leaves all three parts null, so every value below falls back
                // to its null default.
                if (userInfo != null) {
                    userDressInfo = userInfo.getUserDressInfo();
                    userBaseInfo = userInfo.getUserBaseInfo();
                    userLocalInfo = userInfo.getUserLocalInfo();
                } else {
                    userLocalInfo = null;
                    userDressInfo = null;
                    userBaseInfo = null;
                }
                if (userDressInfo != null) {
                    beautifulAccountId = userDressInfo.getBeautifulAccountId();
                } else {
                    beautifulAccountId = null;
                }
                String icon;
                String birth;
                Integer genderValue;
                Double star;
                Integer userType;
                Integer nobilityLevel;
                Double voucher;
                Integer emptyRoomSwitch;
                Long userNo;
                if (userBaseInfo != null) {
                    iconFrameId = userBaseInfo.getIconFrameId();
                    icon = userBaseInfo.getIcon();
                    level = userBaseInfo.getLevel();
                    birth = userBaseInfo.getBirth();
                    genderValue = userBaseInfo.getGender();
                    star = userBaseInfo.getStar();
                    userType = userBaseInfo.getUserType();
                    nobilityLevel = userBaseInfo.getNobilityLevel();
                    voucher = userBaseInfo.getVoucher();
                    emptyRoomSwitch = userBaseInfo.getEmptyRoomSwitch();
                    anchorLevel = userBaseInfo.getAnchorLevel();
                    userNo = userBaseInfo.getUserNo();
                } else {
                    userNo = null;
                    iconFrameId = null;
                    icon = null;
                    level = null;
                    birth = null;
                    genderValue = null;
                    star = null;
                    userType = null;
                    nobilityLevel = null;
                    voucher = null;
                    emptyRoomSwitch = null;
                    anchorLevel = null;
                }
                int followNum;
                if (userLocalInfo != null) {
                    friendNum = userLocalInfo.getFriendNum();
                    fansNum = userLocalInfo.getFansNum();
                    followNum = userLocalInfo.getFollowNum();
                } else {
                    // The three counts default to 0 when local info is absent.
                    followNum = 0;
                    friendNum = 0;
                    fansNum = 0;
                }
                boolean hasBeautifulId = TextFormatter.isNotEmpty(beautifulAccountId);
                boolean noBeautifulId = TextFormatter.isEmpty(beautifulAccountId);
                iconUrl = DisplayUtils.resolveImageUrl(icon);
                // safeUnbox turns a null Integer into 0; for example, a missing level gives
                // levelValue 0 for userLevelView.
                levelValue = ViewDataBinding.safeUnbox(level);
                age = TextFormatter.parseDateToInt(birth);
                gender = ViewDataBinding.safeUnbox(genderValue);
                starText = TextFormatter.formatStar(star);
                int userTypeValue = ViewDataBinding.safeUnbox(userType);
                int nobilityLevelValue = ViewDataBinding.safeUnbox(nobilityLevel);
                nobilityIcon = DisplayUtils.getPubMsgIcon(nobilityLevel);
                voucherText = TextFormatter.formatDouble(voucher);
                int emptyRoomSwitchValue = ViewDataBinding.safeUnbox(emptyRoomSwitch);
                anchorLevelValue = ViewDataBinding.safeUnbox(anchorLevel);
                // A null userNo becomes 0L before formatPublicId formats it.
                long userNoValue = ViewDataBinding.safeUnbox(userNo);
                followNumText = TextFormatter.integerToString(followNum);
                if (userInfoDirty != 0) {
                    dirtyFlags |= hasBeautifulId ? 1024L : 512L;
                }
                if ((dirtyFlags & 0x111L) != 0) {
                    dirtyFlags |= noBeautifulId ? 1048576L : 524288L;
                }
                // mboundView7 follows isNotEmpty, while tvId and tvCopyId follow isEmpty, so the
                // custom-id row and the numeric id are chosen by separate checks of the same
                // string.
                beautifulIdVisibility = hasBeautifulId ? View.VISIBLE : View.GONE;
                userNoVisibility = noBeautifulId ? View.VISIBLE : View.GONE;
                // Only a userType of exactly 1 shows rlLuckyList and rlLivingRecord; null unboxes
                // to 0 and hides them.
                boolean isUserType1 = userTypeValue == 1;
                // A nobility level of 3 gives 3 > 0 and shows mboundView5; null or 0 hides it.
                boolean hasNobility = nobilityLevelValue > 0;
                // emptyRoomSwitch must equal 1 to show rlEmptyRoom; 0, 2 or null give GONE.
                boolean emptyRoomOn = emptyRoomSwitchValue == 1;
                userNoText = TextFormatter.formatPublicId(userNoValue);
                if ((dirtyFlags & 0x111L) != 0) {
                    dirtyFlags |= isUserType1 ? 65536L : 32768L;
                }
                if ((dirtyFlags & 0x111L) != 0) {
                    dirtyFlags |= hasNobility ? 4096L : 2048L;
                }
                if ((dirtyFlags & 0x111L) != 0) {
                    dirtyFlags |= emptyRoomOn ? 262144L : 131072L;
                }
                userTypeVisibility = isUserType1 ? View.VISIBLE : View.GONE;
                nobilityVisibility = hasNobility ? View.VISIBLE : View.GONE;
                emptyRoomVisibility = emptyRoomOn ? View.VISIBLE : View.GONE;
            } else {
                // User info is not dirty here, so these values reach no view: the 0x111 write
                // block below is skipped as well.
                beautifulIdVisibility = 0;
                followNumText = null;
                emptyRoomVisibility = 0;
                anchorLevelValue = 0;
                userTypeVisibility = 0;
                beautifulAccountId = null;
                userNoVisibility = 0;
                iconFrameId = null;
                iconUrl = null;
                level = null;
                age = 0;
                gender = 0;
                starText = null;
                nobilityVisibility = 0;
                nobilityIcon = null;
                voucherText = null;
                userNoText = null;
                anchorLevel = null;
                friendNum = 0;
                fansNum = 0;
                levelValue = 0;
            }
            // 0x112 means the id 1 value, the view model or a full rebind is dirty.
            if ((dirtyFlags & 0x112L) != 0) {
                LiveData livingStatus;
                if (viewModel != null) {
                    // read viewModel.livingStatusField
                    livingStatus = viewModel.getLivingStatusField();
                } else {
                    livingStatus = null;
                }
                // Registers the value under id 1; its changes set 0x2 through onLiveFlagChange.
                updateLiveDataRegistration(1, livingStatus);
                // A null LiveData or a null value unboxes to false, so the checkbox is unchecked.
                checked = ViewDataBinding.safeUnbox(livingStatus != null ? (Boolean) livingStatus.getValue() : null);
            } else {
                checked = false;
            }
            // 0x114 means the id 2 value, the view model or a full rebind is dirty.
            long liveFlagDirty = dirtyFlags & 0x114L;
            if (liveFlagDirty != 0) {
                LiveData isLiveFlag;
                if (viewModel != null) {
                    // read viewModel.isLiveFlag
                    isLiveFlag = viewModel.getLiveFlag();
                } else {
                    isLiveFlag = null;
                }
                // Changes to the id 2 value set 0x4 through onIsLiveFlagChange.
                updateLiveDataRegistration(2, isLiveFlag);
                boolean liveFlag = ViewDataBinding.safeUnbox(isLiveFlag != null ? (Boolean) isLiveFlag.getValue() : null);
                if (liveFlagDirty != 0) {
                    dirtyFlags |= liveFlag ? 16777216L : 8388608L;
                }
                // true shows mboundView17; false or null hides it.
                liveFlagVisibility = liveFlag ? View.VISIBLE : View.GONE;
            } else {
                liveFlagVisibility = 0;
            }
            // 0x118 means the id 3 value, the view model or a full rebind is dirty; true shows
            // mboundView16.
            long anchorFlagDirty = dirtyFlags & 0x118L;
            if (anchorFlagDirty != 0) {
                LiveData isAnchorFlag;
                if (viewModel != null) {
                    // read viewModel.isAnchorFlag
                    isAnchorFlag = viewModel.getAnchorFlag();
                } else {
                    isAnchorFlag = null;
                }
                // Changes to the id 3 value set 0x8 through onIsAnchorFlagChange.
                updateLiveDataRegistration(3, isAnchorFlag);
                boolean anchorFlag = ViewDataBinding.safeUnbox(isAnchorFlag != null ? (Boolean) isAnchorFlag.getValue() : null);
                if (anchorFlagDirty != 0) {
                    dirtyFlags |= anchorFlag ? 16384L : 8192L;
                }
                anchorFlagVisibility = anchorFlag ? View.VISIBLE : View.GONE;
            } else {
                anchorFlagVisibility = 0;
            }
        } else {
            // Nothing observed is dirty, so none of these defaults is written to a view.
            anchorFlagVisibility = 0;
            beautifulIdVisibility = 0;
            followNumText = null;
            checked = false;
            emptyRoomVisibility = 0;
            anchorLevelValue = 0;
            liveFlagVisibility = 0;
            iconFrameId = null;
            iconUrl = null;
            voucherText = null;
            userTypeVisibility = 0;
            friendNum = 0;
            fansNum = 0;
            nobilityIcon = null;
            beautifulAccountId = null;
            userNoVisibility = 0;
            level = null;
            age = 0;
            gender = 0;
            starText = null;
            nobilityVisibility = 0;
            userNoText = null;
            anchorLevel = null;
            levelValue = 0;
        }
        long grayDirty = dirtyFlags & 0x100L;
        if (grayDirty != 0 && grayDirty != 0) {
            dirtyFlags |= UserPrefs.isGray() ? 4194304L : 2097152L;
        }
        // batch finished
        if ((dirtyFlags & 0x100L) != 0) {
            // In gray mode btnGoPay is GONE. Otherwise it is VISIBLE.
            this.btnGoPay.setVisibility(UserPrefs.isGray() ? View.GONE : View.VISIBLE);
        }
        // The checkbox follows the id 1 value and is written only when bit 0x2, 0x10 or 0x100 is
        // set.
        if ((dirtyFlags & 0x112L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.ckStartEmptyRoom, checked);
        }
        // All user-info views are rewritten together when any user-info input is dirty, even if
        // only one field in it changed.
        if ((dirtyFlags & 0x111L) != 0) {
            ViewBindingAdapters.bindNobility(this.avatarView, iconFrameId);
            AvatarView avatar = this.avatarView;
            Boolean trueFlag = Boolean.TRUE;
            ViewBindingAdapters.bindAvatar(avatar, iconUrl, trueFlag, null);
            // mboundView20 and mboundView21 get the boxed levels as they are, while userLevelView
            // and anchorLevelView get the unboxed ints, in which null became 0.
            ViewExtensionsKt.setIntText(this.mboundView20, level);
            ViewExtensionsKt.setIntText(this.mboundView21, anchorLevel);
            TextViewBindingAdapter.setText(this.mboundView22, voucherText);
            this.mboundView5.setVisibility(nobilityVisibility);
            // mboundView5 gets both its visibility and the nobility icon, so its icon is updated
            // even while it is hidden.
            ViewBindingAdapters.bindAvatar(this.mboundView5, nobilityIcon, null, null);
            this.mboundView7.setVisibility(beautifulIdVisibility);
            TextViewBindingAdapter.setText(this.mboundView8, beautifulAccountId);
            this.rlLuckyList.setVisibility(userTypeVisibility);
            this.rlLivingRecord.setVisibility(userTypeVisibility);
            this.rlEmptyRoom.setVisibility(emptyRoomVisibility);
            this.anchorLevelView.setLevel(anchorLevelValue);
            TextViewBindingAdapter.setText(this.tvStar, starText);
            // tvCopyId and tvId share userNoVisibility, so the copy control appears only together
            // with the numeric id.
            this.tvCopyId.setVisibility(userNoVisibility);
            ViewExtensionsKt.setIntText(this.tvFansNum, fansNum);
            TextViewBindingAdapter.setText(this.tvFollowNum, followNumText);
            ViewExtensionsKt.setIntText(this.tvFriendNum, friendNum);
            this.ageText.setAge(age);
            this.ageText.setGender(gender);
            TextViewBindingAdapter.setText(this.tvId, userNoText);
            this.tvId.setVisibility(userNoVisibility);
            this.userLevelView.setLevel(levelValue);
            // vAnchorLevelBg and vLevelBg both go through bindMineLevel but differ in the third
            // argument: TRUE versus null.
            ViewBindingAdapters.bindMineLevel(this.vAnchorLevelBg, anchorLevel, trueFlag);
            ViewBindingAdapters.bindMineLevel(this.vLevelBg, level, null);
        }
        // mboundView16 is written only when the id 3 value, the view model or a full rebind is
        // dirty.
        if ((dirtyFlags & 0x118L) != 0) {
            this.mboundView16.setVisibility(anchorFlagVisibility);
        }
        // mboundView17 is written likewise for the id 2 value.
        if ((dirtyFlags & 0x114L) != 0) {
            this.mboundView17.setVisibility(liveFlagVisibility);
        }
    }
}

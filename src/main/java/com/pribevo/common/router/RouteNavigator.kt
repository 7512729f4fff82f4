/*
 * Maps typed arguments to route paths and named extras, then calls navigate, navigateForResult,
 * getFragment or createDialogFragment on the aliased app.navigation router. Activity routes set
 * extras with with* calls, while fragment routes set arguments with put* calls, so each key name
 * here must match what the target screen reads. The show* functions attach the built fragments
 * themselves with commitAllowingStateLoss. Some first dismiss any fragment already under their
 * tag, skip adding an instance that is already attached, and return the fragment; the others add
 * without any lookup. Service providers are resolved through ARouter by path, and openStartupFlow
 * hands paymentJumpCoroutine to launchWithContext.
 */
package com.pribevo.common.router

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.launcher.ARouter
import com.pribevo.common.provider.IMProvider
import com.pribevo.common.provider.RoomInfoProvider
import com.pribevo.common.provider.ShareProvider
import com.pribevo.common.service.launchWithContext
import com.pribevo.common.service.model.account.CountryCodeBean
import com.pribevo.common.service.model.gift.GiftType
import com.pribevo.common.service.model.im.PushJumpBean
import com.pribevo.common.service.model.main.DailyCheckRES
import com.pribevo.common.service.model.main.ShareToRoomData
import com.pribevo.common.service.model.main.SignInGetBonusRES
import com.pribevo.common.service.model.main.SplashRES
import com.pribevo.common.service.model.mine.CharmContributionBean
import com.pribevo.common.service.model.mine.MagicBox
import com.pribevo.common.service.model.mine.NobilityBean
import com.pribevo.common.service.model.room.ExitRoomRES
import com.pribevo.common.service.model.room.ExitRoomRecommendRES
import com.pribevo.common.service.model.room.GiftLuckyTimesDTOSwitchMsgRES
import com.pribevo.common.service.model.room.LevelUpRoomSceneBean
import com.pribevo.common.service.model.room.LuckyBagRES
import com.pribevo.common.service.model.room.LuckyBagRewardRES
import com.pribevo.common.service.model.room.OpenLiveStreamRES
import com.pribevo.common.service.model.room.RoomLuckyBoxRES
import com.pribevo.common.service.model.room.RoomMicUserInfo
import com.pribevo.common.service.model.room.pk.PKEndRES
import com.pribevo.common.service.model.room.pk.PKFriendItem
import com.pribevo.common.service.model.user.UserInfo
import com.pribevo.common.utils.UserPrefs
import com.pribevo.commonsdk.R
import com.pribevo.commonsdk.base.bean.BasePayInfoBean
import app.navigation.RouteNavigator as routing

/**
 * A Kotlin object, so all callers share one instance; it holds no state, and its one property,
 * imProvider, is recomputed on each read.
 */
object RouteNavigator {
    // region 账号

    @SuppressLint("WrongConstant")
    fun openLogin() {
        // NEW_TASK together with CLEAR_TASK clears the existing task before Login starts, so Login
        // becomes the task root and Back from it leaves the app instead of returning to a
        // signed-in screen.
        routing.navigate("/account/LoginActivity") {
            withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
    }

    fun openLoginPhone(pageType: Int) {
        // A null Activity selects the first branch of the three-argument overload, so this always
        // opens LoginPhoneActivity with pageType under the key pageType; the request code 0 is
        // never used.
        openLoginPhone(null, 0, pageType)
    }

    fun openLoginPhone(activity: Activity?, requestCode: Int, pageType: Int) {
        // 没有 Activity 时打开手机号登录页，否则带请求码打开登录页
        if (activity == null) {
            routing.navigate("/account/LoginPhoneActivity") {
                withInt("pageType", pageType)
            }
        } else {
            // The result comes back to activity.onActivityResult under requestCode, and the page
            // type travels under the key type, so the receiving screen reads a different key name
            // in each branch.
            routing.navigateForResult("/account/LoginActivity", activity, requestCode) {
                withInt("type", pageType)
            }
        }
    }

    /**
     * A second name for openLoginPhone(pageType); both open the same screen with the same extra.
     */
    fun openPhoneLogin(pageType: Int) = openLoginPhone(pageType)

    fun openCompleteProfile(default: String?) {
        routing.navigate("/account/CompleteProfileActivity") {
            withString("defaultAge", default)
        }
    }

    fun openReplacePhone() {
        routing.navigate("/account/ReplacePhoneActivity")
    }

    fun openChangeSex() {
        routing.navigate("/account/CHANGE_SEX_ACTIVITY")
    }

    fun openSelectCountry(
        activity: Activity,
        requestCode: Int,
        countryCodeBeanList: ArrayList<CountryCodeBean>
    ) {
        routing.navigateForResult("/account/SelectCountryActivity", activity, requestCode) {
            // The list is typed ArrayList rather than List because a parcelable list extra takes an
            // ArrayList.
            withParcelableArrayList("countryCodeBeanList", countryCodeBeanList)
        }
    }

    fun openAccountCancellation() {
        routing.navigate("/account/AccountCancellationActivity")
    }

    fun openIdentityAuthArtificial() {
        routing.navigate("/account/IdentityAuthArtificialActivity")
    }

    // endregion

    // region 充值

    fun openPay(payInfoBean: BasePayInfoBean) {
        // The same payInfoBean key is used by getPayDialog, so PayActivity and PayFragment read
        // the bean under one name, as an extra and as a fragment argument respectively.
        routing.navigate("/pay/PayActivity") {
            withParcelable("payInfoBean", payInfoBean)
        }
    }

    fun getFastRechargeFragment(goodsInfo: String, scene: Int): Fragment {
        // Fragment routes set their arguments with put* calls instead of the with* extras used for
        // activities; goodsInfo and scene must match the names FastRechargeFragment reads.
        return routing.getFragment("/pay/FastRechargeFragment") {
            putString("goodsInfo", goodsInfo)
            putInt("scene", scene)
        }
    }

    fun getPayDialog(payInfoBean: BasePayInfoBean): DialogFragment {
        return routing.createDialogFragment("/pay/PayFragment") {
            putParcelable("payInfoBean", payInfoBean)
        }
    }

    fun getPayTipFragment(title: String, content: String): Fragment {
        return routing.getFragment("/pay/PayTipChildFragment") {
            putString("title", title)
            putString("content", content)
        }
    }

    // endregion

    // region 首页

    fun openSplash(
        shareToRoomData: ShareToRoomData? = null,
        pushJumpBean: PushJumpBean? = null,
        chat: String? = null,
    ) {
        // Every argument defaults to null, so openSplash() with no arguments starts Splash with
        // the three extras set to null; openShareToRoom and JumpMainActivity both come through
        // here.
        routing.navigate("/home/SplashActivity") {
            withParcelable("shareInfo", shareToRoomData)
            withParcelable("pushJumpBean", pushJumpBean)
            withString("chat", chat)
        }
    }

    /** A shared room link: the app starts over from Splash, which hands the room to Home. */
    fun openShareToRoom(shareToRoomData: ShareToRoomData) = openSplash(shareToRoomData)

    /** Starts the app from Splash: Home for a logged-in user, Login otherwise. */
    fun JumpMainActivity() = openSplash()

    @JvmOverloads
    fun openHome(
        chat: String? = "",
        splashClicked: Boolean = false,
        splashData: SplashRES? = null,
        shareInfo: ShareToRoomData? = null,
        pushJumpBean: PushJumpBean? = null,
        clearTask: Boolean = false
    ) {
        // chat defaults to an empty string here, while openSplash defaults it to null, so a
        // receiver that tests for null sees different values depending on which entry path ran.
        routing.navigate("/home/HomeActivity") {
            withString("chat", chat)
            withBoolean("splashClicked", splashClicked)
            withParcelable("splashData", splashData)
            withParcelable("shareInfo", shareInfo)
            withParcelable("pushJumpBean", pushJumpBean)
            // A fresh task: Back cannot return to the login or profile screens.
            if (clearTask) withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
    }

    fun getTeenagerCloseDialog(from: Int): DialogFragment {
        return routing.createDialogFragment("/home/TeenagerCloseFragment") {
            putInt("from", from)
        }
    }

    fun openTeenagerCipherSet(hostActivity: Activity, requestCode: Int = 0, isChange: Boolean = false) {
        // The result reaches hostActivity.onActivityResult under requestCode (0 by default).
        // isChange true opens the page to close teenager mode.
        routing.navigateForResult("/home/TeenagerCipherSetActivity", hostActivity, requestCode, TeenagerModeArgs(isChange))
    }

    fun openTeenagerMode() {
        routing.navigate("/home/TeenagerModeActivity")
    }

    /** Settings' teenager-mode row: the room grid while the mode is on, else the page that turns it on. */
    fun openTeenager(hostActivity: Activity) {
        // A missing user or temp-info record makes the safe-call chain yield null, and null == 1
        // is false, so an unknown status counts as mode off and opens the cipher page with request
        // code 0.
        if (UserPrefs.getUserInfo()?.userTempInfo?.youngModeStatus == 1) openTeenagerMode() else openTeenagerCipherSet(hostActivity)
    }

    // endregion

    // region 我的

    fun getMineFragment(): Fragment {
        return routing.getFragment("/mine/MineFragment")
    }

    fun openMyLevel(userType: Int) {
        routing.navigate("/mine/MyLevelActivity") {
            withInt("type", userType)
        }
    }

    fun openReportDetail(title: String, targetId: String, reportType: Int, type: Int) {
        routing.navigate("/mine/ReportDetailActivity") {
            withString("title", title)
            withString("other_id", targetId)
            withInt("type", type)
            withInt("reportType", reportType)
        }
    }

    fun openMyCheckIn() {
        routing.navigate("/mine/MyCheckInActivity")
    }

    fun showDailyCheckIn(dailyCheckRES: DailyCheckRES, fragmentManager: FragmentManager?) {
        // DailyCheckArgs carries the response as one typed argument object instead of a put*
        // block; the fragment is then added by tag only, with no container view.
        val fragment: Fragment = routing.getFragment("/mine/DailyCheckInFragment", DailyCheckArgs(dailyCheckRES))
        // A null fragmentManager turns the whole chain into a no-op, so the fragment is built but
        // never shown. commitAllowingStateLoss lets the commit run even after the host has saved
        // its state, at the cost that the transaction may be lost on restore.
        fragmentManager?.beginTransaction()?.setCustomAnimations(
            R.anim.dialog_from_right_anim_in,
            R.anim.dialog_from_left_anim_out
        )?.add(fragment, "DailyCheckInFragment")?.commitAllowingStateLoss()
    }

    fun showTaskReceiveDialog(magicBox: MagicBox, fragmentManager: FragmentManager?) {
        val fragment: DialogFragment = routing.createDialogFragment("/mine/TaskReceiveDialogFragment") {
            putParcelable("magicBox", magicBox)
        }
        // No earlier TaskReceiveDialogFragment is looked up or dismissed here, so a second call
        // while one is showing adds another instance under the same tag.
        fragmentManager?.beginTransaction()?.setCustomAnimations(
            R.anim.dialog_from_right_anim_in,
            R.anim.dialog_from_left_anim_out
        )?.add(fragment, "TaskReceiveDialogFragment")?.commitAllowingStateLoss()
    }

    fun showCheckinReceiveDialog(
        rewardDayVOList: ArrayList<SignInGetBonusRES>,
        roomId: String?,
        roomType: Int?,
        fragmentManager: FragmentManager?
    ) {
        // rewardDayVOList is typed ArrayList because putParcelableArrayList takes one; roomId is
        // written even when null.
        val fragment: DialogFragment = routing.createDialogFragment("/mine/CheckinReceiveDialogFragment") {
            putParcelableArrayList("rewardDayVOList", rewardDayVOList)
            putString("roomId", roomId)
            // roomType is written only when non-null, so the reader can tell "absent" apart from a
            // stored 0.
            roomType?.let { putInt("roomType", it) }
        }
        // The tag here is DailyCheckInReceiveFragment, not the route's last segment, so any
        // findFragmentByTag lookup for this dialog must use that name.
        fragmentManager?.beginTransaction()?.setCustomAnimations(
            R.anim.dialog_from_right_anim_in,
            R.anim.dialog_from_left_anim_out
        )?.add(fragment, "DailyCheckInReceiveFragment")?.commitAllowingStateLoss()
    }

    fun openPrivacySetting() {
        routing.navigate("/mine/PrivacySettingActivity")
    }

    fun openEditProfile(inRoom: Boolean = false) {
        routing.navigate("/mine/EditProfileActivity") {
            withBoolean("inRoom", inRoom)
        }
    }

    fun openTaskActivity() {
        routing.navigate("/mine/TaskActivity")
    }

    fun getMineLuckyGiftRankChildFragment(
        rankType: Int,
        anchorMemberId: String,
        big: Boolean
    ): Fragment {
        // rankType goes under type and big under inMine; the room-side
        // getLuckyGiftRankChildFragment writes the same three keys to a different route.
        return routing.getFragment("/mine/MineLuckyGiftRankChildFragment") {
            putString("anchorMemberId", anchorMemberId)
            putInt("type", rankType)
            putBoolean("inMine", big)
        }
    }

    fun openCharmContribution(memberId: String) {
        routing.navigate("/mine/CharmContributionActivity") {
            withString("memberId", memberId)
        }
    }

    fun getMineLuckyCharmRankChildFragment(
        charmRankBean: CharmContributionBean?,
        anchorMemberId: String,
        big: Boolean
    ): Fragment {
        // A null charmRankBean is still written under charmContributionBean, so the fragment
        // receives the key with a null value rather than finding it absent.
        return routing.getFragment("/mine/MineLuckyCharmRankChildFragment") {
            putParcelable("charmContributionBean", charmRankBean)
            putString("anchorMemberId", anchorMemberId)
            putBoolean("inMine", big)
        }
    }

    fun getCharmContributionFragment(charmContributionBean: CharmContributionBean): Fragment {
        return routing.getFragment("/mine/CharmContributionFragment") {
            putParcelable("charmContributionBean", charmContributionBean)
        }
    }

    @JvmStatic
    fun getUserHomeFragment(
        type: Int,
        userInfo: String?,
        inRoom: Boolean,
        memberId: String?
    ): Fragment {
        return routing.getFragment("/mine/UserHomeFragment") {
            putInt("type", type)
            putBoolean("inRoom", inRoom)
            // user and memberId are written only when non-null, whereas openUserHome hands them to
            // withString even when null; the fragment therefore finds the key absent in cases
            // where the activity gets the key.
            userInfo?.let { putString("user", it) }
            memberId?.let { putString("memberId", it) }
        }
    }

    fun openUserHome(
        from: Int,
        shareMember: String?,
        formVideoChat: Boolean = false,
        parentId: String? = null
    ) {
        routing.navigate("/mine/UserHomeActivity") {
            withInt("type", from)
            // formVideoChat is what lands under inRoom; openUserInfo forwards its own inRoom
            // argument into this slot.
            withBoolean("inRoom", formVideoChat)
            withString("user", shareMember)
            withString("memberId", parentId)
        }
    }

    /**
     * Positional forwarding maps type to from, user to shareMember, inRoom to formVideoChat and
     * memberId to parentId, so both functions produce identical extras.
     */
    fun openUserInfo(type: Int, user: String?, inRoom: Boolean = false, memberId: String? = null) =
        openUserHome(type, user, inRoom, memberId)

    fun getEditTraitFragment(memberId: Long): Fragment {
        return routing.getFragment("/mine/EditTraitFragment") {
            // memberId is a Long written with putLong, while openCharmContribution,
            // openAnchorGuardList and openFollowAndFans pass member ids as strings; callers
            // holding a string id must convert it first.
            putLong("memberId", memberId)
        }
    }

    fun openEditTrait(memberId: Long) {
        routing.navigate("/mine/EditTraitActivity") {
            withLong("memberId", memberId)
        }
    }

    fun openSetting() {
        routing.navigate("/mine/SettingActivity")
    }

    fun openSettingBlackList() {
        routing.navigate("/mine/SettingBlackListActivity")
    }

    fun openMyNobility() {
        routing.navigate("/mine/MyNobilityActivity")
    }

    fun getMyNobilityContentFragment(nobilityBean: NobilityBean, type: Int): Fragment {
        return routing.getFragment("/mine/MyNobilityContentFragment") {
            putParcelable("nobilityBean", nobilityBean)
            // The Int parameter named type is stored under the key currentIndex.
            putInt("currentIndex", type)
        }
    }

    fun openMyGuard() {
        routing.navigate("/mine/MyGuardActivity")
    }

    fun openAnchorGuardList(memberId: String) {
        routing.navigate("/mine/AnchorGuardListActivity") {
            withString("memberId", memberId)
        }
    }

    fun openFollowAndFans(fansType: Int, userId: String? = null) {
        routing.navigate("/mine/FollowAndFansActivity") {
            withInt("type", fansType)
            // userId defaults to null and is still passed to withString; the fansType Int travels
            // under type.
            withString("memberId", userId)
        }
    }

    // endregion

    // region 房间

    fun getLiveStreamHotFragment(
        type: Int,
        countryFlag: Int = 0,
        countryCode: String = ""
    ): Fragment {
        // TabArgs receives type, countryFlag and countryCode positionally; with the defaults,
        // getLiveStreamHotFragment(2) sends 2, 0 and an empty string.
        return routing.getFragment("/room/LiveStreamHotFragment", TabArgs(type, countryFlag, countryCode))
    }

    fun getHomeMainLiveStreamFragment(): Fragment {
        return routing.getFragment("/room/HomeMainLiveStreamFragment")
    }

    /**
     * Private, so its only caller is showGuardAnchorDialog, which attaches the dialog by tag.
     */
    private fun getGuardAnchorDialog(userInfo: UserInfo): DialogFragment {
        return routing.createDialogFragment("/room/RoomGuardAnchorDialogFragment") {
            putParcelable("anchorUser", userInfo)
        }
    }

    fun showGuardAnchorDialog(
        manager: FragmentManager?,
        anchorUser: UserInfo
    ): Fragment {
        val tag = "RoomGuardAnchorDialogFragment"
        // Whatever is registered under this tag is dismissed first, so a repeated call replaces
        // the dialog instead of stacking a second one; the cast assumes the tagged fragment is a
        // DialogFragment and throws ClassCastException otherwise.
        manager?.findFragmentByTag(tag)?.let { pre ->
            (pre as DialogFragment).dismissAllowingStateLoss()
        }
        val fragment: Fragment = getGuardAnchorDialog(anchorUser)
        // An already attached fragment is returned untouched, because adding the same instance to
        // a FragmentManager twice throws IllegalStateException.
        if (fragment.isAdded) return fragment
        // Bottom-in and bottom-out animations slide the sheet up and down; a null manager skips
        // the add, but the built fragment is still returned to the caller.
        manager?.beginTransaction()?.setCustomAnimations(
            R.anim.dialog_from_bottom_anim_in,
            R.anim.dialog_from_bottom_anim_out
        )?.add(fragment, tag)?.commitAllowingStateLoss()
        return fragment
    }

    fun showCharmContribution(
        manager: FragmentManager?,
        anchorMemberId: String
    ): Fragment {
        // Same dismiss-then-add sequence as showGuardAnchorDialog, keyed by
        // RoomCharmContributionDialogFragment, with the anchor id as the only argument.
        val tag = "RoomCharmContributionDialogFragment"
        manager?.findFragmentByTag(tag)?.let { pre ->
            (pre as DialogFragment).dismissAllowingStateLoss()
        }
        val fragment: Fragment = getCharmContributionDialog(anchorMemberId)
        if (fragment.isAdded) return fragment
        manager?.beginTransaction()?.setCustomAnimations(
            R.anim.dialog_from_bottom_anim_in,
            R.anim.dialog_from_bottom_anim_out
        )?.add(fragment, tag)?.commitAllowingStateLoss()
        return fragment
    }

    private fun getCharmContributionDialog(anchorMemberId: String): DialogFragment {
        return routing.createDialogFragment("/room/RoomCharmContributionDialogFragment") {
            putString("anchorMemberId", anchorMemberId)
        }
    }

    fun showLuckyGiftRankFragment(
        manager: FragmentManager?,
        anchorMemberId: String
    ): Fragment {
        // Same sequence again; here the fragment comes from getFragment rather than
        // createDialogFragment, and it is still added by tag with no container view.
        val tag = "LuckyGiftRankFragment"
        manager?.findFragmentByTag(tag)?.let { pre ->
            (pre as DialogFragment).dismissAllowingStateLoss()
        }
        val fragment: Fragment = createLuckyGiftRankFragment(anchorMemberId)
        if (fragment.isAdded) return fragment
        manager?.beginTransaction()?.setCustomAnimations(
            R.anim.dialog_from_bottom_anim_in,
            R.anim.dialog_from_bottom_anim_out
        )?.add(fragment, tag)?.commitAllowingStateLoss()
        return fragment
    }

    private fun createLuckyGiftRankFragment(anchorMemberId: String): Fragment {
        return routing.getFragment("/room/LuckyGiftRankFragment") {
            putString("anchorMemberId", anchorMemberId)
        }
    }

    fun getLuckyCharmRankChildFragment(
        charmRankBean: CharmContributionBean?,
        anchorMemberId: String,
        big: Boolean = false
    ): Fragment {
        // Room-side counterpart of getMineLuckyCharmRankChildFragment, with the same keys on a
        // different route; big defaults to false, so room callers can omit it.
        return routing.getFragment("/room/LuckyCharmRankChildFragment") {
            putParcelable("charmContributionBean", charmRankBean)
            putString("anchorMemberId", anchorMemberId)
            putBoolean("inMine", big)
        }
    }

    fun getLuckyGiftRankChildFragment(
        rankType: Int,
        anchorMemberId: String,
        big: Boolean = false
    ): Fragment {
        return routing.getFragment("/room/LuckyGiftRankChildFragment") {
            putString("anchorMemberId", anchorMemberId)
            putInt("type", rankType)
            putBoolean("inMine", big)
        }
    }

    fun showHbSendDialog(manager: FragmentManager?): Fragment {
        // The dialog takes no arguments, so createHbSendDialog passes none; otherwise the flow
        // matches showGuardAnchorDialog.
        val tag = "RoomHbSendDialogFragment"
        manager?.findFragmentByTag(tag)?.let { pre ->
            (pre as DialogFragment).dismissAllowingStateLoss()
        }
        val fragment: Fragment = createHbSendDialog()
        if (fragment.isAdded) return fragment
        manager?.beginTransaction()?.setCustomAnimations(
            R.anim.dialog_from_bottom_anim_in,
            R.anim.dialog_from_bottom_anim_out
        )?.add(fragment, tag)?.commitAllowingStateLoss()
        return fragment
    }

    private fun createHbSendDialog(): DialogFragment {
        return routing.createDialogFragment("/room/RoomSendHbDialogFragment")
    }

    fun getGiftBarrageFragment(
        videoChat: Boolean,
        videoAnimType: Int,
        mity: Boolean,
        alert: Boolean
    ): Fragment {
        return routing.getFragment("/gift/GiftBarrageFragment") {
            putBoolean("isPkNow", videoChat)
            putInt("roomType", videoAnimType)
            putBoolean("audioMute", mity)
            putBoolean("inRoom", alert)
        }
    }

    fun getGiftDialogFragment(
        receiverId: String,
        type: ArrayList<Int>,
        fromRoom: Boolean,
        source: String?,
        sourceType: Int?,
        micGift: Boolean,
        anchorId: String,
        curSeatSet: Int,
        roomMicUsers: ArrayList<RoomMicUserInfo>?,
    ): DialogFragment {
        // sourceType is written under roomType only when non-null, and source lands under
        // chatRoomId; receiverId, anchorId, the type list and the booleans are always written.
        return routing.createDialogFragment("/gift/GiftDialogFragment") {
            putString("receiverId", receiverId)
            // putIntegerArrayList takes an ArrayList<Int>, which is why type is not declared as a
            // plain List.
            putIntegerArrayList("type", type)
            putBoolean("inRoom", fromRoom)
            sourceType?.let { putInt("roomType", it) }
            putString("chatRoomId", source)
            putBoolean("openBag", micGift)
            putString("anchorId", anchorId)
            putInt("selectGiftId", curSeatSet)
            // userList is stored as a Serializable; a null list is accepted, and when a list is
            // present each RoomMicUserInfo has to be serializable for the Bundle to be written
            // out.
            putSerializable("userList", roomMicUsers)
        }
    }

    fun getGiftFragment(
        receiverId: String,
        type: ArrayList<Int>,
        fromRoom: Boolean,
        sourceType: Int,
        chatRoomId: String,
        micGift: Boolean,
        anchorId: String,
        curSeatSet: Int,
        roomMicUsers: ArrayList<RoomMicUserInfo>?,
    ): Fragment {
        // Same keys as getGiftDialogFragment, but roomType and chatRoomId are non-nullable here,
        // so roomType is always present in the arguments.
        return routing.getFragment("/gift/GiftFragment") {
            putString("receiverId", receiverId)
            putIntegerArrayList("type", type)
            putBoolean("inRoom", fromRoom)
            putInt("roomType", sourceType)
            putString("chatRoomId", chatRoomId)
            putBoolean("openBag", micGift)
            putString("anchorId", anchorId)
            putInt("selectGiftId", curSeatSet)
            putSerializable("userList", roomMicUsers)
        }
    }

    fun showLiveGiftDialog(
        targetId: String,
        source: String? = "",
        sourceType: Int? = 1,
        micGift: Boolean = false,
        anchorId: String = "",
        fragmentManager: FragmentManager,
        curSeatSet: Int = -1,
        roomMicUsers: ArrayList<RoomMicUserInfo>?
    ): DialogFragment {
        // This function takes a non-null FragmentManager, so each step runs without safe calls and
        // the dialog is always added unless it is already attached.
        fragmentManager.findFragmentByTag("LiveGiftFragment")?.let { pre ->
            (pre as DialogFragment).dismissAllowingStateLoss()
        }
        // The list passes the ROOM_HOT, ROOM_RECOMMEND and ROOM_LUCKY values in that order; with
        // the defaults, sourceType 1 becomes roomType and curSeatSet -1 becomes selectGiftId.
        val giftFragment: DialogFragment = getGiftDialogFragment(
            receiverId = targetId,
            type = arrayListOf(
                GiftType.ROOM_HOT.value,
                GiftType.ROOM_RECOMMEND.value,
                GiftType.ROOM_LUCKY.value
            ),
            fromRoom = true,
            source = source,
            sourceType = sourceType,
            micGift = micGift,
            anchorId = anchorId,
            curSeatSet = curSeatSet,
            roomMicUsers = roomMicUsers
        )
        if (giftFragment.isAdded) return giftFragment
        // No custom animations are set on this add, the same as in showDialogFragment.
        fragmentManager.beginTransaction().add(giftFragment, "LiveGiftFragment")
            .commitAllowingStateLoss()
        return giftFragment
    }

    fun openUserRoom(
        roomId: String,
        memberId: String? = null,
        params: String? = null,
        iconStatus: Long? = null,
        switchNum: Int? = null,
        from: Int? = 1,
        nimRoomId: String? = null
    ) {
        // roomId is always sent, while the optional values are written only when non-null, so from
        // = null drops the from extra instead of sending 1. A memberId of "10086" becomes 10086L,
        // and a non-numeric or empty string makes toLongOrNull return null, so the extra is left
        // out.
        routing.navigate("/room/UserRoomActivity") {
            withString("roomId", roomId)
            // the room reads memberId as a long (route table, AudienceRoomActivity)
            memberId?.toLongOrNull()?.let { withLong("memberId", it) }
            iconStatus?.let { withLong("iconStatus", it) }
            switchNum?.let { withInt("switchNum", it) }
            from?.let { withInt("from", it) }
            // nimRoomId is handed to withString even when null, unlike the optional values above
            // it.
            withString("nimRoomId", nimRoomId)
        }
    }

    /** The route has no nick extra, so nick is not sent. */
    fun openLiveRoom(
        roomId: String,
        icon: String?,
        nick: String?,
        memberId: Long?,
        jumpType: Int? = null,
        roomType: Int? = null,
        rtmpUrl: String? = null
    ) {
        // icon and rtmpUrl fall back to empty strings before reaching LiveRoomArgs, while
        // memberId, jumpType and roomType pass through as given, nulls included.
        routing.navigate("/room/UserRoomActivity", LiveRoomArgs(roomId, icon ?: "", memberId, jumpType, roomType, rtmpUrl ?: ""))
    }

    fun openAnchorRoom(openLiveStreamRES: OpenLiveStreamRES, from: Int? = null) {
        routing.navigate("/room/AnchorRoomActivity") {
            withParcelable("openLiveStreamRES", openLiveStreamRES)
            // from is stored under jumpType, and only when a value is given.
            from?.let { withInt("jumpType", it) }
        }
    }

    /** The movie room's anchor screen; mediaJson is the cast media (MediaInfo as JSON) it starts playing. */
    fun startAnchorMovieRoom(openLiveStreamRES: OpenLiveStreamRES, mediaJson: String? = null) {
        routing.navigate("/room/AnchorMovieRoomActivity") {
            withParcelable("openLiveStreamRES", openLiveStreamRES)
            withString("movieInfo", mediaJson)
        }
    }

    fun getRoomMenuFragment(): Fragment {
        return routing.getFragment("/room/RoomMenuDialogFragment")
    }

    fun showDialogFragment(
        router: String,
        manager: FragmentManager?,
        fragment: DialogFragment? = null
    ): DialogFragment {
        // 以路由最后一段作为 tag
        val tag = router.substring(router.lastIndexOf("/") + 1)
        // For "/room/PkMainDialogFragment" the tag is PkMainDialogFragment; a router with no slash
        // gives lastIndexOf -1, so the tag is the whole string. The fragment under that tag is
        // dismissed first, and the cast requires it to be a DialogFragment.
        manager?.findFragmentByTag(tag)?.let { pre ->
            (pre as DialogFragment).dismissAllowingStateLoss()
        }
        // A caller-supplied fragment wins; otherwise the dialog is built from the same route
        // string with no arguments, and no custom animations are applied to the add.
        val myFragment = fragment ?: routing.createDialogFragment(router)
        if (myFragment.isAdded) return myFragment
        manager?.beginTransaction()?.add(myFragment, tag)?.commitAllowingStateLoss()
        return myFragment
    }

    fun showDialog(
        manager: FragmentManager?, fragment: DialogFragment, tag: String
    ): DialogFragment {
        // The caller chooses both the tag and the instance, so this is the generic form of the
        // bottom-sheet show functions, with the same dismiss, attached check and slide animations.
        manager?.findFragmentByTag(tag)?.let { pre ->
            (pre as DialogFragment).dismissAllowingStateLoss()
        }
        if (fragment.isAdded) return fragment
        manager?.beginTransaction()?.setCustomAnimations(
            R.anim.dialog_from_bottom_anim_in,
            R.anim.dialog_from_bottom_anim_out
        )?.add(fragment, tag)?.commitAllowingStateLoss()
        return fragment
    }

    fun getRoomWebViewFragment(
        url: String, title: String,
        rightButtonType: Int = 0, openTransition: Boolean = true,
        scale: Int = 0, targetId: String = "",
        showTitle: Boolean = true, inRoomType: Int = 0
    ): Fragment {
        return routing.getFragment("/room/RoomWebViewFragment") {
            // The URL and title go under the upper-case keys TARGET_URL and TITLE, while the other
            // arguments use camel-case keys; the fragment must read these exact names.
            putString("TARGET_URL", url)
            putString("TITLE", title)
            putInt("rightButtonType", rightButtonType)
            putInt("scale", scale)
            putBoolean("openTransition", openTransition)
            putString("targetId", targetId)
            putBoolean("showTitle", showTitle)
            putInt("inRoomType", inRoomType)
        }
    }

    fun getPkMainDialog(): DialogFragment {
        return routing.createDialogFragment("/room/PkMainDialogFragment")
    }

    fun getPkMatchRandomDialog(): DialogFragment {
        return routing.createDialogFragment("/room/PkMatchRandomDialogFragment")
    }

    fun getPkMatchFriendDialog(matchType: String?): DialogFragment {
        return routing.createDialogFragment("/room/PkMatchFriendDialogFragment") {
            putString("icon", matchType)
        }
    }

    fun getPkMatchInviteDialog(friendItem: PKFriendItem?): DialogFragment {
        return routing.createDialogFragment("/room/PkMatchInviteDialogFragment") {
            putParcelable("res", friendItem)
        }
    }

    fun getPkEndDialog(res: PKEndRES): DialogFragment {
        return routing.createDialogFragment("/room/PkEndDialogFragment") {
            putParcelable("res", res)
        }
    }

    fun getPkRecordDialog(): DialogFragment {
        return routing.createDialogFragment("/room/PkRecordDialogFragment")
    }

    fun getAnchorLiveStreamEndFragment(chatRoomId: Int, liveStreamBillStatisticsRES: ExitRoomRES?): Fragment {
        return routing.getFragment("/room/AnchorLiveStreamEndFragment") {
            putParcelable("exitRoomBean", liveStreamBillStatisticsRES)
            putInt("roomType", chatRoomId)
        }
    }

    fun getAudienceLiveStreamEndFragment(
        chatRoomId: Int,
        recommendRooms: ArrayList<ExitRoomRecommendRES>?,
        type: Int,
        liveStreamBillStatisticsRES: ExitRoomRES?
    ): Fragment {
        return routing.getFragment("/room/AudienceLiveStreamEndFragment") {
            // recommendRooms is stored under exitRoomRecommend with putSerializable, the same key
            // openLiveStreamEnd uses with withSerializable, so the end fragment and the end
            // activity read the list the same way.
            putSerializable("exitRoomRecommend", recommendRooms)
            putParcelable("exitRoomBean", liveStreamBillStatisticsRES)
            putInt("roomType", chatRoomId)
            putInt("reason", type)
        }
    }

    fun showTaskDialog(
        roomIdStr: String,
        dialogIndex: Int,
        fragmentManager: FragmentManager?
    ) {
        val dialog: DialogFragment = routing.createDialogFragment("/room/TaskDialogFragment") {
            putString("roomIdStr", roomIdStr)
            putInt("dialogIndex", dialogIndex)
        }
        // The task dialog slides in from the right; with no dismiss step, a second call adds
        // another TaskDialogFragment under the same tag.
        fragmentManager?.beginTransaction()?.setCustomAnimations(
            R.anim.dialog_from_right_anim_in,
            R.anim.dialog_from_left_anim_out
        )?.add(dialog, "TaskDialogFragment")?.commitAllowingStateLoss()
    }

    fun openLivingRecord(memberId: String) {
        routing.navigate("/room/LivingRecordActivity") {
            withString("memberId", memberId)
        }
    }

    fun getLivingRecordFragment(memberId: String): Fragment {
        return routing.getFragment("/room/LivingRecordFragment") {
            putString("memberId", memberId)
        }
    }

    fun getRoomUserListFragment(userView: Boolean = false, from: Int = 1): Fragment {
        return routing.getFragment("/room/RoomUserListFragment") {
            putBoolean("userView", userView)
            putInt("from", from)
        }
    }

    fun getRoomSeatUserListFragment(
        pageIndex: Int,
        chatRoomId: String,
        floatEnd: String?
    ): Fragment {
        return routing.getFragment("/room/RoomSeatUserListFragment") {
            putInt("pageIndex", pageIndex)
            putString("chatRoomId", chatRoomId)
            putString("floatEnd", floatEnd)
        }
    }

    fun showLuckyBox(
        fragmentManager: FragmentManager?,
        luckyBoxData: RoomLuckyBoxRES
    ) {
        // The box is built through getFragment and added without a container view, then committed
        // like the other right-slide panels.
        val fragment: Fragment = routing.getFragment("/room/RoomLuckyBoxFragment") {
            putParcelable("data", luckyBoxData)
        }
        fragmentManager?.beginTransaction()?.setCustomAnimations(
            R.anim.dialog_from_right_anim_in, R.anim.dialog_from_left_anim_out
        )?.add(fragment, "LuckyBoxFragmen")?.commitAllowingStateLoss()
    }

    fun showRoomAdminFragment(fragmentManager: FragmentManager?): Fragment {
        val tag = "RoomAdminFragment"
        fragmentManager?.findFragmentByTag(tag)?.let { pre ->
            (pre as DialogFragment).dismissAllowingStateLoss()
        }
        // Same dismiss-then-add sequence as the other bottom sheets; this dialog needs no
        // arguments.
        val dialog: Fragment = routing.createDialogFragment("/room/RoomAdminFragment")
        if (dialog.isAdded) return dialog
        fragmentManager?.beginTransaction()?.setCustomAnimations(
            R.anim.dialog_from_bottom_anim_in,
            R.anim.dialog_from_bottom_anim_out
        )?.add(dialog, tag)?.commitAllowingStateLoss()
        return dialog
    }

    /**
     * The FragmentManager is non-null, so the add always commits; no earlier
     * LuckyBagDetailFragment is looked up first.
     */
    fun showLuckyBagDetail(fragmentManager: FragmentManager, luckyBagRes: LuckyBagRES) {
        val luckyBagDetailFragment: DialogFragment =
            routing.createDialogFragment("/room/LuckyBagDetailFragment") {
                putParcelable("luckyBagRes", luckyBagRes)
            }
        fragmentManager.beginTransaction().setCustomAnimations(
            R.anim.dialog_from_bottom_anim_in,
            R.anim.dialog_from_bottom_anim_out
        ).add(luckyBagDetailFragment, "LuckyBagDetailFragment").commitAllowingStateLoss()
    }

    /**
     * Shows the reward sheet with rewardRes as its only argument, using the same non-null manager
     * and bottom animations as showLuckyBagDetail.
     */
    fun showLuckyBagReceive(fragmentManager: FragmentManager, rewardRes: LuckyBagRewardRES) {
        val luckyBagReceiveFragment: DialogFragment =
            routing.createDialogFragment("/room/LuckyBagReceiveDialogFragment") {
                putParcelable("rewardRes", rewardRes)
            }
        fragmentManager.beginTransaction().setCustomAnimations(
            R.anim.dialog_from_bottom_anim_in,
            R.anim.dialog_from_bottom_anim_out
        )
            .add(luckyBagReceiveFragment, "LuckyBagReceiveDialogFragment").commitAllowingStateLoss()
    }

    fun getRoomLevelUpDialog(data: LevelUpRoomSceneBean): DialogFragment {
        return routing.createDialogFragment("/room/ROOM_LEVEL_UP_DIALOG_FRAGMENT") {
            putParcelable("data", data)
        }
    }

    fun getGiftLevelDialog(descriptionNew: String, giftId: Int, multiple: Int): DialogFragment {
        return routing.createDialogFragment("/room/RoomGiftLevelDialogFragment") {
            putString("descriptionNew", descriptionNew)
            putInt("giftId", giftId)
            putInt("multiple", multiple)
        }
    }

    fun showRoomUserInfoDialog(
        fragmentManager: FragmentManager?,
        memberId: String,
        from: Int,
        selfType: Int,
        roomId: String,
    ): Fragment {
        val fragmentTag = "RoomUserInfoDialogFragment"
        fragmentManager?.findFragmentByTag(fragmentTag)?.let { preFragment ->
            (preFragment as DialogFragment).dismissAllowingStateLoss()
        }
        // memberId is sent as userId, from as sourceType and selfType as role; because the
        // previous card under this tag was dismissed above, opening another user's card replaces
        // it.
        val roomUserInfoFragment: Fragment =
            routing.createDialogFragment("/room/RoomUserInfoDialogFragment") {
                putString("userId", memberId)
                putString("roomId", roomId)
                putInt("sourceType", from)
                putInt("role", selfType)
            }
        if (roomUserInfoFragment.isAdded) return roomUserInfoFragment
        fragmentManager?.beginTransaction()?.setCustomAnimations(
            R.anim.dialog_from_bottom_anim_in,
            R.anim.dialog_from_bottom_anim_out
        )?.add(roomUserInfoFragment, fragmentTag)?.commitAllowingStateLoss()
        return roomUserInfoFragment
    }

    fun showGiftRecordDialog(fragmentManager: FragmentManager?) {
        val fragmentTag = "GiftRecordDialogFragment"
        // Fetched with getFragment rather than createDialogFragment, and added by tag only, with
        // no earlier instance dismissed.
        val dialog: Fragment = routing.getFragment("/gift/GiftRecordDialogFragment")
        fragmentManager?.beginTransaction()?.setCustomAnimations(
            R.anim.dialog_from_right_anim_in,
            R.anim.dialog_from_left_anim_out
        )?.add(dialog, fragmentTag)?.commitAllowingStateLoss()
    }

    fun showGiftLuckyTimes(fragmentManager: FragmentManager?, data: GiftLuckyTimesDTOSwitchMsgRES) {
        val fragmentTag = "GiftLuckyTimesDTOFragment"
        val dialog: DialogFragment = routing.createDialogFragment("/room/GiftLuckyTimesDTOFragment") {
            putParcelable("data", data)
        }
        fragmentManager?.beginTransaction()?.setCustomAnimations(
            R.anim.dialog_from_right_anim_in,
            R.anim.dialog_from_left_anim_out
        )?.add(dialog, fragmentTag)?.commitAllowingStateLoss()
    }

    fun showRoomSeatManageDialog(
        fragmentManager: FragmentManager?,
        chatRoomId: String,
        memberId: String? = null,
        isRoleAdmin: Boolean = false
    ) {
        val fragmentTag = "RoomSeatManageDialogFragment"
        // memberId and isRoleAdmin default to null and false, and memberId is written even when
        // null.
        val dialog: DialogFragment = routing.createDialogFragment("/room/RoomSeatManageDialogFragment") {
            putString("chatRoomId", chatRoomId)
            putString("memberId", memberId)
            putBoolean("isRoleAdmin", isRoleAdmin)
        }
        fragmentManager?.beginTransaction()?.setCustomAnimations(
            R.anim.dialog_from_bottom_anim_in,
            R.anim.dialog_from_bottom_anim_out
        )?.add(dialog, fragmentTag)?.commitAllowingStateLoss()
    }

    fun openUserRoomActivity(
        activity: Activity,
        fromPush: Boolean,
        roomId: String,
        memberId: String? = null,
        params: String? = null,
        iconStatus: Long? = null,
        switchNum: Int? = null,
        from: Int? = 1
    ) {
        // The enter animation depends on fromPush: true when the swipe went back to the previous
        // room, which comes in from the top; the next room comes in from the bottom.
        val inAnim =
            if (fromPush) R.anim.dialog_from_top_anim_in else R.anim.dialog_from_bottom_anim_in
        routing.navigate("/room/UserRoomActivity") {
            withString("roomId", roomId)
            // Same memberId parsing as openUserRoom: a string that toLongOrNull cannot parse is
            // dropped instead of sent.
            memberId?.toLongOrNull()?.let { withLong("memberId", it) }
            iconStatus?.let { withLong("iconStatus", it) }
            switchNum?.let { withInt("switchNum", it) }
            from?.let { withInt("from", it) }
            // 0 is passed as the exit animation, and the enter animation chosen above applies to
            // the incoming room.
            withTransition(inAnim, 0)
        }
    }

    fun openStartLiveStream(type: Int) {
        routing.navigate("/room/StartLiveStreamActivity") {
            withInt("type", type)
        }
    }

    fun openLiveStreamEnd(
        inRoomType: Int = 0,
        liveStreamBillStatisticsRES: ExitRoomRES? = null,
        recommendRooms: ArrayList<ExitRoomRecommendRES>? = null,
        from: Int
    ) {
        routing.navigate("/room/LiveStreamEndActivity") {
            // inRoomType goes under roomType and from under identity; from has no default, so
            // every caller has to supply it.
            withInt("roomType", inRoomType)
            withInt("identity", from)
            withParcelable("exitRoomBean", liveStreamBillStatisticsRES)
            withSerializable("exitRoomRecommend", recommendRooms)
        }
    }

    fun openWebViewX5Activity(
        url: String,
        title: String,
        type: Int = 0,
        spliceToken: Boolean = true,
        closeType: Int = 0,
        targetId: String = "",
        rightButtonText: String = "",
        inRoom: Boolean = false
    ) {
        // WebPageRouteParams takes its arguments positionally in the order url, title,
        // rightButtonText, type, spliceToken, closeType, targetId, inRoom, which differs from this
        // function's parameter order.
        routing.navigate(
            "/common/WebViewX5Activity",
            WebPageRouteParams(url, title, rightButtonText, type, spliceToken, closeType, targetId, inRoom)
        )
    }

    /**
     * Relies on the defaults: spliceToken true, closeType 0, empty targetId and rightButtonText,
     * and inRoom false.
     */
    fun openWebPage(url: String, title: String, type: Int = 0) = openWebViewX5Activity(url, title, type)

    fun getWebViewX5Fragment(
        url: String,
        title: String,
        type: Int = 0,
        spliceToken: Boolean = true,
        closeType: Int = 0,
        targetId: String = "",
        rightButtonText: String = "",
        hideProgressBar: Boolean = false,
        inRoom: Boolean = false
    ): Fragment {
        // WebPageArgs puts closeType before spliceToken, the reverse of WebPageRouteParams, and
        // adds hideProgressBar before inRoom; keep this order when editing either call.
        return routing.getFragment(
            "/common/WebViewX5Fragment",
            WebPageArgs(url, title, rightButtonText, type, closeType, spliceToken, targetId, hideProgressBar, inRoom)
        )
    }

    // endregion

    fun openSearch() {
        routing.navigate("/common/SearchActivity")
    }

    fun getShareProvider(): ShareProvider? {
        // ARouter resolves the provider by path; as? yields null when the result is not a
        // ShareProvider, so callers must handle a null provider.
        return ARouter.getInstance().build("/provider/ShareProviderImpl").navigation() as? ShareProvider
    }

    fun getRoomInfoProvider(): RoomInfoProvider {
        // A hard cast: if the lookup returns null or another type, this throws instead of
        // returning null, unlike getShareProvider.
        return ARouter.getInstance().build("/room/RoomInfoProviderImpl").navigation() as RoomInfoProvider
    }

    fun getIMProvider(): IMProvider {
        return ARouter.getInstance().build("/im/IMProviderImp").navigation() as IMProvider
    }

    /**
     * Each read calls getIMProvider again and runs a new ARouter lookup; nothing is cached in this
     * object.
     */
    val imProvider: IMProvider
        get() = getIMProvider()

    /** Recharge: the web pay page or the wallet page, as the backend says; the wallet page on failure. */
    fun openStartupFlow() {
        launchWithContext(showLoading = false, onError = WalletRechargeOnError) {
            paymentJumpCoroutine()
        }
    }
}

/*
 * Wraps the NetEase IM SDK and its chat UI kit for the app: startup, token-based login, opening
 * chat pages, and reacting to connection status and incoming messages. The work runs through one
 * shared ImManager. init configures or starts the SDK. login2 fetches a token through
 * fetchTokenAndLogin if needed, then logs in and registers the two observers. The open* methods
 * only navigate once loggedIn is set; otherwise they start a login instead. onlineStatusObserver
 * drives reconnect, offline and logout dialogs. messageObserver sends private messages on to
 * PrivateMessageReceiveManager and posts system notifications to LiveDataBus.
 */
package com.pribevo.im.manager

import android.app.Activity
import android.content.Context
import android.view.View
import app.message.SystemMsgAttachment
import androidx.appcompat.app.AlertDialog
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import com.pribevo.common.bus.LiveDataBus
import com.pribevo.common.bus.busevent.SystemNotifyExtra
import com.pribevo.common.router.RouteNavigator
import com.pribevo.common.service.launchWithContext
import com.pribevo.common.service.model.user.UserInfo
import com.pribevo.common.utils.TextFormatter
import com.pribevo.common.utils.UserPrefs
import com.pribevo.common.utils.DisplayUtils
import com.pribevo.common.utils.log.AppLogger
import com.pribevo.commonsdk.base.ActivityStack
import com.pribevo.commonsdk.utils.DebugLog
import com.pribevo.commonsdk.view.dialog.AlertDialogUtil
import com.pribevo.im.R
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.SDKOptions
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.auth.AuthService
import com.netease.nimlib.sdk.auth.AuthServiceObserver
import com.netease.nimlib.sdk.auth.LoginInfo
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.uinfo.UserService
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum
import com.netease.nimlib.sdk.util.Entry
import com.netease.yunxin.kit.chatkit.ui.ChatKitClient
import com.netease.yunxin.kit.chatkit.ui.ChatUIConfig
import com.netease.yunxin.kit.chatkit.ui.IChatViewCustom
import com.netease.yunxin.kit.chatkit.ui.custom.CustomServiceMessage
import com.netease.yunxin.kit.chatkit.ui.view.message.viewholder.CustomServiceMessageViewHolder
import com.netease.yunxin.kit.corekit.im.IMKitClient
import com.netease.yunxin.kit.corekit.im.custom.CustomAttachment
import com.netease.yunxin.kit.corekit.route.XKitRouter
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.delay

class ImManager {

    /**
     * Pairs the accid a token was fetched for (key) with the token itself (value), so login2 can
     * tell whether the stored token belongs to the account being logged in.
     */
    private var token: Entry<String, String>? = null

    /**
     * Set only by the login callbacks and cleared by logout3; every open* method and unreadCount
     * depend on it.
     */
    private var loggedIn = false

    /**
     * Guard that makes enableNotifications run its body once per instance, so the custom
     * attachments are registered only once.
     */
    private var notificationsEnabled = false

    /**
     * Held so a NEED_RECONNECT status does not stack a second dialog while one is still showing;
     * cleared when the dialog's button is pressed.
     */
    private var reconnectDialog: AlertDialog? = null

    /**
     * Built once and shared by both the config and init paths in init, so both start from the same
     * options.
     */
    private val sdkOptionsLazy = lazy {
        SDKOptions().apply {
            appKey = "YOUR_NIM_APP_KEY"
        }
    }

    /**
     * The type numbers here must match those checked on received messages: messageObserver treats
     * customType 1003 as SystemMsgAttachment, which is the class bound to 1003 here.
     */
    private fun registerCustomAttachments() {
        ChatKitClient.addCustomAttach(1000, CustomAttachments.TextAttachment::class.java)
        ChatKitClient.addCustomAttach(1001, CustomAttachments.ChatMessage::class.java)
        ChatKitClient.addCustomAttach(1002, CustomServiceMessage::class.java)
        ChatKitClient.addCustomAttach(1003, SystemMsgAttachment::class.java)
        ChatKitClient.addCustomViewHolder(1002, CustomServiceMessageViewHolder::class.java)
    }

    /**
     * True when init only configured the SDK because UserPrefs was not yet available; the next
     * init call then finishes the start with initSDK.
     */
    private var initPending = false

    /**
     * Counts failed token fetches. It both lengthens the delay in fetchTokenAndLogin and ends the
     * retries in login2 once it passes maxRetryCount.
     */
    private var retryCount = 0
    private val maxRetryCount = 10
    private val retryDelayMs = 300L

    private val sdkOptions: SDKOptions get() = sdkOptionsLazy.value

    /**
     * Same single-dialog guard as reconnectDialog, but for NET_BROKEN; it is dismissed when the
     * status returns to LOGINED.
     */
    private var networkErrorDialog: AlertDialog? = null

    companion object {

        /**
         * Kotlin's default lazy is synchronized, so every caller of getInstance shares one
         * ImManager and its login state.
         */
        private val instanceLazy = lazy { ImManager() }

        fun getInstance(): ImManager = instanceLazy.value
    }

    /**
     * Meant to be called more than once. A first call made before UserPrefs is available only
     * configures the SDK, and a later call completes the start.
     */
    fun init(context: Context) {
        if (initPending) {
            if (UserPrefs.isAvailable()) {
                initPending = false
                IMKitClient.initSDK()
                enableNotifications()
            }
        } else if (UserPrefs.isAvailable()) {
            // Normal path: prefs are ready on the first call, so the SDK is fully initialised in
            // one step.
            initPending = false
            IMKitClient.init(context, null, sdkOptions)
            log("IM INT context = ${context.applicationContext}")

            enableNotifications()
        } else {
            // Remember that the start is incomplete; the first branch finishes it on a later call.
            initPending = true
            log("IM INT context = ${context.applicationContext}")
            IMKitClient.config(context, null, sdkOptions)
        }
    }

    fun setToken(token: Entry<String, String>?) {
        this.token = token
    }

    /**
     * Returns at once for an empty accid or "0", so a signed-out user never triggers a token
     * fetch.
     */
    fun login2(accid: String) {
        if (StringUtils.isEmpty(accid) || accid == "0") {
            return
        }
        // A stored token is used only if it was fetched for this same accid. Otherwise a new one
        // is requested, for at most maxRetryCount + 1 attempts (retryCount 0 through 10); once
        // stored, the fetch logs in with it.
        if (token == null || token?.key != accid || StringUtils.isEmpty(token?.value)) {
            if (retryCount <= maxRetryCount) {
                fetchTokenAndLogin(accid)
            } else {
                retryCount = 0
            }
            log("im do login  has no token retryCount = $retryCount")
            return
        }

        // From here the token matches accid. Observers are registered before login so that status
        // changes during login are seen.
        val loginInfo = LoginInfo(accid, token?.value)
        registerObservers()
        log("im do login")


        NIMClient.getService(AuthService::class.java).login(loginInfo).setCallback(object : RequestCallback<LoginInfo> {
            override fun onSuccess(param: LoginInfo?) {
                loggedIn = true
                // The login result is stored per user, in an MMKV instance named after the current
                // user id; both failure callbacks remove it again.
                val mmkv: MMKV = MMKV.mmkvWithID(UserPrefs.getCurrentUserId().toString())
                mmkv.encode("LOGIN_INFO", param)
                log("im do login success")
                enableNotifications()
            }

            // A failure only clears state and logs the code; no retry is scheduled here.
            override fun onFailed(code: Int) {
                loggedIn = false
                val mmkv: MMKV = MMKV.mmkvWithID(UserPrefs.getCurrentUserId().toString())
                mmkv.removeValueForKey("LOGIN_INFO")
                log("im do login error code = $code")
            }

            override fun onException(exception: Throwable?) {
                loggedIn = false
                val mmkv: MMKV = MMKV.mmkvWithID(UserPrefs.getCurrentUserId().toString())
                mmkv.removeValueForKey("LOGIN_INFO")
                log("im do login onException = ${exception?.message}")
            }
        })
    }

    /**
     * With loggedIn false, nothing opens. A login is started for the current user, and the caller
     * has to call again once it succeeds.
     */
    fun openP2PChat(
        activity: Activity,
        userInfo: UserInfo,
        customizeLayout: Boolean = false,
        page: String = "imkit://chat/p2pChat.page",
    ) {
        if (loggedIn) {
            configureChatUi(customizeLayout)
            // The kit's UserInfo is built from the app's user. The name falls back to the memberId
            // text when nick is null, and the avatar falls back to an empty string.
            val accid = userInfo.userBaseInfo?.memberId.toString()
            val name = userInfo.userBaseInfo?.nick ?: userInfo.userBaseInfo?.memberId.toString()
            val userImg = userInfo.userBaseInfo?.icon ?: ""
            val accountInfo = com.netease.yunxin.kit.corekit.im.model.UserInfo(accid, name, userImg)
            XKitRouter.withKey(page).withParam("chat_account", accountInfo).withContext(activity)
                .navigate()
        } else {
            login2(UserPrefs.getCurrentUserId().toString())
        }
    }

    /**
     * Same login gate as openP2PChat, but the account, name and avatar are passed in directly
     * instead of read from an app UserInfo.
     */
    fun openChat(
        activity: Activity,
        account: String,
        name: String,
        userImg: String? = null,
        customizeLayout: Boolean = false,
        page: String = "imkit://chat/p2pChat.page",
    ) {
        if (loggedIn) {
            configureChatUi(customizeLayout)
            val userInfo = com.netease.yunxin.kit.corekit.im.model.UserInfo(account, name, userImg)
            XKitRouter.withKey(page).withParam("chat_account", userInfo).withContext(activity)
                .navigate()
        } else {
            login2(UserPrefs.getCurrentUserId().toString())
        }
    }

    /**
     * Opens a kit page with no parameters, by default the conversation list, under the same login
     * gate.
     */
    fun openPage(
        activity: Activity,
        page: String = "imkit://conversation/conversation.page",
    ) {
        if (loggedIn) {
            XKitRouter.withKey(page).withContext(activity)
                .navigate()
        } else {
            login2(UserPrefs.getCurrentUserId().toString())
        }
    }

    /**
     * Pushes the nick and the resolved avatar URL to the IM user profile. Any exception is printed
     * and dropped, so a failed sync never reaches the caller.
     */
    fun syncUserInfo(user: UserInfo) {
        try {
            val info = mutableMapOf(
                UserInfoFieldEnum.Name to user.userBaseInfo?.nick,
                UserInfoFieldEnum.AVATAR to DisplayUtils.resolveImageUrl(user.userBaseInfo?.icon)
            )
            NIMClient.getService(UserService::class.java).updateUserInfo(info)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sets a global ChatUIConfig, so the choice stays in effect for later chat pages until the
     * next open call replaces it.
     */
    private fun configureChatUi(customizeLayout: Boolean) {
        val chatUiConfig = ChatUIConfig()
        // When customizeLayout is true, the kit's bottom input layout is hidden.
        chatUiConfig.chatViewCustom = IChatViewCustom {
            it.chatBottomLayout.visibility = if (customizeLayout) View.GONE else View.VISIBLE
        }
        ChatKitClient.setChatUIConfig(chatUiConfig)
    }

    /**
     * Clearing the token makes the next login2 fetch a fresh one. The observers are removed before
     * the SDK logout, so the status changes it causes are not handled here.
     */
    fun logout3() {
        token = null
        loggedIn = false
        unregisterObservers()
        NIMClient.getService(AuthService::class.java).logout()
    }

    /**
     * Runs one token request. Each failure raises retryCount and calls login2, which either tries
     * again or, past the limit, resets the count and stops.
     */
    private fun fetchTokenAndLogin(accid: String) {
        launchWithContext(
            onError = {
                retryCount++
                login2(accid)
            },
            block = {
                // wait longer with every failed attempt
                if (retryCount > 0) {
                    // For example, after the third failure retryCount is 3, so the next attempt
                    // waits 300 × 3 = 900 ms.
                    delay(retryDelayMs * retryCount)
                }
                val data = getYxToken().data
                if (data != null) {
                    // On success the count is reset and the token is stored under this accid, so
                    // the following login2 passes its token check. When data is null, neither
                    // happens and no further call is made.
                    retryCount = 0
                    setToken(Entry(accid, data))
                    login2(accid)
                }

            })

    }

    /**
     * Called after a full init and after each successful login; the flag makes only the first of
     * these calls take effect.
     */
    private fun enableNotifications() {
        if (!notificationsEnabled) {
            notificationsEnabled = true
            NIMClient.toggleNotification(true)
            registerCustomAttachments()
        }
    }

    /**
     * Returns 0 when not logged in, or when the SDK call throws.
     */
    val unreadCount: Int
        get() {
            try {
                if (loggedIn) {
                    return NIMClient.getService(MsgService::class.java).getTotalUnreadCount()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return 0
        }

    /**
     * Dispatches on the SDK's online status. Each branch that shows a dialog needs a top activity;
     * without one, the status only gets logged.
     */
    private var onlineStatusObserver = Observer<StatusCode> { status ->
        log("onlineStatusObserver $status")
        try {
            if (status == StatusCode.LOGINED) {
                networkErrorDialog?.dismiss()
            } else if (status == StatusCode.NET_BROKEN) {
                // Opens a network-error dialog unless one is already showing; its button clears
                // the field so a later NET_BROKEN can show it again.
                val topActivity = ActivityStack.getTopActivity()
                if (topActivity != null) {
                    if (networkErrorDialog == null || !networkErrorDialog!!.isShowing) {
                        networkErrorDialog = AlertDialogUtil.createAlertDialog(
                            topActivity,
                            TextFormatter.getStringRes(R.string.chat_network_error_tip), null, false, true,
                            null, null, null
                        ) { v ->
                            networkErrorDialog=null
                        }
                    }
                }

            } else if (status.wontAutoLogin()) {


                // Here the SDK will not log in again by itself. The user is logged out and that
                // user's MMKV data is wiped. CURRENT_USER_ID is removed from the default store,
                // and a dialog sends the user to the login screen.
                try {
                    logout3()
                    val currentUserId = UserPrefs.getCurrentUserId()
                    if (currentUserId > 0) {
                        val userMMKV = MMKV.mmkvWithID(currentUserId.toString())
                        // Only done for a positive id, since the per-user MMKV instance is named
                        // after that id.
                        userMMKV.clearAll()
                    }
                    MMKV.defaultMMKV().removeValueForKey("CURRENT_USER_ID")


                    val topActivity = ActivityStack.getTopActivity()
                    if (topActivity != null) {
                        AlertDialogUtil.createAlertDialog(
                            topActivity, TextFormatter.getStringRes(R.string.im_offline_tips),
                            TextFormatter.getStringRes(R.string.im_offline_notification),
                            false, false,
                            TextFormatter.getStringRes(R.string.public_confirm), null, null
                        ) { v: View? -> RouteNavigator.openLogin() }
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if (status == StatusCode.NEED_RECONNECT) {
                //重新连接
                val topActivity = ActivityStack.getTopActivity()
                if (topActivity != null) {
                    if (reconnectDialog == null || !reconnectDialog!!.isShowing) {
                        // A status that matches wontAutoLogin is handled by the branch above and
                        // never gets here. Otherwise the dialog's button retries login2 for the
                        // current user.
                        reconnectDialog = AlertDialogUtil.createAlertDialog(
                            topActivity, TextFormatter.getStringRes(R.string.im_error), null, false, false,
                            null, null, null
                        ) { v: View? ->
                            reconnectDialog=null
                            login2(UserPrefs.getCurrentUserId().toString())
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * isError defaults to true, so most calls also reach AppLogger.error; the message observer
     * passes false to keep its messages in the debug log only.
     */
    private fun log(msg: String, isError: Boolean = true) {
        DebugLog.logLongDebug("IM_MANAGER", msg)
        if (isError) {
            AppLogger.error("IM_MANAGER_$msg")
        }
    }


    /**
     * Must be paired with unregisterObservers; logout3 removes both observers again.
     */
    fun registerObservers() {
        NIMClient.getService(AuthServiceObserver::class.java)
            .observeOnlineStatus(onlineStatusObserver, true)
        NIMClient.getService(MsgServiceObserve::class.java)
            .observeReceiveMessage(messageObserver, true)
    }

    fun unregisterObservers() {
        NIMClient.getService(AuthServiceObserver::class.java)
            .observeOnlineStatus(onlineStatusObserver, false)
        NIMClient.getService(MsgServiceObserve::class.java)
            .observeReceiveMessage(messageObserver, false)
    }

    /**
     * Only P2P messages are handled. Each one goes to PrivateMessageReceiveManager first; only
     * then is a custom attachment checked for a system notification.
     */
    private var messageObserver = Observer<List<IMMessage>> { list ->
        try {

            for (message in list) {
                log("收到了消息 sessionType = ${message.sessionType} content = ${message.content} attachStr = ${message.attachStr}",false)
                if (message.sessionType == SessionTypeEnum.P2P) {
                    PrivateMessageReceiveManager.dispatch(message)

                    val attachment = message.attachment
                    if (attachment != null){
                        // This inner try keeps one bad attachment from stopping the loop, so the
                        // remaining messages in the list are still handled.
                        try {
                            if (message.msgType == MsgTypeEnum.custom && attachment is CustomAttachment && attachment.customType ==1003) {
                                if (attachment is SystemMsgAttachment) {
                                    val attachStr = attachment.extra
                                    log("SystemNotifyMessage extra: $attachStr",false)
                                    // The attachment's extra text is parsed as JSON into
                                    // SystemNotifyExtra and posted under "SYSTEM_NOTIFY_MSG" for
                                    // any LiveDataBus subscriber.
                                    val msg = GsonUtils.fromJson(attachStr, SystemNotifyExtra::class.java)
                                    LiveDataBus.post("SYSTEM_NOTIFY_MSG", msg)
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}

/*
 * Keeps one chat-room session with the NetEase IM SDK at a time: it enters a room, listens for
 * that room's messages and status, and later leaves it. Incoming messages are checked by
 * isRightRoom. They then go to the per-room callbacks in MessageObserverRegistry, to the single
 * CharRoomMsgReceiver for custom attachments, or to dispatchChatRoomNotification, which turns
 * queue changes into RoomVariableManager updates. Three fields hold the shared state: chatRoomId,
 * hasLogined and isAnchor. loginChatRoom sets the id and role before entering, the enter callback
 * sets hasLogined, and logout or reSetData clears all three. After a successful enter, getRoomKV
 * loads the whole queue once, so later queue notifications only carry changes.
 */
package com.pribevo.room.chatroom

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import com.google.gson.JsonObject
import com.pribevo.common.router.RouteNavigator
import com.pribevo.common.service.launchWithContext
import com.pribevo.common.service.model.room.ExitRoomRES
import com.pribevo.common.service.model.room.RoomRole
import com.pribevo.common.utils.log.AppLogger
import com.pribevo.commonsdk.base.ActivityStack
import com.pribevo.commonsdk.utils.DebugLog
import com.pribevo.im.manager.CustomAttachments.ChatMessage
import com.pribevo.im.manager.LoginStateListener
import com.pribevo.im.manager.MessageObserverRegistry
import com.pribevo.room.ui.manager.AudienceRoomManager
import com.pribevo.room.ui.manager.RoomVariableManager
import com.pribevo.room.ui.manager.AnchorRoomManager
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder
import com.netease.nimlib.sdk.chatroom.ChatRoomService
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment
import com.netease.nimlib.sdk.chatroom.model.ChatRoomQueueBatchAddAttachment
import com.netease.nimlib.sdk.chatroom.model.ChatRoomQueueChangeAttachment
import com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData
import com.netease.nimlib.sdk.msg.constant.ChatRoomQueueChangeType
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.NotificationType
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.util.Entry
import com.netease.yunxin.kit.corekit.im.custom.CustomAttachment

/**
 * 网易云聊天管理器
 */

class ChatRoomManager private constructor() : IChatRoom {

    /**
     * Holds the log tag and the one shared instance; the constructor is private, so getInstance is
     * the only way to obtain the manager.
     */
    companion object {
        //录制/接收 网易云日志 TAG
        const val TAG = "ROOM_LOG_CHAT"

        /**
         * Created on first use under a lock, so concurrent first calls still receive the same
         * object.
         */
        private val lazyInstance: ChatRoomManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            ChatRoomManager()
        }

        fun getInstance() = lazyInstance
    }

    /**
     * Only one receiver is held at a time; observeChatRoomMsg replaces it, and
     * observeChatRoomEvent with register false clears it.
     */
    interface CharRoomMsgReceiver {
        fun distributeMessages(message: CustomAttachment)
    }

    private var _charRoomMsgReceiver: CharRoomMsgReceiver? = null
    /**
     * Told of enter success, enter failure and disconnection when the room is left.
     */
    private var chatRoomEvent: LoginStateListener? = null

    //网易云聊天室ID
    var chatRoomId: String? = null

    //是否登录过聊天服务器
    var hasLogined = false

    //是否是主播
    var isAnchor = false

    /**
     * Reacts only to a change to UNLOGIN, and then queries the SDK for the enter error code of the
     * affected room; other statuses are ignored.
     */
    private val onlineStatus = Observer<ChatRoomStatusChangeData> {
        it?.run {
            if (status == StatusCode.UNLOGIN) {
                NIMClient.getService(ChatRoomService::class.java).getEnterErrorCode(roomId)
            }
        }
    }

    //聊天信息监听
    private val receiveMessage = Observer<List<ChatRoomMessage>> {
        // Messages arrive as a batch; only those whose session type is ChatRoom go on to
        // onReceiveMsg, and the rest are skipped.
        it.forEach { message ->
            if (message.sessionType == SessionTypeEnum.ChatRoom) {
                onReceiveMsg(message)
            }
        }
    }

    /**
     * 通知消息的处理
     * 1、分类处理
     * 2、应用不了的消息，忽略
     */
    private fun dispatchChatRoomNotification(attachment: ChatRoomNotificationAttachment) {
        // Only the two queue notification types are handled; every other notification type reaches
        // the empty else branch.
        when (attachment.type) {
            NotificationType.ChatRoomQueueChange -> {
                (attachment as? ChatRoomQueueChangeAttachment)?.run {
                    // Exceptions while dispatching are caught and printed, so they do not
                    // propagate out of the SDK observer callback.
                    try {
                        when (chatRoomQueueChangeType) {
                            ChatRoomQueueChangeType.OFFER,
                            ChatRoomQueueChangeType.BATCH_UPDATE,
                            ChatRoomQueueChangeType.BATCH_OFFER -> {
                                // A single change becomes a one-entry map, e.g. key "k" with
                                // content "v" becomes {k=v}, so it takes the same
                                // dispatchVariables path as the initial queue fetch.
                                val varMap = mapOf(key to content)
                                RoomVariableManager.dispatchVariables(varMap)
                            }
                            // Removals and partial clears are matched but nothing is dispatched
                            // for them from here.
                            ChatRoomQueueChangeType.POLL,
                            ChatRoomQueueChangeType.DROP,
                            ChatRoomQueueChangeType.PARTCLEAR -> {

                            }
                            else -> {

                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            NotificationType.ChatRoomQueueBatchChange -> {
                (attachment as? ChatRoomQueueBatchAddAttachment)?.run {
                    try {
                        when (chatRoomQueueChangeType) {
                            ChatRoomQueueChangeType.OFFER,
                            ChatRoomQueueChangeType.BATCH_UPDATE,
                            ChatRoomQueueChangeType.BATCH_OFFER -> {
                                // 批量添加队列元素
                                contentMapList?.forEach {
                                    // Each map in the batch is dispatched on its own, so three
                                    // maps mean three dispatchVariables calls; a null list
                                    // dispatches nothing.
                                    RoomVariableManager.dispatchVariables(it)
                                }
                            }
                            ChatRoomQueueChangeType.POLL,
                            ChatRoomQueueChangeType.DROP,
                            ChatRoomQueueChangeType.PARTCLEAR -> {

                            }
                            else -> {

                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            else -> {

            }
        }
    }


    //首次登录获取KV数据
    private fun getRoomKV() {
        // Fetches the whole room queue and merges it into one map; if a key appears twice, the
        // later entry wins.
        NIMClient.getService(ChatRoomService::class.java)
            .fetchQueue(chatRoomId)
            .setCallback(object : RequestCallback<List<Entry<String, String>>> {
                override fun onSuccess(result: List<Entry<String, String>>?) {
                    val varMap = mutableMapOf<String, String>()
                    result?.forEach {
                        varMap[it.key] = it.value
                    }
                    // A null or empty result dispatches nothing rather than an empty map.
                    if (varMap.isNotEmpty()) RoomVariableManager.dispatchVariables(varMap)
                }

                override fun onFailed(code: Int) {
                    // Failures are only logged and not retried, so variables come only from later
                    // queue notifications.
                    showLog("ChatRoomInfoUpdated onFailed code = $code")

                }

                override fun onException(exception: Throwable) {
                    exception.printStackTrace()
                }
            })
    }

    private fun onReceiveMsg(msg: ChatRoomMessage) {
        val roomId = msg.sessionId
        // Messages for another room, or any message before enter has succeeded, stop here;
        // isRightRoom logs the mismatch.
        if (!isRightRoom(roomId)) return
        // the room's lifecycle-scoped callbacks (ChatRoomMessageObserver drops them on destroy)
        MessageObserverRegistry.observers[roomId]?.forEach { it(msg) }
        //解析群聊消息

        //只处理自定义消息和通知消息
        val attachment = msg.attachment ?: return
        // upLog false keeps this per-message output in the local debug log only, out of the
        // uploaded fatal log.
        showLog("聊天室收到了消息 ${GsonUtils.toJson(attachment)}", false)
        // A message goes to at most one of these handlers: custom messages with a CustomAttachment
        // go to the receiver, notification attachments go to the queue dispatcher, and anything
        // else is dropped after the registry callbacks above.
        when {
            msg.msgType == MsgTypeEnum.custom && attachment is CustomAttachment -> {
                _charRoomMsgReceiver?.distributeMessages(attachment)
            }
            msg.msgType == MsgTypeEnum.notification && attachment is ChatRoomNotificationAttachment -> {
                dispatchChatRoomNotification(attachment)
            }
        }
    }

    //数据置空
    private fun reSetData() {
        // Clearing these makes isLoginRoom false, so isRightRoom rejects every room until the next
        // successful enter.
        chatRoomId = null
        isAnchor = false
        hasLogined = false
    }

    //注册网易云相关监听
    private fun registerObserver() {
        // true registers the observer; unRegisterObserver passes false with the same instances,
        // which is why the observers are kept in fields instead of being created per call.
        NIMClient.getService(ChatRoomServiceObserver::class.java).observeOnlineStatus(onlineStatus, true)
        NIMClient.getService(ChatRoomServiceObserver::class.java).observeReceiveMessage(receiveMessage, true)
    }

    //网易云录制日志
    private fun showLog(message: String, upLog: Boolean = true) {
        DebugLog.logLongDebug(TAG, message)
        // With the default upLog true, the text also goes to AppLogger at fatal level, prefixed
        // with the tag and an underscore, e.g. "ROOM_LOG_CHAT_message".
        if (upLog) AppLogger.instance.fatal("${TAG}_$message")
    }

    //移除监听
    private fun unRegisterObserver() {
        NIMClient.getService(ChatRoomServiceObserver::class.java).observeOnlineStatus(onlineStatus, false)
        NIMClient.getService(ChatRoomServiceObserver::class.java).observeReceiveMessage(receiveMessage, false)
    }


    //聊天室已登陆房间
    val isLoginRoom: Boolean
        get() = !StringUtils.isEmpty(chatRoomId) && hasLogined


    //聊天室已登陆的群聊ID与接收到的群聊ID是否一致
    fun isRightRoom(roomId: String): Boolean {
        // True only when an id is set, enter has succeeded and the ids match exactly; e.g.
        // chatRoomId "100" with hasLogined false still rejects "100".
        val isRightRoom = isLoginRoom && roomId == chatRoomId
        if (!isRightRoom) {
            //与房间ID不一致
            showLog("云信与业务房间ID不一致：roomId = $roomId, chatRoomId = $chatRoomId, hasLogined =$hasLogined")
        }
        return isRightRoom
    }

    /**
     * 观察IM
     */
    fun observeChatRoomEvent(chatRoomEvent: LoginStateListener? = null, register: Boolean) {
        // Registering replaces the listener but keeps the message receiver; unregistering clears
        // both and ignores the chatRoomEvent argument.
        if (register) this.chatRoomEvent = chatRoomEvent
        else {
            this.chatRoomEvent = null
            _charRoomMsgReceiver = null
        }
    }


    override fun loginChatRoom(roomId: String?, isAnchor: Boolean) {
        // Observers are removed first, so an empty roomId returns with no observers registered and
        // with the previous id and flags untouched.
        unRegisterObserver()

        if (roomId.isNullOrEmpty()) return

        showLog("开始登陆聊天室 roomId = $roomId, isAnchor = $isAnchor")
        registerObserver()

        // Role and id are stored before the enter request, so once onSuccess sets hasLogined,
        // messages for this id pass isRightRoom.
        this.isAnchor = isAnchor
        chatRoomId = roomId

        NIMClient.getService(ChatRoomService::class.java)
            .enterChatRoomEx(EnterChatRoomData(roomId), 1)
            .setCallback(object : RequestCallback<EnterChatRoomResultData?> {
                override fun onSuccess(enterChatRoomResultData: EnterChatRoomResultData?) {
                    // hasLogined is set before the listener is notified, so isLoginRoom is already
                    // true when loginSuccess runs.
                    hasLogined = true
                    showLog("登录房间成功 roomId = $roomId, isAnchor = $isAnchor yxroomId = ${enterChatRoomResultData?.roomId}")
                    chatRoomEvent?.loginSuccess(roomId ?: "")

                    getRoomKV()
                }

                override fun onFailed(code: Int) {
                    // Failure and exception both clear hasLogined and report onLogout, but keep
                    // chatRoomId and isAnchor.
                    hasLogined = false
                    showLog("登录房间失败 error = $code, roomId = $roomId, isAnchor = $isAnchor")
                    chatRoomEvent?.onLogout()
                }

                override fun onException(exception: Throwable?) {
                    hasLogined = false
                    exception?.printStackTrace()
                    chatRoomEvent?.onLogout()
                }
            })
    }

    override fun logoutChatRoom(callServer: Boolean, isOpenResultPage: Boolean, roomType: Int, anchorId: String?,
                                closeCallBack: () -> Unit) {
        try {
            showLog("聊天室退出 roomType = $roomType, isAnchor = $isAnchor, anchorId = $anchorId")
            unRegisterObserver()
            // The id is copied before reSetData clears the field, so the SDK exit and the server
            // request still receive it.
            val roomId = chatRoomId
            // With no room id there is nothing to exit: only the role manager is reset, the
            // listener is notified and the fields are cleared; neither the server request nor
            // closeCallBack runs on this path.
            if (roomId.isNullOrEmpty()) {
                if (isAnchor) AnchorRoomManager.instance.logout()
                else AudienceRoomManager.getInstance().reset()
                chatRoomEvent?.onConnectionChanged(true)
                reSetData()
                return
            }
            // reSetData 会清掉 isAnchor，先记下身份供接口请求使用
            val wasAnchor = isAnchor
            // Role-specific cleanup runs before the SDK exit: AnchorRoomManager for anchors,
            // AudienceRoomManager otherwise.
            if (isAnchor) AnchorRoomManager.instance.logout()
            else AudienceRoomManager.getInstance().reset()

            NIMClient.getService(ChatRoomService::class.java).exitChatRoom(roomId)
            chatRoomEvent?.onConnectionChanged(true)
            reSetData()
            //callServer 为 true 时请求退出/关闭房间接口
            if (callServer) {
                // The server request runs in a coroutine, and closeCallBack runs there only after
                // the request has returned.
                launchWithContext {
                    // Audience members exit through exitRoom and their result page gets anchorId
                    // as memberId; anchors close the room through closeRoom. Both send roomId and
                    // roomType.
                    if (!wasAnchor) {
                        val params = JsonObject()
                        params.addProperty("roomId", roomId)
                        params.addProperty("roomType", roomType)

                        val resultBean = exitRoom(params)
                        // The result page opens only when isOpenResultPage is true and an activity
                        // is on top; it is posted to the UI thread because this code runs inside
                        // the coroutine.
                        if (isOpenResultPage) ActivityStack.getTopActivity()?.runOnUiThread {
                            //关闭直播间 拉结算页
                            RouteNavigator.openLiveStreamEnd(roomType, ExitRoomRES(memberId = anchorId), resultBean.data, from = RoomRole.USER.value)
                        }
                    } else {
                        val params = JsonObject()
                        params.addProperty("roomId", roomId)
                        params.addProperty("roomType", roomType)

                        val resultBean = closeRoom(params)
                        if (isOpenResultPage) ActivityStack.getTopActivity()?.runOnUiThread {
                            //关闭直播间 拉结算页
                            RouteNavigator.openLiveStreamEnd(roomType, resultBean.data, from = RoomRole.ANCHOR.value)
                        }
                    }
                    closeCallBack()
                }
            } else closeCallBack()
        } catch (e: Exception) {
            // Exceptions thrown before the coroutine is launched are printed and swallowed, and
            // then closeCallBack is not invoked.
            e.printStackTrace()
        }
    }

    override fun observeChatRoomMsg(receiver: CharRoomMsgReceiver) {
        _charRoomMsgReceiver = receiver
    }

    override fun sendChatRoomMsg(roomId: String, chatRoomMessage: ChatMessage, onError: () -> Unit,
                                 onSuccess: () -> Unit) {
        // Sends only when roomId matches the logged-in room; otherwise neither onError nor
        // onSuccess is called.
        if (isRightRoom(roomId)) NIMClient.getService(ChatRoomService::class.java)
            .sendMessage(ChatRoomMessageBuilder.createChatRoomCustomMessage(roomId, chatRoomMessage), false)
            .setCallback(object : RequestCallback<Void?> {
                override fun onSuccess(param: Void?) {
                    showLog("发送聊天室消息成功 roomId = $roomId")
                    onSuccess.invoke()
                }

                override fun onFailed(code: Int) {
                    showLog("发送聊天室消息失败：roomId = $roomId, code = $code")
                    onError.invoke()
                }

                override fun onException(exception: Throwable?) {
                    exception?.printStackTrace()
                    // Failure and exception both end in onError, so callers handle one error path.
                    onError.invoke()
                }
            })
    }


    /**
     * 切换房间
     */
    override fun switchChatRoom(chatRoomId: String?, anchor: Boolean) {
        // Observers are removed first and added back by loginChatRoom or by the same-room branch
        // below; an empty id leaves them removed.
        unRegisterObserver()
        if (chatRoomId.isNullOrEmpty()) {
            showLog("ID 为空，无法登陆聊天室")
            return
        }
        //新的房间id不同 先退出老房间
        if (!isRightRoom(chatRoomId)) {
            // Not logged in: the fields are cleared and the new room is entered directly.
            if (!isLoginRoom) {
                //还没登录，直接登陆
                reSetData()
                loginChatRoom(chatRoomId, anchor)
            } else {
                //先登出老房间，再登录新房间
                showLog("切换融云聊天室退出 ${this.chatRoomId}")
                // Leaving the old room first clears the fields, so the new id is stored again
                // before loginChatRoom enters it.
                logoutChatRoom()
                this.chatRoomId = chatRoomId
                showLog("切换融云聊天室登录：${this.chatRoomId}")
                loginChatRoom(chatRoomId, anchor)
            }
        } else {
            // The same room is already entered: only the observers removed above are put back, and
            // no new enter request is sent.
            registerObserver()
            showLog("已登录当前聊天室 roomId = $chatRoomId, isAnchor = $anchor")
        }
    }

}

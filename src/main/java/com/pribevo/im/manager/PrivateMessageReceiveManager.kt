/*
 * Routes incoming one-to-one IM messages to callbacks registered per target id. observeMsg adds a
 * callback to the list for its id and, when given an owner, ties removal to that owner's
 * destruction. dispatch runs the callbacks whose key equals the message's session id, plus every
 * callback under the notice id. removeObserver drops one callback, or clears all lists when the id
 * is null.
 */
package com.pribevo.im.manager

import androidx.lifecycle.LifecycleOwner
import com.pribevo.commonsdk.utils.DebugLog
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import java.util.HashMap
import java.util.concurrent.CopyOnWriteArrayList

object PrivateMessageReceiveManager {
    /**
     * 按 targetId 存放的消息监听
     *
     * NOTICE_TARGET_ID = "MSG_NOTICE" 下的监听接收所有单聊消息
     * 其余监听由 IMMessage.getSessionId 与 targetId 匹配,即根据accId相互匹配
     */
    val observers = HashMap<String, CopyOnWriteArrayList<(IMMessage) -> Unit>>()

    //系统消息
    private const val NOTICE_TARGET_ID = "MSG_NOTICE"

    fun removeObserver(targetId: String?, onReceived: (IMMessage) -> Unit) {
        if (targetId == null) {
            observers.clear()
        } else {
            observers[targetId]?.remove(onReceived)
        }
        DebugLog.logLongError("Room","removeObserveMsg size: ${observers[targetId]?.size}");
    }

    fun observeMsg(
        owner: LifecycleOwner?,
        targetId: String,
        onReceived: (IMMessage) -> Unit,
    ) {
        // 先检查是否已存在
        if (observers[targetId] == null) {
            // Lists are created lazily; the same callback added twice is stored twice and so runs
            // twice per message.
            observers[targetId] = CopyOnWriteArrayList()
        }
        observers[targetId]?.apply {
            add(onReceived)
        }
        owner?.lifecycle?.addObserver(
            PrivateMessageObserver(
                targetId,
                onReceived
            )
        )
        DebugLog.logLongError("Room","observeMsg size: ${observers[targetId]?.size}");
    }

    val noticeTargetId: String
        /**
         * 获取消息通知的target id，此id充当keys
         * @return
         */
        get() = NOTICE_TARGET_ID

    fun dispatch(msg: IMMessage) {
        // Messages that are not P2P are ignored; for session id "abc", the callbacks under "abc"
        // and under MSG_NOTICE both run.
        if (SessionTypeEnum.P2P == msg.sessionType) {
            observers.forEach {
                if (it.key == msg.sessionId || it.key == NOTICE_TARGET_ID) {
                    it.value.forEach { callback ->
                        callback.invoke(msg)
                    }
                }
            }
        }
    }
}

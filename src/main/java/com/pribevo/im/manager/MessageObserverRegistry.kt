/*
 * Shared map from target id to message callbacks, which ChatRoomMessageObserver removes from.
 */
package com.pribevo.im.manager

import com.netease.nimlib.sdk.msg.model.IMMessage
import java.util.HashMap
import java.util.concurrent.CopyOnWriteArrayList

object MessageObserverRegistry {
    val observers = HashMap<String, CopyOnWriteArrayList<(IMMessage) -> Unit>>()
}

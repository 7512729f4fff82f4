/*
 * Removes one message callback from MessageObserverRegistry under its target id when the observed
 * lifecycle owner is destroyed.
 */
package com.pribevo.im.manager

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.netease.nimlib.sdk.msg.model.IMMessage

class ChatRoomMessageObserver(private val targetId: String, private val onReceived:(IMMessage) -> Unit) :
    DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        MessageObserverRegistry.observers[targetId]?.remove(onReceived)
    }
}

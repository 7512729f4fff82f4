/*
 * Removes its callback from PrivateMessageReceiveManager's list for targetId when the owner is
 * destroyed, so registrations made by observeMsg end with that owner.
 */
package com.pribevo.im.manager

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.netease.nimlib.sdk.msg.model.IMMessage

class PrivateMessageObserver(private val targetId: String, private val onReceived:(IMMessage) -> Unit) :
    DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        PrivateMessageReceiveManager.observers[targetId]?.remove(onReceived)
    }
}

/*
 * Keeps a process-wide registry of callbacks grouped by tag and passes each variables map to every
 * callback under every tag. The tag only groups callbacks for removal, and dispatch ignores it.
 * observe adds a callback and, given a LifecycleOwner, removes it again when that owner is
 * destroyed.
 */
package com.pribevo.room.ui.manager

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.pribevo.commonsdk.utils.DebugLog
import java.util.HashMap
import java.util.concurrent.CopyOnWriteArrayList

object RoomVariableManager {

    /**
     * Each tag's CopyOnWriteArrayList lets a callback be removed while dispatch is iterating it.
     */
    private val observers = HashMap<String, CopyOnWriteArrayList<(Map<String, String>) -> Unit>>()

    fun observe(owner: LifecycleOwner?, tag: String, onUpdated: (Map<String, String>) -> Unit) {
        var list = observers[tag]
        if (list == null) {
            list = CopyOnWriteArrayList()
            observers[tag] = list
        }
        // Nothing rejects duplicates, so observing one lambda twice makes it run twice per
        // dispatch.
        list!!.add(onUpdated)

        if (owner != null) {
            val lifecycleOwner = owner.lifecycle
            lifecycleOwner?.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    super.onDestroy(owner)
                    DebugLog.logLiveDebug("RoomVariableManager lifecycle onDestroy")
                    val list1 = observers[tag]
                    if (list1 != null) {
                        list1.remove(onUpdated)
                    }
                }
            })
        }
    }

    fun dispatchVariables(map: Map<String, String>) {
        for (observeList in observers.values) {
            for (observe in observeList) {
                observe(map)
            }
        }
    }

    /**
     * Removes only the first matching occurrence, and does nothing for an unknown tag.
     */
    fun removeObserver(tag: String, onReceived: (Map<String, String>) -> Unit) {
        val list = observers[tag]
        if (list != null) {
            list.remove(onReceived)
        }
    }

    fun removeAllObservers() {
        // Lifecycle observers added earlier stay registered, but afterwards they find no list and
        // do nothing.
        observers.clear()
    }
}

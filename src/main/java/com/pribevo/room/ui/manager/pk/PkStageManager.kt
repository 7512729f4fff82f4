/*
 * Holds a process-wide, tag-keyed registry of PkStage callbacks and passes each stage to every
 * callback under every tag. observe files a callback under its tag. When an owner is given,
 * observe also registers an annotation-based LifecycleObserver that removes the callback on
 * ON_DESTROY. Calls to observe, removeObserver and removeAllObservers are logged under ROOM_LOG.
 */
package com.pribevo.room.ui.manager.pk

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.pribevo.commonsdk.utils.DebugLog
import com.pribevo.room.data.PkStage
import java.util.HashMap
import java.util.concurrent.CopyOnWriteArrayList

object PkStageManager {

    private val observers = HashMap<String,
            CopyOnWriteArrayList<(PkStage) -> Unit>>()

    fun observe(owner: LifecycleOwner?,tag: String, onUpdated: (PkStage) -> Unit) {
        DebugLog.logLongDebug("ROOM_LOG", "PkStageManager observe ${tag}")
        var list = observers[tag]
        if (list == null) {
            list = CopyOnWriteArrayList()
            observers[tag] = list
        }
        DebugLog.logLongDebug("ROOM_LOG", "PkStageManager ADD ${tag}")
        // Duplicates are not checked; the same lambda added twice runs twice per dispatch.
        list!!.add(onUpdated);

        if (owner != null) {
            val lifecycleOwner = owner.lifecycle
            lifecycleOwner?.addObserver(object : LifecycleObserver {
                // The annotation makes the lifecycle call onDestroy on ON_DESTROY, which removes
                // just this callback from its tag's list.
                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                fun onDestroy() {
                    val list1 = observers[tag]
                    if (list1 != null) {
                        list1.remove(onUpdated)
                    }
                }
            })
        }
    }

    /**
     * Delivers the stage to callbacks in the HashMap's tag order, which is unspecified. It then
     * returns false whatever the callbacks did.
     */
    fun dispatchStage(pkStage: PkStage): Boolean {
        for (observeList in observers.values) {
            for (observe in observeList) {
                observe(pkStage)
            }
        }
        return false
    }

    fun removeObserver(tag: String, onReceived: (PkStage) -> Unit) {
        val list = observers[tag]
        // The logged result is null for an unknown tag, false when the callback is absent from the
        // list, and true when it was removed.
        val remove = list?.remove(onReceived)
        DebugLog.logLongDebug("ROOM_LOG", "PkStageManager removeObserve res = ${remove} ,tag = ${tag}")
    }

    fun removeAllObservers() {
        DebugLog.logLongDebug("ROOM_LOG", "PkStageManager removeAllObserve")
        // Drops every tag. Lifecycle observers added earlier then find no list and remove nothing.
        observers.clear()
    }
}

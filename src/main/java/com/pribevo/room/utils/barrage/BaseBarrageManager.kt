/*
 * Shared base for barrage managers. It owns the overlay container and the list of placed barrages,
 * and when given a non-null owner it tears them down on ON_DESTROY. addBarrage asks the subclass
 * to build each item, then asks it to decide where the item goes and whether it is shown.
 */
package com.pribevo.room.utils.barrage

import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import barrage.BarrageItem
import com.pribevo.room.ui.view.publicmsg.msg.BaseMsg
import java.util.concurrent.CopyOnWriteArrayList

abstract class BaseBarrageManager<T : BaseMsg, B : BarrageItem<*>>(
    parent: FrameLayout,
    owner: LifecycleOwner?
) : LifecycleObserver {
    protected val container: FrameLayout = parent

    init {
        owner?.lifecycle?.addObserver(this)
    }

    /**
     * Holds only barrages for which placeBarrage returned true.
     */
    protected val barrages = CopyOnWriteArrayList<B>()
    protected val containerWidth get() = container.measuredWidth
    protected val containerHeight get() = container.measuredHeight

    abstract fun createBarrage(msg: T): B
    abstract fun placeBarrage(
        parent: FrameLayout,
        msg: T,
        barrage: B
    ): Boolean

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    open fun destroy() {
        // Only views still attached to this container are removed. Views that a finished exit
        // animation already detached are skipped.
        barrages.forEach {
            if (it.binding.root.parent == container) container.removeView(it.binding.root)
        }
        barrages.clear()
    }

    fun addBarrage(msg: T) {
        val b = createBarrage(msg)
        b.inflateInto(container)
        // Tracking happens only after placement succeeds. A rejected item is dropped and is not
        // retried.
        val ok = placeBarrage(container, msg, b)
        if (ok) barrages.add(b)
    }

}

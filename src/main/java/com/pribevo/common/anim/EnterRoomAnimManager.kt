/*
 * Plays room-entry animations one at a time, in the order they arrive. addAnimation queues an
 * entry and calls startAnimation, which hands the queue head to the SVGA player view when nothing
 * is running. The view reports back through the AnimScheduler callbacks, and onAnimationEnd drops
 * the head and starts the next. Entries with no URL are skipped after a one-second delay posted on
 * a handler, and pending delays are cleared on destroy.
 */
package com.pribevo.common.anim

import android.content.Context
import android.os.Handler
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.pribevo.common.service.model.room.EnterRoomAnimData
import com.pribevo.commonsdk.utils.DebugLog
import java.util.LinkedList

class EnterRoomAnimManager(
    private val context: Context?,
    private val lifecycle: Lifecycle,
    private val svgaPlayerView: EnterRoomSVGAPlayerView
) : LifecycleObserver, AnimScheduler {

    // Lazy init queue
    private val svgaAnimQueue by lazy { LinkedList<EnterRoomAnimData>() }
    private var currentAnim: EnterRoomAnimData? = null
    /**
     * Built lazily with the no-argument Handler constructor, so it posts to the looper of the
     * thread that first uses it.
     */
    private val handler by lazy { Handler() }

    /**
     * Volatile so isAnimating can read it without the queue lock; every write happens under that
     * lock.
     */
    @Volatile
    private var isRunning = false

    init {
        lifecycle.addObserver(this)
        svgaPlayerView.setLifecycle(lifecycle)
        svgaPlayerView.initPlayer(context, this)
    }

    private fun startAnimation() {
        // 只在生命周期允许时启动动画
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            return
        }
        
        synchronized(svgaAnimQueue) {
            DebugLog.logLongDebug(
                msg = "startAnimation svgaAnimList.size:${svgaAnimQueue.size}   isRunning:$isRunning",
                tag = "EnterRoomAnimManager"            )
            // The head stays in the queue while it plays and is removed only in onAnimationEnd, so
            // a call made while an animation is running changes nothing.
            if (svgaAnimQueue.size > 0 && !isRunning) {
                isRunning = true
                currentAnim = svgaAnimQueue.first
                
                currentAnim?.let {
                    // An entry with a null or empty URL is not played and isRunning stays true;
                    // for example, with queue [A without URL, B], onAnimationEnd removes A about
                    // 1000 ms later and B starts.
                    if (it.config.url.isNullOrEmpty()) {
                        scheduleNext()
                    } else {
                        svgaPlayerView.playAnimation(context, it, this)
                    }
                }
            }
        }
    }

    override fun onAnimationEnd() {
        // 只在生命周期允许时处理动画结束
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            return
        }
        
        try {
            synchronized(svgaAnimQueue) {
                isRunning = false
                // Guarded because onAnimationEnd can arrive with an empty queue; then it only
                // clears isRunning.
                if (svgaAnimQueue.size > 0) {
                    svgaAnimQueue.removeFirst()
                }
            }
            startAnimation()
        } catch (e: OutOfMemoryError) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun addAnimation(enterRoomAnimData: EnterRoomAnimData) {
        // 只在生命周期允许时添加动画
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            return
        }
        
        synchronized(svgaAnimQueue) {
            DebugLog.logLongDebug(
                msg = "addToSVGAAnimList Id: ${enterRoomAnimData.config.effectId}",
                tag = "EnterRoomAnimManager"            )
            svgaAnimQueue.add(enterRoomAnimData)
            // This call is made while the lock is held, which works because synchronized is
            // reentrant.
            startAnimation()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
        // Removes pending skip callbacks. After destroy, the CREATED checks also reject any later
        // calls.
        handler.removeCallbacksAndMessages(null)
    }

    override fun scheduleNext() {
        handler.postDelayed({ onAnimationEnd() }, 1000)
    }

    fun isAnimating(): Boolean = isRunning
}

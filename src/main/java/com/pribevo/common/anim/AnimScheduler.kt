package com.pribevo.common.anim

/**
 * The queue side of an animation player: the player reports each finished animation, and the
 * queue may wait before it moves on.
 */
interface AnimScheduler {
    fun onAnimationEnd()

    fun scheduleNext()
}

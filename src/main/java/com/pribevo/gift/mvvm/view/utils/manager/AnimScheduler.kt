package com.pribevo.gift.mvvm.view.utils.manager

/**
 * Told when the gift effect on screen has finished, so the next queued one can start. The
 * effects host (GiftBarrageFragment), its queue (GiftAnimManager) and the SVGA player
 * (SVGAPlayerView) hand this on to one another.
 */
interface AnimScheduler {
    fun showNext()
}

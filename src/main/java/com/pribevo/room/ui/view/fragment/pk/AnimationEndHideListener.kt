/*
 * When an animation ends, hides the fragment's right content and animation views, then clears the
 * PK view model's stage by passing null to resetStage.
 */
package com.pribevo.room.ui.view.fragment.pk

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class AnimationEndHideListener internal constructor(
    private val fragment: RoomPKUIFragment
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        // INVISIBLE rather than GONE, so both views keep their layout space.
        RoomPKUIFragment.getBindingOf(fragment).rightContentView.visibility = View.INVISIBLE
        RoomPKUIFragment.getBindingOf(fragment).rightAnimView.visibility = View.INVISIBLE
        RoomPKUIFragment.getPkViewModelOf(fragment).resetStage(null)
    }
}

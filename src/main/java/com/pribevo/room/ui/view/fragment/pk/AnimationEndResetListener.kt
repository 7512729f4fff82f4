/*
 * Runs the same steps as AnimationEndHideListener when an animation finishes: both right-side
 * views become invisible, and only then is the view model's stage reset with null.
 */
package com.pribevo.room.ui.view.fragment.pk

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class AnimationEndResetListener internal constructor(
    private val fragment: RoomPKUIFragment
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        RoomPKUIFragment.getBindingOf(fragment).rightContentView.visibility = View.INVISIBLE
        RoomPKUIFragment.getBindingOf(fragment).rightAnimView.visibility = View.INVISIBLE
        RoomPKUIFragment.getPkViewModelOf(fragment).resetStage(null)
    }
}

/*
 * Supplies no-op start, cancel, pause and resume callbacks for Android Transition listeners, so
 * subclasses override only the callbacks they need.
 */
package com.pribevo.room.utils

import android.transition.Transition

// Leaves onTransitionEnd to subclasses.
abstract class TransitionAdapter : Transition.TransitionListener {
    override fun onTransitionStart(transition: Transition?) {}

    override fun onTransitionCancel(transition: Transition?) {}

    override fun onTransitionPause(transition: Transition?) {}

    override fun onTransitionResume(transition: Transition?) {}
}

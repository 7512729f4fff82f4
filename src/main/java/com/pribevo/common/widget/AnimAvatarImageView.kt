/*
 * Image view that keeps preset scale animations and a list of avatar strings with a current index.
 * Animator and coroutine references are cleared together in clear. That runs on ON_DESTROY only
 * once setLifecycle has registered the view as an observer.
 */
package com.pribevo.common.widget

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.PropertyValuesHolder
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import java.util.ArrayList
import kotlinx.coroutines.Job

class AnimAvatarImageView : AppCompatImageView, LifecycleObserver {

    private val tag = AnimAvatarImageView::class.java.simpleName
    private var coroutineJob: Job? = null

    /**
     * Shrink runs the scale from 1 to 0 and grow runs it from 0 to 1.
     */
    private val scaleXShrink = PropertyValuesHolder.ofFloat("scaleX", 1.0f, 0.0f)
    private val scaleYShrink = PropertyValuesHolder.ofFloat("scaleY", 1.0f, 0.0f)
    private val scaleXGrow = PropertyValuesHolder.ofFloat("scaleX", 0.0f, 1.0f)
    private val scaleYGrow = PropertyValuesHolder.ofFloat("scaleY", 0.0f, 1.0f)
    /**
     * Seven keyframes make three dips to 0.8, each returning to full size.
     */
    private val scaleXPulse =
        PropertyValuesHolder.ofFloat("scaleX", 1.0f, 0.8f, 1.0f, 0.8f, 1.0f, 0.8f, 1.0f)
    private val scaleYPulse =
        PropertyValuesHolder.ofFloat("scaleY", 1.0f, 0.8f, 1.0f, 0.8f, 1.0f, 0.8f, 1.0f)

    private var pendingAnimator: Animator? = null
    private var currentAnimator: Animator? = null
    private var runningAnimator: Animator? = null
    private var animatorSet: AnimatorSet? = null

    private var lifecycle: Lifecycle? = null

    /**
     * The observer is added here and never removed by this class.
     */
    fun setLifecycle(lifecycle: Lifecycle) {
        this.lifecycle = lifecycle
        this.lifecycle?.addObserver(this)
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr)


    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun clear() {
        coroutineJob?.cancel()
        coroutineJob = null
        pendingAnimator?.cancel()
        pendingAnimator = null
        currentAnimator?.cancel()
        currentAnimator = null
        // Listeners are removed before cancel, so the cancel and end callbacks of runningAnimator
        // and animatorSet do not fire. Those of pendingAnimator and currentAnimator still do.
        runningAnimator?.removeAllListeners()
        runningAnimator?.cancel()
        runningAnimator = null
        animatorSet?.removeAllListeners()
        animatorSet?.cancel()
        animatorSet = null
    }

    /**
     * clear leaves this index and avatarList untouched.
     */
    var showIndexNow = 0
    val avatarList: ArrayList<String> = ArrayList()

}

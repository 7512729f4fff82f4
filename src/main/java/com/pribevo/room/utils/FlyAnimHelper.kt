/*
 * Provides one process-wide helper that holds a list of flying ImageViews, a shared AnimatorSet
 * and its listener, and ties their cleanup to a lifecycle. A caller binds it to a LifecycleOwner,
 * and when that owner is destroyed, release stops the animation, clears the images and listener,
 * and unregisters the observer.
 */
package com.pribevo.room.utils

import android.animation.Animator
import android.animation.AnimatorSet
import android.widget.ImageView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.Lazy
import kotlin.LazyThreadSafetyMode

/**
 * @description 飞行动画
 * @className FlyAnimHelper
 */
class FlyAnimHelper private constructor(): DefaultLifecycleObserver {

    private val TAG = "FlyAnimHelper"

    companion object {
        /**
         * Synchronized lazy creation yields a single instance even when several threads read it
         * first.
         */
        private val instanceLazy: Lazy<FlyAnimHelper> =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) { FlyAnimHelper() }

        val instance by instanceLazy
    }

    private var flyCount = 6
    // 飞行中的图片
    private val flyingImages: ArrayList<ImageView> by lazy {
        arrayListOf<ImageView>()
    }
    private var isRunning = false
    private val animDuration = 600L
    private val animatorSet: AnimatorSet by lazy {
        AnimatorSet()
    }
    private var animatorListener: Animator.AnimatorListener? = null
    private var lifecycleOwner: LifecycleOwner? = null

    fun release() {
        isRunning = false
        animatorSet.cancel()
        flyingImages.clear()
        animatorListener = null
        // Unregister before dropping the owner reference, since afterwards there would be nothing
        // to remove the observer from.
        lifecycleOwner?.lifecycle?.removeObserver(this)
        lifecycleOwner = null
    }

    fun bindLifecycle(lifecycleOwner: LifecycleOwner) {
        // Only the latest owner is stored for release to unregister.
        lifecycleOwner.lifecycle.addObserver(this)
        this.lifecycleOwner = lifecycleOwner
    }

    override fun onDestroy(owner: LifecycleOwner) {
        release()
    }
}

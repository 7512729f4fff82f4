/*
 * Holds a cache of ImageViews whose visibility can be switched together, and one shared
 * AnimatorSet that is cancelled when the view leaves the window. A size change clears the
 * initialization and animating flags so that setup can run again at the new size.
 */
package com.pribevo.room.widget

import android.animation.Animator
import android.animation.AnimatorSet
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import com.pribevo.commonsdk.utils.DebugLog.logLongDebug
import java.util.ArrayList

class FlyAnimLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val TAG: String = "FlyAnimLayout"
    private var isInitialized = false //是否初始化了
    private var isAnimating = false
    var animatorListener: Animator.AnimatorListener? = null //动画监听器
    private var flyCount = 6 //循环次数设置

    // 缓存 ImageView
    private val cachedViews by lazy {
        ArrayList<ImageView>()
    }

    private val flyInterval = 100L //每次动画启动间隔
    private val flyDuration = 600L //单个动画时长
    /**
     * The set is created lazily, so the first access constructs it, even when that access is the
     * cancel on detach.
     */
    private val animSet by lazy {
        AnimatorSet()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // 及时取消所有动画
        animSet.cancel()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        logLongDebug(TAG, "onSizeChanged")
        // 重置状态以允许重新初始化
        isInitialized = false
        isAnimating = false
    }

    /**
     * 隐藏和显示
     */
    fun setFlyImages(visibility: Int) {
        // This only affects views already in the cache; with an empty cache nothing changes.
        cachedViews.forEach {
            it.visibility = visibility
        }
    }
}

/*
 * A bottom-anchored dialog that lets the user pick the rocket or the plane gift, with a pulsing
 * send button and a help link. The animators are built once in initData from the bound views,
 * started or cancelled by the icon clicks, and torn down in onDestroy. Selecting one icon starts
 * its up-and-down loop and cancels the other icon's loop. The send-button pulse starts on the
 * first selection and keeps running.
 */
package com.pribevo.room.ui.view.fragment

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import app.view.setThrottledClickListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.pribevo.commonsdk.base.BaseDialogFragment
import com.pribevo.room.R
import com.pribevo.room.databinding.RoomFragmentPopularityGiftBinding

@Route(path = "/room/PopularityGiftFragment")
class PopularityGiftFragment: BaseDialogFragment<RoomFragmentPopularityGiftBinding>() {

    override fun getLayoutId(): Int = R.layout.room_fragment_popularity_gift

    /**
     * hotGiftTwoAnimator drives ivPlane and hotGiftOneAnimator drives ivRocket.
     */
    private var hotGiftTwoAnimator: ObjectAnimator? = null
    private var hotGiftOneAnimator: ObjectAnimator? = null
    private var scaleYAnimator: ObjectAnimator? = null
    private var scaleXAnimator: ObjectAnimator? = null
    private var animatorSet: AnimatorSet? = null
    //提供初始化方法
    override fun initData() {
        initAnimators()
    }

    override fun initView() {
        binding.run {
            // Selecting the rocket starts its loop and stops the plane's loop, so only the
            // selected icon moves. The isRunning check keeps later taps from restarting the pulse.
            ivRocket.setThrottledClickListener {
                setRocketActive(true)
                setGiftActive(false)
                //开始
                hotGiftOneAnimator?.start()
                hotGiftTwoAnimator?.run {
                    if (this.isRunning) this.cancel()
                }
                animatorSet?.run {
                    if (!this.isRunning) this.start()
                }
            }
            // This mirrors the rocket handler, with the roles swapped.
            ivPlane.setThrottledClickListener {
                setRocketActive(false)
                setGiftActive(true)
                //开始
                hotGiftTwoAnimator?.start()
                hotGiftOneAnimator?.run {
                    if (this.isRunning) this.cancel()
                }
                animatorSet?.run {
                    if (!this.isRunning) this.start()
                }
            }
            ivSendGift.setThrottledClickListener {
                // Unlike dismiss, this does not throw if the state has already been saved.
                dismissAllowingStateLoss()
            }
            ivHelp.setThrottledClickListener {
                //打开帮助文档
                AnchorGiftBoxHelpFragment.show(requireActivity(),true,1)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME,R.style.Bottom_Translucent_NoTitle_NoDimEnabled)
    }

    /**
     * Every animator repeats forever, so each one must be cancelled here to stop. Nulling them
     * lets initAnimators build new ones if it runs again.
     */
    override fun onDestroy() {
        super.onDestroy()
        hotGiftTwoAnimator?.cancel()
        hotGiftTwoAnimator = null

        hotGiftOneAnimator!!.cancel()
        hotGiftOneAnimator = null

        scaleXAnimator?.cancel()
        scaleXAnimator = null

        scaleYAnimator?.cancel()
        scaleYAnimator = null

        animatorSet?.cancel()
        animatorSet = null
    }

    override fun onStart() {
        super.onStart()
        // Dialog window attributes are applied here: pinned to the bottom, full width, and as tall
        // as the content.
        dialog?.window?.attributes?.run {
            gravity = Gravity.BOTTOM
            height = WindowManager.LayoutParams.WRAP_CONTENT
            width = WindowManager.LayoutParams.MATCH_PARENT
            dialog?.window?.setAttributes(this)
        }
    }

    /**
     * The null checks make repeated calls reuse the existing animators.
     */
    private fun initAnimators(){
        if(hotGiftTwoAnimator == null){
            //上浮悬停动画
            hotGiftTwoAnimator = ObjectAnimator.ofFloat(binding.ivPlane,"translationY",0f,20f,0f)
            hotGiftTwoAnimator?.run {
                duration =1500
                repeatCount = ObjectAnimator.INFINITE
                interpolator = LinearInterpolator()
            }
        }
        if(hotGiftOneAnimator == null){
            //上浮悬停动画
            hotGiftOneAnimator = ObjectAnimator.ofFloat(binding.ivRocket,"translationY",0f,20f,0f)
            hotGiftOneAnimator?.run {
                duration = 1500
                repeatCount = ObjectAnimator.INFINITE
                interpolator = LinearInterpolator()
            }
        }
        if(animatorSet == null){
            //创建送礼物按钮变化动画
            scaleXAnimator = ObjectAnimator.ofFloat(binding.ivSendGift,"scaleX", 1f, 1.2f, 1f)
            scaleYAnimator = ObjectAnimator.ofFloat(binding.ivSendGift, "scaleY", 1f, 1.2f, 1f)
            scaleXAnimator?.repeatCount = ObjectAnimator.INFINITE
            scaleYAnimator?.repeatCount = ObjectAnimator.INFINITE
            animatorSet = AnimatorSet()
            animatorSet?.run {
                playTogether(scaleXAnimator,scaleYAnimator)
                // Setting the duration on the set applies 1000 ms to both children. Because the
                // children repeat forever, the set never ends on its own.
                duration = 1000
                interpolator = LinearInterpolator()
            }
        }
    }
}

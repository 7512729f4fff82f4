/*
 * Queues gift animation records and plays them one at a time. Each record is sent either to the
 * SVGA view or, for gifts with an mp4 animation, to the EVA player using a downloaded file. The
 * item being played stays at the head of the queue while isRunning blocks further starts.
 * Completion signals lead to showNext, which waits one second, drops the head, and then either
 * starts the next item or hands control to the outer listener. These signals are EVA completion or
 * error, download results on the event bus, and the SVGA view calling back through this manager.
 * Lifecycle callbacks set up and release the SVGA sound manager and cancel pending delayed steps.
 */
package com.pribevo.gift.mvvm.view.utils.manager

import android.os.Handler
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.pribevo.common.bus.LiveDataBus
import com.pribevo.common.bus.busevent.NormalBusBean
import com.pribevo.common.service.model.gift.GiftAnimData
import com.pribevo.common.service.model.gift.GiftBean
import com.pribevo.common.utils.ConfigCache
import com.pribevo.commonsdk.utils.AnimationDownloader
import com.pribevo.commonsdk.utils.DebugLog
import com.pribevo.gift.mvvm.view.utils.view.SVGAPlayerView
import com.opensource.svgaplayer.SVGASoundManager
import com.yy.yyeva.view.EvaAnimView
import com.yy.yyeva.EvaAnimConfig
import com.yy.yyeva.inter.IEvaAnimListener
import com.yy.yyeva.util.ScaleType
import java.util.LinkedList

class GiftAnimManager(
    val fragment: Fragment,
    private val autoShowNext: Boolean,
    private val lifecycle: Lifecycle,
    private val svgaPlayerView: SVGAPlayerView,
    private val evaPlayerView: EvaAnimView,
    private val listener: AnimScheduler
) : AnimScheduler, LifecycleObserver {

    /**
     * Set when startAnimation takes the head item and cleared only in showNext's delayed task or
     * on a successful download event, so a second item cannot start while one is active.
     */
    @Volatile
    private var isRunning = false

    /**
     * The head entry is the one playing; it is removed only in showNext, so a retry after a
     * download reuses it.
     */
    private val svgaGiftAnimList by lazy {
        LinkedList<GiftAnimData>()
    }

    /**
     * The no-argument Handler binds to the looper of the thread that first touches this property,
     * so showNext's delayed work runs on that thread.
     */
    private val handler by lazy {
        Handler()
    }

    private val contextHelper by lazy {
        AnimationDownloader(fragment.requireContext())
    }

    private var currentGiftAnimData: GiftAnimData? = null

    init {
        lifecycle.addObserver(this)
        // Passes this manager to the SVGA view as its AnimScheduler.
        svgaPlayerView.initView(fragment.context, this)
        //设置Anim的ScaleType，这里为全屏填充，依照实际项目需求写即可，这里写全屏填充的代码
        evaPlayerView.setScaleType(ScaleType.FIT_XY)
        //设置Anim监听
        evaPlayerView.setAnimListener(object : IEvaAnimListener {
            // Both completion and error go through showNext, so a failing video still advances the
            // queue instead of stalling it.
            override fun onVideoComplete(isDefaultLooper: Boolean) {
                //Anim播放完成
                DebugLog.logLongDebug("GiftAnimManager","onVideoComplete showNext")
                showNext()
            }

            override fun onVideoPause() {

            }

            override fun onVideoReplay() {

            }

            override fun onVideoFrame(frameIndex: Int, config: EvaAnimConfig?) {
            }

            override fun onVideoError(errorType: Int, extraInfo: String?) {
                DebugLog.logLongDebug("GiftAnimManager","onVideoError showNext")
                showNext()

            }

            override fun onVideoStop() {
            }

        })
        // Type 2 events carry a download result. On status 1, isRunning is cleared so
        // startAnimation can pick up the head item that was waiting for its file. Any other status
        // skips that item via showNext.
        LiveDataBus.observe("normal_event", NormalBusBean::class.java, fragment) {
            if(it.type == 2){
                if(it.status == 1){
                    //恢复下载状态，播放
                    DebugLog.logLongError("GiftAnimManager","download success")
                    isRunning = false
                    startAnimation()
                }else{
                    //下载失败，继续后续
                    DebugLog.logLongError("GiftAnimManager","download error")
                    showNext()
                }
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private fun onCreate() {
        SVGASoundManager.init()
    }

    /**
     * Clearing the handler drops any pending showNext step so it cannot touch the views after
     * destroy.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
        SVGASoundManager.release()
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Ignored once the lifecycle has fallen below CREATED. If an item is already running, the new
     * one just waits in the queue.
     */
    fun addGiftAnim(giftAnimData: GiftAnimData) {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            synchronized(svgaGiftAnimList) {
                DebugLog.logLongError(
                    "addGiftAnim",
                    "addToSVGAGiftAnimList Id: ${giftAnimData.gift_id}"
                )
                svgaGiftAnimList.add(giftAnimData)
                startAnimation()
            }
        }
    }

     /**
      * For example, with queue [A, B] and A finished, after 1000 ms the queue is [B], isRunning is
      * false and B starts when autoShowNext is set. Otherwise the listener decides when to
      * continue.
      */
     override fun showNext() {
        handler.postDelayed({
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                isRunning = false
                try {
                    if (svgaGiftAnimList.size > 0) {
                        svgaGiftAnimList.removeFirst()
                    }
                    if (autoShowNext) {
                        startAnimation()
                    } else {
                        listener.showNext()
                    }
                } catch (e: OutOfMemoryError) {
                    e.printStackTrace() //处理内存溢出异常
                } catch (e: Exception) {
                    e.printStackTrace() //处理其它异常
                }
            }
        }, 1000)
    }

    /**
     * Chooses a player in this order: a non-empty combaGiftAnim goes to SVGA; otherwise the gift
     * is looked up by gift_id, and mp4 goes to EVA, a plain animation goes to SVGA, and neither is
     * skipped.
     */
    private fun startAnimation() {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            synchronized(svgaGiftAnimList) {
                DebugLog.logLongError(
                    "startAnimation",
                    "startAnimation giftAnimList.size:${svgaGiftAnimList.size}   isRunning:$isRunning"
                )
                if (svgaGiftAnimList.size > 0 && !isRunning) {
                    isRunning = true
                    // Only peeks at the head; removal happens later in showNext.
                    val giftAnimData = svgaGiftAnimList.first
                    currentGiftAnimData = giftAnimData
                    if (giftAnimData == null) return
                    if (!giftAnimData.combaGiftAnim.isNullOrEmpty()) {
                        //Comba 礼物 动画
                        svgaPlayerView.playGift(
                            fragment.context,
                            giftAnimData.combaGiftAnim,
                            giftAnimData.screenBackground,
                            giftAnimData.sendPortrait,
                            giftAnimData.sendUserName,
                            giftAnimData.targetPortrait,
                            giftAnimData.targetName,
                            this
                        )
                    } else {
                        val giftData: GiftBean =
                            ConfigCache.findGift(giftAnimData.gift_id, false) ?: run {
                                showNext()
                                return
                            }
                        //获取礼物动效，也就是gift_id，搜索礼物列表，然后得到匹配的礼物对象
                        if (giftData.animationMp4.isNullOrEmpty().not()) {
                            try {
                                // When no file is returned, nothing plays and no callback fires.
                                // The queue stays blocked until a type-2 download event restarts
                                // it.
                                val svgaFile = contextHelper.getAnimationFile(giftData.giftId)
                                if (svgaFile != null) {
                                    evaPlayerView.startPlay(svgaFile)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                showNext()
                            }
                        } else if (giftData.animation.isNullOrEmpty().not()) {
                            //执行动画，传递所需的参数，在播放完成时执行回调
                            svgaPlayerView.playGift(
                                fragment.context, giftData.animation, giftAnimData.screenBackground,
                                giftAnimData.sendPortrait, giftAnimData.sendUserName,
                                giftAnimData.targetPortrait, giftAnimData.targetName, this
                            )
                        }else{
                            showNext()
                        }
                    }
                }
            }
        }
    }
}

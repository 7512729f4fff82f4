/*
 * Shows one nobility tier taken from a NobilityBean passed in as route arguments. It lays out the
 * tier's privilege grid, two SVGA animations and a wealth progress bar with a tip and a triangle
 * placed over it. For the logged-in user's own tier it also shows a coloured task-score line and a
 * live countdown to the task expiry. initView runs ARouter injection, which fills nobilityBean and
 * currentIndex; initData reads both. The countdown coroutine is kept in loadJob and cancelled in
 * onDestroy.
 */
package com.pribevo.mine.ui.view.fragment

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.pribevo.common.service.model.mine.NobilityBean
import com.pribevo.common.service.model.mine.NobilityShow
import com.pribevo.common.service.model.mine.PrivilegeInfo
import com.pribevo.common.utils.ConfigCache
import com.pribevo.common.utils.TextFormatter
import com.pribevo.common.utils.DisplayUtils
import com.pribevo.commonsdk.base.BaseFragment
import com.pribevo.commonsdk.base.adapter.ObservableAdapterList
import com.pribevo.commonsdk.base.adapter.SingleTypeAdapter
import com.pribevo.commonsdk.utils.DebugLog
import com.pribevo.mine.R
import com.pribevo.mine.databinding.MineFragmentMyNobilityContentBinding
import com.pribevo.mine.ui.vm.MyNobilityContentViewModel
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import app.view.dpToPx
import java.net.MalformedURLException
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.alibaba.android.arouter.launcher.ARouter
import app.welvoto.SvgaMemoryGuard

@Route(path = "/mine/MyNobilityContentFragment")
class MyNobilityContentFragment :
    BaseFragment<MineFragmentMyNobilityContentBinding>() {

    /**
     * Holds the countdown coroutine from startCountdown so that cancelCountdown can stop it; it is
     * null when no countdown is running.
     */
    private var loadJob: Job? = null

    /**
     * Set from the "nobilityBean" argument when inject(this) runs in initView; while it is null,
     * initData and initView skip all of their work.
     */
    @Autowired(name = "nobilityBean")
    @JvmField
    var nobilityBean: NobilityBean? = null

    /**
     * Index into nobilityShowList that picks the tier shown on this page; it is not
     * bounds-checked, so an out-of-range value throws at the get calls.
     */
    @Autowired(name = "currentIndex")
    @JvmField
    var currentIndex: Int = 0

    private var currentShow: NobilityShow? = null

    private val viewModel: MyNobilityContentViewModel by viewModels()

    override fun getLayoutId(): Int {
        return R.layout.mine_fragment_my_nobility_content
    }

    override fun initData() {
        // The userInfo.value!! below throws unless userInfo already holds a value when this call
        // returns.
        viewModel.loadUserInfo()
        // 绑定贵族显示信息
        nobilityBean?.let {
            // The later nobilityShow.value!! and nobility.value!! reads need both values to be
            // present once this binding is done.
            viewModel.bindNobility(it, it.nobilityShowList[currentIndex])
            // 如果是自己的（等级相等），需要显示任务相关信息
            val userInfoValue = viewModel.userInfo.value!!
            val userBaseInfo = userInfoValue.userBaseInfo
            var isLoginUser = false
            if (userBaseInfo != null) {
                val userInfoNobilityLevel = userBaseInfo.nobilityLevel
                val nobilityShowNobility = viewModel.nobilityShow.value!!.nobility
                // The tier counts as the user's own only when the user's level is non-null and
                // equal to the shown tier, e.g. user level 3 on tier 3 shows the task tip, while a
                // null level never does.
                isLoginUser = userInfoNobilityLevel != null && userInfoNobilityLevel == nobilityShowNobility
            }
            if (isLoginUser) {
                showTaskTip()
                // 如果当前status是1，需要开始计时
                val nobilityShowStatus = viewModel.nobilityShow.value!!.status == 1
                if (nobilityShowStatus) {
                    val nobilityTaskExpire = viewModel.nobility.value!!.nobilityTaskExpire
                    startCountdown(nobilityTaskExpire)
                }
            }
        }
    }


    override fun initView() {
        // Must run before nobilityBean and currentIndex are read; until then they keep their
        // defaults of null and 0.
        ARouter.getInstance().inject(this)
        currentShow = nobilityBean?.nobilityShowList?.get(currentIndex)
        binding.viewModel = viewModel
        currentShow?.let { item ->
            val privilege = item.privilegeList
            if (privilege != null) {
                val adapterList = ObservableAdapterList<PrivilegeInfo>().apply {
                    setNewData(privilege)
                }
                binding.privilegeList.layoutManager = GridLayoutManager(mContext, 3)
                binding.privilegeList.adapter = SingleTypeAdapter(
                    R.layout.mine_item_nobility_privilege,
                    adapterList,
                    NobilityPrivilegeListener()
                )
            }

            // Loops the tier icon indefinitely; onResume restarts it if it has stopped.
            binding.effectView.loops = Int.MAX_VALUE
            val nobilityExtra = ConfigCache.getNobilityExtra(item.nobility)

            // 背景svga
            if (nobilityExtra != null && nobilityExtra.nobilityBackground != null) {
                // URL() throws MalformedURLException for a bad resolved address, which is caught
                // here and leaves effectView2 empty; decoding then finishes in the callback, which
                // binds and starts the drawable.
                try {
                    val svgaParser = SVGAParser(context)
                    svgaParser.decodeFromURL(
                        URL(DisplayUtils.resolveImageUrl(nobilityExtra.nobilityBackground!!)),
                        object : SvgaMemoryGuard() {
                            override fun loadVideo(videoItem: SVGAVideoEntity) {
                                // 绑定
                                binding.effectView2.setImageDrawable(SVGADrawable(videoItem))
                                binding.effectView2.startAnimation()
                            }

                            override fun onError() {
                                DebugLog.logLiveError("svga error")
                            }
                        }
                    )
                } catch (e: MalformedURLException) {
                    e.printStackTrace()
                }
            }
            // 贵族图标svga
            if (item.nobilityIcon != null) {
                // Same pattern as the background: a bad URL is caught, and a decode error is
                // ignored silently, leaving effectView without an image.
                try {
                    val svgaParser = SVGAParser(context)
                    svgaParser.decodeFromURL(
                        URL(DisplayUtils.resolveImageUrl(item.nobilityIcon!!)),
                        object : SvgaMemoryGuard() {
                            override fun loadVideo(videoItem: SVGAVideoEntity) {
                                // 绑定
                                binding.effectView.setImageDrawable(SVGADrawable(videoItem))
                                binding.effectView.startAnimation()
                            }

                            override fun onError() {
                            }
                        }
                    )
                } catch (e: MalformedURLException) {
                    e.printStackTrace()
                }
            }


            // 设置进度条最大值和当前进度
            binding.progressBar.max = item.activeWealth!!
            // Wealth is truncated to Int, e.g. 1234.9 becomes 1234.
            binding.progressBar.progress = nobilityBean!!.wealth.toInt()
            
            // 计算进度比例
            val progressRatio = binding.progressBar.progress.toFloat() / binding.progressBar.max

            // Deferred until after layout, because the widths and x positions of the bar, tip and
            // triangle are not measured yet during initView.
            binding.progressBar.post {
                // 更新tip 和 triangle位置
                updateIndicatorPosition(progressRatio)
            }
        }
    }

    /**
     * 更新进度指示器位置
     * 逻辑分析：
     * 1. 进度条的位置：progressBar.x
     * 2. 进度条的宽度：progressBar.width
     * 3. 进度条的进度：progressRatio
     * 4. tip的位置：tipText.x = progressBar.x + progressBar.width * progressRatio - tip的数字宽度/2
     * 5. triangle的位置：tipTriangle.x = progressBar.x + progressBar.width * progressRatio - triangleView.width / 2
     */
    private fun updateIndicatorPosition(progressRatio: Float) {
        // Example: bar x 40, width 600, ratio 0.5 and tip width 100 give 40 + 300 - 50 = 290, so
        // the tip is centred over the progress point.
        binding.tipText.x = binding.progressBar.x + binding.progressBar.width * progressRatio - binding.tipText.width / 2
        // tip超出进度条右端20dp时靠右对齐
        if (binding.tipText.x + binding.tipText.width> binding.progressBar.x + binding.progressBar.width + dpToPx( 20)) {
            // Example with dpToPx(20) = 60: ratio 1.0 and tip width 200 first give x 540 and a
            // right edge of 740, past 640 + 60 = 700, so x becomes 40 + 600 - 200 + 60 = 500.
            binding.tipText.x = binding.progressBar.x + binding.progressBar.width - binding.tipText.width + dpToPx( 20)
        }
        // triangle居中于当前进度位置
        binding.triangleView.x = binding.progressBar.x + binding.progressBar.width * progressRatio - binding.triangleView.width / 2
    }

    // 显示任务提示
    private fun showTaskTip() {
        // Both scores are truncated to Int before they are formatted and then searched for in the
        // text.
        val score = nobilityBean!!.memberTaskScore.toInt()
        val target = nobilityBean!!.memberTargetScore.toInt()
        val text = TextFormatter.getFormattedString(R.string.mine_nobility_task_tip, score.toString(), target.toString())
        val spannableString = SpannableStringBuilder(text)

        // 需要变色的文字
        if (nobilityBean!!.nobilityTaskStatus == 0) {
            // 如果nobilityTaskStatus为0，分数颜色为mine_save_text
            spannableString.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.mine_save_text)),
                text.indexOf(score.toString()),
                text.indexOf(score.toString()) + score.toString().length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        } else {
            // 否则分数和目标都使用mine_home_living_start
            spannableString.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.mine_home_living_start)),
                text.indexOf(score.toString()),
                text.indexOf(score.toString()) + score.toString().length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.mine_home_living_start)),
                text.lastIndexOf(target.toString()),
                text.lastIndexOf(target.toString()) + target.toString().length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }


        binding.subtitleText.text = spannableString
    }

    // 按任务到期时间启动协程
    private fun startCountdown(nobilityTaskExpire: Long) {
        // GlobalScope is not tied to the fragment's lifecycle, which is why the Job is kept so
        // that onDestroy can cancel it.
        loadJob = GlobalScope.launch(Dispatchers.Main) {
            countdown(nobilityTaskExpire,this@MyNobilityContentFragment)
        }
    }

    /**
     * Shows the time left until the task expiry (epoch milliseconds) as hh:mm:ss next to the
     * token value, once a second, until it runs out or the job is cancelled.
     */
    private suspend fun countdown(nobilityTaskExpire: Long, fragment: MyNobilityContentFragment) {
        while (true) {
            // Whole seconds left, e.g. 90,500 ms before expiry gives 90; a value of 0 is still
            // shown once before the next tick goes negative and ends the loop.
            val remaining = (nobilityTaskExpire - System.currentTimeMillis()) / 1000
            // Stopping when the view is null keeps the loop from writing to binding after the
            // fragment's view is gone.
            if (remaining < 0 || fragment.view == null) break
            fragment.binding.nameText.text = TextFormatter.formatHms(remaining)
            // Each tick waits one second after the update, and cancellation takes effect at this
            // suspension point.
            delay(1000)
        }
    }

    private fun cancelCountdown() {
        // Clearing the field afterwards lets a later startCountdown store a fresh job.
        loadJob?.cancel()
        loadJob = null
    }

    override fun onDestroy() {
        super.onDestroy()
        cancelCountdown()
    }

    override fun onResume() {
        super.onResume()
        // Only the icon animation is restarted here; effectView2 is left as it is.
        if (!binding.effectView.isAnimating()) {
            binding.effectView.startAnimation()
        }
    }

    override fun shouldFitSystemWindows(): Boolean {
        return false
    }


}

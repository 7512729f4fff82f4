/*
 * Shows a bottom-anchored task dialog. It loads task data through TaskDialogViewModel and fills a
 * horizontal list of progress boxes and a vertical list of scene tasks. It also shows an
 * activity-point bar whose current value is coloured, and posts over LiveDataBus whether any scene
 * task has status 2. Boxes with status 2 play a frame animation and share one wobble loop, whose
 * Job is kept in refreshJob so that a restart or onDestroy cancels it. A reward event on
 * "TASK_RECEIVE_REWARD" completes the task, marks its box status 3 and restarts the animation.
 */
package com.pribevo.room.ui.view.fragment

import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.pribevo.common.bus.LiveDataBus
import com.pribevo.common.router.RouteNavigator
import com.pribevo.common.service.model.mine.TaskBean
import com.pribevo.common.widget.task.TaskInfoAdapter
import com.pribevo.common.widget.task.TaskProgressAdapter
import com.pribevo.commonsdk.base.BaseDialogFragment
import com.pribevo.room.R
import com.pribevo.room.databinding.RoomDialogFragmentTaskBinding
import com.pribevo.room.ui.vm.TaskDialogViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

@Route(path = "/room/TaskDialogFragment")
class TaskDialogFragment : BaseDialogFragment<RoomDialogFragmentTaskBinding>() {
    private val viewModel by viewModels<TaskDialogViewModel>()

    private var progressAdapter: TaskProgressAdapter? = null
    private var infoAdapter: TaskInfoAdapter? = null
    private var refreshJob: Job? = null

    /**
     * Counts scene tasks with status 2 and posts true to "UPDATE_TASK_DOT" when at least one
     * exists; the `|| false` does not change the value.
     */
    private fun updateTaskDot(bean: TaskBean) {
        var ct = 0
        bean.sceneTaskList.forEach {
            if (it.status == 2)
                ct++
        }
        LiveDataBus.post("UPDATE_TASK_DOT", ct>0 || false)
    }

    private fun startRewardAnimation() {
        // Posted to the list so it runs after pending layout, when progress view holders can be
        // found; only holders currently laid out are touched.
        binding.taskInfoList.post {
            //如果RecyclerView中已有junk对象正在执行动画
            //清除之前的动画 重新进行
            refreshJob?.cancel()
            refreshJob = null

            val junk = mutableListOf<RecyclerView.ViewHolder>()
            for (i in 0 until viewModel.magicBoxes.size) {
                // Aborts the pass if the dialog is gone or hidden, leaving refreshJob null.
                if (dialog == null || dialog?.isShowing == false) return@post
                binding.rvProgress.findViewHolderForLayoutPosition(i)?.let { holder ->
                    val iv = holder.itemView.findViewById<ImageView>(R.id.iv_progress)
                    // Every found holder is reset to rotation 0 with its frame animation stopped,
                    // so a box that left status 2 stops animating.
                    iv?.rotation = 0f
                    val ad = holder.itemView.findViewById<ImageView>(R.id.iv_reward_anim).background as AnimationDrawable
                    ad.stop()
                    if (viewModel.magicBoxes[i].status == 2) {
                        junk.add(holder)
                    }
                }
            }

            junk.forEach { holder ->
                val ad = holder.itemView.findViewById<ImageView>(R.id.iv_reward_anim).background as AnimationDrawable
                ad.start()
            }

            if (junk.isEmpty()) return@post

            // Runs in the view model's scope, so only the cancels before this launch and in
            // onDestroy end it. With count 1 (odd), rotate falls by 5 each tick: -5, -10, -15, and
            // count becomes 2. It then rises to 15 and count becomes 3, so it swings between -15
            // and 15 about every 33 ms.
            refreshJob = viewModel.viewModelScope.launch {
                var count = 1
                var rotate = 0f
                while (isActive) {
                    if (count % 2 == 0) {
                        rotate += 5f
                        if (rotate > 10f) {
                            count++
                        }
                    } else {
                        rotate -= 5f
                        if (rotate < -10f) {
                            count++
                        }
                    }
                    junk.forEach { holder ->
                        val iv = holder.itemView.findViewById<ImageView>(R.id.iv_progress)
                            ?: return@forEach
                        iv.rotation = rotate
                    }

                    // Count reaches 8 at -15; on the way back up rotate hits 0, count becomes 9
                    // and the loop rests for 1 s. The crossings at counts 2, 4 and 6 do not pause,
                    // so the next rest is at count 16.
                    if (count % 8 == 0 && rotate == 0f) {
                        count += 1
                        delay(1000)
                    } else {
                        delay(33)
                    }
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.room_dialog_fragment_task

    override fun initData() {
        viewModel.loadTask { data ->
            viewModel.magicBoxes.clear()
            viewModel.magicBoxes.addAll(data.magicBoxList)
            progressAdapter?.notifyDataSetChanged()
            startRewardAnimation()
            binding.progressBar.max = data.maxActivePoint
            binding.progressBar.progress = data.curActivePoint

            val spanned =
                SpannableString("当前活跃度${data.curActivePoint}/${data.maxActivePoint}").apply {
                    // The span starts at 5, the length of the text prefix, and covers the digits
                    // of curActivePoint; for 30/100 it colours "30".
                    setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(mContext, com.pribevo.common.R.color.public_pink)),
                        5,
                        5 + data.curActivePoint.toString().length,
                        Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                }
            binding.progressText.setText(spanned)
            viewModel.sceneTasks.clear()
            viewModel.sceneTasks.addAll(data.sceneTaskList)
            infoAdapter?.notifyDataSetChanged()
            updateTaskDot(data)
        }
    }

    override fun initView() {
        ARouter.getInstance().inject(this)
        binding.rootLayout.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.rvProgress.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        // Tapping a box opens the receive dialog for the box at that position.
        progressAdapter = TaskProgressAdapter(mContext, viewModel.magicBoxes,binding.rvProgress) { pos ->
            RouteNavigator.showTaskReceiveDialog(viewModel.magicBoxes[pos],parentFragmentManager)
        }
        binding.rvProgress.adapter = progressAdapter

        binding.taskInfoList.layoutManager = LinearLayoutManager(mContext)
        infoAdapter = TaskInfoAdapter(mContext, viewModel.sceneTasks)

        binding.taskInfoList.adapter = infoAdapter
        // The observer is bound to this fragment's lifecycle; the payload is the task id whose
        // reward was received.
        LiveDataBus.observe(
            "TASK_RECEIVE_REWARD",
            Int::class.java, this
        ) { id ->
            viewModel.completeTask(id) {
                for (item in viewModel.magicBoxes) {
                    if (item.taskId == id) {
                        // Status 3 marks the box as received; only the first box with the matching
                        // taskId changes, and the restarted animation now skips it.
                        item.status = 3
                        startRewardAnimation()
                        progressAdapter?.notifyDataSetChanged()
                        break
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Frameless style; onStart then stretches the window to full width and pins it to the
        // bottom.
        setStyle(STYLE_NO_FRAME, R.style.Bottom_Translucent_NoTitle_NoDimEnabled)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the wobble loop, which would otherwise keep running in the view model's scope.
        refreshJob?.cancel()
        refreshJob = null
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setGravity(Gravity.BOTTOM)
    }
}

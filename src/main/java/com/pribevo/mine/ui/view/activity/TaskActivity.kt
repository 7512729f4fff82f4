/*
 * Shows a task center: a horizontal row of magic boxes, an active-point progress bar with a
 * coloured count, and a list of scene tasks. initView hands the view model's magicBoxes and
 * sceneTasks lists to the two adapters, and initData loads a TaskBean that refills those same
 * lists and notifies the adapters. Boxes with status 2 get a frame animation and a swinging icon,
 * driven by one coroutine kept in rewardJob. A "TASK_RECEIVE_REWARD" bus event calls completeTask,
 * sets the matching box to status 3 and restarts the animations.
 */
package com.pribevo.mine.ui.view.activity

import android.graphics.drawable.AnimationDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.pribevo.common.R as CommonR
import com.pribevo.common.bus.LiveDataBus
import com.pribevo.common.router.RouteNavigator
import com.pribevo.common.service.model.mine.TaskBean
import com.pribevo.common.widget.task.TaskInfoAdapter
import com.pribevo.common.widget.task.TaskProgressAdapter
import com.pribevo.commonsdk.base.BaseActivity
import com.pribevo.mine.R
import com.pribevo.mine.databinding.MineActivityTaskBinding
import com.pribevo.mine.ui.vm.TaskViewModel
import com.pribevo.common.vm.viewmodel.PartialHeaderViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

@Route(path = "/mine/TaskActivity")
class TaskActivity : BaseActivity<MineActivityTaskBinding>() {

    private val viewModel: TaskViewModel by viewModels()
    private var infoAdapter: TaskInfoAdapter? = null
    private var progressAdapter: TaskProgressAdapter? = null
    /**
     * At most one swing loop runs at a time. It lives in viewModelScope, so it must be cancelled
     * by hand because the activity can be destroyed before the view model.
     */
    private var rewardJob: Job? = null

    private fun scheduleRewardAnimations() {
        // Posting moves the restart to a later main-thread turn, so rv_progress children are not
        // read while the adapter notification is still pending.
        binding.rvTaskInfo.post { restartRewardAnimations() }
    }

    private fun restartRewardAnimations() {
        // The old loop is cancelled first. Otherwise two loops would write rotation to the same
        // icons.
        rewardJob?.cancel()
        rewardJob = null

        val holders = mutableListOf<RecyclerView.ViewHolder>()
        // Only attached children are visited. Each child's layoutPosition is used directly as an
        // index into magicBoxes.
        for (j in 0 until binding.rvProgress.childCount) {
            val holder = binding.rvProgress.getChildViewHolder(binding.rvProgress.getChildAt(j))
            val i = holder.layoutPosition
            // A holder with no position cannot be matched to a box.
            if (i == RecyclerView.NO_POSITION) continue
            // Every visible box is reset and stopped first, so boxes that are no longer status 2
            // stop animating.
            holder.itemView.findViewById<ImageView>(R.id.iv_progress)?.rotation = 0f
            val animDrawable = holder.itemView.findViewById<ImageView>(R.id.iv_reward_anim).background
                    as AnimationDrawable
            animDrawable.stop()
            if (viewModel.magicBoxes[i].status == 2) holders.add(holder)
        }

        for (holder in holders) {
            val animDrawable = holder.itemView.findViewById<ImageView>(R.id.iv_reward_anim).background
                    as AnimationDrawable
            animDrawable.start()
        }

        if (holders.isNotEmpty()) {
            // Swing the progress icons back and forth, pausing after every few swings
            rewardJob = viewModel.viewModelScope.launch {
                var rotation = 0f
                var counter = 1
                // Trace: starting at 0 with counter 1, rotation steps down to -15 and counter
                // becomes 2. It then climbs to 15 (counter 3), and so on. Counter reaches 8 at
                // -15, and when rotation passes 0 on the way up, the loop pauses 1000 ms and moves
                // counter to 9.
                while (isActive) {
                    if (counter % 2 == 0) {
                        rotation += 5f
                        if (rotation > 10f) counter++
                    } else {
                        rotation -= 5f
                        if (rotation < -10f) counter++
                    }
                    // The holders captured at restart are written to directly, roughly every 33
                    // ms.
                    holders.forEach { it.itemView.findViewById<ImageView>(R.id.iv_progress)?.rotation = rotation }
                    if (counter % 8 == 0 && rotation == 0f) {
                        counter++
                        delay(1000)
                    } else {
                        delay(33)
                    }
                }
            }
        }
    }

    private fun updateTaskDot(bean: TaskBean) {
        var undone = 0
        for (task in bean.sceneTaskList) {
            // Only tasks with status 2 are counted. The bus receives true when at least one
            // exists.
            if (task.status == 2) undone++
        }
        LiveDataBus.post("UPDATE_TASK_DOT", undone > 0)
    }

    private fun observeTasks() {
        viewModel.loadTaskBean { bean ->
            viewModel.magicBoxes.clear()
            // The lists are refilled in place because the adapters hold these same list references
            // from initView.
            viewModel.magicBoxes.addAll(bean.magicBoxList)
            progressAdapter?.notifyDataSetChanged()
            scheduleRewardAnimations()
            binding.pbTask.max = bean.maxActivePoint
            binding.pbTask.progress = bean.curActivePoint
            val activityStr = "当前活跃度${bean.curActivePoint}/${bean.maxActivePoint}"
            val spannableString = SpannableString(activityStr)
            // 5 is the character length of the fixed prefix before the current points. For
            // example, cur=42 and max=100 gives a pink span over indices 5 to 7, which covers just
            // "42".
            val startIndex = 5
            val endIndex = startIndex + bean.curActivePoint.toString().length
            spannableString.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(hostActivity, CommonR.color.public_pink_text)),
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            binding.tvProgress.text = spannableString
            viewModel.sceneTasks.clear()
            viewModel.sceneTasks.addAll(bean.sceneTaskList)
            infoAdapter?.notifyDataSetChanged()
            updateTaskDot(bean)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.mine_activity_task
    }

    override fun initData() {
        observeTasks()
    }

    override fun initView() {
        binding.setViewModel(viewModel)
        binding.setEventHandler(PartialHeaderViewModel(getString(R.string.mine_task_center)))

        binding.rvProgress.layoutManager = LinearLayoutManager(hostActivity, LinearLayoutManager.HORIZONTAL, false)
        // The click position indexes magicBoxes, so it relies on the adapter showing that list in
        // the same order.
        progressAdapter = TaskProgressAdapter(hostActivity, viewModel.magicBoxes, binding.rvProgress) { position ->
            val magicBox = viewModel.magicBoxes[position]
            RouteNavigator.showTaskReceiveDialog(magicBox, supportFragmentManager)
        }
        binding.rvProgress.adapter = progressAdapter

        binding.rvTaskInfo.layoutManager = LinearLayoutManager(hostActivity)
        infoAdapter = TaskInfoAdapter(hostActivity, viewModel.sceneTasks)
        binding.rvTaskInfo.adapter = infoAdapter

        LiveDataBus.observe(
            "TASK_RECEIVE_REWARD",
            Int::class.javaPrimitiveType!!,
            this
        ) { id ->
            val boxId = id as Int
            showLoading()
            // The first lambda marks only the first box whose taskId matches. The second lambda
            // hides the loader shown above.
            viewModel.completeTask(boxId, {
                for (i in 0 until viewModel.magicBoxes.size) {
                    if (viewModel.magicBoxes[i].taskId == boxId) {
                        viewModel.magicBoxes[i].status = 3
                        // Scheduling before the notify still works, because the posted restart
                        // runs after this block.
                        scheduleRewardAnimations()
                        progressAdapter?.notifyDataSetChanged()
                        break
                    }
                }
            }, {
                hideLoading()
            })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Without this, the view-model-scoped loop could keep rotating views of a destroyed
        // activity.
        rewardJob?.cancel()
        rewardJob = null
    }
}

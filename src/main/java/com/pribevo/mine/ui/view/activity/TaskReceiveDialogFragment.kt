/*
 * Shows a full-screen dialog that lists the rewards of a MagicBox passed in through the fragment's
 * arguments. Depending on the box's status, it also shows either hint texts or a receive button.
 * initView runs ARouter injection to fill magicBox, and initData then reads that field, so
 * injection has to happen before initData runs. Pressing the receive button posts the box's taskId
 * on LiveDataBus under "TASK_RECEIVE_REWARD" and closes the dialog. Tapping the root layout only
 * closes it.
 */
package com.pribevo.mine.ui.view.activity

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View

import androidx.databinding.DataBindingUtil

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.pribevo.common.bus.LiveDataBus
import com.pribevo.common.service.model.mine.MagicBox
import com.pribevo.common.service.model.mine.Reward
import com.pribevo.commonsdk.base.BaseDialogFragment
import com.pribevo.mine.R
import com.pribevo.mine.databinding.MineDialogFragmnentTaskReceiveBinding
import com.pribevo.mine.databinding.MineItemTaskRewardBinding

import com.alibaba.android.arouter.launcher.ARouter

import app.view.setThrottledClickListener

@Route(path = "/mine/TaskReceiveDialogFragment")
class TaskReceiveDialogFragment : BaseDialogFragment<MineDialogFragmnentTaskReceiveBinding>() {

    override fun getLayoutId(): Int = R.layout.mine_dialog_fragmnent_task_receive

    @Autowired(name = "magicBox")
    @JvmField
    var magicBox: MagicBox? = null


    override fun initData() {

        // magicBox is dereferenced with !!, so this throws if injection found no box. One row view
        // is inflated and appended for each reward, in list order.
        for (index in 0 until magicBox!!.rewardList.size) {
            val reward: Reward = magicBox!!.rewardList[index]
            // The row is inflated with attachToRoot set to false, so it gets rewardLayout's layout
            // params but is added by hand below.
            val view: View = layoutInflater.inflate(
                R.layout.mine_item_task_reward,
                binding.rewardLayout,
                false
            )
            val itemBinding: MineItemTaskRewardBinding? = DataBindingUtil.bind(view)

            if (itemBinding != null) {
                itemBinding.setReward(reward)
            }
            binding.rewardLayout.addView(view)
        }
        // Status 3 uses INVISIBLE, so the hints keep their space in the layout. For any other
        // status value no branch runs, and the visibilities stay unchanged.
        when (magicBox!!.status) {
            1 -> {
                binding.hintText1.visibility = View.VISIBLE
                binding.hintText2.visibility = View.VISIBLE
                binding.tvReceive.visibility = View.GONE
            }
            2 -> {
                binding.hintText1.visibility = View.GONE
                binding.hintText2.visibility = View.GONE
                binding.tvReceive.visibility = View.VISIBLE

                binding.tvReceive.setThrottledClickListener {
                    LiveDataBus.post("TASK_RECEIVE_REWARD", magicBox!!.taskId)
                    dismissAllowingStateLoss()
                }
            }
            3 -> {
                binding.hintText1.visibility = View.INVISIBLE
                binding.hintText2.visibility = View.INVISIBLE
                binding.tvReceive.visibility = View.GONE
            }
        }

    }


    override fun initView() {
        ARouter.getInstance().inject(this)
        binding.rootLayout.setOnClickListener {
            closeDialog(this, it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is set in onCreate, before the dialog is created, so that the frameless translucent
        // style takes effect.
        setStyle(STYLE_NO_FRAME, R.style.Bottom_Translucent_NoTitle_hasDimEnabled)
    }

    override fun onStart() {
        super.onStart()
        val windowMetrics = DisplayMetrics()
        // These lines stretch the dialog window to the display's full width and height in pixels.
        activity?.windowManager?.defaultDisplay?.getMetrics(windowMetrics)
        val lp = dialog?.window?.attributes
        lp?.width = windowMetrics.widthPixels
        lp?.height = windowMetrics.heightPixels
        dialog?.window?.attributes = lp
    }


    private fun closeDialog(fragment: TaskReceiveDialogFragment, view: View) {
        fragment.dismissAllowingStateLoss()
    }
}

/*
 * Shows the daily check-in screen by loading check-in data through MyCheckInViewModel and filling
 * the day digits, the reward grid and the claim button from it. Tapping the enabled button claims
 * the bonus, shows a reward dialog and then runs initData again to reload the screen. Both paths
 * post the check-in dot state to LiveDataBus.
 */
package com.pribevo.mine.ui.view.activity

import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.pribevo.common.bus.LiveDataBus
import com.pribevo.common.router.RouteNavigator
import com.pribevo.commonsdk.base.BaseActivity
import com.pribevo.mine.R
import com.pribevo.mine.databinding.MineActivityMyCheckInBinding
import com.pribevo.mine.ui.view.adapter.CheckInDesAdapter
import com.pribevo.mine.ui.vm.MyCheckInViewModel
import com.pribevo.common.vm.viewmodel.PartialHeaderViewModel

@Route(path = "/mine/MyCheckInActivity")
class MyCheckInActivity: BaseActivity<MineActivityMyCheckInBinding>(){
    private val viewModel by viewModels<MyCheckInViewModel>()
    override fun getLayoutId(): Int {
        return R.layout.mine_activity_my_check_in
    }

    override fun initData() {
        viewModel.loadDailyCheck {
            // Each of the last three digits goes to its own view, counting from the right. For
            // example, 27 gives tvDay3 "7" and tvDay2 "2", and tvDay1 keeps its earlier text.
            val checkInDay = it.signNowDay.toString()
            if (checkInDay.length >= 1){
                binding.tvDay3.text = checkInDay[checkInDay.length - 1].toString()
            }
            if (checkInDay.length >= 2){
                binding.tvDay2.text = checkInDay[checkInDay.length - 2].toString()
            }
            if (checkInDay.length >= 3){
                binding.tvDay1.text = checkInDay[checkInDay.length - 3].toString()
            }

            binding.checkInList.adapter = CheckInDesAdapter(hostActivity, it)
            // Only status 1 makes the button clickable and posts true. Any other value disables
            // it.
            if (it.signStatus == 1){
                binding.ivReceive.setImageResource(R.drawable.check_in_button_bg)
                binding.ivReceive.isClickable = true
                LiveDataBus.post("UPDATE_CHECKIN_DOT", true)
            }else{
                binding.ivReceive.setImageResource(R.drawable.checked_in_button_bg)
                binding.ivReceive.isClickable = false
            }
        }
    }

    override fun initView() {
        binding.itemInfo = PartialHeaderViewModel("我的签到")

        binding.ivReceive.setOnClickListener {
            // The dialog reads roomId and roomType from the cached dailyCheck value, so these are
            // null if nothing has loaded yet.
            viewModel.loadSignInBonuses {
                LiveDataBus.post("UPDATE_CHECKIN_DOT", false)
                RouteNavigator.showCheckinReceiveDialog(it,
                    viewModel.dailyCheck.value?.roomId, viewModel.dailyCheck.value?.roomType,
                    supportFragmentManager)
                // The reload lets the button image and clickability follow the new signStatus.
                initData()
            }
        }

        val mLayoutManager =  GridLayoutManager(hostActivity, 4)
        // 通过GridLayoutManager的setSpanSizeLookup方法，返回每个Item的spanSize（占用多少份）
        mLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // With 4 spans, items 0–3 fill the first row. Items 4 and 5 take one span each and
                // item 6 takes two, which fills the second row exactly.
                if (position == 6){
                    return 2
                }
                return 1
            }
        }
        binding.checkInList.layoutManager = mLayoutManager
    }
}

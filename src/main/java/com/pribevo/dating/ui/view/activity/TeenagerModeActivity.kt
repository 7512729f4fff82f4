/*
 * Shows a two-column grid of live anchors loaded by TeenagerViewModel, opens a room when one is
 * tapped, and enforces a night curfew from 22:00 to 06:00 plus a 40-minute session limit. When the
 * view is set up, it finishes every other activity in ActivityStack and starts a polling coroutine
 * that runs every 5 seconds. Each pass checks the saved release time and session start from
 * UserPrefs. When a limit trips, it finishes other activities again, shows the close dialog and
 * stops polling. A TEENAGER_TEMP_CLOSE bus event moves the release time or the session start, then
 * restarts polling.
 */
package com.pribevo.dating.ui.view.activity

import android.content.Intent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.pribevo.common.bus.LiveDataBus
import com.pribevo.common.router.RouteNavigator
import com.pribevo.common.service.model.main.HotLiveAnchorInfoBean
import com.pribevo.common.service.model.room.OpenLiveStreamRES
import com.pribevo.common.service.model.room.RoomType
import com.pribevo.common.utils.DisplayUtils
import com.pribevo.common.utils.UserPrefs
import com.pribevo.commonsdk.base.ActivityStack
import com.pribevo.commonsdk.base.BaseActivity
import com.pribevo.commonsdk.base.adapter.ItemBinder
import com.pribevo.commonsdk.base.adapter.SingleTypeAdapter
import com.pribevo.dating.databinding.ActivityTeenagerModeBinding
import com.pribevo.dating.databinding.ItemTeenagerRoomBinding
import com.pribevo.dating.ui.vm.TeenagerViewModel
import com.starlive.bintang.R
import app.view.setSafeClickListener
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

@Route(path = "/home/TeenagerModeActivity")
class TeenagerModeActivity : BaseActivity<ActivityTeenagerModeBinding>() {

    private val viewModel by viewModels<TeenagerViewModel>()

    /**
     * Built on first use in initView. The grid renders whatever viewModel.anchorList holds.
     */
    private val adapter by lazy {

        SingleTypeAdapter(
            layoutResId = R.layout.item_teenager_room,
            list = viewModel.anchorList,
            convertView = RoomItemBinder(),
        )
    }
    /**
     * Holds the one polling coroutine. startMonitor cancels the old job before replacing it, and
     * navigateToMode and onDestroy cancel it too.
     */
    private var monitorJob: Job? = null

    override fun getLayoutId(): Int = R.layout.activity_teenager_mode

    private inner class RoomItemBinder : ItemBinder<HotLiveAnchorInfoBean> {

        override fun bind(
            holder: BaseDataBindingHolder<ViewDataBinding>,
            item: HotLiveAnchorInfoBean,
        ) {
            (holder.dataBinding as ItemTeenagerRoomBinding).let { binding ->
                binding.item = item

                // A null roomIdStr or playUrl becomes an empty string. icon, nick and memberId
                // stay nullable.
                binding.root.setSafeClickListener {
                    startRoom(
                        item.roomIdStr
                            ?: "",
                        RoomType.TEENAGER.value,
                        item.icon,
                        item.nick,
                        item.memberId,
                        item.playUrl ?: ""
                    )
                }
            }
        }
    }

    private fun startRoom(
        roomId: String,
        roomType: Int,
        icon: String?,
        nick: String?,
        memberId: Long?,
        playUrl: String,
    ) {
        // On success, a non-null roomInfo is posted to ENTER_ROOM_DATA and a null one is dropped.
        // On failure, a built OpenLiveStreamRES is posted instead: status is 2 when code is 5107
        // and 1 otherwise, and a null memberId becomes 0.
        viewModel.openLiveStream(
            roomId, roomType,
            { roomInfo ->
                roomInfo?.run {
                    LiveDataBus.post("ENTER_ROOM_DATA", this)
                }
            }
        ) { code ->
            roomType.run {
                LiveDataBus.post("ENTER_ROOM_DATA", OpenLiveStreamRES(
                    memberId = memberId ?: 0,
                    roomIdStr = roomId,
                    status = if (code == 5107) 2 else 1,
                    roomType = this
                ))
            }
        }

        // Navigation starts as soon as the request is issued and does not wait for either
        // callback.
        RouteNavigator.openLiveRoom(
            roomId,
            icon,
            nick,
            memberId,
            roomType = roomType,
            rtmpUrl = playUrl
        )
    }

    /** 单次使用时长的计时起点 */
    private var lastCloseTime = 0L

    /** 单次使用时长限制：40 分钟 */
    private val sessionLimitMillis = 40 * 60 * 1000L

    /**初始化*/
    override fun initData() {
        // 读取保存的计时起点；未保存过则取当前时间
        lastCloseTime = UserPrefs.getTeenagerOpenTime()
        // A stored 0 means no start was ever saved, so the session is counted from now.
        if (lastCloseTime == 0L) {
            lastCloseTime = System.currentTimeMillis()
        }

        //加载数据
        viewModel.loadAnchors(isRefresh = false, `finally` = {})

        // 监听临时关闭事件：value=0 设置夜间解封时间；value=1 重置计时起点
        LiveDataBus.observe("TEENAGER_TEMP_CLOSE", Int::class.java, this, { value ->
            if (value == 0) {
                // 夜间限制：每天 22:00 - 次日 06:00
                // 解封时间设为 06:00
                val calendar = Calendar.getInstance()
                // This Date constructor takes the year minus 1900 and a zero-based month, which
                // Calendar.MONTH already is. The result is 06:00 local time today.
                val todaySixAm = Date(
                    calendar.get(Calendar.YEAR) - 1900,
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH),
                    6,
                    0
                ).time

                // At 23:30 the hour is 23, so release is 06:00 tomorrow. At 02:00 the hour is 2,
                // so release is 06:00 today.
                val releaseTime = if (calendar.get(Calendar.HOUR_OF_DAY) >= 22) {
                    todaySixAm + 24 * 60 * 60 * 1000  // 如果现在是晚上 10 点后，解封时间设为次日 6 点
                } else {
                    todaySixAm
                }

                // The night check only fires when now is past this value. It therefore stays
                // silent for the rest of the curfew window.
                UserPrefs.setTeenagerModeOutDate(releaseTime)  // 保存解封时间
            } else if (value == 1) {
                // 重置计时起点，超过单次时长限制后再弹出
                lastCloseTime = System.currentTimeMillis()
                // Persisted so a later initData resumes from this start. The session check trips
                // again 40 minutes later.
                UserPrefs.setTeenagerOpenTime(lastCloseTime)  // 保存上次关闭时间
            }

            // 重启后台轮询检查，确保在满足条件时再次弹窗
            startMonitor()
        })
    }

    /**布局*/
    override fun initView() {
        binding.viewModel = viewModel
        binding.recyclerView.layoutManager = GridLayoutManager(hostActivity, 2)
        binding.recyclerView.adapter = adapter
        binding.refreshLayout.setOnRefreshListener {

            // The refresh spinner stops in the finally callback.
            viewModel.loadAnchors(isRefresh = true) {
                binding.refreshLayout.finishRefresh()
            }
        }

        // Each remaining activity is cast to AppCompatActivity and finished, so only this screen
        // stays open.
        val otherActivityList = ActivityStack.activities.filterNot {
            it is TeenagerModeActivity
        }

        otherActivityList.forEach {
            (it as AppCompatActivity).finish()
        }

        //开始定时检测
        startMonitor()

        binding.tvExit.setSafeClickListener {
            with(RouteNavigator) {
                // Request code 1000 is matched in onActivityResult.
                openTeenagerCipherSet(
                    hostActivity = this@TeenagerModeActivity,
                    requestCode = 1000,
                    isChange = true
                )
            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Home opens only when the cipher screen returns RESULT_OK for request 1000.
        if(resultCode == RESULT_OK && requestCode == 1000){
            RouteNavigator.openHome();
        }
    }

    /**
     * 启动实时监测任务
     */
    private fun startMonitor() {
        monitorJob?.cancel()  // 取消之前的监控任务，确保没有重复的任务
        // The job runs on the main thread in viewModelScope, which outlives the activity. For that
        // reason onDestroy cancels it explicitly.
        monitorJob = viewModel.viewModelScope.launch(Dispatchers.Main) {
            while (isActive) {  // 循环监控
                val now = System.currentTimeMillis()  // 获取当前时间
                val hour = getHourOf(now)  // 获取当前小时

                // 防沉迷晚间限制：22:00 - 06:00
                // 如果当前时间超过解封时间且当前在限制时间段内
                if (now > UserPrefs.getTeenagerModeOutDate() && (hour >= 22 || hour < 6)) {
                    navigateToMode(0)  // 夜间限制
                }
                // 使用时长限制
                else if (now > lastCloseTime + sessionLimitMillis) {
                    navigateToMode(1)  // 时长限制
                }

                // When navigateToMode cancels this same job, the delay throws cancellation and the
                // loop ends.
                delay(5000)  // 每5秒检查一次
            }
        }
    }

    /**
     * 获取指定时间的小时
     */
    private fun getHourOf(time: Long): Int {
        // "HH" yields 0–23 in the default time zone. A new formatter is created on every call.
        val simpleDateFormat = java.text.SimpleDateFormat("HH")
        return simpleDateFormat.format(time).toInt()
    }

    /** 导航到指定模式 */
    private fun navigateToMode(mode: Int) {
        ActivityStack.activities.filterNot { it is TeenagerModeActivity }
            .forEach { (it as AppCompatActivity).finish() }

        // The close dialog is added under the tag TeenagerCloseFragment, with mode 0 for curfew
        // and 1 for session limit.
        DisplayUtils.addFragmentByTag(
            supportFragmentManager, RouteNavigator.getTeenagerCloseDialog(
                mode
            ), "TeenagerCloseFragment"
        )
        monitorJob?.cancel()
    }

    /**
     * 销毁
     */
    override fun onDestroy() {
        super.onDestroy()
        // Stops polling, since viewModelScope is not tied to this activity's lifetime.
        monitorJob?.cancel()
    }
}

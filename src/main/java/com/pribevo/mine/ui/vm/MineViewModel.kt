/*
 * Holds the state of the signed-in member's own profile screen and wraps its server calls. Each
 * public method builds request parameters, runs the call inside launchInViewModel, and either
 * passes the response's data to a caller callback or writes it into observable fields. userInfo is
 * seeded from UserPrefs at construction and later refreshed by loadUserInfo. The ranking flags are
 * set once from ConfigCache during construction.
 */
package com.pribevo.mine.ui.vm

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.pribevo.common.bus.LiveDataBus
import com.pribevo.common.router.RouteNavigator
import com.pribevo.common.service.buildMemberRequest
import com.pribevo.common.service.launchInViewModel
import com.pribevo.common.service.model.main.DailyCheckRES
import com.pribevo.common.service.model.mine.ContributeTopRES
import com.pribevo.common.service.model.room.ExitRoomRES
import com.pribevo.common.service.model.room.OpenLiveStreamRES
import com.pribevo.common.service.model.room.RoomBannerBean
import com.pribevo.common.service.model.room.RoomType
import com.pribevo.common.service.model.share.ShareUrlBean
import com.pribevo.common.service.model.user.UserInfo
import com.pribevo.common.utils.ConfigCache
import com.pribevo.common.utils.UserPrefs
import com.pribevo.commonsdk.base.BaseViewModel
import com.pribevo.commonsdk.base.bean.ObservableItemField

class MineViewModel : BaseViewModel() {

    val userInfo = ObservableItemField<UserInfo>()

    //是否启用了排行榜
    private val rankOpen = MutableLiveData(false)

    //顶部贡献排行数据
    private val contributeTopField = ObservableItemField<ContributeTopRES>()

    //是否正在直播
    val livingStatusField = MutableLiveData(false)
    //主播标签
    val anchorFlag = ObservableItemField<Boolean>()
    //直播标签
    val liveFlag = ObservableItemField<Boolean>()

    //排行榜更多标识
    private val initialFlag = ObservableItemField<Boolean>()
    //主播官方标识
    val anchorOfficialFlag = ObservableItemField<Boolean>()

    init {
        // With no stored user, userInfo stays empty until loadUserInfo succeeds for the
        // current member.
        UserPrefs.getUserInfo()?.let {
            userInfo.updateValue(it)
        }

        // rankOpen becomes true only when rank_status_anchor converts to 0, so a value of 1 leaves
        // it false. With no common config or no rank status it keeps its default of false.
        ConfigCache.getCommonConfig()?.let {
            it.rank_status_anchor?.let { rankStatus ->
                rankOpen.value = rankStatus.toInt() == 0
            }
        }
        // initialFlag starts as false so observers get a defined value before anything else sets
        // it.
        initialFlag.updateValue(false)

    }

    /**
     * The room is closed for the current user id with the EMPTY_ROOM type. The callback runs only
     * after closeRoom returns inside the coroutine.
     */
    fun exitRoom(success: (ExitRoomRES) -> Unit) {
        val params = JsonObject().apply {
            addProperty("memberId", UserPrefs.getCurrentUserId())
            addProperty("roomType", RoomType.EMPTY_ROOM.value)
        }
        launchInViewModel {
            val resp = closeRoom(params)
            success.invoke(resp.data)
        }
    }

    /**
     * 加载房间banner列表
     */
    fun loadRoomBanners(success: (List<RoomBannerBean>) -> Unit) {
        val gender = userInfo.peekValue()?.userBaseInfo?.gender
        launchInViewModel {
            val params = JsonObject().apply {
                addProperty("bannerType", 1)
                addProperty("showScene", 4)
            }
            val resp = getRoomBannerList(params)
            // An empty banner list never reaches the caller, so callers must not wait on this
            // callback to clear old banners.
            if (resp.data.isNotEmpty()) {
                success.invoke(resp.data)
            }
        }
    }

    /**
     * 查询开播状态
     */
    fun checkLiveStatus() {
        launchInViewModel {
            val resp = getLiveEmptyStatus()
            // Only a livingStatus of 1 counts as live. Any other value sets the field to false.
            livingStatusField.value = resp.data.livingStatus == 1
        }
    }

    /**
     * 加载用户信息
     */
    fun loadUserInfo(memberId: String, type: String = UserInfo.USER_ALL_INFO, success: (UserInfo) -> Unit) {
        launchInViewModel {
            val resp = getMemberInfo(
                this@MineViewModel.buildMemberRequest(
                    memberId,
                    type
                )
            )
            
            // Shared state changes only when the returned profile belongs to the current user.
            // Viewing another member, or a response with no userBaseInfo, skips the cache, the bus
            // post and the IM login.
            if (resp.data.userBaseInfo?.memberId == UserPrefs.getCurrentUserId()) {
                userInfo.updateValue(resp.data)
                UserPrefs.mergeUserInfo(resp.data)
                LiveDataBus.post("user_info_update", resp.data)
                
                // The flag is true only when greet messages are enabled and the member is both
                // anchorKind 1 and official 1.
                anchorOfficialFlag.updateValue(
                    ConfigCache.isGreetMessageEnabled
                        && resp.data.userBaseInfo?.anchorKind == 1
                        && resp.data.userBaseInfo?.official == 1
                )
                // The IM login runs after the merged profile is stored, so it receives the fresh
                // data.
                RouteNavigator.getIMProvider().login(resp.data)
            }

            // The callback fires for any member id, not only the current user.
            success.invoke(resp.data)
        }
    }

    /**
     * 获取分享地址
     */
    fun fetchShareUrl(success: (ShareUrlBean) -> Unit) {
        launchInViewModel {
            val resp = getShareUrl(type = 2)
            success.invoke(resp.data)
        }
    }
    
    /**
     * 开播：返回流信息
     */
    fun openLiveStream(resultCallback: (OpenLiveStreamRES) -> Unit) {
        //开播
        val params = JsonObject().apply {
            addProperty("roomType", 6)
        }
        launchInViewModel {
            val resp = openRoom(params)
            resultCallback.invoke(resp.data)
        }
    }

    /**
     * 获取签到信息
     */
    fun fetchDailyCheck(success: (DailyCheckRES) -> Unit, `finally`: () -> Unit) {
        // The caller's finally block is passed to launchInViewModel as onFinally, separately from
        // the success callback.
        launchInViewModel(onFinally = `finally`) {
            val resp = getMemberSignVO()
            success.invoke(resp.data)
        }
    }

}

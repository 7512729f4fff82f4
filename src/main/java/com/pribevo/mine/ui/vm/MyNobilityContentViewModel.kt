/*
 * Turns a nobility record and its display entry into screen state: a title, a task hint, a status
 * text and a status colour. bindNobility computes all of these in one pass and also publishes the
 * two raw objects through live data. loadUserInfo separately copies the saved user from prefs into
 * its own live data. The status text and colour depend on the display entry's status and, for
 * status 1, on how the user's nobility rank compares with the shown one.
 */
package com.pribevo.mine.ui.vm

import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.pribevo.common.service.model.mine.NobilityBean
import com.pribevo.common.service.model.mine.NobilityShow
import com.pribevo.common.service.model.user.UserInfo
import com.pribevo.common.utils.DisplayUtils
import com.pribevo.common.utils.TextFormatter
import com.pribevo.common.utils.UserPrefs
import com.pribevo.commonsdk.base.BaseApplication
import com.pribevo.commonsdk.base.BaseViewModel
import com.pribevo.commonsdk.base.bean.ObservableItemField
import com.pribevo.mine.R

class MyNobilityContentViewModel : BaseViewModel() {

    val userInfo = MutableLiveData<UserInfo>()      //用户信息
    val nobility = MutableLiveData<NobilityBean>()
    val nobilityShow = MutableLiveData<NobilityShow>()
    val nobilityTitle = ObservableItemField<String>()
    val nobilityStatusText = ObservableItemField<String>()
    val statusColor = ObservableItemField<Int>()
    val taskHint = ObservableItemField<String>()

    // 绑定贵族信息
    // ========= 贵族信息 =========
    fun bindNobility(nobilityBean: NobilityBean, nobilityShow: NobilityShow) {
        nobility.value = nobilityBean
        this.nobilityShow.value = nobilityShow

        nobilityTitle.value = "${nobilityShow.nobilityName}${TextFormatter.getStringRes(R.string.activation)}："
        // A task status of 0 selects the first hint; any other value selects the second.
        if(nobilityBean.nobilityTaskStatus == 0) taskHint.value = TextFormatter.getFormattedString(R.string.mine_nobility_task_hint1,nobilityShow.nobilityName)
        else taskHint.value = TextFormatter.getFormattedString(R.string.mine_nobility_task_hint2,nobilityShow.nobilityName)
        // 状态直接在 VM 里算好
        when (nobilityShow.status) {
            // A status other than 0, 1 or 2 matches no branch and leaves the status text and
            // colour from the previous bind.
            0 ->{
                nobilityStatusText.value = TextFormatter.getStringRes(R.string.not_yet_available)
                //未开通
                statusColor.value = ContextCompat.getColor(BaseApplication.instance, R.color.mine_nobility_status)
            }
            1 ->{
                // If the user holds a higher rank than the one shown, for example 3 against 2, the
                // text names the held rank.
                if(nobilityBean.nobility > nobilityShow.nobility){
                    nobilityStatusText.value = TextFormatter.getStringRes(R.string.already_qualified) + DisplayUtils.getNobilityName(nobilityBean.nobility) + TextFormatter.getStringRes(R.string.mine_nobility)
                    statusColor.value = ContextCompat.getColor(BaseApplication.instance, R.color.mine_nobility_status3)
                }else{
                    // Otherwise the formatted expiry time is followed by the expire suffix and
                    // shown in white.
                    nobilityStatusText.value = TextFormatter.formatDateTime(nobilityBean.nobilityLevelExpire).toString() + TextFormatter.getStringRes(R.string.public_expire)
                    statusColor.value = ContextCompat.getColor(BaseApplication.instance, R.color.white)
                }

            }
            2 ->{
                nobilityStatusText.value = TextFormatter.getStringRes(R.string.invalidation)
                //到期
                statusColor.value = ContextCompat.getColor(BaseApplication.instance, R.color.mine_nobility_status2)

            }
        }
    }

    /**
     * When no user is stored, userInfo keeps its previous value.
     */
    fun loadUserInfo(){
        UserPrefs.getUserInfo()?.also {
            userInfo.value = it
        }
    }


}

/*
 * Requests the current user's level info and turns it into display state for a level page.
 * loadLevel drives the flow: it builds a JSON body with the user id and type, awaits getLevelInfo,
 * calls bindLevel to fill the observable fields, then calls onSuccess. Any exception in that chain
 * goes to onError instead. bindLevel derives the level label, the exp still needed, the online
 * reward texts, the exp progress string and an icon bucket, using "—" when a value is missing or
 * there is no next level. The privilege list is filled once at construction with a single fixed
 * entry.
 */
package com.pribevo.mine.ui.vm

import android.text.TextUtils
import com.google.gson.JsonObject
import com.pribevo.common.service.launchInViewModel
import com.pribevo.common.service.model.mine.MyLevelBean
import com.pribevo.common.service.model.user.UserInfo
import com.pribevo.common.utils.TextFormatter
import com.pribevo.common.utils.UserPrefs
import com.pribevo.commonsdk.base.BaseApplication
import com.pribevo.commonsdk.base.BaseViewModel
import com.pribevo.commonsdk.base.bean.ObservableItemField
import com.pribevo.mine.R
import com.pribevo.mine.data.MyLevelPrivilegeData
import app.view.formatCount

class MyLevelViewModel : BaseViewModel() {

    private val levelBean = ObservableItemField<MyLevelBean>()
    val privileges = ObservableItemField<ArrayList<MyLevelPrivilegeData>>()

    val levelText = ObservableItemField<String>()
    val levelUpText = ObservableItemField<String>()
    private val onlineRewardText = ObservableItemField<String>()
    private val nextOnlineRewardText = ObservableItemField<String>()
    private val nextRewardValue = ObservableItemField<String>()
    private val expProgress = ObservableItemField<String>() // "3491/8000"
    val userInfo = ObservableItemField<UserInfo>()
    private val levelIconRes = ObservableItemField<Int>()
    val levelValue = ObservableItemField<Int>()
    val levelRank = ObservableItemField<Int>()

    init {
        BaseApplication.instance
        // The privileges field holds this one-entry list from construction, before any load runs.
        val list = ArrayList<MyLevelPrivilegeData>()
        list.add(MyLevelPrivilegeData(R.drawable.level_icon_privilege9,R.drawable.level_icon_privilege9,0, TextFormatter.getStringRes(R.string.mine_level_privilege8),TextFormatter.getStringRes(R.string.mine_level_des8)))
        privileges.updateValue(list)
    }

    /**
     * Picks one of eleven icon buckets by level range, so 37 gives mine_level_31_40; 0, negatives
     * and anything above 100 fall back to the 1–5 icon.
     */
    private fun iconForLevel(level: Int) = when (level) {
        in 1..5   -> R.drawable.mine_level_1_5
        in 6..10  -> R.drawable.mine_level_6_10
        in 11..20 -> R.drawable.mine_level_11_20
        in 21..30 -> R.drawable.mine_level_21_30
        in 31..40 -> R.drawable.mine_level_31_40
        in 41..50 -> R.drawable.mine_level_41_50
        in 51..60 -> R.drawable.mine_level_51_60
        in 61..70 -> R.drawable.mine_level_61_70
        in 71..80 -> R.drawable.mine_level_71_80
        in 81..90 -> R.drawable.mine_level_81_90
        in 91..100 -> R.drawable.mine_level_91_100
        else -> R.drawable.mine_level_1_5
    }

    private fun bindLevel(bean: MyLevelBean) {
        // The user info is refreshed from stored prefs only when one is present; otherwise the
        // previous value stays.
        UserPrefs.getUserInfo()?.also {
            userInfo.updateValue(it)
        }

        levelBean.updateValue(bean)
        levelText.updateValue(BaseApplication.instance.getString(R.string.mine_level_str,bean.currentLevelConfig.level))
        // A null level shows as 1 here, while the icon below receives 0 and so takes the fallback
        // icon.
        levelValue.updateValue(bean.level ?: 1)
        if (bean.currentLevelConfig.level >= 100) levelUpText.updateValue(TextFormatter.getStringRes(R.string.level_max)) //当前等级大于最大等级，则不升级
        else {
            // Exp still needed is the next level's value parsed as a double minus expValue, so
            // "8000" with 3491 exp shows 4509 once formatted; an unparsable value counts as 0.
            if (bean.nextLevelConfig.level == -1) levelUpText.updateValue("—")    //下一等级为-1，不升级
            else levelUpText.updateValue(
                    TextFormatter.getFormattedString(R.string.level_up_exp,((bean.nextLevelConfig.value.toDoubleOrNull() ?: 0.0) - bean.expValue).formatCount())
            )
        }
        if (TextUtils.isEmpty(bean.currentOnlineRewardConfig.value)) onlineRewardText.updateValue("—")
        else onlineRewardText.updateValue(bean.currentOnlineRewardConfig.value)

        if (bean.nextOnlineRewardConfig.level == -1) nextOnlineRewardText.updateValue("—")
        else nextOnlineRewardText.updateValue( TextFormatter.getFormattedString(R.string.mine_level_str,bean.nextOnlineRewardConfig.level))

        if (TextUtils.isEmpty(bean.nextOnlineRewardConfig.value)) nextRewardValue.updateValue("—")
        else nextRewardValue.updateValue(bean.nextOnlineRewardConfig.value)

        // Both sides are truncated to whole numbers, and an unparsable next value yields a
        // denominator of 0.
        expProgress.updateValue("${bean.expValue.toInt()}/${(bean.nextLevelConfig.value.toDoubleOrNull() ?: 0.0).toInt()}")

        levelIconRes.updateValue(iconForLevel(bean.level ?: 0))
    }

    // 加载等级
    fun loadLevel(type:Int, onSuccess: (MyLevelBean) -> Unit, onError: () -> Unit) {
        launchInViewModel {
            // The try covers the request, bindLevel and onSuccess, so an exception from any of
            // them, including the caller's own callback, ends in onError.
            try {
                JsonObject().apply {
                   // The request body carries the current user id and the type as a string.
                   addProperty("guestMemberId",UserPrefs.getCurrentUserId())
                    addProperty("type",type.toString())
                }.let {
                    getLevelInfo(it).data.also { bean ->
                        bindLevel(bean)
                        onSuccess(bean)
                    }
                }
            } catch (e: Exception) { onError() }
        }
    }
}

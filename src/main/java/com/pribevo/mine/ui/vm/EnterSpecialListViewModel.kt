/*
 * ViewModel for a dress-up screen that fills one flat list, effectList, according to tabType. For
 * tab 0 it loads entry effects, for 1 avatar frames, for 2 profile cards and for 3 special
 * accounts. Each loader fetches what the user owns and the catalogue configs. It then builds one
 * EnterSpecialRES per config, marking whether the user owns it and whether it is in use, and puts
 * title items before each group. Builders read tabType.peekValue(), so tabType must be set before
 * loadEffectsByTab runs. The loaders and action methods all write the shared selectedEffect.
 */
package com.pribevo.mine.ui.vm

import com.google.gson.JsonObject
import com.pribevo.common.service.launchInViewModel
import com.pribevo.common.service.model.config.EnterRoomConfig
import com.pribevo.common.service.model.config.MyEnterRoomBean
import com.pribevo.common.service.model.mine.DressUpBean
import com.pribevo.common.service.model.mine.EnterSpecialRES
import com.pribevo.common.utils.ConfigCache
import com.pribevo.common.utils.TextFormatter
import com.pribevo.common.utils.UserPrefs
import com.pribevo.commonsdk.base.BaseViewModel
import com.pribevo.commonsdk.base.adapter.ObservableAdapterList
import com.pribevo.commonsdk.base.bean.ObservableItemField
import com.pribevo.mine.R

/**
 * 进场特效
 * [effectId] 进场特效ID
 * [dataCardId] 个人资料卡ID
 * [iconFrameId] 头像框ID
 *
 */
class EnterSpecialListViewModel : BaseViewModel() {

    /**
     * Shared output of every loader. Title items (effectId -1, itemType 1) sit between entries.
     * Loaders only append; applyAccount is the only place here that clears the list before
     * reloading.
     */
    val effectList = ObservableAdapterList<EnterSpecialRES>()

    /**
     * 0：进场特效 1：头像框  2：个人资料卡  3：靓号
     */
    val tabType = ObservableItemField<Int>()

    /**
     * Written by the builders when an entry matches the in-use id, by the default-selection steps
     * after a load, and by the action methods after their request returns.
     */
    var selectedEffect = ObservableItemField<EnterSpecialRES>()
        private set

    /**
     * 缓存用户信息
     */
    val userInfo by lazy {
        UserPrefs.getUserInfo()
    }

    /**
     * In-use ids copied from the cached user info at construction, with 0 when missing.
     * buildEffectFromOwned compares against them; the action methods here never update them.
     */
    var effectId = 0
    var iconFrameId = 0
    var dataCardId = 0

    init {
        UserPrefs.getUserInfo()?.userBaseInfo?.let { base ->
            effectId = base.effectId ?: 0
            iconFrameId = base.iconFrameId ?: 0
            dataCardId = base.dataCardId ?: 0
        }
        // With tab 0 as the default, loadEffectsByTab goes to loadOwnedEffects unless the tab is
        // changed first.
        tabType.updateValue(0)
    }

    /**
     * 加载靓号列表
     */
    private fun loadBeautifulAccounts() {
        // Fetches only the first page (50 items), so accounts beyond it are not listed.
        launchInViewModel {

            val params = // 初始化请求参数（分页查询参数）
                JsonObject().apply {
                    addProperty("pageIndex", 1) // 页码，第1页
                    addProperty("pageSize", 50) // 每页50条数据
                }

            val listAccount = listDressUpAccounts(params).data
            val accountList = listAccount.beautifulAccountList

            // Groups entries by type key. HashMap iteration order is unspecified, so group order
            // on screen need not follow config order.
            val typeNaneList = HashMap<String, ArrayList<EnterSpecialRES>>()

            val configs = listAccount.beautifulAccountConfigList
            var currentEnterSpecialRES: EnterSpecialRES? = null
            configs.forEach { config ->
                val typeKey = config.effectTypeName ?: config.effectType.toString()
                // The first config of a key creates the group with its title item, then its entry;
                // later configs of that key only append an entry.
                val list = if (!typeNaneList.containsKey(typeKey)) {
                    ArrayList<EnterSpecialRES>().also {
                        it.add(createTitleItem(config.effectTypeName ?: ""))
                        currentEnterSpecialRES = buildEffectFromDressUp(accountList, config)
                        it.add(currentEnterSpecialRES!!)
                        typeNaneList[typeKey] = it
                    }
                } else {
                    typeNaneList[typeKey]?.also {
                        it.add(buildEffectFromDressUp(accountList, config))
                    }
                }
            }
            typeNaneList.apply {
                values.forEach {
                    this@EnterSpecialListViewModel.effectList.addAll(it)
                }
            }

            // -2 tells loadingState the list is empty.
            if (effectList.isEmpty()) {
                loadingState.updateValue(-2) // 空列表
            }
        }
    }


    /**
     * Sends the effectId to useDataCard. Selection and the callback happen only after that call
     * returns without throwing.
     */
    fun equipEffect(effect: EnterSpecialRES, success: () -> Unit) {
        launchInViewModel {
            val params = JsonObject().apply {
                addProperty("effectId", effect.effectId)
            }
            useDataCard(params)
            selectedEffect.updateValue(effect)
            success()
        }
    }

    /***
     * 装配账号
     */
    fun applyAccount(accountId: String) {
        // Built outside the launch block; only the request runs inside it.
        val params = JsonObject().apply {
            addProperty("accountId", accountId)
        }
        launchInViewModel {
            enableBeautifulAccount(params)
            // Cleared before reloading so the account list is not appended twice.
            effectList.clear()
            loadBeautifulAccounts()
        }
    }

    /***
     * 靓号列表项
     */
    fun buildEffectFromDressUp(res: ArrayList<DressUpBean>, config: EnterRoomConfig) =
        EnterSpecialRES(
            config.effectId,
            config.name,
            config.effectIcon,
            config.effectDesc,
            config.deadline,
            false,
            tabType.peekValue(),
            animUrl = config.url
        ).apply {
            // haveAccount 1 means the user owns this account.
            has = config.haveAccount == 1
            accountId = config.accountId
            // 与第一个已装扮的账号一致时选中
            val list2=res.firstOrNull()
            if(list2 != null && config.accountId==list2.accountId){
                isUse=list2.status==1
                isSelect=true
                selectedEffect.updateValue(this)
            }

        }

    fun loadOwnedEffects() {
        launchInViewModel {
            val ownedList = getMemberEffectList().data

            val basicOwnedList = ArrayList<EnterSpecialRES>()       // 等级
            val luckyOwnedList = ArrayList<EnterSpecialRES>()       // 幸运
            val activeOwnedList = ArrayList<EnterSpecialRES>()      // 活动
            val beautyOwnedList = ArrayList<EnterSpecialRES>()      // 类型3，不展示
            val nobleOwnedList = ArrayList<EnterSpecialRES>()       // 贵族

            // When the cached type list is null, nothing is added here. Types other than 0 to 4
            // are ignored. Type 3 entries are collected but never added to effectList.
            ConfigCache.enterRoomAnimTypes?.forEach { config ->
                when (config.effectType) {
                    0 ->
                        basicOwnedList.add(buildEffectFromOwned(ownedList, config))

                    3 ->
                        beautyOwnedList.add(buildEffectFromOwned(ownedList, config))

                    1 ->
                        luckyOwnedList.add(buildEffectFromOwned(ownedList, config))

                    2 ->
                        activeOwnedList.add(buildEffectFromOwned(ownedList, config))

                    4 ->
                        nobleOwnedList.add(buildEffectFromOwned(ownedList, config))
                }
            }
            // Runs only when no builder selected anything and the user owns at least one effect.
            // It builds a separate item from the first owned entry's cached config and selects it
            // only when that effectId equals the user's effectId. This item is reachable only
            // through selectedEffect, not through effectList.
            if (selectedEffect.peekValue()==null&&ownedList.isNotEmpty()){
                ownedList.get(0).let { own->
                    ConfigCache.findEnterRoomByEffectId(own.effectId)?.let {
                        EnterSpecialRES(
                            it.effectId,
                            it.name,
                            it.effectIcon,
                            it.effectDesc,
                            it.deadline,
                            false,
                            tabType.peekValue()
                        ).apply {
                            has = true
                            // effectExpireTime 1 means permanent; any other value shows the
                            // formatted effectEndTime.
                            time = if (own.effectExpireTime == 1) {
                                TextFormatter.getStringRes(R.string.permanent)
                            } else {
                                TextFormatter.formatExpireDate(own.effectEndTime)
                            }
                            if (it.effectId==this@EnterSpecialListViewModel.effectId){
                                isSelect=true
                                isUse=true
                                selectedEffect.updateValue(this)
                            }
                        }
                    }
                }



            }
            //最终显示区域
            if (basicOwnedList.isNotEmpty()) {
                effectList.add(createTitleItem(TextFormatter.getStringRes(R.string.level)))
                effectList.addAll(basicOwnedList)
            }
            if (nobleOwnedList.isNotEmpty()) {
                effectList.add(createTitleItem(TextFormatter.getStringRes(R.string.mine_nobility)))
                effectList.addAll(nobleOwnedList)
            }
            if (luckyOwnedList.isNotEmpty()) {
                effectList.add(createTitleItem(TextFormatter.getStringRes(R.string.lucky)))
                effectList.addAll(luckyOwnedList)
            }
            if (activeOwnedList.isNotEmpty()) {
                effectList.add(createTitleItem(TextFormatter.getStringRes(R.string.room_activity_live)))
                effectList.addAll(activeOwnedList)
            }
            // Returns early, so the default-selection steps below are skipped when there is
            // nothing to show.
            if (effectList.isEmpty()) {
                loadingState.updateValue(-2) // 空列表
                return@launchInViewModel
            }
            //默认选中第一个已拥有且未使用的
            if (selectedEffect.peekValue()==null){
                effectList.firstOrNull { it.has && !it.isUse }?.also { eff ->
                    eff.isSelect = true
                    selectedEffect.updateValue(eff)
                }
            }

            //否则选中第一个非标题项
            if (selectedEffect.peekValue()==null){
                effectList.firstOrNull { it.effectId!=-1 }?.also { eff ->
                    eff.isSelect = true
                    selectedEffect.updateValue(eff)
                }
            }
        }
    }

    /**
     * Tab 3 goes to special accounts and tab 0 to entry effects. Tab 1 loads avatar frames, and
     * any other value loads profile cards.
     */
    fun loadEffectsByTab() {
        if (tabType.peekValue() == 3) {
            loadBeautifulAccounts();
            return
        }
        if (tabType.peekValue() == 0) {
            loadOwnedEffects();
            return
        }
        launchInViewModel {

            val ownedList = if (tabType.peekValue() == 1) {
                getIconFrameList().data
            } else {
                getDataCardList().data
            }
            val typeNaneList = HashMap<String, ArrayList<EnterSpecialRES>>()
            val config = if (tabType.peekValue() == 1) {
                ConfigCache.loadIconFrames()
            } else {
                ConfigCache.getDataCards()
            }

            var currentEnterSpecialRES: EnterSpecialRES? = null
            // A cache hit groups the cached configs directly. Otherwise the configs are fetched,
            // saved to the cache and grouped the same way.
            if (config != null) {

                config.forEach { config ->
                    val typeKey = config.effectTypeName ?: config.effectType.toString()
                    val list = if (!typeNaneList.containsKey(typeKey)) {
                        ArrayList<EnterSpecialRES>().also {
                            it.add(createTitleItem(config.effectTypeName ?: ""))
                            currentEnterSpecialRES = buildEffectFromOwned(ownedList, config)
                            it.add(currentEnterSpecialRES!!)
                            typeNaneList[typeKey] = it
                        }
                    } else {
                        typeNaneList[typeKey]?.also {
                            it.add(buildEffectFromOwned(ownedList, config))
                        }
                    }
                }
            } else {

                // The fetched config list is saved before use, so the next load of this tab takes
                // the cache branch.
                val cache = if (tabType.peekValue() == 1) {
                    getIconFrameConfigList().data.also {
                        ConfigCache.saveIconFrames(it)
                    }
                } else {
                    getDataCardConfigList().data.also {
                        ConfigCache.saveDataCards(it)
                    }
                }

                cache.forEach { config ->
                    val typeKey = config.effectTypeName ?: config.effectType.toString()
                    val list = if (!typeNaneList.containsKey(typeKey)) {
                        ArrayList<EnterSpecialRES>().also {
                            it.add(createTitleItem(config.effectTypeName ?: ""))
                            currentEnterSpecialRES = buildEffectFromOwned(ownedList, config)
                            it.add(currentEnterSpecialRES!!)
                            typeNaneList[typeKey] = it
                        }
                    } else {
                        typeNaneList[typeKey]?.also {
                            it.add(buildEffectFromOwned(ownedList, config))
                        }
                    }
                }
            }

            typeNaneList.apply {
                values.forEach {
                    this@EnterSpecialListViewModel.effectList.addAll(it)
                }
            }

            if (effectList.isEmpty()) {
                loadingState.updateValue(-2) // 空列表
                return@launchInViewModel
            }
            // Same default selection as loadOwnedEffects: the first owned-but-unused entry, then
            // the first non-title item.
            if (selectedEffect.peekValue()==null){
                effectList.firstOrNull { it.has && !it.isUse }?.also { eff ->
                    eff.isSelect = true
                    selectedEffect.updateValue(eff)
                }
            }

            if (selectedEffect.peekValue()==null){
                effectList.firstOrNull { it.effectId!=-1 }?.also { eff ->
                    eff.isSelect = true
                    selectedEffect.updateValue(eff)
                }
            }
        }
    }

    /**
     * 已拥有特效
     */
    fun buildEffectFromOwned(res: ArrayList<MyEnterRoomBean>, config: EnterRoomConfig) =
        EnterSpecialRES(
            config.effectId,
            config.name,
            config.effectIcon,
            config.effectDesc,
            config.deadline,
            false,
            tabType.peekValue(),
            animUrl = config.url
        ).apply {
            // Scans the owned list for this config's id. The first match sets ownership and
            // expiry, and break stops the scan.
            for (own in res) {
                if (config.effectId == own.effectId) {
                    has = true
                    time = if (own.effectExpireTime == 1) {
                        // 永久有效
                        TextFormatter.getStringRes(R.string.permanent)
                    } else {
                        // 格式化过期时间
                        TextFormatter.formatExpireDate(own.effectEndTime)
                    }
                    // 判断是否为当前使用的特效
                    when (config.effectId) {
                        // Picks the in-use id for the current tab: 0 uses effectId, 1 uses
                        // iconFrameId, and others use dataCardId. For example, on tab 2 with
                        // dataCardId 15, an owned config with id 15 becomes selected and in use.
                        // Because this runs inside the owned match, unowned items are never marked
                        // in use.
                        when (tabType.peekValue()) {
                            0 -> this@EnterSpecialListViewModel.effectId
                            else -> if (tabType.peekValue() == 1) iconFrameId else dataCardId
                        } -> {
                            isSelect = true
                            isUse = true
                            selectedEffect.updateValue(this)
                        }
                    }
                    break
                }
            }
        }

    /**
     * 创建分类标题项
     */
    fun createTitleItem(title: String) = EnterSpecialRES(-1).also {
        // Title rows use effectId -1, which the default-selection and fallback code rely on to
        // skip them.
        it.typeTitle = title
        it.itemType = 1 //标题
    }


    /**
     * Sends the effectId to useIconFrame, then updates the selection and calls success once the
     * request returns.
     */
    fun unequipEffect(effect: EnterSpecialRES, success: () -> Unit) {
        launchInViewModel {
            val params = JsonObject().apply {
                addProperty("effectId", effect.effectId)
            }
            useIconFrame(params)
            selectedEffect.updateValue(effect)
            success()
        }
    }

    /**
     * Passes status to updateEffectGuardFirst and forwards the boolean in its data field to the
     * callback.
     */
    fun setEffectStatus(status: Int, success: (isSuccess: Boolean) -> Unit) {
        launchInViewModel {
            success(updateEffectGuardFirst(status).data)
        }
    }

    /**
     * Sends the effectId to updateEffect, then selects the effect and calls success after the
     * request returns.
     */
    fun purchaseEffect(effect: EnterSpecialRES, success: () -> Unit) {
        launchInViewModel {
            val params = JsonObject().apply {
                addProperty("effectId", effect.effectId)
            }
            updateEffect(params)
            selectedEffect.updateValue(effect)
            success()
        }
    }



}

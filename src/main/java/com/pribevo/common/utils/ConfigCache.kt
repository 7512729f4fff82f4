/*
 * Holds app-wide server configuration in memory, backed by a JSON snapshot stored in MMKV under
 * "config_list", with separate MMKV keys for data cards and icon frames. fetchConfig requests the
 * config types from getConfigRequest from two endpoints. loadConfig(true) stores that result as
 * the snapshot, then re-reads the snapshot to fill the fields. Several getters delete the snapshot
 * when their field is null, so the next loadConfig must fetch again rather than reuse stored JSON.
 * The lookup helpers scan the loaded lists in order and return null when a list is absent or has
 * no match.
 */
package com.pribevo.common.utils

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.pribevo.common.service.RequestLauncher
import com.pribevo.common.service.model.config.AppSkinConfig
import com.pribevo.common.service.model.config.BoxNobilityConfig
import com.pribevo.common.service.model.config.CommonConfig
import com.pribevo.common.service.model.config.ConfigBaseBean
import com.pribevo.common.service.model.config.EmojiConfigBean
import com.pribevo.common.service.model.config.EnterRoomConfig
import com.pribevo.common.service.model.config.GameConfigBean
import com.pribevo.common.service.model.config.GiftCombaConfigBean
import com.pribevo.common.service.model.config.GiftCommonConfig
import com.pribevo.common.service.model.config.LabelConfig
import com.pribevo.common.service.model.config.LabelData
import com.pribevo.common.service.model.config.MonsterConfig
import com.pribevo.common.service.model.config.NobilityExtra
import com.pribevo.common.service.model.config.NobilityLevelConfigBean
import com.pribevo.common.service.model.gift.GiftBean
import com.pribevo.common.service.model.gift.GiftTitleConfig
import com.pribevo.common.service.model.room.FreeGiftRES
import com.tencent.mmkv.MMKV
import app.network2.ApiConfig
import com.google.gson.reflect.TypeToken

/**
 * 配置缓存
 */
object ConfigCache {

    var freeGift: FreeGiftRES? = null
    var savedIds: ArrayList<Int> = arrayListOf()
    var giftTitles: List<GiftTitleConfig>? = null
    @JvmStatic
    var giftCommonConfig: GiftCommonConfig? = null
        private set

    /** 连击配置 */
    var giftCombos: ArrayList<GiftCombaConfigBean>? = null
        /**
         * Set only when a fetchConfig or loadGiftConfig response carries a non-null continuity
         * list; loadConfig never fills it from the snapshot.
         */
        private set
    /** 礼物配置 */
    var gifts: ArrayList<GiftBean>? = null
    /** 盲盒配置 */
    var boxNobilityConfigs: ArrayList<BoxNobilityConfig>? = null
        get() = field
        /**
         * Only fetchConfig assigns this; findBoxNobility reads it.
         */
        private set
    /** 爵位配置 */
    var nobilityLevelConfigs: ArrayList<NobilityLevelConfigBean>? = null
        private set
        get() {
            // Reading this while it is null deletes the snapshot, so a later loadConfig(true) has
            // to fetch; the getter itself starts no load.
            if (field == null) MMKV.defaultMMKV().removeValueForKey("config_list")
            return field
        }
    /** 标签配置 */
    var tagsConfig: ArrayList<LabelConfig>? = null
        private set
        get() {
            // loadConfig assigns this only for a non-empty list, so an empty server list leaves it
            // null and every read keeps deleting the snapshot.
            if (field == null) MMKV.defaultMMKV().removeValueForKey("config_list")
            return field
        }
    /** 通用配置 */
    var commonConfig: CommonConfig? = null
        private set
    /** 进场特效 */
    var enterRoomAnimTypes: ArrayList<EnterRoomConfig>? = null
        private set
        get() {
            // Unlike the other getters, this one also calls loadConfig(true); the snapshot was
            // just removed, so that goes straight to fetchConfig, and this read still returns
            // null.
            if (field == null) {
                MMKV.defaultMMKV().removeValueForKey("config_list")
                loadConfig(true)
            }
            return field
        }
    /** 表情配置 */
    var emojiConfigs: ArrayList<EmojiConfigBean>? = null
    /** 游戏配置 */
    private var games: ArrayList<GameConfigBean>? = null
    /** 怪兽配置 */
    @JvmStatic
    var monsterConfig: MonsterConfig? = null
        /**
         * Assigned only by fetchConfig, never from the stored snapshot, so it stays null until a
         * fetch runs, and each read in that state deletes the snapshot.
         */
        private set
        get() {
            if (field == null) MMKV.defaultMMKV().removeValueForKey("config_list")
            return field
        }
    /** 印象标签 */
    @JvmStatic
    var impressionTags: ArrayList<LabelData>? = null
        /**
         * loadConfig assigns this even when the server list is empty.
         */
        private set
        get() {
            if (field == null) MMKV.defaultMMKV().removeValueForKey("config_list")
            return field
        }


    /** 数据卡片 */
    private var dataCards: ArrayList<EnterRoomConfig>? = null

    /** 图标框 */
    private var iconFrames: ArrayList<EnterRoomConfig>? = null
    /**
     * Falls back to 15 when no common config is loaded; getCommonConfig's default isLoad=true
     * means such a call also starts a load.
     */
    val greetMaxCount: Int
        get() {
            return getCommonConfig()?.greet_max_count ?: 15
        }

    /**
     * True only when greet_message_status is exactly 1; a missing config or field gives false.
     */
    val isGreetMessageEnabled: Boolean
        get() {
            return getCommonConfig()?.greet_message_status == 1
        }

    /** 应用皮肤 */
    @JvmStatic
    var appSkinConfig: AppSkinConfig? = null
        /**
         * Filled only from the stored snapshot in loadConfig.
         */
        private set

    /**
     * TypeToken subclasses carry the full generic type, so Gson builds ArrayList<EnterRoomConfig>
     * elements rather than untyped maps.
     */
    private class IconFrameListType : TypeToken<ArrayList<EnterRoomConfig>>()

    private class DataCardListType : TypeToken<ArrayList<EnterRoomConfig>>()

    /**
     * These names form the config_type array that fetchConfig sends in the same body to both
     * endpoints.
     */
    private fun getConfigRequest(): JsonArray {
        val configList = JsonArray()
        configList.add("common_config")
        configList.add("enterroom_anim_type")
        configList.add("nobility_level_config")
        configList.add("gift_config")
        configList.add("gift_continuity_config")
        configList.add("year_monster_svga_config")
        configList.add("send_msg_type_config")
        configList.add("send_msg_type_switch")
        configList.add("gift_common_config")
        configList.add("tags_config")
        configList.add("impression_tags_config")
        configList.add("emoji_chat_config_type")
        return configList
    }

    @JvmStatic
    fun getCommonConfig(isLoad: Boolean = true): CommonConfig? {
        // With isLoad false this only returns the current value, which may be null. With isLoad
        // true and nothing cached, it deletes the snapshot, starts a load and returns null for
        // this call.
        if (commonConfig == null && isLoad) {
            MMKV.defaultMMKV().removeValueForKey("config_list")
            loadConfig(true)
            return null
        }
        return commonConfig
    }

    fun getGifts(isLoad: Boolean = true): ArrayList<GiftBean>? {
        // The snapshot is deleted whenever gifts is null, even with isLoad false; only the fetch
        // depends on isLoad.
        if (gifts == null) {
            MMKV.defaultMMKV().removeValueForKey("config_list")
            if (isLoad) {
                loadGiftConfig()
            }
        }
        return gifts
    }

    /**
     * Checks memory first. Then, if isLoad is set, it starts a network refresh, and finally it
     * reads the MMKV copy into the field.
     */
    fun getDataCards(isLoad: Boolean = false): ArrayList<EnterRoomConfig>? {
        if (dataCards != null) {
            return dataCards as ArrayList<EnterRoomConfig>
        }
        if (isLoad) {
            // When this block runs, the server list replaces the field and is written to the same
            // MMKV key read below.
            RequestLauncher.launchWithContext(this, showLoading = false) {
                dataCards =
                    getDataCardConfigList().data
                MMKV.defaultMMKV().encode("DATA_CARD_CONFIG_CACHE", GsonUtils.toJson(dataCards))

            }
        }
        // A missing key sets the field to null. A parse failure is logged and leaves the field
        // unchanged.
        try {
            dataCards = MMKV.defaultMMKV().decodeString("DATA_CARD_CONFIG_CACHE")?.let {
                GsonUtils.fromJson<ArrayList<EnterRoomConfig>>(it, DataCardListType().getType())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return dataCards
    }

    /**
     * Same memory, then optional refresh, then MMKV order as getDataCards, using the icon-frame
     * key.
     */
    fun loadIconFrames(isLoad: Boolean = false): ArrayList<EnterRoomConfig>? {
        if (iconFrames != null) {
            return iconFrames as ArrayList<EnterRoomConfig>
        }
        if (isLoad) {
            RequestLauncher.launchWithContext(this, showLoading = false) {
                iconFrames =
                    getIconFrameConfigList().data
                MMKV.defaultMMKV().encode("ICON_FRAME_CONFIG_CACHE", GsonUtils.toJson(iconFrames))

            }
        }
        try {
            iconFrames = MMKV.defaultMMKV().decodeString("ICON_FRAME_CONFIG_CACHE")?.let {
                GsonUtils.fromJson<ArrayList<EnterRoomConfig>>(it, IconFrameListType().getType())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return iconFrames
    }

    /**
     * Writes memory and MMKV together, so later getDataCards calls return from memory without
     * reading MMKV.
     */
    fun saveDataCards(config: ArrayList<EnterRoomConfig>) {
        dataCards = config
        MMKV.defaultMMKV().encode("DATA_CARD_CONFIG_CACHE", GsonUtils.toJson(dataCards))
    }

    fun saveIconFrames(config: ArrayList<EnterRoomConfig>) {
        iconFrames = config
        MMKV.defaultMMKV().encode("ICON_FRAME_CONFIG_CACHE", GsonUtils.toJson(iconFrames))
    }

    /**
     * Returns the first level whose nobility equals the argument; a null level gives null. Going
     * through the getter can delete the snapshot when the list is null.
     */
    @JvmStatic
    fun findNobilityLevel(level: Int?): NobilityLevelConfigBean? {
        if (level != null) {
            nobilityLevelConfigs?.takeIf { it.isNotEmpty() }?.forEach { item ->
                if (item.nobility == level) {
                    return item
                }
            }
        }
        return null
    }

    /** 根据效果 ID 获取进场配置 */
    fun findEnterRoomByEffectId(effectId: Int?): EnterRoomConfig? {
        // The == true check treats a null list the same as an empty one.
        if (effectId != null && enterRoomAnimTypes?.isNotEmpty() == true) {
            enterRoomAnimTypes?.forEach { item ->
                if (item.effectId == effectId) {
                    return item
                }
            }
        }
        return null
    }

    /** 根据 Emoji ID 获取 Emoji 配置 */
    fun findEmoji(emojiId: Int?): EmojiConfigBean? {
        if (emojiId != null && emojiConfigs?.isNotEmpty() == true) {
            emojiConfigs?.forEach { item ->
                if (item.emojiId == emojiId) {
                    return item
                }
            }
        }
        return null
    }

    /** 根据爵位获取对应的进场配置 */
    fun findNobilityAsEnterRoom(nobility: Int?): EnterRoomConfig? {
        // Each call builds a new EnterRoomConfig from the first matching level, using its name,
        // level-up effect URL, icon list and text list; -1 and nulls fill the other constructor
        // arguments.
        if (nobility != null && nobilityLevelConfigs?.isNotEmpty() == true) {
            nobilityLevelConfigs?.forEach { item ->
                if (item.nobility == nobility) {
                    return EnterRoomConfig(
                        -1,
                        item.nobilityName,
                        null,
                        null,
                        item.levelUpEffectUrl,
                        null,
                        item.iconList,
                        item.textList,
                        null
                    )
                }
            }
        }
        return null
    }

    /** 根据爵位获取额外配置 */
    fun getNobilityExtra(nobility: Int?): NobilityExtra? {
        // The result can still be null when the matching level has no nobilityExtraConfig.
        if (nobility != null && nobilityLevelConfigs?.isNotEmpty() == true) {
            nobilityLevelConfigs?.forEach { item ->
                if (item.nobility == nobility) {
                    return item.nobilityExtraConfig
                }
            }
        }
        return null
    }

    @JvmStatic
    fun findGift(id: Int?, isLoad: Boolean = true): GiftBean? {
        // A null or non-positive id returns null without touching gifts. The scan runs from the
        // end, so with duplicate ids the last entry wins: for [A(5), B(5)] and id 5 it returns B.
        if ((id ?: 0) > 0) {
            getGifts(isLoad)?.let { giftBeans ->
                for (i in giftBeans.size - 1 downTo 0) {
                    val item = giftBeans[i]
                    if (id == item.giftId) {
                        return item
                    }
                }
            }
        }
        return null
    }

    fun findBoxNobility(boxType: Int): BoxNobilityConfig? {
        // A null list only deletes the snapshot and starts no load, so this call returns null.
        if (boxNobilityConfigs == null) {
            MMKV.defaultMMKV().removeValueForKey("config_list")
        } else {
            boxNobilityConfigs?.forEach { item ->
                if (item.boxType != null) {
                    if (boxType == item.boxType) {
                        return item
                    }
                }
            }
        }
        return null
    }

    fun findGiftCombo(continuityType: Int): GiftCombaConfigBean? {
        // The local copy keeps the loop on one list even if giftCombos is reassigned meanwhile.
        val gifts = giftCombos
        if (gifts != null) {
            for (item in gifts) {
                if (item.continuityType == continuityType) {
                    return item
                }
            }
        }
        return null
    }

    /**
     * 加载配置
     */
    fun loadConfig(
        fetchOnce: Boolean
    ) {
        // With no stored snapshot and fetchOnce true, it fetches, stores the result, then calls
        // itself with !fetchOnce, which is false, so the re-read cannot fetch again. With
        // fetchOnce false and no snapshot, nothing happens.
        MMKV.defaultMMKV().decodeString("config_list").let {
            if (it.isNullOrBlank()) {
                if (fetchOnce) {
                    fetchConfig(onSuccess = {
                        MMKV.defaultMMKV().encode("config_list", Gson().toJson(it))
                        loadConfig(!fetchOnce)
                    })
                }
                return
            }
            // Only types present in the JSON are assigned, so absent ones keep their previous
            // values. Tags, gifts and enter-room types need a non-empty list, while the other
            // types are taken even when empty.
            Gson().fromJson(it, ConfigBaseBean::class.java)?.also { config ->
                config.common_config?.let { cfg -> commonConfig = cfg }
                config.tags_config?.let { cfg -> if (cfg.isNotEmpty()) tagsConfig = cfg }
                config.gift_config?.let { cfg -> if (cfg.isNotEmpty()) gifts = cfg }
                config.enterroom_anim_type?.let { cfg ->
                    if (cfg.isNotEmpty()) enterRoomAnimTypes = cfg
                }
                config.emoji_chat_config_type?.let { cfg -> emojiConfigs = cfg }
                config.game_config?.let { cfg -> games = cfg }
                config.nobility_level_config?.let { cfg -> nobilityLevelConfigs = cfg }
                config.impression_tags_config?.let { cfg -> impressionTags= cfg }
                config.app_skin_config?.let { cfg -> appSkinConfig = cfg }
            }
        }
    }


    /**
     * Requests only gift_config from the transaction endpoint and updates memory. Any exception is
     * logged, and the fields are left as they were.
     */
    fun loadGiftConfig() {
        RequestLauncher.launchWithContext(this) {
            try {
                val body = JsonObject()
                val configList = JsonArray()
                configList.add("gift_config")
                body.add("config_type", configList)
                val data = getTransactionConfig((body)).data
                // Only an existing snapshot is patched, and its other config types are kept, so
                // later loadConfig calls see the new gifts.
                GsonUtils.fromJson(MMKV.defaultMMKV().decodeString("config_list"), ConfigBaseBean::class.java)?.also { config ->
                    config.gift_config = data.gift_config
                    MMKV.defaultMMKV().encode("config_list", GsonUtils.toJson(config))
                }
                gifts = data.gift_config
                // The continuity list is replaced only when the response includes it.
                data.gift_continuity_config?.let { giftCombos = it }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 获取配置
     */
    fun fetchConfig(
        onFinally: () -> Unit = {},
        onSuccess: (config: ConfigBaseBean) -> Unit = {},
    ) {
        // onFinally goes to the launcher. If getMultiConfig fails, onSuccess is never reached.
        RequestLauncher.launchWithContext(this, onFinally = onFinally) {
            val body = JsonObject().also {
                it.add("config_type", ConfigCache.getConfigRequest())
            }
            val config = getMultiConfig((body)).data
            config.common_config?.also { common ->
                common.resource_ip_prefix?.also {
                    // The new base URL is set before the transaction request below is made.
                    ApiConfig.setBaseUrl(it)
                }
            }
            // If this second request fails, the error is logged and onSuccess still receives the
            // multi-config data without the transaction gift list.
            try {
                val con = getTransactionConfig(body).data
                // Replacing gift_config here means onSuccess, and so the stored snapshot, carry
                // the transaction endpoint's gift list.
                config.gift_config = con.gift_config
                con.gift_continuity_config?.let { giftCombos = it }
                con.year_monster_svga_config?.let { monsterConfig = it }
                con.box_nobility_config?.let { boxNobilityConfigs = it }
                // Assigned even when null, which clears any earlier value.
                giftCommonConfig= con.gift_common_config
            } catch (e: Exception) {
                e.printStackTrace()
            }
            onSuccess.invoke(config)
        }
    }
}

/*
 * Names the event channels used across the app and wraps LiveEventBus so that callers publish and
 * subscribe by channel string. A sender passes a key to post, postDelay or postOrderly. A receiver
 * passes the same key, with a value class, to one of the observe methods, and each of those
 * methods looks the channel up through LiveEventBus.get. Observers bound to a LifecycleOwner are
 * detached by the library when the owner is destroyed. The forever variants stay registered until
 * removeObserver is called with the same channel, class and observer.
 */
package com.pribevo.common.bus

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlin.jvm.JvmStatic

/**
 * Channels are matched by string value, not by constant name, so two constants with equal strings
 * would share one channel. Const values are inlined into callers at compile time, so a changed
 * string takes effect in a caller only after that caller is rebuilt.
 */
object LiveDataBus {
    /**
     * The value is lowercase, unlike most keys here; code that spells a channel by hand must match
     * the case exactly.
     */
    const val NORMAL_EVENT = "normal_event"

    const val UPDATE_EVENT = "UPDATE_EVENT"

    /** 快捷回复 */
    const val FAST_INPUT_CONTENT = "FAST_INPUT_CONTENT"

    /** 更新用户标签 */
    const val UPDATE_USER_LABEL = "UPDATE_USER_LABEL"

    /** 快捷回复设置 */
    const val FAST_INPUT_EVENT = "FAST_INPUT_EVENT"

    /** 更新聊天消息的引导状态 */
    const val MSG_GUIDE = "MSG_GUIDE"

    const val UPDATE_TASK_DOT = "UPDATE_TASK_DOT"

    const val UPDATE_CHECKIN_DOT = "UPDATE_CHECKIN_DOT"

    /** 游戏 tab 切换 */
    const val GAME_SWITCH = "GAME_SWITCH"
    /**
     * These game keys, like the rest, carry whatever payload their sender posts, and a receiver's
     * value class has to match it.
     */
    const val GAME_OPT = "GAME_OPT"
    const val GAME_PANEL_HEIGHT = "GAME_PANEL_HEIGHT"
    const val GAME_LOAD_FINISHED = "GAME_LOAD_FINISHED"
    const val GAME_LOAD_FAILED = "GAME_LOAD_FAILED"
    //充值
    const val UPDATE_GAME_RECHARGE = "UPDATE_GAME_RECHARGE"
    //第三方
    const val THIRD_EVENT = "THIRD_EVENT"
    //支付回调
    const val POST_PAY_RESP = "POST_PAY_RESP"
    const val WITHDRAW_ACCOUNT = "WITHDRAW_ACCOUNT"

    const val IMAGE_CURR_POSITION = "IMAGE_CURR_POSITION"

    /**
     * The string differs from the constant name: the channel is LIVE_UI_CHANGE.
     */
    const val LIVE_STREAM_UI_CHANGE = "LIVE_UI_CHANGE"
    const val UPDATE_FOLLOW_STATUS = "UPDATE_FOLLOW_STATUS"

    const val LIVE_FRAGMENT_TYPE = "LIVE_FRAGMENT_TYPE"

    const val SHOW_GIFT_EGG_HINT = "SHOW_GIFT_EGG_HINT"

    const val SHOW_SEND_GIFT_DIALOG = "SHOW_SEND_GIFT_DIALOG"


    /**
     * 房间内局部刷新未读消息
     */
    const val ROOM_UPDATE_PUBLIC_MSG = "ROOM_UPDATE_PUBLIC_MSG"

    /**
     * 清除房间内未读消息数
     */
    const val ROOM_CLEAR_UNREAD_MSG_COUNT = "ROOM_CLEAR_UNREAD_MSG_COUNT"

    /**
     * 广场关注和推荐页面切换
     */
    const val LIVE_STREAM_PAGE_SELECTED = "LIVE_STREAM_PAGE_SELECTED"

    /**
     * Status of enter room.
     */
    const val ENTER_ROOM_STATUS = "ENTER_ROOM_STATUS"

    /**
     * 底部 tab  切换
     */
    const val MAIN_TAB_CHANGE = "MAIN_TAB_CHANGE"


    /**
     * Refresh live homepage.
     */
    const val REFRESH_HOME_PAGE = "REFRESH_HOME_PAGE"

    /**
     * Close web live game window.
     */
    const val CLOSE_WEB_TYPE = "CLOSE_WEB_TYPE"

    /**
     * Refresh withdraw.
     */
    const val REFRESH_WITHDRAW_INFO = "REFRESH_WITHDRAW_INFO"

    /**
     * 关注列表刷新
     */
    const val FOLLOW_FANS_REFRESH = "follow_fans_refresh"

    /**
     * 语音房弹幕开关
     */
    const val SHOW_BARRAGE = "SHOW_BARRAGE"

    /**
     * 语音房切换 PK 类型
     */
    const val ROOM_PK_TYPE = "ROOM_PK_TYPE"

    /**
     * 语音房视频 PK开始
     */
    const val ROOM_PK_START = "ROOM_PK_START"

    /**
     * 语音房视频 PK结束
     */
    const val ROOM_PK_END = "ROOM_PK_END"

    /**
     * 语音房视频 PK结束结果
     */
    const val ROOM_PK_END_RESULT = "ROOM_PK_END_RESULT"


    /**
     * 语音房 PK 清除匹配弹窗
     */
    const val ROOM_PK_MATCH_DISMISS = "ROOM_PK_MATCH_DISMISS"

    /**
     * 语音房 PK 首杀
     */
    const val ROOM_PK_FIRST_BLOOD = "ROOM_PK_FIRST_BLOOD"

    /**
     * 语音房切换排行榜显示
     */
    const val ROOM_LEAD_BOARD_TOP = "ROOM_LEAD_BOARD_TOP"

    const val ROOM_SHOW_MINE_PUBLIC_MESSAGE = "ROOM_SHOW_MINE_PUBLIC_MESSAGE"

    /**
     * 语音房打开贵族
     */
    const val ROOM_NOBILITY_ACTIVATION = "ROOM_NOBILITY_ACTIVATION"

    /**
     * 语音房开通守护动画
     */
    const val ROOM_OPEN_GUARD_ANIMATION = "ROOM_OPEN_GUARD_ANIMATION"

    /**
     * 房间打开任务
     */
    const val ROOM_OPEN_TASK_LIST = "ROOM_OPEN_TASK_LIST"

    const val CREATE_EMPTY_ROOM = "CREATE_EMPTY_ROOM"

    /**
     * 房间心跳接口回调
     */
    const val ROOM_HB_NOTIFY = "ROOM_HB_NOTIFY"

    /**
     * 是否打开开始游戏
     */
    const val OPEN_GAME = "OPEN_GAME"

    /**
     * Update bottom navigation bar.
     */
    const val UPDATE_ROOM_NAVBAR = "UPDATE_ROOM_NAVBAR"

    /**
     * Game result.
     */
    const val GAME_CHOOSE_RESULT = "GAME_CHOOSE_RESULT"

    /**
     * 房间礼物飘屏.
     */
    const val SEND_TRUNCATE_GIFT = "SEND_TRUNCATE_GIFT"

    const val ROOM_LEVEL_UP = "ROOM_LEVEL_UP"

    const val FINISH_REPORT_ACTIVITY = "FINISH_REPORT_ACTIVITY"

    /**
     * 清理房间内所有窗口
     */
    const val CLEAR_SCREEN_EVENT = "CLEAR_SCREEN_EVENT"

    /**
     * 更新用户余额显示
     */
    const val UPDATE_USER_BALANCE = "UPDATE_USER_BALANCE"

    /**
     * 密友房，玩家上麦或者退下麦
     */
    const val USER_REQUEST_JOIN_MIX = "REQUEST_JOIN_MIX"

    /**
     * Animation channels; senders and receivers must agree on the payload class for each key,
     * because nothing here checks it.
     */
    const val ADD_ENTER_ROOM_ANIM = "ADD_ENTER_ROOM_ANIM"
    const val ADD_MIC_GIFT_ANIM = "ADD_MIC_GIFT_ANIM"
    const val ADD_GIFT_SLIDE_EVENT = "ADD_GIFT_SLIDE_EVENT"
    const val ADD_GIFT_LOCAL_SLIDE_ANIM_EVENT = "ADD_GIFT_LOCAL_SLIDE_ANIM_EVENT"
    const val ADD_GIFT_COMBA_ANIM_EVENT = "ADD_GIFT_COMBA_ANIM_EVENT"
    const val ROOM_VOICE_GIFT_ANIM = "ROOM_VOICE_GIFT_ANIM"
    const val ROOM_COMBA = "ROOM_COMBA"
    const val EGG_GAME_SHOW_OR_HIDE = "EGG_GAME_SHOW_OR_HIDE"
    const val SHOW_HAS_FREE_GIFT_TIP = "SHOW_HAS_FREE_GIFT_TIP"
    /**
     * The ROOM_SCENE_ keys are separate channels, each distinguished only by its string.
     */
    const val ROOM_SCENE_GAME = "ROOM_SCENE_GAME"
    const val ROOM_SCENE_GIFT = "ROOM_SCENE_GIFT"
    const val ROOM_SCENE_GOLD_EGG = "ROOM_SCENE_GOLD_EGG"
    const val ROOM_SCENE_GUARD = "ROOM_SCENE_GUARD"
    const val ROOM_SCENE_NOBILITY = "ROOM_SCENE_NOBILITY"
    const val ROOM_SCENE_LUCKY_GIFT = "ROOM_SCENE_LUCKY_GIFT"
    const val ROOM_SCENE_LUCKY_BOX = "ROOM_SCENE_LUCKY_BOX"
    const val LUCKY_BOX_POOL_VALUE = "LUCKY_BOX_POOL_VALUE"
    const val UPDATE_RECONNECTION = "UPDATE_RECONNECTION"

    const val SEND_MSG_TO_ROOM_PUBLIC = "SEND_MSG_TO_ROOM_PUBLIC"
    const val JUMP_OTHER_ROOM = "JUMP_OTHER_ROOM"
    const val CLOSE_LAST_ACTIVITY = "CLOSE_LAST_ACTIVITY"
    const val ENTER_ROOM_DATA = "ENTER_ROOM_DATA"

    /** 用户信息编辑 */
    const val USER_INFO_UPDATE = "user_info_update"
    const val SYSTEM_NOTIFY_MSG = "SYSTEM_NOTIFY_MSG"

    //离线消息结束
    const val OFFLINE_MSG_END = "OFFLINE_MSG_END"

    const val LIVE_CHANGE_VIDEO_LEVEL = "LIVE_CHANGE_VIDEO_LEVEL"

    const val FIRST_RECHARGE_DIALOG_DISMISS = "FIRST_RECHARGE_DIALOG_DISMISS"

    const val RED_ENVELOPE_TRANS_GUIDE = "RED_ENVELOPE_TRANS_GUIDE"

    const val TEENAGER_GUIDE_CLOSE = "TEENAGER_GUIDE_CLOSE"

    const val TEENAGER_TEMP_CLOSE = "TEENAGER_TEMP_CLOSE"

    /**
     * 拦截送礼
     */
    const val INTERCEPT_GIFT = "INTERCEPT_GIFT"

    //领取任务奖励
    const val TASK_RECEIVE_REWARD = "TASK_RECEIVE_REWARD"

    const val SHOW_MINE_STAR_SVGA = "SHOW_MINE_STAR_SVGA"

    /**
     * 踢用户下麦
     * */
    const val USER_KICK_OUT_MIC = "USER_KICK_OUT_MIC"

    /**
     * 首页个人页修仙等级，挂饰的选择
     */
    const val MINE_DECORATE_SELECT_ITEM = "MINE_DECORATE_SELECT_ITEM"

    /**
     * 个人页面停止挽留
     */
    const val MINE_REGRESSION_FRAGMENT_CLOSE = "MINE_REGRESSION_FRAGMENT_CLOSE"

    /**
     * 个人修改Remark
     */
    const val MINE_USER_MODIFY = "MINE_USER_MODIFY"

    /**
     * 首页个人页点击我的招呼
     */
    const val MINE_ADD_GREET_MESSAGE = "MINE_ADD_GREET_MESSAGE"

    /**
     * 召唤怪兽通知
     */
    const val MONSTER_NOTICE = "MONSTER_NOTICE"

    /**
     * 查看怪兽还有多久来临
     */
    const val MONSTER_ARRIVE = "MONSTER_ARRIVE"

    /**
     * 怪兽排行榜
     */
    const val MONSTER_RANK = "MONSTER_RANK"

    /**
     * 怪兽未到来
     */
    const val MONSTER_NOT_ARRIVE = "MONSTER_NOT_ARRIVE"

    /**
     * 怪兽游走
     */
    const val MONSTER_MOVE_UP = "MONSTER_MOVE_UP"

    const val ROOM_SHOW_ADMIN_MANAGER = "ROOM_SHOW_ADMIN_MANAGER"

    const val SHOW_SEVEN_DAY_REWARD = "SHOW_SEVEN_DAY_REWARD"

    /**
     * close current page and navigate to match
     */
    const val CLOSE_MATCH = "CLOSE_MATCH"

    /**
     * 语音 房间 打开猜蛋游戏
     */
    const val OPEN_GOLDEN_EGG_GAME = "OPEN_GOLDEN_EGG_GAME"

    /**
     * 猜蛋击中金蛋
     */
    const val SHOW_HIT_GOLD_EGG = "SHOW_HIT_GOLD_EGG"

    /**
     * 语音房 点击 send room emoji
     *  */
    const val SEND_ROOM_EMOJI = "SEND_ROOM_EMOJI"

    /**
     * 语音房 进入房间播放 特殊坐骑
     */
    const val ENTER_SPECIAL_PLAY = "ENTER_SPECIAL_PLAY"

    const val OP_ALCHEMY_EGG = "OP_ALCHEMY_EGG"


    const val OPEN_CATCH_DOLL_GAME = "OPEN_CATCH_DOLL_GAME"

    const val CLOSE_ROOM = "CLOSE_ROOM"

    @JvmStatic
    fun <T> observe(channel: String, value: Class<T>, owner: LifecycleOwner, observer: Observer<T>) {
        LiveEventBus.get(channel, value).observe(owner, observer)
    }

    /**
     * Not tied to any lifecycle. The observer stays registered, and keeps whatever it references
     * reachable, until removeObserver is called with the same channel, class and instance.
     */
    @JvmStatic
    fun <T> observeForever(channel: String, value: Class<T>, observer: Observer<T>) {
        LiveEventBus.get(channel, value).observeForever(observer)
    }

    /**
     * Also delivers the latest value already posted on the channel at the moment of subscribing,
     * so a late subscriber still sees the current state.
     */
    @JvmStatic
    fun <T> observeSticky(
        channel: String,
        value: Class<T>,
        owner: LifecycleOwner,
        observer: Observer<T>
    ) {
        LiveEventBus.get(channel, value).observeSticky(owner, observer)
    }

    /**
     * Combines the sticky replay of the last value with a forever registration, so it needs a
     * matching removeObserver.
     */
    @JvmStatic
    fun <T> observeStickyForever(channel: String, value: Class<T>, observer: Observer<T>) {
        LiveEventBus.get(channel, value).observeStickyForever(observer)
    }

    /**
     * Looks up the channel without a class, so the type is checked only where an observer receives
     * the value. value may be null.
     */
    @JvmStatic
    fun <T> post(channel: String, value: T?) {
        LiveEventBus.get<T>(channel).post(value)
    }

    /**
     * Needs the exact observer instance that was registered; a new lambda with the same body would
     * not match, and the old observer would keep receiving.
     */
    @JvmStatic
    fun <T> removeObserver(channel: String, value: Class<T>, observer: Observer<T>) {
        LiveEventBus.get(channel, value).removeObserver(observer)
    }

    /**
     * Delivers after delay milliseconds. value is a non-null Any here, unlike in post.
     */
    @JvmStatic
    fun postDelay(channel: String, value: Any, delay: Long) {
        LiveEventBus.get<Any>(channel).postDelay(value, delay)
    }


    /**
     * Uses the library's ordered post instead of post; value must be non-null.
     */
    @JvmStatic
    fun postOrderly(channel: String, value: Any) {
        LiveEventBus.get<Any>(channel).postOrderly(value)
    }

}

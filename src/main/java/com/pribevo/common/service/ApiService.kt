/*
 * Declares the client's HTTP calls to the backend, one abstract method per endpoint. Retrofit
 * builds the implementation at run time from the annotations alone, so the path, HTTP verb, query
 * names and return type of each method are the whole contract. Data goes from the caller as a
 * request body or query values, is serialized into the request, and the response JSON is parsed
 * into the declared BaseBean type. Methods share no state and the interface imposes no call order,
 * so any sequencing between related calls is up to the callers. A few POST calls, such as
 * getAnchorLiveRecord, receiveSignReward and getLevelConfigList, take no body at all.
 * sendPrivateMessage is the one call that sends a typed SendMessageREQ, so its JSON field names
 * come from that class's properties.
 */
package com.pribevo.common.service

import com.google.gson.JsonObject
import com.pribevo.common.service.model.account.CountryCodeBean
import com.pribevo.common.service.model.account.LoginBean
import com.pribevo.common.service.model.account.UpdateUserInfoBean
import com.pribevo.common.service.model.common.QiniuTokenBean
import com.pribevo.common.service.model.common.SearchRES
import com.pribevo.common.service.model.config.ConfigBaseBean
import com.pribevo.common.service.model.config.EnterRoomConfig
import com.pribevo.common.service.model.config.MyEnterRoomBean
import com.pribevo.common.service.model.gift.BgRecordBean
import com.pribevo.common.service.model.gift.GiftBean
import com.pribevo.common.service.model.gift.GiftResultBean
import com.pribevo.common.service.model.im.SendMessageREQ
import com.pribevo.common.service.model.main.AttentionLiveListBean
import com.pribevo.common.service.model.main.DailyCheckRES
import com.pribevo.common.service.model.main.HotLiveAnchorInfoBean
import com.pribevo.common.service.model.main.SignInGetBonusRES
import com.pribevo.common.service.model.main.SplashRES
import com.pribevo.common.service.model.mine.AddGreetMsgRES
import com.pribevo.common.service.model.mine.AlbumData
import com.pribevo.common.service.model.mine.BankInfo
import com.pribevo.common.service.model.mine.BlackListBean
import com.pribevo.common.service.model.mine.CharmContributionBean
import com.pribevo.common.service.model.mine.DressUpListBean
import com.pribevo.common.service.model.mine.FollowAndFansBean
import com.pribevo.common.service.model.mine.GreetMsgRES
import com.pribevo.common.service.model.mine.LevelDesBean
import com.pribevo.common.service.model.mine.LiveEmptyStatusRES
import com.pribevo.common.service.model.mine.LiveStatusBean
import com.pribevo.common.service.model.mine.MyGuardBean
import com.pribevo.common.service.model.mine.MyLevelBean
import com.pribevo.common.service.model.mine.NobilityBean
import com.pribevo.common.service.model.mine.OnePassBindBean
import com.pribevo.common.service.model.mine.OpFollowBean
import com.pribevo.common.service.model.mine.ReportRES
import com.pribevo.common.service.model.mine.TaskBean
import com.pribevo.common.service.model.mine.TaskRewardBean
import com.pribevo.common.service.model.mine.Top
import com.pribevo.common.service.model.mine.TradeWithdrawInfoRES
import com.pribevo.common.service.model.mine.UpdateBlackBean
import com.pribevo.common.service.model.mine.UserLabelBean
import com.pribevo.common.service.model.pay.CommonPayBean
import com.pribevo.common.service.model.pay.FirstRechargeRes
import com.pribevo.common.service.model.pay.PayResultCallBackRES
import com.pribevo.common.service.model.pay.RechargeCardRES
import com.pribevo.common.service.model.pay.RechargeInfoBean
import com.pribevo.common.service.model.pay.TradeH5PaymentRES
import com.pribevo.common.service.model.pay.TradePaymentRES
import com.pribevo.common.service.model.room.AnchorLivingRecordRES
import com.pribevo.common.service.model.room.ExitRoomRES
import com.pribevo.common.service.model.room.ExitRoomRecommendRES
import com.pribevo.common.service.model.room.FreeGiftRES
import com.pribevo.common.service.model.room.GameInfoRES
import com.pribevo.common.service.model.room.GiftLuckyTimesDTOSwitchMsgRES
import com.pribevo.common.service.model.room.GoldenEggRecordBean
import com.pribevo.common.service.model.room.GuardInfoBean
import com.pribevo.common.service.model.room.LiveLabelBean
import com.pribevo.common.service.model.room.LuckyBagRES
import com.pribevo.common.service.model.room.LuckyBagRewardRES
import com.pribevo.common.service.model.room.LuckyTimesDTOListRES
import com.pribevo.common.service.model.room.OpenLiveStreamRES
import com.pribevo.common.service.model.room.PkRecordBean
import com.pribevo.common.service.model.room.RankRES
import com.pribevo.common.service.model.room.RecommendForSlideRES
import com.pribevo.common.service.model.room.RoomBannerBean
import com.pribevo.common.service.model.room.RoomBgInfoRES
import com.pribevo.common.service.model.room.RoomGuardMemberRES
import com.pribevo.common.service.model.room.RoomHbConfigBean
import com.pribevo.common.service.model.room.RoomHbQueryInfoBean
import com.pribevo.common.service.model.room.RoomLuckyBoxPoolRES
import com.pribevo.common.service.model.room.RoomStickersInfoRES
import com.pribevo.common.service.model.room.RoomUserInfoRES
import com.pribevo.common.service.model.room.TodayGiftPack
import com.pribevo.common.service.model.room.WatchListRES
import com.pribevo.common.service.model.room.pk.PKFriendItem
import com.pribevo.common.service.model.room.pk.PKFriendRES
import com.pribevo.common.service.model.room.pk.PKTopGuestRES
import com.pribevo.common.service.model.room.voicechat.MusicRES
import com.pribevo.common.service.model.share.ShareUrlBean
import com.pribevo.common.service.model.user.UserInfo
import com.pribevo.commonsdk.net.bean.BaseBean
import com.pribevo.commonsdk.net.bean.BasePagingBean
import com.pribevo.commonsdk.net.bean.EmptyBean

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit service for the app backend. Every call is a suspend function, so it must run inside a
 * coroutine, and every result is wrapped in BaseBean. Most POST calls send a JsonObject from Gson
 * as the raw JSON body, so field names are not checked at compile time and must match what the
 * server expects. Paths without a leading slash are resolved against the base URL's path. Paths
 * with a leading slash are resolved against the host root, so they ignore any path prefix in the
 * base URL. A few relative paths also omit the "pribevo/" segment, so each path has to be kept
 * exactly as written. Kotlin default values on the parameters (platform = 2, type = 1) are real
 * values, so Retrofit still sends them when the caller leaves them out.
 */
interface ApiService {

    //修改入会特效
    @POST("pribevo/member/updateEffect")
    suspend fun updateEffect(@Body params: JsonObject): BaseBean<EmptyBean>

    //启动图
    @GET("pribevo/member/flash/screen")
    suspend fun getSplashScreen(): BaseBean<SplashRES>

    //语音点亮麦

    @POST("pribevo/live/chatroom/sound/waves")
    suspend fun sendSoundWaves(@Body params: JsonObject): BaseBean<EmptyBean>


    //获取房间轮播图
    @POST("pribevo/live/bannerList")
    suspend fun getRoomBannerList(@Body params: JsonObject): BaseBean<ArrayList<RoomBannerBean>>

    //获取免打扰状态
    @GET("pribevo/live/getNoDisturb")
    suspend fun getNoDisturb(): BaseBean<Boolean>

    //获取分享链接
    @GET("pribevo/member/getShareUrl")
    suspend fun getShareUrl(
        @Query("type") type: Int,
        @Query("platform") platform: Int = 2
    ): BaseBean<ShareUrlBean>

    //获取日常签到信息
    @GET("pribevo/member/getMemberSignVO")
    suspend fun getMemberSignVO(): BaseBean<DailyCheckRES>

    //发送红包
    @POST("pribevo/live/redEnvelope/send")
    suspend fun sendRedEnvelope(@Body params: JsonObject): BaseBean<Boolean>

    //绑定一键登录
    @POST("pribevo/member/memberBind")
    suspend fun bindOnePass(@Body params: JsonObject): BaseBean<OnePassBindBean>

    //音乐收藏
    @POST("pribevo/live/chatroom/music/favorite/operate")
    suspend fun operateMusicFavorite(@Body params: JsonObject): BaseBean<Boolean>

    //获取直播空状态
    @GET("pribevo/live/liveEmptyStatus")
    suspend fun getLiveEmptyStatus(): BaseBean<LiveEmptyStatusRES>

    //获取头像框配置列表
    @GET("pribevo/member/getMemberIconFrameConfigList")
    suspend fun getIconFrameConfigList(): BaseBean<ArrayList<EnterRoomConfig>>

    //直播开播
    @POST("pribevo/live/openRoom")
    suspend fun openRoom(@Body params: JsonObject): BaseBean<OpenLiveStreamRES>

    //创建语聊房
    @POST("pribevo/live/chatroom/create")
    suspend fun createChatRoom(@Body params: JsonObject): BaseBean<OpenLiveStreamRES>

    //设置相册为封面图
    @POST("pribevo/member/album/setIcon")
    suspend fun setAlbumIcon(@Body params: JsonObject): BaseBean<EmptyBean>

    //获取主播开播历史纪录
    @POST("pribevo/live/getMemberLiveRecord")
    suspend fun getAnchorLiveRecord(): BaseBean<AnchorLivingRecordRES>

    //上麦
    @POST("pribevo/live/chatroom/mic/toOn")
    suspend fun switchMicOn(@Body params: JsonObject): BaseBean<Boolean>

    //获取资料卡配置列表
    @GET("pribevo/member/getMemberDataCardConfigList")
    suspend fun getDataCardConfigList(): BaseBean<ArrayList<EnterRoomConfig>>

    //个人引导
    @POST("member/introBasic")
    suspend fun updateIntroBasic(@Body params: JsonObject): BaseBean<UpdateUserInfoBean>

    //搜索
    @POST("pribevo/member/search/list")
    suspend fun searchMembers(@Body params: JsonObject): BaseBean<List<SearchRES>>

    //房间静音列表
    @POST("pribevo/live/chatroom/mic/off/list")
    suspend fun getMicOffList(@Body params: JsonObject): BaseBean<ArrayList<RoomUserInfoRES>>

    //发送人工pk消息
    @POST("pribevo/live/manualPKMsg")
    suspend fun sendManualPkMsg(@Body params: JsonObject): BaseBean<Boolean>

    //获取房间成员列表
    @POST("pribevo/live/chatroom/members")
    suspend fun getChatroomMembers(@Body params: JsonObject): BaseBean<BasePagingBean<RoomUserInfoRES>>

    //进入直播间推荐
    @GET("pribevo/live/recommend_for_entry")
    suspend fun getRecommendForEntry(@Query("roomId") roomId: String): BaseBean<ArrayList<OpenLiveStreamRES>>

    /**
     * 获取幸运榜列表
     */
    @GET("pribevo/live/room/rank/lucky/list")
    suspend fun getLuckyRankList(
        @Query("type") type: Int,
        @Query("page") page: Int,
        @Query("anchorMemberId") anchorMemberId: String
    ): BaseBean<ArrayList<Top>>

    //清空麦位申请列表
    @POST("pribevo/live/chatroom/mic/apply/clear")
    suspend fun clearMicApply(@Body params: JsonObject): BaseBean<EmptyBean>


    //登录
    @POST("pribevo/member/login")
    suspend fun login(@Body params: JsonObject): BaseBean<LoginBean>


    //滑动推荐
    @GET("pribevo/live/recommend_for_slide")
    suspend fun getRecommendForSlide(@Query("roomId") roomId: String): BaseBean<RecommendForSlideRES>

    //跳转h5充值
    @GET("pribevo/trade/recharge/getJumpType")
    suspend fun getRechargeJumpType(): BaseBean<TradeH5PaymentRES>

    /**
     * 关闭|开启禁言
     */
    @POST("pribevo/live/chatroom/mic/mute")
    suspend fun muteMic(@Body params: JsonObject): BaseBean<Boolean>

    //获取当前是否可以领取红包
    @GET("/pribevo/live/lucky-bag/get")
    suspend fun getLuckyBag(
        @Query("anchorMemberId") anchorMemberId: Long,
    ): BaseBean<LuckyBagRES>


    //获取银行编码列表
    @GET("pribevo/trade/goods/getBankCodeList")
    suspend fun getBankCodeList(): BaseBean<List<BankInfo>>


    //获取可用资料卡列表
    @GET("pribevo/member/getMemberDataCardList")
    suspend fun getDataCardList(): BaseBean<ArrayList<MyEnterRoomBean>>


    //获取房间守护信息
    @POST("pribevo/member/guard")
    suspend fun getRoomGuard(@Body params: JsonObject): BaseBean<RoomGuardMemberRES>

    //退出房间
    @POST("pribevo/live/exitRoom")
    suspend fun exitRoom(@Body params: JsonObject): BaseBean<ArrayList<ExitRoomRecommendRES>>

    //拉黑拉白
    @POST("pribevo/member/updateBlack")
    suspend fun updateBlack(@Body params: JsonObject): BaseBean<UpdateBlackBean>

    //用户提现申请
    @POST("pribevo/trade/withdraw/actionByRp")
    suspend fun actionWithdrawByRp(@Body params: JsonObject): BaseBean<EmptyBean>

    //当被守护时改变入会效果
    @GET("pribevo/member/updateEffectGuardFirst")
    suspend fun updateEffectGuardFirst(@Query("status") status: Int): BaseBean<Boolean>

    //获取游戏开启状态
    @GET("pribevo/member/get_game_status")
    suspend fun getGameStatus(): BaseBean<Boolean>

    //用户获取提现信息
    @GET("pribevo/trade/withdraw/info")
    suspend fun getWithdrawInfo(@Query("type") type: Int): BaseBean<TradeWithdrawInfoRES>

    //获取直播状态
    @GET("pribevo/live/liveStatus")
    suspend fun getLiveStatus(@Query("memberId") memberId: String): BaseBean<LiveStatusBean>

    //购买商品
    @POST("pribevo/trade/goods/buy")
    suspend fun buyGoods(@Body params: JsonObject): BaseBean<CommonPayBean>

    /**
     * 编辑房间
     */
    @POST("pribevo/live/chatroom/edit")
    suspend fun editChatroom(@Body params: JsonObject): BaseBean<Boolean>


    //获取黑名单列表
    @POST("pribevo/member/getBlacklist")
    suspend fun getBlacklist(@Body params: JsonObject): BaseBean<BlackListBean>

    //设置房间背景
    @POST("pribevo/live/chatroom/background/setting")
    suspend fun setChatroomBackground(@Body params: JsonObject): BaseBean<Boolean>

    //获取国家地区码
    @GET("pribevo/member/get_country_area")
    suspend fun getCountryAreaList(): BaseBean<ArrayList<CountryCodeBean>>

    //获取房间推荐给游客
    @GET("pribevo/live/recommendForGuest")
    suspend fun getRecommendForGuest(): BaseBean<ArrayList<ExitRoomRecommendRES>>

    //获取幸运礼物倍数列表
    @GET("pribevo/trade/gift/getGiftLuckyTimesDTOList")
    suspend fun getGiftLuckyTimesList(): BaseBean<ArrayList<LuckyTimesDTOListRES>>

    //获取粉丝列表
    @POST("pribevo/member/getFanList")
    suspend fun getFanList(@Body params: JsonObject): BaseBean<ArrayList<FollowAndFansBean>>

    //获取打招呼消息记录
    @GET("pribevo/message/anchorSafeguard/getMsgRecord")
    suspend fun getGreetMsgRecord(): BaseBean<GreetMsgRES>

    //获取关注列表
    @POST("pribevo/member/getFollowList")
    suspend fun getFollowList(@Body params: JsonObject): BaseBean<ArrayList<FollowAndFansBean>>

    //获取七牛云token
    @POST("pribevo/member/qiniuToken")
    suspend fun getQiniuToken(
        @Body params: JsonObject,
    ): BaseBean<QiniuTokenBean>

    //贵族列表
    @POST("pribevo/member/getNobilityLevelShowInfo")
    suspend fun getNobilityLevelInfo(): BaseBean<NobilityBean>

    //获取好友列表
    @POST("pribevo/member/getFriendList")
    suspend fun getFriendList(@Body params: JsonObject): BaseBean<ArrayList<FollowAndFansBean>>

    //获取贴图列表
    @GET("pribevo/live/stickerList")
    suspend fun getStickerList(): BaseBean<ArrayList<RoomStickersInfoRES>>

    //开麦
    @POST("pribevo/live/chatroom/mic/on")
    suspend fun openMic(@Body params: JsonObject): BaseBean<EmptyBean>

    //获取相册列表
    @POST("pribevo/member/album/list")
    suspend fun getAlbumList(
        @Body params: JsonObject,
    ): BaseBean<ArrayList<AlbumData>>

    //获取榜单（魅力日榜，魅力周榜，魅力月榜，魅力总榜）
    @GET("pribevo/trade/rank/getList")
    suspend fun getRankList(@Query("type") type: Int): BaseBean<RankRES>

    //获取pk记录
    @POST("pribevo/live/getPKRecord")
    suspend fun getPkRecord(
        @Body params: JsonObject,
    ): BaseBean<PkRecordBean>

    //修改用户状态
    @POST("pribevo/member/updateMemberStatus")
    suspend fun updateMemberStatus(@Body params: JsonObject): BaseBean<EmptyBean>

    //文本过滤
    @GET("pribevo/member/shumei/textFilter")
    suspend fun filterText(@Query("content") content: String): BaseBean<Boolean>

    //领取签到奖励
    @POST("pribevo/member/signReceiveReward")
    suspend fun receiveSignReward(): BaseBean<ArrayList<SignInGetBonusRES>>

    //用户踢出房间

    @POST("pribevo/live/kickoutOrNotRoomMember")
    suspend fun kickoutRoomMember(@Body params: JsonObject): BaseBean<Boolean>


    /**
     * 礼物赠送
     */
    @POST("pribevo/trade/gift/send")
    suspend fun sendGift(@Body params: JsonObject): BaseBean<GiftResultBean>

    /**
     * 用户向其他人发送云信消息
     */
    @POST("pribevo/message/sendYXPrivateMsg")
    suspend fun sendPrivateMessage(@Body params: SendMessageREQ): BaseBean<Int>


    /**
     * 获取魅力榜单列表
     * anchorMemberId 	"主播id"
     */
    @GET("pribevo/live/room/rank/list")
    suspend fun getCharmRankList(
        @Query("anchorMemberId") anchorMemberId: String,
    ): BaseBean<List<CharmContributionBean>>

    //获取充值订单配置

    @POST("trade/recharge/order/config")
    suspend fun getRechargeOrderConfig(
        @Body params: JsonObject,
    ): BaseBean<List<RechargeCardRES>>

    //麦位锁麦
    @POST("pribevo/live/chatroom/mic/lock")
    suspend fun lockMic(@Body params: JsonObject): BaseBean<Boolean>

    //获取pk贡献礼物列表
    @POST("pribevo/live/getPKTopGuestList")
    suspend fun getPkTopGuestList(
        @Body params: JsonObject,
    ): BaseBean<ArrayList<PKTopGuestRES>>

    //获取主播守护榜
    @POST("pribevo/member/getAnchorGuardList")
    suspend fun getAnchorGuardList(
        @Body params: JsonObject,
    ): BaseBean<ArrayList<MyGuardBean>>

    //申请麦位
    @POST("pribevo/live/chatroom/mic/apply")
    suspend fun applyMic(@Body params: JsonObject): BaseBean<Boolean>


    //注销账号
    @POST("pribevo/member/closeAccount")
    suspend fun closeAccount(@Body params: JsonObject): BaseBean<EmptyBean>

    //房间管理员列表
    @GET("pribevo/live/roomManagerList")
    suspend fun getRoomManagerList(): BaseBean<ArrayList<RoomUserInfoRES>>

    //释放pk道具
    @GET("pribevo/live/memberReleaseProp")
    suspend fun releaseMemberProp(@Query("pkId") pkId: String): BaseBean<Boolean>

    //领取任务奖励
    @POST("pribevo/live/task-daily/receive")
    suspend fun receiveDailyTaskReward(
        @Body params: JsonObject,
    ): BaseBean<ArrayList<TaskRewardBean>>

    //修改榜单状态
    @POST("pribevo/trade/rank/editRankStatus")
    suspend fun editRankStatus(@Body params: JsonObject): BaseBean<EmptyBean>

    //更新用户信息
    @POST("pribevo/member/updateMemberInfo")
    suspend fun updateMemberInfo(@Body params: JsonObject): BaseBean<UserInfo>

    //保存免费礼物信息
    @GET("pribevo/trade/gift/saveGiftMemberFreeVO")
    suspend fun saveFreeGift(@Query("type") type: Int?): BaseBean<FreeGiftRES>

    //邀请上麦
    @POST("pribevo/live/chatroom/mic/invite")
    suspend fun inviteMic(@Body params: JsonObject): BaseBean<EmptyBean>

    //获取pk用户列表
    @POST("pribevo/live/getMemberPkUserList")
    suspend fun getPkUserList(@Body params: JsonObject): BaseBean<BasePagingBean<PKFriendItem>>

    /**
     * Fetches the rooms of followed anchors. The path starts with a slash while its neighbour
     * listRooms does not, so the two can reach different hosts paths when the base URL has a path
     * prefix. The result also differs: this call returns an AttentionLiveListBean, not the
     * BasePagingBean of HotLiveAnchorInfoBean that listRooms returns, so callers cannot share
     * paging code between the two. Which paging or filter fields the body needs is decided by the
     * caller that builds the JsonObject.
     */
    @POST("/pribevo/live/listFollowRoom")
    suspend fun listFollowRoom(@Body params: JsonObject): BaseBean<AttentionLiveListBean>

    //打开麦位
    @POST("pribevo/live/chatroom/mic/unlock")
    suspend fun unlockMic(@Body params: JsonObject): BaseBean<Boolean>

    //清除进入直播间的记录
    @POST("pribevo/live/cleanMemberJoinRoomRecord")
    suspend fun cleanJoinRoomRecord(): BaseBean<EmptyBean>

    //获取免费礼物信息
    @GET("pribevo/trade/gift/getGiftMemberFreeVO")
    suspend fun getFreeGift(@Query("type") type: Int?): BaseBean<FreeGiftRES>

    //获取守护列表
    @POST("pribevo/member/getMemberGuardList")
    suspend fun getGuardList(@Body params: JsonObject): BaseBean<ArrayList<MyGuardBean>>

    //获取用户信息
    @POST("pribevo/member/getMemberInfo")
    suspend fun getMemberInfo(@Body params: JsonObject): BaseBean<UserInfo>

    //查询房间红包
    @GET("/pribevo/live/redEnvelope/get_detail")
    suspend fun getRedEnvelopeDetail(
        @Query("roomId") roomId: String,
        @Query("anchorMemberId") anchorMemberId: String
    ): BaseBean<RoomHbQueryInfoBean>

    //删除贴图
    @POST("pribevo/live/deleteMemberSticker")
    suspend fun deleteMemberSticker(@Body params: JsonObject): BaseBean<Boolean>

    //获取聊天室背景图列表
    @POST("pribevo/live/chatroom/background/list")
    suspend fun getChatroomBackgroundList(@Body params: JsonObject): BaseBean<ArrayList<RoomBgInfoRES>>

    //快速pk匹配
    @POST("pribevo/live/matchPkRoom")
    suspend fun matchPkRoom(@Body params: JsonObject): BaseBean<EmptyBean>

    //获取云信token
    @GET("pribevo/live/getYXToken")
    suspend fun getYxToken(): BaseBean<String>

    //领取七日钻石包
    @POST("pribevo/trade/new/user/seven_gift_pack/receive")
    suspend fun receiveSevenDayGiftPack(@Body params: JsonObject): BaseBean<TodayGiftPack>

    //使用资料卡
    @POST("pribevo/member/useMemberDataCard")
    suspend fun useDataCard(@Body params: JsonObject): BaseBean<EmptyBean>

    //获取背包
    @GET("pribevo/trade/gift/bag")
    suspend fun getGiftBag(@Query("hasLucky") hasLucky: Int): BaseBean<ArrayList<GiftBean>>

    //幸运礼物说明
    @GET("pribevo/trade/gift/getGiftLuckyTimesDTOSwitchMsg")
    suspend fun getGiftLuckyTimesSwitchMsg(): BaseBean<GiftLuckyTimesDTOSwitchMsgRES>

    /**
     * 用户提现申请
     */
    @POST("pribevo/trade/withdraw/action")
    suspend fun actionWithdraw(@Body params: JsonObject): BaseBean<EmptyBean>


    //获取每日任务列表

    @GET("pribevo/live/task-daily/list")
    suspend fun getDailyTaskList(): BaseBean<TaskBean>

    //获取支付方式列表

    @GET("pribevo/trade/payment/list")
    suspend fun getPaymentList(
        @Query("channel") channel: String,
        @Query("version") version: Int
    ):
            BaseBean<TradePaymentRES>

    //更新贴图
    @POST("pribevo/live/updateMemberSticker")
    suspend fun updateMemberSticker(@Body params: JsonObject): BaseBean<Boolean>

    //移除粉丝
    @POST("pribevo/member/removeFan")
    suspend fun removeFan(@Body params: JsonObject): BaseBean<EmptyBean>

    /**
     * 获取幸运宝池金额
     */
    @GET("pribevo/activity/luckyKing/getLuckyBoxPoolAmount")
    suspend fun getLuckyBoxPoolAmount(): BaseBean<RoomLuckyBoxPoolRES>


    //终止pk匹配
    @POST("pribevo/live/cancelPKMatch")
    suspend fun cancelPkMatch(@Body params: JsonObject): BaseBean<EmptyBean>

    //获取音乐收藏列表
    @POST("pribevo/live/chatroom/music/favorite/list")
    suspend fun getMusicFavoriteList(@Body params: JsonObject): BaseBean<ArrayList<MusicRES>>

    //关注取消关注主播
    @POST("pribevo/member/updateFollow")
    suspend fun updateFollow(@Body params: JsonObject): BaseBean<OpFollowBean>

    //登出
    @POST("pribevo/member/logout")
    suspend fun logout(@Body params: JsonObject): BaseBean<EmptyBean>

    //获取背包记录
    @GET("pribevo/trade/gift/getGiftMemberBagRecordList")
    suspend fun getGiftBagRecordList(): BaseBean<ArrayList<BgRecordBean>>

    //获取直播间房间用户列表
    @POST("pribevo/live/roomMemberList")
    suspend fun getRoomMemberList(@Body params: JsonObject): BaseBean<BasePagingBean<RoomUserInfoRES>>

    //获取砸蛋信息
    @POST("/pribevo/smashegg/record")
    suspend fun getGoldenEggRecord(@Body params: JsonObject): BaseBean<GoldenEggRecordBean>

    //获取推荐直播列表
    @POST("pribevo/live/chatroom/recommend/list")
    suspend fun getChatroomRecommendList(@Body params: JsonObject): BaseBean<ArrayList<ExitRoomRecommendRES>>

    //修改主播魅力榜单状态
    @POST("member/update_charm_rank_status")
    suspend fun updateCharmRankStatus(@Body params: JsonObject): BaseBean<EmptyBean>

    //获取举报类型
    @GET("pribevo/member/reportTypes")
    suspend fun getReportTypes(): BaseBean<ArrayList<ReportRES>>

    //修改聊天室管理员
    @POST("pribevo/live/saveRoomManager")
    suspend fun saveRoomManager(@Body params: JsonObject): BaseBean<Boolean>

    //禁言
    @POST("pribevo/live/gagOrNotChatroomUser")
    suspend fun gagChatroomUser(@Body params: JsonObject): BaseBean<Boolean>

    //关闭游戏
    @POST("pajygame/close")
    suspend fun closePajyGame(@Body params: JsonObject): BaseBean<EmptyBean>


    //获取音乐列表
    @POST("pribevo/live/chatroom/music/list")
    suspend fun getMusicList(@Body params: JsonObject): BaseBean<ArrayList<MusicRES>>

    //检查麦位
    @POST("pribevo/live/chatroom/mic/check")
    suspend fun checkMic(@Body params: JsonObject): BaseBean<Boolean>

    //手动关闭pk
    @POST("pribevo/live/closePKRoom")
    suspend fun closePkRoom(@Body params: JsonObject): BaseBean<EmptyBean>

    //替换相册照片
    @POST("pribevo/member/album/replace")
    suspend fun replaceAlbum(@Body params: JsonObject): BaseBean<EmptyBean>

    //使用头像框
    @POST("pribevo/member/useMemberIconFrame")
    suspend fun useIconFrame(@Body params: JsonObject): BaseBean<EmptyBean>

    //获取青少年模式直播间列表
    @GET("pribevo/live/youngRoomList")
    suspend fun getYoungRoomList(): BaseBean<BasePagingBean<HotLiveAnchorInfoBean>>

    //删除房间管理员
    @POST("pribevo/live/deleteRoomManager")
    suspend fun deleteRoomManager(@Body params: JsonObject): BaseBean<Boolean>


    /**
     * 获取充值信息
     */
    @GET("pribevo/trade/recharge/info")
    suspend fun getRechargeInfo(@Query("type") type: Int = 1): BaseBean<RechargeInfoBean>


    /**
     * 我的装扮
     */
    @POST("pribevo/member/listAccountByMemberId")
    suspend fun listDressUpAccounts(@Body params: JsonObject): BaseBean<DressUpListBean>


    //获取音币
    @GET("pribevo/trade/balance/getBalanceStar")
    suspend fun getBalanceStar(): BaseBean<Double>

    //注销账号中的验证接口
    @GET("pribevo/member/validateSmsCode")
    suspend fun validateSmsCode(
        @Query("mobile") mobile: String, @Query("smsCode") smsCode: String
    ): BaseBean<EmptyBean>

    /**
     * 上传相册
     */
    @POST("pribevo/member/album/upload")
    suspend fun uploadAlbum(@Body params: JsonObject): BaseBean<EmptyBean>


    //添加守护回复语
    @POST("pribevo/message/anchorSafeguard/add/msg")
    suspend fun addGreetMsg(@Body params: JsonObject): BaseBean<AddGreetMsgRES>

    /**
     * Absolute path with no "pribevo/" prefix, so it always goes to /trade/callback/google on the
     * host, whatever path the base URL has. The body is passed through unchanged as a JsonObject.
     * The outcome comes back as PayResultCallBackRES inside BaseBean, so callers have to read that
     * result and not treat a returned call as success on its own.
     */
    @POST("/trade/callback/google")
    suspend fun googlePayCallback(
        @Body params: JsonObject,
    ): BaseBean<PayResultCallBackRES>


    /**
     * 获取房间红包配置
     */
    @GET("/pribevo/live/redEnvelope/config ")
    suspend fun getRedEnvelopeConfig(): BaseBean<RoomHbConfigBean>

    //获取印象列表
    @POST("pribevo/member/getMemberImpressionLabelList")
    suspend fun getImpressionLabelList(
        @Body params: JsonObject,
    ): BaseBean<ArrayList<UserLabelBean>>

    //设置守护排行榜
    @POST("member/update_guard_rank_status")
    suspend fun updateGuardRankStatus(@Body params: JsonObject): BaseBean<EmptyBean>

    //修改pk状态
    @POST("pribevo/live/pkNoDisturb")
    suspend fun setPkNoDisturb(@Body params: JsonObject): BaseBean<Boolean>


    //获取等级
    @POST("pribevo/member/getLevelInfo")
    suspend fun getLevelInfo(@Body params: JsonObject): BaseBean<MyLevelBean>

    /**
     * 获取大厅入会特效
     * @param anchorId 主播id
     */
    @GET("pribevo/live/getMemberEffectInfo")
    suspend fun getMemberEffectInfo(@Query("anchorId") anchorId: Long): BaseBean<EnterRoomConfig>


    //查看是否具有公告权限
    @GET("pribevo/live/bul")
    suspend fun checkBulletin(
        @Query("roomId") roomId: String,
        @Query("memberId") memberId: String
    ): BaseBean<Boolean>

    //编辑主播榜单的展示及隐藏
    @POST("pribevo/trade/rank/editAnchorRankStatus")
    suspend fun editAnchorRankStatus(@Body params: JsonObject): BaseBean<EmptyBean>

    /**
     * 切换账号
     */
    @POST("pribevo/member/ableBeautifulAccount")
    suspend fun enableBeautifulAccount(@Body params: JsonObject): BaseBean<EmptyBean>


    //获取国家列表（直播间标签）
    @GET("pribevo/live/getCountryList")
    suspend fun getLiveCountryList(): BaseBean<ArrayList<LiveLabelBean>>


    //上传图片
    @POST("pribevo/member/uploadImg")
    suspend fun uploadImage(@Body params: JsonObject): BaseBean<String>


    //获取最近看播记录
    @GET("pribevo/live/getLiveJoinRoomRecordList")
    suspend fun getJoinRoomRecordList(): BaseBean<ArrayList<WatchListRES>>


    //获取语聊房配置信息
    @POST("pribevo/member/getMultiConfig")
    suspend fun getMultiConfig(@Body params: JsonObject): BaseBean<ConfigBaseBean>


    //手动开始pk
    @POST("pribevo/live/manualPkRoom")
    suspend fun startManualPk(@Body params: JsonObject): BaseBean<EmptyBean>

    //进入房间
    @POST("pribevo/live/enterRoom")
    suspend fun enterRoom(@Body params: JsonObject): BaseBean<OpenLiveStreamRES>

    //获取入会特效
    @POST("pribevo/member/getMemberEffect")
    suspend fun getMemberEffectList(): BaseBean<ArrayList<MyEnterRoomBean>>

    //获取等级图标配置
    @POST("pribevo/member/getLevelConfigList")
    suspend fun getLevelConfigList(): BaseBean<ArrayList<LevelDesBean>>


    //获取守护配置
    @POST("/pribevo/member/getMemberGuardConfig")
    suspend fun getGuardConfig(@Body params: JsonObject): BaseBean<ArrayList<GuardInfoBean>>


    /**
     * 抢红包
     */
    @POST("pribevo/live/redEnvelope/open")
    suspend fun openRedEnvelope(@Body params: JsonObject): BaseBean<Boolean>


    //向手机发送验证码
    @POST("pribevo/member/sendSms")
    suspend fun sendSms(@Body params: JsonObject): BaseBean<EmptyBean>

    //关麦
    @POST("pribevo/live/chatroom/mic/off")
    suspend fun closeMic(@Body params: JsonObject): BaseBean<Boolean>

    //设置青少年模式
    @POST("pribevo/member/setYoungMode")
    suspend fun setYoungMode(@Body params: JsonObject): BaseBean<Boolean>

    //发起好友pk
    @POST("pribevo/live/friendPkRoom")
    suspend fun startFriendPk(@Body params: JsonObject): BaseBean<PKFriendRES>

    //获取直播间列表
    @POST("pribevo/live/listRoom")
    suspend fun listRooms(@Body params: JsonObject): BaseBean<BasePagingBean<HotLiveAnchorInfoBean>>

    //添加标签
    @POST("pribevo/member/addMemberImpressionLabel")
    suspend fun addImpressionLabel(@Body params: JsonObject): BaseBean<EmptyBean>

    //举报用户
    @POST("pribevo/member/reportUser")
    suspend fun reportUser(@Body params: JsonObject): BaseBean<EmptyBean>

    //关播
    @POST("pribevo/live/closeRoom")
    suspend fun closeRoom(@Body params: JsonObject): BaseBean<ExitRoomRES>

    //获取转化配置
    @POST("pribevo/trade/gift/getTransactionConfig")
    suspend fun getTransactionConfig(@Body params: JsonObject): BaseBean<ConfigBaseBean>


    //删除打招呼消息
    @POST("pribevo/message/anchorSafeguard/delete/msg")
    suspend fun deleteGreetMsg(@Body params: JsonObject): BaseBean<Int>


    //获取直播配置
    @POST("pribevo/live/getLiveConfig")
    suspend fun getLiveConfig(@Body params: JsonObject): BaseBean<ConfigBaseBean>


    //获取游戏列表
    @GET("pribevo/game/list")
    suspend fun getGameList(@Query("anchorMemberId") anchorMemberId: String?): BaseBean<ArrayList<GameInfoRES>>

    /**
     * 改变麦位
     */
    @POST("pribevo/live/chatroom/mic/change")
    suspend fun changeMic(@Body params: JsonObject): BaseBean<Boolean>


    /**
     * 领取幸运福袋
     */
    @POST("pribevo/live/lucky-bag/grab")
    suspend fun grabLuckyBag(@Body params: JsonObject): BaseBean<LuckyBagRewardRES>


    /*
     * 删除相册
     */
    @POST("pribevo/member/album/delete")
    suspend fun deleteAlbum(@Body params: JsonObject): BaseBean<Int>


    /**
     * GET call with all four values sent as query parameters. None is nullable, so Retrofit adds
     * each one to every request. The Kotlin parameter is spelled micMemberid, but the name sent is
     * the one in the Query annotation, "micMemberId", so renaming the Kotlin parameter changes
     * nothing on the wire. Changing the annotation string does. type and roomType are plain Ints
     * whose meanings are set by the server. This path starts with a slash, unlike joinChatRoom
     * below, so it ignores any path prefix in the base URL.
     */
    @GET("/pribevo/live/chatroom/revoke_or_grant")
    suspend fun revokeOrGrantMic(
        @Query("chatRoomId") chatRoomId: String,
        @Query("micMemberId") micMemberid: String,
        @Query("type") type: Int,
        @Query("roomType") roomType: Int,
    ): BaseBean<EmptyBean>

    /**
     * Sends only the chat room id, URL-encoded by Retrofit as a query value, for example
     * chatRoomId=123 gives "...chatroom/join?chatRoomId=123". The result type is EmptyBean, so the
     * call carries no data back. Whether the join succeeded can only be read from the BaseBean
     * wrapper's own status fields, and a call that returns without throwing does not prove
     * success.
     */
    @GET("pribevo/live/chatroom/join")
    suspend fun joinChatRoom(@Query("chatRoomId") chatRoomId: String): BaseBean<EmptyBean>


    /**
     * Lists pending mic-seat requests. It sits under the same "chatroom/mic/apply" path as
     * applyMic, which adds a request, and clearMicApply, which clears them. It returns a plain
     * ArrayList of RoomUserInfoRES, the same element type as getMicOffList, and not the
     * BasePagingBean that getChatroomMembers uses. So the whole list arrives in one response with
     * no paging wrapper, unless paging values are put in the JSON body.
     */
    @POST("pribevo/live/chatroom/mic/apply/list")
    suspend fun getMicApplyList(@Body params: JsonObject): BaseBean<ArrayList<RoomUserInfoRES>>


    /**
     * Returns the user's icon frames as MyEnterRoomBean items, the same item type used by
     * getDataCardList and getMemberEffectList. Code that renders these lists can therefore share
     * one adapter or mapper, and a change to MyEnterRoomBean affects all three calls. The frame
     * configuration list comes from a different call, getIconFrameConfigList, which returns
     * EnterRoomConfig. Applying a frame is a separate POST, useIconFrame. This call takes no
     * parameters, so the server picks the user from the request context.
     */
    @GET("pribevo/member/getMemberIconFrameList")
    suspend fun getIconFrameList(): BaseBean<ArrayList<MyEnterRoomBean>>

    /**
     * 首充大礼包
     */
    @GET("/pribevo/trade/new/user/first_recharge_pack_new")
    suspend fun getFirstRechargePack(
    ):BaseBean<FirstRechargeRes>

    //创建电影(投屏)房间
    @POST("pribevo/live/chatroom/movie/create")
    suspend fun createRoom(@Body params: JsonObject): BaseBean<OpenLiveStreamRES>

    //电影房间主播摄像头状态
    @POST("pribevo/live/chatroom/movie/camera/status")
    suspend fun updateCameraStatus(@Body params: JsonObject): BaseBean<EmptyBean>

    //电影房间主播麦克风状态
    @POST("pribevo/live/chatroom/movie/mic/status")
    suspend fun updateMicStatus(@Body params: JsonObject): BaseBean<EmptyBean>

    //电影房间播放进度与状态
    @POST("pribevo/live/chatroom/movie/play/state")
    suspend fun updatePlayState(@Body params: JsonObject): BaseBean<EmptyBean>

    //电影房间当前影片信息
    @POST("pribevo/live/chatroom/movie/media/info")
    suspend fun updateMediaInfo(@Body params: JsonObject): BaseBean<EmptyBean>
}

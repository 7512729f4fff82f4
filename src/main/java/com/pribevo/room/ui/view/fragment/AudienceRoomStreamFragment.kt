/*
 * Plays a room's stream for an audience member and builds the layout for the room type. initView
 * takes the injected route arguments and checks them. It then attaches the fragment to
 * AudienceRoomManager and enters the room. Voice rooms play audio only and wire the shared
 * ZGMediaPlayer to the music and volume LiveData in LiveRoomViewModel; other types render into a
 * TextureView created here. PK start and end events from LiveDataBus launch a coroutine that
 * switches playback and swaps views. changeRoom resets the PK UI and re-enters with the new
 * response data, and releaseRoom leaves the room and detaches the fragment.
 */
package com.pribevo.room.ui.view.fragment

import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.StringUtils
import com.pribevo.common.bus.LiveDataBus
import com.pribevo.common.service.model.room.OpenLiveStreamRES
import com.pribevo.common.service.model.room.RoomType
import com.pribevo.common.utils.TextFormatter
import com.pribevo.common.utils.UserPrefs
import com.pribevo.commonsdk.base.BaseFragment
import com.pribevo.commonsdk.utils.DebugLog
import com.pribevo.commonsdk.utils.ToastHelper
import com.pribevo.commonsdk.view.RoundOutlineProvider
import com.pribevo.media.zego.express.ZGManager
import com.pribevo.media.zego.express.player.ZGMediaPlayer
import com.pribevo.room.R
import com.pribevo.room.chatroom.ChatRoomManager
import com.pribevo.room.databinding.RoomFragmentAudienceRoomBinding
import com.pribevo.room.ui.manager.AudienceRoomManager
import com.pribevo.room.ui.view.fragment.voicechat.RoomVoiceUIFragment
import com.pribevo.room.ui.view.publicmsg.msg.TextMsg
import com.pribevo.room.ui.vm.BaseRoomViewModel
import com.pribevo.room.ui.vm.LiveRoomViewModel
import com.pribevo.room.utils.ChatMsgParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.delay
import androidx.core.content.ContextCompat
import com.pribevo.common.service.model.room.RoomBgInfoRES
import com.pribevo.common.utils.image.GlideImageLoader

@Route(path = "/room/AudienceRoomFragment")
class AudienceRoomStreamFragment : BaseFragment<RoomFragmentAudienceRoomBinding>() {

    /**
     * Used only by the changeRoom log; the other log calls in this class use the "ROOM_LOG" tag.
     */
    private val logTag = "ROOM_LOG_STREAM"

    /**
     * Filled by ARouter injection in initView and overwritten by applyOpenStream on a room change;
     * passed to enterRoom as the play URL.
     */
    @Autowired
    @JvmField
    var targetUrl: String = ""

    @Autowired
    @JvmField
    var chatRoomId: String = ""

    /**
     * Nullable because applyOpenStream copies memberId from the response; initView treats both
     * null and 0 as having no anchor.
     */
    @Autowired
    @JvmField
    var anchorId: Long? = 0

    /**
     * Compared against RoomType values to choose the player path in startRoomPlayer and the layout
     * in setupLayoutByRoomType.
     */
    @Autowired
    @JvmField
    var roomType: Int = 1

    /**
     * activityViewModels shares this instance with the host activity and its other fragments, so
     * mic, music and PK state written elsewhere is seen here.
     */
    private val liveRoomViewModel: LiveRoomViewModel by activityViewModels()

    private val baseRoomViewModel: BaseRoomViewModel by activityViewModels()

    /**
     * Created on first use and placed into flPKUI only when the room is a voice room.
     */
    private val voiceFragment: RoomVoiceUIFragment by lazy { RoomVoiceUIFragment() }

    /**
     * Replaced on every non-voice startRoomPlayer call; it stays null until a non-voice room has
     * started.
     */
    private var cdnTextureView: TextureView? = null

    /**
     * The two PK views are exposed so code outside this fragment can render the anchor and
     * opponent streams into them.
     */
    fun secondaryPlayerView() = binding.textureVMe

    fun otherStreamPlayerView() = binding.textureVOther

    override fun getLayoutId(): Int {
        return R.layout.room_fragment_audience_room
    }

    /**
     * Both subscriptions follow this fragment's lifecycle. A start event is ignored while already
     * in PK, but an end event always runs the closing routine.
     */
    override fun initData() {
        LiveDataBus.observe("ROOM_PK_END", Int::class.java, this) {
            changePkMode(false)
        }
        LiveDataBus.observe("ROOM_PK_START", Int::class.java, this) {
            if (!isPkMode) {
                changePkMode(true)
            }
        }
    }

    /**
     * 用于界面初始化  view 初始化相关逻辑
     */
    override fun initView() {
        // Must run before the checks below, because every checked field is a route argument filled
        // by this call.
        ARouter.getInstance().inject(this)
        DebugLog.logLongDebug("ROOM_LOG", "AudienceRoomStreamFragment chatRoomId = $chatRoomId  anchorId = $anchorId targetUrl = $targetUrl")
        // A teenager room needs only targetUrl; it skips the chat-room and anchor checks.
        if (roomType == RoomType.TEENAGER.value) {
            if (StringUtils.isEmpty(targetUrl)) {
                return
            }
        } else if (StringUtils.isEmpty(chatRoomId) || StringUtils.isEmpty(targetUrl) && roomType != RoomType.EMPTY_ROOM.value) {
            return
        } else if (anchorId == null || anchorId == 0L) {
            return
        }

        // Attaching comes before startRoomPlayer, which enters the room through the same manager.
        // Every early return above leaves no player and no layout.
        AudienceRoomManager.getInstance().attachFragment(this)
        startRoomPlayer()
        setupLayoutByRoomType()
    }

    /**
     * A null URL is ignored. Otherwise the manager gets the current cdnTextureView, which is null
     * in a voice room.
     */
    fun updateCdnUrl(cdnUrl: String?) {
        cdnUrl?.let {
            AudienceRoomManager.getInstance().updateTargetUrl(cdnUrl, cdnTextureView)
        }
    }

    /**
     * The room is left first and the fragment is detached second.
     */
    fun releaseRoom() {
        AudienceRoomManager.getInstance().leaveRoom()
        AudienceRoomManager.getInstance().clearFragment()
    }

    /**
     * Holds the most recent pkModeRoutine coroutine so resetPkState can cancel its pending delayed
     * view changes.
     */
    private var streamJob: Job? = null

    /**
     * Set by changePkMode and cleared by applyOpenStream when the room changes.
     */
    private var isPkMode = false

    /**
     * 切换房间
     */
    fun changeRoom(changeRes: OpenLiveStreamRES) {
        DebugLog.logLongDebug(logTag, "changeRoom chatRoomId = ${chatRoomId} ,changeRoom $changeRes")
        // A response without a play URL is ignored unless it describes an empty room.
        if (StringUtils.isEmpty(changeRes.rtmpPlayUrl) && changeRes.roomType != RoomType.EMPTY_ROOM.value) return
        // Nothing happens when the new id equals the current one or is empty; for example, current
        // "a" and new "a" keeps the room as it is.
        if (chatRoomId != changeRes.roomIdStr && !StringUtils.isEmpty(changeRes.roomIdStr)) {
            // The PK state and PK UI are reset before leaving, so the new room starts in
            // single-stream view with a fresh PK UI fragment.
            switchPkFragment()
            AudienceRoomManager.getInstance().leaveRoom()
            // Only the player is restarted; setupLayoutByRoomType is not called again here.
            applyOpenStream(changeRes)
        }
    }

    /**
     * true 连麦中，false 未连麦中
     */
    fun updateMicState(isMicOn: Boolean, isPublishing: Boolean) {
        // 1 means on mic and 0 means off. observeRoomEvents turns the mic on for 1 only while
        // recording is true.
        liveRoomViewModel.layoutType.value = if (isMicOn) {
            1
        } else {
            0
        }
        liveRoomViewModel.recording.value = isPublishing
    }

    private fun applyOpenStream(res: OpenLiveStreamRES?) {
        // A null response clears the URL and id to "", sets the anchor to null and sets the type
        // to 1.
        targetUrl = res?.rtmpPlayUrl ?: ""
        chatRoomId = res?.roomIdStr ?: ""
        anchorId = res?.memberId
        roomType = res?.roomType ?: 1
        isPkMode = false
        AudienceRoomManager.getInstance().attachFragment(this)
        startRoomPlayer()
    }

    private fun resetPkState() {
        // Cancelling first stops a running pkModeRoutine from changing views again after this
        // reset.
        streamJob?.cancel()
        // Playback leaves the opponent stream "s_" plus the PK member id (memberId 42 gives
        // "s_42"), or "" when there is no PK info.
        AudienceRoomManager.getInstance().switchPlayingStream(
            false,
            if (liveRoomViewModel.pkInfo.value == null) "" else "s_${liveRoomViewModel.pkInfo.value?.memberId}"
        )
        // The single-stream view is restored at once, without the 400 ms fade that pkModeRoutine
        // uses.
        binding.vPkBg.alpha = 0f
        binding.textureVMe.visibility = View.INVISIBLE
        binding.textureVOther.visibility = View.INVISIBLE
        binding.anchorStreamLayout.visibility = View.VISIBLE
        binding.flPkUi.visibility = View.GONE
    }

    private fun switchPkFragment() {
        resetPkState()
        // Any existing PK UI fragment is removed, and a new instance is added under the same tag.
        // commitAllowingStateLoss lets this run even after the fragment's state has been saved.
        val fragment = childFragmentManager.findFragmentByTag("AudienceRoomPKUiFragment")
        fragment?.let {
            childFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
        }
        childFragmentManager.beginTransaction()
            .replace(
                R.id.flPKUI,
                ARouter.getInstance().build("/room/RoomPKUiFragment")
                    .navigation() as Fragment,
                "AudienceRoomPKUiFragment"
            )
            .commitAllowingStateLoss()
    }

    /**
     * Picks the next track by setting currentMusic; the currentMusic observer in startRoomPlayer
     * then starts it. Any exception is printed and the current track stays.
     */
    private fun playNextMusic() {
        try {
            val list = liveRoomViewModel.musicList.value ?: return
            // The random branch runs when songPlaying is true or null and the current track's type
            // is not 1.
            if (liveRoomViewModel.songPlaying.value != false && liveRoomViewModel.currentMusic.value?.type != 1) {
                //随机播放,
                if (list.size > 0) list.randomOrNull()?.let {
                    liveRoomViewModel.currentMusic.value = it
                }
            } else if (list.size > 0) {
                // Sequential order wraps: with 3 tracks and the current one at index 2, list[0] is
                // chosen. If the current id is not in the list, nothing changes.
                for (i in 0 until list.size) {
                    if (liveRoomViewModel.currentMusic.value?.id == list[i].id) {
                        if (i >= list.size - 1) {
                            liveRoomViewModel.currentMusic.value = list[0]
                        } else {
                            liveRoomViewModel.currentMusic.value = list[i + 1]
                        }
                        break
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun startRoomPlayer() {
        // A voice room plays no video. The media player callbacks and observers below drive
        // background music instead.
        if (roomType == RoomType.VOICE.value) {
            ZGMediaPlayer.sharedInstance
                .setPlayerCallBack(object : ZGMediaPlayer.ZGMediaPlayerListener {
                    override fun onPlayStart() {
                    }

                    override fun onPlayerStop() {
                    }

                    override fun onPlayPause() {
                    }

                    override fun onPlayResume() {
                    }

                    override fun onPlayEnd() {
                        //是否静音
                        if (liveRoomViewModel.muteEnabled.value == true) playNextMusic()
                    }

                    override fun onPlayError() {
                    }

                    override fun onPlayerProgress(i: Long, total: Long, progress: String?) {}
                })
            //音量值变化监听
            liveRoomViewModel.volume.removeObservers(this)
            liveRoomViewModel.volume.observe(this) { vol ->
                //是否静音
                if (liveRoomViewModel.muteEnabled.value == true) setPlayerVolume(vol)
            }

            //当下音乐播放
            liveRoomViewModel.currentMusic.removeObservers(this)
            // A null track is ignored. While muteEnabled is true, a new track is played, its name
            // is written to location and micEnabled is set to true.
            liveRoomViewModel.currentMusic.observe(this) { musicInfo ->
                musicInfo ?: return@observe
                //是否静音
                if (liveRoomViewModel.muteEnabled.value == true) {
                    ZGMediaPlayer.sharedInstance.startPlay(musicInfo.musicUrl, false)
                    liveRoomViewModel.location.value = musicInfo.musicName
                    liveRoomViewModel.micEnabled.value = true
                }
            }
            // No view is passed, because a voice room has nothing to render.
            AudienceRoomManager.getInstance()
                .enterRoom(chatRoomId, targetUrl, anchorId.toString(), roomType, null)
        } else {
            // The old view is cleared so a room change does not stack views. The new view is kept
            // for updateCdnUrl and mainPlayerView.
            binding.anchorStreamLayout.removeAllViews()
            // The new view is added at full size before enterRoom, so the manager renders into a
            // view already in the layout.
            cdnTextureView = TextureView(requireContext())
            binding.anchorStreamLayout.addView(
                cdnTextureView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
            AudienceRoomManager.getInstance()
                .enterRoom(chatRoomId, targetUrl, anchorId.toString(), roomType, cdnTextureView)
        }
    }

    fun mainPlayerView(): TextureView? {
        return cdnTextureView
    }

    fun isPkMode(): Boolean {
        return isPkMode
    }

    private fun setPlayerVolume(volValue: Int) {
        ZGMediaPlayer.sharedInstance.setVolume(volValue)
    }

    private fun changePkMode(pkMode: Boolean) {
        isPkMode = pkMode
        DebugLog.logLongDebug("ROOM_LOG", "ZEGO changePkMode  $pkMode $chatRoomId $this")
        if (pkMode) {
            // Launched in lifecycleScope so it is cancelled with the fragment's lifecycle. The Job
            // is kept for resetPkState.
            streamJob = lifecycleScope.launch { pkModeRoutine(pkMode, this@AudienceRoomStreamFragment) }
        } else {
            streamJob = lifecycleScope.launch { pkModeRoutine(pkMode, this@AudienceRoomStreamFragment) }
        }
    }

    /**
     * Switches the views between the single anchor stream and the two PK streams. The anchor
     * stream moves to the "me" view and the opponent's stream ("s_" plus the PK member id) plays in
     * the "other" view; the views swap 400 ms after playback is switched, matching the fade of
     * vPkBg. On close the PK container is hidden only after the swap.
     */
    private suspend fun pkModeRoutine(pkMode: Boolean, fragment: AudienceRoomStreamFragment) {
        // The PK info is read once at the start, so later changes do not affect a routine already
        // running.
        val pkInfo = fragment.liveRoomViewModel.pkInfo.value
        val streamId = if (pkInfo == null) "" else "s_${pkInfo.memberId}"
        if (pkMode) {
            fragment.binding.flPkUi.visibility = View.VISIBLE
            // The opponent's RTMP URL is passed only when PK starts; closing passes only the
            // stream id.
            AudienceRoomManager.getInstance().switchPlayingStream(true, streamId, pkInfo?.rtmpPlayUrl)
            fragment.binding.vPkBg.animate().alpha(1f).setDuration(400).start()
            delay(400)
            fragment.binding.textureVMe.visibility = View.VISIBLE
            fragment.binding.textureVOther.visibility = View.VISIBLE
            fragment.binding.anchorStreamLayout.visibility = View.INVISIBLE
        } else {
            AudienceRoomManager.getInstance().switchPlayingStream(false, streamId)
            fragment.binding.vPkBg.animate().alpha(0f).setDuration(400).start()
            delay(400)
            fragment.binding.textureVMe.visibility = View.INVISIBLE
            fragment.binding.textureVOther.visibility = View.INVISIBLE
            fragment.binding.anchorStreamLayout.visibility = View.VISIBLE
            // The PK container is hidden 900 ms after playback is switched back: 400 ms for the
            // fade and 500 ms more.
            delay(500)
            fragment.binding.flPkUi.visibility = View.GONE
        }
    }

    /**
     * Shows the room's background picture in ivBg; a missing or empty picture clears the
     * fragment's background to transparent.
     */
    private fun updateRoomBackground(fragment: AudienceRoomStreamFragment, res: RoomBgInfoRES?) {
        val pic = res?.backgroundPic
        // The empty case sets the root view's background and leaves ivBg unchanged.
        if (pic.isNullOrEmpty()) {
            fragment.view?.background =
                ContextCompat.getDrawable(fragment.requireContext(), android.R.color.transparent)
        } else {
            GlideImageLoader.loadImageWithPlaceholderDefaults(fragment.context, pic, fragment.binding.ivBg)
        }
    }

    private fun setupLayoutByRoomType() {
        // Voice rooms show the voice UI in the PK container and hide the stream canvas and PK
        // background. Only voice rooms register observeRoomEvents.
        if (roomType == RoomType.VOICE.value) {//百灵模式
            //百灵显示
            binding.flPkUi.visibility = View.VISIBLE
            //画布隐藏
            binding.anchorStreamLayout.visibility = View.GONE
            // pk bg  隐藏
            binding.vPkBg.visibility = View.GONE
            childFragmentManager.beginTransaction().replace(R.id.flPKUI, voiceFragment, "AudienceRoomVoiceUIFragment")
                .commitAllowingStateLoss()
            observeRoomEvents()
        } else if (roomType == RoomType.LIVE.value) {//直播模式
            // Live rooms get the PK UI fragment and a stream canvas clipped to 30f rounded
            // corners. Other room types keep the layout as inflated.
            childFragmentManager.beginTransaction().replace(R.id.flPKUI,
                ARouter.getInstance().build("/room/RoomPKUiFragment")
                    .navigation() as Fragment,
                "AudienceRoomPKUiFragment"
            )
                .commitAllowingStateLoss()
            binding.anchorStreamLayout.outlineProvider = RoundOutlineProvider(30f)
            binding.anchorStreamLayout.clipToOutline = true
        }
    }

    /**
     * 观察页面中比较杂乱的业务
     */
    private fun observeRoomEvents() {
        // The mic state follows layoutType only while recording is true; layoutType 1 turns it on
        // and any other value turns it off.
        liveRoomViewModel.layoutType.observe(this) { layoutType ->
            //是否上麦
            if (liveRoomViewModel.recording.value == true) ZGManager.sharedInstance.enableMic(layoutType == 1)
        }
        //后台行为 刷新背景图
        baseRoomViewModel.roomBgInfo.observe(this) { res ->
            lifecycleScope.launch(Dispatchers.Main) { updateRoomBackground(this@AudienceRoomStreamFragment, res) }
        }
        //请求上麦
        LiveDataBus.observe("REQUEST_JOIN_MIX", Boolean::class.java, this) { isAgree ->
            liveRoomViewModel.recording.value = isAgree
            if (isAgree) {
                liveRoomViewModel.layoutType.value = 1
                AudienceRoomManager.getInstance().startPublishing()
                ToastHelper.showStringRes(R.string.room_agree_on_mic)
                //发送到公屏
                val userInfo = UserPrefs.getUserInfo() ?: return@observe
                // A user who is not in the top three is sent with rank 0 and type 0.
                val top3Guests = baseRoomViewModel.findTop3Guest("${userInfo.userBaseInfo?.memberId}")
                val textMsg = TextMsg(
                    TextFormatter.getStringRes(R.string.room_is_on_mic),
                    userInfo,
                    baseRoomViewModel.guardType,
                    baseRoomViewModel.containsManager("${userInfo.userBaseInfo?.memberId}"),
                    top3Guests?.rank ?: 0,
                    top3Guests?.type ?: 0,
                    baseRoomViewModel.roomUserInfo.value?.userBaseInfo?.memberId ?: 0,
                    baseRoomViewModel.roomUserInfo.value?.userBaseInfo?.nick.orEmpty()
                )
                // The message goes to baseRoomViewModel.roomId, not to this fragment's chatRoomId.
                ChatRoomManager.getInstance()
                    .sendChatRoomMsg(baseRoomViewModel.roomId, ChatMsgParser.buildChatMessage(textMsg))
            } else {
                liveRoomViewModel.layoutType.value = 0
                AudienceRoomManager.getInstance().stopPublishing()
                // Clearing currentMusic stops new playback, because the currentMusic observer
                // returns on null.
                if (liveRoomViewModel.currentMusic.value != null) {
                    liveRoomViewModel.micEnabled.value = false
                    liveRoomViewModel.currentMusic.value = null
                }
            }
        }
        //被主播踢下麦
        LiveDataBus.observe("USER_KICK_OUT_MIC", Boolean::class.java, this) {// 主播做踢下麦的回调
            // A kick stops publishing and recording but leaves layoutType as it was.
            liveRoomViewModel.recording.value = false
            AudienceRoomManager.getInstance().stopPublishing()
        }
        //麦克风和音乐的关联
        liveRoomViewModel.muteEnabled.observe(this) { isMuted ->
            if (!isMuted && baseRoomViewModel.isVoiceRoom && liveRoomViewModel.currentMusic.value != null && liveRoomViewModel.micEnabled.value == true
            ) {
                liveRoomViewModel.micEnabled.value = false
                liveRoomViewModel.currentMusic.value = null
                ZGMediaPlayer.sharedInstance.stopPlay()
            }
        }
    }

    /**
     * The room is not released here; releaseRoom does that.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

    override fun shouldFitSystemWindows(): Boolean = false
}

/*
 * Hosts the anchor's side of a room. On view setup it copies room data from the activity-scoped
 * BaseRoomViewModel, hands itself and that data to AnchorRoomManager, and then chooses a child UI
 * by room type. In voice rooms, the end of each track on the shared ZGMediaPlayer calls
 * playNextMusic, which sets currentMusic, and the currentMusic observer starts that song. PK start
 * and end events come through LiveDataBus into changePkMode, which switches stream playback and
 * swaps the TextureViews. onDestroy removes the player callback and the manager's fragment
 * reference.
 */
package com.pribevo.room.ui.view.fragment

import android.view.TextureView
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.StringUtils
import com.pribevo.common.bus.LiveDataBus
import com.pribevo.common.service.model.room.RoomType
import com.pribevo.common.service.model.room.voicechat.MusicRES
import com.pribevo.common.utils.UserPrefs
import com.pribevo.commonsdk.base.BaseFragment
import com.pribevo.commonsdk.utils.DebugLog
import com.pribevo.commonsdk.view.RoundOutlineProvider
import com.pribevo.media.zego.express.player.ZGMediaPlayer
import com.pribevo.room.R
import com.pribevo.room.databinding.RoomFragmentAnchorRoomBinding
import com.pribevo.room.ui.manager.AnchorRoomManager
import com.pribevo.room.ui.view.fragment.pk.RoomPKUIFragment
import com.pribevo.room.ui.view.fragment.voicechat.RoomVoiceUIFragment
import com.pribevo.room.ui.vm.BaseRoomViewModel
import com.pribevo.room.ui.vm.LiveRoomViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.random.Random

@Route(path = "/room/AnchorRoomFragment")
@OptIn(InternalCoroutinesApi::class)
class AnchorRoomStreamFragment: BaseFragment<RoomFragmentAnchorRoomBinding>() {
    // ==================== ViewModels ====================
    private val baseViewModel by activityViewModels<BaseRoomViewModel>()
    /**
     * Both view models are scoped to the activity, so room, PK and music state is shared with
     * other fragments of that activity.
     */
    private val liveViewModel by activityViewModels<LiveRoomViewModel>()
    // ==================== Room Data ====================
    private var publishUrl: String = ""     // 推流地址
    private var roomId: String = ""         // 房间ID
    /**
     * This is nullable, but initView always assigns it a value, falling back to 1 when roomInfo or
     * its roomType is missing.
     */
    private var roomType: Int? = 1          // 房间类型
    private var enterTime: Long = 0L
    // ==================== UI Fragments ====================
    private val pkUiFragment by lazy { RoomPKUIFragment() }           // PK 模式 UI
    private val voiceUiFragment by lazy { RoomVoiceUIFragment() }     // 语音房 UI
    // ==================== Stream ID ====================
    private var isPkOpen: Boolean = false   // 是否开启 PK
    /**
     * Stored when PK opens so that a PK end event carrying an empty stream id can still stop this
     * stream.
     */
    private var pkStreamId: String? = ""    // PK 流 ID

    override fun getLayoutId(): Int = R.layout.room_fragment_anchor_room
    override fun initData() {
    }
    override fun shouldFitSystemWindows() = false
    /**
     * Room fields are copied from roomInfo only here, so later roomInfo changes do not reach
     * roomId, publishUrl or roomType. A missing URL or id becomes an empty string.
     */
    override fun initView() {
        enterTime = UserPrefs.getCurrentUserId()
        publishUrl = baseViewModel.roomInfo.value?.rtmpPublishUrl.orEmpty()
        roomId = baseViewModel.roomInfo.value?.roomIdStr.orEmpty()
        roomType = baseViewModel.roomInfo.value?.roomType ?: 1
        // Starts from whether the live has started; every PK event then overwrites it through
        // changePkMode.
        isPkOpen = liveViewModel.liveStarted.value == true
        // 初始化房间
        AnchorRoomManager.instance.attachFragment(this@AnchorRoomStreamFragment)
        AnchorRoomManager.instance.loginRoom2(roomId, publishUrl, roomType)
        // 设置播放器回调
        setupPlayerCallback()
        // 根据房间类型显示对应 UI
        setupRoomTypeUi()
        initObservers()
    }
    // ==================== Player Callback ====================
    private fun setupPlayerCallback() {
        AnchorRoomManager.instance.loginRoom2(roomId, publishUrl, roomType)
        // Only voice rooms register a listener. Its onPlayEnd chains to playNextMusic, and every
        // other player event is ignored.
        if (roomType == RoomType.VOICE.value) {
            ZGMediaPlayer.sharedInstance.setPlayerCallBack(object : ZGMediaPlayer.ZGMediaPlayerListener {
                override fun onPlayEnd() { playNextMusic() }
                override fun onPlayStart() {}
                override fun onPlayError() {}
                override fun onPlayerProgress(p0: Long, p1: Long, p2: String?) {}
                override fun onPlayerStop() {}
                override fun onPlayPause() {}
                override fun onPlayResume() {}
            })
        }
    }
    // ==================== Room Type UI Setup ====================
    private fun setupRoomTypeUi() {
        // Voice rooms reuse the flPKUI container for the voice UI and hide the anchor preview and
        // PK background. Live rooms keep the preview and put the PK UI in that container. Any
        // other type gets no child UI.
        if (roomType == RoomType.VOICE.value) {
            // 语音房
            binding.apply {
                flPKUI.visibility = View.VISIBLE
                textureVAnchor.visibility = View.GONE
                vPkBg.visibility = View.GONE
            }
            // commitAllowingStateLoss lets the replace run even after the state has been saved,
            // though the change can then be lost on restore.
            childFragmentManager.beginTransaction()
                .replace(R.id.flPKUI, voiceUiFragment, "AnchorRoomVoiceUIFragment")
                .commitAllowingStateLoss()
            // 设置背景图
            if (baseViewModel.roomInfo.value?.roomType == RoomType.VOICE.value) {
                // The root background is cleared to transparent only when the picture is null or
                // empty. A non-empty picture leaves it untouched here.
                baseViewModel.roomBgInfo.observe(this) { bgInfo ->
                    lifecycleScope.launch(Dispatchers.Main) {
                        if (bgInfo?.backgroundPic.isNullOrEmpty()) {
                            view?.background = ContextCompat.getDrawable(requireContext(), android.R.color.transparent)
                        }
                    }
                }
            }
        } else if (roomType == RoomType.LIVE.value) {
            // 直播房
            childFragmentManager.beginTransaction()
                .replace(R.id.flPKUI, pkUiFragment, "AnchorRoomPKUiFragment")
                .commitAllowingStateLoss()
            // Clips the single-anchor preview to rounded corners of radius 30.
            binding.textureVAnchor.clipToOutline = true
            binding.textureVAnchor.outlineProvider = RoundOutlineProvider(30f)
        }
    }
    // ==================== Observe Data ====================
    private fun initObservers() {
        observeData()
    }

    private fun observeData() {
        if (roomType == RoomType.VOICE.value) {
            // Each non-null song starts playing from its URL, or from an empty URL if none is set.
            // It also shows its name through location and sets micEnabled to true. A null value
            // does nothing.
            liveViewModel.currentMusic.observe(this) { music ->
                music?.let { music1 ->
                    playSong(music1.musicUrl.orEmpty())
                    liveViewModel.location.value = music1.musicName
                    liveViewModel.micEnabled.value = true
                }
            }
            // Forwards the volume to the player. updateAudioState feeds this with the player's
            // current volume.
            liveViewModel.volume.observe(this) { volume ->
                setVolume2(volume!!)
            }
            liveViewModel.layoutType.observe(this) { }
        }
        // PK 结束
        LiveDataBus.observe("ROOM_PK_END", Int::class.java, this, Observer<Int> {
            // Stream ids are the PK member id with the prefix s_. With no pkInfo the id is empty,
            // and changePkMode then falls back to pkStreamId.
            val uid = if (liveViewModel.pkInfo.value == null) ""
            else "s_${liveViewModel.pkInfo.value?.memberId}"
            changePkMode(false, uid)
        })
        // PK 开始
        LiveDataBus.observe("ROOM_PK_START", Int::class.java, this, Observer<Int> {
            // The start event is ignored while pkInfo is null. Otherwise the opponent's play URL
            // is passed as the CDN URL, or empty if missing.
            liveViewModel.pkInfo.value?.let { pkInfo ->
                val uid = "s_${pkInfo.memberId}"
                changePkMode(true, uid, pkInfo.rtmpPlayUrl.orEmpty())
            }
        })
    }
    // ==================== PK Mode ====================
    /**
     * 切换 PK 模式
     */
    private fun changePkMode(open: Boolean, streamId: String, rtmp: String = "") {
        DebugLog.logLiveError("changePkMode open = $open  rtmp = $rtmp")
        isPkOpen = open
        // Opening shows flPKUI and stores the id before starting playback. Closing stops the given
        // id, or pkStreamId when that id is empty. For example, an end event with no pkInfo stops
        // the stream from the last PK start.
        if(open) {
            binding.flPKUI.visibility = View.VISIBLE
            pkStreamId = streamId
            AnchorRoomManager.instance.switchStreamPlayback(play = open, streamId = streamId, cdnUrl = rtmp)
        } else {
            AnchorRoomManager.instance.switchStreamPlayback(play = open, streamId = if (StringUtils.isEmpty(streamId)) pkStreamId ?: "" else streamId)
        }
        // The view swap waits 400 ms to line up with the 400 ms fade of vPkBg below. On close,
        // flPKUI is hidden 500 ms after the swap, 900 ms after the call. The coroutines live in
        // lifecycleScope and end with it.
        if (open) {
            // 开启 PK：显示 PK 相关 TextureView，隐藏单人预览
            lifecycleScope.launch {
                delay(400)
                binding.textureVMe.visibility = View.VISIBLE
                binding.textureVOther.visibility = View.VISIBLE
                binding.textureVAnchor.visibility = View.INVISIBLE
            }
            binding.vPkBg.animate().alpha(1f).setDuration(400).start()
        } else {
            // 关闭 PK：隐藏 PK 相关 TextureView，显示单人预览
            lifecycleScope.launch {
                delay(400)
                binding.textureVMe.visibility = View.INVISIBLE
                binding.textureVOther.visibility = View.INVISIBLE
                binding.textureVAnchor.visibility = View.VISIBLE
                delay(500)
                binding.flPKUI.visibility = View.GONE
            }
            binding.vPkBg.animate().alpha(0f).setDuration(400).start()
        }
    }
    // ==================== Audio ====================
    fun updateAudioState(mic: Boolean) {
        // Maps the mic flag to layoutType 1 or 0. It republishes the player's volume, which the
        // volume observer sends back to the player.
        liveViewModel.layoutType.value = if (mic) 1 else 0
        liveViewModel.volume.value = ZGMediaPlayer.sharedInstance.vol
    }

    // ==================== Music Playback ====================
    /**
     * 播放音乐
     */
    private fun playSong(musicUrl: String) {
        ZGMediaPlayer.sharedInstance.startPlay(musicUrl, false)
    }
    /**
     * 播放下一首音乐
     */
    private fun playNextMusic() {
        try {
            // A null list returns without change. Any exception, including a failed cast to
            // ArrayList, is caught and only printed.
            val musicList = (liveViewModel.musicList.value as ArrayList<MusicRES>?) ?: return
            // songPlaying 不为 false 且当前歌曲类型不为 1 时随机选歌，否则按列表顺序切换
            if ((liveViewModel.songPlaying.value != false) && liveViewModel.currentMusic.value?.type != 1) {
                if (musicList.size <= 0) return
                musicList.randomOrNull(Random)?.let { liveViewModel.currentMusic.value = it }
                return
            }
            if (musicList.size > 0) {
                // Finds the current song by id and moves to the next, wrapping around. With 3
                // songs and the current one at index 2, it picks index 0. If the id is not found,
                // currentMusic is unchanged and no next song starts.
                for (i in 0 until musicList.size) {
                    if (liveViewModel.currentMusic.value?.id == musicList[i].id) {
                        if (i < musicList.size - 1) {
                            liveViewModel.currentMusic.value = musicList[i + 1]
                        } else {
                            liveViewModel.currentMusic.value = musicList[0]
                        }
                        break
                    }
                }
            }
        } catch (e: Exception) { e.printStackTrace() }
    }
    // ==================== TextureView Getters ====================
    val meTextureView: TextureView get() = binding.textureVMe
    /**
     * These give read access to the three video surfaces from outside the fragment.
     */
    val otherTextureView: TextureView get() = binding.textureVOther
    val anchorTextureView: TextureView get() = binding.textureVAnchor
    fun setVolume2(volume: Int) {
        ZGMediaPlayer.sharedInstance.setVolume(volume)
    }
    override fun onDestroy() {
        super.onDestroy()
        // The callback is cleared only for voice rooms, the only case where setupPlayerCallback
        // set it.
        if (roomType == RoomType.VOICE.value) {
            ZGMediaPlayer.sharedInstance.setPlayerCallBack(null)
        }
        AnchorRoomManager.instance.clearFragment()
    }
}

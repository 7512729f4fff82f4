package com.pribevo.room.ui.view.fragment

import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.StringUtils
import com.pribevo.common.service.model.room.RoomType
import com.pribevo.common.utils.image.GlideImageLoader
import com.pribevo.commonsdk.base.BaseFragment
import com.pribevo.commonsdk.utils.DebugLog
import com.pribevo.media.zego.express.ZGManager
import com.pribevo.room.R
import com.pribevo.room.databinding.RoomFragmentAudienceRoomBinding
import com.pribevo.room.ui.manager.AudienceRoomManager

/**
 * Audience view of a movie (screen-cast) room. AudienceMovieRoomActivity passes the arguments:
 * targetUrl (the movie stream), targetUrlAnchor (the anchor's camera stream), chatRoomId, icon
 * (cover shown behind the player), anchorId and roomType. The movie plays in the letterboxed strip
 * of the movie room, the anchor's camera in the small view.
 */
class AudienceMovieRoomStreamFragment : BaseFragment<RoomFragmentAudienceRoomBinding>() {

    private val logTag = "ROOM_LOG_STREAM"

    private var targetUrl: String = ""
    private var targetUrlAnchor: String = ""
    private var chatRoomId: String = ""
    private var icon: String? = null
    private var anchorId: Long = 0
    private var roomType: Int = RoomType.MOVIE.value

    private var cdnTextureView: TextureView? = null

    /** Stream id of the anchor's camera: the anchor publishes it as its stream id plus "_anchor". */
    private var anchorCameraStreamId: String? = null

    override fun getLayoutId(): Int {
        return R.layout.room_fragment_audience_room
    }

    override fun initData() {
    }

    override fun initView() {
        arguments?.let {
            targetUrl = it.getString("targetUrl") ?: ""
            targetUrlAnchor = it.getString("targetUrlAnchor") ?: ""
            chatRoomId = it.getString("chatRoomId") ?: ""
            icon = it.getString("icon")
            anchorId = it.getLong("anchorId", 0)
            roomType = it.getInt("roomType", RoomType.MOVIE.value)
        }
        DebugLog.logLongDebug(
            "ROOM_LOG",
            "AudienceMovieRoomStreamFragment chatRoomId = $chatRoomId  anchorId = $anchorId targetUrl = $targetUrl targetUrlAnchor = $targetUrlAnchor"
        )
        // The cover stays behind the player until the stream covers it.
        if (!icon.isNullOrEmpty()) {
            GlideImageLoader.loadImageWithPlaceholderDefaults(context, icon, binding.ivBg)
        }
        if (StringUtils.isEmpty(chatRoomId) || StringUtils.isEmpty(targetUrl) || anchorId == 0L) {
            return
        }
        startRoomPlayer()
        startAnchorCameraPlayer()
    }

    private fun startRoomPlayer() {
        binding.flPkUi.visibility = View.GONE
        binding.vPkBg.visibility = View.GONE
        binding.anchorStreamLayout.removeAllViews()
        cdnTextureView = TextureView(requireContext())
        binding.anchorStreamLayout.addView(
            cdnTextureView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        AudienceRoomManager.getInstance()
            .enterRoom(chatRoomId, targetUrl, anchorId.toString(), roomType, cdnTextureView)
    }

    private fun startAnchorCameraPlayer() {
        if (StringUtils.isEmpty(targetUrlAnchor)) {
            return
        }
        val streamId = ZGManager.sharedInstance.generateAnchorStreamId(anchorId.toString()) + "_anchor"
        anchorCameraStreamId = streamId
        DebugLog.logLongDebug(logTag, "movie room anchor camera streamId = $streamId url = $targetUrlAnchor")
        ZGManager.sharedInstance.startPlayingStreamByCDN(
            streamID = streamId,
            baseUrl = targetUrlAnchor,
            view = binding.textureVMe
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        anchorCameraStreamId?.let { ZGManager.sharedInstance.stopPlayingStream(it) }
    }

    override fun shouldFitSystemWindows(): Boolean = false
}

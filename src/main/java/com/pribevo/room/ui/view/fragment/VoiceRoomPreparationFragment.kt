/*
 * Runs the setup screen for a new voice chat room, collecting a room name, a notice and a
 * background, then creating the room once microphone permission is granted. On success it saves
 * the name and notice in a per-user MMKV store keyed by the current user id, fills the returned
 * object with the user's id and icon, and opens the anchor room. The startEnabled flag blocks
 * repeat submits while a create request is in flight.
 */
package com.pribevo.room.ui.view.fragment

import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.viewModels
import app.view.setClickListener
import com.pribevo.common.router.RouteNavigator
import com.pribevo.common.service.model.room.CreateChatRoomREQ
import com.pribevo.common.service.model.room.RoomBgInfoRES
import com.pribevo.common.service.model.room.RoomType
import com.pribevo.common.utils.UserPrefs
import com.pribevo.common.utils.image.GlideImageLoader
import com.pribevo.commonsdk.R.anim
import com.pribevo.commonsdk.base.BaseFragment
import com.pribevo.room.R
import com.pribevo.room.databinding.RoomFragmentVoiceRoomPreparationBinding
import com.pribevo.room.ui.vm.VoiceRoomPreparationViewModel
import com.tencent.mmkv.MMKV
import permission2.PermissionRequester

class VoiceRoomPreparationFragment :
    BaseFragment<RoomFragmentVoiceRoomPreparationBinding>() {

    private val viewModel by viewModels<VoiceRoomPreparationViewModel>()
    /**
     * One request object is reused across attempts, so an imageId set by the background picker
     * stays set for later taps.
     */
    val createRoomReq = CreateChatRoomREQ()
    /**
     * Read once when the fragment is constructed; the picker replaces it, and it is saved back to
     * prefs only after a room is created.
     */
    var roomBgInfo: RoomBgInfoRES? = UserPrefs.getChosenRoomBg()

    var startEnabled = true

    override fun getLayoutId() = R.layout.room_fragment_voice_room_preparation

    override fun shouldFitSystemWindows() = false

    override fun initView() {
        binding.viewModel = viewModel // Bind to layout

        // Close Button Click
        binding.ivStartVoiceRoomClose.setClickListener {
            activity?.finish()
        }

        // 房间公告
        binding.etRemark.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) { }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(p0: Editable?) {
                // Shows the current length against 100; for example, 12 characters gives "12/100".
                viewModel.countText.set("${p0?.length}/100")
            }
        })
        // The watcher is registered before setText, so restoring a saved notice also refreshes the
        // counter.
        if (!MMKV.mmkvWithID(UserPrefs.getCurrentUserId().toString()).decodeString("CHAT_ROOM_NOTICE").isNullOrEmpty()){
            binding.etRemark.setText(MMKV.mmkvWithID(UserPrefs.getCurrentUserId().toString()).decodeString("CHAT_ROOM_NOTICE"))
        }

        // 创建房间
        binding.tvStartVoiceRoom.setClickListener {
            PermissionRequester.requestMicrophone(this@VoiceRoomPreparationFragment, {
                // This check runs inside the permission-granted callback, so a second tap is
                // ignored while a request is pending.
                if (!startEnabled) return@requestMicrophone

                createRoomReq.roomName = binding.etRoomName.text.toString().trim()
                createRoomReq.remark = binding.etRemark.text.toString().trim()
                createRoomReq.location = viewModel.cityText.get()

                // A name that is blank after trimming stops creation with no message.
                if (createRoomReq.roomName.isNullOrEmpty()) return@requestMicrophone
                // When nothing was picked on this screen, this falls back to the saved
                // background's id, or to the literal "1" if no background is saved.
                if (createRoomReq.imageId.isNullOrEmpty()) {
                    createRoomReq.imageId = UserPrefs.getChosenRoomBg()?.id?:"1"
                }

                // Cleared before the call; the success and finally callbacks both set it back to
                // true.
                startEnabled = false
                viewModel.createRoom(
                    createRoomReq,
                    success = { openLive ->
                        startEnabled = true
                        MMKV.mmkvWithID(UserPrefs.getCurrentUserId().toString()).encode("CHAT_ROOM_NAME", createRoomReq.roomName)
                        MMKV.mmkvWithID(UserPrefs.getCurrentUserId().toString()).encode("CHAT_ROOM_NOTICE", createRoomReq.remark)
                        roomBgInfo?.let { UserPrefs.setChosenRoomBg(it) }
                        UserPrefs.getUserInfo()?.let {
                            // Uses 0 when the stored user info has no base info.
                            openLive.memberId = it.userBaseInfo?.memberId?:0L
                            openLive.icon = it.userBaseInfo?.icon
                        }
                        openLive.roomType = RoomType.VOICE.value    // 语聊房
                        openLive.roomName = createRoomReq.roomName?:""

                        RouteNavigator.openAnchorRoom(openLive)
                        activity?.finish()
                    },
                    finally = {
                        startEnabled = true
                    })
            }, {})
        }

        // 背景图片
        binding.rlStartVoiceBg.setClickListener {
            // Each tap adds a new picker to the child fragment manager under the same tag.
            val fragment = ChatRoomBackgroundFragment()
            childFragmentManager.beginTransaction()
                .setCustomAnimations(anim.dialog_from_right_anim_in, anim.dialog_from_left_anim_out,)
                .add(fragment.apply {
                    setBackgroundPickListener(object : ChatRoomBackgroundFragment.BackgroundPickListener {
                        override fun onBackgroundPicked(bean: RoomBgInfoRES) {
                            roomBgInfo = bean
                            GlideImageLoader.loadImageWithPlaceholderDefaults(
                                context,
                                bean.backgroundPic,
                                binding.ivStartLiveBg
                            )
                            // Setting this here means the fallback in the start handler is
                            // skipped.
                            createRoomReq.imageId = bean.id
                        }
                    })
                }, "ChatRoomBackgroundFragment")
                .commitAllowingStateLoss()
        }

        // 加载图片
        roomBgInfo?.let {
            // Shows the background that was chosen earlier as the initial preview.
            GlideImageLoader.loadImageWithPlaceholderDefaults(context, it.backgroundPic, binding.ivStartLiveBg)
        }
    }

    override fun initData() {}
}

/*
 * Bottom dialog that asks the user to follow the room's anchor. newInstance packs the anchor's
 * member id, nick and icon url into arguments and keeps a dismiss callback in memory only.
 * initView hands the name and icon to RoomFollowAnchorViewModel for the binding. A tap on the
 * follow view runs followAnchor, which sends the request with the room type from the shared
 * BaseRoomViewModel. On a positive status it toasts and posts follow_fans_refresh, then it closes
 * the dialog, and onDismiss fires the callback once.
 */
package com.pribevo.room.ui.view.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.view.setThrottledClickListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.pribevo.common.bus.LiveDataBus
import com.pribevo.common.service.model.mine.FollowBean
import com.pribevo.commonsdk.base.BaseDialogFragment
import com.pribevo.commonsdk.utils.ToastHelper
import com.pribevo.room.R
import com.pribevo.room.databinding.RoomDialogFragmentFollowAnchorBinding
import com.pribevo.room.ui.vm.BaseRoomViewModel
import com.pribevo.room.ui.vm.RoomFollowAnchorViewModel

/**
 * Desc: 关注主播弹窗（进房 60s 后仍未关注时弹出）
 */
@Route(path = "/room/RoomFollowAnchorDialogFragment")
class RoomFollowAnchorDialogFragment : BaseDialogFragment<RoomDialogFragmentFollowAnchorBinding>() {

    private val followViewModel by viewModels<RoomFollowAnchorViewModel>()

    /**
     * The room activity's shared state; followAnchor reads roomInfo from it to get the room type.
     */
    private val roomViewModel by activityViewModels<BaseRoomViewModel>()

    /**
     * Runs when the dialog is dismissed, however it closes. Not kept across re-creation.
     */
    private var onDismissListener: (() -> Unit)? = null

    /**
     * Read from arguments on each access and empty when absent. An empty value makes followAnchor
     * return early, because toLongOrNull fails on it.
     */
    private val anchorMemberId: String
        get() = arguments?.getString("anchorMemberId").orEmpty()

    override fun getLayoutId() = R.layout.room_dialog_fragment_follow_anchor

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the dialog is created, so it sits in onCreate.
        setStyle(STYLE_NO_FRAME, R.style.Bottom_Translucent_NoTitle_NoDimEnabled)
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart, once the dialog and its window exist, to make a full-width sheet
        // anchored to the bottom.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setGravity(Gravity.BOTTOM)
    }

    override fun initView() {
        binding.viewModel = followViewModel
        // The binding loads the avatar from anchorId, so it carries the anchor's icon url.
        followViewModel.anchorId.updateValue(arguments?.getString("anchorIcon").orEmpty())
        followViewModel.anchorName.updateValue(arguments?.getString("anchorNick").orEmpty())
        // nicknameText is the tv_follow view of the layout (slot 5 of the binding).
        binding.nicknameText.setThrottledClickListener {
            followAnchor()
        }
    }

    override fun initData() {
    }

    private fun followAnchor() {
        // A non-numeric id skips the request entirely; for example "abc" or "" gives null and the
        // method returns.
        val memberId = anchorMemberId.toLongOrNull() ?: return
        // roomType is null while roomInfo has not loaded. The string id goes to the request, and
        // the parsed Long goes to the bus event.
        followViewModel.followAnchor(anchorMemberId, roomViewModel.roomInfo.value?.roomType) { status ->
            followViewModel.followStatus.updateValue(status)
            if (status > 0) {
                ToastHelper.showToast(getString(R.string.room_follow_success))
                // RoomActivity updates the room user's followType from this event.
                LiveDataBus.post("follow_fans_refresh", FollowBean(memberId, status))
            }
            // The dialog closes whatever the status, including zero or negative.
            // dismissAllowingStateLoss does not throw if the callback arrives after state is
            // saved.
            dismissAllowingStateLoss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.invoke()
        // Cleared after the first call, so the callback runs at most once per instance.
        onDismissListener = null
    }

    companion object {
        fun newInstance(
            anchorMemberId: String,
            nick: String?,
            icon: String?,
            onDismiss: () -> Unit
        ): RoomFollowAnchorDialogFragment {
            // Arguments survive re-creation but onDismissListener does not. A null nick or icon
            // becomes an empty string when initView reads it.
            return RoomFollowAnchorDialogFragment().apply {
                arguments = bundleOf(
                    "anchorMemberId" to anchorMemberId,
                    "anchorNick" to nick,
                    "anchorIcon" to icon
                )
                onDismissListener = onDismiss
            }
        }
    }
}

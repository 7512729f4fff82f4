/*
 * Full-screen bottom dialog for sending a red envelope in the current room. initData fetches the
 * envelope config through RoomSendHbViewModel. On success it builds one star icon per grade; on
 * failure it closes. Clicks write the chosen grade, receive condition and send timing into the
 * view model's LiveData, which the binding and the grade observer reflect. Give sends the room's
 * memberId and roomIdStr from the shared BaseRoomViewModel, then either toasts and closes on
 * success or toasts the error and stays open.
 */
package com.pribevo.room.ui.view.fragment

import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import adapters.bindImageUrl
import app.view.dpToPx
import app.view.setSafeClickListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.pribevo.common.service.model.room.RoomHbConfigBean
import com.pribevo.commonsdk.base.BaseDialogFragment
import com.pribevo.commonsdk.utils.ToastHelper
import com.pribevo.room.R
import com.pribevo.room.databinding.RoomSendHbDialogFragmentBinding
import com.pribevo.room.ui.vm.BaseRoomViewModel
import com.pribevo.room.ui.vm.RoomSendHbViewModel

/**
 * Desc: 发红包（RouteNavigator.showHbSendDialog）
 */
@Route(path = "/room/RoomSendHbDialogFragment")
class RoomSendHbDialogFragment : BaseDialogFragment<RoomSendHbDialogFragmentBinding>() {

    private val hbViewModel by viewModels<RoomSendHbViewModel>()

    private val roomViewModel by activityViewModels<BaseRoomViewModel>()

    override fun getLayoutId() = R.layout.room_send_hb_dialog_fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the dialog is created, so it sits in onCreate.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.Bottom_Translucent_NoTitle_NoDimEnabled)
    }

    override fun onStart() {
        super.onStart()
        // Full screen, so clRoot catches the taps outside the content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun initView() {
        binding.viewModel = hbViewModel
        // The window fills the screen, so any tap outside clContent reaches this and closes the
        // dialog.
        binding.clRoot.setOnClickListener {
            dismissAllowingStateLoss()
        }
        // Taps on the content itself must not reach clRoot.
        binding.clContent.setOnClickListener { }
        binding.ivClose.setSafeClickListener {
            dismissAllowingStateLoss()
        }
        // Receive conditions: the three rows map to draw types 1, 2 and 3.
        binding.ivSelectType1.setOnClickListener { hbViewModel.drawType.updateValue(1) }
        binding.tvCondition0.setOnClickListener { hbViewModel.drawType.updateValue(1) }
        binding.ivSelectType2.setOnClickListener { hbViewModel.drawType.updateValue(2) }
        binding.tvCondition1.setOnClickListener { hbViewModel.drawType.updateValue(2) }
        binding.ivSelectType3.setOnClickListener { hbViewModel.drawType.updateValue(3) }
        binding.tvCondition2.setOnClickListener { hbViewModel.drawType.updateValue(3) }
        // Send now / send later; the time text follows the send time type (1 now, 2 later).
        binding.llDelay.setOnClickListener {
            // Flips timeFlag, so null or false becomes true, which means send later.
            val delay = hbViewModel.timeFlag.value != true
            hbViewModel.timeFlag.updateValue(delay)
            // Index 0 holds the send-now text and index 1 the later text. For example, delay true
            // reads entry 1. A config with fewer entries leaves the text unchanged.
            hbViewModel.hbConfig.value?.sendRedEnvelopeTimeType?.getOrNull(if (delay) 1 else 0)?.let {
                hbViewModel.timeText.updateValue(it.sendRedEnvelopeTimeText)
            }
        }
        binding.tvGive.setSafeClickListener {
            sendRedEnvelope()
        }
    }

    override fun initData() {
        // The loading view stays up until one of the two callbacks runs.
        showLoading()
        hbViewModel.fetchHbConfig({
            hideLoading()
            showHbTypes(it)
        }, {
            hideLoading()
            // Without a config there is nothing to choose from, so a failed fetch closes the
            // dialog.
            dismissAllowingStateLoss()
        })
    }

    /**
     * One star icon per envelope grade in llHbType; the selected grade is the redEnvelopeType sent.
     */
    private fun showHbTypes(config: RoomHbConfigBean) {
        val container = binding.llHbType
        // Cleared first, so a repeated call does not duplicate the icons.
        container.removeAllViews()
        // Icons are 48dp squares with a 12dp end margin; at density 3 that is 144px and 36px.
        val size = dpToPx(48)
        config.redEnvelopeType.forEach { grade ->
            val item = ImageView(mContext)
            item.layoutParams = LinearLayout.LayoutParams(size, size).apply {
                marginEnd = dpToPx(12)
            }
            bindImageUrl(item, grade.starIcon, false, 0)
            item.setOnClickListener {
                hbViewModel.redEnvelopeType.updateValue(grade.redEnvelopeTypeId)
            }
            container.addView(item)
        }
        // Icons were added in config order, so child i is grade i. For example, choosing the
        // second grade's id makes child 1 opaque and sets every other icon to 0.5 alpha.
        hbViewModel.redEnvelopeType.observe(viewLifecycleOwner) { type ->
            config.redEnvelopeType.forEachIndexed { index, grade ->
                container.getChildAt(index)?.let {
                    it.isSelected = grade.redEnvelopeTypeId == type
                    it.alpha = if (it.isSelected) 1f else 0.5f
                }
            }
        }
    }

    private fun sendRedEnvelope() {
        // Without roomInfo the tap does nothing and no loading view appears.
        val room = roomViewModel.roomInfo.value ?: return
        showLoading()
        // Only the room's memberId and roomIdStr are passed here; the earlier clicks already wrote
        // the other selections into hbViewModel.
        hbViewModel.sendRedEnvelope(room.memberId.toString(), room.roomIdStr, {
            hideLoading()
            ToastHelper.showToast(getString(R.string.room_red_envelope_sent_success))
            dismissAllowingStateLoss()
        }, {
            hideLoading()
            // The failure message is shown as is, and the dialog stays open for another try.
            ToastHelper.showToast(it)
        })
    }
}

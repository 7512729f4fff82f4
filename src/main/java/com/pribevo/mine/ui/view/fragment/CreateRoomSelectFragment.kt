/*
 * Bottom-sheet dialog for choosing which kind of live stream to start. Each text view checks the
 * stored user's anchor category. A matching category, or 12, which both accept, opens the
 * live-stream start screen with type 0 or 1 and closes the dialog. Any other value shows a warning
 * toast. onCreate sets a frameless translucent style before the dialog is built, and onStart then
 * pins the window to the bottom edge at 152 dp high and full width, with the background dimmed to
 * 0.6.
 */
package com.pribevo.mine.ui.view.fragment

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.fragment.app.DialogFragment
import app.view.dpToPx
import com.pribevo.common.router.RouteNavigator
import com.pribevo.common.utils.UserPrefs
import com.pribevo.commonsdk.base.BaseDialogFragment
import com.pribevo.commonsdk.utils.ToastHelper
import com.pribevo.mine.R
import com.pribevo.mine.databinding.MineFragmentCreateRoomSelectBinding

class CreateRoomSelectFragment : BaseDialogFragment<MineFragmentCreateRoomSelectBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.mine_fragment_create_room_select
    }

    override fun initData() {

    }

    override fun initView() {
        binding.videoText.setOnClickListener { onAudioRoomClick(it) }
        binding.voiceText.setOnClickListener { onVideoRoomClick(it) }
    }

    private fun onAudioRoomClick(it: View?) {
        // Without user info or anchor category the click is ignored
        val mode = UserPrefs.getUserInfo()?.userBaseInfo?.anchorCategory?.toInt() ?: return
        // Category 2 or 12 passes; a user with category 1 gets the toast instead.
        if (mode == 2 || mode == 12) {
            RouteNavigator.openStartLiveStream(0)
            // dismissAllowingStateLoss does not throw if the fragment state was already saved when
            // the route opened.
            dismissAllowingStateLoss()
        } else {
            ToastHelper.showStringRes(R.string.mine_not_anchor_warning)
        }
    }

    private fun onVideoRoomClick(it: View?) {
        // Without user info or anchor category the click is ignored
        val mode = UserPrefs.getUserInfo()?.userBaseInfo?.anchorCategory?.toInt() ?: return
        // Category 1 or 12 passes, so a user with 12 can start either type.
        if (mode == 1 || mode == 12) {
            RouteNavigator.openStartLiveStream(1)
            dismissAllowingStateLoss()
        } else {
            ToastHelper.showStringRes(R.string.mine_not_anchor_warning)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set in onCreate, before the dialog is created, or it has no effect.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.Translucent_NoTitle_Dialog_HasAnim)
    }

    override fun onStart() {
        super.onStart()
        val dm = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(dm)
        // The attributes are edited in place and written back below; if the dialog or its window
        // is null, the run block is skipped and nothing is applied.
        val params= (dialog?.window?.attributes)?.apply {
            this.gravity = Gravity.BOTTOM
            this.height = dpToPx(152)
            this.width = MATCH_PARENT
            this.dimAmount = 0.6f
        }
        dialog?.window?.run {
            dialog?.window?.setAttributes(params)
        }
    }
}

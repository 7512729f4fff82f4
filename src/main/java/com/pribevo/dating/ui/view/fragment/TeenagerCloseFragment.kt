package com.pribevo.dating.ui.view.fragment

import android.text.Editable
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.view.setSafeClickListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.pribevo.common.bus.LiveDataBus
import com.pribevo.commonsdk.base.BaseDialogFragment
import com.pribevo.commonsdk.utils.ToastHelper
import com.pribevo.dating.databinding.FragmentTeenagerCloseBinding
import com.pribevo.dating.ui.vm.TeenagerViewModel
import com.starlive.bintang.R

/**
 * 青少年模式时间锁：夜间（from = 0）或单次使用超时（from = 1）时盖住青少年模式页面，
 * 输入密码后解除本次限制。
 */
@Route(path = "/home/TeenagerCloseFragment")
class TeenagerCloseFragment : BaseDialogFragment<FragmentTeenagerCloseBinding>() {

    private val viewModel: TeenagerViewModel by viewModels()

    /** 0 夜间限制，1 时长限制；RouteNavigator.getTeenagerCloseDialog 写入 */
    private val from: Int
        get() = arguments?.getInt("from", 0) ?: 0

    override fun getLayoutId(): Int = R.layout.fragment_teenager_close

    override fun initView() {
        // The lock can only be lifted with the code, not by back or an outside tap.
        isCancelable = false
        binding.tvContent.text =
            getString(if (from == 0) R.string.teenager_close_night else R.string.teenager_close_time)
        binding.tvConfirm.setSafeClickListener {
            val password = binding.passwordInput.text.toString()
            if (password.length != 4) {
                ToastHelper.showToast(getString(R.string.teenager_mode_password_four_word))
                return@setSafeClickListener
            }
            // The code is checked by the server; the mode stays on (status 1).
            viewModel.setYoungModePassword(password, 1) { success ->
                if (success) {
                    // TeenagerModeActivity moves the night release time (0) or restarts the
                    // session timer (1), then starts watching again.
                    LiveDataBus.post("TEENAGER_TEMP_CLOSE", from)
                    dismissAllowingStateLoss()
                } else {
                    binding.passwordInput.text = Editable.Factory.getInstance().newEditable("")
                    ToastHelper.showToast(getString(R.string.teenager_mode_password_not_match))
                }
            }
        }
    }

    override fun initData() {
    }

    override fun onStart() {
        super.onStart()
        val wl = dialog?.window?.attributes
        wl?.height = ViewGroup.LayoutParams.MATCH_PARENT
        wl?.width = ViewGroup.LayoutParams.MATCH_PARENT
        dialog?.window?.attributes = wl
    }
}

/*
 * Edits a room's name and notice in a fixed-size dialog. Save checks that both fields are
 * non-empty, then hands roomId and both texts to the view model. The keyboard is hidden and the
 * dialog dismissed from the callback given to updateRoomSettings. The close button does the same
 * without saving. Each edit of the notice pushes its length into the view model's status.
 */
package com.pribevo.room.ui.view.fragment

import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.viewModels
import app.view.setSafeClickListener
import app.view.setThrottledClickListener
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.pribevo.common.utils.DisplayUtils
import com.pribevo.commonsdk.base.BaseDialogFragment
import com.pribevo.commonsdk.utils.ToastHelper
import com.pribevo.room.R
import com.pribevo.room.databinding.RoomDialogSettingBinding
import com.pribevo.room.ui.vm.RoomSettingViewModel
import kotlin.jvm.JvmField
import com.alibaba.android.arouter.launcher.ARouter

/**
 *    Desc: 设置
 */
@Route(path = "/room/RoomSettingFragment")
class RoomSettingFragment : BaseDialogFragment<RoomDialogSettingBinding>() {
  /**
   * The view model is scoped to this fragment, so it is cleared when the dialog is destroyed.
   */
  private val viewModelLazy: RoomSettingViewModel by viewModels()

  @Autowired(name = "roomIdStr") @JvmField
  var roomId: String = ""

  override fun getLayoutId(): Int { return R.layout.room_dialog_setting }

  override fun initView() {
    // This fills roomId from the route arguments; roomId is read only when Save is tapped.
    ARouter.getInstance().inject(this)

    binding.let {
      it.setViewModel(viewModelLazy)

      it.saveTextView.setSafeClickListener {
        // The text is not trimmed, so a name made only of spaces passes this check.
        if (binding.nameEditText.text.toString().isEmpty()) {
          ToastHelper.showStringRes(R.string.room_plz_enter_name)
          return@setSafeClickListener
        }

        if (binding.noticeEditText.text.toString().isEmpty()) {
          ToastHelper.showStringRes(R.string.room_plz_enter_notice)
          return@setSafeClickListener
        }

        // The closing steps sit in the callback, so the dialog stays open until the view model
        // calls it.
        viewModelLazy.updateRoomSettings(roomId, binding.nameEditText.text.toString(), binding.noticeEditText.text.toString()) {
          ToastHelper.showToast(getString(R.string.mine_operate_success))
          KeyboardUtils.hideSoftInput(binding.nameEditText)
          KeyboardUtils.hideSoftInput(binding.noticeEditText)
          // Dismissing while allowing state loss avoids a crash if the callback arrives after the
          // state has been saved.
          dismissAllowingStateLoss()
        }
      }

      it.closeImageView.setThrottledClickListener {
        KeyboardUtils.hideSoftInput(binding.nameEditText)
        KeyboardUtils.hideSoftInput(binding.noticeEditText)
        dismissAllowingStateLoss()
      }

      it.noticeEditText.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
        // After every change, the current length goes to status; for example, typing "abc" sends
        // 3, and a null Editable sends 0.
        override fun afterTextChanged(s: Editable?) { viewModelLazy.status.updateValue(s?.length ?: 0) }
      })
    }
  }

  override fun onStart() {
    super.onStart()
    // The dialog has a fixed size of 327 × 478 dp, set once the window exists.
    dialog?.window?.setLayout(DisplayUtils.dpToPx(327), DisplayUtils.dpToPx(478))
  }


  override fun initData() {
  }
}

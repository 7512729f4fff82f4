/*
 * Lets the user change their nickname and saves it. initView copies the stored user info into the
 * view model, and initData then fills the edit field from that value. The confirm button checks
 * the text and passes it to the view model's save. When the view model's liveData emits 1, the
 * fragment writes the new nick into the cached user info, stores it, posts it on the bus and
 * closes the screen.
 */
package com.pribevo.mine.ui.view.fragment.edit_profile

import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.pribevo.common.bus.LiveDataBus
import com.pribevo.common.utils.TextFormatter
import com.pribevo.common.utils.UserPrefs
import com.pribevo.commonsdk.base.BaseFragment
import com.pribevo.commonsdk.utils.ToastHelper
import com.pribevo.mine.R
import com.pribevo.mine.databinding.MineFragmentEditNicknameBinding
import com.pribevo.mine.ui.view.activity.EditNickActivity
import com.pribevo.mine.ui.vm.EditNicknameViewModel
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/mine/EditNicknameFragment")
class EditNicknameFragment : BaseFragment<MineFragmentEditNicknameBinding>() {

    private val viewModel by viewModels<EditNicknameViewModel>()

    override fun getLayoutId(): Int = R.layout.mine_fragment_edit_nickname

    override fun initView() {

        ARouter.getInstance().inject(this)

        binding.viewModel = viewModel

        UserPrefs.getUserInfo()?.let { localInfo ->
            viewModel.userInfoField.value = localInfo
        }

        binding.partialHeader.headerButtonLeft.setOnClickListener {
            removeFromParent()
        }

        // 提交
        binding.partialHeader.headerButtonRight.setOnClickListener {
            val ts = binding.etNickname.text
            // Null, empty and whitespace-only input such as "   " all stop here with a toast.
            if (ts.isNullOrBlank()) {
                ToastHelper.showToast(getString(R.string.mine_edit_nickname_not_empty))
                return@setOnClickListener
            }
            val str = binding.etNickname.text.toString()
            // The punctuation check runs on the untrimmed text.
            val result = TextFormatter.containsPunctuation(str)
            if (result) {
                ToastHelper.showToast(getString(R.string.mine_edit_nickname_not_special))
                return@setOnClickListener
            }

            // Only leading and trailing whitespace is trimmed, so a name with inner spaces that
            // passed the checks is kept as is.
            viewModel.saveNickname(binding.etNickname.text.toString().trim())

        }

        binding.etNickname.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                // Shows the current length over 8, so three characters display as "3/8".
                viewModel.nicknameField.value = "${p0?.length}/8"
            }
        })


        viewModel.liveData.observe(this) {
            // Any value other than 1 is ignored.
            if (it == 1) {
                ToastHelper.showToast(getString(R.string.mine_edit_nickname_success))
                val info = viewModel.userInfoField.value
                if (info != null) {
                    info.userBaseInfo?.nick = viewModel.nickname
                    // The updated info is merged into stored prefs under its memberId before being
                    // broadcast, so listeners and storage see the same nick.
                    UserPrefs.mergeUserInfoById(info.userBaseInfo?.memberId, info)
                    LiveDataBus.post("user_info_update", info)
                }
                // Closes the whole activity when hosted by EditNickActivity and otherwise removes
                // only this fragment.
                if (activity is EditNickActivity) {
                    activity?.finish()
                } else {
                    removeFromParent()
                }
            }
        }
    }

    override fun initData() {
        viewModel.initTitle()
        binding.etNickname.setText(
            Editable.Factory.getInstance().newEditable(viewModel.userInfoField.value?.userBaseInfo?.nick ?: "")
        )
    }
}

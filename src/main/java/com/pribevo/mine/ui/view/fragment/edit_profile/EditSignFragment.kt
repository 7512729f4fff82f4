/*
 * Lets the user edit and save a personal sign text, whether it is hosted by EditSignActivity or by
 * another parent. initData asks the view model to initialise the sign, then fills the input from
 * the sign in userInfoField. Typing reports the length to the view model and recolours the save
 * button. Saving sends the trimmed text to the view model. When liveData emits 1, the cached user
 * info is updated and posted on "user_info_update", and then the screen closes.
 */
package com.pribevo.mine.ui.view.fragment.edit_profile

import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.pribevo.common.bus.LiveDataBus
import com.pribevo.common.utils.UserPrefs
import com.pribevo.commonsdk.base.BaseFragment
import com.pribevo.commonsdk.utils.ToastHelper
import com.pribevo.mine.R
import com.pribevo.mine.databinding.MineFragmentEditSignBinding
import com.pribevo.mine.ui.view.activity.EditSignActivity
import com.pribevo.mine.ui.vm.EditSignViewModel
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/mine/EditSignFragment")
class EditSignFragment : BaseFragment<MineFragmentEditSignBinding>() {

    private val viewModel: EditSignViewModel by viewModels()

    override fun getLayoutId(): Int = R.layout.mine_fragment_edit_sign

    override fun initView() {
        // 注册当前 Fragment
        ARouter.getInstance().inject(this)

        // 绑定 ViewModel
        binding.viewModel = viewModel

        // 返回按钮点击事件
        binding.partialHeader.headerButtonLeft.setOnClickListener {
            // Only an EditSignActivity host is finished; in any other host the fragment removes
            // itself so the host stays open.
            if(activity is EditSignActivity){
                activity?.finish()
            }else{
                removeFromParent()
            }
        }

        // 保存按钮点击事件
        binding.partialHeader.headerButtonRight.setOnClickListener {
            // The blank check runs on untrimmed text, so input such as "   " shows the toast and
            // saves nothing.
            if (binding.etSign.text.toString().isBlank()) {
                ToastHelper.showToast(getString(R.string.mine_edit_sign_not_empty))
                return@setOnClickListener
            }
            viewModel.saveSign(binding.etSign.text.toString().trim())
        }

        // 监听输入框
        binding.etSign.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {

            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            override fun afterTextChanged(editable: android.text.Editable?) {
                // The length is the raw length, spaces included, and a null editable counts as 0.
                viewModel.updateCount(editable?.length ?: 0)
                // The button uses the normal text colour for any length above 0, spaces included,
                // and the hint colour only when the field is empty.
                binding.partialHeader.headerButtonRight.setTextColor(
                    ColorUtils.getColor(
                        if ((editable?.length ?: 0) > 0) R.color.public_text
                        else R.color.public_hint_color
                    )
                )
            }
        })

        viewModel.liveData.observe(this) {
            when (it) {
                // Only the value 1 is handled; any other value is ignored.
                1 -> {
                    ToastHelper.showToast(getString(R.string.mine_edit_sign_success))
                    //更新本地用户信息
                    viewModel.userInfoField.value?.let { userInfo ->
                        userInfo.userBaseInfo?.sign = viewModel.sign
                        UserPrefs.mergeUserInfoById(userInfo.userBaseInfo?.memberId, userInfo)
                        LiveDataBus.post("user_info_update", userInfo)
                    }
                    if(activity is EditSignActivity){
                        activity?.finish()
                    }else{
                        removeFromParent()
                    }
                }
            }
        }


    }

    override fun initData() {
        // 初始化显示签名
        viewModel.initSign()

        // Setting the text fires afterTextChanged, so the count and button colour match the loaded
        // sign.
        binding.etSign.setText(Editable.Factory.getInstance().newEditable(viewModel.userInfoField.value?.userBaseInfo?.sign ?: ""))
    }
}

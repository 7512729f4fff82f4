/*
 * Shows the language settings screen: the current language appears as plain text, and each other
 * language from LanguageUtil becomes a tappable row. Tapping a row opens a confirmation dialog,
 * and confirming asks SettingLanguageViewModel to change the language. Only its success callback
 * stores the new id locally and restarts the app to login.
 */
package com.pribevo.mine.ui.view.activity

import android.view.LayoutInflater
import android.widget.TextView
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.pribevo.common.utils.DisplayUtils
import com.pribevo.commonsdk.base.BaseActivity
import com.pribevo.commonsdk.utils.LanguageUtil
import com.pribevo.commonsdk.view.dialog.ConfirmDialog
import com.pribevo.mine.R
import com.pribevo.mine.databinding.MineActivitySettingLanguageBinding
import com.pribevo.mine.ui.vm.SettingLanguageViewModel
import com.pribevo.common.vm.viewmodel.PartialHeaderViewModel

@Route(path = "/mine/SettingLanguageActivity")
class SettingLanguageActivity: BaseActivity<MineActivitySettingLanguageBinding>() {

    private val viewModel by viewModels<SettingLanguageViewModel>()

    private fun confirmLanguageChange(entry: Map.Entry<Int, String>) {
        ConfirmDialog.create(
            details = getString(R.string.mine_contact_sure_commit),
            onConfirm = {
                viewModel.changeLanguage(
                    entry.key,
                    {
                        // This runs only after the view model reports success. The empty second
                        // callback means a failed change keeps the current language and leaves the
                        // screen as it is.
                        LanguageUtil.setLanguageId(entry.key)
                        DisplayUtils.restartToLogin()
                    },
                    {}
                )

            }
        ).showDialog(supportFragmentManager)

    }

    override fun getLayoutId(): Int {
        return R.layout.mine_activity_setting_language
    }


    override fun initView() {

        binding.titleState = PartialHeaderViewModel(title = getString(R.string.mine_language))


        LanguageUtil.getLanguageNames().forEach { entry ->

            if (entry.key == LanguageUtil.getLanguageId()) {
                binding.usingLanguageText.text = entry.value
            }else {
                // Passing false for attachToRoot gives the row languageList's layout params but
                // does not attach it; addView below does that.
                val languageItemView = LayoutInflater.from(this).inflate(
                    R.layout.mine_item_select_language,
                    binding.languageList,
                    false
                )
                languageItemView.findViewById<TextView>(R.id.tv_name).text = entry.value

                languageItemView.setOnClickListener {
                    confirmLanguageChange(entry)

                }
                binding.languageList.addView(languageItemView)
            }

        }
    }

    override fun initData() {

    }
}

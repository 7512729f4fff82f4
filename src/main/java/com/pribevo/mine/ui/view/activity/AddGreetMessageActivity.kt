/*
 * Screen for entering a greeting message and saving it through AddGreetMessageViewModel. initView
 * binds the view model to the layout, seeds msgType from the "type" intent extra and recomputes
 * greetEnabled after every text edit. Saving rejects text that is blank after trimming with a
 * toast. Otherwise the trimmed text goes to addGreetMessage, whose callback closes the screen.
 */
package com.pribevo.mine.ui.view.activity

import android.text.Editable
import android.text.TextWatcher

import androidx.activity.viewModels

import app.view.setSafeClickListener

import com.blankj.utilcode.util.StringUtils
import com.pribevo.commonsdk.base.BaseActivity
import com.pribevo.commonsdk.utils.ToastHelper
import com.pribevo.mine.R
import com.pribevo.mine.databinding.MineActivityAddGreetMessageBinding
import com.pribevo.mine.ui.vm.AddGreetMessageViewModel

/**
 * desc 添加招呼消息
 */
class AddGreetMessageActivity : BaseActivity<MineActivityAddGreetMessageBinding>() {

    override fun getLayoutId(): Int = R.layout.mine_activity_add_greet_message

    private val viewModel by viewModels<AddGreetMessageViewModel>()

    override fun initView() {
        binding.run {
            viewModel = this@AddGreetMessageActivity.viewModel
            // msgType is set here, before any edit, because updateConfirmButton reads it; a
            // missing extra yields 1.
            this@AddGreetMessageActivity.viewModel.msgType.updateValue(intent.getIntExtra("type", 1))
            messageEdit.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence?, start: Int, count: Int, after: Int
                ) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence?, start: Int, before: Int, count: Int
                ) {
                }

                override fun afterTextChanged(editable: Editable?) {
                    // Runs after every change, so pasting or clearing text also updates the button
                    // state.
                    updateConfirmButton()
                }
            })

            saveButton.setSafeClickListener {
                // Trimming makes whitespace-only input count as empty, so "   " shows the toast
                // and nothing is sent.
                if(StringUtils.isEmpty(messageEdit.text.toString().trim())){
                    ToastHelper.showToast("请输入消息文本")
                    return@setSafeClickListener
                }
                this@AddGreetMessageActivity.viewModel.addGreetMessage(messageEdit.text.toString().trim()){
                    // finish runs only when addGreetMessage invokes this callback.
                    this@AddGreetMessageActivity.finish()
                }
            }
        }

    }

    override fun initData() {

    }

    /**
     * 更新确认按钮的启用状态
     */
    private fun updateConfirmButton() {
        // A null msgType counts as 0, which keeps the button disabled even when the trimmed text
        // is non-empty.
        viewModel.greetEnabled.updateValue(
            !StringUtils.isEmpty(binding.messageEdit.text.toString().trim()) && (viewModel.msgType.getValue()?:0) > 0
        )
    }
}

/*
 * Screen that passes the trimmed text of its input field to the view model as feedback, with two
 * empty strings for the other arguments, and closes itself when the view model's callback runs.
 */
package com.pribevo.mine.ui.view.activity

import androidx.activity.viewModels
import app.view.setSafeClickListener
import com.pribevo.commonsdk.base.BaseActivity
import com.pribevo.mine.R
import com.pribevo.mine.databinding.MineActivityFeedBackBinding
import com.pribevo.mine.ui.vm.FeedBackViewModel

class FeedBackActivity : BaseActivity<MineActivityFeedBackBinding>(){
    private val viewModel by viewModels<FeedBackViewModel>()

    override fun getLayoutId(): Int {
        return R.layout.mine_activity_feed_back
    }

    override fun initView() {
        binding.viewModel = viewModel
        binding.btnFeedBack.setSafeClickListener {
            // Input of only spaces becomes an empty string after trim; finish() runs only if
            // submitFeedback calls the lambda.
            viewModel.submitFeedback(binding.etInfo.text.toString().trim(), "", ""){
                finish()
            }
        }
    }

    override fun initData() {
    }
}

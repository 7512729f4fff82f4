/*
 * Shows the nickname editor by putting a new EditNicknameFragment in the container when the view
 * is set up; the activity loads no data of its own.
 */
package com.pribevo.mine.ui.view.activity

import com.pribevo.commonsdk.base.BaseActivity
import com.pribevo.mine.R
import com.pribevo.mine.databinding.MineActivityEditNickBinding
import com.pribevo.mine.ui.view.fragment.edit_profile.EditNicknameFragment

class EditNickActivity : BaseActivity<MineActivityEditNickBinding>() {
    override fun getLayoutId() = R.layout.mine_activity_edit_nick

    override fun initView() {
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, EditNicknameFragment())
            .commitAllowingStateLoss()
    }

    override fun initData() {

    }
}

/*
 * Shows the signature editor by putting a new EditSignFragment in fl_container; all editing
 * happens in that fragment, and initData is empty.
 */
package com.pribevo.mine.ui.view.activity

import com.pribevo.commonsdk.base.BaseActivity
import com.pribevo.mine.R
import com.pribevo.mine.databinding.MineActivityEditSignBinding
import com.pribevo.mine.ui.view.fragment.edit_profile.EditSignFragment

class EditSignActivity : BaseActivity<MineActivityEditSignBinding>() {
    override fun getLayoutId() = R.layout.mine_activity_edit_sign


    override fun initView() {
        supportFragmentManager.beginTransaction().replace(R.id.fl_container, EditSignFragment()).commitAllowingStateLoss()
    }

    override fun initData() {

    }
}

/*
 * Acts as a thin host that places an EditCharacterFragment into the fl_content container when its
 * view is set up. initData has nothing to load.
 */
package com.pribevo.mine.ui.view.activity

import androidx.compose.runtime.internal.StabilityInferred
import com.pribevo.commonsdk.base.BaseActivity
import com.pribevo.mine.R
import com.pribevo.mine.databinding.MineActivityEditCharacterBinding
import com.pribevo.mine.ui.view.fragment.edit_profile.EditCharacterFragment

@StabilityInferred(parameters = 0) class EditCharacterActivity : BaseActivity<MineActivityEditCharacterBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.mine_activity_edit_character
    }
    override fun initData() {

    }

    override fun initView() {
        // Replace swaps out any fragment already in the container. commitAllowingStateLoss lets
        // the commit go ahead even after state has been saved, at the risk of losing the
        // transaction.
        supportFragmentManager.beginTransaction().replace(R.id.fl_content, EditCharacterFragment()).commitAllowingStateLoss()
    }
}

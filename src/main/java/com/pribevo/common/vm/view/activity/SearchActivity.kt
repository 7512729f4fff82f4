/*
 * Hosts SearchFragment behind its router path by placing a new fragment in the container when the
 * view is set up.
 */
package com.pribevo.common.vm.view.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.pribevo.common.R
import com.pribevo.common.databinding.CommonActivitySearchBinding
import com.pribevo.common.vm.view.fragment.SearchFragment
import com.pribevo.commonsdk.base.BaseActivity

@Route(path = "/common/SearchActivity")
class SearchActivity : BaseActivity<CommonActivitySearchBinding>() {


    override fun getLayoutId(): Int = R.layout.common_activity_search

    override fun initData() {}

    override fun initView() {
        // Tagged "SearchFragment" so it can be found by tag; replace removes whatever the
        // container already held.
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, SearchFragment(), "SearchFragment").commit()
    }


}

/*
 * Shows a list of the countries passed in under the key countryCodeBeanList and lets the user pick
 * one. initView first fills countryList through ARouter injection, then sets the header title and
 * gives the list to SwitchCountryAdapter. Tapping a row returns that country to the caller and
 * closes the screen.
 */
package com.pribevo.account.ui.view.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.pribevo.account.ui.view.adapter.SwitchCountryAdapter
import com.pribevo.common.service.model.account.CountryCodeBean
import com.pribevo.commonsdk.base.BaseActivity
import com.pribevo.module_account.R
import com.pribevo.module_account.databinding.AccountActivitySwitchCountryBinding
import com.pribevo.common.vm.viewmodel.PartialHeaderViewModel
import kotlin.jvm.JvmField

@Route(path = "/account/SelectCountryActivity")
class SelectCountryActivity : BaseActivity<AccountActivitySwitchCountryBinding>() {

    @Autowired(name = "countryCodeBeanList")
    @JvmField
    var countryList: ArrayList<CountryCodeBean> = ArrayList()

    override fun getLayoutId(): Int = R.layout.account_activity_switch_country

    override fun initView() {
        // Must run before the adapter is built, because injection replaces the countryList object
        // and the adapter keeps the list it is given.
        ARouter.getInstance().inject(this)

        binding.country = PartialHeaderViewModel(
            getString(R.string.account_select_country),
        )

        binding.rvCountry.layoutManager = LinearLayoutManager(this)
        binding.rvCountry.adapter = SwitchCountryAdapter(this, countryList)
    }

    override fun initData() {
    }
}

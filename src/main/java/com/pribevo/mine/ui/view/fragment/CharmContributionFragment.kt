/*
 * Shows a routed dialog that lists charm contribution entries taken from its routing arguments.
 * initView injects the argument bean through ARouter, then passes the bean's top list and the
 * fragment's view model to a CharmContributionAdapter and toggles an empty-state hint. initData
 * does nothing, so everything shown comes from that bean.
 */
package com.pribevo.mine.ui.view.fragment

import android.view.View
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.pribevo.common.service.model.mine.CharmContributionBean
import com.pribevo.commonsdk.base.BaseDialogFragment
import com.pribevo.mine.R
import com.pribevo.mine.databinding.MineFragmentCharmContributionBinding
import com.pribevo.mine.ui.view.adapter.CharmContributionAdapter
import com.pribevo.mine.ui.vm.CharmContributionFragmentViewModel
import com.alibaba.android.arouter.launcher.ARouter
import kotlin.jvm.JvmField

@StabilityInferred(parameters = 0)
@Route(path = "/mine/CharmContributionFragment")
class CharmContributionFragment : BaseDialogFragment<MineFragmentCharmContributionBinding>() {

    @JvmField
    @Autowired
    var charmContributionBean: CharmContributionBean? = null
    /**
     * Scoped to this fragment and handed to the list adapter built in initView.
     */
    private val viewModel by viewModels<CharmContributionFragmentViewModel>()

    /**
     * 必须返回需要加载的布局 Id
     *
     * @return 布局 ID
     */
    override fun getLayoutId(): Int {
        return R.layout.mine_fragment_charm_contribution
    }

    /**
     *  初始化 View（增加数据注入& ARouter 注入）
     */
    override fun initView() {
        // Must run before the bean is read below; without it the field stays null and the list
        // gets no adapter.
        ARouter.getInstance().inject(this)
        binding.run {
            layoutNoContent.findViewById<TextView>(R.id.tv_no_content_hint).text = getString(R.string.mine_no_content_charm_contribution)
            charmList.layoutManager = LinearLayoutManager(mContext)
            // A null bean sets a null adapter, so the list shows nothing.
            charmList.adapter = charmContributionBean?.let { data ->
                CharmContributionAdapter(mContext, data.top, viewModel)
            }
            // The hint shows only for a non-null, empty top list: a top of size 0 shows it, while
            // size 3, a null bean or a null top hides it.
            if (charmContributionBean != null && charmContributionBean!!.top != null && charmContributionBean!!.top!!.size == 0) {
                layoutNoContent.visibility = View.VISIBLE
            } else {
                layoutNoContent.visibility = View.GONE
            }
        }
    }

    /**
     * 页面数据初始化方法
     */
    override fun initData() {
    }
}

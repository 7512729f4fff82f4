/*
 * Lists report reasons and sends a tap on one to the report detail screen. initView injects the
 * route extras, binds the view model and its title, and attaches an adapter over
 * viewModel.reasonItems, while initData calls loadReasons. Each cell's click hands the reason's
 * name, the reported member's id, the constant 1 and the cell's position to
 * RouteNavigator.openReportDetail.
 */
package com.pribevo.mine.ui.view.activity

import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import app.view.setSafeClickListener
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.pribevo.common.router.RouteNavigator
import com.pribevo.commonsdk.base.BaseActivity
import com.pribevo.commonsdk.base.adapter.ItemBinder
import com.pribevo.commonsdk.base.adapter.SingleTypeAdapter
import com.pribevo.mine.R
import com.pribevo.mine.databinding.MineActivityReportBinding
import com.pribevo.mine.databinding.MineItemReportBinding
import com.pribevo.mine.ui.vm.ReportItem
import com.pribevo.mine.ui.vm.ReportViewModel

/**
 * 举报原因选择页：列出举报原因，点选一条后进入举报详情页填写内容。
 */
@Route(path = "/mine/ReportActivity")
class ReportActivity : BaseActivity<MineActivityReportBinding>() {

    /**
     * The member being reported, from the "other_id" route extra; stays empty when it is absent.
     */
    @Autowired(name = "other_id")
    @JvmField
    var otherId: String = ""

    private val viewModel by viewModels<ReportViewModel>()

    /**
     * Lazy, so it is built when initView first assigns it, once the activity can supply its view
     * model.
     */
    private val adapter: SingleTypeAdapter<ReportItem> by lazy {
        SingleTypeAdapter(R.layout.mine_item_report, viewModel.reasonItems,
            object : ItemBinder<ReportItem> {
                override fun bind(holder: BaseDataBindingHolder<ViewDataBinding>, item: ReportItem) {
                    // A holder whose binding is of another type is left unbound and gets no click
                    // handler.
                    val binding = holder.dataBinding as? MineItemReportBinding ?: return
                    binding.item = item
                    // A reason's position in the list is its report type code (see ReportViewModel).
                    holder.itemView.setSafeClickListener {
                        // otherId and layoutPosition are read at tap time, not bind time, so they
                        // hold the injected id and the cell's current position; a null name is
                        // sent as an empty string.
                        RouteNavigator.openReportDetail(
                            item.name.value ?: "",
                            otherId,
                            1,
                            holder.layoutPosition
                        )
                    }
                }
            })
    }

    override fun getLayoutId(): Int = R.layout.mine_activity_report

    override fun initView() {
        // Fills otherId from the route extras before the list can be tapped.
        ARouter.getInstance().inject(this)
        binding.viewModel = viewModel
        viewModel.initTitle(this)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
    }

    override fun initData() {
        viewModel.loadReasons()
    }
}

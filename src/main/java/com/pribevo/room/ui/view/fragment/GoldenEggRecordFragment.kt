/*
 * Bottom sheet showing paged golden-egg records kept in its view model. initView injects type and
 * from from the route arguments, gives the layout the view model and this fragment as presenter,
 * and attaches an adapter over viewModel.records. Every load passes isRefresh, type and from to
 * viewModel.loadRecords: the first load comes from initData and later ones come through loadData.
 * onCreate and onStart give the sheet a dimmed bottom window 476dp high.
 */
package com.pribevo.room.ui.view.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import app.binding.adapters.ListPresenter
import app.view.dpToPx
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.pribevo.common.service.model.room.GoldenEggRecords
import com.pribevo.commonsdk.base.BaseDialogFragment
import com.pribevo.commonsdk.base.adapter.ItemBinder
import com.pribevo.commonsdk.base.adapter.SingleTypeAdapter
import com.pribevo.room.R
import com.pribevo.room.databinding.RoomFragmentGoldenEggRecordBinding
import com.pribevo.room.databinding.RoomItemGoldenEggRecordBinding
import com.pribevo.room.ui.vm.GoldenEggRecordViewModel

/**
 * description ： 砸金蛋记录，底部弹窗，分页加载
 */
@Route(path = "/room/GoldenEggRecordFragment")
class GoldenEggRecordFragment : BaseDialogFragment<RoomFragmentGoldenEggRecordBinding>(), ListPresenter {

    /**
     * Forwarded as is to loadRecords on every load; null when the route passes no type.
     */
    @JvmField
    @Autowired
    var type: String? = null

    /**
     * Stays null unless the route passes a "from" long.
     */
    @JvmField
    @Autowired
    var from: Long? = null

    private val viewModel by viewModels<GoldenEggRecordViewModel>()

    /**
     * The adapter binds viewModel.records directly. Being lazy, it is first built in initView.
     */
    private val adapter by lazy {
        SingleTypeAdapter(R.layout.room_item_golden_egg_record, viewModel.records, object : ItemBinder<GoldenEggRecords> {
            override fun bind(holder: BaseDataBindingHolder<ViewDataBinding>, item: GoldenEggRecords) {
                (holder.dataBinding as? RoomItemGoldenEggRecordBinding)?.setRecords(item)
            }
        })
    }

    override fun getLayoutId(): Int = R.layout.room_fragment_golden_egg_record

    /**
     * ListPresenter hook that passes isRefresh through untouched and reads the injected filters
     * afresh on each call.
     */
    override fun loadData(isRefresh: Boolean) {
        viewModel.loadRecords(isRefresh, type, from)
    }

    override fun initData() {
        // The first load is a refresh.
        loadData(true)
    }

    override fun initView() {
        // Injection fills type and from from the arguments before the first load.
        ARouter.getInstance().inject(this)
        binding.setViewModel(viewModel)
        // Lets the layout call loadData through the ListPresenter interface.
        binding.setPresenter(this)
        binding.rvList.adapter = adapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog is created, or it is not applied.
        setStyle(STYLE_NO_FRAME, R.style.Bottom_Translucent_NoTitle_hasDimEnabled)
    }

    override fun onStart() {
        super.onStart()
        // Full width, 476dp high, pinned to the bottom.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, dpToPx(476))
        dialog?.window?.setGravity(Gravity.BOTTOM)
    }
}

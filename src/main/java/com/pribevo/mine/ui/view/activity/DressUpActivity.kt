/*
 * Lists dress-up items from DressUpViewModel in a RecyclerView. initData sets the title and then
 * asks for the full list through refreshList(true), setCheckAll and loadList. The adapter is built
 * lazily over the view model's dressUpList and binds each DressUpBean to its row. Tapping a row's
 * background passes that item's accountId to the view model.
 */
package com.pribevo.mine.ui.view.activity

import androidx.activity.viewModels
import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.pribevo.common.service.model.mine.DressUpBean
import com.pribevo.commonsdk.base.BaseActivity
import com.pribevo.commonsdk.base.adapter.ItemBinder
import com.pribevo.commonsdk.base.adapter.SingleTypeAdapter
import com.pribevo.mine.R
import com.pribevo.mine.databinding.MineActivityDressUpBinding
import com.pribevo.mine.databinding.MineItemDressUpBinding
import com.pribevo.mine.ui.vm.BlackListItem
import com.pribevo.mine.ui.vm.DressUpViewModel
import com.alibaba.android.arouter.launcher.ARouter
import app.view.setSafeClickListener

@StabilityInferred(parameters = 0) class DressUpActivity : BaseActivity<MineActivityDressUpBinding>() {
    private val viewModel: DressUpViewModel by viewModels()

    override fun getLayoutId(): Int {
        return R.layout.mine_activity_dress_up
    }

    /**
     * Public, whereas setCheckAll is private, and it only forwards its flag to loadList.
     */
    fun refreshList(all: Boolean) {
        setCheckAll(all)
    }

    private fun setCheckAll(all: Boolean) {
        viewModel.loadList(all)
    }

    override fun initData() {
        viewModel.initTitle()
        refreshList(true)
    }

    override fun initView() {
        ARouter.getInstance().inject(this)
        binding.viewModel = viewModel
        binding.refreshLayout.setEnableRefresh(false)//下拉不加载
        // Gives the bound layout a reference to this activity.
        binding.pageModel=this
        adapter.addChildClickViewIds(R.id.tv_remove_black)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.data[position] as BlackListItem
            when(view.id){
                R.id.tv_remove_black->{
                }else->{}
            }
        }
        binding.recyclerView.adapter=adapter
    }

    /**
     * The adapter is lazy, so viewModel and its list are first touched in initView, once the
     * activity is running, rather than during construction.
     */
    private val adapter by lazy {
        SingleTypeAdapter(R.layout.mine_item_dress_up, viewModel.dressUpList, object :
            ItemBinder<DressUpBean> {

            override fun bind(holder: BaseDataBindingHolder<ViewDataBinding>, item: DressUpBean) {
                // The safe cast skips a holder whose binding is another type instead of throwing.
                val catItem = holder.dataBinding as? MineItemDressUpBinding
                catItem?.run {
                    setDressUp(item)
                    backgroundView.setSafeClickListener{
                        // Each row captures its own item, so the click acts on that row's
                        // accountId.
                        viewModel.toggleAccountStatus(item.accountId)
                    }
                }
            }
        })
    }

}

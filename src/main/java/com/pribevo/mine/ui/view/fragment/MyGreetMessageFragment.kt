/*
 * Keeps messages, the adapter's own list, in step with the view model's list for this fragment's
 * type. initData copies that list in. A delete waits for deleteMessage's callback before removing
 * the item from both lists, and a "MINE_ADD_GREET_MESSAGE" event of the same type appends to both.
 * Events of any other type are ignored.
 */
package com.pribevo.mine.ui.view.fragment

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.view.setSafeClickListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.pribevo.common.bus.LiveDataBus
import com.pribevo.common.service.model.mine.GreetMsgBean
import com.pribevo.commonsdk.base.BaseFragment
import com.pribevo.commonsdk.base.adapter.ItemBinder
import com.pribevo.commonsdk.base.adapter.ObservableAdapterList
import com.pribevo.commonsdk.base.adapter.SingleTypeAdapter
import com.pribevo.mine.R
import com.pribevo.mine.databinding.MineFragmentMyGreetBinding
import com.pribevo.mine.databinding.MineItemMyGreetBinding
import com.pribevo.mine.ui.vm.GreetMessageViewModel

/**
 * One tab of MyGreetMessageActivity: the greet messages of the routed "type", taken from the
 * activity's GreetMessageViewModel. Deleting or adding a message also updates that type's list in
 * the view model, which the activity counts against the message cap.
 */
@Route(path = "/mine/MyGreetMessageFragment")
class MyGreetMessageFragment : BaseFragment<MineFragmentMyGreetBinding>() {

    private val viewModel: GreetMessageViewModel by activityViewModels()

    /**
     * Both missing arguments and a missing "type" key give 1.
     */
    private val type: Int by lazy { arguments?.getInt("type", 1) ?: 1 }

    private val messages = ObservableAdapterList<GreetMsgBean>()

    override fun getLayoutId(): Int = R.layout.mine_fragment_my_greet

    override fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        binding.recyclerView.adapter = SingleTypeAdapter(R.layout.mine_item_my_greet, messages, object : ItemBinder<GreetMsgBean> {
            override fun bind(holder: BaseDataBindingHolder<ViewDataBinding>, item: GreetMsgBean) {
                val itemBinding = holder.dataBinding as? MineItemMyGreetBinding ?: return
                itemBinding.item = item
                itemBinding.tvDelete.setSafeClickListener {
                    // Nothing is removed unless deleteMessage calls this block; a null list for
                    // the type skips only the view model side.
                    viewModel.deleteMessage(item.id) {
                        viewModel.findMsgListByType(type)?.remove(item)
                        messages.remove(item)
                    }
                }
            }
        })
        LiveDataBus.observe("MINE_ADD_GREET_MESSAGE", GreetMsgBean::class.java, this) {
            if (it.type == type) {
                // The same null rule applies here: the local list still grows when the view model
                // has no list for the type.
                viewModel.findMsgListByType(type)?.add(it)
                messages.add(it)
            }
        }
    }

    override fun initData() {
        // A null list leaves the tab empty.
        viewModel.findMsgListByType(type)?.let { messages.addAll(it) }
    }
}

/*
 * Shows a bottom dialog with PK totals and a paged list of past PKs, all taken from
 * PkRecordViewModel. The adapter is bound to the view model's records collection, so rows change
 * as loadRecords fills it. The dialog acts as the layout's ListPresenter: refresh and load-more in
 * the list call back into loadData, which forwards to loadRecords. initData loads the first page
 * once on open.
 */
package com.pribevo.room.ui.view.fragment.pk

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import app.binding.adapters.ListPresenter
import app.view.setSafeClickListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.pribevo.common.utils.DisplayUtils
import com.pribevo.commonsdk.base.BaseDialogFragment
import com.pribevo.commonsdk.base.adapter.ItemBinder
import com.pribevo.commonsdk.base.adapter.SingleTypeAdapter
import com.pribevo.room.R
import com.pribevo.room.databinding.RoomFragmentPkRecordBinding
import com.pribevo.room.databinding.RoomItemPkRecordBinding
import com.pribevo.room.ui.vm.PkRecordItem
import com.pribevo.room.ui.vm.PkRecordViewModel

/**
 * PK 记录: totals at the top and the paged list of past PKs.
 */
@Route(path = "/room/PkRecordDialogFragment")
class PkRecordDialogFragment : BaseDialogFragment<RoomFragmentPkRecordBinding>(), ListPresenter {
    private val viewModel by viewModels<PkRecordViewModel>()

    /**
     * Built lazily on first use in initView, once the view model can be reached. Each row's
     * binding gets its PkRecordItem as its viewModel.
     */
    private val recordAdapter by lazy {
        SingleTypeAdapter(R.layout.room_item_pk_record, viewModel.records, object : ItemBinder<PkRecordItem> {
            override fun bind(holder: BaseDataBindingHolder<ViewDataBinding>, item: PkRecordItem) {
                (holder.dataBinding as RoomItemPkRecordBinding).setViewModel(item)
            }
        })
    }

    override fun getLayoutId(): Int = R.layout.room_fragment_pk_record

    override fun loadData(isRefresh: Boolean) {
        // Pull to refresh restarts at page 1; loading more asks for the next page.
        viewModel.loadRecords(isRefresh)
    }

    override fun initView() {
        binding.setViewModel(viewModel)
        // Passes this dialog to the layout as its list presenter, so the list's refresh and
        // load-more reach loadData.
        binding.setRecommendItem(this)
        binding.rv.adapter = recordAdapter
        binding.ivClose.setSafeClickListener {
            dismissAllowingStateLoss()
        }
    }

    override fun initData() {
        // The first load counts as a refresh, so it starts at page 1.
        viewModel.loadRecords(true)
    }

    /**
     * The frameless, translucent, undimmed bottom style must be set in onCreate, before the dialog
     * is created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.Bottom_Translucent_NoTitle_NoDimEnabled)
    }

    override fun onStart() {
        super.onStart()
        // Full width, 328dp tall like the other PK lists, anchored to the bottom.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dpToPx(328))
        dialog?.window?.setGravity(Gravity.BOTTOM)
    }
}

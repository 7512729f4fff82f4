/*
 * Shows a list of live-stream records for one member in a fragment reached through the
 * "/room/LivingRecordFragment" route. initView first fills memberId from the fragment arguments
 * through ARouter and refuses to continue without it. It then binds the view model and this
 * presenter to the layout and sets up the RecyclerView. loadData asks the view model to load
 * records, and the adapter shows them from viewModel.records.
 */
package com.pribevo.room.ui.view.fragment

import android.text.TextUtils
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.pribevo.commonsdk.base.BaseFragment
import com.pribevo.commonsdk.utils.DebugLog
import com.pribevo.room.R
import com.pribevo.room.databinding.RoomFragmentLivingRecordBinding
import com.pribevo.room.ui.view.adapter.AnchorLivingRecordAdapter
import com.pribevo.room.ui.vm.LivingRecordViewModel
import com.alibaba.android.arouter.launcher.ARouter
import app.binding.adapters.ListPresenter
import android.widget.TextView
import kotlin.jvm.JvmField

/**
 * description ： 直播记录 fragment
 */
@Route(path = "/room/LivingRecordFragment")
class LivingRecordFragment :
    BaseFragment<RoomFragmentLivingRecordBinding>(),
    ListPresenter {

    /**
     * Filled only by ARouter.inject in initView; until then it holds "".
     */
    @Autowired(name = "memberId")
    @JvmField
    var memberId: String = ""

    private val viewModel: LivingRecordViewModel by viewModels()

    private val adapter by lazy {
        // Lazy, so the adapter is built on first use when the RecyclerView is set up, and it reads
        // the view model's records collection.
        AnchorLivingRecordAdapter(viewModel.records)
    }

    override fun getLayoutId(): Int {
        return R.layout.room_fragment_living_record
    }

    override fun loadData(isRefresh: Boolean) {
        viewModel.loadRecords()
    }

    override fun initData() {
        // The first load is always requested as a refresh.
        loadData(true)
    }

    override fun initView() {
        // Must run before the check below, or memberId would still be the default "" and the
        // fragment would always throw.
        ARouter.getInstance().inject(this)

        if (TextUtils.isEmpty(memberId)) {
            DebugLog.logLongError(TAG, "LivingRecordFragment memberId is empty or null !!!! ")
            throw IllegalArgumentException("error LivingRecordFragment memberId is empty or null, ")
        }

        binding.apply {
            setLivingRecordViewModel(viewModel)
            setRecordPresenter(this@LivingRecordFragment)

            recordRecyclerView.apply {

                layoutManager = LinearLayoutManager(activity)
                // Qualified because a bare adapter inside recordRecyclerView.apply would mean the
                // RecyclerView's own property.
                adapter = this@LivingRecordFragment.adapter

                this@LivingRecordFragment.adapter.setEmptyView(R.layout.public_status_empty_view)
                // emptyLayout is read only after setEmptyView has installed the layout; if it or
                // the text view is absent, the layout's own text remains.
                this@LivingRecordFragment.adapter.emptyLayout?.findViewById<TextView>(R.id.tv_empty_warning)?.apply {
                    text = getString(R.string.room_living_record_empty)
                }

            }
        }
    }
}

/*
 * Shows a searchable, section-indexed list of entries loaded from a string-array resource. The
 * user can jump to a section from the side bar or filter the list by substring. initData sorts the
 * entries once into mCities and points mResults at that same list. initView wires the side bar,
 * search box and back button, then builds the RecyclerView, whose adapter and section decoration
 * both start from mCities. Each search edit replaces mResults and pushes it to the adapter and to
 * the decoration at index 0, so headers stay in step with rows.
 */
package com.pribevo.account.ui.view.fragment

import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.view.setThrottledClickListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.pribevo.account.ui.view.widget.citypick.City
import com.pribevo.account.ui.view.widget.citypick.CityListAdapter
import com.pribevo.account.ui.view.widget.citypick.DividerItemDecoration
import com.pribevo.account.ui.view.widget.citypick.OnSelectListener
import com.pribevo.account.ui.view.widget.citypick.SectionItemDecoration
import com.pribevo.account.ui.view.widget.citypick.SideIndexBar
import com.pribevo.commonsdk.base.BaseFragment
import com.pribevo.module_account.R
import com.pribevo.module_account.databinding.AccountFragmentSelectCountryBinding
import java.text.Collator
import java.util.Collections
import java.util.Locale

@Route(path = "/account/SelectCountryFragment")
class SelectCountryFragment : BaseFragment<AccountFragmentSelectCountryBinding>(), TextWatcher,
    SideIndexBar.OnSectionSelectListener, OnSelectListener {

    private val mCities = mutableListOf<City>()
    /**
     * Defaults to this fragment and is replaced in initView when the host Activity implements
     * OnSelectListener; it must be settled before setupRecyclerView, because the adapter receives
     * it only once, at construction.
     */
    private var selectListener: OnSelectListener = this

    private lateinit var mResults: List<City>
    private lateinit var mAdapter: CityListAdapter

    override fun getLayoutId() = R.layout.account_fragment_select_country

    override fun initData() {
        val stringArray = requireActivity().resources.getStringArray(R.array.cities_data)
        val array: MutableList<String> = stringArray.toMutableList()
        // The Collator compares with Chinese-locale rules instead of raw character codes; sorting
        // happens only here, so filtered results keep this order because filterCities walks
        // mCities in sequence.
        Collections.sort(array, Collator.getInstance(Locale.CHINA))
        array.forEach { mCities.add(City(it)) }
        // Same list object, not a copy, until the first non-empty search replaces it.
        mResults = mCities
    }

    override fun initView() {
        binding.root.isClickable = true //  防止事件穿透操作
        // 绑定城市选择接口（宿主 Activity 实现了该接口则使用它，否则由当前类处理）
        activity?.apply {
            if (this is OnSelectListener) {
                selectListener = this
            }
        }
        binding.sideIndexBar.setOverlay(binding.overlay).setOnSectionSelectListener(this)
        binding.searchBox.addTextChangedListener(this)
        binding.backButton.setThrottledClickListener {
            // 隐藏键盘
            activity?.apply {
                if (KeyboardUtils.isSoftInputVisible(this)) {
                    KeyboardUtils.hideSoftInput(this)
                }
            }
            removeFromParent()
        }
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        mAdapter = CityListAdapter(activity, mCities).also { adapter ->
            adapter.setLayoutManager(layoutManager)
            adapter.setOnSelectListener(selectListener)
        }
        // RecyclerView设置
        binding.recyclerView.apply {
            setHasFixedSize(true) // 固定 RecyclerView 尺寸
            // The explicit indices matter: afterTextChanged fetches decoration 0 and casts it to
            // SectionItemDecoration, so swapping these two lines would break that cast.
            addItemDecoration(SectionItemDecoration(activity, mCities), 0)
            addItemDecoration(DividerItemDecoration(activity), 1)
            this.layoutManager = layoutManager
            adapter = mAdapter
        }
    }

    // 添加搜索文本变改监听
    override fun afterTextChanged(s: Editable) {
        // 输入改变时通知 RecyclerView 改变数据集
        mResults = if (s.isEmpty()) mCities else filterCities(s.toString())
        (binding.recyclerView.getItemDecorationAt(0) as SectionItemDecoration).setData(mResults) //  更新列表头项数据
        // An empty query restores the full mCities list, and the adapter and header decoration
        // always receive the same list.
        mAdapter.updateData(mResults) // 更新项数据
        binding.recyclerView.scrollToPosition(0) // 重置滚动位置到顶部
    }

    // 过滤数据
    private fun filterCities(city: String): List<City> {
        val fitleredList = mutableListOf<City>()
        // Case-sensitive substring test, so a query "an" matches a name containing "an" but not
        // one with only "An"; an empty query never reaches here.
        mCities.forEach { item -> if (item.name.contains(city)) fitleredList.add(item) }
        return fitleredList
    }

    override fun onSectionSelected(selectedSection: String, mode: Int) {
        // A synthetic ACTION_CANCEL with both times set to now, at (0,0), ends any touch gesture
        // the list is tracking so it does not fight the programmatic jump below.
        val motionEvent = MotionEvent.obtain(
            SystemClock.uptimeMillis(),
            SystemClock.uptimeMillis(),
            MotionEvent.ACTION_CANCEL,
            0f,
            0f,
            0
        )
        binding.recyclerView.dispatchTouchEvent(motionEvent) // 向列表分发一次取消事件
        mAdapter.scrollToSection(selectedSection) // 跳转至指定节点
    }

    // 以下为多余实现
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun onCitySelected(city: City) {
    }
}

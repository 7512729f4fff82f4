/*
 * Drives a search screen with two lists: recommendations in resultList and keyword search results
 * in historyList, each built over a SearchViewModel collection. initData starts a search with an
 * empty keyword, and initView wires both adapters, the enter-key search, the text watcher and the
 * cancel and delete buttons, then raises the keyboard after a delay. A follow tap calls
 * viewModel.followUser and rebuilds the tapped list with the returned follow status at that
 * position. A row tap goes to handleResultClick, which either enters a live room or asks for user
 * info. The search list's empty view stays off until a keyword search completes, so its message
 * never shows before the user has searched.
 */
package com.pribevo.common.vm.view.fragment

import android.content.Context
import android.graphics.Rect
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import exception.ApiException
import app.view.setThrottledClickListener
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.pribevo.common.R
import com.pribevo.common.bus.LiveDataBus
import com.pribevo.common.databinding.CommonFragmentSearchBinding
import com.pribevo.common.databinding.CommonItemGuessLikeBinding
import com.pribevo.common.databinding.CommonItemSearchBinding
import com.pribevo.common.router.RouteNavigator
import com.pribevo.common.service.model.common.SearchRES
import com.pribevo.common.service.model.room.OpenLiveStreamRES
import com.pribevo.common.vm.viewmodel.SearchViewModel
import com.pribevo.common.widget.CommonItemView
import com.pribevo.commonsdk.base.BaseFragment
import com.pribevo.commonsdk.base.adapter.ItemBinder
import com.pribevo.commonsdk.base.adapter.SingleTypeAdapter
import com.pribevo.commonsdk.utils.ClickGuard
import com.pribevo.commonsdk.utils.ToastHelper
import kotlinx.coroutines.delay

class SearchFragment : BaseFragment<CommonFragmentSearchBinding>() {

    private val viewModel: SearchViewModel by viewModels()
    /**
     * Created lazily on first use in initView. For each row, an icon tap requests user info for
     * that row's member, but only when ci_item is a CommonItemView; any other view type gets no
     * icon listener.
     */
    private val searchAdapter: SingleTypeAdapter<SearchRES> by lazy {
        SingleTypeAdapter(R.layout.common_item_search,
                          viewModel.searchResults,
                          object : ItemBinder<SearchRES> {
                              override fun bind(holder: BaseDataBindingHolder<ViewDataBinding>,
                                                item: SearchRES) {
                                  val binding = holder.dataBinding as CommonItemSearchBinding
                                  val commonItemView =
                                          holder.getView<View>(R.id.ci_item)
                                  if (commonItemView is CommonItemView) {
                                      commonItemView.setIconClickListener(
                                              object : CommonItemView.ClickListener {
                                                  override fun onIconClick() {
                                                      viewModel.getUserInfo(item.memberId)
                                                  }
                                              })
                                  }
                                  binding.searchRes = item
                              }
                          })
    }
    /**
     * Mirrors searchAdapter but uses the guess-like layout and sets the item on the binding's
     * searchItem variable.
     */
    private val guessLikeAdapter: SingleTypeAdapter<SearchRES> by lazy {
        SingleTypeAdapter(R.layout.common_item_guess_like,
                          viewModel.recommendResults,
                          object : ItemBinder<SearchRES> {
                              override fun bind(holder: BaseDataBindingHolder<ViewDataBinding>, item: SearchRES) {
                                  val binding = holder.dataBinding as CommonItemGuessLikeBinding
                                  val commonItemView =
                                          holder.getView<View>(R.id.ci_item)
                                  if (commonItemView is CommonItemView) {
                                      commonItemView.setIconClickListener(
                                              object : CommonItemView.ClickListener {
                                                  override fun onIconClick() {
                                                      viewModel.getUserInfo(item.memberId)
                                                  }
                                              })
                                  }
                                  binding.searchItem = item
                              }
                          })
    }

    /**
     * Inflated in initView and handed to searchAdapter; it is lateinit, so reading it before
     * initView runs throws.
     */
    private lateinit var emptyView: View

    override fun getLayoutId(): Int {
        return R.layout.common_fragment_search
    }

    override fun initData() {
        // The callback does nothing, so this first load ends without touching either adapter's
        // empty-view state.
        viewModel.searchByKeyword("") {}
    }

    override fun initView() {
        binding.viewModel = viewModel

        //推荐列表
        guessLikeAdapter.addChildClickViewIds(R.id.rl_follow, R.id.ci_item)
        // For rl_follow, followUser gets 1 and the row's memberId, or "" when that is null. Its
        // callback value becomes the followStatus of the item at the tapped position. The whole
        // list is then copied and passed to setNewData.
        guessLikeAdapter.setOnItemChildClickListener { adapter, view, position ->
            val res = adapter.data[position] as SearchRES

            if (view.id == R.id.rl_follow) {
                viewModel.followUser(1, res.memberId ?: "") {
                    val results = arrayListOf<SearchRES>()
                    viewModel.recommendResults.forEachIndexed { index, searchRES ->
                        if (index == position) {
                            searchRES.followStatus = it
                        }
                        results.add(searchRES)
                    }
                    viewModel.recommendResults.setNewData(results)
                }
            } else if (view.id == R.id.ci_item) {
                handleResultClick(res)
            }
        }
        binding.resultList.adapter = guessLikeAdapter

        //输入框设置
        binding.searchEditText.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                // The key listener fires on both key down and key up. Only ACTION_DOWN runs a
                // search, while ACTION_UP still returns true, so one Enter press searches once and
                // the field never receives the Enter.
                if (event.action != KeyEvent.ACTION_DOWN) {
                    return@setOnKeyListener true
                }
                val inputText = binding.searchEditText.text.toString().trim()
                // Input is trimmed first, so "   " counts as empty: a toast appears and no search
                // starts.
                if (TextUtils.isEmpty(inputText)) {
                    ToastHelper.showToast(getString(R.string.common_search_keyword_empty_error))
                    return@setOnKeyListener true
                }

                val imm = binding.searchEditText.context.getSystemService(
                        Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(binding.searchEditText.windowToken, 0)

                // The search callback calls releaseHelper, then turns the empty view on and
                // redraws the list. From then on a search that returns nothing shows the empty
                // message.
                showLoading()
                viewModel.searchByKeyword(inputText) {
                    releaseHelper()
                    searchAdapter.isUseEmpty = true
                    searchAdapter.notifyDataSetChanged()
                }

                return@setOnKeyListener true
            }
            // Returning false for other keys leaves normal typing to the EditText.
            false
        }
        binding.searchEditText.requestFocus()
        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                // The keyboard is requested only when isKeyboardShown reports it hidden and the
                // new text is non-empty, for example when text changes while the keyboard is down.
                if (!isKeyboardShown) {
                    if (!TextUtils.isEmpty(charSequence?.toString())) {
                        val imm = binding.searchEditText.context.getSystemService(
                                Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.showSoftInput(binding.searchEditText, 0)
                    }
                }
            }

            override fun afterTextChanged(editable: Editable?) {
                // Every edit pushes the current text into keyword, with "" when the editable is
                // null.
                viewModel.keyword.updateValue(editable?.toString() ?: "")
            }
        })

        //搜索列表
        binding.historyList.layoutManager = LinearLayoutManager(activity)
        val inflater = LayoutInflater.from(requireActivity())
        // Inflated with no parent, so the layout's root layout params are not applied.
        emptyView = inflater.inflate(R.layout.public_dialog_status_empty_view, null)
        emptyView.findViewById<TextView>(R.id.tv_empty_warning).text = getString(R.string.common_search_empty_error)
        searchAdapter.setEmptyView(emptyView)
        // Kept off until the first keyword search completes (see the Enter handler).
        searchAdapter.isUseEmpty = false
        searchAdapter.addChildClickViewIds(com.pribevo.common.R.id.rl_follow, com.pribevo.common.R.id.ci_item)
        // Follows the same flow as the recommendation list but also calls notifyDataSetChanged. A
        // ci_item tap reaches handleResultClick only when the view is a CommonItemView.
        searchAdapter.setOnItemChildClickListener { adapter, view, position ->
            val res = adapter.data[position] as SearchRES
            if (view.id == com.pribevo.common.R.id.rl_follow) {
                viewModel.followUser(1, res.memberId ?: "") {
                    val results = arrayListOf<SearchRES>()
                    viewModel.searchResults.forEachIndexed { index, searchRES ->
                        if (index == position) {
                            searchRES.followStatus = it
                        }
                        results.add(searchRES)
                    }
                    viewModel.searchResults.setNewData(results)
                    searchAdapter.notifyDataSetChanged()
                }
            } else if (view.id == com.pribevo.common.R.id.ci_item) {
                if (view is CommonItemView) {
                    handleResultClick(res)
                }
            }
        }
        binding.historyList.adapter = searchAdapter

        cancelEvent()

        //弹出键盘
        lifecycleScope.launchWhenResumed {
            delay(500)
            val imm = binding.searchEditText.context.getSystemService(
                    Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(binding.searchEditText, 0)
        }
    }

    private fun cancelEvent() {
        // Both buttons use throttled listeners. Cancel finishes the host activity, and delete
        // resets keyword to "".
        binding.tvCancel.setThrottledClickListener {
            activity?.finish()
        }
        binding.ivDelete.setThrottledClickListener {
            viewModel.keyword.updateValue("")
        }
    }

    /**
     * A row with liveStatus 1 opens its live room, and any other status requests user info.
     * ClickGuard drops a live-room tap that follows another too quickly. The success path and both
     * ApiException paths call memberId!!.toLong(), so memberId must be non-null and numeric there,
     * or the call throws.
     */
    private fun handleResultClick(res: SearchRES) {
        if (res.liveStatus == 1) {
            if (ClickGuard.isFastClick()) {
                return
            }

            viewModel.openLiveRoom(res.roomId ?: "", {
                // The room data is posted on "ENTER_ROOM_DATA" before navigation, and the route
                // receives the roomType taken from the response.
                LiveDataBus.post("ENTER_ROOM_DATA", it)
                RouteNavigator.openLiveRoom(res.roomId
                                                ?: "", res.icon, res.nick, res.memberId!!.toLong(), roomType = it.roomType)

            }, {
                // On an ApiException the room is still entered, with a minimal OpenLiveStreamRES
                // built from the row. Response code 5107 maps status to 2, any other code
                // to 1. Other failures are ignored.
                if (it is ApiException) {
                    LiveDataBus.post(
                            "ENTER_ROOM_DATA", OpenLiveStreamRES(
                            memberId = res.memberId!!.toLong(),
                            roomIdStr = res.roomId
                                    ?: "",
                            status = if (it.response.code == 5107) 2 else 1,
                            roomType = 1))

                    // Unlike the success path, this navigation passes no roomType argument.
                    RouteNavigator.openLiveRoom(res.roomId
                                                    ?: "", res.icon, res.nick, res.memberId!!.toLong())
                }
            }, res.roomType)
        } else {
            viewModel.getUserInfo(res.memberId ?: "")
        }
    }

    private val isKeyboardShown: Boolean
        get() {
            // The height is 0 when the activity, window or decor view is missing.
            val height = activity?.window?.decorView?.height ?: 0
            val rect = Rect()
            activity?.window?.decorView?.getWindowVisibleDisplayFrame(rect)
            // A non-zero gap between the decor view's height and the visible frame's bottom counts
            // as the keyboard being shown. With a height of 2340 and a visible bottom of 1500, the
            // gap is 840, so the result is true. Without an activity, both values stay 0, so the
            // result is false.
            return height - rect.bottom != 0
        }
}

/*
 * Shows a bottom PK dialog: the fragment binds RoomPKMainViewModel to the layout and lists friends
 * and section titles through a multi-type adapter that shares viewModel.friendList. From here the
 * user can search, toggle whether PK invites are accepted, open the rules or record pages, or
 * invite a friend. Item clicks look up rows in that same list by position, so the adapter and the
 * click handler depend on it staying the displayed list. Leaving for the record page or after an
 * invite opens the next fragment on the activity's fragment manager, then dismisses this dialog.
 */
package com.pribevo.room.ui.view.fragment.pk

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.pribevo.common.bus.LiveDataBus
import com.pribevo.common.router.RouteNavigator
import com.pribevo.common.utils.DisplayUtils
import com.pribevo.common.utils.TextFormatter
import com.pribevo.commonsdk.base.BaseDialogFragment
import com.pribevo.commonsdk.base.adapter.ItemBinder
import com.pribevo.commonsdk.base.adapter.MultiTypeAdapter
import com.pribevo.commonsdk.utils.ToastHelper
import com.pribevo.gift.R as GiftR
import com.pribevo.room.R
import com.pribevo.room.databinding.RoomDialogPkMainBinding
import com.pribevo.room.databinding.RoomItemPkFriendBinding
import com.pribevo.room.databinding.RoomItemPkFriendTitleBinding
import com.pribevo.room.ui.vm.PKFriendItemEntity
import com.pribevo.room.ui.vm.RoomPKMainViewModel
import com.pribevo.room.ui.vm.TitleItemEntity
import app.binding.adapters.ListPresenter
import app.view.dpToPx
import app.view.setSafeClickListener

/**
 * ARouter registers the class under this path, so other code can build it from the path string
 * instead of the class.
 */
@Route(path = "/room/PkMainDialogFragment")
class PkMainDialogFragment : BaseDialogFragment<RoomDialogPkMainBinding>(), ListPresenter {

    /**
     * viewModels() scopes the view model to this fragment.
     */
    private val viewModel: RoomPKMainViewModel by viewModels()

    private fun isKeyboardShown(): Boolean {
        // 窗口高度与可视区域底部不一致时视为键盘已弹出
        val decorHeight: Int = activity?.window?.decorView?.height ?: 0
        val rect = Rect()
        activity?.window?.decorView?.getWindowVisibleDisplayFrame(rect)
        // Example: decor height 2400 and visible bottom 1500 give 900, reported as shown; any
        // nonzero gap counts, not only one the size of a keyboard. With no activity both values
        // stay 0, so it reports hidden.
        val usableHeight: Int = decorHeight - rect.bottom
        return usableHeight != 0
    }

    override fun getLayoutId(): Int {
        return R.layout.room_dialog_pk_main
    }

    override fun initView() {
        binding.viewModel = viewModel
        // Exposes the fragment itself to the layout's binding expressions.
        binding.pkState = this
        // The first read of adapterLazy creates it; lazy caches the result, so a null built while
        // context is null stays null.
        binding.recyclerView.adapter = adapterLazy
        binding.recyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        bindClickListeners()
    }

    override fun initData() {
        // Fetches the accept-invite switch, then requests the first page of friends.
        viewModel.fetchPkSwitch()
        loadData(true)
        // The observer is bound to this fragment's lifecycle, and the Boolean payload is ignored:
        // any post closes the dialog.
        LiveDataBus.observe("ROOM_PK_TYPE", Boolean::class.java, this, Observer {
            dismissAllowingStateLoss()
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the dialog is created, which is why it sits in onCreate.
        setStyle(DialogFragment.STYLE_NO_FRAME, GiftR.style.Bottom_Translucent_NoTitle_NoDimEnabled)
    }

    override fun onStart() {
        super.onStart()
        // The dialog window exists by onStart, so attributes are applied here: bottom gravity, a
        // fixed 300dp height, and a width from ScreenUtils.getScreenWidth().
        val lp: WindowManager.LayoutParams? = dialog?.window?.attributes
        lp?.gravity = Gravity.BOTTOM
        lp?.height = dpToPx(300)
        val screenWidth = ScreenUtils.getScreenWidth()
        lp?.width = screenWidth
        dialog?.window?.attributes = lp
    }

    override fun loadData(isRefresh: Boolean) {
        // Passes the flag straight to the view model; initData calls it with true for the first
        // page.
        viewModel.loadFriends(isRefresh)
    }

    // 点击事件绑定
    private fun bindClickListeners() {
        // 跳转规则页面
        binding.ivHelp.setSafeClickListener {
            // The rules page is stacked on top without dismissing this dialog, unlike the record
            // page.
            val triple = RouteNavigator.getRoomWebViewFragment(
                "https://res.pkapp.example/h5/Aturan%20PK.html",
                TextFormatter.getStringRes(R.string.rules_title),
                1
            )
            DisplayUtils.addFragmentByTag(
                activity?.supportFragmentManager,
                triple,
                "RoomWebViewFragment"
            )
        }

        // 跳转记录页面
        binding.tvRecord.setSafeClickListener {
            DisplayUtils.addFragmentByTag(
                activity?.supportFragmentManager,
                RouteNavigator.getPkRecordDialog(),
                "PkRecordDialogFragment"
            )
            // The record page replaces this dialog: it is added first, then this one is dismissed.
            dismissAllowingStateLoss()
        }

        // switch
        binding.cbAccept.setSafeClickListener {
            // Null or false requests true; only true requests false.
            viewModel.updatePkSwitch(viewModel.pkSwitch.peekValue() != true)
        }

        // 设置搜索框查找按钮
        binding.editText.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                // Enter arrives as both down and up events; acting only on down runs one search
                // per press, while returning true for every Enter event stops its default
                // handling.
                if (event.action != KeyEvent.ACTION_DOWN) return@setOnKeyListener true
                val keyword: String = binding.editText.text.toString().trim()
                // A keyword that is blank after trim shows a toast and starts no search.
                if (TextUtils.isEmpty(keyword)) {
                    ToastHelper.showToast(getString(com.pribevo.common.R.string.common_search_keyword_empty_error))
                } else {
                    //隐藏键盘
                    val imm = binding.editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(binding.editText.windowToken, 0)
                    showLoading()
                    // The callback passed to searchUser is where the loading indicator is hidden
                    // again.
                    viewModel.searchUser(keyword) {
                        hideLoading()
                    }
                }
                return@setOnKeyListener true
            }
            // Other keys return false so ordinary typing still reaches the EditText.
            false
        }
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Shows the keyboard only when the text is non-empty and isKeyboardShown reports
                // no gap.
                if (!isKeyboardShown() && !TextUtils.isEmpty(s?.toString())) {
                    val inputMethodManager: InputMethodManager = binding.editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.showSoftInput(binding.editText, 0)
                }
            }
            override fun afterTextChanged(s: Editable?) {
                // Every edit pushes the current text into searchKeyword, or an empty string when
                // it is null.
                viewModel.searchKeyword.updateValue(s?.toString() ?: "") }
        })

        // 取消搜索并重新加载好友列表
        binding.tvCancel.setSafeClickListener {
            // Sets the keyword to null rather than an empty string, then reloads the first page;
            // the EditText's own text is not cleared here.
            viewModel.searchKeyword.updateValue(null)
            viewModel.loadFriends(true)
        }
    }

    /**
     * Type 0 uses the friend layout and type 1 uses the title layout; PkFriendItemBinder checks
     * the same numbers.
     */
    private val adapterLazy: MultiTypeAdapter<MultiItemEntity>? by lazy {
        if (context != null) {
            MultiTypeAdapter(viewModel.friendList, PkFriendItemBinder()).apply {
                this.registerItemType(0, R.layout.room_item_pk_friend)
                this.registerItemType(1, R.layout.room_item_pk_friend_title)
                setOnItemClickListener { adapter, view, position ->
                    val friend = viewModel.friendList[position]
                    handleFriendItem(friend)
                }
            }
        } else {
            null
        }
    }

    private fun handleFriendItem(friend: Any) {
        if (friend is PKFriendItemEntity) {
            // Only an anchor free to fight (pkActive: in the live room, pkStatus 1) is invited. A
            // busy anchor, a null value or a title row does nothing.
            if (friend.pkActive.peekValue() == true) {
                // A null memberId is sent as an empty string. The callback opens the match dialog
                // with the friend's icon and then closes this one.
                viewModel.sendPkInvite(friend.memberId.peekValue() ?: "") {
                    DisplayUtils.addFragmentByTag(
                        activity?.supportFragmentManager,
                        RouteNavigator.getPkMatchFriendDialog(friend.icon.peekValue()),
                        "PkMatchFriendDialogFragment"
                    )
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    /**
     * Sets a binding's viewModel only when the item type, the item's class and the binding's class
     * all match; otherwise the row's binding is left unchanged.
     */
    private class PkFriendItemBinder : ItemBinder<MultiItemEntity> {
        override fun bind(holder: BaseDataBindingHolder<ViewDataBinding>, item: MultiItemEntity) {
            if (item.itemType == 0) {
                (item as? PKFriendItemEntity)?.let { friend ->
                    if (holder.dataBinding is RoomItemPkFriendBinding) {
                        (holder.dataBinding as RoomItemPkFriendBinding).viewModel = friend
                    }
                }
            } else if (item.itemType == 1) {
                (item as? TitleItemEntity)?.let { title ->
                    if (holder.dataBinding is RoomItemPkFriendTitleBinding) {
                        (holder.dataBinding as RoomItemPkFriendTitleBinding).viewModel = title
                    }
                }
            }
        }
    }

}

/*
 * Shows a bottom-anchored dialog that lists games held by the view model and lets the user open a
 * game's help page or pick a game. initData asks the view model to load the list, and the adapter
 * binds each GameItemViewModel into its row layout. A tap on the help icon opens a web view
 * fragment for that game's help address. A tap on the row background marks only that row as
 * selected, refreshes the list and posts the chosen game on LiveDataBus under
 * "GAME_CHOOSE_RESULT".
 */
package com.pribevo.room.ui.view.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.pribevo.common.bus.LiveDataBus
import com.pribevo.common.router.RouteNavigator
import com.pribevo.common.utils.DisplayUtils
import app.view.dpToPx
import com.pribevo.commonsdk.base.BaseDialogFragment
import com.pribevo.commonsdk.base.adapter.ItemBinder
import com.pribevo.commonsdk.base.adapter.SingleTypeAdapter
import com.pribevo.room.R
import com.pribevo.room.databinding.RoomFragmentChooseGameDialogBinding
import com.pribevo.room.databinding.RoomItemGameInfoBinding
import com.pribevo.room.ui.vm.GameItemViewModel
import com.pribevo.room.ui.vm.LiveBroadcastPreparationViewModel

/**
 * 游戏列表弹窗
 */
class GameChooseDialogFragment : BaseDialogFragment<RoomFragmentChooseGameDialogBinding>() {

    /**
     * Scoped to this fragment, so the pick leaves the dialog only through the bus post, not
     * through a shared view model.
     */
    private val viewModel: LiveBroadcastPreparationViewModel by viewModels()

    /**
     * Created on first access in initView and given viewModel.gameItems as its items, so rows
     * follow that collection.
     */
    private val gameAdapterLazy = lazy {
        SingleTypeAdapter(R.layout.room_item_game_info, viewModel.gameItems, object : ItemBinder<GameItemViewModel> {
            override fun bind(binding: BaseDataBindingHolder<ViewDataBinding>, item: GameItemViewModel) {
                (binding.dataBinding as? RoomItemGameInfoBinding)?.let { dataBinding ->
                    dataBinding.setViewModel(item)
                }
            }
        })
    }

    private fun onGameChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.ivHelp -> {
                // Guards against a position that is stale once the list has changed.
                if (position < viewModel.gameItems.size) {
                    val gameItem = viewModel.gameItems[position]
                    val gameHelp = gameItem.game.get()?.gameHelp
                    // With a null or blank help address the tap does nothing.
                    if (!gameHelp.isNullOrBlank()) {
                        // Added to the activity's fragment manager, not this dialog's child
                        // manager, under the tag "RoomWebViewFragment".
                        DisplayUtils.addFragmentByTag(
                            activity?.supportFragmentManager,
                            RouteNavigator.getRoomWebViewFragment(
                                gameItem.game.get()?.gameHelp ?: "",
                                "",
                                1,
                                scale = 4,
                                inRoomType = 1,
                            ),
                            "RoomWebViewFragment",
                        )
                    }
                }
            }
            // Selection is exclusive: with three items and position 1, the flags become false,
            // true, false.
            R.id.ivBg -> {
                val tempList = mutableListOf<GameItemViewModel>()
                viewModel.gameItems.forEachIndexed { index, gameItemViewModel ->
                    gameItemViewModel.selected.set(index == position)
                    tempList.add(gameItemViewModel)
                }
                // Hands the same item objects back as a new list, so rows rebind with the updated
                // selected flags.
                viewModel.gameItems.setNewData(tempList)
                // 选择某个类型
                if (position < viewModel.gameItems.size) {
                    val gameItem = viewModel.gameItems[position]
                    // The posted value is null when the item holds no game.
                    LiveDataBus.post("GAME_CHOOSE_RESULT", gameItem.game.get())
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.room_fragment_choose_game_dialog

    override fun initView() {
        binding.gameList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.gameList.adapter = gameAdapterLazy.value
        // Only these two view ids are registered, so the listener below fires for the help icon
        // and the background and nothing else.
        gameAdapterLazy.value.addChildClickViewIds(R.id.ivHelp, R.id.ivBg)
        gameAdapterLazy.value.setOnItemChildClickListener { adapter, view, position ->
            onGameChildClick(adapter, view, position)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the dialog is created so the frameless style takes effect.
        setStyle(STYLE_NO_FRAME, R.style.Bottom_Translucent_NoTitle_NoDimEnabled)
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart because the dialog window exists by then; the dialog is full width and
        // 340 dp tall.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, dpToPx(340))
        dialog?.window?.setGravity(Gravity.BOTTOM)
    }

    override fun initData() {
        // The callback is empty; loaded games reach the screen through gameItems.
        viewModel.loadGameList {

        }
    }
}

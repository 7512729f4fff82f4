/*
 * Shows a two-column grid of decoration effects for one category, chosen by the routed type
 * argument, with a preview area above it. Tapping a cell only previews it: handleItemClick marks
 * the cell selected in the view model's effectList and pushes it into selectedEffect. The
 * selectedEffect observer then draws the preview as a static image or an SVGA animation. The open
 * button posts the selected effect on the MINE_DECORATE_SELECT_ITEM bus, and this fragment's own
 * listener for that event runs handleItemClick again in triggering mode, which asks the view model
 * to apply the effect and then marks it in use. For type 3, both buttons call applyAccount
 * instead.
 */
package com.pribevo.mine.ui.view.fragment

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.pribevo.common.bus.LiveDataBus
import com.pribevo.common.service.model.mine.EnterSpecialRES
import com.pribevo.common.utils.DisplayUtils
import com.pribevo.common.utils.TextFormatter
import com.pribevo.common.utils.UserPrefs
import com.pribevo.common.utils.image.GlideImageLoader
import com.pribevo.commonsdk.base.BaseFragment
import com.pribevo.commonsdk.base.adapter.MultiTypeAdapter
import com.pribevo.commonsdk.base.adapter.ItemBinder
import com.pribevo.commonsdk.utils.DebugLog
import com.pribevo.mine.R
import com.pribevo.mine.databinding.MineFragmentEnterSpecialBinding
import com.pribevo.mine.databinding.MineItemEnterSpecialBinding
import com.pribevo.mine.databinding.MineItemEnterSpecialTitleBinding
import com.pribevo.mine.ui.vm.EnterSpecialListViewModel
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import app.view.setSafeClickListener
import app.binding.adapters.ListPresenter
import com.alibaba.android.arouter.launcher.ARouter
import java.net.URL
import kotlin.jvm.JvmField

@Route(path = "/mine/EnterSpecialFragment")
class EnterSpecialFragment : BaseFragment<MineFragmentEnterSpecialBinding>(), ListPresenter {
    /**
     * The view model is scoped to this fragment; its effectList backs the adapter and its
     * selectedEffect drives the preview.
     */
    private val viewModel: EnterSpecialListViewModel by viewModels()

    // 0: car, 1: avatar frame, 2: data card
    @JvmField
    @Autowired
    var type: Int = 0

    /**
     * Created on first access in initView and backed directly by viewModel.effectList, so the
     * edits updateSelection makes to that list are what the grid shows. View type 0 is an effect
     * cell and view type 1 is a section title.
     */
    private val adapter: MultiTypeAdapter<EnterSpecialRES> by lazy {
        MultiTypeAdapter(
            viewModel.effectList,
            object : ItemBinder<MultiItemEntity> {
                override fun bind(
                    holder: BaseDataBindingHolder<ViewDataBinding>,
                    item: MultiItemEntity,
                ) {
                    // The binding class tells the two layouts apart; an item that is not an
                    // EnterSpecialRES leaves its row unbound.
                    if (holder.dataBinding is MineItemEnterSpecialBinding) {
                        (holder.dataBinding as? MineItemEnterSpecialBinding)?.let {
                            if (item is EnterSpecialRES) {
                                it.enterSpecial = item
                                // The play icon only announces the item on the ENTER_SPECIAL_PLAY
                                // bus; playing it is left to whatever observes that key.
                                it.ivPlay.setSafeClickListener {
                                    LiveDataBus.post("ENTER_SPECIAL_PLAY", item)
                                }
                                // Passes isTrigger as false, so a tap on the cell previews the
                                // item and never applies it.
                                it.backgroundView.setOnClickListener {
                                    handleItemClick(item, false)
                                }
                            }
                        }
                    } else if (holder.dataBinding is MineItemEnterSpecialTitleBinding) {
                        (holder.dataBinding as? MineItemEnterSpecialTitleBinding)?.let {
                            if (item is EnterSpecialRES) {
                                // A null typeTitle sets an empty title, so a reused row never
                                // keeps an earlier title.
                                it.specialTitle.text = item.typeTitle ?: ""
                            }
                        }
                    }
                }
            }).apply {
            registerItemType(0, R.layout.mine_item_enter_special)
            registerItemType(1, R.layout.mine_item_enter_special_title)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.mine_fragment_enter_special
    }

    /**
     * isRefresh is ignored; every call asks the view model to reload the list for the current tab.
     */
    override fun loadData(isRefresh: Boolean) {
       viewModel.loadEffectsByTab()
    }

    override fun initData() {
        loadData(true)
    }

    override fun initView() {
        // This must run first because it fills type from the route arguments, and the tab type set
        // below, the bus filter and the preview branches all read type.
        ARouter.getInstance().inject(this)
        binding.viewModel = viewModel
        // When the cached user has no temp info, selected stays unset, and the toggle below treats
        // that as false.
        UserPrefs.userInfo?.userTempInfo?.let {
            binding.selected = it.guardFirstStatus == 1
        }
        viewModel.tabType.updateValue(type)
        binding.listState = this
        binding.recyclerView.setHasFixedSize(true)
        // Uses two columns; the span lookup below makes each title row fill a whole row.
        binding.recyclerView.layoutManager = GridLayoutManager(activity, 2)
        binding.recyclerView.adapter = adapter
        adapter.setEmptyView(R.layout.public_status_empty_view)
        // Title rows (view type 1) span both columns
        adapter.setGridSpanSizeLookup { _, viewType, _ ->
            if (viewType == 1) 2 else 1
        }
        (binding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false
        // Requests the opposite of the stored guardFirstStatus. Only after the view model reports
        // success does it flip the checkbox and save the new value into the cached user info.
        // Example: stored 1, so 0 is requested, selected goes from true to false, and 0 is merged
        // back.
        binding.ivUseGuard.setSafeClickListener {
            UserPrefs.userInfo?.let { userInfo ->
                userInfo.userTempInfo?.let { tempInfo ->
                    viewModel.setEffectStatus (if (tempInfo.guardFirstStatus == 1) 0 else 1) {
                        binding.selected = !(binding.selected ?: false)
                        val currentInfo = UserPrefs.userInfo
                        currentInfo?.userTempInfo?.guardFirstStatus = if (binding.selected == true) 1 else 0
                        if (currentInfo != null) {
                            UserPrefs.mergeUserInfo(currentInfo)
                        }
                    }
                }
            }
        }
        // The list is loaded once with no paging, so pull to refresh and load more both stay off.
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setEnableLoadMore(false)
        binding.statusView.setEmptyWarning(TextFormatter.getStringRes(R.string.mine_no_effect))
        // Receives the effects posted by the open button and handles only events whose type
        // matches this tab. Each list entry with the same effectId goes to handleItemClick with
        // isTrigger left true, so it may be applied.
        LiveDataBus.observe("MINE_DECORATE_SELECT_ITEM", EnterSpecialRES::class.java, this) {
            if (type == it.type) {
                viewModel.effectList.forEach { effect ->
                    if (it.effectId == effect.effectId) {
                        handleItemClick(effect)
                    }
                }
            }
        }

        // For type 3, the selected effect's accountId is applied directly, with an empty string
        // when nothing is selected. Other types go through the bus, so the listener above does the
        // applying.
        binding.tvDecorateOpen.setSafeClickListener {
            if (type == 3) {
                viewModel.applyAccount(
                    (viewModel.selectedEffect.peekValue() as EnterSpecialRES?)?.accountId ?: ""
                )
            } else {
                LiveDataBus.post(
                    "MINE_DECORATE_SELECT_ITEM",
                    viewModel.selectedEffect.peekValue()
                )
            }
        }
        // Only type 3 reacts to the close button, making the same applyAccount call as the open
        // button.
        binding.tvDecorateClose.setSafeClickListener {
            if (type == 3) {
                viewModel.applyAccount(
                    (viewModel.selectedEffect.peekValue() as EnterSpecialRES?)?.accountId ?: ""
                )
            }
        }
        // The shared SVGA parser gets a context here, before the preview observer below decodes
        // any animation.
        context?.let {
            SVGAParser.shareParser().init(it)
        }
        // Draws the preview for the current selection; type 3 has no branch, so nothing is drawn
        // for it.
        viewModel.selectedEffect.observe(this) { effectsRES ->
            when (type) {
                0 -> {
                    GlideImageLoader.loadImageWithPlaceholderDefaults(
                        context, DisplayUtils.resolveImageUrl(effectsRES.icon), binding.ivCurCar
                    )
                }

                1 -> {
                    val animUrl = effectsRES.animUrl
                    // Only a non-empty animUrl that contains .svga is treated as an animation;
                    // anything else falls back to the static icon.
                    if (!StringUtils.isEmpty(animUrl) && animUrl?.contains(
                            ".svga"
                        ) == true
                    ) {
                        // Decoding is asynchronous, so the visibility swap below takes effect at
                        // once, and the animation starts only when onComplete runs. On error the
                        // failure is only logged, and the animated view stays visible.
                        SVGAParser.shareParser().decodeFromURL(
                            URL(
                                DisplayUtils.resolveImageUrl(animUrl)
                            ), object : SVGAParser.ParseCompletion {
                            override fun onComplete(videoItem: SVGAVideoEntity) {
                                val drawable =
                                    SVGADrawable(videoItem)
                                binding.svgaEntrance.setImageDrawable(drawable)
                                binding.svgaEntrance.startAnimation()
                            }

                            override fun onError() {
                                DebugLog.logInfo("svga error")
                            }
                        })
                        binding.svgaEntrance.visibility = View.VISIBLE
                        binding.ivIconFrame.visibility = View.INVISIBLE
                    } else {
                        binding.svgaEntrance.visibility = View.INVISIBLE
                        binding.ivIconFrame.visibility = View.VISIBLE
                        GlideImageLoader.loadImageWithPlaceholderDefaults(
                            context, DisplayUtils.resolveImageUrl(
                                effectsRES.icon
                            ), binding.ivIconFrame
                        )
                    }
                    // The user's own avatar is drawn inside the frame in both branches.
                    GlideImageLoader.loadImageWithDefaults(
                        context, viewModel.userInfo?.userBaseInfo?.icon, binding.ivIconFrameAvatar
                    )
                }

                2 -> {
                    val animUrl = effectsRES.animUrl
                    // Uses the same rule as the frame branch, here driving the badge animation or
                    // the data card image.
                    if (!StringUtils.isEmpty(animUrl) && animUrl?.contains(
                            ".svga"
                        ) == true
                    ) {
                        SVGAParser.shareParser().decodeFromURL(
                            URL(
                                DisplayUtils.resolveImageUrl(animUrl)
                            ), object : SVGAParser.ParseCompletion {
                            override fun onComplete(videoItem: SVGAVideoEntity) {
                                val drawable =
                                    SVGADrawable(videoItem)
                                binding.svgaBadge.setImageDrawable(drawable)
                                binding.svgaBadge.startAnimation()
                            }

                            override fun onError() {
                                DebugLog.logInfo("svga error")
                            }
                        })
                        binding.svgaBadge.visibility = View.VISIBLE
                        binding.ivCurDataCard.visibility = View.INVISIBLE
                    } else {
                        binding.svgaBadge.visibility = View.INVISIBLE
                        binding.ivCurDataCard.visibility = View.VISIBLE
                        GlideImageLoader.loadImageWithPlaceholderDefaults(
                            context, DisplayUtils.resolveImageUrl(
                                effectsRES.icon
                            ), binding.ivCurDataCard
                        )
                    }
                }
            }
        }
    }

    /**
     * Works in two steps. First, an item whose isSelect is exactly false becomes the only selected
     * item and is published as selectedEffect, which updates the preview. Then, if isTrigger is
     * true and the item is owned, not in use, and not already the id the view model holds for this
     * type, the view model call for this type runs; its callback records the id, moves the in-use
     * flag to this item and republishes it.
     */
    fun handleItemClick(item: EnterSpecialRES, isTrigger:  Boolean = true) {
        when (type) {
            0 -> {
                if (item.isSelect == false) {
                    updateSelection(item.effectId, false)
                    viewModel.selectedEffect.updateValue(item)
                }
                // The stored-id check stops a repeated event for the current effect from calling
                // the view model again.
                if (item.has && isTrigger && item.isUse == false && viewModel.effectId != item.effectId) {
                    viewModel.purchaseEffect(item) {
                        viewModel.effectId = item.effectId
                        updateSelection(item.effectId, true)
                        viewModel.selectedEffect.updateValue(item)
                    }
                }
            }

            1 -> {
                if (item.isSelect == false) {
                    updateSelection(item.effectId, false)
                    viewModel.selectedEffect.updateValue(item)
                }
                if (item.has && isTrigger && item.isUse == false && viewModel.iconFrameId != item.effectId) {
                    viewModel.unequipEffect(item) {
                        viewModel.iconFrameId = item.effectId
                        updateSelection(item.effectId, true)
                        viewModel.selectedEffect.updateValue(item)
                    }
                }
            }

            2 -> {
                if (item.isSelect == false) {
                    updateSelection(item.effectId, false)
                    viewModel.selectedEffect.updateValue(item)
                }
                if (item.has && isTrigger && item.isUse == false && viewModel.dataCardId != item.effectId) {
                    viewModel.equipEffect(item) {
                        viewModel.dataCardId = item.effectId
                        updateSelection(item.effectId, true)
                        viewModel.selectedEffect.updateValue(item)
                    }
                }
            }
        }
    }

    /**
     * When fromUse is true it moves the isUse flag; otherwise it moves isSelect. Every item
     * carrying the flag is cleared, the item whose effectId equals itemId gets the flag, and each
     * changed item is written back at its index. Example: A (id 5, selected) and B (id 7);
     * updateSelection(7, false) clears A and selects B. A matching item that already carries the
     * flag is cleared, so callers use this only when the target lacks the flag.
     */
    private fun updateSelection(itemId: Int, fromUse: Boolean) {
        viewModel.effectList.forEachIndexed { index, item ->
            if (fromUse) {
                if (item.isUse) {
                    item.isUse = false
                    viewModel.effectList.set(
                        index,
                        item
                    )
                } else {
                    if (item.effectId == itemId) {
                        item.isUse = true
                        viewModel.effectList.set(
                            index,
                            item
                        )
                    }
                }
            } else {
                if (item.isSelect == true) {
                    item.isSelect = false
                    viewModel.effectList.set(
                        index,
                        item
                    )
                } else {
                    if (item.effectId == itemId) {
                        item.isSelect = true
                        viewModel.effectList.set(
                            index,
                            item
                        )
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}

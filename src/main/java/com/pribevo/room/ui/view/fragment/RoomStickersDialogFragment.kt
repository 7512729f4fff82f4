/*
 * Lets the user pick a sticker from a two-column list, drag it around a content frame, and submit
 * its text and relative position through RoomStickersViewModel. initView loads the sticker list
 * from the "list" argument and sizes the panel. initData binds the adapter and restores a sticker
 * stored in the activity-scoped BaseRoomViewModel. Touch events on flShowedStickers move the
 * sticker and keep it inside flStickersContent, using drag fields that are set on ACTION_DOWN and
 * cleared on ACTION_UP or ACTION_CANCEL. After each position change updateCloneOffset runs so that
 * linearLayout stays just below the sticker, and positions are stored as fractions of
 * flStickersContent's size rather than as pixels.
 */
package com.pribevo.room.ui.view.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import app.view.dpToPx
import app.view.setThrottledClickListener
import app.view.setSafeClickListener
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.BarUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.pribevo.common.service.model.room.RoomStickersInfoRES
import com.pribevo.common.utils.DisplayUtils
import com.pribevo.commonsdk.base.BaseDialogFragment
import com.pribevo.commonsdk.utils.ToastHelper
import com.pribevo.room.R
import com.pribevo.room.databinding.RoomDialogStickersBinding
import com.pribevo.room.databinding.RoomItemStickersBinding
import com.pribevo.room.ui.vm.BaseRoomViewModel
import com.pribevo.room.ui.vm.RoomStickersViewModel
import kotlin.math.abs

class RoomStickersDialogFragment : BaseDialogFragment<RoomDialogStickersBinding>() {

    /**
     * Scoped to this fragment; it holds the sticker list, the selection fields and the place and
     * delete calls used below.
     */
    private val stickersViewModel: RoomStickersViewModel by viewModels()
    /**
     * Shared with the host activity; only its stickerUpdate value is read, once in initData, to
     * restore a sticker placed earlier.
     */
    private val sharedViewModel: BaseRoomViewModel by activityViewModels()

    // Touch 拖拽状态
    private var dragStartViewX = 0f
    /**
     * Position of flShowedStickers at ACTION_DOWN; each MOVE target is computed from it, and
     * ACTION_UP compares against it to detect a tap.
     */
    private var dragStartViewY = 0f

    private var lastDragOffsetX = 0f
    /**
     * Offset stored when the sticker last moved during this gesture; MOVE adds it to the raw
     * finger delta, and UP and CANCEL reset it to zero.
     */
    private var lastDragOffsetY = 0f

    private var touchDownX = 0f
    /**
     * Finger position at ACTION_DOWN in the sticker's own coordinates (MotionEvent x/y), used as
     * the origin of the drag delta.
     */
    private var touchDownY = 0f

    /**
     * Wall-clock time of ACTION_DOWN in milliseconds; a gesture shorter than 200 ms can count as a
     * tap.
     */
    private var touchDownTime = 0L

    // 单张贴纸点击判定阈值
    private val clickSlop = 18f
    /**
     * 12 dp in pixels, the vertical gap between the sticker's bottom edge and linearLayout.
     */
    private val anchorGap = dpToPx(12)
    /**
     * Fixed part of the panel height in dp; initView adds previewHeight and converts the sum to
     * pixels.
     */
    private var baseDialogHeight = (60 + 15)
    /**
     * Height in dp reserved for the sticker list, 74 dp per visible row.
     */
    private var previewHeight = 0

    // flShowedStickers 相对 flStickersContent 的 x/y 比例
    private var stickerXRatio = 0f
    /**
     * These stay at zero until measureStickerRatios runs on the confirm click; they are read back
     * through getStickerXRatio and getStickerYRatio.
     */
    private var stickerYRatio = 0f

    /**
     * Starts true; tvTitle's click listener chooses its branch from this value.
     */
    private val expandedLiveData = MutableLiveData(true)
    override fun getLayoutId() = R.layout.room_dialog_stickers

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set here, but the window size is set in onStart, once the dialog window
        // exists.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.Bottom_Translucent_NoTitle_NoDimEnabled)
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        val params = window?.attributes

        params?.apply {
            gravity = Gravity.BOTTOM
            // The window takes the full screen width and height and sits at the bottom; the
            // visible panel height is set separately on clDialogContent in initView.
            height = ScreenUtils.getScreenHeight()
            width = ScreenUtils.getScreenWidth()
        }

        // The attributes are written back so the new size and gravity take effect.
        dialog?.window?.attributes = params
    }

    // 拖动贴纸时淡出 linearLayout
    private fun hideStickerPreview() {
        // Only alpha is animated, so linearLayout keeps its position and size while it is hidden.
        binding.linearLayout.animate().alpha(0f).setDuration(200).start()
    }

    private fun showStickerPreview() {
        binding.linearLayout.animate().alpha(1f).setDuration(200).start()
    }

    // ratio = (flStickersContent.x - flShowedStickers.x) / flStickersContent.width
    private fun measureStickerRatios(){
        try {
            // Ratios are taken from the current view positions. Each ratio adds
            // flStickersContent's left or top to the sticker's x or y before subtracting.
            stickerXRatio = abs(binding.flStickersContent.x - (binding.flShowedStickers.x + binding.flStickersContent.left)) / binding.flStickersContent.width
            stickerYRatio = abs(binding.flStickersContent.y - (binding.flShowedStickers.y + binding.flStickersContent.top)) / binding.flStickersContent.height
        } catch (e: Exception) { e.printStackTrace() }
    }

    /**
     * 将 linearLayout 定位到已显示贴纸的正下方
     */
    private fun updateCloneOffset() {
        // The sticker's coordinates are offset by flStickersContent's x/y; e.g. sticker at (40,
        // 100) with height 80, content at (0, 200) and a 36 px gap puts linearLayout at (40, 416).
        binding.linearLayout.x = binding.flShowedStickers.x + binding.flStickersContent.x
        binding.linearLayout.y = binding.flShowedStickers.y + binding.flStickersContent.y + binding.flShowedStickers.height + anchorGap
    }


    private fun setupListeners() {
        // This also fires for the performClick issued in onStickerTouch's ACTION_UP, because the
        // touch listener consumes every raw event.
        binding.flShowedStickers.setThrottledClickListener {
            runPendingAction(binding.showedStickersAction())
        }

        binding.tvTitle.setSafeClickListener {
            if (expandedLiveData.value != true)
                runDeferredAction()
            else
                runPendingAction()
        }

        binding.ivEditOk.setSafeClickListener {
            // The text is trimmed, so input made only of spaces counts as empty and shows the
            // toast.
            val content = binding.etInput.text.toString().trim()

            // Ratios are measured before the empty check, so they update even when nothing is
            // sent.
            measureStickerRatios()

            if (StringUtils.isEmpty(content))
                ToastHelper.showStringRes(R.string.room_input_content_please)
            else
                stickersViewModel.placeSticker(
                    xCoordinate = stickerXRatio,
                    yCoordinate = stickerYRatio,
                    txt = content,
                    success = binding.submitAction()
                )
        }

        binding.clSticker.setThrottledClickListener {
            // Tapping clSticker closes the dialog; the state-loss variant also works after
            // onSaveInstanceState.
            dismissAllowingStateLoss()
        }

        // The empty listener makes flStickersContent clickable, so taps on it are consumed there
        // instead of being passed to a parent.
        binding.flStickersContent.setThrottledClickListener {}

        binding.ivEditDel.setSafeClickListener {
            stickersViewModel.deleteSticker(success = binding.deleteAction())
        }
    }

    private fun RoomDialogStickersBinding.showedStickersAction(): () -> Unit = {

    }

    /**
     * Clamps after the next layout of flShowedStickers, when its width and height are current;
     * each call adds one listener, and that listener removes itself when it runs.
     */
    private fun clampShowedStickers() {
        val mainFrame = binding.flShowedStickers

        // 下一次布局后把贴纸限制在 flStickersContent 内。
        mainFrame.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View, left: Int, top: Int, right: Int, bottom: Int,
                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
            ) {
                // The listener is removed first so it runs for this single layout pass only.
                v.removeOnLayoutChangeListener(this)
                if (binding.flShowedStickers.x < 0f) {
                    binding.flShowedStickers.x = 0f
                }
                if (binding.flShowedStickers.y < 0f) {
                    binding.flShowedStickers.y = 0f
                }
                // These measure how far the sticker overhangs the right and bottom edges; e.g.
                // content width 1000, sticker x 900 and width 200 give frameRight 100, so x
                // becomes 800.
                val frameRight = binding.flShowedStickers.x + binding.flShowedStickers.width - binding.flStickersContent.width
                val frameBottom = binding.flShowedStickers.y + binding.flShowedStickers.height - binding.flStickersContent.height
                if (frameRight > 0f) binding.flShowedStickers.x -= frameRight
                if (frameBottom > 0f) binding.flShowedStickers.y -= frameBottom
                // linearLayout follows the clamped position.
                updateCloneOffset()
            }
        })
    }

    /**
     * Returns the values from the last measureStickerRatios call, or zero if it has not run.
     */
    fun getStickerYRatio(): Float = stickerYRatio
    fun getStickerXRatio(): Float = stickerXRatio

    private fun onStickerTouch(view: View, event: MotionEvent): Boolean {
        // Every event returns true, so the view gets no built-in click handling and taps are
        // forwarded by hand with performClick on ACTION_UP.
        when (event.action) {
            // ACTION_DOWN
            // → 记录起点
            // → 收起键盘并淡出 linearLayout
            MotionEvent.ACTION_DOWN -> {
                touchDownX = event.x
                touchDownY = event.y

                dragStartViewX = view.x
                dragStartViewY = view.y

                touchDownTime = System.currentTimeMillis()
                KeyboardUtils.hideSoftInput(binding.etInput)
                hideStickerPreview()
            }

            // ACTION_MOVE
            // → 计算 offset
            // → 叠加到起始位置并限制在 flStickersContent 内
            // → 移动贴纸并更新 linearLayout 位置
            MotionEvent.ACTION_MOVE -> {
                // Finger delta since ACTION_DOWN plus the stored offset; the stored offset is zero
                // at the start of each gesture because UP and CANCEL reset it.
                val dragOffsetX = lastDragOffsetX + (event.x - touchDownX)
                val dragOffsetY = lastDragOffsetY + (event.y - touchDownY)

                val targetX = dragStartViewX + dragOffsetX
                val targetY = dragStartViewY + dragOffsetY

                var safeX: Float
                var safeY: Float
                when {
                    targetX < 0f -> safeX = 0f
                    // Keeps x within 0 to (content width minus sticker width); e.g. content 1000,
                    // sticker 200: target 900 gives 800, target -30 gives 0.
                    targetX + view.width > binding.flStickersContent.width -> safeX =
                        (binding.flStickersContent.width - view.width).toFloat()

                    else -> safeX = targetX
                }
                when {
                    targetY < 0f -> safeY = 0f
                    targetY + view.height > binding.flStickersContent.height -> safeY =
                        (binding.flStickersContent.height - view.height).toFloat()

                    else -> safeY = targetY
                }

                // The offset is stored only when the clamped position differs from the current
                // one, measured from the drag start; e.g. start 100 and safeX 800 give 700.
                if (safeX != view.x) {
                    // 贴着边缘拖动时，累计偏移不再无限堆积正/负数，避免离开边缘后出现瞬移。
                    lastDragOffsetX = safeX - dragStartViewX
                }
                if (safeY != view.y) {
                    // 贴着边缘拖动时，累计偏移不再无限堆积正/负数，避免离开边缘后出现瞬移。
                    lastDragOffsetY = safeY - dragStartViewY
                }

                // The position is set before updateCloneOffset so that linearLayout reads the new
                // coordinates.
                view.y = safeY
                view.x = safeX
                updateCloneOffset()
            }

            // ACTION_UP：位移小且时间短时视为点击，然后重置拖拽状态并淡入 linearLayout
            MotionEvent.ACTION_UP -> {
                val endX = view.x
                val endY = view.y
                // Movement is measured from the sticker's position, not the finger's, so a drag
                // held against an edge can still count as a tap.
                val moveX = abs(dragStartViewX - endX)
                val moveY = abs(dragStartViewY - endY)
                val duration = System.currentTimeMillis() - touchDownTime
                // A tap needs less than 18 px of movement on both axes and less than 200 ms; 10 px
                // in 150 ms is a tap, 10 px in 250 ms is not.
                if (moveX < clickSlop && moveY < clickSlop && duration < 200L) {
                    updateCloneOffset()
                    view.performClick()
                }
                // All drag state is cleared so the next gesture starts from fresh values.
                touchDownX = 0f
                touchDownY = 0f
                dragStartViewX = 0f
                dragStartViewY = 0f

                lastDragOffsetX = 0f
                lastDragOffsetY = 0f
                touchDownTime = 0L
                showStickerPreview()
            }

            // CANCEL clears only the offsets and fades linearLayout back in; it does not test for
            // a tap.
            MotionEvent.ACTION_CANCEL -> {
                lastDragOffsetX = 0f
                lastDragOffsetY = 0f
                showStickerPreview()
            }
        }
        return true
    }

    override fun initData() {
        // The adapter is backed by stickersViewModel.stickers, so it shows the list that initView
        // fills.
        binding.recyclerView.adapter =
            object : BaseQuickAdapter<RoomStickersInfoRES, BaseDataBindingHolder<RoomItemStickersBinding>>(R.layout.room_item_stickers, stickersViewModel.stickers) {
                override fun convert(
                    holder: BaseDataBindingHolder<RoomItemStickersBinding>,
                    item: RoomStickersInfoRES
                ) {
                    holder.dataBinding?.setLifecycleOwner(viewLifecycleOwner)
                    // The background is cleared on every bind because holders are reused for other
                    // items.
                    holder.dataBinding?.stickerImage?.background = null
                    holder.dataBinding?.setStickersInfo(item)
                    holder.dataBinding?.stickerImage?.setSafeClickListener {
                        // Tapping a cell stores that item's id, URL and name as the current
                        // selection.
                        stickersViewModel.stickerId.value = item.id
                        stickersViewModel.stickerTxt.value = item.stickerUrl
                        stickersViewModel.stickerName.value = item.stickerName
                    }
                }
            }

        // 打开贴纸面板时：存在回显时恢复上一次贴纸状态（含位置）。
        val update = sharedViewModel.stickerUpdate.value

        // 处理回显贴纸：
        // 按相对 flStickersContent 的比例计算贴纸坐标；flStickersContent 尚未 layout 时等其 layout 之后再执行。
        if (update != null) {
            // 恢复 stickersViewModel 中的选择状态。
            stickersViewModel.stickerId.value = update.stickerId
            stickersViewModel.stickerTxt.value = update.stickerUrl
            stickersViewModel.stickerName.value = update.stickerTxt

            val targetFrame = binding.flStickersContent
            // Ratios need a real size, so while flStickersContent is not laid out or has a layout
            // pending, positioning waits one layout; e.g. ratio 0.25 and width 800 give x 200.
            if (ViewCompat.isLaidOut(targetFrame) && !targetFrame.isLayoutRequested) {
                binding.flShowedStickers.x = update.stickerX * targetFrame.width
                binding.flShowedStickers.y = update.stickerY * targetFrame.height
                clampShowedStickers()
            } else {
                targetFrame.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View, left: Int, top: Int, right: Int, bottom: Int,
                        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                    ) {
                        v.removeOnLayoutChangeListener(this)
                        binding.flShowedStickers.x = update.stickerX * v.width
                        binding.flShowedStickers.y = update.stickerY * v.height
                        clampShowedStickers()
                    }
                })
            }
        }

        // 输入框文字变化后重新校正贴纸位置。
        binding.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Each text change queues one more clamp for the next layout of flShowedStickers.
                clampShowedStickers()
            }
        })

        // 贴纸布局已可用时直接更新，否则等下一次布局。
        val anchorFrame = binding.flShowedStickers
        // The same wait-for-layout pattern is used here because updateCloneOffset reads
        // flShowedStickers' height.
        if (ViewCompat.isLaidOut(anchorFrame) && !anchorFrame.isLayoutRequested) {
            updateCloneOffset()
        } else {
            anchorFrame.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View, left: Int, top: Int, right: Int, bottom: Int,
                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                ) {
                    v.removeOnLayoutChangeListener(this)
                    updateCloneOffset()
                }
            })
        }
    }

    override fun initView() {

        // A missing argument or key leaves the current list as it is; otherwise the list is
        // replaced.
        arguments?.getParcelableArrayList<RoomStickersInfoRES>("list")?.let {
            stickersViewModel.stickers.clear()
            stickersViewModel.stickers.addAll(it)
        }

        val numItems = stickersViewModel.stickers.size
        val numCols = 2
        // Half the item count, rounded half up, kept between 1 and 3: 0 items give 1 row, 3 give
        // 2, 5 give 3 and 10 give 3.
        val numRows = ((numItems / numCols.toFloat()) + 0.5).toInt().coerceAtMost(3).coerceAtLeast(1)
        val itemHeight = 60 + 14

        // e.g. 2 rows give 148 dp, so clDialogContent becomes 223 dp tall.
        previewHeight = itemHeight * numRows

        binding.clDialogContent.updateLayoutParams {
            height = DisplayUtils.dpToPx(baseDialogHeight + previewHeight)
        }

        // Drag and tap handling for the sticker; it consumes all of the sticker's touch events.
        binding.flShowedStickers.setOnTouchListener { view, event -> onStickerTouch(view, event) }
        setupListeners()
        binding.viewModel = stickersViewModel

        val lineParams = binding.lineView.layoutParams
        // lineView's height is the status bar height, plus the navigation bar height when that bar
        // is visible; the activity null check comes before requireActivity.
        lineParams.height = BarUtils.getStatusBarHeight() + if (activity != null && BarUtils.isNavBarVisible(requireActivity())) BarUtils.getNavBarHeight() else 0
        binding.lineView.layoutParams = lineParams

    }

    private fun RoomDialogStickersBinding.submitAction(): () -> Unit = {

    }

    private fun RoomDialogStickersBinding.deleteAction(): () -> Unit = {

    }

    private fun runDeferredAction(action: () -> Unit = {}) {
    }

    private fun runPendingAction(action: () -> Unit = {}) {
    }

    companion object {
        fun show(
            fragmentManager: FragmentManager,
            list: java.util.ArrayList<RoomStickersInfoRES>?
        ) {
            // 先关闭已显示的同 tag 弹窗。
            val previous = fragmentManager.findFragmentByTag(Companion::class.simpleName)
            (previous as? DialogFragment)?.dismissAllowingStateLoss()
            val dialog = RoomStickersDialogFragment()
            // Without a list no arguments are set, so initView keeps the view model's current
            // stickers.
            if (list != null) {
                val args = Bundle()
                args.putParcelableArrayList("list", list)
                dialog.arguments = args
            }
            // commitAllowingStateLoss lets this run after the state is saved, but the transaction
            // is not kept if that state is later restored.
            fragmentManager.beginTransaction()
                .setCustomAnimations(
                    com.pribevo.commonsdk.R.anim.dialog_from_right_anim_in,
                    com.pribevo.commonsdk.R.anim.dialog_from_left_anim_out
                )
                .add(dialog, Companion::class.simpleName)
                .commitAllowingStateLoss()
        }
    }
}

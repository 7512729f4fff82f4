/*
 * Shows a fixed-size dialog that explains a gift's multiplier. Routing arguments are injected into
 * giftId, multiple and description. initData binds the description, the gift found in ConfigCache
 * and a formatted reward line with a gold-tinted tail, and the level view dismisses the dialog.
 */
package com.pribevo.room.ui.view.fragment

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import app.view.setSafeClickListener
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.pribevo.common.utils.ConfigCache
import com.pribevo.common.utils.DisplayUtils
import com.pribevo.commonsdk.base.BaseDialogFragment
import com.pribevo.room.R
import com.pribevo.room.databinding.RoomDialogFragmentGiftLevelBinding
import kotlin.jvm.JvmField
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 礼物倍率说明弹窗
 * 礼物信息从外面传过来,
 */
@Route(path = "/room/RoomGiftLevelDialogFragment")
class RoomGiftLevelDialogFragment : BaseDialogFragment<RoomDialogFragmentGiftLevelBinding>() {

    @Autowired
    @JvmField
    var giftId: Int = 0

    @Autowired
    @JvmField
    var multiple: Int = 0

    @Autowired
    @JvmField
    var description: String = ""

    override fun getLayoutId(): Int {
        return R.layout.room_dialog_fragment_gift_level
    }

    override fun initData() {
        binding.levelText = description
        var gift = ConfigCache.findGift(giftId)
        if (gift != null) {
            // If the id is not found, binding.gift is left unset.
            binding.gift = gift
        }
        // Formats multiple into room_max_reward_tip; the gold span runs from the ninth character
        // to the end, so the formatted text needs at least 8 characters or setSpan throws.
        var multipleText = String.format(getString(R.string.room_max_reward_tip), multiple)
        var spannable = SpannableString(multipleText)
        spannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.public_gold_text)),
            8,
            spannable.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        binding.description = spannable
    }

    override fun initView() {
        // Copies the arguments into the @Autowired fields; until this runs they keep their
        // defaults of 0, 0 and empty.
        ARouter.getInstance().inject(this)
        binding.tvLevel.setSafeClickListener {
            dismissAllowingStateLoss()
        }
    }

    override fun onStart() {
        super.onStart()
        // Sized in onStart because the dialog window exists by then.
        dialog?.window?.setLayout(DisplayUtils.dpToPx(262), DisplayUtils.dpToPx(285))
    }
}

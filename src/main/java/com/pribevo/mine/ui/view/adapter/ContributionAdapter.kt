/*
 * Binds one contribution ranking row. It takes the row's index in the adapter data and uses it for
 * three things: the alternating background type, the rank badge (guard icon, a top-three crown or
 * a plain number), and the row's own display. It also loads the nobility icon found for the item
 * and builds a styled contribution line.
 */
package com.pribevo.mine.ui.view.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import app.view.formatCount
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.pribevo.common.service.model.mine.ItemContributionBean
import com.pribevo.common.utils.ConfigCache
import com.pribevo.common.utils.TextFormatter
import com.pribevo.common.utils.image.GlideImageLoader
import com.pribevo.mine.R
import com.pribevo.mine.databinding.MineItemContributionBinding

/**
 * 贡献榜 Adapter
 */
class ContributionAdapter(
    list: MutableList<ItemContributionBean>? = null
) : BaseQuickAdapter<ItemContributionBean, BaseDataBindingHolder<MineItemContributionBinding>>(
    R.layout.mine_item_contribution,
    list
) {
    override fun convert(
        holder: BaseDataBindingHolder<MineItemContributionBinding>,
        item: ItemContributionBean
    ) {
        // Rows whose holder has no data binding are left untouched.
        val binding = holder.dataBinding ?: return
        // The index comes from looking the item up in the adapter data, not from the holder. The
        // same index sets the background type and the rank shown.
        val position = getItemPosition(item)
        // Even indexes give bgType 0 and odd indexes give 1, so backgrounds alternate. For
        // example, index 3 gives 1.
        item.bgType = position % 2
        binding.item = item
        // This flushes the layout's bindings right away instead of on the next frame. The direct
        // view changes made later in this method are then applied after the bound values.
        binding.executePendingBindings()

        // When no nobility level matches item.nobility, the lookup gives null and no icon load is
        // started.
        val nobilityBean = ConfigCache.findNobilityLevel(item.nobility)
        nobilityBean?.let {
            GlideImageLoader.loadTransformedImage(
                context = binding.ivNobleLable.context,
                url = it.pubMsgIcon,
                imageView = binding.ivNobleLable
            )
        }
        // 设置插槽显示
        if (item.guardStatus == 1 && position == 0) {
            // A guarding contributor in first place gets the guard badge in place of both the
            // crown and the rank number.
            binding.ivBadge.setImageResource(R.drawable.mine_img_contribution_guard)
            binding.ivBadge.visibility = View.VISIBLE
            // 隐藏皇冠和排名数字
            binding.ivCrown.visibility = View.GONE
            binding.tvRankNumber.visibility = View.GONE
        } else {
            binding.ivBadge.visibility = View.GONE
            // Without the guard case, indexes 0 to 2 show a crown image picked by rank. Every
            // later row shows its rank as a number.
            when (position) {
                0 -> {
                    binding.ivCrown.visibility = View.VISIBLE
                    binding.tvRankNumber.visibility = View.GONE
                    binding.ivCrown.setImageResource(R.drawable.mine_ic_contribution_first)
                }

                1 -> {
                    binding.ivCrown.visibility = View.VISIBLE
                    binding.tvRankNumber.visibility = View.GONE
                    binding.ivCrown.setImageResource(R.drawable.mine_ic_contribution_second)
                }

                2 -> {
                    binding.ivCrown.visibility = View.VISIBLE
                    binding.tvRankNumber.visibility = View.GONE
                    binding.ivCrown.setImageResource(R.drawable.mine_ic_contribution_third)
                }

                else -> {
                    binding.ivCrown.visibility = View.GONE
                    // The rank is one-based, so index 4 is shown as "5".
                    binding.tvRankNumber.text = (position + 1).toString()
                    binding.tvRankNumber.visibility = View.VISIBLE
                }
            }
        }
        // The text is built as: the contribution label, then the formatted count in the highlight
        // colour, then the charm suffix.
        val sb = SpannableStringBuilder().apply {
            append(TextFormatter.getStringRes(R.string.mine_contribution))
            val spannable = SpannableString(formatNum(item.num))
            // The colour span covers the whole formatted number and nothing after it.
            spannable.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        context,
                        R.color.mine_item_contribution_description_num
                    )
                ),
                0,
                spannable.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            append(spannable)
            append(TextFormatter.getStringRes(R.string.public_charm))
        }
        binding.tvName.text = sb
    }

    /**
     * Converts the Double count into display text using the shared formatCount extension.
     */
    private fun formatNum(num: Double): String {
        return num.formatCount()
    }
}

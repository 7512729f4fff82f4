/*
 * Binds each GiftBean into a GiftItemBinding cell of a BaseQuickAdapter list backed by gifts,
 * drawing its icon, name, price, tags and lock state. A GiftBean with giftId -1 takes a separate
 * early branch and is drawn as a red-packet entry. Taps go through onItemClick or onRedPacketClick
 * to the GiftActionListener, which receives the holder's layout position. One shared animator
 * field holds the single running pulse animation, so starting a pulse on any cell cancels the one
 * before it.
 */
package com.pribevo.gift.mvvm.view.adapter

import callback.GiftActionListener
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import app.view.dpToPx
import app.view.formatCount
import app.view.setSafeClickListener
import app.view.spToPx
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.pribevo.common.service.model.gift.GiftBean
import com.pribevo.common.service.model.gift.GiftType
import com.pribevo.common.utils.DisplayUtils
import com.pribevo.common.utils.TextFormatter
import com.pribevo.common.utils.UserPrefs
import com.pribevo.common.utils.image.GlideImageLoader
import com.pribevo.commonsdk.base.BaseApplication
import com.pribevo.gift.R
import com.pribevo.gift.databinding.GiftItemBinding

/**
 * directSelect makes a tap report onGiftSelected with no level checks; otherwise a tap must pass
 * the level checks and then reports onGiftSend with batchLimit. highlighted switches the name
 * colour to white.
 */
class GiftItemAdapter(
    var gifts:ArrayList<GiftBean>,
    val listener: GiftActionListener,
    private val directSelect: Boolean, // 是否直接选择
    private val batchLimit: Int,
    private val highlighted: Boolean,
    private val lifecycle: LifecycleOwner,
) : BaseQuickAdapter<GiftBean, BaseDataBindingHolder<*>>(R.layout.gift_item,gifts) {

    /**
     * Only one pulse animation exists at a time across all cells; startPulseAnimation replaces it,
     * and convert cancels it when it targets a view that should stop pulsing.
     */
    private var animator: ObjectAnimator? = null

    // 缩放动画
    private val scaleXHolder = PropertyValuesHolder.ofFloat("scaleX", 0.9f, 1.2f, 0.9f)
    /**
     * Every new animator reuses both holders, so one cycle scales from 0.9 up to 1.2 and back to
     * 0.9.
     */
    private val scaleYHolder = PropertyValuesHolder.ofFloat("scaleY", 0.9f, 1.2f, 0.9f)

    override fun convert(holder: BaseDataBindingHolder<*>, item: GiftBean) {
        val binding = holder.dataBinding
        if (binding is GiftItemBinding) {
         val giftID =item.giftId;

            // A recycled holder may still carry a normal gift's state, so every optional view is
            // reset before the red-packet cell is drawn.
            if (giftID == -1){
                binding.tvFreeGiftNum.visibility = View.GONE
                binding.tvCountDown.visibility = View.GONE
                binding.tvBatchCount.visibility = View.GONE
                binding.selectedIcon.visibility = View.INVISIBLE  // 使用 INVISIBLE 而不是 GONE，保留空间
                binding.vUnClickable.visibility = View.GONE
                binding.ivTag.visibility = View.GONE
                binding.ivTag2.visibility = View.GONE
                binding.ivGiftType.visibility = View.GONE
                binding.rlLocked.visibility = View.GONE

                // Clearing the Glide request first stops a load still pending for a gift that was
                // bound to this view from replacing the red-packet drawable.
                Glide.with(context).clear(binding.ivIcon)
                binding.ivIcon.setImageResource(R.drawable.public_red_packet)
                binding.tName.text = TextFormatter.getStringRes(R.string.gift_sent_red_bag)
                binding.tMoney.text = TextFormatter.getStringRes(R.string.gift_gain_popularity)

                // 清除之前的动画
                binding.ivIcon.clearAnimation()

                // 没有特效时执行缩放动画
                if (item.gif.isNullOrEmpty()) {
                    startPulseAnimation(binding.ivIcon)
                } else {
                    // Scale is reset because a cancelled pulse leaves the view at whatever scale
                    // it had reached, such as 1.2.
                    binding.ivIcon.scaleX = 1f
                    binding.ivIcon.scaleY = 1f
                }

                // 设置点击事件
                binding.root.setOnClickListener { onRedPacketClick() }
                binding.executePendingBindings()
                // Returning here skips the normal gift rendering and the onItemClick handler.
                return
            }
            // 当前选中的礼物：用 item.gif（选中时动图）；未选中用 item.icon（静态图）
            if (item.select && item.batchCount > 0) {
                // The badge appears only on the selected gift with a positive count, e.g. select
                // true and batchCount 10 shows 10.
                binding.tvBatchCount.text = item.batchCount.toString()
                binding.tvBatchCount.visibility = View.VISIBLE
            } else {
                binding.tvBatchCount.visibility = View.GONE
            }
            // Only a selected gift with a non-empty gif shows the gif; every other case falls back
            // to the static icon.
            val displayUrl = if (item.gif.isNullOrEmpty() || !item.select) item.icon else item.gif
            Glide.with(context)
                .load(DisplayUtils.resolveImageUrl(displayUrl))
                .dontAnimate()
                .into(binding.ivIcon)

            // 清除之前的动画
            binding.ivIcon.clearAnimation()

            // 没有特效时执行缩放动画
            if (item.gif.isNullOrEmpty() && item.select) {
                // The pulse stands in for a missing animated gif, so it runs only when the
                // selected gift has none.
                startPulseAnimation(binding.ivIcon)
            } else {
                // The identity check leaves a pulse running on another cell's ImageView alone; it
                // is cancelled only when this recycled view is its target.
                if (animator?.target === binding.ivIcon) animator?.cancel()
                binding.ivIcon.scaleX = 1f
                binding.ivIcon.scaleY = 1f
            }

            // 礼物名称
            binding.tName.text = if (item.bindNum==null) {
                SpanUtils().append(item.name).create()
            } else {
                // With bindNum 5 the name reads "name x5". Only the appended suffix is grey at
                // 10sp, because SpanUtils styles the most recent append.
                SpanUtils()
                    .append(item.name)
                    .append(" x${item.bindNum}")
                    .setForegroundColor(ColorUtils.getColor(R.color.public_grey))
                    .setFontSize(spToPx(10))
                    .create()
            }
            binding.tName.setTextColor(
                ContextCompat.getColor(
                BaseApplication.requireInstance(),
                    if (highlighted) R.color.white else R.color.public_text))


            // 金额显示
            binding.tMoney.text =  if(item.isBag==true){
                "x "+item.amount
            }else{
                // Bag items show the owned amount, e.g. amount 3 gives "x 3"; all other gifts show
                // the gold price through formatCount.
                item.gold.formatCount()
            }

            // 选中状态
            binding.selectedIcon.visibility = if (item.select) {
                View.VISIBLE
            } else {
                View.INVISIBLE  // 用 INVISIBLE 保留空间
            }
            // 标签显示逻辑：label为空隐藏所有，label数量>0显示第一个标签，>1显示第二个标签
            if (item?.label.isNullOrEmpty()) {
                // label为空，隐藏所有标签
                binding.ivTag.visibility = View.GONE
                binding.ivTag2.visibility = View.GONE
            } else {
                // 显示第一个标签
                if (item?.label?.size ?: 0 > 0) {
                    binding.ivTag.visibility = View.VISIBLE
                    item.label?.get(0)?.let { labelItem ->
                        labelItem.let {
                            if (binding.ivTag.layoutParams != null) {
                                val lp = binding.ivTag.layoutParams
                                // A hot label gets a wider 34x13dp slot; every other label id gets
                                // 26x13dp.
                                if (labelItem.id == "gift_label_hot") {
                                    lp.width = dpToPx(34)
                                    lp.height = dpToPx(13)
                                }else{
                                    lp.width = dpToPx(26)
                                    lp.height = dpToPx(13)
                                }
                                binding.ivTag.layoutParams = lp
                            }
                            GlideImageLoader.loadImageWithPlaceholderDefaults(BaseApplication.requireInstance(),
                                it.icon, binding.ivTag)
                        }
                    }
                } else {
                    binding.ivTag.visibility = View.GONE
                }

                // 显示第二个标签（如果存在）
                if (item?.label?.size ?: 0 > 1) {
                    // The second tag shows only when the label list has at least two entries;
                    // entries beyond the second are never shown.
                    binding.ivTag2.visibility = View.VISIBLE
                    GlideImageLoader.loadImageWithPlaceholderDefaults(BaseApplication.requireInstance(),
                        item.label?.get(1)?.icon, binding.ivTag2)

                } else {
                    binding.ivTag2.visibility = View.GONE
                }
            }

            // 加载 rewardTypePic 标签图片
            if (item?.rewardTypePic.isNullOrEmpty()) {
                binding.ivGiftType.visibility = View.GONE
            } else {
                binding.ivGiftType.visibility = View.VISIBLE
                GlideImageLoader.loadImageWithPlaceholderDefaults(BaseApplication.requireInstance(),
                    item?.rewardTypePic, binding.ivGiftType)
            }

            // 等级不足时显示锁定（幸运礼物先按贵族等级判断）
            if (item.type == GiftType.ROOM_LUCKY.value &&
                (item.levelLimitsNew?:0) > (UserPrefs.getUserInfo()?.userBaseInfo?.nobilityLevel ?: 0)) {
                // A lucky gift locks when levelLimitsNew exceeds the user's nobility level, e.g.
                // limit 3 against nobility 1 shows Lv.3. A null limit or missing user info counts
                // as 0.
                binding.rlLocked.visibility = View.VISIBLE
                binding.tvLockLevel.visibility = View.VISIBLE
                binding.tvLockLevel.text = "Lv."+item.levelLimitsNew
            } else if ((item.levelLimits?:0) > (UserPrefs.getUserInfo()?.userBaseInfo?.level ?: 0)) {
                // Any gift not locked above reaches this check, including a lucky gift that passed
                // the nobility check; it compares levelLimits with the user's level.
                binding.rlLocked.visibility = View.VISIBLE
                binding.tvLockLevel.visibility = View.VISIBLE
                binding.tvLockLevel.text = "Lv."+item.levelLimits
            } else {
                binding.tvLockLevel.visibility = View.GONE
                binding.rlLocked.visibility = View.GONE
            }

            // While the overlay is visible, it takes the tap and reports onLockedClick instead of
            // the root's handler.
            binding.rlLocked.setSafeClickListener {
                listener.onLockedClick(holder.layoutPosition, item)
            }

            // 点击事件
             binding.root.setOnClickListener { onItemClick(item, holder)  }


            binding.executePendingBindings()
        }
    }


    private fun onItemClick(item: GiftBean, holder: BaseDataBindingHolder<*>) {
        // A selected gift with no batch options ignores repeat taps; a selected gift that has
        // batch options still goes on.
        if (item.select && item.batch.isNullOrEmpty()) return
        // Direct selection skips the level checks, so a locked gift can still be reported as
        // selected.
        if(directSelect){
            listener.onGiftSelected(holder.layoutPosition,item)
        }else{
            // These checks match the lock overlay in convert: e.g. levelLimits 10 against user
            // level 8 returns without calling onGiftSend.
            if (item.type == GiftType.ROOM_LUCKY.value) {
                val levelLimits3 = item.levelLimitsNew?:0
                if (levelLimits3 > (UserPrefs.getUserInfo()?.userBaseInfo?.nobilityLevel ?: 0)) {
                    return
                }
            }
            val levelLimits = item.levelLimits?:0
            if (levelLimits > (UserPrefs.getUserInfo()?.userBaseInfo?.level ?: 0)) {
                return
            }
            listener.onGiftSend(holder.layoutPosition, item, batchLimit)
        }
    }

    private fun onRedPacketClick() {
        listener.onRedPacket()
    }
    // 启动脉冲动画
    private fun startPulseAnimation(imageView: ImageView) {
        // 取消之前的动画
        animator?.cancel()
        // The new animator is created on the given view with the shared holders and starts at
        // once; the cancelled one keeps the scale it had reached.
        animator = null

        // 创建新的放大缩小动画
        animator = ObjectAnimator.ofPropertyValuesHolder(imageView, scaleXHolder, scaleYHolder).apply {
            duration = 1500  // 动画持续时间1.5秒
            repeatCount = ObjectAnimator.INFINITE  // 无限重复
            interpolator = LinearInterpolator()  // 线性插值器，让动画匀速
            start()
        }
    }
}

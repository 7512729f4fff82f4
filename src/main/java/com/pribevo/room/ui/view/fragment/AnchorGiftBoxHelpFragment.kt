/*
 * Shows a fixed-size help dialog whose text depends on two arguments: a hot-gift flag and a type.
 * show() removes any dialog already under the same tag, puts the flag and type into a Bundle, and
 * adds a new instance. onCreate reads the arguments back, initView picks the text, and onStart
 * sizes the window. In the hot-gift text, an image takes the place of the last character of the
 * first block.
 */
package com.pribevo.room.ui.view.fragment

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import androidx.fragment.app.FragmentActivity
import app.view.dpToPx
import com.pribevo.commonsdk.base.BaseDialogFragment
import com.pribevo.commonsdk.view.spannable.CenteredImageSpan
import com.pribevo.room.R
import com.pribevo.room.databinding.FragmentAnchorGiftBoxHelpBinding

class AnchorGiftBoxHelpFragment : BaseDialogFragment<FragmentAnchorGiftBoxHelpBinding>() {

    /**
     * Read from the "isHotGift" argument in onCreate, which runs before initView uses it.
     */
    private var hotGift: Boolean = false

    /**
     * In a dialog that is not for hot gifts, 1 and 0 each pick a help text, and any other value
     * dismisses the dialog.
     */
    private var type: Int = 0

    override fun getLayoutId(): Int = R.layout.fragment_anchor_gift_box_help

    override fun initView() {

        binding.setIsHotGift(hotGift)

        if (hotGift) {

            // trimIndent drops the leading and trailing blank lines, so the placeholder letter is
            // the final character, and the span below covers exactly that one character.
            var srt = SpannableStringBuilder(
                """
            1、热度礼物通过完成主播周任务获得。

            2、主播自己发射热度礼物可以获得相应的热度，可以上热门列表。

            3、礼物对应热度：

            r
        """.trimIndent()
            )
            // 末尾的占位字符由图片替换
            val localDrawable: Drawable = resources.getDrawable(R.drawable.anchor_task_explain_picture)
            // A new drawable's bounds are empty, so they are set to its own size before it goes
            // into the span.
            localDrawable.setBounds(0, 0, localDrawable.intrinsicWidth, localDrawable.intrinsicHeight)
            srt.setSpan(
                CenteredImageSpan(localDrawable),
                srt.length - 1,
                srt.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )

            // The text is appended after setSpan and the span's end is exclusive, so the appended
            // text stays outside the image span.
            srt.append("\n\n4、赠送热度礼物会产生平台飘屏。")

            binding.titleText.text = srt
        }
        else {
            binding.titleText.setTextSize(14f);
            if (type == 1) {
                binding.titleText.text = "1、主播通过收集指定礼物可以完成任务。\n\n" +
                        "2、任务一共50关，每天00:00刷新。\n\n" +
                        "3、在特殊任务关卡（福袋关卡），主播完成任务可以领取特定奖励。\n\n" +
                        "4、奖励由系统以等值魅力的形式直接发放给主播。\n\n" +
                        "5、完成特殊任务关卡会开启福袋，用户和主播可以免费领取福袋内的奖品。"
            } else if(type == 0){
                binding.titleText.text = "1、主播周任务是平台主播的额外福利。\n\n" +
                        "2、完成每一个周任务都能获得对应的奖励。\n\n" +
                        "3、普通礼物奖励系统以魅力的形式直接发给主播。\n\n" +
                        "4、热度礼物：热度火箭，热度飞机；主播可以在直播界面发射热度礼物给自己上热门。\n\n" +
                        "5、周任务每周日24:00刷新，重新开始统计。"
            } else {
                // No text is set on this path; the dialog just closes.
                dismissAllowingStateLoss();
            }
        }

    }

    override fun initData() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.Translucent_NoTitle_Dialog_HasAnim)

        // requireArguments throws if there is no Bundle, so the dialog must be created through
        // show(). A missing key reads as false or 0.
        hotGift = requireArguments().getBoolean("isHotGift")
        type = requireArguments().getInt("type")

    }

    /**
     * 设置对话框的宽和高
     */
    override fun onStart() {
        super.onStart()
        val params = dialog?.window?.attributes

        // Converts 280 by 380 dp to pixels; this is done in onStart, where the dialog window
        // exists.
        params?.width = dpToPx(280)
        params?.height = dpToPx(380)

        dialog?.window?.attributes = params
    }

    companion object {

        /**
         * 显示帮助弹窗
         *
         * @param activity    activity
         */
        fun show(activity: FragmentActivity, isHotGift: Boolean, type: Int): AnchorGiftBoxHelpFragment {

            // 移除之前的弹框，防止多个弹框重叠
            val fragment = activity.supportFragmentManager
                    .findFragmentByTag("anchorGiftBoxHelp") as AnchorGiftBoxHelpFragment?
            if (fragment != null) {
                // Dismissing and then removing, both allowing state loss, clears the old dialog
                // even after the activity state has been saved.
                fragment.dismissAllowingStateLoss()
                activity.supportFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
            }

            val newFragment = AnchorGiftBoxHelpFragment()

            val bundle = Bundle()
            bundle.putBoolean("isHotGift", isHotGift)
            bundle.putInt("type", type)
            newFragment.arguments = bundle

            val ft = activity.supportFragmentManager.beginTransaction()
            // Uses the same tag as the lookup above, so the next show() finds and replaces this
            // instance.
            ft.add(newFragment, "anchorGiftBoxHelp").commitAllowingStateLoss()

            return newFragment
        }
    }

}

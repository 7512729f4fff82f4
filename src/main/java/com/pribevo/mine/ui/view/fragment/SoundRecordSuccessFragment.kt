/*
 * Presents a fixed-size dialog with a transparent background, a partly coloured tip line and a
 * close icon. Dismissing it in any way also finishes the hosting activity. The style is set in
 * onCreate, before the dialog exists. The tip text is filled in initData, and the window is sized
 * in onStart, once the dialog window is available.
 */
package com.pribevo.mine.ui.view.fragment

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import androidx.fragment.app.DialogFragment
import app.view.setSafeClickListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SpanUtils
import com.pribevo.common.utils.DisplayUtils
import com.pribevo.commonsdk.base.BaseDialogFragment
import com.pribevo.mine.R
import com.pribevo.mine.databinding.MineFragmentSoundRecordSuccessBinding

@Route(path = "/mine/SoundRecordSuccessFragment")
class SoundRecordSuccessFragment : BaseDialogFragment<MineFragmentSoundRecordSuccessBinding>() {
    override fun getLayoutId(): Int {

        return R.layout.mine_fragment_sound_record_success
    }

    override fun initData() {

        // setForegroundColor applies to the span appended just before it. So the first and third
        // segments share one colour, and the middle segment keeps the default.
        binding.tvSuccessTip.text = SpanUtils()
            .append("人气值")
            .setForegroundColor(Color.parseColor("#FF7171"))
            .append("已提升")
            .append("90%")
            .setForegroundColor(Color.parseColor("#FF7171"))
            .create()
    }

    override fun initView() {
        binding.ivClose.setSafeClickListener {
            dismissAllowingStateLoss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set before the dialog is created, which is why this happens in
        // onCreate.
        setStyle(
            DialogFragment.STYLE_NO_FRAME,
            R.style.Bottom_Translucent_NoTitle_hasDimEnabled
        )
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Because this runs on every dismissal, the close icon, a tap outside and the back key all
        // end the activity too.
        activity?.finish()
    }

    override fun onStart() {
        super.onStart()

        val dm = DisplayMetrics()
        activity?.windowManager?.getDefaultDisplay()?.getMetrics(dm)
        // The transparent window background lets the layout's own background and shape show.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val params = dialog?.window?.attributes
        // The window is fixed at 250 by 281 dp, converted to pixels, whatever the screen size.
        params?.height = DisplayUtils.dpToPx(281)
        params?.width = DisplayUtils.dpToPx(250)
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.setCancelable(true)
        dialog?.window?.attributes = params
    }
}

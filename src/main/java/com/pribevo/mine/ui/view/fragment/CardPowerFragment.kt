/*
 * A bottom-styled dialog that shows card power for a chosen card type and avatar frame, and is
 * opened through its route path. In initView, the route arguments imageUrl and type are injected
 * and copied into the view model, which is then bound to the layout. initData asks the view model
 * to update its selection. onStart gives the window a transparent background, a width of 327dp and
 * a height that wraps its content, and lets a tap outside or back dismiss it.
 */
package com.pribevo.mine.ui.view.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.pribevo.common.utils.DisplayUtils
import com.pribevo.commonsdk.base.BaseDialogFragment
import com.pribevo.mine.R
import com.pribevo.mine.databinding.MineFragmentCardPowerBinding
import com.pribevo.mine.ui.vm.CardPowerViewModel
import app.view.setSafeClickListener
import kotlin.jvm.JvmField
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/mine/CardPowerFragment")
class CardPowerFragment : BaseDialogFragment<MineFragmentCardPowerBinding>() {
    override fun getLayoutId()= com.pribevo.mine.R.layout.mine_fragment_card_power

    val viewModel by viewModels<CardPowerViewModel>()

  // 头像框地址
  @Autowired(name = "imageUrl")
  @JvmField
  var imageUrl = ""

  /**
   * Route argument "type"; it becomes the view model's selectedIndex and stays 0 when the route
   * omits it.
   */
  @Autowired(name = "type")
  @JvmField
  var cardType = 0

    override fun initData() {
       viewModel.updateSelection()
    }

    override fun initView() {
        // Injection fills imageUrl and cardType from the route arguments, so it must run before
        // the next two lines or they would copy the field initializers instead.
        ARouter.getInstance().inject(this)
        viewModel.avatarFrame = imageUrl
        viewModel.selectedIndex = cardType
        binding.viewModel = viewModel
        binding.ivClose.setSafeClickListener {
            // Allowing state loss keeps the dismissal from throwing if the host's state has
            // already been saved.
            dismissAllowingStateLoss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set here because setStyle only takes effect before the dialog is created.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.Bottom_Translucent_NoTitle_hasDimEnabled)
    }

    override fun onStart() {
        super.onStart()
        //设置控件高度，宽度
        val metrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(metrics)
        // A transparent background lets the layout's own shape show instead of the default window
        // frame.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        var attr = dialog?.window?.takeIf { dialog != null }?.attributes
        attr?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // The 327dp width is converted to pixels for the window.
        attr?.width = DisplayUtils.dpToPx(327)
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.setCancelable(true)
        // The attributes are assigned back so the window applies the changed width and height.
        dialog?.window?.attributes = attr
    }

}

/*
 * A routed dialog fragment that shows one of two child screens: a fast-recharge screen or a plain
 * tip, picked by the view model's checkActivity result. Route arguments arrive through ARouter
 * injection and are passed to whichever child is chosen. Any payment response event on the bus
 * closes the dialog. When the dialog is destroyed it posts a close-match event. onStart then sizes
 * and centres the window.
 */
package com.pribevo.pay.ui.view

import android.content.DialogInterface
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.pribevo.common.bus.LiveDataBus
import com.pribevo.common.router.RouteNavigator
import com.pribevo.common.service.model.pay.busevent.PayEvent
import com.pribevo.common.service.model.user.UserInfo
import com.pribevo.common.utils.DisplayUtils
import com.pribevo.common.utils.UserPrefs
import com.pribevo.commonsdk.base.BaseDialogFragment
import com.pribevo.pay.R
import com.pribevo.pay.databinding.PayFragmentTipParentBinding
import com.pribevo.pay.ui.vm.PayTipParentViewModel
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/pay/PayTipParentFragment")
class PayTipParentFragment: BaseDialogFragment<PayFragmentTipParentBinding>(){
    /**
     * Filled from route arguments by ARouter injection; content and title are only used by the tip
     * child.
     */
    @JvmField
    @Autowired
    var content: String = ""
    @JvmField
    @Autowired
    var title: String = ""
    /**
     * Only forwarded to the fast-recharge child, along with the view model's goodsJson.
     */
    @JvmField
    @Autowired
    var scene: Int = 0
    private val userInfo: UserInfo? by lazy {
        UserPrefs.getUserInfo()
    }
    private val viewModel: PayTipParentViewModel by viewModels()
    /**
     * Holds the last boolean reported by checkActivity, so true means the recharge child was
     * placed.
     */
    private var childShown = false

    fun setLiveVisible(visible: Boolean) {
        viewModel.activityFlag.value = visible
    }

    override fun getLayoutId() = R.layout.pay_fragment_tip_parent

    override fun initView() {
        ARouter.getInstance().inject(this)
        binding.setViewModel(viewModel)
        // true puts the recharge child in fl_container and false puts the tip child. Because
        // replace is used, only one child occupies the container, and commitAllowingStateLoss lets
        // a late callback commit even after state is saved.
        viewModel.checkActivity {
            childShown = it
            if (it) {
                childFragmentManager.beginTransaction()
                    .replace(R.id.fl_container,
                        RouteNavigator.getFastRechargeFragment(viewModel.goodsJson, scene)).commitAllowingStateLoss()
            } else {
                childFragmentManager.beginTransaction()
                    .replace(R.id.fl_container,
                        RouteNavigator.getPayTipFragment(title ?: "", content ?: "")).commitAllowingStateLoss()

            }
        }
        // The payload is ignored, so any PayEvent on this key dismisses the dialog.
        LiveDataBus.observe("POST_PAY_RESP", PayEvent::class.java, this) {
            dismissAllowingStateLoss()
        }
    }

    /**
     * create 设置样式
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set here because it must be in place before the dialog is created.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.Translucent_NoTitle_Dialog_HasAnim)
        ARouter.getInstance().inject(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // This runs on every destroy, including the dismiss after a payment response.
        LiveDataBus.post("CLOSE_MATCH", 0)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

    }

    override fun onStart() {
        super.onStart()
        val dm = DisplayMetrics()
        val params = dialog?.window?.attributes
        activity?.windowManager?.defaultDisplay?.getMetrics(dm)
        // Gives a centred window 265dp wide with wrapped height and 0.8 dim. If the dialog or its
        // window is null, none of this is applied.
        params?.gravity = Gravity.CENTER
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        params?.width = DisplayUtils.dpToPx(265)
        params?.dimAmount = 0.8f
        dialog?.window?.attributes = params
        // Touching outside the dialog does not close it.
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun initData() {
    }


}

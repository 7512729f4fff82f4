/*
 * Shows web content in a dialog fragment opened through the router. initView first fills the
 * @Autowired fields from the arguments, then places the web view fragment from RouteNavigator into
 * the container with those values. onStart sizes the window from layoutType. initData copies
 * darkMode, title and layoutType into binding variables.
 */
package com.pribevo.room.ui.view.fragment

import com.alibaba.android.arouter.launcher.ARouter
import android.os.Bundle
import android.view.Gravity
import android.widget.FrameLayout
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.pribevo.common.router.RouteNavigator
import com.pribevo.common.utils.DisplayUtils
import com.pribevo.commonsdk.base.BaseDialogFragment
import com.pribevo.room.R
import com.pribevo.room.databinding.RoomFragmentWebViewBinding
import app.view.setClickListener

@Route(path = "/room/RoomWebViewFragment")
class RoomWebViewFragment : BaseDialogFragment<RoomFragmentWebViewBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.room_fragment_web_view
    }

    /**
     * Only 0 gives the bottom-anchored 328dp window in onStart; any other value, not just 1, takes
     * the full-screen branch.
     */
    @JvmField
    @Autowired
    var layoutType = 0 //窗口类型 0 半屏 1全屏

    @JvmField
    @Autowired(name = "TARGET_URL")
    var targetUrl = ""

    @JvmField
    @Autowired(name = "TITLE")
    var title = ""

    @JvmField
    @Autowired()
    var type = 0

    @JvmField
    @Autowired()
    var spliceToken = true

    @JvmField
    @Autowired()
    var closeType = 0

    @JvmField
    @Autowired()
    var targetId = ""

    @JvmField
    @Autowired()
    var darkMode = true

    override fun initData() {
        binding.apply {
            nightMode = darkMode
            url = title
            pageIndex = layoutType
        }
    }

    override fun initView() {
        // fill the @Autowired fields from the arguments
        ARouter.getInstance().inject(this)

        // replace() swaps out any child already in the container rather than stacking another.
        // commitAllowingStateLoss avoids the exception a plain commit throws after state is saved.
        childFragmentManager.beginTransaction()
            .replace(
                R.id.container,
                RouteNavigator.getWebViewX5Fragment(
                    targetUrl,
                    title,
                    type,
                    spliceToken,
                    closeType,
                    targetId
                ),
                "WebViewX5Fragment"
            )
            .commitAllowingStateLoss()
        binding.ivClose.setClickListener {
            dismissAllowingStateLoss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run here, before the dialog is created, to take effect. STYLE_NO_FRAME
        // drops the default frame so the size set in onStart decides the window.
        setStyle(STYLE_NO_FRAME, R.style.Bottom_Translucent_NoTitle_NoDimEnabled)
    }

    override fun onStart() {
        super.onStart()
        if (layoutType == 0) {
            // The height is a fixed 328dp converted to pixels, whatever the screen height. Width
            // fills the screen.
            dialog?.window?.setLayout(FrameLayout.LayoutParams.MATCH_PARENT, DisplayUtils.dpToPx(328))
            dialog?.window?.setGravity(Gravity.BOTTOM)
        } else {
            dialog?.window?.setLayout(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        }
    }

}

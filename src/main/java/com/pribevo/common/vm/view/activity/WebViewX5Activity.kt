/*
 * Router-launched host for the web view fragment. ARouter injection first copies intent extras
 * into the autowired fields, then initView builds the fragment from those fields and puts it in
 * the container. A field keeps the default shown below when its extra is absent.
 */
package com.pribevo.common.vm.view.activity

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.pribevo.common.R
import com.pribevo.common.databinding.CommonActivityWebviewX5Binding
import com.pribevo.common.router.RouteNavigator
import com.pribevo.commonsdk.base.BaseActivity
import com.alibaba.android.arouter.launcher.ARouter
import kotlin.jvm.JvmField

@Route(path = "/common/WebViewX5Activity")
class WebViewX5Activity : BaseActivity<CommonActivityWebviewX5Binding>() {

    @Autowired
    @JvmField
    var webViewType: Int = 0

    @Autowired
    @JvmField
    var inRoom: Boolean = false

    @Autowired
    @JvmField
    var closeType: Int = 0

    @Autowired(name = "TARGET_URL")
    @JvmField
    var targetUrl: String = ""

    @Autowired(name = "TITLE")
    @JvmField
    var title: String = ""

    /**
     * Defaults to true, so a caller that passes nothing gives the fragment true.
     */
    @Autowired
    @JvmField
    var spliceToken: Boolean = true

    @Autowired
    @JvmField
    var targetId: String = ""

    @Autowired
    @JvmField
    var rightButtonText: String = ""

    override fun getLayoutId(): Int {
        return R.layout.common_activity_webview_x5
    }

    override fun initView() {
        // Must run before the fragment is built, or every argument passed below would be its
        // default value.
        ARouter.getInstance().inject(this)
        // commitAllowingStateLoss lets the commit go through even after the activity state has
        // been saved.
        supportFragmentManager.beginTransaction().replace(
            R.id.container, RouteNavigator.getWebViewX5Fragment(
                targetUrl,
                title,
                webViewType,
                spliceToken,
                closeType,
                targetId,
                rightButtonText,
                inRoom = inRoom
            ), "WebViewX5Fragment"
        ).commitAllowingStateLoss()
    }

    override fun initData() {}


}

/*
 * Hosts a WebView page opened through the router. It loads the target URL, optionally with session
 * query parameters appended, and exposes a JavaScript bridge named "android" so the page can drive
 * native navigation, bus events and dialogs. Fields injected in initView decide the URL, the
 * header values, what "back" does and whether room jumps stay inside a room or open a new one. The
 * bridge holds the fragment weakly and runs every call on the main thread. Page load failures
 * share one retry counter before a failure event is posted, and onDestroyView removes the bridge
 * and announces the close type.
 */
package com.pribevo.common.vm.view.fragment

import exception.ApiException
import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.net.Uri
import android.net.http.SslError
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.JsResult
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.net.toUri
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.PermissionUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.pribevo.common.R
import com.pribevo.common.bus.LiveDataBus
import com.pribevo.common.databinding.CommonFragmentWebviewX5Binding
import com.pribevo.common.router.RouteNavigator
import com.pribevo.common.service.launchInViewModel
import com.pribevo.common.service.launchWithContext
import com.pribevo.common.service.model.common.WebJsData
import com.pribevo.common.service.model.game.GameIds
import com.pribevo.common.service.model.room.JumpOtherRoom
import com.pribevo.common.service.model.room.OpenLiveStreamRES
import com.pribevo.common.service.model.room.RoomType
import com.pribevo.common.service.model.user.UserInfo
import com.pribevo.common.utils.ConfigCache
import com.pribevo.common.utils.TextFormatter
import com.pribevo.common.utils.UserPrefs
import com.pribevo.common.vm.view.activity.WebViewX5Activity
import com.pribevo.common.vm.viewmodel.WebViewX5Model
import com.pribevo.commonsdk.base.BaseFragment
import com.pribevo.commonsdk.utils.DebugLog
import com.pribevo.commonsdk.utils.ToastHelper
import com.pribevo.commonsdk.view.dialog.AlertDialogUtil
import app.view.setThrottledClickListener
import com.alibaba.android.arouter.launcher.ARouter
import java.io.UnsupportedEncodingException
import java.lang.ref.WeakReference
import java.net.URLEncoder
import java.util.Locale

@Route(path = "/common/WebViewX5Fragment")
@SuppressLint("SetJavaScriptEnabled")
class WebViewFragment : BaseFragment<CommonFragmentWebviewX5Binding>() {
    /**
     * Shared by onReceivedError and the bridge's "loadFailed" handler and only ever incremented
     * here, so the fragment gets three reloads in total across both paths. Values 0, 1 and 2 each
     * trigger a reload; at 3 the GAME_LOAD_FAILED event is posted instead.
     */
    private var retryCount = 0

    private val viewModel: WebViewX5Model by viewModels()

    /**
     * Injected under the key "TARGET_URL". Its host is also one of the two hosts that
     * shouldOverrideUrlLoading keeps inside this WebView.
     */
    @JvmField
    @Autowired(name = "TARGET_URL")
    var targetUrl: String = ""

    /**
     * Passed with type and rightButtonText to viewModel.updateLoadResult in initData.
     */
    @JvmField
    @Autowired(name = "TITLE")
    var title: String = ""

    @JvmField
    @Autowired
    var type: Int = 0

    /**
     * When true (the default), initView appends token, ts, channel, inRoom and lang query
     * parameters before loading.
     */
    @JvmField
    @Autowired
    var spliceToken: Boolean = true

    /**
     * Selects what the page's "back" call does (1 to 4, else exitPage). Above zero it enables
     * retries in onReceivedError and the CLOSE_WEB_TYPE post on destroy. It is also the payload of
     * the load finished and load failed events, and values 2 and 3 gate the recharge refresh.
     */
    @JvmField
    @Autowired
    var closeType: Int = 0

    /**
     * Only used as the "targetId" property sent when a closeType 1 page is destroyed.
     */
    @JvmField
    @Autowired
    var targetId: String = ""

    /**
     * Shown through the view model and compared against a fixed label to decide what the right
     * header button opens.
     */
    @JvmField
    @Autowired
    var rightButtonText: String = ""

    /**
     * Sent to the page as the inRoom query parameter. It also decides whether "toLiveRoom" posts a
     * room switch or enters a room directly.
     */
    @JvmField
    @Autowired
    var inRoom: Boolean = false

    /**
     * Copied into viewModel.visible in initData.
     */
    @JvmField
    @Autowired(name = "hideProgressBar")
    var hideProgressBar: Boolean = false

    /**
     * Acts only on ACTION_DOWN of the back key. It goes back in page history when possible,
     * otherwise leaves the page, and consumes the key either way. All other keys and key-up events
     * return false and pass through.
     */
    private fun onBackKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (binding.webView.canGoBack()) {
                    binding.webView.goBack()
                } else {
                    exitPage()
                }
                return true
            }
        }
        return false
    }

    /**
     * Keeps parent views from stealing gestures that start on the page. Returning false still lets
     * the WebView handle the event itself.
     */
    private fun onWebViewTouch(v: View, event: MotionEvent): Boolean {
        binding.webView.requestDisallowInterceptTouchEvent(true)
        return false
    }

    /**
     * Requests the stream for roomId, using an empty id when it is null and room type 1 when
     * roomType is null. On success it posts the response as ENTER_ROOM_DATA and opens the room. On
     * an ApiException it posts a locally built OpenLiveStreamRES (status 2 when the response code
     * is 5107, otherwise 1; memberId 0 when null) and still opens the room. Other errors open
     * nothing. In every case the activity is finished only when it is a WebViewX5Activity.
     */
    private fun enterRoom(memberId: Long?, avatar: String?, nickName: String?, roomId: String?, roomType: Int?) {
        viewModel.requestOpenLiveStream(roomId ?: "", onSuccess = {
            LiveDataBus.post("ENTER_ROOM_DATA", it)
            RouteNavigator.openLiveRoom(
                roomId = roomId ?: "",
                icon = avatar,
                nick = nickName,
                memberId = memberId,
            )
            if (activity is WebViewX5Activity) {
                activity?.finish()
            }
        }, onError = {
            if (it is ApiException) {
                LiveDataBus.post(
                    "ENTER_ROOM_DATA", OpenLiveStreamRES(
                        memberId = memberId ?: 0,
                        roomIdStr = roomId ?: "",
                        status = if (it.response.code == 5107) {
                            2
                        } else {
                            1
                        },
                        roomType = roomType
                    )
                )
                RouteNavigator.openLiveRoom(
                    roomId = roomId ?: "",
                    icon = avatar,
                    nick = nickName,
                    memberId = memberId,
                )
            }
            if (activity is WebViewX5Activity) {
                activity?.finish()
            }
        }, roomType ?: 1)
    }

    /**
     * Hands the URL to whichever app handles ACTION_VIEW. A failed start, such as no matching app,
     * is caught and shown as a toast. A null or empty link only shows a toast.
     */
    private fun launchShareLink(url: String?) {

        if (!url.isNullOrEmpty()) {
            // 创建 Intent
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)

            try {
                requireActivity().startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
                ToastHelper.showToast("Please check whether the app you are sharing is normal.")
            }
        } else {
            ToastHelper.showToast("Share link is empty")
        }
    }

    /**
     * Registered as "android" in initView, so page scripts call android.callAndroid(method, data).
     * The weak reference keeps the WebView-held bridge from keeping the fragment alive; once the
     * fragment is collected, calls are dropped silently.
     */
    class JsBridge(fragment: WebViewFragment) {
        /**
         * JavascriptInterface methods are invoked off the main thread, so all fragment and view
         * work is posted to the main looper.
         */
        private val mainHandler = Handler(Looper.getMainLooper())
        private val fragmentRef = WeakReference(fragment)

        @JavascriptInterface
        fun callAndroid(method: String, data: String?) {
            DebugLog.logLongError("WebViewX5Fragment", "callAndroid method:$method  data:$data")
            // Parsed once on the calling thread before dispatch. Handlers that read jsData through
            // safe calls skip their work when parsing yields null.
            val jsData = GsonUtils.fromJson(data, WebJsData::class.java)
            fragmentRef.get()?.let { fragment ->
                mainHandler.post {
                    // A method name not listed here falls through and has no effect.
                    when (method) {
                        "recharge" -> {
                            RouteNavigator.openStartupFlow()
                        }

                        "back" -> {
                            // Values 1 to 3 post false on a per-game open key, and 4 dismisses the
                            // enclosing DialogFragment (nothing happens if the parent is another
                            // type). Any other value leaves through exitPage.
                            when (fragment.closeType) {
                                1 -> {
                                    LiveDataBus.post("OPEN_CATCH_DOLL_GAME", false)
                                }

                                2 -> {
                                    LiveDataBus.post("OPEN_GOLDEN_EGG_GAME", false)
                                }

                                3 -> {
                                    LiveDataBus.post("OPEN_GAME", false)
                                }

                                4 -> {
                                    val parent = fragment.parentFragment
                                    if (parent is DialogFragment) {
                                        // dismissAllowingStateLoss does not throw when the
                                        // parent's state has already been saved.
                                        parent.dismissAllowingStateLoss()
                                    }
                                }

                                else -> {
                                    fragment.exitPage()
                                }
                            }
                        }

                        "openPackage" -> {
                            LiveDataBus.post("SHOW_SEND_GIFT_DIALOG", -1L)
                        }

                        "checkWebGL" -> {
                            jsData?.let {
                                DebugLog.logLiveDebug("value=${it.value}")
                                // A missing value is stored as 1. Otherwise the text is parsed
                                // with toInt before it is saved.
                                val value = it.value ?: "1"
                                UserPrefs.setSupportWebgl(value.toInt())
                            }
                        }

                        "insufficientBalance" -> {
                            // The dialog can be cancelled, and its right button opens the same
                            // recharge flow as the "recharge" method.
                            AlertDialogUtil.createAlertDialog(
                                fragment.requireContext(),
                                title = fragment.getString(R.string.public_recharge_now),
                                content = fragment.getString(R.string.public_not_enough_star),
                                cancelabel = true,
                                rightString = fragment.getString(R.string.public_recharge),
                                rightListener = View.OnClickListener {
                                    RouteNavigator.openStartupFlow()
                                })
                        }

                        "toFeedback" -> {
                            RouteNavigator.openReportDetail("反馈", targetId = "", reportType = 2, type = 1)
                        }

                        "toCustomerService" -> {
                            // The target id comes from the cached common config and falls back to
                            // a fixed id when the config or the field is null.
                            RouteNavigator.getIMProvider().goPrivateChat(
                                fragment.requireActivity(),
                                ConfigCache.getCommonConfig()?.sys_customer_service_id ?: "50000",
                                fragment.getString(R.string.common_customer_service)
                            )

                        }

                        "openChat" -> jsData?.also {
                            // A missing userId or userName is passed as an empty string.
                            RouteNavigator.getIMProvider().goPrivateChat(
                                fragment.requireActivity(),
                                it.userId ?: "",
                                it.userName ?: "",
                                avatar = it.userIcon,
                            )
                        }

                        "exchangeCoin" -> {
                            // Asks withdraw screens to refresh, with payload 0, before closing
                            // this page.
                            LiveDataBus.post("REFRESH_WITHDRAW_INFO", 0)
                            fragment.exitPage()
                        }

                        "selectedAlipayAccount" -> {
                            // Only a present withdrawAccount is forwarded and closes the page;
                            // without one the call is ignored.
                            jsData?.withdrawAccount?.let {
                                LiveDataBus.post("WITHDRAW_ACCOUNT", it)
                                fragment.exitPage()
                            }
                        }

                        "gamePanelHeight" -> {
                            jsData?.also {
                                // Forwards the height as parsed, which may be null.
                                LiveDataBus.post("GAME_PANEL_HEIGHT", it.gamePanelHeight)
                            }
                        }

                        "toEditProfile" -> {
                            RouteNavigator.openEditProfile()
                        }

                        "toRecharge" -> {
                            RouteNavigator.openStartupFlow()
                        }

                        "saveImage" -> {
                            fragment.activity?.let { activity ->
                                val saveImageJsData = Gson().fromJson(data, WebJsData::class.java)
                                // Loads the image URL from the parsed data as a Bitmap with Glide
                                // and passes it to saveImageToGallery once ready.
                                fragment.lifecycleScope.launchWhenCreated {
                                    Glide.with(activity).asBitmap()
                                        .load(saveImageJsData.url)
                                        .into(object : CustomTarget<Bitmap>() {
                                            override fun onResourceReady(
                                                resource: Bitmap, transition: Transition<in Bitmap>?
                                            ) {
                                                fragment.saveImageToGallery(resource, activity)
                                            }

                                            override fun onLoadCleared(placeholder: Drawable?) {}
                                        })
                                }
                            }
                        }

                        "doShare" -> {
                            try {
                                // The non-null assertion throws when data did not parse; the catch
                                // logs it and nothing is opened.
                                fragment.launchShareLink(jsData!!.shareLink)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                        "toLiveRoom" -> jsData?.also {
                            // Inside a room, the switch is handed to the room screen via
                            // JUMP_OTHER_ROOM and this activity finishes. Outside a room,
                            // enterRoom requests the stream and opens the room.
                            if (fragment.inRoom) {
                                val jumpData = JumpOtherRoom(
                                    roomId = it.roomId ?: "",
                                    anchorId = it.memberId.toString(),
                                    roomType = it.roomType ?: RoomType.LIVE.value
                                )
                                LiveDataBus.post("JUMP_OTHER_ROOM", jumpData)
                                fragment.activity?.finish()
                            } else {
                                fragment.enterRoom(
                                    it.memberId?.toLong(),
                                    it.userIcon,
                                    it.userName,
                                    it.roomId,
                                    it.roomType
                                )
                            }
                        }

                        "loadedFinish" -> {
                            LiveDataBus.post("GAME_LOAD_FINISHED", fragment.closeType)
                        }

                        "loadFailed" -> {
                            // Uses the same three-reload budget as onReceivedError, but without
                            // that path's closeType check.
                            if (fragment.retryCount < 3) {
                                fragment.retryCount++
                                fragment.binding.webView.reload()
                            } else {
                                LiveDataBus.post("GAME_LOAD_FAILED", fragment.closeType)
                            }
                        }
                    }

                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.common_fragment_webview_x5
    }

    /**
     * Pushes the injected header values into the view model and mirrors hideProgressBar into
     * viewModel.visible.
     */
    override fun initData() {
        viewModel.updateLoadResult(type, title, rightButtonText)
        DebugLog.logTagInfo(TAG, "initData $hideProgressBar")
        viewModel.visible.value = hideProgressBar

    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        // Fills the @Autowired fields from the fragment arguments. It must run before the code
        // below reads targetUrl, spliceToken, inRoom or closeType.
        ARouter.getInstance().inject(this)

        // A translucent window format lets the transparent WebView background show what lies
        // behind it.
        activity?.window?.setFormat(PixelFormat.TRANSLUCENT)
        binding.viewModel = viewModel

        // Registered before the first loadUrl so the page sees the bridge from its first load.
        binding.webView.addJavascriptInterface(JsBridge(this), "android")
        binding.webView.setBackgroundColor(Color.TRANSPARENT)
        val webSettings: WebSettings = binding.webView.getSettings()
        webSettings.setSupportZoom(true)
        webSettings.setBuiltInZoomControls(false)
        webSettings.javaScriptEnabled = true
        // Adds a fixed marker to the default user agent for every request.
        webSettings.userAgentString = webSettings.userAgentString + ";bintang"
        webSettings.setDomStorageEnabled(true)
        // Compatibility mode lets an https page load some http content instead of blocking all of
        // it.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE)
        // Lets page media start without a user tap.
        webSettings.mediaPlaybackRequiresUserGesture = false
        //添加错误处理
        binding.webView.setWebViewClient(object : WebViewClient() {
            // Records each finished URL; shouldOverrideUrlLoading uses it as the fallback Referer.
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                DebugLog.logLongDebug("WebView", "finish$url mCurrentUrl=$currentUrl")
                currentUrl = url
            }

            // Clears the loading flag, then retries or posts GAME_LOAD_FAILED only when closeType
            // is above zero. Ordinary pages just stop.
            override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
                super.onReceivedError(view, errorCode, description, failingUrl)
                DebugLog.logLongDebug(
                    "WebView",
                    "onReceivedError errorCode:$errorCode  description:$description  failingUrl:$failingUrl"
                )
                viewModel.loading.value = false

                if (closeType > 0) {
                    if (retryCount < 3) {
                        retryCount++
                        binding.webView.reload()
                    } else {
                        LiveDataBus.post("GAME_LOAD_FAILED", closeType)
                    }
                }

            }

            // Every SSL error cancels the load, so pages with certificate problems never show.
            override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
                DebugLog.logLongDebug("WebView", "onReceivedSslError" + error.primaryError)
                handler.cancel()
            }

            // Null until the first page finishes loading.
            private var currentUrl: String? = null

            // Returns true on every branch, so the WebView never navigates on its own; each URL is
            // either loaded explicitly here or handed to another app. The three cases are the
            // payment host (loaded with a Referer header), http or https on the target URL's host
            // or the fixed host (loaded in place), and everything else (sent to an ACTION_VIEW
            // intent).
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                DebugLog.logLongError("WebView", "shouldOverrideUrlLoading:$url")

                //设置微信支付的referer
                if (url.startsWith("https://wx.tenpay.com")) {
                    // The Referer comes from the redirect_url query parameter when the URL
                    // contains it, for example "...?redirect_url=P" gives Referer P. Otherwise it
                    // is the last finished page. With neither, the URL loads with no extra header.
                    val headerMap: MutableMap<String?, String?> = LinkedHashMap()
                    if (url.contains("redirect_url")) {
                        try {
                            val parseUrl = url.toUri()
                            parseUrl.getQueryParameter("redirect_url")?.let { pageUrl ->
                                headerMap.put("Referer", pageUrl)
                            }
                        } catch (e: UnsupportedEncodingException) {
                            e.printStackTrace()
                        }
                    } else {
                        currentUrl?.let {
                            headerMap.put("Referer", it)
                        }
                    }

                    view.loadUrl(url, headerMap)
                } else if ((url.startsWith("http://") || url.startsWith("https://")) &&
                    url.toUri().host in listOf(targetUrl.toUri().host, "h5.app.example")
                ) {
                    // 该域名强制使用 https
                    if (url.startsWith("http://h5.app.example")) {
                        // String.replace changes every "http:" in the URL, which turns the scheme
                        // into https.
                        view.loadUrl(url.replace("http:", "https:"))
                    } else {
                        view.loadUrl(url)
                    }
                } else {
                    // Another site, or a link that an app handles, opens outside, away from the page's bridge.
                    try {
                        val intent = Intent(
                            "android.intent.action.VIEW",
                            url.toUri()
                        )
                        startActivity(intent)
                    } catch (e: Exception) {
                        // Only a missing handler app shows a toast; any other failure is just
                        // logged.
                        if (e is ActivityNotFoundException) {
                            ToastHelper.showToast("Please check whether the app you are sharing is normal.")
                        }
                        e.printStackTrace()
                    }
                }
                return true
            }
        })
        // The WebView's back key either steps back in page history or leaves the page, through
        // onBackKey.
        binding.webView.setOnKeyListener { v, keyCode, event -> onBackKey(v, keyCode, event) }
        binding.webView.setOnTouchListener { v, event ->
            onWebViewTouch(
                v,
                event
            )
        }
        binding.webView.setWebChromeClient(object : WebChromeClient() {
            override fun onJsAlert(view: WebView, url: String, message: String, result: JsResult): Boolean {
                return super.onJsConfirm(view, url, message, result)
            }

            override fun onProgressChanged(view: WebView, newProgress: Int) {
                DebugLog.logLongDebug("WebView", "progress:$newProgress")
                // Publishes load progress (0 to 100) through the view model's roomType field.
                viewModel.roomType.value = newProgress
                super.onProgressChanged(view, newProgress)
            }

            override fun onReceivedTitle(view: WebView, title: String) {
                super.onReceivedTitle(view, title)
            }
        })
        var url = this.targetUrl
        if (spliceToken) {
            // Only the token is URL-encoded. For example, "page?a=1" becomes
            // "page?a=1&token=…&ts=…&channel=…&inRoom=false&lang=en"; lang is the device language
            // code.
            val params =
                "token=" + URLEncoder.encode(UserPrefs.getUserToken(), "UTF-8") + "&ts=" + System.currentTimeMillis() + "&channel=" + UserPrefs.getDeviceId() + "&inRoom=" + inRoom.toString() + "&lang=" + Locale.getDefault().language
            // Uses "&" when targetUrl already has a "?" anywhere in it, otherwise starts the query
            // with "?".
            url = if (targetUrl.lastIndexOf("?") != -1) {
                "$targetUrl&$params"
            } else {
                "$targetUrl?$params"
            }
        }
        DebugLog.logLongDebug("WebView", "url:$targetUrl")
        binding.webView.loadUrl(url)
        // Behaves like the back key and also clears the loading flag before going back.
        binding.partialHeader.headerButtonLeft.setThrottledClickListener {
            if (binding.webView.canGoBack()) {
                viewModel.loading.value = false
                binding.webView.goBack()
            } else {
                exitPage()
            }
        }
        binding.partialHeader.headerButtonRight.setThrottledClickListener {
            // Opens the income and payments page only when the right button's text equals the
            // fixed label.
            if (rightButtonText == "充值明细") {
                RouteNavigator.openWebPage("https://h5.app.example/hz-rr/", TextFormatter.getStringRes(R.string.mine_wallet_income_and_payments), 1)
            }
        }
        // Bound to this fragment's lifecycle. It reacts only to updates for the signed-in user,
        // stores them and calls the page's onRechargeEnd with star truncated to a Long.
        LiveDataBus.observe("user_info_update", UserInfo::class.java, this) {
            if (it.userBaseInfo?.memberId == UserPrefs.getCurrentUserId()) {
                viewModel.userInfo = it
                binding.webView.loadUrl("javascript:onRechargeEnd(" + viewModel.userInfo?.userBaseInfo?.star?.toLong() + ")")
            }
        }
        // A type 0 update refreshes only closeType 2 pages, and a type 1 update only closeType 3
        // pages. Each fetches the balance, stores it in userInfo and passes the whole-number part
        // to the page, so 12.7 becomes 12.
        LiveDataBus.observe("UPDATE_GAME_RECHARGE", Int::class.java, this) { type ->
            if (type == 0) {
                if (closeType == 2) {
                    viewModel.launchInViewModel {
                        val star = (getBalanceStar().data as Number).toDouble()
                        viewModel.userInfo?.userBaseInfo?.star = star.toDouble()
                        binding.webView.loadUrl("javascript:onRechargeEnd(" + star.toLong() + ")")
                    }
                }
            } else if (type == 1) {
                if (closeType == 3) {
                    viewModel.launchInViewModel {
                        val star = (getBalanceStar().data as Number).toDouble()
                        viewModel.userInfo?.userBaseInfo?.star = star.toDouble()
                        binding.webView.loadUrl("javascript:onRechargeEnd(" + star.toLong() + ")")
                    }
                }
            }

        }
    }

    private fun saveImageToGallery(bitmap: Bitmap, context: Context) {
        PermissionUtils.permission("STORAGE").callback(object : PermissionUtils.SimpleCallback {
            override fun onGranted() {
            }

            override fun onDenied() {

            }

        }).request()
    }

    override fun onDestroyView() {
        // The bridge is removed and the WebView destroyed before super.onDestroyView, while
        // binding is still available.
        binding.webView.removeJavascriptInterface("android")
        binding.webView.destroy()
        // For closeType above zero, CLOSE_WEB_TYPE is posted. For closeType 1, the game close is
        // also reported with gameId, memberId and targetId.
        if (closeType > 0) {
            LiveDataBus.post("CLOSE_WEB_TYPE", closeType)
            if (closeType == 1) {
                launchWithContext {
                    val params = JsonObject().apply {
                        addProperty("gameId", GameIds.CATCH_DOLL.value)
                        addProperty("memberId", UserPrefs.getCurrentUserId().toString())
                        addProperty("targetId", targetId)
                    }
                    closePajyGame(params)
                }
            }

        }
        super.onDestroyView()
    }

    /**
     * Shared exit path for the back key, the header and the bridge. It finishes the activity when
     * this page is hosted by WebViewX5Activity, otherwise it removes only this fragment from its
     * parent.
     */
    fun exitPage() {
        if (activity is WebViewX5Activity) {
            activity?.finish()
        } else {
            removeFromParent()
        }
    }


    override fun onPause() {
        super.onPause()
        DebugLog.logLongError(TAG, "onPause")
        // Pauses the WebView together with the fragment; onResume resumes it.
        binding.webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        DebugLog.logLongError(TAG, "onResume")
        // JavaScript is switched on again on every resume before the WebView continues.
        binding.webView.settings.setJavaScriptEnabled(true)
        binding.webView.onResume()
    }
}

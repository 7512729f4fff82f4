/*
 * Shows a web page in a WebView that fills the activity, choosing the page from the "pathKey"
 * intent extra and adding session values from UserPrefs to its URL. onCreate resolves pagePath and
 * whether the back button shows, builds the URL once, then composes ContentView. ContentView
 * stacks the WebView, an optional back button and a loading overlay, all driven by three Compose
 * state flags. PageWebClient clears the overlay flags a second after each page finishes, keeps
 * baseUrl links in the WebView and sends other links to the system. JsBridge lets page script
 * start checkout tracking, leave, or log out, and a back press first asks the page through
 * window.goBack().
 */
package com.pribevo.room.ui.view.activity

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SizeUtils
import com.gyf.immersionbar.ImmersionBar
import com.pribevo.common.utils.DisplayUtils
import com.pribevo.common.utils.TextFormatter
import com.pribevo.common.utils.UserPrefs
import com.pribevo.commonsdk.utils.AppsFlyerTracker
import com.pribevo.commonsdk.utils.DebugLog
import com.pribevo.room.R
import com.google.gson.reflect.TypeToken
import java.lang.ref.WeakReference

@Route(path = "/room/WebGameActivity")
class WebGameActivity : ComponentActivity() {

    /**
     * 跳转路径-key, path
     */
    enum class PagePath(val key: String, val path: String) {
        HOME("home", "/"),
        /**
         * PAY and WITHDRAW share the path /money, and the two record entries share /record;
         * buildUrl tells them apart only by the isPay=0 flag it adds to the withdraw entries.
         */
        PAY("pay", "/money"),
        WITHDRAW("withdraw", "/money"),
        PAY_RECORD("pay_record", "/record"),
        WITHDRAW_RECORD("withdraw_record", "/record"),
        SUPPORT("support", "/support"),
        INVITE("invite", "/ref");

        companion object {
            /**
             * Matches on key, not on the enum name, and returns null for an unknown key; onCreate
             * turns that null into HOME.
             */
            fun fromKey(key: String): PagePath? =
                entries.find { it.key == key }
        }
    }

    /**
     * Set in the AndroidView factory and read by onBackPressed and onDestroy; it is null before
     * composition and after onDestroy.
     */
    private var webView: WebView? = null
    /**
     * Compose state read by ContentView; PageWebClient also rewrites it on each page finish for
     * INVITE, PAY and WITHDRAW.
     */
    private var showBackButton = mutableStateOf(false)
    /**
     * Starts true, so the overlay covers the WebView until onPageFinished clears it after a delay;
     * handleBack sets it true again before its delayed finish.
     */
    private var showLoading = mutableStateOf(true)
    /**
     * True only until the first page finishes. It selects the opaque background image and the
     * translucent card in LoadingView; later overlays use a 60% black scrim with a white card.
     */
    private var showBackground = mutableStateOf(true)
    private var pagePath = PagePath.HOME
    /**
     * Used three ways: as the start of the built URL, for the stay-in-WebView prefix test, and for
     * the exact-page check in onPageFinished.
     */
    private var baseUrl = "https://web.example/live/"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 获取路由参数
        val pathKey = intent.getStringExtra("pathKey")
        // Example: "withdraw" gives WITHDRAW; a missing or unknown key gives HOME, which hides the
        // native back button.
        pagePath = pathKey?.let { PagePath.fromKey(it) } ?: PagePath.HOME
        showBackButton.value = pagePath != PagePath.HOME

        // 构建 URL
        val url = buildUrl()

        // The URL is built before setContent, so the time parameter is fixed at onCreate and
        // recomposition reuses the same string.
        setContent {
            val bar = ImmersionBar.with(this, false)
            bar.statusBarDarkFont(false) // 状态栏字体为浅色
            ContentView(url)
            bar.init()
        }
    }

    @Composable
    fun ContentView(gameUrl: String) {
        // Children draw in order, so the back button sits above the WebView and the loading
        // overlay covers both. The status bar height arrives in pixels and is converted to dp for
        // the top padding.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black)
                .padding(top = SizeUtils.px2dp(ImmersionBar.getStatusBarHeight(this).toFloat()).dp),
            contentAlignment = Alignment.TopStart
        ) {
            // WebView
            WebContentView(gameUrl)

            // 返回按钮
            if (showBackButton.value) {
                // This tap goes to handleBack, the same method reached by a system back with no
                // web history and by the page's BackToBintang call.
                IconButton(
                    onClick = { handleBack() },
                    content = BackIconComposables.backIcon,
                )
            }

            // Loading 动画
            if (showLoading.value) {
                LoadingView()
            }
        }
    }

    @Composable
    fun LoadingView() {
        // One full turn every 1000 ms with linear easing, restarting at 0, so the spinner turns at
        // a steady 360 degrees per second.
        val transition = rememberInfiniteTransition(label = "loading")
        val angle by transition.animateFloat(
            initialValue = 0f,
            targetValue = 360f,
            animationSpec = infiniteRepeatable(
                animation = tween(1000, easing = LinearEasing),
                repeatMode = RepeatMode.Restart
            ), label = ""
        )

        val bgColor = if (showBackground.value) Color.Black else Color.Black.copy(alpha = 0.6f)
        val boxColor = if (showBackground.value) Color(0xFFFFFFFF).copy(alpha = 0.65f) else Color.White
        val strLoading = TextFormatter.getStringRes(R.string.loading)

        // 加载框
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(bgColor)
                .clickable {  }, // 拦截点击
            contentAlignment = Alignment.Center
        ) {

            // 加载背景
            if (showBackground.value) {
                Image(
                    painter = painterResource(id = R.drawable.game_loading_bg),
                    contentDescription = "",
                    modifier = Modifier
                        .fillMaxSize()
                    .background(Color.Black),
                    contentScale = ContentScale.Crop
                )
            }


            // A fixed 305 by 260 dp card with a 3 dp white border, centred by the parent Box.
            Column(
                modifier = Modifier
                    .background(
                        color = boxColor,
                        shape = RoundedCornerShape(24.dp)
                    )
                    .border(
                        width = 3.dp,
                        color = Color(0xFFFFFFFF),
                        shape = RoundedCornerShape(24.dp)
                    )
                    .size(305.dp, 260.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center
            ) {
                Image(
                    painter = painterResource(id = R.drawable.game_loading),
                    modifier = Modifier.rotate(angle),
                    contentDescription = "")

                Text(
                    text = strLoading,
                    modifier = Modifier.padding(top = 32.dp),
                    color = colorResource(id = R.color.public_text),
                    fontSize = 22.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }

    @Composable
    fun WebContentView(url: String) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0xFF000000)),
            contentAlignment = Alignment.TopStart
        ) {
            // The factory runs once, when the view is first created, so the settings, the URL load
            // and the webView field are all set up there.
            AndroidView(
                factory = { ctx ->
                    WebView(ctx).apply {
                        setBackgroundColor(0xFF000000.toInt())
                        settings.javaScriptEnabled = true
                        settings.domStorageEnabled = true

                        settings.loadWithOverviewMode = true
                        settings.useWideViewPort = true

                        settings.loadWithOverviewMode = true
                        settings.useWideViewPort = true
                        // Passing true also drops files cached on disk, so each open fetches the
                        // page again.
                        clearCache(true)
                        webViewClient = PageWebClient(this@WebGameActivity, ctx)
                        // Page script reaches JsBridge through the global name android, as
                        // android.callAndroidMethod(method, json).
                        addJavascriptInterface(JsBridge(this@WebGameActivity), "android")
                        loadUrl(url)
                        webView = this
                    }
                },
                modifier = Modifier.fillMaxSize()
            )
        }
    }

    private fun buildUrl(): String {
        // ifEmpty on an empty literal always runs its lambda, so gameToken is whatever
        // UserPrefs.getGameToken returns.
        var gameToken = "".ifEmpty { UserPrefs.getGameToken() }
        val userToken = UserPrefs.getUserToken()
        val memberId = UserPrefs.getCurrentUserId()
        // Seconds since the epoch, not milliseconds.
        val time = System.currentTimeMillis() / 1000
        // The query follows the hash route, for example baseUrl +
        // "#/money?token=…&appToken=…&memberId=…&time=…" for PAY.
        var url = "$baseUrl#${pagePath.path}?token=$gameToken&appToken=$userToken&memberId=$memberId&time=$time"

        // Examples: WITHDRAW ends with &isPay=0&showBack=0, SUPPORT ends with &showBack=0&need=0,
        // and HOME gets none of these flags.
        if (pagePath == PagePath.WITHDRAW || pagePath == PagePath.WITHDRAW_RECORD) {
            url += "&isPay=0"
        }
        if (pagePath != PagePath.HOME) {
            url += "&showBack=0"
        }
        if (pagePath == PagePath.SUPPORT) {
            url += "&need=0"
        }

        // 不输出带 token 的参数部分
        DebugLog.logLongDebug("WebGameActivity", "url:${stripQuery(url)}")
        return url
    }

    private fun handleBack() {
        // On HOME after the first page has finished, this shows the overlay in scrim style for
        // 3000 ms and then finishes. Every other case finishes at once.
        if (pagePath == PagePath.HOME && !showBackground.value) {
            showBackground.value = false
            showLoading.value = true
            // The delay is posted to the main looper, so the overlay can draw before finish runs.
            // The runnable keeps the activity referenced until it fires.
            val mainHandler = Handler(Looper.getMainLooper())
            mainHandler.postDelayed({
                showLoading.value = false
                finish()
            }, 3000)
        } else {
            finish()
        }
    }

    override fun onDestroy() {
        webView?.let { wv ->
            wv.stopLoading()
            wv.destroy()
        }
        webView = null
        super.onDestroy()
    }

    /**
     * With web history, the page decides through window.goBack(), and onWebBackResult only leaves
     * when the result is false. Without a WebView or without history, handleBack runs directly.
     */
    override fun onBackPressed() {
        webView?.let { wv ->
            if (wv.canGoBack()) {
                wv.evaluateJavascript("window.goBack();") { result ->
                    this.onWebBackResult(result)
                }
                return
            }
        }
        handleBack()
    }


    /**
     * Drops everything from the first '?' onward and returns a URL without '?' unchanged. It is
     * used to log without tokens and for the page comparison in onPageFinished.
     */
    fun stripQuery(url: String): String = url.split("?").first()

    // ============================================================
    // JavaScript Bridge
    // ============================================================

    class JsBridge(activity: WebGameActivity) {
        // A weak reference: after the activity is collected, get() returns null and the call is
        // ignored.
        private val activityRef = WeakReference(activity)
        private val handler = Handler(Looper.getMainLooper())

        // JavascriptInterface methods run on a WebView background thread, so the work that touches
        // Compose state or finishes the activity is posted to the main looper.
        @JavascriptInterface
        fun callAndroidMethod(method: String, paramsJson: String?) {
            DebugLog.logLongDebug("callAndroidMethod", "method:$method params:$paramsJson")
            // The params are parsed before the activity check, and an unknown method name matches
            // no branch and does nothing.
            val params = GsonUtils.fromJson<Map<String, Any>>(
                paramsJson, object : TypeToken<Map<String, Any>>() {}.type
            )
            val activity = activityRef.get() ?: return

            handler.post {
                when (method) {
                    "StartPurchase" -> activity.onStartPay(params)
                    "BackToBintang" -> activity.handleBack()
                    "tokenExpired" -> DisplayUtils.logout2()
                }
            }
        }
    }

    // ============================================================
    // WebViewClient
    // ============================================================

    class PageWebClient(
        private val activity: WebGameActivity,
        private val context: Context
    ) : WebViewClient() {

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)

            url?.let {
                val baseUrl = activity.stripQuery(it)

                // Only these three routes let in-page navigation change the native button. It
                // shows exactly when the finished URL, without its query, equals baseUrl#path.
                // Example: INVITE finishing at baseUrl#/ref?x=1 strips to baseUrl#/ref and shows
                // the button, while a deeper route hides it.
                if (activity.pagePath == PagePath.INVITE ||
                    activity.pagePath == PagePath.PAY ||
                    activity.pagePath == PagePath.WITHDRAW
                ) {
                    activity.showBackButton.value =
                        baseUrl == "${activity.baseUrl}#${activity.pagePath.path}"
                }
                DebugLog.logLongDebug("WebGameActivity", "onPageFinished, baseurl: $baseUrl")
            }

            // Runs after every finished page, not just the first. Clearing showBackground here
            // switches all later overlays to the scrim style.
            Handler(Looper.getMainLooper()).postDelayed({ clearLoadingFlags(activity) }, 1000)
        }

        private fun clearLoadingFlags(target: WebGameActivity) {
            target.showLoading.value = false
            target.showBackground.value = false
        }

        override fun onReceivedError(
            view: WebView?,
            errorCode: Int,
            description: String?,
            failingUrl: String?
        ) {
            DebugLog.logLongError("WebGameActivity", "onReceivedError: $errorCode, $description, $failingUrl")
            super.onReceivedError(view, errorCode, description, failingUrl)
        }

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            val url = request?.url?.toString() ?: ""
            DebugLog.logLongDebug("WebGameActivity", "shouldOverrideUrlLoading:${request?.url}, baseUrl: ${activity.baseUrl}")

            // Only URLs that begin with baseUrl stay inside this WebView. Anything else goes to
            // the system with ACTION_VIEW, and the link is dropped if no app can handle the URI.
            if (url.startsWith(activity.baseUrl)) {
                return false
            }

            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            try {
                // context is the Context given to the AndroidView factory and passed in at
                // construction.
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                DebugLog.logLongError("WebGameActivity", "no handler for: ${activity.stripQuery(url)}")
            }
            // Returns true even when no handler was found, so the WebView never loads a
            // non-baseUrl link itself.
            return true

        }

        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            // 不调用 proceed，证书错误时不继续加载
            handler?.cancel()
        }
    }

    // ============================================================
    // Payment & Result
    // ============================================================

    fun onStartPay(params: Map<String, Any>?) {
        DebugLog.logLongDebug("WebGameActivity", "onStartPay: $params")
        
        // A missing currency becomes the text "null", because toString() on a null Any? gives
        // that. A missing or non-numeric revenue becomes 0.0; for example "9.99" gives 9.99.
        var currency = params?.get("currency").toString()
        var revenue = params?.get("revenue").toString().toDoubleOrNull() ?: 0.0
        AppsFlyerTracker.trackCheckout(currency, revenue)
    }

    private fun onWebBackResult(result: String) {
        DebugLog.logLongDebug("WebGameActivity", "backInWeb: $result")
        // evaluateJavascript hands back the result as JSON text, so a boolean false arrives as
        // "false"; true, null or any other value keeps the activity open.
        if (result == "false") {
            handleBack()
        }
    }
}

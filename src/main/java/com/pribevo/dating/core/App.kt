/*
 * Application subclass whose startup work runs only in the app's main process. That work covers
 * key-value storage, utility and logging setup, reading a channel name from the installed APK,
 * event-bus and HTTP response cache setup, routing, IM and attribution tracking. The channel
 * lookup compares a stored source version with a constant long that is supplied lazily. The APK is
 * scanned only when that stored value differs or the device id still equals "defaultSource".
 */
package com.pribevo.dating.core

import android.net.http.HttpResponseCache
import com.blankj.utilcode.util.ProcessUtils
import com.blankj.utilcode.util.Utils
import com.alibaba.android.arouter.launcher.ARouter
import com.pribevo.common.router.RouteIndex
import com.pribevo.common.utils.UserPrefs
import com.pribevo.common.utils.log.AppLogger
import com.pribevo.commonsdk.base.BaseApplication
import com.pribevo.commonsdk.utils.AppsFlyerTracker
import com.pribevo.im.manager.ImManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mmkv.MMKV
import java.io.File
import java.io.IOException
import java.util.zip.ZipFile

class App : BaseApplication() {
    /**
     * Computed once on first access, then reused as the value that loadChannelFromApk both
     * compares against and saves as the source version.
     */
    private val lazyLongValue: Lazy<Long> = lazy(
        ConstantLongSupplier
    )

    override fun onCreate() {
        super.onCreate()
        // In any other process, where the name differs from the package name, none of the setup
        // below runs.
        if (isMainProcess()) {
            MMKV.initialize(this)
            Utils.init(this)
            AppLogger.initLogan()
            loadChannelFromApk()
            initLiveEventBusAndCache()
            initComponents()
            ImManager.getInstance().init(this)
            AppsFlyerTracker.init2(this)
        }

    }

    private fun getLazyLongValue() = lazyLongValue.value

    private object ConstantLongSupplier : () -> Long {
        override fun invoke(): Long {
            return 115L
        }
    }

    /**
     * 初始化主组件
     */
    private fun initComponents() {
        RouteIndex.register(this)
        ARouter.init(this)
    }

    /**
     * 初始化 LiveEventBus 和缓存
     */
    private fun initLiveEventBusAndCache() {
        // One try block covers both steps, so an exception from the event-bus config also skips
        // installing the cache.
        try {
            LiveEventBus.config()
                .enableLogger(false)
                .autoClear(true)
            val cacheDir = File(this.applicationContext.cacheDir, "httpcache")
            // 128 MiB, i.e. 134,217,728 bytes.
            val cacheSize = 128L * 1024 * 1024
            HttpResponseCache.install(cacheDir, cacheSize)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 判断是否为主进程
     */
    private fun isMainProcess(): Boolean {
        val currentProcess = ProcessUtils.getCurrentProcessName()
        // A null process name is treated as the main process, so setup still runs when the name
        // cannot be read.
        return currentProcess == null || currentProcess == packageName
    }


    /**
     * 从 APK 中加载渠道信息
     */
    private fun loadChannelFromApk() {
        if (UserPrefs.getDeviceId() == "defaultSource" ||
            UserPrefs.getSourceVersion() != this.getLazyLongValue()
        ) {
            val apkPath = applicationInfo.sourceDir
            var channelHeader = ""
            var zipFile: ZipFile? = null
            try {
                zipFile = ZipFile(apkPath)
                val entries = zipFile.entries()
                while (entries.hasMoreElements()) {
                    val entry = entries.nextElement()
                    val name = entry.name
                    // Only the first entry with this prefix is used; if there is none, the header
                    // stays empty.
                    if (name.startsWith("META-INF/bocaichannel")) {
                        channelHeader = name
                        break
                    }
                }
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                try {
                    // Closing happens in finally so the archive is released even after a read
                    // error.
                    zipFile?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            run {
                val ar = channelHeader.split("_")
                if (ar.size >= 2) {
                    // Everything after the first underscore is kept: "META-INF/bocaichannel_abc_x"
                    // splits into 3 parts and yields "abc_x". An empty header splits into a single
                    // part, so no source is stored.
                    val channel = channelHeader.substring(ar[0].length + 1)
                    UserPrefs.setAppSource(channel)
                }
            }
            // This is written even when no channel was found or the read failed, so the scan is
            // not repeated until the constant changes.
            UserPrefs.setSourceVersion(this.getLazyLongValue())
        }
    }
}

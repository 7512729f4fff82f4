/*
 * Wraps the Logan library for the app's logging. initLogan sets the storage paths, the encryption
 * key and IV, and the retention limits. The level methods send text through write with a fixed
 * number for each level. upload sends one day's log to a remote endpoint and returns the HTTP
 * status and response body to the caller on the main thread.
 */
package com.pribevo.common.utils.log

import com.blankj.utilcode.util.DeviceUtils
import com.dianping.logan.Logan
import com.dianping.logan.LoganConfig
import com.pribevo.common.utils.UserPrefs
import com.pribevo.commonsdk.base.BaseApplication
import com.pribevo.commonsdk.utils.AppVersion
import com.pribevo.commonsdk.utils.DebugLog

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 日志模块
 *
 * 日志等级（Log level）
 * 9 = 致命错误
 * 8 = 错误
 * 6 = 信息
 * 5 = 调试
 */
object AppLogger {

    /** The same logger, for callers that reach it as AppLogger.instance. */
    @JvmStatic
    val instance: AppLogger
        get() = this

    /**
     * 保存错误日志
     */
    fun error(content: String) {
        write(content, 8)
    }

    /**
     * 保存信息日志
     */
    fun info(content: String) {
        write(content, 6)
    }

    /**
     * 保存致命错误日志
     */
    fun fatal(content: String) {
        write(content, 9)
    }

    /**
     * 保存日志
     */
    fun write(content: String, level: Int) {
        try {
            // Exceptions from Logan are printed and dropped, so a logging call never throws into
            // its caller.
            Logan.w(content, level)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 保存调试日志
     */
    fun debug(content: String) {
        write(content, 5)
    }

    fun initLogan() {
        try {
            // 内部存储目录、外部存储下的 logan_v1 目录，以及 16 位加密密钥
            val config = LoganConfig.Builder()
                .setCachePath(BaseApplication.requireInstance().filesDir.absolutePath)
                .setPath(BaseApplication.requireInstance().getExternalFilesDir(null)?.absolutePath + File.separator + "logan_v1")
                .setEncryptKey16("REPLACE_KEY_16CH".toByteArray(Charsets.UTF_8))
                .setEncryptIV16("REPLACE_KEY_16CH".toByteArray(Charsets.UTF_8))
                .setMaxFile(20L)
                .setDay((3).toLong())
                .build()
            // Turns off Logan's own debug output.
            Logan.setDebug(false)
            Logan.init(config)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Delegates to uploadFile with the same arguments unchanged.
     */
    fun upload(date: String, onCall: (Int, String) -> Unit) {
        uploadFile(date, onCall)
    }

    /**
     * 上传日志
     */
    fun uploadFile(
        date: String,
        onCall: (Int, String) -> Unit
    ) {
        try {
            // Passes, in order, the endpoint, the date string, the app id, the current user id,
            // the Android ID, the version code and a build tag. The result comes back through the
            // lambda.
            Logan.s(
                // the app.log.url setting points the upload at another host (as app.api.url does the API's)
                System.getProperty("app.log.url", "https://logan-upload.example/logan/upload.json"),
                date,
                "YOUR_LOGAN_APP_ID",
                UserPrefs.getCurrentUserId().toString(),
                DeviceUtils.getAndroidID(),
                AppVersion.versionCode.toString(),
                "1.1.5-" + UserPrefs.getDeviceId()
            ) { statusCode, data -> notifyUploadResult(onCall, statusCode, data) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 透传日志上传结果
     */
    private fun notifyUploadResult(onCall: (Int, String) -> Unit, statusCode: Int, data: ByteArray?) {
        // Posts the result to the main dispatcher, so onCall runs on the main thread whichever
        // thread Logan calls back on.
        GlobalScope.launch(Dispatchers.Main) {
            // A null body becomes an empty string, so onCall always receives non-null details.
            val details = if (data != null) {
                String(data, Charsets.UTF_8)
            } else {
                ""
            }
            onCall.invoke(statusCode, details)
            // Echoes the same status and body to the debug log under the LOGAN tag, after the
            // caller has been notified.
            DebugLog.logLongDebug(
                "LOGAN",
                "upload result, httpCode: $statusCode, details: $details"
            )
        }
    }

}

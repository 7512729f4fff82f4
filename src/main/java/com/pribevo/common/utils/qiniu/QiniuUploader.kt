/*
 * Uploads images and audio files under a user id and reports the outcome through an
 * UploadCallback. Images are read from disk, Base64-encoded and sent with a generated file name
 * through uploadImage inside launchWithContext. Audio goes directly to Qiniu through one shared
 * UploadManager. Qiniu's progress and completion events pass through two private helpers, so
 * onComplete fires only for an OK response that has a body, and onError fires otherwise.
 */
package com.pribevo.common.utils.qiniu

import android.text.TextUtils
import android.util.Base64
import android.util.Log
import com.google.gson.JsonObject
import com.pribevo.common.service.launchWithContext
import com.pribevo.commonsdk.utils.HashUtils
import com.qiniu.android.common.FixedZone
import com.qiniu.android.http.ResponseInfo
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UploadManager
import com.qiniu.android.storage.UploadOptions
import org.json.JSONObject
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.text.SimpleDateFormat

object QiniuUploader {

    /**
     * Built on first use and then reused by every audio upload; it forces HTTPS and a fixed zone,
     * with connect and response timeouts of 10 and 30.
     */
    private val uploadManagerLazy: UploadManager by lazy {
        val config = Configuration.Builder()
            .connectTimeout(10)
            .useHttps(true)
            .responseTimeout(30)
            .zone(FixedZone.zone0)
            .build()
        UploadManager(config)
    }

    private fun getUploadManager(): UploadManager {
        return uploadManagerLazy
    }

    private fun onUploadProgress(callback: UploadCallback, progressKey: String, percent: Double) {
        callback.onProgress(progressKey, percent)
    }

    private fun onUploadComplete(callback: UploadCallback, key: String, info: ResponseInfo, response: JSONObject?) {
        Log.i("qiniu", "$key,\r\n $info,\r\n $response")
        // With a null response the upload is reported as an error.
        if (response != null) {
            // 上传成功
            if (info.isOK) {
                callback.onComplete(key)
            } else {
                callback.onError()
            }
        } else {
            callback.onError()
        }
    }

    /**
     * 上传本地图片
     * 先转base64
     * @param imageUrl 图片文件路径
     * @param callback 上传回调
     */
    fun uploadImageUrl(imageUrl: String, uid: Long, callback: UploadCallback) {
        val now = System.currentTimeMillis()
        // Takes the text after the last dot, so "/sdcard/a.jpg" gives "jpg"; with no dot,
        // lastIndexOf is -1 and the whole path becomes the suffix.
        val suffix = imageUrl.substring(imageUrl.lastIndexOf(".")+1)
        // For uid 7 and now 1000 this yields "7/1000.jpg".
        val fileName = "$uid/$now.${suffix}"
        launchWithContext(onError = {
            callback.onError()
        }) {
            val body = JsonObject().apply {
                addProperty("imageBase64", encodeFileToBase64(imageUrl))
                addProperty("fileName", fileName)
            }
            val response = uploadImage(body)
            // The response data is cast to String and passed unchanged to onComplete as the
            // result.
            val data = response.data as String
            callback.onComplete(data)
        }
    }

    /**
     * 上传语音文件
     * @param filePath 语音文件地址
     * @param callback 上传回调
     */
    fun uploadAudio(filePath: String, uid: Long, token: String, callback: UploadCallback) {
        val file = File(filePath)
        val now = System.currentTimeMillis()
        val dateFormat = "yyyyMMdd"
        val dateStr: String = SimpleDateFormat(dateFormat).format(now)

        // 拼接文件地址
        val suffix = file.name.substring(file.name.lastIndexOf(".") + 1)
        // Hashes the file name together with a fresh timestamp, giving keys like
        // audio/7/yyyyMMdd/hash.amr, so repeated uploads of the same name get different keys.
        val filename = "audio/$uid/$dateStr/" + HashUtils.hash(file.name + System.currentTimeMillis()) + "." + suffix

        getUploadManager().put(
            file,
            filename,
            token,
            { key, info, response -> onUploadComplete(callback, key, info, response) },
            UploadOptions(null, "audio/AMR", false, { key, percent ->
                onUploadProgress(
                    callback,
                    key,
                    percent
                )
            }, null)
        )
    }

    /**
     * Returns null for a null or empty path, or when opening or reading fails; otherwise it reads
     * available() bytes in a single read call, encodes them, and closes the stream in finally.
     */
    fun encodeFileToBase64(path: String?): String? {
        if (TextUtils.isEmpty(path)) {
            return null
        }
        var result: String? = null
        var inputFile: FileInputStream? = null
        try {
            inputFile = FileInputStream(path)
            val buffer = ByteArray(inputFile.available())
            inputFile.read(buffer)
            result = Base64.encodeToString(buffer, Base64.NO_CLOSE)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        } finally {
            try {
                inputFile?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return result
    }
}

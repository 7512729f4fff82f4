/*
 * Downloads animation files over HTTP into an "animations" folder under the app's private files
 * directory, and finds them there later. downloadAll walks a map of file name to URL. It reuses
 * any file that already exists and passes the rest to downloadAnimation, which streams the
 * response body to disk on the IO dispatcher. A failed entry is logged and left out of the
 * returned list. getAnimationFile only looks for an existing file built from an id and never
 * downloads. Every download shares one lazily built OkHttp client with 30-second timeouts.
 */
package com.pribevo.commonsdk.utils

import android.content.Context
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.TimeUnit

class AnimationDownloader(private val context: Context) {
    private val tag : String = AnimationDownloader::class.java.simpleName

    /**
     * Built on the first download and reused for every later request.
     */
    private val httpClient by lazy {
        OkHttpClient().newBuilder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build()
    }

    private fun logMessage(msg: String) {
        DebugLog.logLongDebug(tag, msg)
    }
    
    private suspend fun downloadAnimation(url: String, destFile: File) {
        logMessage("downloadAnimation url: $url ,destFile: ${destFile.path}")

        withContext(Dispatchers.IO) {
            try {
                val request = Request.Builder()
                    .url(url)
                    .build()

                val response = httpClient.newCall(request).execute()
                response.use {
                    if (!response.isSuccessful) {
                        logMessage("Failed to download e: ${response.message}")
                        throw IOException("Failed to download e: ${response.message}")
                    }

                    val body = response.body
                    if (body == null) {
                        logMessage("Response body is null")
                        throw IOException("Response body is null")
                    }
                    FileOutputStream(destFile).use { outputStream ->
                        body!!.byteStream().copyTo(outputStream)
                    }
                }
            } catch (e: Exception) {
                // A partial file is removed because downloadAll treats any existing file as
                // complete and would never fetch it again.
                destFile.delete()
                // Cancellation is rethrown unwrapped, after the cleanup, so the coroutine still
                // cancels normally.
                if (e is CancellationException) throw e
                e.printStackTrace()
                logMessage("Failed to download e: ${e.message}")
                // Other errors are wrapped so that the IOException catch in downloadAll handles
                // every failed download.
                throw if (e is IOException) e else IOException(e)
            }
        }
    }

    fun getAnimationFile(animationId: Int): File? {
        return try {
            val animationsDir = File(context.filesDir, "animations")
            if (!animationsDir.exists()) {
                animationsDir.mkdirs()
            }
            // For example, id 7 looks for hh_anim_7.mp4; the result is null when the file is
            // absent or the lookup throws.
            val file = File(animationsDir, "hh_anim_${animationId}.mp4")
            if (file.exists()) file else null
        } catch (e: Exception) {
            e.printStackTrace()
            logMessage("Failed to find file e: ${e.message}")
            null
        }
    }

    suspend fun downloadAll(urls: Map<String, String>): List<File> {
        val list = mutableListOf<File>()
        try {
            val animationsDir = File(context.filesDir, "animations")
            if (!animationsDir.exists()) {
                animationsDir.mkdirs()
            }
            urls.forEach { (assetName, url) ->
                val file = File(animationsDir, assetName)
                // Only existence is checked, so the file's contents are not verified.
                if (file.exists()) {
                    list.add(file)
                    return@forEach
                }
                
                try {
                    downloadAnimation(url, file)
                    list.add(file)
                } catch (e: IOException) {
                    e.printStackTrace()
                    logMessage("Failed to download e: ${e.message} url: $url")
                }
            }
        } catch (e: Exception) {
            // Cancellation propagates; any other error ends the loop and returns the files
            // gathered so far.
            if (e is CancellationException) throw e
            e.printStackTrace()
            logMessage("Failed to download e: ${e.message}")
        }
        return list
    }
}

// Stand-in for SVGAPlayer-Android (com.opensource.svgaplayer, not served here): loads .svga movies
// from a URL (downloaded on a worker thread, kept in <cacheDir>/svga/<md5 of url>.svga) or from the
// app's assets, decodes them into an SVGAVideoEntity and reports onComplete / onError on the main
// thread. shareParser() is the process-wide parser that init(context) binds to a context.
package com.opensource.svgaplayer

import android.content.Context
import android.os.Handler
import android.os.Looper
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest
import java.util.concurrent.Executors

class SVGAParser(context: Context?) {

    interface ParseCompletion {
        fun onComplete(videoItem: SVGAVideoEntity)
        fun onError()
    }

    @Volatile
    private var context: Context? = context?.applicationContext ?: context

    fun init(context: Context) {
        this.context = context.applicationContext ?: context
    }

    fun decodeFromURL(url: URL, callback: ParseCompletion?) {
        val ctx = context
        worker.execute {
            val bytes = try {
                val cached = ctx?.let { cacheFile(it, url.toString()) }
                if (cached != null && cached.isFile && cached.length() > 0) {
                    cached.readBytes()
                } else {
                    download(url).also { data ->
                        cached?.let {
                            it.parentFile?.mkdirs()
                            it.writeBytes(data)
                        }
                    }
                }
            } catch (e: Exception) {
                null
            }
            deliver(bytes, callback)
        }
    }

    fun decodeFromAssets(name: String, callback: ParseCompletion?) {
        val ctx = context
        worker.execute {
            val bytes = try {
                ctx?.assets?.open(name)?.use { SVGAVideoEntity.readAll(it) }
            } catch (e: Exception) {
                null
            }
            deliver(bytes, callback)
        }
    }

    private fun deliver(bytes: ByteArray?, callback: ParseCompletion?) {
        val entity = try {
            bytes?.let { SVGAVideoEntity.decode(it) }
        } catch (e: Exception) {
            null
        }
        if (callback != null) {
            mainHandler.post {
                if (entity != null) callback.onComplete(entity) else callback.onError()
            }
        }
    }

    private fun download(url: URL): ByteArray {
        val conn = url.openConnection()
        conn.connectTimeout = 15_000
        conn.readTimeout = 30_000
        if (conn is HttpURLConnection && conn.responseCode !in 200..299) {
            conn.disconnect()
            throw java.io.IOException("HTTP ${conn.responseCode} for $url")
        }
        return conn.getInputStream().use { SVGAVideoEntity.readAll(it) }
    }

    private fun cacheFile(ctx: Context, url: String): File {
        val md5 = MessageDigest.getInstance("MD5").digest(url.toByteArray())
            .joinToString("") { "%02x".format(it) }
        return File(File(ctx.cacheDir, "svga"), "$md5.svga")
    }

    companion object {
        private val mainHandler by lazy { Handler(Looper.getMainLooper()) }
        private val worker = Executors.newCachedThreadPool { r ->
            Thread(r, "svga-parser").apply { isDaemon = true }
        }
        private val shared = SVGAParser(null)

        fun shareParser(): SVGAParser = shared
    }
}

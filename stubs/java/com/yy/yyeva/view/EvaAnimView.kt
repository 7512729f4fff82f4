// Stand-in for YYEVA (com.yy.yyeva, the MP4-with-alpha gift player; not served here, and its decoder is
// GL/MediaCodec native code): a plain View that decodes nothing and draws nothing. startPlay checks
// that the source exists, asks the fetch-resource callback for the text and image it would mix in,
// reports the start, one rendered frame and the end of play to the listener (a missing source is
// reported as a failure), as the real player does when a video has played through.
package com.yy.yyeva.view

import android.content.Context
import android.content.res.AssetManager
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import com.yy.yyeva.inter.IEvaAnimListener
import com.yy.yyeva.inter.IEvaFetchResource
import com.yy.yyeva.mix.EvaResource
import com.yy.yyeva.util.ScaleType
import java.io.File

class EvaAnimView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val handler = Handler(Looper.getMainLooper())
    private var listener: IEvaAnimListener? = null
    private var fetchResource: IEvaFetchResource? = null
    private var scaleType: ScaleType = ScaleType.FIT_CENTER
    /** True from startPlay until the end of play is reported. */
    var isRunning = false
        private set

    fun setScaleType(type: ScaleType) { scaleType = type }

    fun setAnimListener(listener: IEvaAnimListener?) { this.listener = listener }

    fun setFetchResource(resource: IEvaFetchResource?) { fetchResource = resource }

    fun startPlay(file: File) = play(file.isFile, "file not found: $file")

    fun startPlay(assets: AssetManager, path: String) =
        play(runCatching { assets.open(path).close() }.isSuccess, "asset not found: $path")

    fun stopPlay() {
        handler.removeCallbacksAndMessages(null)
        if (isRunning) { isRunning = false; listener?.onVideoStop() }
    }

    private fun play(found: Boolean, error: String) {
        handler.removeCallbacksAndMessages(null)
        if (!found) {
            listener?.onFailed(1, error)
            listener?.onVideoError(1, error)
            return
        }
        isRunning = true
        val resources = listOf(EvaResource("text1"), EvaResource("image1"))
        fetchResource?.let { f ->
            f.fetchText(resources[0]) {}
            f.fetchImage(resources[1]) { _, _ -> }
        }
        listener?.onVideoStart()
        handler.post {
            listener?.onVideoRender(0, null)
            listener?.onVideoFrame(0, null)
        }
        handler.postDelayed({
            isRunning = false
            listener?.onVideoComplete(false)
            fetchResource?.releaseResource(resources)
        }, PLAY_MS)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        handler.removeCallbacksAndMessages(null)
        if (isRunning) { isRunning = false; listener?.onVideoDestroy() }
    }

    companion object {
        /** How long a video "plays" here before its end is reported. */
        const val PLAY_MS = 1500L
    }
}

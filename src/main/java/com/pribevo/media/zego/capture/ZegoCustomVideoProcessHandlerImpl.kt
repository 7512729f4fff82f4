/*
 * Receives the engine's custom video process callbacks for publishing. The input surface texture
 * and the captured unprocessed texture are both passed straight to the base handler, so frames go
 * through unchanged. Only the start and stop events add behaviour: they log the publish channel
 * under the shared room log tag.
 */
package com.pribevo.media.zego.capture

import android.graphics.SurfaceTexture
import com.pribevo.commonsdk.utils.DebugLog
import im.zego.zegoexpress.callback.IZegoCustomVideoProcessHandler
import im.zego.zegoexpress.constants.ZegoPublishChannel

class ZegoCustomVideoProcessHandlerImpl: IZegoCustomVideoProcessHandler() {
    private val TAG: String = "ROOM_LOG_ZG"

    override fun getCustomVideoProcessInputSurfaceTexture(
        width: Int,
        height: Int,
        channel: ZegoPublishChannel?
    ): SurfaceTexture {
        return super.getCustomVideoProcessInputSurfaceTexture(width, height, channel)
    }

    override fun onCapturedUnprocessedTextureData(
        textureId: Int,
        width: Int,
        height: Int,
        referenceTimeMillisecond: Long,
        channel: ZegoPublishChannel?
    ) {
        super.onCapturedUnprocessedTextureData(
            textureId,
            width,
            height,
            referenceTimeMillisecond,
            channel
        )
    }

    override fun onStart(channel: ZegoPublishChannel?) {
        DebugLog.logVerbose(TAG, "🚩 🌊 onStart channel=$channel")
    }

    override fun onStop(channel: ZegoPublishChannel?) {
        DebugLog.logVerbose(TAG, "🚩 🌊 onStop channel=$channel")
    }
}

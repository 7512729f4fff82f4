// Stand-in for YYEVA's animation listener (see view/EvaAnimView.kt): the callbacks the app overrides.
package com.yy.yyeva.inter

import com.yy.yyeva.EvaAnimConfig

interface IEvaAnimListener {
    fun onVideoStart() {}
    fun onVideoRestart() {}
    fun onVideoRender(frameIndex: Int, config: EvaAnimConfig?) {}
    fun onVideoFrame(frameIndex: Int, config: EvaAnimConfig?) {}
    fun onVideoComplete(lastFrame: Boolean) {}
    fun onVideoPause() {}
    fun onVideoReplay() {}
    fun onVideoStop() {}
    fun onVideoDestroy() {}
    fun onFailed(errorType: Int, errorMsg: String?) {}
    fun onVideoError(errorType: Int, errorMsg: String?) {}
}

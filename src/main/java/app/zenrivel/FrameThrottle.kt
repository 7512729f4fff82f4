/*
 * Blocks the caller until each frame's due wall-clock time. The first waitForFrame call only
 * records a start. Later calls advance a planned schedule by the setFps interval, or else by the
 * presentation-time gap, and sleep until that time.
 */
package app.zenrivel

/**
 * 简易节流器
 */
internal class FrameThrottle {
    private var startTimeUs: Long = 0
    private var firstPresentationTimeUs: Long = 0
    private var firstFrame = true

    private val oneSecondUs = 1000000L

    /**
     * 帧间时间
     */
    private var frameIntervalUs = 0L

    fun reset() {
        firstPresentationTimeUs = 0L
        startTimeUs = 0L
    }

    fun setFps(fps: Int) {
        // For example, 25 fps gives 40000 µs; a non-positive fps keeps the previous interval.
        if (fps <= 0)
            return

        frameIntervalUs = oneSecondUs / fps
    }

    fun waitForFrame(presentationTimeUs: Long) {
        if (startTimeUs == 0L) {
            startTimeUs = System.nanoTime() / 1000
            firstPresentationTimeUs = presentationTimeUs
        } else {
            if (firstFrame) {
                // On the second call the baseline is set 1/30 s (33333 µs) back, so with no fps
                // set the second frame waits about 33 ms.
                firstPresentationTimeUs = presentationTimeUs - (oneSecondUs / 30)
                firstFrame = false
            }
            var targetUs =
                if (frameIntervalUs != 0L) {
                    frameIntervalUs
                } else {
                    presentationTimeUs - firstPresentationTimeUs
                }
            // 负间隔不等待, 超过10s的间隔按5s处理
            if (targetUs < 0) {
                targetUs = 0
            } else if (targetUs > oneSecondUs * 10) {
                targetUs = oneSecondUs * 5
            }
            val endUs = startTimeUs + targetUs
            var systemUs = System.nanoTime() / 1000
            while (systemUs < endUs - 100) {
                var waitTimeUs = endUs - systemUs
                // 避免睡眠太久
                if (waitTimeUs > 500000)
                    waitTimeUs = 500000

                try {
                    // Splits microseconds into ms and ns, e.g. 16667 µs becomes sleep(16, 667000).
                    Thread.sleep(waitTimeUs / 1000, ((waitTimeUs) % 1000).toInt() * 1000)
                } catch (e: InterruptedException) {
                    AnimLog.e("EvaAnimPlayer.SpeedControlUtil", "e=$e", e)
                }
                systemUs = System.nanoTime() / 1000
            }
            // The schedule advances by the target, not the actual wake time, so a late frame
            // shortens the next wait and playback catches up.
            startTimeUs += targetUs
            firstPresentationTimeUs += targetUs
        }
    }
}

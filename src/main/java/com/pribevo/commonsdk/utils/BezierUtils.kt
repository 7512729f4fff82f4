package com.pribevo.commonsdk.utils

import android.graphics.PointF

object BezierUtils {
    /** The point at [t] (0..1) of the quadratic Bezier curve from [start] through [control] to [end]. */
    fun bezier(t: Float, start: PointF?, control: PointF, end: PointF?): PointF {
        val p0 = start ?: PointF()
        val p2 = end ?: PointF()
        val u = 1 - t
        return PointF(
            u * u * p0.x + 2 * u * t * control.x + t * t * p2.x,
            u * u * p0.y + 2 * u * t * control.y + t * t * p2.y
        )
    }
}

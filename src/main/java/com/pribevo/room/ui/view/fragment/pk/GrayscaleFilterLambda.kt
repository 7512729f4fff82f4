/*
 * Supplies a grayscale color filter; each invoke builds a new ColorMatrix and a new filter instead
 * of reusing one.
 */
package com.pribevo.room.ui.view.fragment.pk

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter

// Builds a filter with zero saturation, i.e. grayscale.
internal object GrayscaleFilterLambda : () -> ColorMatrixColorFilter {

    override fun invoke(): ColorMatrixColorFilter {
        val colorMatrix = ColorMatrix()
        colorMatrix.setSaturation(0.0f)
        return ColorMatrixColorFilter(colorMatrix)
    }
}

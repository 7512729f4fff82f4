/*
 * Computes the scale and x and y offsets that place a drawable inside a view for a given ImageView
 * scale type. computeTransform resets the state, derives the width and height ratios between view
 * and drawable, and then picks either a uniform scale or a per-axis scale plus offsets for each
 * type. Callers read the results through the read-only properties after each call.
 */
package app.imagescale

import android.widget.ImageView

class ImageScaleMatrix {
    /**
     * Position in view pixels of the scaled drawable's left or top edge; it is negative when the
     * drawable overflows, as in CENTER_CROP.
     */
    var offsetX = 0F
        private set
    var offsetY = 0F
        private set
    var scaleX = 1F
        private set
    var scaleY = 1F
        private set
    private var uniformScale = 1F
    /**
     * Set true only when the chosen scale is the view-to-drawable width ratio; CENTER and the
     * unscaled CENTER_INSIDE case leave it false.
     */
    var scaleByHeight = false
        private set

    private fun reset() {
        offsetX = 0F
        offsetY = 0F
        scaleX = 1F
        scaleY = 1F
        uniformScale = 1F
        scaleByHeight = false
    }

    /**
     * Computes the offsets and scales that place a drawable of the given size
     * inside a view of the given size for the given scale type.
     * Does nothing if any of the sizes is zero.
     */
    fun computeTransform(
        viewWidth: Float,
        viewHeight: Float,
        drawableWidth: Float,
        drawableHeight: Float,
        scaleType: ImageView.ScaleType
    ) {
        // A zero size would divide by zero in the ratios below; returning before reset keeps the
        // previous call's results.
        if (viewWidth == 0F || viewHeight == 0F || drawableWidth == 0F || drawableHeight == 0F)
            return

        // Clearing first means each branch starts from zero offsets and unit scale, and only sets
        // the values it changes.
        reset()

        val dx: Float = (viewWidth - drawableWidth) / 2F
        val dy: Float = (viewHeight - drawableHeight) / 2F
        val drawableAspectRatio = drawableWidth / drawableHeight
        val viewAspectRatio = viewWidth / viewHeight

        val scaleY = viewHeight / drawableHeight
        val scaleX = viewWidth / drawableWidth

        when (scaleType) {
            ImageView.ScaleType.CENTER_CROP -> {
                // Example: a 100x200 view and a 200x100 drawable give aspect ratios 2 and 0.5, so
                // the scale is 200/100 = 2 to fill the height, and offsetX = (100 - 400) * 0.5 =
                // -150 crops both sides equally.
                if (drawableAspectRatio > viewAspectRatio) {
                    uniformScale = scaleY
                    scaleByHeight = false
                    this.scaleX = uniformScale
                    this.scaleY = uniformScale
                    offsetX = (viewWidth - (drawableWidth * uniformScale)) * 0.5F
                } else {
                    uniformScale = scaleX
                    scaleByHeight = true
                    this.scaleX = uniformScale
                    this.scaleY = uniformScale
                    offsetY = (viewHeight - (drawableHeight * uniformScale)) * 0.5F
                }
            }
            ImageView.ScaleType.CENTER_INSIDE -> {
                // A drawable strictly smaller on both axes keeps its own size and is centered; if
                // it touches or exceeds either edge, it is scaled down as in FIT_CENTER.
                if (drawableWidth < viewWidth && drawableHeight < viewHeight) {
                    offsetX = dx
                    offsetY = dy
                } else if (drawableAspectRatio > viewAspectRatio) {
                    uniformScale = scaleX
                    scaleByHeight = true
                    this.scaleX = uniformScale
                    this.scaleY = uniformScale
                    offsetY = (viewHeight - (drawableHeight * uniformScale)) * 0.5F
                } else {
                    uniformScale = scaleY
                    scaleByHeight = false
                    this.scaleX = uniformScale
                    this.scaleY = uniformScale
                    offsetX = (viewWidth - (drawableWidth * uniformScale)) * 0.5F
                }
            }
            ImageView.ScaleType.CENTER -> {
                offsetX = dx
                offsetY = dy
            }
            // Uses the same scale as FIT_CENTER, but the offsets stay zero, which pins the
            // drawable to the top-left corner.
            ImageView.ScaleType.FIT_START -> {
                if (drawableAspectRatio > viewAspectRatio) {
                    uniformScale = scaleX
                    scaleByHeight = true
                    this.scaleX = uniformScale
                    this.scaleY = uniformScale
                } else {
                    uniformScale = scaleY
                    scaleByHeight = false
                    this.scaleX = uniformScale
                    this.scaleY = uniformScale
                }
            }
            // All of the leftover space goes before the drawable, which pushes it to the bottom or
            // right edge.
            ImageView.ScaleType.FIT_END -> {
                if (drawableAspectRatio > viewAspectRatio) {
                    uniformScale = scaleX
                    scaleByHeight = true
                    this.scaleX = uniformScale
                    this.scaleY = uniformScale
                    offsetY = viewHeight - (drawableHeight * uniformScale)
                } else {
                    uniformScale = scaleY
                    scaleByHeight = false
                    this.scaleX = uniformScale
                    this.scaleY = uniformScale
                    offsetX = viewWidth - (drawableWidth * uniformScale)
                }
            }
            ImageView.ScaleType.FIT_CENTER -> {
                // With the same 100x200 view and 200x100 drawable, the scale is 100/200 = 0.5, and
                // offsetY = (200 - 50) * 0.5 = 75 centers the drawable vertically.
                if (drawableAspectRatio > viewAspectRatio) {
                    uniformScale = scaleX
                    scaleByHeight = true
                    this.scaleX = uniformScale
                    this.scaleY = uniformScale
                    offsetY = (viewHeight - (drawableHeight * uniformScale)) * 0.5F
                } else {
                    uniformScale = scaleY
                    scaleByHeight = false
                    this.scaleX = uniformScale
                    this.scaleY = uniformScale
                    offsetX = (viewWidth - (drawableWidth * uniformScale)) * 0.5F
                }
            }
            ImageView.ScaleType.FIT_XY -> {
                // Each axis scales on its own to fill the view; uniformScale keeps the larger of
                // the two ratios.
                uniformScale = maxOf(scaleX, scaleY)
                scaleByHeight = scaleX > scaleY
                this.scaleX = scaleX
                this.scaleY = scaleY
            }
            else -> {
                // Any other scale type uses the width ratio with zero offsets.
                uniformScale = scaleX
                scaleByHeight = true
                this.scaleX = uniformScale
                this.scaleY = uniformScale
            }
        }
    }
}

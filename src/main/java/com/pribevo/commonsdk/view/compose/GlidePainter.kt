/*
 * Lets Compose draw images loaded by Glide. painterGlide remembers one GlidePainter per model. The
 * painter starts a Glide request sized to its draw area on the first draw, and again whenever the
 * area grows beyond the size already requested. The request's target stores the loaded Drawable
 * and bumps a state counter that onDraw reads, so Compose redraws when a load finishes or is
 * cleared. When the painter leaves composition, the target is cleared.
 */
package com.pribevo.commonsdk.view.compose

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import kotlin.math.roundToInt

/**
 * Load with Glide, in order to be able to use the painter in compose component.
 *
 * @param model the model to load
 * ```
 * Image(
 *    modifier = Modifier.fillMaxWidth().height(200.dp),
 *    painter = painterGlide(R.drawable.example),
 * )
 * ```
 *
 */
@Composable
@Stable
fun painterGlide(
    model: Any,
): Painter {
    val context = LocalContext.current
    // Keyed on model: a new model builds a new painter, and the old one is forgotten and clears
    // its load.
    return remember(model) { GlidePainter(context, model) }
}

class GlidePainter(
    private val context: Context,
    private val model: Any
) : Painter(), RememberObserver {

    /**
     * This is the current request's target; reset compares against it to ignore callbacks from
     * replaced requests.
     */
    private var target: DrawableTarget? = null

    override fun onRemembered() {}

    override fun onForgotten() {
        clearTarget()
    }

    override fun onAbandoned() {
        clearTarget()
    }

    private fun clearTarget() {
        Glide.with(context.applicationContext).clear(target)
        target = null
    }

    private var drawable: Drawable? = null

    /**
     * Bumped on every load result; only its read in onDraw matters, to schedule a redraw.
     */
    private var loadCount by mutableStateOf(0)

    /**
     * Unspecified until a drawable arrives, then the drawable's intrinsic pixel size.
     */
    private var drawSize by mutableStateOf(Size.Unspecified)

    override val intrinsicSize: Size
        get() = drawSize

    override fun DrawScope.onDraw() {
        loadForSize(size)
        val canvas = drawContext.canvas
        // read the load counter so the painter is redrawn after each load
        val count = loadCount
        drawable?.apply {
            // Stretches the drawable over the whole draw area, whatever its own size.
            setBounds(0, 0, size.width.roundToInt(), size.height.roundToInt())
            try {
                canvas.save()
                draw(canvas.nativeCanvas)
            } finally {
                canvas.restore()
            }
        }
    }
    private fun loadForSize(size: Size) {
        if (size.isEmpty()) return
        // Reads the size the current target requested; getSize calls back at once because
        // CustomTarget was given a fixed size.
        val (w, h) = target?.let {
            var w = 0
            var h = 0
            it.getSize { width, height ->
                w = width
                h = height
            }
            w to h
        } ?: (0 to 0)
        val width = size.width.toInt()
        val height = size.height.toInt()
        // A 100x100 request covers a later 80x80 draw, but a 120x100 draw starts a new one.
        if (w >= width && h >= height) return
        Glide.with(context).clear(target)
        target = Glide.with(context)
            .load(model)
            .into(
                DrawableTarget(size.width.toInt(), size.height.toInt())
            )
    }

    private inner class DrawableTarget(w: Int, h: Int) :
        CustomTarget<Drawable>(w, h) {

        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            drawable = resource
            drawSize = Size(
                resource.intrinsicWidth.toFloat(),
                resource.intrinsicHeight.toFloat()
            )
            loadCount++
        }

        override fun onLoadCleared(placeholder: Drawable?) {
            reset()
        }

        override fun onLoadFailed(placeholder: Drawable?) {
            reset()
        }

        private fun reset() {
            if (target != this) return // a later load request has replaced this target
            drawable = null
            drawSize = Size.Unspecified
            loadCount++
        }
    }
}

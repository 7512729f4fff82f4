/*
 * Header view for a pull-to-refresh layout that plays a frame animation while the user pulls down.
 * The constructor inflates its layout into itself and keeps the image view. The state-change
 * callback starts a loading animation when the new state is PullDownToRefresh. Iii111l11i stops
 * any running animation. getView hands back this view, getSpinnerStyle returns iiI1.iill1l1, and
 * the remaining callbacks do nothing.
 */
package com.pribevo.commonsdk.view

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.pribevo.commonsdk.R
import i1ill.i1IIlIiI
import i1ill.iiI1
import lllil.IiIl11IIil_2
import lllil.Illli_2
import lllil.iill1l1

class FrameAnimRefreshHeader @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr, 0), iill1l1 {
    private var animImage: ImageView? = null
    /**
     * Replaced by a new drawable each time pull-down starts; Iii111l11i reads it to stop the
     * animation.
     */
    private var loadingAnim: AnimationDrawable? = null
    private var resetAnim: AnimationDrawable? = null

    init {
        // Passing this as the root attaches the inflated layout to the header and returns the
        // header itself, so the lookup below searches the header's own children.
        val loadingView = View.inflate(context, R.layout.public_frame_refresh_header, this)
        animImage = loadingView.findViewById(R.id.iv_anim)
    }

    override fun i1IIlIiI(
        refreshLayout: Illli_2,
        oldState: i1IIlIiI,
        newState: i1IIlIiI
    ) {
        // Only PullDownToRefresh is handled; any other new state leaves a running animation as it
        // is.
        when (newState) {
            i1IIlIiI.PullDownToRefresh -> {
                // Setting the resource again on each pull-down gives the image a fresh drawable,
                // which is then captured and started.
                animImage?.setImageResource(R.drawable.public_header_loading_anim)
                loadingAnim = animImage?.drawable as AnimationDrawable
                loadingAnim?.start()
            }

            else -> {}
        }
    }

    override fun getView(): View {
        return this
    }

    override fun getSpinnerStyle(): iiI1 {
        return iiI1.iill1l1
    }

    override fun setPrimaryColors(vararg colors: Int) {

    }

    override fun I11I1l(kernel: IiIl11IIil_2, height: Int, extendHeight: Int) {

    }

    override fun Iiilllli1i(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        height: Int,
        maxDragHeight: Int
    ) {
    }

    override fun IIIIl111Il(refreshLayout: Illli_2, height: Int, maxDragHeight: Int) {

    }

    override fun l1l1III(refreshLayout: Illli_2, height: Int, maxDragHeight: Int) {

    }

    /**
     * Stops whichever animations are still running and returns 0 to the caller.
     */
    override fun Iii111l11i(refreshLayout: Illli_2, success: Boolean): Int {
        if (loadingAnim != null && loadingAnim?.isRunning == true) {
            loadingAnim?.stop()
        }
        if (resetAnim?.isRunning == true) {
            resetAnim?.stop()
        }
        return 0
    }

    /**
     * Always answers false.
     */
    override fun I1llI(): Boolean {
        return false
    }

    override fun IiIl11IIil(
        percentX: Float,
        offsetX: Int,
        offsetMax: Int
    ) {

    }
}

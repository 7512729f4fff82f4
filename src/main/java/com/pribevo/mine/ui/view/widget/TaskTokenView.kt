package com.pribevo.mine.ui.view.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.util.AttributeSet
import android.view.View

class TaskTokenView : View {
    var tokenIcon : Bitmap? = null
    private val tokens = arrayListOf<TokenState>()
    var points: ArrayList<PointF>? = null
    private val paint = Paint()
    private var elapsed = 0
    var playing = false;
    private lateinit var onFinish:() -> Unit;
    constructor(context: Context?) : super(context) {
        // Staggered starts: token i begins when elapsed reaches i * 20 (20, 40 … 200). Token 1
        // moves on the third frame and token 10 on the twenty-first.
        for (i in 1..10) {
            tokens.add(TokenState(0, i * 20))
        }
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        for (i in 1..10) {
            tokens.add(TokenState(0, i * 20))
        }
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        for (i in 1..10) {
            tokens.add(TokenState(0, i * 20))
        }
    }

    override fun onDraw(canvas: Canvas) {
        // Without an icon nothing is drawn and no frame is posted, so playing stays true and
        // onFinish is not called.
        if(tokenIcon == null)
            return
        if (playing) {
            // Each started token advances one point per frame; a finished token is parked at Int.MAX_VALUE.
            var more = false
            for (token in tokens) {
                if (token.startTime <= elapsed) {
                    val f = points!![token.pointIndex]
                    token.pointIndex++
                    if (token.pointIndex >= points!!.size) {
                        // The point read above is still drawn this frame. Afterwards the startTime
                        // check never passes for this token again.
                        token.startTime = Int.MAX_VALUE
                    }
                    canvas.drawBitmap(tokenIcon!!, f.x, f.y, paint)
                }
                if (token.startTime != Int.MAX_VALUE) {
                    more = true
                }
            }
            // Elapsed grows by 10 per frame while frames are posted 30 ms apart, so it counts
            // frames, not milliseconds.
            elapsed += 10
            if (more) {
                postInvalidateDelayed(30L)
            } else {
                // onFinish is lateinit and is called only when it has been
                // assigned.
                if (::onFinish.isInitialized) onFinish()
                playing = false
            }
        }
    }

    // Current index into the point path and the elapsed time at which the token starts moving.
    class TokenState(var pointIndex: Int, var startTime: Int)
}

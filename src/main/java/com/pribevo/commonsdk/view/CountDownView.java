/*
 * Paints a filled pie wedge over the image view's content, sized by `progress` (0–1). `onMeasure`
 * fits the wedge's oval to the measured bounds and `onDraw` computes its angles.
 */
package com.pribevo.commonsdk.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.pribevo.commonsdk.R;

public class CountDownView extends AppCompatImageView {

    private Paint paint;
    private int inset;
    private RectF arcRect;
    private float progress = 0f;

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public CountDownView(Context context) {
        super(context);
        init();
    }

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CountDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Paint colour comes from the white colour resource. The fill style makes the wedge solid, and
     * the rect is reused by every measure and draw.
     */
    public void init(){
        paint = new Paint();
        paint.setColor(getResources().getColor(R.color.white));
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(1f);
        arcRect = new RectF();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // This reduces to sweep = 360·p and start = 270 − 360·p, so the wedge always ends at 270°
        // (top). For example, p 0.25 gives start 180 and sweep 90, a quarter from the left edge up
        // to the top. p 0 draws nothing and p 1 a full disc. `useCenter` true closes it to the
        // centre.
        float sweepAngle = 360 - 360f * (1 - progress);
        float startAngle = 180 - (360 * progress - 90);
        canvas.drawArc(arcRect, startAngle, sweepAngle, true, paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Recomputed on every measure, so the oval follows the view size, shrunk by `inset` on
        // each side. With `inset` at 0 it fills the view.
        arcRect.set(inset, inset, getMeasuredWidth() - inset, getMeasuredHeight() - inset);
    }


}

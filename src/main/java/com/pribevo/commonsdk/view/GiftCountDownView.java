/*
 * Draws a gradient, blurred ring that shrinks as a countdown runs, and reports progress to an
 * optional listener. `setCount` sets the seconds and restarts one linear `ValueAnimator` from 0 to
 * 1 over count × 1000 ms. Each frame stores `progress`, notifies the callback and redraws.
 * `onSizeChanged` builds and measures the circle, and `onDraw` strokes the part left after
 * trimming `progress` × length from its start.
 */
package com.pribevo.commonsdk.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

public class GiftCountDownView extends View {

    private int strokeWidth =5;
    private Paint paint;
    private Path circlePath;
    private Path segmentPath;
    private PathMeasure pathMeasure;
    private float pathLength =0;

    private float progress = 0;

    private int count = 5;

    ValueAnimator animator = null;

    private ProgressCallback callback;
    public GiftCountDownView(Context context) {
        super(context);
        initPaint();
    }

    public GiftCountDownView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public GiftCountDownView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    private void initPaint(){
        // Positions are null, so the six colours are spaced evenly along the gradient.
        int colors[]  = {0xFFFFDF8A, 0xFFFFFFFF, 0xFFFF8DD5,
                0xFFFFFFFF, 0xFFA8F9FF ,0xFFFFFFFF};
        paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        // The gradient runs vertically at a constant x, from y 0 down to SizeUtils.dp2px(67).
        // MIRROR reflects it beyond that span, so the colours run back in reverse further down.
        LinearGradient linearGradient =
                new LinearGradient(
                        SizeUtils.dp2px(33),
                        (float) 0,
                        SizeUtils.dp2px(33),
                        SizeUtils.dp2px(67),
                        colors,
                        null,
                        Shader.TileMode.MIRROR);
        paint.setShader(linearGradient);
        // The SOLID blur keeps the stroke opaque and adds a soft glow outside it.
        paint.setMaskFilter(new BlurMaskFilter(5,//传入值越大，模糊面积越大
                BlurMaskFilter.Blur.SOLID));

        paint.setAntiAlias(true);

        circlePath = new Path();
        segmentPath = new Path();
        pathMeasure = new PathMeasure();

    }


    /**
     * The old animator is cancelled and its listeners removed first, so it can no longer write
     * `progress` or call the callback after a restart.
     */
    private void startAnimation(){
        if(animator != null){
            animator.cancel();
            animator.removeAllUpdateListeners();
            animator = null;
        }
        animator = ValueAnimator.ofFloat(0,1);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progress = (float) animation.getAnimatedValue();
                // The fraction equals the animated value here because the animation is linear from
                // 0 to 1. A ring with no callback (the room's free gift ring) only redraws.
                if (callback != null) callback.onProgress(animation.getAnimatedFraction());
                invalidate();
            }
        });
        // count 3 runs 3000 ms and count 0 ends at once. A negative count makes `setDuration`
        // throw `IllegalArgumentException`.
        animator.setDuration(count * 1000);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();

    }


    @Override
    protected void onDraw(Canvas canvas) {
        // 根据当前进度截取 Path 的片段到 dst 中
        pathMeasure.getSegment(progress  * pathLength, pathLength,segmentPath, true);
        // A quarter turn counter-clockwise about the centre moves where the remaining arc begins.
        // `save`/`restore` keeps the rotation local.
        canvas.save();
        canvas.rotate(-90,getWidth()/2,getHeight()/2);
        // 绘制该片段
        canvas.drawPath(segmentPath, paint);
        // `getSegment` appends to the path, so it must be emptied each frame.
        segmentPath.reset();
        canvas.restore();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        circlePath.reset();
        // Example: 120×120 with stroke 5 gives radius (120−5)/2 = 57, keeping the stroke inside
        // the view.
        int tmpWidth = w > h?h:w;
        // Unlike `CircleCountDownView`, the circle runs counter-clockwise, so the arc is trimmed
        // from the other direction.
        circlePath.addCircle(getWidth()/2, getHeight()/2,(tmpWidth - strokeWidth) / 2,  Path.Direction.CCW);
        pathMeasure.setPath(circlePath, false);
        pathLength = pathMeasure.getLength();

    }

    /**
     * The listener is read on each frame, so setting it before or during a countdown both take
     * effect. Passing null stops the reports.
     */
    public void setCallBack(ProgressCallback callback){
        this.callback = callback;
    }

    /**
     * Restarts from a full ring even if a countdown is running.
     */
    public void setCount(int count){
        this.count = count;
        startAnimation();
    }

    /**
     * Receives the animator's fraction, 0 to 1, once per frame.
     */
    public interface ProgressCallback{
        public void onProgress(float progress);
    }


}

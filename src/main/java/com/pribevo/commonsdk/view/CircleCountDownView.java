/*
 * Draws a circular ring that shrinks from one end as a countdown runs, with its length driven by
 * `progress` from 0 to 1. `setCount` stores the number of seconds and starts an animator set that
 * moves `progress` linearly over count × 1000 ms, redrawing on every frame. `onSizeChanged` builds
 * the circle and caches its length in `pathMeasure` and `pathLength`. `onDraw` cuts the
 * still-visible part out of that measured path and strokes it. Until the view has a size,
 * `pathLength` is 0 and nothing is drawn.
 */
package com.pribevo.commonsdk.view;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

public class CircleCountDownView extends View {

    private int strokeWidth =5;
    private Paint paint;
    private Path circlePath;
    private Path segmentPath;
    private PathMeasure pathMeasure;
    private float pathLength =0;

    private float progress = 0;

    private int count = 5;

    private AnimatorSet animatorSet;

    public CircleCountDownView(Context context) {
        super(context);
        initPaint();
    }

    public CircleCountDownView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public CircleCountDownView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    /**
     * A 5 px anti-aliased stroke in one fixed colour. The paths and the measure are allocated once
     * here and reused on every draw, so `onDraw` allocates nothing.
     */
    private void initPaint(){
        paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(Color.parseColor("#F757A1"));
        paint.setAntiAlias(true);

        circlePath = new Path();
        segmentPath = new Path();
        pathMeasure = new PathMeasure();

    }


    /**
     * Cancels any running set before replacing it, so two sets never write `progress` at the same
     * time. The count animator runs alongside over the same span.
     */
    private void startAnimation(){
        ValueAnimator progressAnimator = ValueAnimator.ofFloat(0,1);
        ValueAnimator countAnimator = ValueAnimator.ofInt(count,0);
        countAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int current = (int) animation.getAnimatedValue();
            }
        });
        progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progress = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        if (animatorSet != null) {
            animatorSet.cancel();
        }
        animatorSet = new AnimatorSet();

        animatorSet.play(progressAnimator).with(countAnimator);
        // For example, count 5 gives 5000 ms and count 0 jumps straight to the end. A negative
        // count makes `setDuration` throw `IllegalArgumentException`.
        animatorSet.setDuration(count * 1000);
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.start();

    }


    @Override
    protected void onDraw(Canvas canvas) {
        // 根据当前进度截取 Path 的片段到 dst 中
        pathMeasure.getSegment(progress  * pathLength, pathLength,segmentPath, true);
        // Rotating −90° about the centre turns the ring a quarter turn counter-clockwise, which
        // moves the point where the remaining arc starts. `save`/`restore` keeps the rotation from
        // leaking into later drawing.
        canvas.save();
        canvas.rotate(-90,getWidth()/2,getHeight()/2);
        // 绘制该片段
        canvas.drawPath(segmentPath, paint);
        // `getSegment` appends to its destination, so without this reset each frame's arc would
        // pile onto the last. At progress 1 the start equals the end and the segment is empty.
        segmentPath.reset();
        canvas.restore();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        circlePath.reset();
        // Example: w 100, h 80 gives tmpWidth 80 and radius (80−5)/2 = 37 in integer maths. Half
        // the stroke lies outside the radius, so the outer edge stays at 39.5, inside the 40 px
        // half-height.
        int tmpWidth = w > h?h:w;
        circlePath.addCircle(getWidth()/2, getHeight()/2,(tmpWidth - strokeWidth) / 2,  Path.Direction.CW);
        pathMeasure.setPath(circlePath, false);
        pathLength = pathMeasure.getLength();

    }

    /**
     * The only public way to start the countdown. Calling it again restarts from a full ring.
     */
    public void setCount(int count){
        this.count = count;
        startAnimation();
    }



}

/*
 * Draws fading circles at the centre of the view. start runs a self-reposting emitter that adds a
 * Ripple every speed milliseconds while running is true; each Ripple derives its radius and alpha
 * from its age, and onDraw paints live ripples, drops expired ones and schedules the next frame
 * while any remain. stop only clears the flag, so ripples already emitted finish.
 */
package com.pribevo.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RoomWaveView extends View {
    private float initialRadius;
    private long duration = 2000;
    /**
     * Interval in milliseconds between ripples, not a velocity; with the defaults 400 and 2000, at
     * most five ripples are visible at once.
     */
    private int speed = 400;
    private Paint paint;
    private float maxRadiusRate = 0.65f;
    private float maxRadius;
    private boolean maxRadiusFixed;
    private boolean running;
    private List<Ripple> ripples = new ArrayList<>();
    private long lastRippleTime;
    private Interpolator interpolator = new DecelerateInterpolator();

    public RoomWaveView(Context context) {
        super(context);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
    }

    public RoomWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
    }

    private Runnable emitter = new Runnable() {
        @Override
        public void run() {
            if (running) {
                emitRipple();
                RoomWaveView.this.postDelayed(emitter, speed);
            }
        }
    };

    private void emitRipple() {
        long time = System.currentTimeMillis();
        // Keeps ripples at least speed ms apart even if the emitter fires early, for example when
        // start follows stop before the pending post runs.
        if (time - lastRippleTime < speed) {
            return;
        }
        Ripple ripple = new Ripple();
        ripples.add(ripple);
        invalidate();
        lastRippleTime = time;
    }

    public void stop() {
        running = false;
    }

    public void start() {
        if (!running) {
            running = true;
            // Runs synchronously, so the first ripple appears at once and the next is posted after
            // speed ms.
            emitter.run();
        }
    }

    private class Ripple {
        private long startTime;

        Ripple() {
            startTime = System.currentTimeMillis();
        }

        int getAlpha() {
            float percent = (getRadius() - initialRadius) / (maxRadius - initialRadius);
            // The radius fraction equals the interpolated age and is interpolated again; with the
            // default interpolator at half the duration it is 0.75, giving 100 - 60 * 0.9375 = 43,
            // so alpha falls from 100 toward 40 out of 255.
            return (int) (100 - 60 * interpolator.getInterpolation(percent));
        }

        float getRadius() {
            // Reads duration, initialRadius, maxRadius and interpolator from the outer view on
            // every call, so changing them affects ripples already running.
            float percent = 1.0f * (System.currentTimeMillis() - startTime) / duration;
            return initialRadius + interpolator.getInterpolation(percent) * (maxRadius - initialRadius);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Iterator<Ripple> iterator = ripples.iterator();
        while (iterator.hasNext()) {
            Ripple ripple = iterator.next();
            float radius = ripple.getRadius();
            if (System.currentTimeMillis() - ripple.startTime < duration) {
                paint.setAlpha(ripple.getAlpha());
                canvas.drawCircle(getWidth() / 2, getHeight() / 2, radius, paint);
            } else {
                iterator.remove();
            }
        }
        if (ripples.size() > 0) {
            // Redraws about every 10 ms until the list empties, which ends the animation loop.
            postInvalidateDelayed(10);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (!maxRadiusFixed) {
            // For a 200 by 300 view with the default rate, maxRadius = 200 * 0.65 * 0.75 = 97.5;
            // skipped once setMaxRadius has fixed it.
            maxRadius = Math.min(w, h) * maxRadiusRate * 3 / 4f;
        }
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setInitialRadius(float initialRadius) {
        this.initialRadius = initialRadius;
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
        if (this.interpolator == null) {
            this.interpolator = new LinearInterpolator();
        }
    }

    public void setMaxRadius(float maxRadius) {
        this.maxRadius = maxRadius;
        this.maxRadiusFixed = true;
    }

    public void setMaxRadiusRate(float maxRadiusRate) {
        this.maxRadiusRate = maxRadiusRate;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public void setStyle(Paint.Style style) {
        paint.setStyle(style);
        paint.setStrokeWidth(35);
    }
}

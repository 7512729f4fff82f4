/*
 * Draws circles from the view's center that grow and fade. start() runs waveTask, which adds a
 * Ripple and reposts itself every speed ms while running is true. Each Ripple computes its radius
 * and alpha from elapsed time whenever it is asked. onDraw draws the ripples still within duration
 * and removes older ones. It redraws every 10 ms until none remain. stop() only clears running, so
 * existing ripples finish their animation.
 */
package com.pribevo.commonsdk.view;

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

public class WaveView extends View {
    private long             duration = 2000;                         // 每条波纹在views存活的时间(current alive time of every ripple of the views)
    private float            initialRadius;                           // 初始波纹半径(initial ripple radius)
    private Interpolator     interpolator;                            // 动画的插值(interpolator for the animations)
    private long             lastWaveTime;                            // the timestamp we last sent a wave
    private float            maxRadius;                               // 最大波纹半径(maximum ripple radius)
    /**
     * Set by setMaxRadius so that onSizeChanged stops overwriting maxRadius.
     */
    private boolean          maxRadiusSet;
    private boolean          running;                                 // 是否正在运行默认值是false(if we are running or not)
    private int              speed    = 400;                          // 新波纹之间的最小间隔 ms(minimum interval between new ripples)
    private float            maxRadiusRate = 0.65f;
    /**
     * The amount subtracted from 100 at full progress; setAlpha(int) writes here.
     */
    private int              rippleAlpha = 60;

    private Paint            paint;
    private List<Ripple>     ripples;
    /**
     * After stop(), an already-posted run still executes once, sees running false and does not
     * repost.
     */
    private Runnable         waveTask = new Runnable() { // 扩散的task
                                                        public void run() {
                                                            if (running) {
                                                                addRipple();
                                                                postDelayed(waveTask, speed);
                                                            }
                                                        }
                                                    };

    private class Ripple {
        private long alphaFade;
        private long startTime; // the timestamp of creation of the ripple

        Ripple() {
            super();
            startTime = System.currentTimeMillis();
        }

        int getAlpha() {
            // 100 is here the initial alpha of the ripple, so we have delta
            // Alpha in [0,100]
            float interval = (maxRadius - initialRadius);
            // Since the radius is already interpolated, the interpolator is applied again to the
            // radius fraction. With LinearInterpolator, alphaFade 60 and a ripple halfway out,
            // alpha = 100 - 0.5*60 = 70, on Paint's 0–255 scale.
            float normalizedTime = ((this.getRadius() - initialRadius)) / interval;
            int alpha = (int) (100 - interpolator.getInterpolation(normalizedTime) * alphaFade);
            return alpha;
        }

        float getRadius() {
            // For example, with duration 2000 and 1000 ms elapsed, normalizedTime is 0.5. With
            // initialRadius 0, maxRadius 100 and LinearInterpolator, the radius is 50. Values past
            // 1 are not clamped; onDraw drops those ripples instead.
            float time = System.currentTimeMillis() - startTime;
            float normalizedTime = time * 1.0f / duration;
            float currentRadius = initialRadius + interpolator.getInterpolation(normalizedTime) * (maxRadius - initialRadius);
            return currentRadius;
        }

        public void setAlphaFade(int alphaFade) {
            this.alphaFade = alphaFade;
        }
    }

    public WaveView(Context context) {
        super(context);
        init();
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        ripples = new ArrayList<Ripple>();
        interpolator = new DecelerateInterpolator();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
    }

    private void addRipple() {
        long now = System.currentTimeMillis();

        // Throttles ripples to at least speed ms apart, including calls made soon after a
        // stop/start.
        if (now - lastWaveTime < speed) {
            return;
        }

        Ripple ripple = new Ripple();
        ripple.setAlphaFade(rippleAlpha);
        ripples.add(ripple);
        // Restarts the onDraw redraw loop, which stops whenever the list empties.
        this.invalidate();
        lastWaveTime = now;
    }

    public void stop() {
        running = false;
    }

    public void start() {
        if (!running) {
            running = true;
            // Running the task directly adds the first ripple at once instead of after one delay.
            waveTask.run();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // An explicit iterator allows expired ripples to be removed during the loop.
        for (Iterator<Ripple> iter = ripples.iterator(); iter.hasNext();) {
            Ripple r = iter.next();
            float radius = r.getRadius();

            if ((System.currentTimeMillis() - r.startTime) < duration) {
                paint.setAlpha(r.getAlpha());
                canvas.drawCircle(this.getWidth() / 2, this.getHeight() / 2, radius, paint);
            } else {
                iter.remove();
            }
        }

        if (ripples.size() > 0) {
            postInvalidateDelayed(10);
        }
    }
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // 把默认的也立即设置好
        if (!maxRadiusSet) {
            // For example, in a 400x300 view with rate 0.65: 300*0.65*3/4 = 146.25. A new
            // setMaxRadiusRate takes effect only on the next size change.
            maxRadius = Math.min(w, h)* maxRadiusRate*3/4;
        }
    }

    /**
     * This overload takes an int and sets the ripple fade amount, not View's own float alpha.
     */
    public void setAlpha(int alpha) {
        rippleAlpha = alpha;
    }

    public void setColor(int c) {
        paint.setColor(c);
    }

    public void setDuration(long d) {
        duration = d;
    }

    public void setInitialRadius(float r) {
        initialRadius = r;
    }

    public void setInterpolator(Interpolator ip) {
        interpolator = ip;
        // A null interpolator is replaced by LinearInterpolator, because Ripple calls it on every
        // frame.
        if (interpolator == null) {
            interpolator = new LinearInterpolator();
        }
    }

    public void setMaxRadius(float r) {
        maxRadius = r;
        maxRadiusSet = true;
    }
    public void setMaxRadiusRate(float maxRadiusRate ) {
        this.maxRadiusRate = maxRadiusRate;
    }

    public void setSpeed(int s) {
        speed = s;
    }

    public void setStyle(Paint.Style s) {
        paint.setStyle(s);
        // The 35px stroke width is applied for any style passed, including FILL.
        paint.setStrokeWidth(35);
    }
}

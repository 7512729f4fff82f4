/*
 * Turns an image view into a tap target that tells apart a single tap, a quick repeat tap (a pat)
 * and a long press. dispatchTouchEvent tracks each gesture. A press held 700 ms without moving
 * more than 20 px fires the press listener. A release without movement goes to checkPat, which
 * either schedules the click listener after 300 ms or, if a tap came within that window, reports a
 * pat to onPatResult. A pat runs the pat listener and, when it returns true or none is set, plays
 * a shake built by buildShakeFrames that drives rotation and horizontal offset together.
 */
package com.pribevo.commonsdk.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.arch.core.util.Function;
import androidx.core.util.Consumer;

public class PatImageView extends AppCompatImageView {
    private boolean patEnabled = true;
    private boolean vibrateEnabled = true;
    private boolean doubleTouchEnabled = true;
    /**
     * Cleared by a repeat tap, so the already-posted clickRunnable does nothing when it runs.
     */
    private boolean singleClickPending = true;
    private ValueAnimator shakeAnimator;
    private long[] shakeDelays;
    private Function<View, Boolean> clickListener;
    private Function<View, Boolean> patListener;
    private Function<View, Boolean> pressListener;
    private Consumer<Boolean> patCallback;
    /**
     * The long-press flag is static, so it is shared by every instance.
     */
    private long lastPatTime = 0;
    private Runnable clickRunnable;
    private final long patWindowMillis = 300;
    private float shakeAmplitude = 4f;
    private int shakeCount = 2;
    private final long longPressDelay = 700;
    private long intervalMillis = 5 * 1000;
    private long lastEventTime = 0;
    private Runnable longPressRunnable;
    private static boolean longPressFired = false;
    private int downX, downY;
    private boolean moved;

    public PatImageView(Context context) {
        this(context, null);
    }

    public PatImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PatImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        this.setFocusable(true);
        this.setClickable(true);
        shakeAnimator = new ValueAnimator();
        shakeDelays = new long[]{0, 50, 100, 50};
        buildShakeFrames();
        bindListeners();
        // The runnables are created once so that removeCallbacks can cancel the exact instances
        // posted earlier.
        longPressRunnable = this::onLongPressed;
        clickRunnable = this::onSingleClick;
    }

    private void onLongPressed() {
        // Set before the listener runs, so the following ACTION_UP sees the gesture as consumed
        // and skips tap handling.
        longPressFired = true;
        if (pressListener != null) {
            pressListener.apply(this);
        }
    }

    private void bindListeners() {
        shakeAnimator.addUpdateListener(this::onShakeUpdate);
        patCallback = this::onPatResult;
    }

    private void onShakeUpdate(ValueAnimator animation) {
        float value = (float) animation.getAnimatedValue();
        // The same animated value serves as degrees of rotation and as pixels of horizontal
        // offset.
        setRotation(value);
        setTranslationX(value);
    }

    private void onPatResult(Boolean result) {
        // Only repeat taps (true) act here; the false reported for a first tap is handled by the
        // delayed single click instead.
        if (doubleTouchEnabled && result) {
            if (patListener != null) {
                if (patListener.apply(this)) {
                    startShake();
                }
            } else {
                startShake();
            }
        }
    }

    private void onSingleClick() {
        if (singleClickPending) {
            if (clickListener != null) {
                clickListener.apply(this);
            }
        }
    }

    /**
     * Reports false and schedules a single click if the previous tap is older than timeSlot,
     * otherwise reports true (a repeated tap) and cancels the pending single click.
     */
    public void checkPat(long timeSlot, Consumer<Boolean> patCallback) {
        long now = System.currentTimeMillis();
        // Example with timeSlot 300: a tap at t=1000 stores 1000 and posts the click for 1300. A
        // tap at 1200 is a repeat. A tap at 1250 is still measured from 1000 and is also a repeat,
        // while one at 1400 starts a new sequence.
        if (now - lastPatTime > timeSlot) {
            lastPatTime = now;
            singleClickPending = true;
            if (patCallback != null) {
                patCallback.accept(false);
            }
            if (clickRunnable != null) {
                // Removing first keeps at most one pending click, so a new single tap restarts the
                // delay instead of queuing a second click.
                this.removeCallbacks(clickRunnable);
                this.postDelayed(clickRunnable, timeSlot);
            }
        } else {
            singleClickPending = false;
            if (patCallback != null) {
                patCallback.accept(true);
            }
        }
    }

    public void buildShakeFrames() {
        // Frames alternate -amplitude and +amplitude and end at 0, so the view comes back to rest;
        // the defaults give five frames: -4, 4, -4, 4, 0. They are computed from the current
        // shakeCount and shakeAmplitude, so call this again after changing either.
        int totalFrames = shakeCount * 2 + 1;
        float[] keyframes = new float[totalFrames];
        for (int index = 0; index < totalFrames; index++) {
            if (index < totalFrames - 1) {
                keyframes[index] = (index % 2 == 0) ? -shakeAmplitude : shakeAmplitude;
            } else {
                keyframes[index] = 0f;
            }
        }
        shakeAnimator.setFloatValues(keyframes);
    }

    public void startShake() {
        // patEnabled only gates the animation; the pat listener still runs when it is false.
        if (!patEnabled) return;
        shakeAnimator.start();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                moved = false;
                if (longPressRunnable != null) {
                    // Each path that ends or cancels the gesture removes this posted check again.
                    this.postDelayed(longPressRunnable, longPressDelay);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Moving beyond the touch slop cancels the long press
                if (!moved && (Math.abs(downX - x) > 20 || Math.abs(downY - y) > 20)) {
                    moved = true;
                    this.removeCallbacks(longPressRunnable);
                }
                break;
            case MotionEvent.ACTION_UP:
                this.removeCallbacks(longPressRunnable);
                if (!longPressFired && !moved) {
                    // Reached only for a release that neither moved past the 20 px slop nor
                    // triggered a long press.
                    checkPat(300, patCallback);
                }
                longPressFired = false;
                break;
            default:
                // Other actions, such as ACTION_CANCEL or extra-pointer events, end the gesture
                // without a tap and reset the long-press state.
                this.removeCallbacks(longPressRunnable);
                longPressFired = false;
        }
        // The superclass still receives every event, so standard view touch handling runs
        // alongside these callbacks.
        return super.dispatchTouchEvent(event);
    }

    public void setEnableDoubleTouch(boolean enabled) {
        this.doubleTouchEnabled = enabled;
    }

    public void setEnablePat(boolean enabled) {
        this.patEnabled = enabled;
    }

    public void setEnableVibrator(boolean enabled) {
        this.vibrateEnabled = enabled;
    }

    public void setIntervalMillis(long millis) {
        this.intervalMillis = millis;
    }

    /**
     * This overload takes a Function rather than a View.OnClickListener, so it leaves the standard
     * click listener in place; the Boolean it returns is ignored.
     */
    public void setOnClickListener(Function<View, Boolean> listener) {
        this.clickListener = listener;
    }

    /**
     * Returning false from this listener suppresses the shake for that pat.
     */
    public void setOnPatClickListener(Function<View, Boolean> listener) {
        this.patListener = listener;
    }

    public void setOnPressClickListener(Function<View, Boolean> listener) {
        this.pressListener = listener;
    }
}

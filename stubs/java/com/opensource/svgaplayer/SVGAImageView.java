// Stand-in for SVGAPlayer-Android (com.opensource.svgaplayer, not served here): an ImageView that
// plays the SVGADrawable set on it. startAnimation() runs the frames at the movie's FPS with a
// ValueAnimator, `loops` times (0 = without end), reporting onStep / onRepeat / onFinished to the
// callback. When a run ends or is stopped, clearsAfterStop (or stopAnimation(true)) blanks the
// drawable; otherwise fillMode keeps the last (Forward) or the first (Backward) frame.
package com.opensource.svgaplayer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {

    public enum FillMode {
        Backward,
        Forward,
    }

    private int loops = 0;
    private boolean clearsAfterStop = true;
    private FillMode fillMode = FillMode.Forward;
    private SVGACallback callback;
    private ValueAnimator animator;
    private boolean animating;
    private Boolean stopClear; // set while stopAnimation(...) cancels the animator

    public SVGAImageView(Context context) {
        this(context, null);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Unlike SVGAPlayer's SVGAImageView, which reads its own layout attributes such as source,
     * autoPlay, loopCount, clearsAfterStop and fillMode, this stub passes attrs only to ImageView,
     * so those attributes have no effect here.
     */
    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getLoops() {
        return loops;
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    public boolean getClearsAfterStop() {
        return clearsAfterStop;
    }

    public void setClearsAfterStop(boolean clearsAfterStop) {
        this.clearsAfterStop = clearsAfterStop;
    }

    public FillMode getFillMode() {
        return fillMode;
    }

    public void setFillMode(FillMode fillMode) {
        this.fillMode = fillMode;
    }

    public SVGACallback getCallback() {
        return callback;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public boolean isAnimating() {
        return animating;
    }

    public void startAnimation() {
        Drawable d = getDrawable();
        if (!(d instanceof SVGADrawable)) {
            return;
        }
        final SVGADrawable drawable = (SVGADrawable) d;
        stopAnimation(false);
        final SVGAVideoEntity video = drawable.getVideoItem();
        final int frames = Math.max(1, video.getFrames());
        int fps = video.getFPS() > 0 ? video.getFPS() : 20;
        drawable.setCleared(false);
        drawable.setCurrentFrame(0);
        ValueAnimator a = ValueAnimator.ofInt(0, frames - 1);
        a.setInterpolator(new LinearInterpolator());
        // The duration is frames × 1000 / fps ms, so 30 frames at 15 fps gives 2000 ms.
        // ValueAnimator's system duration scale applies unchanged here, so with animations turned
        // off the run jumps straight to its end. SVGAPlayer's SVGAImageView instead divides by
        // that scale, and resets a zero scale to 1.
        a.setDuration(Math.max(1L, frames * 1000L / fps));
        a.setRepeatCount(loops <= 0 ? ValueAnimator.INFINITE : loops - 1);
        a.addUpdateListener(anim -> {
            int frame = (Integer) anim.getAnimatedValue();
            drawable.setCurrentFrame(frame);
            invalidate();
            if (callback != null) {
                callback.onStep(frame, (frame + 1) / (double) frames);
            }
        });
        a.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(Animator animation) {
                if (callback != null) {
                    callback.onRepeat();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (animator != animation) {
                    return;
                }
                animating = false;
                animator = null;
                boolean clear = stopClear != null ? stopClear : clearsAfterStop;
                stopClear = null;
                if (clear) {
                    drawable.setCleared(true);
                } else {
                    drawable.setCurrentFrame(fillMode == FillMode.Backward ? 0 : frames - 1);
                }
                invalidate();
                if (callback != null) {
                    callback.onFinished();
                }
            }
        });
        animator = a;
        animating = true;
        a.start();
    }

    public void stopAnimation() {
        stopAnimation(clearsAfterStop);
    }

    public void stopAnimation(boolean clear) {
        ValueAnimator a = animator;
        if (a != null) {
            stopClear = clear;
            a.cancel();
        } else if (clear && getDrawable() instanceof SVGADrawable) {
            ((SVGADrawable) getDrawable()).setCleared(true);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation(clearsAfterStop);
    }
}

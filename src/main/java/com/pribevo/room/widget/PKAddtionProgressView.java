/*
 * Draws a horizontal bar split into a left gradient part and a right gradient part, sized by the
 * ratio of leftNum to rightNum, with optional animated light and fist bitmaps over the split
 * point. setLeftNum and setRightNum store a count and request a redraw, and onDraw turns the two
 * counts into a split fraction. setShowAnim starts or stops a self-reposting handler loop that
 * bumps frameIndex every 120 ms, and onDraw picks bitmaps from the preloaded frame arrays by that
 * index. The measure helpers cache the view size in fields that onDraw reads, so drawing depends
 * on measurement having run first.
 */
package com.pribevo.room.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import com.pribevo.room.R;

import java.lang.ref.WeakReference;

public class PKAddtionProgressView extends View {

    private Rect rect;
    private Paint pinkPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint bluePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint bitmapPaint = new Paint();

    /**
     * Field initializers run after the View constructor, so resources are available here; at a
     * scaledDensity of 3, 11 becomes 33 px.
     */
    private int textSizePx = dpToPx(11);
    private int pinkColor = Color.parseColor("#E64885");
    private int blueColor = Color.parseColor("#1FABED");

    private long leftNum = 0;

    private long rightNum = 0;

    /**
     * Each frame array is indexed modulo its own length, so the 6-frame fist arrays and the
     * 9-frame light arrays cycle out of step with each other.
     */
    private int frameIndex = 0;


    private ShapeDrawable leftBar;
    private ShapeDrawable rightBar;

    /**
     * Always 0 in this class, so both bars fill the full measured height.
     */
    private float topOffset = 0;

    /**
     * Written only by measureWidth and measureHeight, and read by onDraw for every bound and
     * scale.
     */
    private float measuredWidth;
    private float measuredHeight;

    private boolean showAnim = false;

    private Matrix matrix;

    /**
     * 1 draws only the left light, 2 draws only the right light, and any other value draws both
     * lights plus both fist frames; setShowAnim(false) resets it to 0.
     */
    private int animMode = 0;

    private String leftLabel = "0";
    private String rightLabel = "0";

    /**
     * These array lengths decide how many entries init reads from each resource array.
     */
    private Bitmap[] leftFrames = new Bitmap[6];
    private Bitmap[] rightFrames = new Bitmap[6];

    private Bitmap[] leftLightFrames = new Bitmap[9];
    private Bitmap[] rightLightFrames = new Bitmap[9];

    private static class AnimHandler extends Handler {

        /**
         * The view is held weakly, so a queued message does not by itself keep a detached view
         * reachable; once the view is collected, the message is dropped and the loop stops.
         */
        private final WeakReference<PKAddtionProgressView> viewRef;

        private AnimHandler(PKAddtionProgressView view) {
            viewRef = new WeakReference<>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            PKAddtionProgressView view = viewRef.get();
            if (view == null) {
                return;
            }

            // 1000: advance to the next animation frame, 1001: redraw once
            if (msg.what == 1000) {
                // invalidate only schedules a draw, so the draw that follows already sees the
                // incremented frameIndex.
                view.invalidate();
                view.frameIndex++;
                // Reposting itself makes this an endless 120 ms tick, which only
                // removeMessages(1000) in setShowAnim ends.
                sendEmptyMessageDelayed(1000, 120);
            } else if (msg.what == 1001) {
                view.invalidate();
            }
        }

    }

    private final AnimHandler handler = new AnimHandler(this);

    public PKAddtionProgressView(Context context) {
        super(context);
        init();
    }

    private void init() {
        pinkPaint.setColor(pinkColor);
        bluePaint.setColor(blueColor);

        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(textSizePx);

        bitmapPaint.setAntiAlias(true);
        matrix = new Matrix();

        rect = new Rect();

        // Each typed array lists drawable ids in frame order; entry i is decoded into slot i of
        // the matching bitmap array.
        TypedArray typedArray = getResources().obtainTypedArray(R.array.fist_anim_left);
        for (int i = 0; i < leftFrames.length; i++) {
            leftFrames[i] = BitmapFactory.decodeResource(getContext().getResources(), typedArray.getResourceId(i, 0));
        }
        // The TypedArray must be recycled before the variable is reused for the next array.
        typedArray.recycle();

        typedArray = getResources().obtainTypedArray(R.array.fist_anim_right);
        for (int i = 0; i < rightFrames.length; i++) {
            rightFrames[i] = BitmapFactory.decodeResource(getContext().getResources(), typedArray.getResourceId(i, 0));
        }
        typedArray.recycle();

        typedArray = getResources().obtainTypedArray(R.array.fist_light_anim_left);
        for (int i = 0; i < leftLightFrames.length; i++) {
            leftLightFrames[i] = BitmapFactory.decodeResource(getContext().getResources(), typedArray.getResourceId(i, 0));
        }
        typedArray.recycle();

        typedArray = getResources().obtainTypedArray(R.array.fist_light_anim_right);
        for (int i = 0; i < rightLightFrames.length; i++) {
            rightLightFrames[i] = BitmapFactory.decodeResource(getContext().getResources(), typedArray.getResourceId(i, 0));
        }
        typedArray.recycle();

        leftBar = new ShapeDrawable(new RectShape());

        // 设置颜色渐变
        LinearGradient linearGradient = new LinearGradient(0, 0, 500,
                0, Color.parseColor("#FF5C2B"), Color.parseColor("#FFBE68"), Shader.TileMode.CLAMP);

        // The gradient runs from x 0 to x 500 with CLAMP, so any part of the bar beyond x 500
        // keeps the end color.
        leftBar.getPaint().setShader(linearGradient);

        rightBar = new ShapeDrawable(new RectShape());

        // 设置颜色渐变
        LinearGradient linearGradient2 = new LinearGradient(0, 0, 500, 0,
                Color.parseColor("#92C7FF"), Color.parseColor("#2549FF"), Shader.TileMode.CLAMP);

        rightBar.getPaint().setShader(linearGradient2);
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(measureWidth(widthMeasureSpec), measureHeight(heightMeasureSpec));
    }

    private int measureHeight(int heightMeasureSpec) {

        int specMode = MeasureSpec.getMode(heightMeasureSpec);
        int specSize = 0;
        // Only an exact spec gives a non-zero size; wrap_content and unspecified both come out as
        // 0, so the layout must give this view a fixed or match_parent size.
        if (specMode == MeasureSpec.EXACTLY)        //match_parent , accurate
        {
            specSize = MeasureSpec.getSize(heightMeasureSpec);
        } else {
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST)        // wrap_content
            {
                // MeasureSpec sizes are never negative, so this min is always 0.
                specSize = Math.min((int)(0), MeasureSpec.getSize(heightMeasureSpec));
            } else        //  unspecified
            {
                specSize = (int)(0);
            }
        }

        measuredHeight = specSize;
        return specSize;

    }

    private int measureWidth(int widthMeasureSpec) {
        int specMode = MeasureSpec.getMode(widthMeasureSpec);
        int specSize = 0;
        if (specMode == MeasureSpec.EXACTLY)        //match_parent , accurate
        {
            specSize = MeasureSpec.getSize(widthMeasureSpec);
        } else {
            if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST)        // wrap_content
            {
                specSize = Math.min((int)(0), MeasureSpec.getSize(widthMeasureSpec));
            } else        //  unspecified
            {
                specSize = (int)(0);
            }
        }

        measuredWidth = specSize;
        return specSize;
    }

    public PKAddtionProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PKAddtionProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public int dpToPx(float dp) {
        // Uses scaledDensity, so the font-scale setting also affects the result; adding 0.5 before
        // the cast rounds to the nearest pixel.
        float scale = getResources().getDisplayMetrics().scaledDensity;
        return (int) (dp * scale + 0.5f);
    }

    public long getLeftNum() {
        return leftNum;
    }

    public long getRightNum() {
        return rightNum;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // share of the bar taken by the left side
        float left = 0.5f;
        // A side with zero points still gets a 1% sliver when the other side has points, and 0 vs
        // 0 splits the bar evenly.
        if (leftNum == 0 && rightNum == 0) {
            left = 0.5f;
        } else if (leftNum == 0) {
            left = 0.01f;
        } else if (rightNum == 0) {
            left = 0.99f;
        } else {
            // For example, leftNum 30 and rightNum 10 give 0.75, so on a 400 px wide view the
            // split falls at x 300.
            left = (float)leftNum / (float)(rightNum + leftNum);
        }

        // Both bars share the split x, so the right bar begins exactly where the left bar ends.
        leftBar.setBounds (0, (int)topOffset, (int)(measuredWidth * left), (int)(measuredHeight - topOffset));
        leftBar.draw(canvas);

        rightBar.setBounds((int)(measuredWidth * left), (int)topOffset, (int)(measuredWidth), (int)(measuredHeight - topOffset));
        rightBar.draw(canvas);

        if (showAnim) {
            Bitmap leftLightFrame = leftLightFrames[frameIndex % leftLightFrames.length];
            Bitmap rightLightFrame = rightLightFrames[frameIndex % rightLightFrames.length];
            Bitmap leftFrame = leftFrames[frameIndex % leftFrames.length];
            Bitmap rightFrame = rightFrames[frameIndex % rightFrames.length];
            if (animMode == 1) {
                // The x scale stretches the light bitmap to the full view width, and the y scale
                // is fixed at 0.65 of its natural height.
                matrix.setScale(measuredWidth/leftLightFrame.getWidth(), 0.65f);
                // Shifting by width*(left-1) puts the bitmap's right edge on the split: at width
                // 400 and left 0.75 it spans -100 to 300.
                matrix.postTranslate(measuredWidth * (left - 1), -7);
                canvas.drawBitmap(leftLightFrame, matrix, bitmapPaint);
            } else if (animMode == 2) {
                matrix.setScale(measuredWidth/rightLightFrame.getWidth(), 0.65f);
                // The right light starts at the split and runs one view width to the right, so its
                // part past the view edge is clipped.
                matrix.postTranslate(measuredWidth * left, -7);
                canvas.drawBitmap(rightLightFrame, matrix, bitmapPaint);
            } else {
                matrix.setScale(measuredWidth/leftLightFrame.getWidth(), 0.65f);
                matrix.postTranslate(measuredWidth * (left - 1), -7);
                canvas.drawBitmap(leftLightFrame, matrix, bitmapPaint);

                matrix.setScale(measuredWidth/rightLightFrame.getWidth(), 0.65f);
                matrix.postTranslate(measuredWidth * left, -7);
                canvas.drawBitmap(rightLightFrame, matrix, bitmapPaint);

                // The uniform scale makes the fist exactly as tall as the view while keeping its
                // aspect ratio.
                matrix.setScale(measuredHeight / leftFrame.getHeight(), measuredHeight / leftFrame.getHeight());
                // Subtracting the scaled bitmap width places the left fist's right edge on the
                // split.
                matrix.postTranslate(measuredWidth * left - (measuredHeight / leftFrame.getHeight()) * leftFrame.getWidth(), 0);
                canvas.drawBitmap(leftFrame, matrix, bitmapPaint);

                matrix.setScale(measuredHeight / rightFrame.getHeight(), measuredHeight / rightFrame.getHeight());
                matrix.postTranslate(measuredWidth * left, -2);
                canvas.drawBitmap(rightFrame, matrix, bitmapPaint);
            }

        }
    }

    public void setLeftNum(long leftNum) {
        this.leftNum = leftNum;

        invalidate();
    }

    public void setRightNum(long rightNum) {
        this.rightNum = rightNum;

        invalidate();
    }

    public void setShowAnim(boolean showAnim) {
        this.showAnim = showAnim;
        if (showAnim) {
            // The hasMessages check keeps repeated calls from starting a second loop, which would
            // double the frame rate.
            if (!handler.hasMessages(1000)) {
                handler.sendEmptyMessage(1000);
            }
        } else {
            // Removing pending ticks stops the loop, and the single 1001 message triggers one more
            // draw, this time with no overlays because showAnim is now false.
            handler.removeMessages(1000);
            handler.sendEmptyMessage(1001);
            frameIndex = 0;
            animMode = 0;
        }
    }

    public void setTextSize(int textSize) {
        // The argument goes through dpToPx, so it is scaled by scaledDensity like the default
        // size.
        textPaint.setTextSize(dpToPx(textSize));
    }
}

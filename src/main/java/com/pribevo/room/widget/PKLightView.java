/*
 * Draws a cycling lightning animation at the horizontal point where the left/right split of
 * leftNum and rightNum falls, and nothing else while the animation is off. setLeftNum and
 * setRightNum store the counts and request a redraw. setShowAnim starts or stops a handler loop
 * that increments frameIndex every 120 ms, and onDraw picks the frame by that index. Measured
 * width and height are cached by the measure helpers for onDraw to use.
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
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.pribevo.room.R;

import java.lang.ref.WeakReference;

public class PKLightView extends View {

    private Paint pinkPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint bluePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint bitmapPaint = new Paint();

    private int textSizePx = dpToPx(11);
    private int pinkColor = Color.parseColor("#E64885");
    private int blueColor = Color.parseColor("#1FABED");

    private long leftNum = 0;

    private long rightNum = 0;

    private int frameIndex = 0;

    private ShapeDrawable leftBar;
    private ShapeDrawable rightBar;

    /**
     * dpToPxFloat adds 0.5 but keeps the float, so at density 2 this is 10.5 px.
     */
    private float topOffset = dpToPxFloat(5);

    private float measuredWidth;
    private float measuredHeight;

    private boolean showAnim = false;

    private Matrix matrix;

    /**
     * This array length decides how many entries init reads from R.array.pk_lightning.
     */
    private Bitmap[] frames = new Bitmap[9];

    /**
     * Only its height is used, as the reference for scaling the lightning frames in onDraw.
     */
    private Bitmap fistBitmap;

    private static class AnimHandler extends Handler {

        /**
         * The weak reference means a queued message does not keep a released view reachable; the
         * message is ignored once the view is gone.
         */
        private final WeakReference<PKLightView> viewRef;

        private AnimHandler(PKLightView view) {
            viewRef = new WeakReference<>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            PKLightView view = viewRef.get();
            if (view == null) {
                return;
            }

            // 1000: advance to the next animation frame, 1001: redraw once
            if (msg.what == 1000) {
                // invalidate schedules the draw, and the increment below is done before that draw
                // runs.
                view.invalidate();
                view.frameIndex++;
                // The message posts itself again, so the tick continues until setShowAnim(false)
                // removes it.
                sendEmptyMessageDelayed(1000, 120);
            } else if (msg.what == 1001) {
                view.invalidate();
            }
        }

    }

    private final AnimHandler handler = new AnimHandler(this);

    public PKLightView(Context context) {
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

        fistBitmap = BitmapFactory.decodeResource(getContext().getResources(),
                R.drawable.room_ic_pk_red_fist1);

        TypedArray typedArray = getResources().obtainTypedArray(R.array.pk_lightning);
        for (int i = 0; i < frames.length; i++) {
            frames[i] = BitmapFactory.decodeResource(getContext().getResources(), typedArray.getResourceId(i, 0));
        }
        // Recycling returns the TypedArray after all frames have been decoded.
        typedArray.recycle();

        // RoundRectShape takes x/y radius pairs for the top-left, top-right, bottom-right and
        // bottom-left corners, so this rounds only the left-hand corners.
        float[] arr = new float[]{8, 8, 0, 0, 0, 0, 8, 8};
        leftBar = new ShapeDrawable(new RoundRectShape(arr, null, null));

        // measuredHeight is still 0 when init runs, so the gradient end point is derived only from
        // topOffset.
        LinearGradient linearGradient = new LinearGradient(0, 0, 0,
                (int)(measuredHeight - topOffset), Color.parseColor("#ff4e92"), Color.parseColor("#e64885"), Shader.TileMode.CLAMP);

        leftBar.getPaint().setShader(linearGradient);

        // These radii round only the right-hand corners, mirroring the left bar.
        float[] arr2 = new float[]{0, 0, 8, 8, 8, 8, 0, 0};
        rightBar = new ShapeDrawable(new RoundRectShape(arr2, null, null));

        LinearGradient linearGradient2 = new LinearGradient(0, 0, 0,
                (int)(measuredHeight - topOffset), Color.parseColor("#51c4fb"), Color.parseColor("#1fabed"), Shader.TileMode.CLAMP);

        rightBar.getPaint().setShader(linearGradient2);
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(measureWidth(widthMeasureSpec), measureHeight(heightMeasureSpec));
    }

    private int measureHeight(int heightMeasureSpec) {

        int specMode = MeasureSpec.getMode(heightMeasureSpec);
        int specSize = 0;
        if (specMode == MeasureSpec.EXACTLY)        //match_parent , accurate
        {
            specSize = MeasureSpec.getSize(heightMeasureSpec);
        } else {
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST)        // wrap_content
            {
                // A MeasureSpec size is never negative, so wrap_content always measures to 0 here.
                specSize = Math.min((int)(0), MeasureSpec.getSize(heightMeasureSpec));
            } else        //  unspecified
            {
                specSize = (int)(0);
            }
        }

        // Cached for onDraw, which scales and positions the frame by these values.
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

    public PKLightView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PKLightView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public int dpToPx(float dp) {
        float scale = getResources().getDisplayMetrics().scaledDensity;
        return (int) (dp * scale + 0.5f);
    }

    public long getLeftNum() {
        return leftNum;
    }

    public long getRightNum() {
        return rightNum;
    }

    public float dpToPxFloat(float dpValue) {
        // applyDimension uses the display density, not scaledDensity as dpToPx does, so font
        // scaling does not affect this value.
        return (float) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, getResources().getDisplayMetrics()) + 0.5);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // share of the bar taken by the left side
        float left = 0.5f;
        if (leftNum == 0 && rightNum == 0) {
            left = 0.5f;
        } else if (leftNum == 0) {
            // When only one side has points, the other side still gets a 1% share, before the
            // clamp below applies.
            left = 0.01f;
        } else if (rightNum == 0) {
            left = 0.99f;
        } else {
            // For example, 3 vs 1 gives 0.75, which is inside the clamp range and is kept.
            left = (float)leftNum / (float)(rightNum + leftNum);
        }

        // Shares under 0.15 snap to 0.1 and shares over 0.85 snap to 0.9, so 1 vs 9 (0.1) and 0.12
        // both end up at 0.1, keeping the frame away from the view edges.
        if (left < 0.15f) {
            left = 0.1f;
        } else if (left > 0.85f){
            left = 0.9f;
        }

        if (showAnim) {
            Bitmap frame = frames[frameIndex % frames.length];
            // The scale comes from fistBitmap's height, not from the frame's own height, so the
            // frame's size depends on the ratio between the two bitmaps.
            matrix.setScale(measuredHeight / fistBitmap.getHeight(), measuredHeight / fistBitmap.getHeight());
            // The frame's left edge sits 15 px left of the split and 15 px below the top; at width
            // 400 and left 0.75 that is x 285.
            matrix.postTranslate(measuredWidth * left - 15, 0 + 15);
            canvas.drawBitmap(frame, matrix, bitmapPaint);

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
            // The check prevents a second parallel loop, which would advance frames twice per
            // tick.
            if (!handler.hasMessages(1000)) {
                handler.sendEmptyMessage(1000);
            }
        } else {
            // Dropping pending ticks ends the loop, and the single 1001 message redraws once
            // without the frame because showAnim is now false.
            handler.removeMessages(1000);
            handler.sendEmptyMessage(1001);
            frameIndex = 0;
        }
    }

    public void setTextSize(int textSize) {
        // The value is converted through dpToPx, so it is scaled by scaledDensity.
        textPaint.setTextSize(dpToPx(textSize));
    }
}

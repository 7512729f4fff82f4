/*
 * A `TextView` that scrolls its text left when the text is at least the view width minus 100 px.
 * It starts after 700 ms and moves by `step` every 15 ms. It stops once the unshown part of the
 * text is narrower than the view. The text width comes from the paint's measurement, taken on the
 * first draw and again on each start.
 */
package com.pribevo.commonsdk.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.pribevo.commonsdk.R;
import com.pribevo.commonsdk.utils.DebugLog;

public class MarqueeView extends AppCompatTextView implements Runnable  {
    private int textWidth; // 文字长度
    private boolean measured = false; //是否测量过长度
    private int scrollX; //滚动条滚动的左边距离

    private float step = getResources().getDimension( R.dimen.public_2dp); // 滚动幅度

    private boolean stopped = false; //是否停止

    public MarqueeView(Context context) {
        super(context);
    }

    public MarqueeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MarqueeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    private void getTextWidth(){
        // Width in pixels of the whole text with the current paint, truncated to int.
        textWidth = (int) getPaint().measureText(this.getText().toString());
    }

    public void startFromZero(){
        getTextWidth();
        DebugLog.logLongError("MarqueeView","startFrom0 textWidth:" + textWidth + "  getMeasuredWidth:"
                + getMeasuredWidth() + "  needScroll:" + (textWidth >= getMeasuredWidth() - 100));
        // Example: view 500 and text 450 gives 450 ≥ 400, so it scrolls. Text 300 does not, and
        // the view stays as it is.
        if(textWidth >= getMeasuredWidth() - 100){
            scrollX = 0;
            startDelayedScroll();
        }
    }

    /** The marquee items start the scroll under these names. */
    public void startScroll() {
        startFromZero();
    }

    public void startMarquee() {
        startFromZero();
    }

    /** Measures the text again (after its margins changed) and scrolls from the start. */
    public void relayout() {
        measured = false;
        startFromZero();
    }

    public void startDelayedScroll() {
        stopped = false;
        removeCallbacks(this);
        // Removing pending runs first stops a restart from running two loops at once.
        postDelayed(this, 700);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Measures once after construction or `relayout`. `startFromZero` remeasures on its own.
        if (!measured) {
            getTextWidth();
            measured = true;
        }
    }

    @Override
    public void run() {
        // Each int addition truncates the float step.
        scrollX += step;
        scrollTo(scrollX, 0); // scrollTo(int, int)方法中所带的坐标，是指其左上角的坐标
        // Example: text 800, width 500, step 2. Scrolling stops at 302, where 498 < 500, leaving
        // the text's end about at the right edge.
        if(stopped || textWidth - scrollX < getWidth()){
            return;
        }

        if (getScaleX() <= -getWidth() ) {
            scrollTo(textWidth, 0);
            scrollX = textWidth ;

        }

        postDelayed(this, 15);
    }

}

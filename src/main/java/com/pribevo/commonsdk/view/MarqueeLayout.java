/*
 * Scrolls a `FrameLayout`'s content to the left by `step` pixels every 25 ms, after a 100 ms start
 * delay. It stops once the scroll offset passes the view width. The runnable is this view itself,
 * posted to its own message queue, and `resetState` removes it and scrolls back to 0.
 */
package com.pribevo.commonsdk.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.pribevo.commonsdk.R;

public class MarqueeLayout extends FrameLayout implements Runnable {
    private int textWidth; // 文字长度
    private boolean measured = false; //是否测量过长度
    private int scrollX; //滚动条滚动的左边距离

    /**
     * `scrollX` is an int, so each `+= step` truncates, e.g. a step of 5.25 advances 0 → 5 → 10.
     */
    private float step = getResources().getDimension( R.dimen.public_2dp); // 滚动幅度

    private boolean stopped = false; //是否停止

    public MarqueeLayout(Context context) {
        super(context);
    }

    public MarqueeLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MarqueeLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    private void getTextWidth(){
        // This is the layout's own measured width, not the width of its children.
        textWidth = getMeasuredWidth();
    }

    public void startScroll(){
        getTextWidth();
        // `textWidth` was just set to the measured width, so this holds for any measured width.
        if(textWidth >= getMeasuredWidth() - 100){
            scrollX = 0;
            startScrolling();
        }
    }

    public void startScrolling() {
        stopped = false;
        // Removing first keeps repeated calls from queuing two runnables, which would double the
        // speed.
        removeCallbacks(this);
        postDelayed(this, 100);
    }

    public void reset() {
        resetState();
    }

    /**
     * `reset` calls the same steps.
     */
    public void resetState() {
        removeCallbacks(this);
        scrollX = 0; // 起始坐标初始化
        measured = false;
        stopped = false;
        scrollTo(0, 0); // 清除滚动条的设置
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!measured) {
            getTextWidth();
            measured = true;
        }
    }

    @Override
    public void run() {
        scrollX += step;
        scrollTo(scrollX, 0); // scrollTo(int, int)方法中所带的坐标，是指其左上角的坐标
        // The scroll is applied before the check, so the last step lands just past the width, e.g.
        // width 300, step 2 stops at 302.
        if(stopped || scrollX > getWidth()){
            return;
        }
        postDelayed(this, 25);
    }

}

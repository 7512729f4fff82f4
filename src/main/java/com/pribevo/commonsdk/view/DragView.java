/*
 * A button the user drags around the screen; on release it slides horizontally to the nearer side
 * edge, and a short tap still counts as a click. ACTION_DOWN records the finger's offset inside
 * the view and its raw screen point. ACTION_MOVE places the top-left corner at the raw point minus
 * that offset and the corrections, clamped to the screen. ACTION_UP animates x to a margin from
 * the left or right edge and tests for a tap. Screen size comes from the two-argument constructor
 * or the setters. The view size is cached in `onDraw`.
 */
package com.pribevo.commonsdk.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.blankj.utilcode.util.SizeUtils;

public class DragView extends AppCompatButton {

    /**
     * 按下的点到自控件左边缘的距离
     */
    private float downX;

    /**
     * 按下的点到自控件上边缘的距离
     */
    private float downY;

    /**
     * Pixels subtracted from the raw finger position on every move. The y default of 20 shifts the
     * view up by that much.
     */
    int xCorrection = 0;
    int yCorrection = 20;

    private int viewWidth;
    private int viewHeight;

    private int screenWidth = 0;
    private int screenHeight = 0;
    private int margin;     //左右两边距离

    private float rawDownX;
    private float rawDownY;

    /**
     * Message 1, posted 1000 ms after each release, starts a 110 ms alpha animation on this view.
     * ACTION_DOWN and detaching remove pending messages.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if(msg.what == 1){
                ObjectAnimator.ofFloat(DragView.this, "alpha", 1.0f,1.0f).setDuration(110).start();
            }

        }
    };

    /**
     * Stays true after a press until the finger has moved 10 px vertically. While true, moves are
     * swallowed.
     */
    private boolean firstMove = true;

    /**
     * Created on the first release and reused afterwards with new endpoints.
     */
    private ValueAnimator slideAnimator;


    public DragView(Context context) {
        super(context);
    }


    public DragView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        margin = SizeUtils.dp2px(16);
        DisplayMetrics dm = this.getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;   //获得屏幕宽度
        // The clamp height excludes the status bar, so the view can't be dragged lower than the
        // screen height minus that bar.
        screenHeight = dm.heightPixels - com.blankj.utilcode.util.BarUtils.getStatusBarHeight();  //获得屏幕高度
    }
    /**
     * Cancels the slide and drops its listener so `setX` is not called after detaching. It also
     * clears queued messages so the handler no longer refers to this view.
     */
    @Override
    protected void onDetachedFromWindow() {
        if (slideAnimator != null) {
            slideAnimator.cancel();
            slideAnimator.removeAllUpdateListeners();
            slideAnimator = null;
        }

        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

        super.onDetachedFromWindow();
    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Read by the move clamps and the slide target. Both stay 0 until the first draw.
        viewWidth =this.getWidth();
        viewHeight =this.getHeight();



    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no screen size (for example from the one-argument constructor without the setters),
        // the view behaves as a plain button and can't be dragged.
        if (screenWidth == 0 || screenHeight == 0) {
            return super.onTouchEvent(event);
        }
        switch(event.getAction()){
            case MotionEvent.ACTION_DOWN:
                setAlpha(1.0f);
                // Stops the slide and the pending message so the view doesn't keep moving under
                // the finger.
                clearAnimation();
                if (slideAnimator != null) {
                    slideAnimator.cancel();
                }
                handler.removeMessages(1);
                downX = event.getX();
                downY = event.getY();
                rawDownX = event.getRawX();
                rawDownY = event.getRawY();
                firstMove = true;
                break;
            case MotionEvent.ACTION_UP:
                firstMove = true;
                float rawUpX = getX() + viewWidth / 2.0f;

                // Example: screen 1080, view 200, margin 48. An x of 500 gives centre 600 > 540,
                // so the target is 1080−200−48 = 832. An x of 300 gives centre 400, so the target
                // is 48.
                float targetX = rawUpX > screenWidth / 2 ? screenWidth - viewWidth - margin : margin;

                if (slideAnimator == null) {
                    slideAnimator = ValueAnimator.ofFloat(getX(), targetX);
                    slideAnimator.setDuration(300);
                    // 通过监听事件，控制每次增加的值，动态改变其左上角的值。
                    slideAnimator.addUpdateListener(animation -> applyAnimatedX(animation));
                }
                // Replacing both endpoints makes the reused animator start from the current x, not
                // from the previous release.
                slideAnimator.setFloatValues(getX(), targetX);
                slideAnimator.start();
                handler.sendEmptyMessageDelayed(1,1000);
                downX =  0;
                downY = 0;
                float upX = event.getRawX();
                float upY = event.getRawY();
                // A release within 18 px of the press on both axes (e.g. moved 10, 5) also fires
                // the click. The slide to the edge starts either way.
                if (Math.abs(upX - rawDownX) < 18 && Math.abs(upY - rawDownY) < 18) {
                    performClick();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Only vertical distance is tested, so a purely sideways move is ignored until the
                // finger also travels 10 px up or down.
                if (firstMove && Math.abs(event.getRawY() - rawDownY) < 10) {
                    return true;
                }
                firstMove = false;
                setAlpha(1.0f);
                // Example: rawY 800, finger 30 px below the view's top, correction 20 gives a top
                // of 750. Raw screen coordinates are used as parent coordinates here.
                float moveY =  event.getRawY() - downY - yCorrection;
                float moveX =  event.getRawX() - downX - xCorrection;
                // 限制在屏幕范围内
                if (moveX < 0) {
                    moveX = 0;
                } else if (moveX + viewWidth > screenWidth) {
                    // Example: screen 1080, view 200, moveX 950 is pulled back to 880 so the right
                    // edge stays on screen.
                    moveX = screenWidth - viewWidth;
                }

                if (moveY < 0) {
                    moveY = 0;
                } else if (moveY + viewHeight > screenHeight) {
                    moveY = screenHeight - viewHeight;
                }
                // 改变坐标
                setY(moveY);
                setX(moveX);
                break;
            default:
                // Cancel and other actions get the button's default handling.
                return super.onTouchEvent(event);

        }
        // Consuming the event keeps the remaining events of the gesture coming to this view.
        return true;
    }

    private void applyAnimatedX(ValueAnimator animation) {
        float moveX = (float) animation.getAnimatedValue();
        setX(moveX);
    }
    /**
     * These setters let a caller supply bounds, which enables dragging when the view was built
     * without the display-metrics constructor.
     */
    public void setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
    }

    public void setScreenHeight(int screenHeight) {
        this.screenHeight = screenHeight;
    }

    public void setxCorrection(int xCorrection) {
        this.xCorrection = xCorrection;
    }

    public void setyCorrection(int yCorrection) {
        this.yCorrection = yCorrection;
    }
}

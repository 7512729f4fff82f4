/*
 * A RelativeLayout that reads its own measured height after construction and then collapses itself
 * to zero height. Every constructor ends in the three-argument one, which runs initDefaults.
 * initDefaults points targetView at this layout and calls measureAndCollapse. That method posts a
 * Runnable, so the height is read after a measure pass has had a chance to run.
 */
package com.pribevo.commonsdk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public class UMExpandLayout extends RelativeLayout {

    /** 默认的动画时间 ms */
    private long             animationDuration;
    /**
     * Always this layout itself, set in initDefaults.
     */
    private View             targetView;
    /** 是否展开  默认是false */
    private boolean          expanded;
    /** 子view应该的高度 */
    private int              targetHeight;

    public UMExpandLayout(Context context) {
        this(context,null);
    }

    private void measureAndCollapse() {
        // 先测量一下子view的高度, post()
        targetView.post(new Runnable() {
            @Override
            public void run() {
                // 如果没有测量过
                if (targetHeight <= 0) {
                    // 获取子View应该显示的高度
                    targetHeight = targetView.getMeasuredHeight(); }
                // 把方法设置为View的隐藏
                setViewHeight(targetView, 0);
            }
        });
    }

    /**
     * Changes the existing LayoutParams in place and requests layout. The view must already have
     * LayoutParams, which is why it is called from the posted Runnable.
     */
    public static void setViewHeight(View pView, int pHeight) {
        // 获取布局参数
        ViewGroup.LayoutParams params = pView.getLayoutParams();
        // 高度
        params.height = pHeight;
        // 重新设置进布局
        pView.requestLayout();
    }

    private void initDefaults() {
        targetView = this;
        expanded = false;
        animationDuration = 300;
        // 先测量一下子view的高度
        measureAndCollapse();
    }

    public void setAnimationDuration(long durationMillis) {
        animationDuration = durationMillis;
    }

    public UMExpandLayout(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public UMExpandLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDefaults();
    }


}

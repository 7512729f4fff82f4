/*
 * An image view whose `setProgress` reveals part of a `ClipDrawable` image. The overridden
 * lifecycle methods only delegate to the parent.
 */
package com.pribevo.commonsdk.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ClipDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class CountDownImageView extends AppCompatImageView {


    public CountDownImageView(Context context) {
        super(context);
    }

    public CountDownImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountDownImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setProgress(float level){
        // Maps 0–1 onto `ClipDrawable`'s 0–10000 level range, e.g. 0.35 becomes 3500. Any other
        // drawable type is left unchanged.
        if(getDrawable() instanceof ClipDrawable){
            ((ClipDrawable) getDrawable()).setLevel((int)(10000 * level));
        }
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }



    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


}

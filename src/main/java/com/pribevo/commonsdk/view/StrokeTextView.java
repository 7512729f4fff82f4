package com.pribevo.commonsdk.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.blankj.utilcode.util.SizeUtils;

/**
 * Paints the text twice: innerView draws a stroked outline, and this view's normal text is drawn
 * over it.
 */
public class StrokeTextView extends AppCompatTextView {
    private TextView      innerView;
    int style=0;

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // innerView gets the same attrs, so text size, font and padding match this view's own
        // text.
        innerView = new TextView(context, attrs);
        init();
    }

    public StrokeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        innerView = new TextView(context, attrs, defStyleAttr);
        init();
    }

    public StrokeTextView(Context context){
        super(context);
        innerView = new TextView(context);
        init();
    }

    public void init(){
        TextPaint tp = innerView.getPaint();
        tp.setStrokeWidth(SizeUtils.dp2px(1.0F));           //设置空心边框宽度
        tp.setStyle(Paint.Style.STROKE);        //设置空心
        innerView.setTextColor(Color.parseColor("#feaa2c"));  //设置描边颜色
        innerView.setGravity(getGravity());
    }
    @Override
    protected void onDraw(Canvas canvas) {
        // A new text on a fixed-size view can be drawn without a new measure pass, so the outline
        // takes it here too.
        CharSequence tt = innerView.getText();
        if (tt == null || !tt.equals(this.getText())) {
            innerView.setText(getText());
        }
        // Order matters: the outline goes first so the fill drawn by super covers the inner half
        // of the stroke.
        innerView.draw(canvas);
        super.onDraw(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        innerView.layout(left, top, right, bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        CharSequence tt = innerView.getText();
        // innerView's text is copied from this view at measure time, and again in onDraw.
        if (tt == null || !tt.equals(this.getText())) {
            innerView.setText(getText());
            postInvalidate();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // innerView is measured with the same specs as this view so both lay the text out alike.
        innerView.measure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setGravity(int gravity) {
        super.setGravity(gravity);
        // The super constructor can call setGravity before innerView is assigned, hence the null
        // check.
        if (innerView != null) {
            innerView.setGravity(gravity);
        }
    }
    public void setStyle(int style){
        this.style=style;
        if (style==1){
            TextPaint tp = innerView.getPaint();
            // Stroke width 3 is in raw pixels and is not passed through SizeUtils.dp2px as the value in
            // init is.
            tp.setStrokeWidth(3.0F);           //设置空心边框宽度
            tp.setStyle(Paint.Style.STROKE);        //设置空心
            innerView.setTextColor(Color.parseColor("#8b3f1a"));  //设置描边颜色
        }

    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super.setLayoutParams(layoutParams);
        innerView.setLayoutParams(layoutParams);
    }
}

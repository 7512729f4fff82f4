// Stand-in for the vendored banner library: one dot per page, the selected dot wider and darker.
// Hidden while there is at most one page.
package com.pribevo.commonsdk.view.banner.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class CircleIndicator extends View implements Indicator {

    private final int normalWidth;
    private final int selectedWidth;
    private final int space;
    private int normalColor = 0x88ffffff;
    private int selectedColor = 0x88000000;
    private int count;
    private int currentPosition;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircleIndicator(Context context) {
        this(context, null);
    }

    public CircleIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        normalWidth = (int) (5 * density);
        selectedWidth = (int) (7 * density);
        space = (int) (5 * density);
    }

    @Override
    public View getIndicatorView() {
        return this;
    }

    @Override
    public void onPageChanged(int count, int currentPosition) {
        this.count = count;
        this.currentPosition = currentPosition;
        setVisibility(count > 1 ? VISIBLE : GONE);
        requestLayout();
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        currentPosition = position;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (count <= 1) {
            setMeasuredDimension(0, 0);
            return;
        }
        int width = (count - 1) * (space + normalWidth) + selectedWidth;
        setMeasuredDimension(width, Math.max(normalWidth, selectedWidth));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (count <= 1) {
            return;
        }
        float cy = getMeasuredHeight() / 2f;
        float left = 0f;
        for (int i = 0; i < count; i++) {
            boolean selected = i == currentPosition;
            int width = selected ? selectedWidth : normalWidth;
            paint.setColor(selected ? selectedColor : normalColor);
            canvas.drawCircle(left + width / 2f, cy, width / 2f, paint);
            left += width + space;
        }
    }
}

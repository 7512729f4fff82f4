// Stand-in for MagicIndicator's LinePagerIndicator (the app vendored MagicIndicator under its own package,
// but the sources are missing from the tree): draws a rounded line at the bottom under the selected title
// and slides it (and blends its colour) between titles while the pager scrolls.
package com.pribevo.commonsdk.view.magicindicator.buildins.commonnavigator.indicators;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import com.pribevo.commonsdk.view.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LinePagerIndicator extends View implements IPagerIndicator {

    /** The line spans the whole title view. */
    public static final int MODE_MATCH_EDGE = 0;
    /** The line spans the title's text. */
    public static final int MODE_WRAP_CONTENT = 1;
    /** The line is lineWidth long, centred under the title. */
    public static final int MODE_EXACTLY = 2;

    private int mode = MODE_MATCH_EDGE;
    private float lineHeight;
    private float lineWidth;
    private float roundRadius;
    private List<Integer> colors = new ArrayList<>();

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ArgbEvaluator argbEvaluator = new ArgbEvaluator();
    private final RectF lineRect = new RectF();
    private List<Rect> titleBounds = new ArrayList<>();
    private List<Rect> contentBounds = new ArrayList<>();

    private int position;
    private float positionOffset;

    public LinePagerIndicator(Context context) {
        super(context);
        paint.setStyle(Paint.Style.FILL);
        lineHeight = 3 * context.getResources().getDisplayMetrics().density;
        lineWidth = 10 * context.getResources().getDisplayMetrics().density;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
        invalidate();
    }

    public float getLineHeight() {
        return lineHeight;
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
        invalidate();
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
        invalidate();
    }

    public float getRoundRadius() {
        return roundRadius;
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
        invalidate();
    }

    public List<Integer> getColors() {
        return colors;
    }

    /** One colour, or one per page (cycled); the line blends between them while scrolling. */
    public void setColors(Integer... colors) {
        this.colors = new ArrayList<>(Arrays.asList(colors));
        invalidate();
    }

    @Override
    public void onTitlePositions(List<Rect> titleBounds, List<Rect> contentBounds) {
        this.titleBounds = titleBounds;
        this.contentBounds = contentBounds;
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
        this.positionOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        // While scrolling, onPageScrolled moves the line; when the page is set directly, jump there.
        if (positionOffset == 0f) {
            // MagicIndicator's own onPageSelected does nothing and leaves all line movement to
            // onPageScrolled.
            this.position = position;
            invalidate();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    private float lineLeft(int index) {
        Rect title = titleBounds.get(index);
        switch (mode) {
            case MODE_WRAP_CONTENT:
                return contentBounds.get(index).left;
            case MODE_EXACTLY:
                return title.left + (title.width() - lineWidth) / 2f;
            default:
                return title.left;
        }
    }

    private float lineRight(int index) {
        Rect title = titleBounds.get(index);
        switch (mode) {
            case MODE_WRAP_CONTENT:
                return contentBounds.get(index).right;
            case MODE_EXACTLY:
                return title.left + (title.width() + lineWidth) / 2f;
            default:
                return title.right;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = titleBounds.size();
        if (count == 0) {
            return;
        }
        // Positions outside the titles are clamped to the first or last title, so the line stops
        // at that end. MagicIndicator's indicator instead extrapolates an imaginary title slot
        // past either end. At the last title next equals current, so the scroll offset is dropped.
        int current = Math.min(Math.max(position, 0), count - 1);
        int next = Math.min(current + 1, count - 1);
        float offset = current == next ? 0f : positionOffset;

        float left = lineLeft(current) + (lineLeft(next) - lineLeft(current)) * offset;
        float right = lineRight(current) + (lineRight(next) - lineRight(current)) * offset;

        if (colors.isEmpty()) {
            paint.setColor(Color.BLACK);
        } else {
            int from = colors.get(current % colors.size());
            int to = colors.get(next % colors.size());
            paint.setColor((Integer) argbEvaluator.evaluate(offset, from, to));
        }

        lineRect.set(left, getHeight() - lineHeight, right, getHeight());
        canvas.drawRoundRect(lineRect, roundRadius, roundRadius, paint);
    }
}

/*
 * Draws a PIN-style entry field: instead of normal text, digitCount rounded square boxes are
 * painted side by side, and each typed character is drawn centred in its box. onTextChanged
 * measures each character with textPaint, caches the results in charBounds and invalidates, so
 * onDraw can centre glyphs without measuring while drawing. Copy, paste and selection menus are
 * suppressed through empty action-mode callbacks and by disabling long clicks.
 */
package com.pribevo.commonsdk.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.pribevo.commonsdk.R;

import java.util.ArrayList;

public class PasswordInputView extends androidx.appcompat.widget.AppCompatEditText {

    private int digitCount = 4;
    private Paint borderPaint;
    private Paint boxPaint;
    private Paint textPaint;
    /**
     * One entry per character of the current text, in text order; onDraw iterates over this list
     * rather than the text, so it must be rebuilt whenever the text changes.
     */
    private ArrayList<Rect> charBounds = new ArrayList<>();

    public PasswordInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setStyle(Paint.Style.FILL);
        borderPaint.setColor(Color.parseColor("#454142"));
        boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        boxPaint.setStyle(Paint.Style.FILL);
        boxPaint.setColor(Color.parseColor("#F5FAFA"));
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(SizeUtils.dp2px(24.0F));
        textPaint.setColor(ContextCompat.getColor(context, R.color.public_text));
        textPaint.setFakeBoldText(true);
        // Suppress the copy/paste action menus
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            // Insertion action-mode callbacks exist only from API 23, hence the version check; the
            // selection callback below is set on all levels.
            setCustomInsertionActionModeCallback(new EmptyActionCallback());
        }
        setCustomSelectionActionModeCallback(new EmptyActionCallback());
        setLongClickable(false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = SizeUtils.dp2px(52.0F);
        float indent = SizeUtils.dp2px(23.0F);
        // Boxes are squares of side width, starting at y=0 and spaced width+indent apart from x=0;
        // for example, box 2 starts at (52+23)*2 = 150 dp.
        for (int index = 0; index < digitCount; index++) {
            float left = (width + indent) * index;
            float top = 0;
            float right = left + width;
            float bottom = top + width;
            canvas.drawRoundRect(new RectF(left, top, right, bottom), SizeUtils.dp2px(8.0F), SizeUtils.dp2px(8.0F), boxPaint);
        }

        String textValue = getText().toString();
        float centerOffset = width / 2;
        // The loop count comes from charBounds, whose size equals the text length at the last
        // onTextChanged, which keeps the substring indexes within textValue.
        for (int index = 0; index < charBounds.size(); index++) {
            Rect bounds = charBounds.get(index);
            String digit = textValue.substring(index, index + 1);
            float left = (width + indent) * index;
            // Horizontal centre is the box centre minus half the advance width stored in bounds;
            // bounds.width()/2 is integer division, so odd widths round down.
            float x = left + centerOffset - bounds.width() / 2;
            // The baseline sits half the glyph height below the box centre, which centres glyphs
            // that rest on the baseline, such as digits.
            float y = centerOffset + bounds.height() / 2.0F;
            canvas.drawText(digit, x, y, textPaint);
        }
    }

    private int textLength;

    @Override
    protected void onTextChanged(CharSequence text, int start, int before, int after) {
        super.onTextChanged(text, start, before, after);
        String textValue = text.toString();
        textLength = textValue.length();
        invalidate();
        // May be called from the super constructor before fields are initialized
        if (charBounds != null) {
            charBounds.clear();
            for (int index = 0; index < textLength; index++) {
                String digit = textValue.substring(index, index + 1);
                Rect bounds = new Rect();
                // getTextBounds supplies the glyph's vertical extent used for the baseline, while
                // left and right are then replaced by 0 and the measureText advance, so horizontal
                // centring uses the space the glyph occupies when drawn.
                textPaint.getTextBounds(digit, 0, digit.length(), bounds);
                float width = textPaint.measureText(digit);
                bounds.left = 0;
                bounds.right = (int) width;
                charBounds.add(bounds);
            }
        }
    }

    /**
     * Returning false from onCreateActionMode makes the framework abandon the action mode, so no
     * cut, copy or paste toolbar appears.
     */
    private class EmptyActionCallback implements ActionMode.Callback {

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            return false;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
        }
    }
}

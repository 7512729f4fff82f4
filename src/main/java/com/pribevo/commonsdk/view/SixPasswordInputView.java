/*
 * An EditText that paints its text as single characters centered in a row of rounded boxes, in
 * place of normal text drawing. onTextChanged measures each current character with textPaint and
 * stores the bounds in charBounds. onDraw draws maxLength boxes and places character i in box i
 * using those bounds. Action-mode callbacks that refuse to start, plus long click turned off, keep
 * the text-selection menu from appearing.
 */
package com.pribevo.commonsdk.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.pribevo.commonsdk.R;

import java.util.ArrayList;

public class SixPasswordInputView extends AppCompatEditText {

	/**
	 * Sets only how many boxes onDraw draws; the character loop in onDraw is driven by charBounds.
	 */
	private int maxLength = 6;
	
	private Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

	private Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	
	private Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

	private int textLength;
	
	/**
	 * Holds one Rect per character of the current text, rebuilt on every text change. onDraw pairs
	 * entry i with character i of getText().
	 */
	private ArrayList<Rect> charBounds = new ArrayList<Rect>();

	public SixPasswordInputView(Context context, AttributeSet attrs) {
		super(context, attrs);
		fillPaint.setStyle(Paint.Style.FILL);
		fillPaint.setColor(Color.parseColor("#E6E6EA"));
		
		boxPaint.setStyle(Paint.Style.FILL);
		boxPaint.setColor(Color.parseColor("#E6E6EA"));
		
		textPaint.setTextSize(SizeUtils.dp2px(20.0F));
		textPaint.setColor(ContextCompat.getColor(context, R.color.public_text));
		textPaint.setFakeBoldText(true);
		// setCustomInsertionActionModeCallback exists only from API 23, so older devices get just
		// the selection callback.
		if (Build.VERSION.SDK_INT >= 23) {
		   this.setCustomInsertionActionModeCallback(new ActionModeCallback());
		   }
		this.setCustomSelectionActionModeCallback(new ActionModeCallback());
		//禁止文本长按
		this.setLongClickable(false);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float width = SizeUtils.dp2px(44.0F);
		float padding = SizeUtils.dp2px(7.0F);
		// Box i spans x from (44dp+7dp)*i to that plus 44dp; for example, box 1 runs from 51dp to
		// 95dp, and every box is 44dp tall.
		for (int i=0;i<maxLength;i++) {
			float startX = (width + padding) * i;
			float endX = (i + 1) * width + i * padding;
			RectF rectF = new RectF(startX, 0, endX, width);
			canvas.drawRoundRect(rectF, SizeUtils.dp2px(8.0F), SizeUtils.dp2px(8.0F), boxPaint);

		}
		String content = this.getText().toString();
		for (int i=0;i<charBounds.size();i++) {
			Rect r = charBounds.get(i);
			String charAt = content.substring(i, i+1);
			// x centers the glyph by taking box left + half box width - half advance width. y puts
			// the baseline at half box height plus half glyph height.
			canvas.drawText(charAt, (padding + width) * i + width / 2 - r.width() / 2, width / 2 + r.height() / 2.0F, textPaint);
		}
	}

	@Override
	protected void onTextChanged(CharSequence text, int start,int before, int lengthAfter) {
		super.onTextChanged(text, start, before, lengthAfter);
		String content = text.toString();
		textLength = content.length();
		invalidate();
		// TextView's constructor can call onTextChanged before this class's field initializers
		// run, so charBounds (and textPaint) may still be null on that first call.
		if (charBounds != null) {
			charBounds.clear();
			for (int i=0;i<textLength;i++) {
				String charAt = content.substring(i, i+1);
				Rect r =new Rect();
				textPaint.getTextBounds(charAt, 0, charAt.length(), r);
				float measureWidth = textPaint.measureText(charAt);
				// Left and right are replaced by 0 and the advance width, so r.width() in onDraw
				// is the advance. Top and bottom stay from getTextBounds and supply the glyph
				// height.
				r.left = 0;
				r.right = (int) measureWidth;
				charBounds.add(r);
			}
		}
	}
	
	/**
	 * Returning false from onCreateActionMode cancels the action mode, so no cut/copy/paste menu
	 * is shown.
	 */
	private class ActionModeCallback implements android.view.ActionMode.Callback {

		@Override
		public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
			return false;
		}

		@Override
		public boolean onCreateActionMode(ActionMode mode, Menu menu) {
			return false;
		}

		@Override
		public void onDestroyActionMode(ActionMode mode) {
		}

		@Override
		public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
			return false;
		}
	}
}

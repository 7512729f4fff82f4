/*
 * A touch listener for a TextView with Spanned text that finds the character under the finger and
 * forwards taps to the ClickableSpan covering it. The touch point is moved into Layout
 * coordinates, then converted to a line and a character offset. It returns true only for DOWN or
 * UP over a span; other touches return false and go on to the view's own handling.
 */
package com.pribevo.commonsdk.view;

import android.text.Layout;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

public class SpanClickListener implements View.OnTouchListener {

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		TextView widget = (TextView) v;
		Object text = widget.getText();
		if (text instanceof Spanned) {
			Spanned buffer = (Spanned) text;

			int action = event.getAction();

			if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
				int x = (int) event.getX();
				int y = (int) event.getY();

				// For example, a touch at x=50 with 16px total left padding and no scroll maps to
				// layout x=34.
				x -= widget.getTotalPaddingLeft();
				y -= widget.getTotalPaddingTop();

				x += widget.getScrollX();
				y += widget.getScrollY();

				Layout layout = widget.getLayout();
				int line = layout.getLineForVertical(y);
				int off = layout.getOffsetForHorizontal(line, x);

				ClickableSpan[] link = buffer.getSpans(off, off, ClickableSpan.class);

				// DOWN is consumed too so that the following UP reaches this listener; onClick
				// fires only on UP, on the span under the touch.
				if (link.length != 0) {
					if (action == MotionEvent.ACTION_UP) {
						link[0].onClick(widget);
					}
					return true;
				}
			}
		}
		return false;
	}
}

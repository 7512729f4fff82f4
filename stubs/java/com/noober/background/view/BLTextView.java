// Stand-in for BackgroundLibrary (com.noober.background, not served here): an AppCompatTextView whose
// layout tag's bl_* attributes (see BlBackground) become its background.
package com.noober.background.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.noober.background.standin.BlBackground;

public class BLTextView extends AppCompatTextView {

    public BLTextView(Context context) {
        this(context, null);
    }

    public BLTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public BLTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Drawable background = BlBackground.from(context, attrs);
        if (background != null) {
            setBackground(background);
        }
    }
}

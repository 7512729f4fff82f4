// Stand-in for BackgroundLibrary (com.noober.background, not served here): a LinearLayout whose layout
// tag's bl_* attributes (see BlBackground) become its background.
package com.noober.background.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.noober.background.standin.BlBackground;

public class BLLinearLayout extends LinearLayout {

    public BLLinearLayout(Context context) {
        this(context, null);
    }

    public BLLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BLLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Drawable background = BlBackground.from(context, attrs);
        if (background != null) {
            setBackground(background);
        }
    }
}

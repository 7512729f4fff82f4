// Stand-in for BackgroundLibrary (com.noober.background, not served here): an AppCompatImageView whose
// layout tag's bl_* attributes (see BlBackground) become its background.
package com.noober.background.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.noober.background.standin.BlBackground;

public class BLImageView extends AppCompatImageView {

    public BLImageView(Context context) {
        this(context, null);
    }

    public BLImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BLImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Drawable background = BlBackground.from(context, attrs);
        if (background != null) {
            setBackground(background);
        }
    }
}

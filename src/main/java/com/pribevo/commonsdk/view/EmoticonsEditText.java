package com.pribevo.commonsdk.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The chat input box of the room screens. Emoticons are entered as plain text, so it behaves as
 * an ordinary AppCompatEditText.
 */
public class EmoticonsEditText extends AppCompatEditText {

    public EmoticonsEditText(Context context) {
        super(context);
    }

    public EmoticonsEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmoticonsEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

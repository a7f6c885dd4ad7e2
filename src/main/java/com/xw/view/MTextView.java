/*
 * A TextView whose setMText hands the text, spans included, straight to setText, so styling and
 * image spans pass through unchanged.
 */
package com.xw.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** A TextView for formatted text mixed with images (image spans), as CommentFormatter makes it. */
public class MTextView extends TextView {

    public MTextView(Context context) {
        super(context);
    }

    public MTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMText(CharSequence text) {
        setText(text);
    }
}

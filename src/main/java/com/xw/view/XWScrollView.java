/*
 * A plain ScrollView under another name; it adds nothing beyond the two constructors, the
 * AttributeSet one being what XML inflation calls.
 */
package com.xw.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/** The scroll view of the wallpaper preview page. */
public class XWScrollView extends ScrollView {

    public XWScrollView(Context context) {
        super(context);
    }

    public XWScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

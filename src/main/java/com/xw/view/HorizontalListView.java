/*
 * A plain HorizontalScrollView under another name; it adds nothing beyond the two constructors,
 * the AttributeSet one being what XML inflation calls.
 */
package com.xw.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/** A row of items that scrolls sideways. */
public class HorizontalListView extends HorizontalScrollView {

    public HorizontalListView(Context context) {
        super(context);
    }

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

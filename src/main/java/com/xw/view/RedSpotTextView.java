/*
 * Draws the text as usual and then, while the spot flag is set, a filled anti-aliased red circle
 * in the top right corner. showRedSpot sets the flag and invalidates, so the next draw adds or
 * drops the spot.
 */
package com.xw.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

/** A TextView that can show a red spot at its top right corner (something new to see). */
public class RedSpotTextView extends TextView {

    private final Paint spotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean spotShown;

    public RedSpotTextView(Context context) {
        super(context);
        // Both constructors set the colour because neither one calls the other.
        spotPaint.setColor(Color.RED);
    }

    public RedSpotTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        spotPaint.setColor(Color.RED);
    }

    public void showRedSpot(boolean show) {
        spotShown = show;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (spotShown) {
            // The radius is an eighth of the shorter side and the centre sits one radius in from
            // the top and right; a 120 by 40 view gives radius 5 centred at (115, 5).
            float radius = Math.min(getWidth(), getHeight()) / 8f;
            canvas.drawCircle(getWidth() - radius, radius, radius, spotPaint);
        }
    }
}

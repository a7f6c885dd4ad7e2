/*
 * Keeps the corner radius at half the shorter side, set again on every size change, so the parent
 * RoundedImageView draws the image as a circle.
 */
package com.xw.view;

import android.content.Context;
import android.util.AttributeSet;

import com.wallpaper.store.view.roundedImageView.RoundedImageView;

/** An ImageView that shows its image in a circle. */
public class CircleImageView extends RoundedImageView {

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A view of 100 by 80 pixels gets a radius of 40.
        setCornerRadius(Math.min(w, h) / 2f);
    }
}

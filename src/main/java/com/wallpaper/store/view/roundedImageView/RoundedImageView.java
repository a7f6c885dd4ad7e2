/*
 * Clips the image to a shape by compositing in offscreen layers. onDraw draws the image into one
 * layer and the mask or a rounded rectangle into a second layer whose paint uses DST_IN. Restoring
 * both layers keeps image pixels only where the shape is opaque.
 */
package com.wallpaper.store.view.roundedImageView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView that shows its image with rounded corners, or through the shape of a mask drawable.
 */
public class RoundedImageView extends ImageView {

    private final Paint shapePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint maskPaint = new Paint();
    private float cornerRadius;
    private Drawable mask;

    public RoundedImageView(Context context) {
        super(context);
        // Both constructors must set DST_IN, or the shape would paint over the image instead of
        // clipping it.
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
    }

    public void setCornerRadius(float radius) {
        cornerRadius = radius;
        invalidate();
    }

    /** Shows the image only where the mask drawable is opaque (its shape gives the corners). */
    public void setMaskDrawable(Drawable mask) {
        this.mask = mask;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Neither shape set, e.g. radius 0 and no mask: plain ImageView drawing, with no layers.
        if (cornerRadius <= 0 && mask == null) {
            super.onDraw(canvas);
            return;
        }
        int width = getWidth();
        int height = getHeight();
        int layer = canvas.saveLayer(0, 0, width, height, null);
        super.onDraw(canvas);
        canvas.saveLayer(0, 0, width, height, maskPaint);
        // A mask wins over cornerRadius when both are set; it is stretched to the full view.
        if (mask != null) {
            mask.setBounds(0, 0, width, height);
            mask.draw(canvas);
        } else {
            canvas.drawRoundRect(0, 0, width, height, cornerRadius, cornerRadius, shapePaint);
        }
        // Pops both layers, the DST_IN one first.
        canvas.restoreToCount(layer);
    }
}

/*
 * Each draw fills the whole view with the back colour, paints the done share in the progress
 * colour, then lets TextView draw the text on top. setProgress clamps the value, redraws and tells
 * the listener, which receives the index set through setIndex so one listener can serve many bars.
 */
package com.xw.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * A text button that doubles as a progress bar: behind its text it fills the back colour, then the
 * progress colour over the done share (0-100) of its width.
 */
public class XWProgressBar extends TextView {

    /** Hears each progress change of a bar, with the index the bar was given. */
    public interface ProgressListener {
        void onProgress(long index, int progress);
    }

    /**
     * Public and may be null; a null listener is simply not called.
     */
    public ProgressListener progressListener;

    private final Paint paint = new Paint();
    private int progress;
    private int progressColor;
    private int backColor;
    /**
     * Not used in drawing; only passed to the listener.
     */
    private long index;

    public XWProgressBar(Context context) {
        super(context);
    }

    public XWProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgress(int progress) {
        // Values are clamped to 0..100, so 150 is stored as 100 and -5 as 0.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
        // The listener hears the clamped value on every call, even when it is the same as before.
        if (progressListener != null) {
            progressListener.onProgress(index, this.progress);
        }
    }

    public void resetProgress() {
        setProgress(0);
    }

    public void setProgressColor(int color) {
        progressColor = color;
        invalidate();
    }

    public void setBackColor(int color) {
        backColor = color;
        invalidate();
    }

    public void setIndex(long index) {
        this.index = index;
    }

    /** The size the callers give is in pixels, as for the progress bar that this view stands for. */
    @Override
    public void setTextSize(float size) {
        // Plain setTextSize(float) would read the size as sp; this override reads it as pixels
        // instead.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(backColor);
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        paint.setColor(progressColor);
        // The fill is drawn from the left edge: progress 40 on a 200-pixel-wide view fills 80
        // pixels.
        canvas.drawRect(0, 0, getWidth() * progress / 100f, getHeight(), paint);
        // The text is drawn last so it stays readable over both fills.
        super.onDraw(canvas);
    }
}

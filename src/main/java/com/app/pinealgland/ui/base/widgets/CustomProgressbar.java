/*
 * Draws a filled rectangle from the left edge whose width is the stored fraction of the view's
 * width, in the default_blue color.
 */
package com.app.pinealgland.ui.base.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.app.pinealgland.R;

/**
 * A bar filled from the left by the fraction given to setPercent (0 to 1).
 */
public class CustomProgressbar extends View {
    private final Paint paint = new Paint();
    /**
     * Volatile because setPercent may write it on a worker thread while onDraw reads it on the UI
     * thread.
     */
    private volatile float percent;

    public CustomProgressbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(ContextCompat.getColor(context, R.color.default_blue));
    }

    /** Callable from any thread. */
    public void setPercent(float percent) {
        // Clamped so the fill never passes either edge: 1.4 becomes 1, and -0.2 becomes 0.
        this.percent = Math.max(0f, Math.min(1f, percent));
        // postInvalidate can be called from any thread, because it queues the redraw on the UI
        // thread.
        postInvalidate();
    }

    public float getPercent() {
        return percent;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // At a width of 200 and a percent of 0.25, the fill ends at x = 50.
        canvas.drawRect(0, 0, getWidth() * percent, getHeight(), paint);
    }
}

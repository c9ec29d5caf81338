/*
 * Draws a progress ring from plain fields: each setter stores its value and asks for a redraw, and
 * onDraw rebuilds the whole picture from those fields every time. The single Paint and RectF are
 * reused across draws, so onDraw resets the stroke, colour and text settings before each shape
 * instead of relying on what the last draw left behind.
 */
package com.pelnerio.doctor.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring: a full circle in the circle colour with an arc over it, progress/max of the way round
 * (clockwise from the top) in the progress colour, and the whole percentage written in the middle.
 * Written from its callers (FourCategoryFragment); set up in code, not from attributes.
 */
public class RoundProgressBar extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int roundWidth = 8;
    private int max = 100;
    private int progress;
    private int cricleColor = Color.LTGRAY;
    private int cricleProgressColor = Color.GREEN;
    private int textColor = Color.GREEN;
    private int textSize = 25;

    public RoundProgressBar(Context context) {
        this(context, null);
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Ring thickness, in pixels.
     */
    public void setRoundWidth(int roundWidth) {
        this.roundWidth = roundWidth;
        invalidate();
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public void setCricleColor(int cricleColor) {
        this.cricleColor = cricleColor;
        invalidate();
    }

    public void setCricleProgressColor(int cricleProgressColor) {
        this.cricleProgressColor = cricleProgressColor;
        invalidate();
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        invalidate();
    }

    /**
     * Size of the percentage text, in pixels.
     */
    public void setTextSize(int textSize) {
        this.textSize = textSize;
        invalidate();
    }

    /**
     * Clamped to 0..max.
     */
    public synchronized void setProgress(int progress) {
        // Clamps against max as it stands now, so set max before progress. With max 100, 150
        // becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(progress, max));
        // postInvalidate, unlike invalidate, may be called off the UI thread, which fits this
        // method being synchronized.
        postInvalidate();
    }

    public synchronized int getProgress() {
        return progress;
    }

    public int getMax() {
        return max;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centreX = getWidth() / 2f;
        float centreY = getHeight() / 2f;
        // The stroke is centred on the circle's path, so half its width is taken off to keep the
        // ring inside the view. A 200x100 view with width 8 gives min(100, 50) - 4 = 46.
        float radius = Math.min(centreX, centreY) - roundWidth / 2f;
        // A view too small for the stroke draws nothing at all, not even the text.
        if (radius <= 0) {
            return;
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(roundWidth);
        paint.setColor(cricleColor);
        canvas.drawCircle(centreX, centreY, radius, paint);

        oval.set(centreX - radius, centreY - radius, centreX + radius, centreY + radius);
        paint.setColor(cricleProgressColor);
        if (max > 0) {
            // -90 starts the arc at the top, since angle 0 is at three o'clock, and a positive
            // sweep runs clockwise. Progress 25 of 100 sweeps 90 degrees. The max > 0 check avoids
            // dividing by zero.
            canvas.drawArc(oval, -90, 360f * progress / max, false, paint);
        }

        // The cast truncates, so 2 of 3 shows 66%, not 67%.
        int percent = max > 0 ? (int) (100f * progress / max) : 0;
        String text = percent + "%";
        paint.setStyle(Paint.Style.FILL);
        // Stroke width is reset so the text is filled rather than outlined with the ring's
        // thickness.
        paint.setStrokeWidth(0);
        paint.setColor(textColor);
        paint.setTextSize(textSize);
        float textWidth = paint.measureText(text);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // Ascent is negative and descent positive, so subtracting their average centres the glyphs
        // on centreY. Ascent -20 and descent 5 put the baseline 7.5 px below the centre.
        canvas.drawText(text, centreX - textWidth / 2f, centreY - (metrics.ascent + metrics.descent) / 2f, paint);
    }
}

/*
 * A custom View that draws a rounded track with a filled part for progress out of maxProgress,
 * plus two captions built from an inflated item layout. One caption sits above the bar at the
 * middle of the filled part and the other below it at the middle of the empty part. The
 * constructor reads colors, sizes and the maximum from styled attributes, and setProgress clamps
 * the value and schedules a redraw. onDraw recomputes every position from the current view size on
 * each pass, applying upText and downText to the caption holders only while drawing.
 */
package com.pelnerio.doctor.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.Styleables;

public class MyProgressBar extends View {

    private int barColor;
    private int progressColor;
    private float barWidth;
    private String upText;
    private String downText;
    private LayoutContentView upBarText;
    private LayoutContentView downBarText;
    private int progress;
    private int maxProgress;
    private float offset;
    private float radius;
    private Paint paint = new Paint();

    public MyProgressBar(Context context) {
        this(context, null);
    }

    public MyProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // load the styles from the attribute
        TypedArray a = context.obtainStyledAttributes(
                attrs,
                Styleables.Styleable.MyProgressBar);

        // Attribute indexes: 0 is the track color, 1 the bar thickness (default 20), 2 the fill
        // color, 3 the maximum (default 100), 4 the horizontal inset (default 0) and 5 the corner
        // radius (default 12).
        barColor = a.getColor(0,
                Color.parseColor("#eeeef1"));
        progressColor = a.getColor(2,
                Color.parseColor("#30a9e5"));
        barWidth = a.getDimension(1, 20.0f);
        maxProgress = a.getInteger(3, 100);
        offset = a.getDimension(4, 0);
        radius = a.getDimension(5, 12.0f);
        // The upper caption starts empty and the lower one starts with a fixed default text, until
        // the setters change them.
        upText = "";
        downText = "无统计数据";

        // Both captions inflate the same item layout, each into its own instance.
        upBarText = new LayoutContentView(context, R.layout.item_followup_info);
        downBarText = new LayoutContentView(context, R.layout.item_followup_info);
        a.recycle();
    }

    public int getBarColor() {
        return barColor;
    }

    public float getBarWidth() {
        return barWidth;
    }

    public LayoutContentView getDownBarText() {
        return downBarText;
    }

    public String getDownText() {
        return downText;
    }

    public synchronized int getMaxProgess() {
        return maxProgress;
    }

    public float getOffset() {
        return offset;
    }

    public synchronized int getProgress() {
        return progress;
    }

    public int getProgressColor() {
        return progressColor;
    }

    public float getRadius() {
        return radius;
    }

    public LayoutContentView getUpBarText() {
        return upBarText;
    }

    public String getUpText() {
        return upText;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        paint.setColor(barColor);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        // The track spans from offset to the width minus offset, is barWidth tall and is centered
        // vertically.
        RectF oval = new RectF(offset, (getHeight() - barWidth) / 2, getWidth()
                - offset, (getHeight() + barWidth) / 2);
        canvas.drawRoundRect(oval, radius, radius, paint);
        paint.setColor(progressColor);
        // The fill covers progress / maxProgress of the track: with width 400, offset 20 and
        // progress 25 of 100, the track is 360 wide and the fill ends at 20 + 0.25 * 360 = 110.
        oval = new RectF(offset, (getHeight() - barWidth) / 2, offset
                + (float) progress / maxProgress * (getWidth() - 2 * offset),
                (getHeight() + barWidth) / 2);
        canvas.drawRoundRect(oval, radius, radius, paint);

        float radio = (float) progress / maxProgress;
        Path path = new Path();
        path.close();
        // With no progress there is no filled part, so the upper leader line and caption are
        // skipped.
        if (radio != 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.parseColor("#dbdbdb"));
            paint.setStrokeWidth(1.0f);
            // The leader rises 24 px from the bar's top edge at the middle of the filled part;
            // with the example numbers, that is x = 20 + 360 * 0.25 / 2 = 65.
            path.moveTo(offset + (getWidth() - 2 * offset) * radio / 2, (getHeight() - barWidth) / 2);
            path.lineTo(offset + (getWidth() - 2 * offset) * radio / 2, (getHeight() - barWidth) / 2 - 24.0f);
            canvas.drawPath(path, paint);

            upBarText.setContentText(upText);
            // Measuring with UNSPECIFIED lets the caption take its natural size, and laying it out
            // at the origin makes getWidth and getHeight valid for the placement checks below.
            upBarText.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            upBarText.layout(0, 0, upBarText.getMeasuredWidth(), upBarText.getMeasuredHeight());
            // When half the fill is narrower than half the caption, the anchor moves to offset
            // plus half the caption width instead of the fill's middle.
            if ((getWidth() - 2 * offset) * radio / 2 < upBarText.getWidth() / 2) {
                upBarText.drawWithOffset(canvas, offset + upBarText.getWidth() / 2, (getHeight() - barWidth) / 2 - 24.0f);
            } else {
                upBarText.drawWithOffset(canvas, offset + (getWidth() - 2 * offset) * radio / 2, (getHeight() - barWidth) / 2 - 24.0f);
            }
        }

        path = new Path();
        path.close();
        // At full progress there is no empty part, so the lower leader line and caption are
        // skipped.
        if (radio != 1) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.parseColor("#dbdbdb"));
            paint.setStrokeWidth(1.0f);
            // The lower leader drops 24 px from the bar's bottom at the middle of the empty part;
            // with the example numbers, x = 400 - 20 - 0.75 * 360 / 2 = 245.
            path.moveTo(getWidth() - offset - (1 - radio) * (getWidth() - 2 * offset) / 2, (getHeight() + barWidth) / 2);
            path.lineTo(getWidth() - offset - (1 - radio) * (getWidth() - 2 * offset) / 2, (getHeight() + barWidth) / 2 + 24.0f);
            canvas.drawPath(path, paint);

            downBarText.setContentText(downText);
            downBarText.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            downBarText.layout(0, 0, downBarText.getMeasuredWidth(), downBarText.getMeasuredHeight());
            // When this test holds, the anchor moves to the width minus offset minus half the
            // caption width. In both branches the y passed is 24 px below the bar plus the
            // caption's height.
            if (2 * offset + (1 - radio) * (getWidth() - 2 * offset) / 2 < downBarText.getWidth() / 2) {
                downBarText.drawWithOffset(canvas, getWidth() - offset - downBarText.getWidth() / 2, (getHeight() + barWidth) / 2 + 24.0f + downBarText.getHeight());
            } else {
                downBarText.drawWithOffset(canvas, getWidth() - offset - (1 - radio) * (getWidth() - 2 * offset) / 2, (getHeight() + barWidth) / 2 + 24.0f + downBarText.getHeight());
            }
        }
    }

    /**
     * This setter and the other plain setters only store the value, which shows on the next draw;
     * only setProgress requests a redraw itself.
     */
    public void setBarColor(int barColor) {
        this.barColor = barColor;
    }

    public void setBarWidth(float barWidth) {
        this.barWidth = barWidth;
    }

    public void setDownBarText(LayoutContentView downBarText) {
        this.downBarText = downBarText;
    }

    public void setDownText(String downText) {
        this.downText = downText;
    }

    /**
     * Negative maxima are rejected. The progress and maxProgress accessors all lock on this
     * instance.
     */
    public synchronized void setMaxProgess(int maxProgess) {
        if (maxProgess < 0) {
            throw new IllegalArgumentException("max not less than 0");
        }
        this.maxProgress = maxProgess;
    }

    public void setOffset(float offset) {
        this.offset = offset;
    }

    /**
     * Negative progress throws, and values above maxProgress are cut down to it, so 150 with a max
     * of 100 stores 100. postInvalidate lets this be called from a background thread.
     */
    public synchronized void setProgress(int progress) {
        if (progress < 0) {
            throw new IllegalArgumentException("progress not less than 0");
        }
        if (progress > maxProgress) {
            progress = maxProgress;
        }
        if (progress <= maxProgress) {
            this.progress = progress;
            postInvalidate();
        }
    }

    public void setProgressColor(int progressColor) {
        this.progressColor = progressColor;
    }

    public void setRadius(float r) {
        this.radius = r;
    }

    public void setUpBarText(LayoutContentView upBarText) {
        this.upBarText = upBarText;
    }

    public void setUpText(String upText) {
        this.upText = upText;
    }
}

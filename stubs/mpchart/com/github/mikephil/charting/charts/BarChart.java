// Stand-in written for this project: MPAndroidChart is served by no registry. Only the members
// the app calls are here; they keep the data given and draw it plainly.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

/**
 * Vertical bar chart: the left axis with its grid lines, one bar per entry over its x label, the
 * value above each bar, and the description in the lower right corner. Touch is not handled.
 */
public class BarChart extends View {

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    /**
     * Never drawn: only the left axis appears here, while MPAndroidChart shows the right axis
     * unless it is disabled.
     */
    private final YAxis axisRight = new YAxis();
    /**
     * Kept only for getLegend; onDraw never draws it, while MPAndroidChart draws the legend by
     * default.
     */
    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private BarData data;
    private String description = "Description";
    private boolean drawGridBackground = true;
    private boolean drawBarShadow;
    /**
     * This flag and those below it are stored and never read: this view handles no touch, zoom,
     * drag, highlight or auto-scaling, unlike MPAndroidChart.
     */
    private boolean touchEnabled = true;
    private boolean scaleEnabled = true;
    private boolean pinchZoom;
    private boolean dragEnabled = true;
    private boolean drawHighlightArrow;
    private boolean autoScaleMinMax;
    /**
     * 0..1: share of each bar's height drawn, raised by animateY.
     */
    private float phaseY = 1f;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDescription(String description) {
        this.description = description;
        invalidate();
    }

    public void setDrawGridBackground(boolean enabled) {
        this.drawGridBackground = enabled;
    }

    public void setDrawBarShadow(boolean enabled) {
        this.drawBarShadow = enabled;
    }

    public void setTouchEnabled(boolean enabled) {
        this.touchEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        this.scaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        this.pinchZoom = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        this.dragEnabled = enabled;
    }

    public void setDrawHighlightArrow(boolean enabled) {
        this.drawHighlightArrow = enabled;
    }

    public void setAutoScaleMinMaxEnabled(boolean enabled) {
        this.autoScaleMinMax = enabled;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setData(BarData data) {
        this.data = data;
        invalidate();
    }

    /**
     * Grows the bars from 0 to full height over the given milliseconds; 0 draws them at once.
     */
    public void animateY(int durationMillis) {
        if (durationMillis <= 0) {
            phaseY = 1f;
            invalidate();
            return;
        }
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(animation -> {
            phaseY = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft() + dp(36);
        float top = getPaddingTop() + dp(16);
        float right = getWidth() - getPaddingRight() - dp(12);
        float bottom = getHeight() - getPaddingBottom() - dp(24);
        if (right <= left || bottom <= top) {
            return;
        }

        float yMin = Float.isNaN(axisLeft.getAxisMinValue()) ? 0f : axisLeft.getAxisMinValue();
        float yMax = axisLeft.getAxisMaxValue();
        if (Float.isNaN(yMax)) {
            float dataMax = data != null ? data.getYMax() : 0f;
            yMax = dataMax + dataMax * axisLeft.getSpaceTop() / 100f;
        }
        if (yMax <= yMin) {
            yMax = yMin + 1f;
        }

        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(left, top, right, bottom, paint);
        }

        // left axis: grid lines and labels
        int labelCount = Math.max(2, axisLeft.getLabelCount());
        paint.setTextSize(dp(axisLeft.getTextSize()));
        paint.setTextAlign(Paint.Align.RIGHT);
        for (int i = 0; i < labelCount; i++) {
            // Labels split the range into even steps rather than MPAndroidChart's rounded
            // intervals, e.g. 0 to 110 with 5 labels gives 0, 27.5, 55, 82.5, 110.
            float value = yMin + (yMax - yMin) * i / (labelCount - 1);
            float y = bottom - (bottom - top) * i / (labelCount - 1);
            if (axisLeft.isEnabled() && axisLeft.isDrawGridLinesEnabled()) {
                paint.setColor(axisLeft.getGridColor());
                paint.setStrokeWidth(dp(axisLeft.getGridLineWidth()));
                canvas.drawLine(left, y, right, y, paint);
            }
            if (axisLeft.isEnabled()) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(axisLeft.getTextColor());
                canvas.drawText(formatValue(value), left - dp(4), y + dp(4), paint);
            }
        }
        if (axisLeft.isEnabled() && axisLeft.isDrawAxisLineEnabled()) {
            paint.setColor(axisLeft.getAxisLineColor());
            paint.setStrokeWidth(dp(axisLeft.getAxisLineWidth()));
            canvas.drawLine(left, top, left, bottom, paint);
        }
        if (xAxis.isEnabled() && xAxis.isDrawAxisLineEnabled()) {
            paint.setColor(xAxis.getAxisLineColor());
            paint.setStrokeWidth(dp(xAxis.getAxisLineWidth()));
            canvas.drawLine(left, bottom, right, bottom, paint);
        }

        List<String> xVals = data != null ? data.getXVals() : null;
        int slots = xVals != null ? xVals.size() : 0;
        if (slots > 0) {
            float slotWidth = (right - left) / slots;
            // x labels
            paint.setStyle(Paint.Style.FILL);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(dp(xAxis.getTextSize()));
            paint.setColor(xAxis.getTextColor());
            int step = Math.max(0, xAxis.getLabelsToSkip()) + 1;
            for (int i = 0; i < slots; i += step) {
                if (xAxis.isEnabled()) {
                    canvas.drawText(xVals.get(i), left + slotWidth * (i + 0.5f), bottom + dp(14), paint);
                }
            }
            // bars
            List<IBarDataSet> sets = data.getDataSets();
            int setCount = sets != null ? sets.size() : 0;
            for (int s = 0; s < setCount; s++) {
                IBarDataSet set = sets.get(s);
                float barWidth = slotWidth * (1f - set.getBarSpacePercent() / 100f) / setCount;
                List<BarEntry> entries = set.getEntries();
                for (int e = 0; e < entries.size(); e++) {
                    BarEntry entry = entries.get(e);
                    float centerX = left + slotWidth * (entry.getXIndex() + 0.5f);
                    float barLeft = centerX - barWidth * setCount / 2f + barWidth * s;
                    float value = Math.min(entry.getVal(), yMax);
                    float barTop = bottom - (bottom - top) * ((value - yMin) / (yMax - yMin)) * phaseY;
                    paint.setStyle(Paint.Style.FILL);
                    if (drawBarShadow) {
                        paint.setColor(Color.rgb(215, 215, 215));
                        canvas.drawRect(barLeft, top, barLeft + barWidth, bottom, paint);
                    }
                    paint.setColor(set.getColor(e));
                    canvas.drawRect(barLeft, barTop, barLeft + barWidth, bottom, paint);
                    if (set.isDrawValuesEnabled()) {
                        paint.setTextSize(dp(set.getValueTextSize()));
                        paint.setColor(Color.DKGRAY);
                        canvas.drawText(formatValue(entry.getVal()), barLeft + barWidth / 2f, barTop - dp(3), paint);
                    }
                }
            }
        }

        if (description != null && description.length() > 0) {
            paint.setStyle(Paint.Style.FILL);
            paint.setTextAlign(Paint.Align.RIGHT);
            paint.setTextSize(dp(9));
            paint.setColor(Color.DKGRAY);
            canvas.drawText(description, right, getHeight() - getPaddingBottom() - dp(2), paint);
        }
    }

    private static String formatValue(float value) {
        return value == (int) value ? String.valueOf((int) value) : String.format("%.1f", value);
    }
}

// Stand-in written for this project: MPAndroidChart is served by no registry. Only the members
// the app calls are here; they keep the data given and draw it plainly.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.List;

/**
 * Line chart: the left axis with its grid lines, one x slot per x label, each data set as a line
 * through its entries (with circles), the legend above on the right and the description at its
 * position. A touch (or a drag, when enabled) highlights the value nearest to the finger's x
 * label, draws the marker view over it and tells the listener. Zooming is not supported.
 */
public class LineChart extends View {

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    /**
     * Never drawn, so only the left axis appears, while MPAndroidChart also shows the right axis
     * unless it is disabled.
     */
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    private LineData data;
    private String description = "Description";
    private float descriptionX = Float.NaN;
    private float descriptionY = Float.NaN;
    private int descriptionColor = Color.BLACK;
    private float descriptionTextSize = 9f;
    private boolean drawGridBackground = true;
    private int gridBackgroundColor = Color.rgb(240, 240, 240);
    private boolean drawBorders;
    private float extraTopOffset;
    private boolean touchEnabled = true;
    private boolean dragEnabled = true;
    /**
     * This flag, pinchZoom, the friction coefficient and autoScaleMinMax are stored and never
     * read: this view neither zooms, flings nor rescales its y axis, unlike MPAndroidChart.
     */
    private boolean scaleEnabled = true;
    private boolean pinchZoom;
    private float dragDecelerationFrictionCoef = 0.9f;
    private boolean highlightPerDragEnabled = true;
    private boolean autoScaleMinMax;
    private OnChartValueSelectedListener selectionListener;
    private MarkerView markerView;
    private Highlight[] highlighted;
    /**
     * 0..1: share of the x range drawn, raised by animateX.
     */
    private float phaseX = 1f;

    // chart area of the last draw, used to map touches to x labels
    private float contentLeft;
    private float contentRight;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setDrawGridBackground(boolean enabled) {
        this.drawGridBackground = enabled;
    }

    public void setGridBackgroundColor(int color) {
        this.gridBackgroundColor = color;
    }

    /**
     * Extra space above the chart area, in dp.
     */
    public void setExtraTopOffset(float offset) {
        this.extraTopOffset = offset;
    }

    public void setDescription(String description) {
        this.description = description;
        invalidate();
    }

    /**
     * Where the description's right end is drawn, in pixels from the view's top left corner.
     * Unset, it goes to the lower right corner.
     */
    public void setDescriptionPosition(float x, float y) {
        this.descriptionX = x;
        this.descriptionY = y;
    }

    public void setDescriptionColor(int color) {
        this.descriptionColor = color;
    }

    /**
     * In dp.
     */
    public void setDescriptionTextSize(float size) {
        this.descriptionTextSize = size;
    }

    public void setDrawBorders(boolean enabled) {
        this.drawBorders = enabled;
    }

    public void setTouchEnabled(boolean enabled) {
        this.touchEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        this.dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        this.scaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        this.pinchZoom = enabled;
    }

    public void setDragDecelerationFrictionCoef(float coef) {
        this.dragDecelerationFrictionCoef = coef;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        this.highlightPerDragEnabled = enabled;
    }

    public void setAutoScaleMinMaxEnabled(boolean enabled) {
        this.autoScaleMinMax = enabled;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.selectionListener = listener;
    }

    public void setMarkerView(MarkerView markerView) {
        this.markerView = markerView;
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

    public LineData getData() {
        return data;
    }

    /**
     * The new data replaces the old one and clears the highlight.
     */
    public void setData(LineData data) {
        this.data = data;
        this.highlighted = null;
        invalidate();
    }

    /**
     * The highlighted values, or null when nothing is highlighted.
     */
    public Highlight[] getHighlighted() {
        return highlighted;
    }

    /**
     * Highlights the given value, or clears the highlight for null. With callListener the
     * selection listener is told as if the value had been touched.
     */
    public void highlightValue(Highlight high, boolean callListener) {
        Entry entry = null;
        if (high != null && data != null) {
            entry = data.getEntryForXIndex(high.getDataSetIndex(), high.getXIndex());
        }
        highlighted = entry == null ? null : new Highlight[]{high};
        if (callListener && selectionListener != null) {
            if (highlighted == null) {
                selectionListener.onNothingSelected();
            } else {
                selectionListener.onValueSelected(entry, high.getDataSetIndex(), high);
            }
        }
        invalidate();
    }

    /**
     * Reveals the lines from left to right over the given milliseconds; 0 draws them at once.
     */
    public void animateX(int durationMillis) {
        if (durationMillis <= 0) {
            phaseX = 1f;
            invalidate();
            return;
        }
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(animation -> {
            phaseX = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || data == null || data.getXValCount() == 0) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN
                || (action == MotionEvent.ACTION_MOVE && dragEnabled && highlightPerDragEnabled)) {
            if (getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
            Highlight high = highlightAt(event.getX());
            Highlight current = highlighted != null ? highlighted[0] : null;
            boolean same = current != null && high != null
                    && current.getXIndex() == high.getXIndex()
                    && current.getDataSetIndex() == high.getDataSetIndex();
            // Touching the highlighted value again keeps it highlighted, while MPAndroidChart
            // clears the highlight when the same value is tapped twice.
            if (!same) {
                highlightValue(high, true);
            }
            return true;
        }
        return action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_MOVE;
    }

    /**
     * The value at the x label nearest to the given x position; of several data sets with a value
     * there, the first one. Null when no data set has a value there.
     */
    private Highlight highlightAt(float x) {
        // Picks by x alone and takes the first data set with a value there, while MPAndroidChart
        // also weighs the touch's y and takes the set whose value lies closest. E.g. a chart area
        // 300 px wide with 4 labels gives slotWidth 100, so a touch 140 px right of contentLeft
        // rounds to index 1.
        int slots = data.getXValCount();
        float slotWidth = (contentRight - contentLeft) / Math.max(1, slots - 1);
        int xIndex = Math.round((x - contentLeft) / slotWidth);
        xIndex = Math.max(0, Math.min(slots - 1, xIndex));
        for (int i = 0; i < data.getDataSetCount(); i++) {
            if (data.getEntryForXIndex(i, xIndex) != null) {
                return new Highlight(xIndex, i);
            }
        }
        return null;
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float legendHeight = legend.isEnabled() ? dp(legend.getTextSize()) + dp(legend.getYOffset()) : 0f;
        float left = getPaddingLeft() + (axisLeft.isEnabled() ? dp(32) : dp(8));
        float top = getPaddingTop() + dp(extraTopOffset) + legendHeight + dp(8);
        float right = getWidth() - getPaddingRight() - dp(12);
        float bottom = getHeight() - getPaddingBottom() - (xAxis.isEnabled() ? dp(xAxis.getTextSize()) + dp(8) : dp(4));
        contentLeft = left;
        contentRight = right;
        if (right <= left || bottom <= top) {
            return;
        }

        float yMin = Float.isNaN(axisLeft.getAxisMinValue()) ? 0f : axisLeft.getAxisMinValue();
        float yMax = axisLeft.getAxisMaxValue();
        if (Float.isNaN(yMax)) {
            float dataMax = data != null ? data.getYMax() : 0f;
            yMax = dataMax + (dataMax - yMin) * axisLeft.getSpaceTop() / 100f;
        }
        if (yMax <= yMin) {
            yMax = yMin + 1f;
        }

        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(gridBackgroundColor);
            canvas.drawRect(left, top, right, bottom, paint);
        }

        // left axis: grid lines and labels
        int labelCount = Math.max(2, axisLeft.getLabelCount());
        for (int i = 0; i < labelCount; i++) {
            // Labels fall at even steps of the range, not at MPAndroidChart's rounded intervals: 0
            // to 88 with 5 labels gives 0, 22, 44, 66, 88.
            float value = yMin + (yMax - yMin) * i / (labelCount - 1);
            float y = bottom - (bottom - top) * i / (labelCount - 1);
            if (axisLeft.isEnabled() && axisLeft.isDrawGridLinesEnabled()) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(axisLeft.getGridColor());
                paint.setStrokeWidth(dp(axisLeft.getGridLineWidth()));
                canvas.drawLine(left, y, right, y, paint);
            }
            if (axisLeft.isEnabled() && axisLeft.isDrawLabelsEnabled()) {
                paint.setStyle(Paint.Style.FILL);
                paint.setTextAlign(Paint.Align.RIGHT);
                paint.setTextSize(dp(axisLeft.getTextSize()));
                paint.setColor(axisLeft.getTextColor());
                canvas.drawText(formatValue(value), left - dp(4), y + dp(axisLeft.getTextSize()) / 3f, paint);
            }
        }
        paint.setStyle(Paint.Style.STROKE);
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
        if (drawBorders) {
            paint.setColor(Color.BLACK);
            paint.setStrokeWidth(dp(1f));
            canvas.drawRect(left, top, right, bottom, paint);
        }

        List<String> xVals = data != null ? data.getXVals() : null;
        int slots = xVals != null ? xVals.size() : 0;
        if (slots > 0) {
            float slotWidth = (right - left) / Math.max(1, slots - 1);
            // x labels and vertical grid lines
            int step = Math.max(0, xAxis.getLabelsToSkip()) + 1;
            for (int i = 0; i < slots; i += step) {
                float x = left + slotWidth * i;
                if (xAxis.isEnabled() && xAxis.isDrawGridLinesEnabled()) {
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setColor(xAxis.getGridColor());
                    paint.setStrokeWidth(dp(xAxis.getGridLineWidth()));
                    canvas.drawLine(x, top, x, bottom, paint);
                }
                if (xAxis.isEnabled() && xAxis.isDrawLabelsEnabled()) {
                    paint.setStyle(Paint.Style.FILL);
                    paint.setTextAlign(Paint.Align.CENTER);
                    paint.setTextSize(dp(xAxis.getTextSize()));
                    paint.setColor(xAxis.getTextColor());
                    canvas.drawText(xVals.get(i), x, bottom + dp(xAxis.getTextSize()) + dp(2), paint);
                }
            }

            // lines
            List<ILineDataSet> sets = data.getDataSets();
            // The reveal is cut by x position, while MPAndroidChart cuts by the share of entries
            // drawn.
            float maxX = left + (right - left) * phaseX;
            for (ILineDataSet set : sets) {
                List<Entry> entries = set.getEntries();
                path.reset();
                boolean started = false;
                for (Entry e : entries) {
                    float x = left + slotWidth * e.getXIndex();
                    if (x > maxX) {
                        break;
                    }
                    float y = toY(e.getVal(), yMin, yMax, top, bottom);
                    if (!started) {
                        path.moveTo(x, y);
                        started = true;
                    } else {
                        path.lineTo(x, y);
                    }
                }
                if (!started) {
                    continue;
                }
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(set.getColor());
                paint.setStrokeWidth(dp(set.getLineWidth()));
                canvas.drawPath(path, paint);
                for (Entry e : entries) {
                    float x = left + slotWidth * e.getXIndex();
                    if (x > maxX) {
                        break;
                    }
                    float y = toY(e.getVal(), yMin, yMax, top, bottom);
                    if (set.isDrawCirclesEnabled()) {
                        paint.setStyle(Paint.Style.FILL);
                        paint.setColor(set.getCircleColor());
                        canvas.drawCircle(x, y, dp(set.getCircleRadius()), paint);
                        if (set.isDrawCircleHoleEnabled()) {
                            paint.setColor(Color.WHITE);
                            canvas.drawCircle(x, y, dp(set.getCircleRadius()) / 2f, paint);
                        }
                    }
                    if (set.isDrawValuesEnabled()) {
                        paint.setStyle(Paint.Style.FILL);
                        paint.setTextAlign(Paint.Align.CENTER);
                        paint.setTextSize(dp(9));
                        paint.setColor(Color.DKGRAY);
                        canvas.drawText(formatValue(e.getVal()), x, y - dp(6), paint);
                    }
                }
            }

            // highlight and marker
            if (highlighted != null) {
                for (Highlight high : highlighted) {
                    Entry e = data.getEntryForXIndex(high.getDataSetIndex(), high.getXIndex());
                    if (e == null) {
                        continue;
                    }
                    ILineDataSet set = sets.get(high.getDataSetIndex());
                    float x = left + slotWidth * e.getXIndex();
                    float y = toY(e.getVal(), yMin, yMax, top, bottom);
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setColor(set.getHighLightColor());
                    paint.setStrokeWidth(dp(set.getHighlightLineWidth()));
                    canvas.drawLine(x, top, x, bottom, paint);
                    if (set.isHorizontalHighlightIndicatorEnabled()) {
                        canvas.drawLine(left, y, right, y, paint);
                    }
                    if (markerView != null) {
                        markerView.refreshContent(e, high);
                        markerView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                        markerView.layout(0, 0, markerView.getMeasuredWidth(), markerView.getMeasuredHeight());
                        markerView.draw(canvas, x, y);
                    }
                }
            }

            // legend: a short line and the label of every data set, right aligned above the chart
            if (legend.isEnabled() && !sets.isEmpty()) {
                paint.setTextSize(dp(legend.getTextSize()));
                paint.setTextAlign(Paint.Align.LEFT);
                float formWidth = dp(12);
                float gap = dp(6);
                float total = 0f;
                for (ILineDataSet set : sets) {
                    total += formWidth + dp(3) + paint.measureText(label(set)) + gap;
                }
                float x = right - total + gap;
                float baseline = top - dp(8);
                for (ILineDataSet set : sets) {
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setStrokeWidth(dp(2));
                    paint.setColor(set.getColor());
                    float lineY = baseline - dp(legend.getTextSize()) / 3f;
                    canvas.drawLine(x, lineY, x + formWidth, lineY, paint);
                    x += formWidth + dp(3);
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(legend.getTextColor());
                    canvas.drawText(label(set), x, baseline, paint);
                    x += paint.measureText(label(set)) + gap;
                }
            }
        }

        if (description != null && description.length() > 0) {
            paint.setStyle(Paint.Style.FILL);
            paint.setTextAlign(Paint.Align.RIGHT);
            paint.setTextSize(dp(descriptionTextSize));
            paint.setColor(descriptionColor);
            float x = Float.isNaN(descriptionX) ? right : descriptionX;
            float y = Float.isNaN(descriptionY) ? getHeight() - getPaddingBottom() - dp(2) : descriptionY;
            canvas.drawText(description, x, y, paint);
        }
    }

    private static String label(ILineDataSet set) {
        return set.getLabel() != null ? set.getLabel() : "";
    }

    /**
     * Values outside the axis range are pinned to the top or bottom edge, e.g. 120 on a 0 to 100
     * axis is drawn at 100, while MPAndroidChart draws them at their true height.
     */
    private static float toY(float value, float yMin, float yMax, float top, float bottom) {
        float clamped = Math.max(yMin, Math.min(yMax, value));
        return bottom - (bottom - top) * (clamped - yMin) / (yMax - yMin);
    }

    private static String formatValue(float value) {
        return value == (int) value ? String.valueOf((int) value) : String.format("%.1f", value);
    }
}

// Stand-in written for this project: MPAndroidChart is served by no registry. Only the members
// the app calls are here; they keep the data given and draw it plainly.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    private int labelCount = 6;
    private boolean forceLabels;
    private float axisMinValue = Float.NaN;
    private float axisMaxValue = Float.NaN;
    private float spaceTop = 10f;

    public void setLabelCount(int count, boolean force) {
        this.labelCount = count;
        this.forceLabels = force;
    }

    public int getLabelCount() {
        return labelCount;
    }

    public boolean isForceLabelsEnabled() {
        return forceLabels;
    }

    public void setAxisMinValue(float min) {
        this.axisMinValue = min;
    }

    /**
     * NaN until set: the chart then starts at 0.
     */
    public float getAxisMinValue() {
        return axisMinValue;
    }

    public void setAxisMaxValue(float max) {
        this.axisMaxValue = max;
    }

    /**
     * NaN until set: the chart then takes the data maximum plus the top space.
     */
    public float getAxisMaxValue() {
        return axisMaxValue;
    }

    /**
     * Percent of the data range left free above the highest value.
     */
    public void setSpaceTop(float percent) {
        this.spaceTop = percent;
    }

    public float getSpaceTop() {
        return spaceTop;
    }
}

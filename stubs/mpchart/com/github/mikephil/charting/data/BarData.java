// Stand-in written for this project: MPAndroidChart is served by no registry. Only the members
// the app calls are here; they keep the data given and draw it plainly.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

/**
 * The x labels and the bar sets of a bar chart.
 */
public class BarData {

    private final List<String> xVals;
    private final List<IBarDataSet> dataSets;
    private float groupSpace = 80f;

    public BarData(List<String> xVals, List<IBarDataSet> dataSets) {
        this.xVals = xVals;
        this.dataSets = dataSets;
    }

    public List<String> getXVals() {
        return xVals;
    }

    public List<IBarDataSet> getDataSets() {
        return dataSets;
    }

    public void setGroupSpace(float percent) {
        this.groupSpace = percent;
    }

    public float getGroupSpace() {
        return groupSpace;
    }

    /**
     * The largest value of all sets, 0 when there is none.
     */
    public float getYMax() {
        float max = 0f;
        if (dataSets != null) {
            for (IBarDataSet set : dataSets) {
                for (BarEntry entry : set.getEntries()) {
                    max = Math.max(max, entry.getVal());
                }
            }
        }
        return max;
    }
}

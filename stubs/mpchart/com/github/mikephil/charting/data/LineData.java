// Stand-in written for this project: MPAndroidChart is served by no registry. Only the members
// the app calls are here; they keep the data given and draw it plainly.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * The x labels of a line chart and its data sets, whose entries refer to the labels by index.
 */
public class LineData {

    private final List<String> xVals;
    private final List<ILineDataSet> dataSets;

    public LineData(List<String> xVals, List<ILineDataSet> dataSets) {
        this.xVals = xVals != null ? xVals : new ArrayList<String>();
        this.dataSets = dataSets != null ? dataSets : new ArrayList<ILineDataSet>();
    }

    public List<String> getXVals() {
        return xVals;
    }

    public int getXValCount() {
        return xVals.size();
    }

    public List<ILineDataSet> getDataSets() {
        return dataSets;
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    /**
     * The largest value of all entries; 0 without entries.
     */
    public float getYMax() {
        float max = 0f;
        boolean any = false;
        for (ILineDataSet set : dataSets) {
            for (Entry e : set.getEntries()) {
                if (!any || e.getVal() > max) {
                    max = e.getVal();
                    any = true;
                }
            }
        }
        return max;
    }

    /**
     * The entry of the data set at the given x index, or null.
     */
    public Entry getEntryForXIndex(int dataSetIndex, int xIndex) {
        if (dataSetIndex < 0 || dataSetIndex >= dataSets.size()) {
            return null;
        }
        for (Entry e : dataSets.get(dataSetIndex).getEntries()) {
            if (e.getXIndex() == xIndex) {
                return e;
            }
        }
        return null;
    }
}

// Stand-in written for this project: MPAndroidChart is served by no registry. Only the members
// the app calls are here; they keep the data given and draw it plainly.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

/**
 * A set of bars drawn with the same style.
 */
public interface IBarDataSet {

    List<BarEntry> getEntries();

    /**
     * The colour of the bar at the given position in the set; colours repeat when there are fewer
     * colours than bars.
     */
    int getColor(int index);

    boolean isDrawValuesEnabled();

    float getValueTextSize();

    float getBarSpacePercent();
}

// Stand-in written for this project: MPAndroidChart is served by no registry. Only the members
// the app calls are here; they keep the data given and draw it plainly.
package com.github.mikephil.charting.components;

import java.util.ArrayList;
import java.util.List;

public class XAxis extends AxisBase {

    public enum XAxisPosition {
        BOTTOM
    }

    private XAxisPosition position = XAxisPosition.BOTTOM;
    private int labelsToSkip = -1;
    private int spaceBetweenLabels = 4;
    private List<String> values = new ArrayList<>();

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }

    public XAxisPosition getPosition() {
        return position;
    }

    /**
     * Draws every (n + 1)th label; 0 draws all of them.
     */
    public void setLabelsToSkip(int count) {
        this.labelsToSkip = count;
    }

    public int getLabelsToSkip() {
        return labelsToSkip;
    }

    public void setSpaceBetweenLabels(int characters) {
        this.spaceBetweenLabels = characters;
    }

    public int getSpaceBetweenLabels() {
        return spaceBetweenLabels;
    }

    /**
     * The x labels; the chart's data brings its own, these are kept for reading back.
     */
    public void setValues(List<String> values) {
        this.values = values;
    }

    public List<String> getValues() {
        return values;
    }
}

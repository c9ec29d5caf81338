/*
 * Chart marker for a highlighted point: it fills three text views with a follow-up period, a rate
 * read from the entry's attached data, and the point's value, then places itself centred above the
 * point.
 */
package com.pelnerio.doctor.ui.widget;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.pelnerio.doctor.R;

public class MyMarkerView extends MarkerView {
    private TextView textFollowupTime;
    private TextView textEffectiveFollowupRate;
    private TextView textSurvivalRate;

    public MyMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        textFollowupTime = (TextView)findViewById(R.id.followup_time_text);
        textEffectiveFollowupRate = (TextView)findViewById(R.id.followup_effective_rate_text);
        textSurvivalRate = (TextView)findViewById(R.id.survival_rate_text);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // Candle entries show their high value and other entries show their plain value; both
        // branches expect getData to hold a String.
        if(e instanceof CandleEntry){
            CandleEntry ce = (CandleEntry) e;
            String followupFateStr = (String) e.getData();
            // A rate string of ".00" is rewritten as "0.00" so that a zero rate keeps its leading
            // digit.
            if(followupFateStr.equals(".00")){
                followupFateStr = "0.00";
            }
            textEffectiveFollowupRate.setText("随访有效率"+followupFateStr+"%");
            // Each x index stands for three months, e.g. index 4 is shown as 12 months.
            textFollowupTime.setText(e.getXIndex()*3 + "个月");
            textSurvivalRate.setText(""+ce.getHigh());
        }else{
            String followupFateStr = (String) e.getData();
            if(followupFateStr.equals(".00")){
                followupFateStr = "0.00";
            }
            textEffectiveFollowupRate.setText("随访有效率"+followupFateStr+"%");
            textFollowupTime.setText(e.getXIndex()*3 + "个月");
            textSurvivalRate.setText(""+e.getVal());
        }
    }

    /**
     * Shifting left by half the width and up by the full height puts the marker's bottom centre on
     * the point.
     */
    @Override
    public int getXOffset(float xpos) {
        return -(getWidth() / 2);
    }

    @Override
    public int getYOffset(float ypos) {
        return -getHeight();
    }
}

/*
 * Chart marker popup that shows a follow-up period, an effective rate and a survival value for the
 * highlighted entry. refreshContent fills three text views that the constructor looks up once. The
 * two offset methods place the popup centred above the touched point.
 */
package com.pelnerio.doctor.ui.widget;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.pelnerio.doctor.R;

public class ChartMarkerView extends MarkerView {

    private TextView followupTimeText, effectiveRateText, survivalRateText;


    public ChartMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);

        followupTimeText = (TextView) findViewById(R.id.followup_time_text);
        effectiveRateText = (TextView) findViewById(R.id.followup_effective_rate_text);
        survivalRateText = (TextView) findViewById(R.id.survival_rate_text);
    }

    @Override
    public int getXOffset(float xpos) {
        // Shifting left by half the marker's width centres it horizontally on the point.
        return -(getWidth() / 2);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {

        if (e instanceof CandleEntry) {

            CandleEntry ce = (CandleEntry) e;
            // The entry data must be a String. Only the exact value ".00" is rewritten, so ".00"
            // gives 随访有效率0.00% while "85.50" gives 随访有效率85.50%.
            String rate_volume = ((String) e.getData()).equals(".00")?"0.00":(String)e.getData();
            effectiveRateText.setText("随访有效率" + rate_volume + "%");
            // Shows e.getXIndex() times three before "个月"; for example 4 gives "12个月".
            followupTimeText.setText(e.getXIndex() * 3 + "个月");
            // The two branches differ only here: candle entries take ce.getHigh(), others take e.getVal().
            survivalRateText.setText("" + ce.getHigh());
        } else {

            // Same rate formatting as the candle branch.
            String rate_volume = ((String) e.getData()).equals(".00")?"0.00":(String)e.getData();
            effectiveRateText.setText("随访有效率" + rate_volume + "%");
            followupTimeText.setText(e.getXIndex() * 3 + "个月");
            survivalRateText.setText("" + e.getVal());
        }
    }

    @Override
    public int getYOffset(float ypos) {
        // Shifting up by the full height puts the marker's bottom edge at the point, so the marker
        // sits above it.
        return -getHeight();
    }
}

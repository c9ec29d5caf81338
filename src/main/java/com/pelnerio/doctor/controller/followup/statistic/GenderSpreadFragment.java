/*
 * Shows a patient gender breakdown as a ring-shaped pie chart, with male, female, unknown and
 * total counts beside it. onCreateView inflates the layout, and onViewCreated binds the views and
 * draws once. setData stores new data and redraws through the same initPieGraph path. Until data
 * arrives, the chart shows a single grey ring and every count reads "--".
 */
package com.pelnerio.doctor.controller.followup.statistic;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.charts.PieSlice;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.restful.model.GenderWithAgeInfo;

public class GenderSpreadFragment extends Fragment {

    @Bind(R.id.pie_chart_view)
    PieChart pieChart;
    @Bind(R.id.text_male_num)
    TextView  maleNumText;
    @Bind(R.id.text_female_num)
    TextView  femaleNumText;
    @Bind(R.id.text_unknow_num)
    TextView  unknowGenderText;
    @Bind(R.id.patient_number)
    TextView totalNumText;

    /**
     * Last value passed to setData. It stays null until then, and initPieGraph treats null as the
     * no-data state.
     */
    private GenderWithAgeInfo info;

    @Override
    public void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_gender_spread, container, false);
    }

    @Override
    public void onViewCreated (View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to come before initPieGraph, because that method dereferences pieChart and
        // the text views.
        ButterKnife.bind(this, view);
        initPieGraph();
    }

    /**
     * Redraws at once, so the views must already be bound; this means it is called after
     * onViewCreated.
     */
    public void setData(GenderWithAgeInfo info,boolean animation) {
        this.info = info;
        initPieGraph();
    }

    private void initPieGraph () {
        // Ring thickness is 10 dp converted to pixels, for example 20 px at density 2.0.
        float density = getResources().getDisplayMetrics().density;
        float thickness = 10 * density;
        pieChart.setThickness((int) thickness);
        // Clearing first keeps repeated calls from adding slices on top of the ones already drawn.
        pieChart.removeSlices();

        if(info!=null){
            int male = info.getMale();
            int female = info.getFemale();
            int unknow = info.getUnknownSex();

            int total = male + female + unknow;

            // Guards the divisions below against a total of 0. Slice values are float percentages,
            // but titles use integer division and truncate: counts of 1/1/1 give values of 33.33
            // each, yet titles of "33%" that sum to 99%.
            if (total > 0) {
                // For male 3, female 1 and unknown 0, total is 4, the values are 75, 25 and 0, and
                // the titles are "75%", "25%" and "0%".
                PieSlice slice1 = new PieSlice();//male
                slice1.setColor(Color.parseColor("#30a9e5"));
                slice1.setValue(100 * ((float) male / total));
                slice1.setTitle(male * 100 / total + "%");
                pieChart.addSlice(slice1);

                PieSlice slice2 = new PieSlice();//female
                slice2.setColor(Color.parseColor("#fb88ab"));
                slice2.setValue(100 * ((float) female / total));
                slice2.setTitle(female * 100 / total + "%");
                pieChart.addSlice(slice2);

                PieSlice slice3 = new PieSlice();//unknow
                slice3.setColor(Color.parseColor("#89d0f2"));
                slice3.setValue(100 * ((float) unknow / total));
                slice3.setTitle(unknow * 100 / total + "%");
                pieChart.addSlice(slice3);
            } else {
                // no patients: draw the empty ring
                PieSlice slice1 = new PieSlice();
                slice1.setColor(Color.parseColor("#eeeef1"));
                // Value 1 only gives the lone grey slice a nonzero share; there are no percentages
                // to show when total is 0.
                slice1.setValue(1);
                pieChart.addSlice(slice1);
            }

            // Counts are written even when total is 0. Only the total text lacks the unit suffix.
            maleNumText.setText(male+"人");
            femaleNumText.setText(female+"人");
            unknowGenderText.setText(unknow+"人");
            totalNumText.setText(total+"");
        }else {
            PieSlice slice1 = new PieSlice();
            slice1.setColor(Color.parseColor("#eeeef1"));
            slice1.setValue(1);
            pieChart.addSlice(slice1);

            maleNumText.setText("--");
            femaleNumText.setText("--");
            unknowGenderText.setText("--");
            totalNumText.setText("--");
        }

    }
}

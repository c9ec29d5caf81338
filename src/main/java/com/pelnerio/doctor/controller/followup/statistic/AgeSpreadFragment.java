/*
 * Shows a bar chart of patient counts in six age bands. onViewCreated binds the chart and styles
 * it through initBarGraph, passing whatever data generateDataBarWithSingle builds at that moment.
 * setData later stores a new GenderWithAgeInfo and rebuilds the data. The rebuild also picks a
 * rounded top for the left axis from the largest count. setData uses the bound chart, so it must
 * come after onViewCreated.
 */
package com.pelnerio.doctor.controller.followup.statistic;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.restful.model.GenderWithAgeInfo;

import java.util.ArrayList;

public class AgeSpreadFragment extends Fragment {
    @Bind(R.id.bar_chart_view2)
    BarChart barChart;

    /**
     * Counts per age band; while it is null, generateDataBarWithSingle returns the six labels with
     * an empty data set.
     */
    private GenderWithAgeInfo info;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_age_spread, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // Arguments are evaluated first, so any axis maximum picked inside
        // generateDataBarWithSingle is then replaced by the 20 passed here; only later setData
        // calls keep the computed maximum.
        initBarGraph(barChart, generateDataBarWithSingle(), false, 20);
    }

    /**
     * Styles the chart once: touch, scaling and dragging off, a bottom x axis and only the left y
     * axis, legend shown or hidden by isShowLegend. It then attaches barData and plays a 700 ms
     * rising animation; yAxisMax fixes the top of the left axis.
     */
    private void initBarGraph(BarChart barChart, BarData barData, boolean isShowLegend, float yAxisMax) {
        //去除无用的数据
        barChart.setDescription("");
        barChart.setDrawGridBackground(false);
        barChart.setDrawBarShadow(false);
        barChart.setTouchEnabled(false);
        barChart.setScaleEnabled(false);
        //pinch zoom代表同时对X轴或Y轴进行缩放
        barChart.setPinchZoom(false);
        barChart.setDragEnabled(false);

        //XAxis的样式设置
        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        xAxis.setLabelsToSkip(0);
        xAxis.setSpaceBetweenLabels(1);
        xAxis.setDrawAxisLine(true);
        xAxis.setAxisLineColor(Color.parseColor("#e9e9e9"));
        xAxis.setAxisLineWidth((float) 0.5);
        xAxis.setTextColor(Color.parseColor("#797b80"));
        xAxis.setTextSize(11);

        //Y轴（左）的样式
        YAxis leftAxis = barChart.getAxisLeft();
        //保证Y轴从0开始，不然会上移一点
        leftAxis.setLabelCount(6, true);
        // With six forced labels from 0 to the maximum, each step is a fifth of the top, e.g. 0,
        // 4, 8, 12, 16, 20 for a top of 20, so the tops chosen in generateDataBarWithSingle give
        // round steps.
        leftAxis.setAxisMinValue(0);
        leftAxis.setAxisMaxValue(yAxisMax);
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridLineWidth((float) 0.5);
        leftAxis.setGridColor(Color.parseColor("#e9e9e9"));
        leftAxis.setTextColor(Color.parseColor("#797b80"));
        leftAxis.setTextSize(11);
        leftAxis.setSpaceTop(10);
        leftAxis.setDrawAxisLine(false);

        //Y轴（右）的样式
        YAxis rightAxis = barChart.getAxisRight();
        rightAxis.setEnabled(false);

        //图例
        //图列设置
        Legend mLegend = barChart.getLegend();
        //设置显示图例
        mLegend.setEnabled(isShowLegend);
        //设置图例显示的位置，在左边还是右边
        mLegend.setPosition(Legend.LegendPosition.ABOVE_CHART_RIGHT);
        //设置图例显示的方向，如果是水平方向的则靠在图表的下面，
        // 如果垂直方向的则会靠在图表的最右边。
        mLegend.setDirection(Legend.LegendDirection.LEFT_TO_RIGHT);
        //设置图例坐标间距
        mLegend.setYOffset(0);
        mLegend.setYEntrySpace(0f);
        //图例字体大小
        mLegend.setTextSize(6f);

        barChart.setDrawHighlightArrow(true);
        barChart.setAutoScaleMinMaxEnabled(false);

        // Group spacing is set only on the data passed in here; the BarData that setData builds
        // does not get it.
        barData.setGroupSpace(50);
        barChart.setData(barData);
        barChart.animateY(700);

    }

    /**
     * Replaces the counts and redraws. barChart is bound in onViewCreated, so calling this earlier
     * fails on a null chart; animation false gives a 0 ms animation, so the bars appear at once.
     */
    public void setData(GenderWithAgeInfo info, boolean animation) {
        this.info = info;
        barChart.setData(generateDataBarWithSingle());
        barChart.animateY(animation ? 700 : 0);
    }


    /**
     * Builds one data set with six bars at x indices 0 to 5, in the same order as the labels
     * below. As a side effect, when info is set it also sets the left axis maximum.
     */
    private BarData generateDataBarWithSingle() {
        ArrayList<BarEntry> singleDateSet = new ArrayList<>();

        if (info != null) {
            // Largest of the six counts; it decides the axis top below.
            int max = Math.max(Math.max(Math.max(Math.max(Math.max(info.getAge20(), info.getAge40()), info.getAge60()), info.getAge80()), info.getAgeMore()), info.getUnknownAge());


            // i: number of digits after the leading one; tem: leading digit
            int i = 0;
            int tem = max;
            // E.g. max 345: tem goes 345, 34, 3 and i ends at 2; for max 7 the loop does not run,
            // leaving i at 0 and tem at 7.
            while (tem / 10 > 0) {
                i++;
                tem /= 10;
            }

            // Below 100 the top is 20, 50 or 100: max 0 to 20 gives 20, 21 to 50 gives 50, 51 to
            // 99 gives 100.
            if (i <= 1) {
                if (max <= 20) {
                    barChart.getAxisLeft().setAxisMaxValue(20);
                } else if (max > 20 && max <= 50) {
                    barChart.getAxisLeft().setAxisMaxValue(50);
                } else {
                    barChart.getAxisLeft().setAxisMaxValue(100);
                }
            } else {
                // From 100 up, the top is the first of 1, 2, 5 or 10 times 10^i that is at or
                // above max: 100 stays 100, 150 gives 200, 200 stays 200, 250 gives 500, 345 gives
                // 500, 500 stays 500, 700 gives 1000.
                if (tem == 1) {
                    if (0 == (max - 1 * Math.pow(10, i))) {
                        barChart.getAxisLeft().setAxisMaxValue(max);
                    } else {
                        // Parsing the double's string form turns the power of ten into the float
                        // the axis takes.
                        barChart.getAxisLeft().setAxisMaxValue(Float.parseFloat("" + 2 * Math.pow(10, i)));
                    }
                } else if (tem == 2) {
                    if (0 == (max - 2 * Math.pow(10, i))) {
                        barChart.getAxisLeft().setAxisMaxValue(max);
                    } else {
                        barChart.getAxisLeft().setAxisMaxValue(Float.parseFloat("" + 5 * Math.pow(10, i)));
                    }
                } else {
                    if (tem < 5 && tem > 2) {
                        barChart.getAxisLeft().setAxisMaxValue(Float.parseFloat("" + 5 * Math.pow(10, i)));
                    } else {
                        if (0 == (max - 5 * Math.pow(10, i))) {
                            barChart.getAxisLeft().setAxisMaxValue(Float.parseFloat("" + 5 * Math.pow(10, i)));
                        } else {
                            barChart.getAxisLeft().setAxisMaxValue(Float.parseFloat("" + 10 * Math.pow(10, i)));
                        }
                    }
                }
            }

            // Each entry pairs a count with the x index of its label.
            singleDateSet.add(new BarEntry(info.getAge20(), 0));
            singleDateSet.add(new BarEntry(info.getAge40(), 1));
            singleDateSet.add(new BarEntry(info.getAge60(), 2));
            singleDateSet.add(new BarEntry(info.getAge80(), 3));
            singleDateSet.add(new BarEntry(info.getAgeMore(), 4));
            singleDateSet.add(new BarEntry(info.getUnknownAge(), 5));

        }


        BarDataSet set1 = new BarDataSet(singleDateSet, "");

        // Six copies of one colour, so every bar is drawn alike.
        int[] colors = {Color.parseColor("#30a9e5"), Color.parseColor("#30a9e5"), Color.parseColor("#30a9e5"), Color.parseColor("#30a9e5"), Color.parseColor("#30a9e5"), Color.parseColor("#30a9e5")};
        set1.setColors(colors);
        set1.setDrawValues(true);
        set1.setBarSpacePercent(85f);

        ArrayList<String> xVals = new ArrayList<>();
        // Labels for under 20, 20 to 40, 40 to 60, 60 to 80, over 80 and unknown age, matching x
        // indices 0 to 5.
        xVals.add("20以下");
        xVals.add("20~40");
        xVals.add("40~60");
        xVals.add("60~80");
        xVals.add("80以上");
        xVals.add("未知");

        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);
        BarData data = new BarData(xVals, dataSets);
        return data;
    }

}

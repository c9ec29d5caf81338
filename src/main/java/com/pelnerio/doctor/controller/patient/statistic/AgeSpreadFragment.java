/*
 * Shows a bar chart of patient counts in six age buckets, with pull-to-refresh. When the view is
 * created, the chart is styled with no bars and loadStatistics runs. A logged-in account first
 * loads statistics through loadCallback, which draws the result and then starts a fetch through
 * refreshCallback on both success and failure. A logged-out account draws cached demo statistics
 * instead. Both callbacks pass the sex-and-age part to setStatistic, and the two Subscription
 * fields double as in-flight markers that block duplicate requests and are cancelled in
 * onDestroyView.
 */
package com.pelnerio.doctor.controller.patient.statistic;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.pelnerio.common.util.ToastUtils;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.inject.InjectFragment;
import com.pelnerio.doctor.inject.component.FragmentInjector;
import com.pelnerio.doctor.repository.DemoDataRepository;
import com.pelnerio.doctor.repository.PatientStatisticRepository;
import com.pelnerio.doctor.repository.ResultCallback2;
import com.pelnerio.doctor.restful.model.GenderWithAgeInfo;
import com.pelnerio.doctor.restful.model.PatientStatisticInfo;
import com.pelnerio.doctor.ui.widget.SwipeRefreshHelper;

import rx.Subscription;

import java.util.ArrayList;

public class AgeSpreadFragment extends InjectFragment {
    /**
     * These are meant to be filled through initComponent's injector call. loadStatistics and
     * refreshStatistics use them without null checks, so they need to be set before onViewCreated
     * runs.
     */
    PatientStatisticRepository statisticService;
    DoctorAccountManger accountManager;
    DemoDataRepository statisticCache;
    @BindView(R.id.bar_chart_view2)
    BarChart barChart;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout refreshLayout;

    /**
     * Holds the last age data received. While it is null, buildChartData produces an empty data
     * set with no bars.
     */
    private GenderWithAgeInfo genderAgeInfo;
    /**
     * Non-null only while a fetch is pending; refreshStatistics checks it so that it never starts
     * a second fetch alongside the first.
     */
    private Subscription refreshRequest;
    private Subscription loadRequest;
    /**
     * Clears refreshRequest on both success and failure so the next pull can fetch again, and
     * passes false to postRefreshing in both cases.
     */
    private ResultCallback2<PatientStatisticInfo> refreshCallback = new ResultCallback2<PatientStatisticInfo>() {

        @Override
        public void onCompleted() {
            SwipeRefreshHelper.postRefreshing(refreshLayout, true);
        }

        @Override
        public void onSuccess(PatientStatisticInfo patientStatistic) {
            SwipeRefreshHelper.postRefreshing(refreshLayout, false);
            refreshRequest = null;
            // A null result leaves the current chart as it is.
            if (patientStatistic != null)
                setStatistic(patientStatistic.getSexAndAgeStatisticInfo(),false);
        }

        @Override
        public void onFailure(String errorMessage) {
            ToastUtils.showToast(getContext(), errorMessage);
            SwipeRefreshHelper.postRefreshing(refreshLayout, false);
            refreshRequest = null;
        }
    };

    private ResultCallback2<PatientStatisticInfo> loadCallback = new ResultCallback2<PatientStatisticInfo>() {

        @Override
        public void onCompleted() {
        }

        @Override
        public void onSuccess(PatientStatisticInfo patientStatistic) {
            // Cleared first so a later loadStatistics call can issue a new load.
            loadRequest = null;
            if (patientStatistic != null)
                setStatistic(patientStatistic.getSexAndAgeStatisticInfo(),false);
            // The loaded result is drawn at once and then superseded by a fresh fetch through
            // refreshCallback; the same fetch also follows a failed load.
            refreshStatistics();
        }

        @Override
        public void onFailure(String errorMessage) {
            ToastUtils.showToast(getContext(), errorMessage);
            loadRequest = null;
            refreshStatistics();
        }
    };

    /**
     * Package-visible entry point for a new fetch. It goes straight to refreshStatistics, so
     * nothing new starts while a fetch is already pending.
     */
    final void reloadStatistics() {
        refreshStatistics();
    }

    private void loadStatistics() {
        if (accountManager.isLogin()) {
            if (loadRequest == null)
                loadRequest = statisticService.loadStatistic(loadCallback);
        } else {
            // A logged-out account makes no network request. A null cache leaves the empty chart
            // from onViewCreated on screen.
            PatientStatisticInfo patientStatistic = statisticCache.getPatientStatistic();
            if (patientStatistic != null) {
                setStatistic(patientStatistic.getSexAndAgeStatisticInfo(),false);
            }
        }
    }

    /**
     * Applies a fixed, non-interactive look: touch, zoom and drag are off, and only the left axis
     * is shown. That axis runs from 0 to maxYValue with exactly six evenly spaced labels, so a
     * maximum of 20 gives the labels 0, 4, 8, 12, 16 and 20. The method then attaches the data and
     * plays a 700 ms vertical animation.
     */
    private void styleChart(BarChart chart, BarData data, boolean enableLegend, float maxYValue) {
        chart.setDescription("");
        chart.setDrawGridBackground(false);
        chart.setDrawBarShadow(false);

        chart.setTouchEnabled(false);
        chart.setScaleEnabled(false);
        chart.setPinchZoom(false);
        chart.setDragEnabled(false);

        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        xAxis.setLabelsToSkip(0);
        xAxis.setSpaceBetweenLabels(1);
        xAxis.setDrawAxisLine(true);
        xAxis.setAxisLineColor(Color.parseColor("#e9e9e9"));
        xAxis.setAxisLineWidth(0.5f);
        xAxis.setTextColor(Color.parseColor("#797b80"));
        xAxis.setTextSize(11.0f);

        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setLabelCount(6, true);
        leftAxis.setAxisMinValue(0.0f);
        // This overrides any maximum buildChartData set on the same axis, because the data
        // argument is built before this method runs.
        leftAxis.setAxisMaxValue(maxYValue);
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridLineWidth(0.5f);
        leftAxis.setGridColor(Color.parseColor("#e9e9e9"));
        leftAxis.setTextColor(Color.parseColor("#797b80"));
        leftAxis.setTextSize(11.0f);
        leftAxis.setSpaceTop(10.0f);
        leftAxis.setDrawAxisLine(false);

        chart.getAxisRight().setEnabled(false);

        Legend legend = chart.getLegend();
        legend.setEnabled(enableLegend);
        legend.setPosition(Legend.LegendPosition.ABOVE_CHART_RIGHT);
        legend.setDirection(Legend.LegendDirection.LEFT_TO_RIGHT);
        legend.setYOffset(0.0f);
        legend.setYEntrySpace(0.0f);
        legend.setTextSize(6f);

        chart.setDrawHighlightArrow(true);
        chart.setAutoScaleMinMaxEnabled(false);


        data.setGroupSpace(50f);
        chart.setData(data);
        chart.animateY(700);
    }

    private void refreshStatistics() {
        // When logged out there is nothing to fetch, so only the refresh indicator is turned off,
        // which ends a pull the user started.
        if (accountManager.isLogin()) {
            if (refreshRequest == null)
                refreshRequest = statisticService.fetchStatistic(refreshCallback);
        } else {
            SwipeRefreshHelper.postRefreshing(refreshLayout, false);
        }
    }

    /**
     * Turns genderAgeInfo into one data set of six bars with x indexes 0 to 5. With no info the
     * data set is empty, but the labels are still built.
     */
    private BarData buildChartData() {
        ArrayList<BarEntry> yVals1 = new ArrayList<>();
        if (genderAgeInfo != null) {
        // The largest of the six bucket counts; it decides the axis maximum.
        int maxFrequency = Math.max(Math.max(Math.max(Math.max(Math.max(genderAgeInfo.getAge20(), genderAgeInfo.getAge40()),
                genderAgeInfo.getAge60()), genderAgeInfo.getAge80()), genderAgeInfo.getAgeMore()), genderAgeInfo.getUnknownAge());
        // Round the largest bucket up to a readable axis maximum
        int maxAxisValue;
        // The ladder picks the first step that holds the largest bucket: 37 gives 50, and 20 gives
        // 20. Above 100000 the maximum is the count plus 100, so 150000 gives 150100. With the six
        // forced labels from styleChart, a maximum of 50 labels the axis in steps of 10.
        if (maxFrequency <= 20) {
            maxAxisValue = 20;
        } else if (maxFrequency <= 50) {
            maxAxisValue = 50;
        } else if (maxFrequency <= 100) {
            maxAxisValue = 100;
        } else if (maxFrequency <= 200) {
            maxAxisValue = 200;
        } else if (maxFrequency <= 500) {
            maxAxisValue = 500;
        } else if (maxFrequency <= 1000) {
            maxAxisValue = 1000;
        } else if (maxFrequency <= 2000) {
            maxAxisValue = 2000;
        } else if (maxFrequency <= 5000) {
            maxAxisValue = 5000;
        } else if (maxFrequency <= 10000) {
            maxAxisValue = 10000;
        } else if (maxFrequency <= 20000) {
            maxAxisValue = 20000;
        } else if (maxFrequency <= 50000) {
            maxAxisValue = 50000;
        } else if (maxFrequency <= 100000) {
            maxAxisValue = 100000;
        } else {
            maxAxisValue = maxFrequency + 100;
        }
        // Written straight to the live chart axis. setStatistic then attaches the returned data,
        // so every rebuild rescales the axis to the new counts.
        barChart.getAxisLeft().setAxisMaxValue(maxAxisValue);
            yVals1.add(new BarEntry(genderAgeInfo.getAge20(), 0));
            yVals1.add(new BarEntry(genderAgeInfo.getAge40(), 1));
            yVals1.add(new BarEntry(genderAgeInfo.getAge60(), 2));
            yVals1.add(new BarEntry(genderAgeInfo.getAge80(), 3));
            yVals1.add(new BarEntry(genderAgeInfo.getAgeMore(), 4));
            yVals1.add(new BarEntry(genderAgeInfo.getUnknownAge(), 5));

        }
        BarDataSet set1 = new BarDataSet(yVals1, "");
        // One colour per bar, with six entries for the six buckets.
        set1.setColors(new int[]{Color.parseColor("#30a9e5"), Color.parseColor("#30a9e5"), Color.parseColor("#30a9e5"), Color.parseColor("#30a9e5"), Color.parseColor("#30a9e5"), Color.parseColor("#30a9e5")});
        set1.setDrawValues(true);
        set1.setValueTextSize(11f);
        set1.setBarSpacePercent(85.0f);

        // Six fixed x-axis labels, in the same order as the entries' x indexes 0 to 5.
        ArrayList<String> xVals = new ArrayList<>();
        xVals.add("20以下");
        xVals.add("20~40");
        xVals.add("40~60");
        xVals.add("60~80");
        xVals.add("80以上");
        xVals.add("未知");


        ArrayList<IBarDataSet> dataSets = new ArrayList<IBarDataSet>();
        dataSets.add(set1);
        return new BarData(xVals, dataSets);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_age_spread, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to come before the next lines, which dereference refreshLayout and barChart.
        ButterKnife.bind(this, view);

        refreshLayout.setColorSchemeResources(R.color.swipe_refresh);
        refreshLayout.setOnRefreshListener(AgeSpreadRefreshListener.create(this));
        // Until data has been received, this first frame shows the labels but no bars, on an axis
        // from 0 to 20.
        styleChart(barChart, buildChartData(), false, 20f);

        loadStatistics();
    }

    @Override
    protected void initComponent(FragmentInjector injector) {
        injector.injectAgeSpreadFragment(this);
    }

    /**
     * Needs a bound view, because it writes to barChart directly. Every shown caller passes false,
     * which makes animateY run with a duration of 0 ms.
     */
    public void setStatistic(GenderWithAgeInfo genderAgeInfo, boolean animate) {
        this.genderAgeInfo = genderAgeInfo;
        barChart.setData(buildChartData());
        barChart.animateY(animate ? 700 : 0);
    }
    @Override
    public void onDestroyView() {
        // Stops both pending requests and clears the fields, so a recreated view can start new
        // requests past the null checks.
        if (loadRequest != null) {
            loadRequest.unsubscribe();
            loadRequest = null;
        }
        if (refreshRequest != null) {
            refreshRequest.unsubscribe();
            refreshRequest = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }
}

/*
 * Draws two survival-rate curves, the user's and the platform average, on one MPAndroidChart line
 * chart. onViewCreated binds the chart, and setupChart configures it and sets data from the
 * current lists, which are null at first. updateData later stores both lists and rebuilds the
 * LineData through buildLineData. That method turns each list into entries, and buildDataSets then
 * styles them. The X axis always has 21 slots labelled in three-month steps, and the Y axis is
 * fixed from 0 to 100.
 */
package com.pelnerio.doctor.controller.followup.statistic;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.pelnerio.doctor.restful.model.SurvivalRateInfo;
import com.pelnerio.doctor.ui.widget.ChartMarkerView;

import java.util.ArrayList;
import java.util.List;

public class SurviveStatisticFragment extends Fragment {
  @BindView(com.pelnerio.doctor.R.id.line_chart_view) LineChart lineChart;

  /**
   * Both lists stay null until updateData is called, and until then buildLineData yields series
   * with no entries.
   */
  private List<SurvivalRateInfo> survivalRates;
  private List<SurvivalRateInfo> platformRates;

  /**
   * Pairs each entry list with the name and color at the same index, so names and values must be
   * at least as long as myDataSets; here all three hold two items.
   */
  private ArrayList<ILineDataSet> buildDataSets(List<ArrayList<Entry>> myDataSets, String[] names, int[] values) {
    ArrayList<ILineDataSet> dataSets = new ArrayList<>();
    for (int i = 0; i < myDataSets.size(); i++) {
      LineDataSet draw = new LineDataSet(myDataSets.get(i), names[i]);
      draw.setDrawCircles(true);
      draw.setDrawValues(false);
      draw.setDrawCircleHole(false);
      draw.setLineWidth(1.5f);
      draw.setDrawHorizontalHighlightIndicator(false);
      draw.setHighLightColor(Color.parseColor("#f89756"));
      draw.setHighlightLineWidth(1.0f);
      draw.setColor(values[i]);
      draw.setFillColor(com.github.mikephil.charting.utils.ColorTemplate.PASTEL_COLORS[0]);

      dataSets.add(draw);
    }
    return dataSets;
  }

  private void setupChart() {
    WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
    // The screen width in pixels picks the description offset. A width of exactly 1080 uses x 150,
    // and any other width uses 100.
    DisplayMetrics checkResulte = new DisplayMetrics();
    wm.getDefaultDisplay().getMetrics(checkResulte);

    int width = checkResulte.widthPixels;

    lineChart.setDrawGridBackground(false);
    lineChart.setGridBackgroundColor(Color.parseColor("#30a9e5"));
    lineChart.setExtraTopOffset(40);
    lineChart.setDescription("生存率%");
    if (width == 1080) {
      lineChart.setDescriptionPosition(150, 60f);
    } else {
      lineChart.setDescriptionPosition(100, 60f);
    }
    lineChart.setDescriptionColor(Color.parseColor("#9a9a9a"));
    lineChart.setDescriptionTextSize(11f);
    lineChart.setDrawBorders(false);
    lineChart.setTouchEnabled(true);
    lineChart.setDragEnabled(true);
    lineChart.setScaleEnabled(false);
    lineChart.setDragDecelerationFrictionCoef(0.9f);
    lineChart.setHighlightPerDragEnabled(true);
    lineChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
      @Override
      public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {
        // clears the highlight again after two seconds
        Runnable run = new Runnable() {
          @Override
          public void run() {
            lineChart.highlightValue(null, true);
          }

        };
        // The delayed clear is queued only if the chart still reports a highlight at this point,
        // and each selection queues its own runnable.
        if (lineChart.getHighlighted() != null) lineChart.postDelayed(run, 2000);
      }


      @Override
      public void onNothingSelected() {
        // Nothing
      }
    });

    lineChart.setPinchZoom(false);

    ChartMarkerView mv = new ChartMarkerView(getActivity(), com.pelnerio.doctor.R.layout.item_marker_view);
    lineChart.setMarkerView(mv);

    Legend l = lineChart.getLegend();
    l.setEnabled(true);
    l.setYOffset(20f);
    l.setPosition(Legend.LegendPosition.ABOVE_CHART_RIGHT);
    l.setForm(Legend.LegendForm.LINE);
    l.setTextColor(Color.parseColor("#9a9a9a"));

    XAxis xAxis = lineChart.getXAxis();
    xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
    xAxis.setDrawGridLines(false);
    // Skipping three draws one label in every four: slots 0, 4, 8, 12, 16 and 20, which show
    // blank, 12, 24, 36, 48 and 60.
    xAxis.setLabelsToSkip(3);
    xAxis.setValues(buildXLabels());
    xAxis.setTextSize(11f);
    xAxis.setDrawAxisLine(true);
    xAxis.setAxisLineColor(Color.parseColor("#e9e9e9"));
    xAxis.setAxisLineWidth(0.5f);
    xAxis.setTextColor(Color.parseColor("#797b80"));

    YAxis leftAxis = lineChart.getAxisLeft();
    // Six forced labels across 0 to 100 give steps of 20.
    leftAxis.setLabelCount(6, true);
    leftAxis.setDrawAxisLine(false);
    leftAxis.setDrawGridLines(true);
    leftAxis.setDrawLabels(true);
    leftAxis.setGridLineWidth(0.5f);
    leftAxis.setGridColor(Color.parseColor("#e9e9e9"));
    leftAxis.setTextSize(11f);
    leftAxis.setTextColor(Color.parseColor("#797b80"));
    leftAxis.setSpaceTop(10f);
    // Fixed bounds keep the percent scale at 0 to 100 whatever the data holds.
    leftAxis.setAxisMaxValue(100f);
    leftAxis.setAxisMinValue(0f);

    YAxis rightAxis = lineChart.getAxisRight();
    rightAxis.setEnabled(false);

    lineChart.setAutoScaleMinMaxEnabled(false);
    lineChart.setData(buildLineData());
    lineChart.animateX(750);
  }

  private LineData buildLineData() {
    List<ArrayList<Entry>> lineDatas = new ArrayList<>();
    String[] lineLabels = {"我的曲线", "平台均线"};
    int[] lineColors = {Color.parseColor("#30a9e5"), Color.parseColor("#81c84e")};

    ArrayList<Entry> mySequeue = new ArrayList<>();
    ArrayList<Entry> platformSequeue = new ArrayList<>();

    // Each list that is present starts with a 100 percent point at slot 0. Rows are then added in
    // order until one is past month 60 or has a totalNumber of zero or less. The first such row
    // ends the series, even if later rows would qualify.
    if (survivalRates != null) {
      mySequeue.add(new Entry(100f, 0, "100"));
      for (int i = 0; i < survivalRates.size(); ++i) {
        if (survivalRates.get(i).getMonth() > 60 || survivalRates.get(i).getTotalNumber() <= 0) break;
        // Row i goes to slot i + 1 whatever its month value, so with three-month labels the rows
        // at index 0 and 1 land on slots 1 and 2, labelled 3 and 6. The rate string is parsed as a
        // float, and a non-numeric string throws NumberFormatException.
        mySequeue.add(new Entry(Float.parseFloat(survivalRates.get(i).getSurvivalRate()), i + 1, survivalRates.get(i).getValidRate()));
      }
    }
    lineDatas.add(mySequeue);

    if (platformRates != null) {
      platformSequeue.add(new Entry(100f, 0, "100"));
      for (int i = 0; i < platformRates.size(); ++i) {
        if (platformRates.get(i).getMonth() > 60 || platformRates.get(i).getTotalNumber() <= 0) break;
        platformSequeue.add(new Entry(Float.parseFloat(platformRates.get(i).getSurvivalRate()), i + 1, platformRates.get(i).getValidRate()));
      }
    }
    lineDatas.add(platformSequeue);

    // Touch and drag depend only on the user's own list. When it is null or empty the chart
    // ignores touches, even if platform data exists.
    if (survivalRates == null || survivalRates.size() == 0) {
      lineChart.setTouchEnabled(false);
      lineChart.setDragEnabled(false);
    } else {
      lineChart.setTouchEnabled(true);
      lineChart.setDragEnabled(true);
    }

    // The x labels given to LineData come from the same method as the axis labels, so both are 21
    // long.
    return new LineData(buildXLabels(), buildDataSets(lineDatas, lineLabels, lineColors));
  }

  /**
   * Returns 21 labels: an empty one for slot 0, then 3, 6, up to 60 for slots 1 to 20, which
   * matches the month-60 cutoff.
   */
  private ArrayList<String> buildXLabels() {
    ArrayList<String> xLabels = new ArrayList<>();
    xLabels.add("");
    for (int i = 1; i < 21; ++i) {
      xLabels.add(String.valueOf(i * 3));
    }
    return xLabels;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(com.pelnerio.doctor.R.layout.fragment_survive_statistic, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    ButterKnife.bind(this, view);
    setupChart();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  /**
   * Call this only after onViewCreated, because lineChart is bound there. Passing false still
   * calls animateX, with 0 ms.
   */
  public void updateData(List<SurvivalRateInfo> survivalRates, List<SurvivalRateInfo> platformRates, boolean animation) {
    this.survivalRates = survivalRates;
    this.platformRates = platformRates;
    lineChart.setData(buildLineData());
    if (animation) {
      lineChart.animateX(750);
    } else {
      lineChart.animateX(0);
    }

  }
}

/*
 * Shows, for each disease, a line chart that compares the doctor's survival-rate curve with the
 * platform average. onCreate reads the saved disease ids and first-launch flag from the
 * "SelectedDisease" preferences, binds the views and asks the SurvivalRatePresenter for rates. The
 * SurvivalRateView callbacks (showProgress, hideProgress, showMessage, showRates) update the
 * screen. showRates hands the statistics list to the inner adapter, which pairs entries from the
 * list's two halves into one row each and calls setupChart to draw them. Diseases picked through
 * the menu come back in onActivityResult and trigger a reload; pull-to-refresh reloads with
 * selectedDiseaseIds.
 */
package com.pelnerio.doctor.controller.followup.statistic;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.inject.component.ActivityComponent;
import com.pelnerio.doctor.mvp.MvpBaseActivity;
import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.mvp.presenter.SurvivalRatePresenter;
import com.pelnerio.doctor.mvp.view.SurvivalRateView;
import com.pelnerio.doctor.restful.model.SurvivalRateInfo;
import com.pelnerio.doctor.restful.model.SurvivalRateStatistics;
import com.pelnerio.doctor.ui.widget.ChartMarkerView;
import com.pelnerio.doctor.ui.widget.SwipeRefreshHelper;

import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DiseasesDetailActivity extends MvpBaseActivity implements SurvivalRateView {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.load_error_layout)
    View loadErrorLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.empty_view)
    LinearLayout emptyLayout;
    /**
     * Created with the activity as its context before onCreate runs; setupRecyclerView attaches it
     * to the list.
     */
    SurvivalRateChartAdapter adapter = new SurvivalRateChartAdapter(this);
    private SharedPreferences preferences;
    /**
     * A single editor is kept; showRates puts its values and commits them together on the first
     * launch.
     */
    private SharedPreferences.Editor preferencesEditor;
    /**
     * Disease ids are kept as strings because a SharedPreferences set holds only strings; the
     * field is null when nothing has been saved.
     */
    private Set<String> diseaseIds;
    /**
     * The ids used for reloads: convertToIds refills this list in place, onActivityResult replaces
     * it, and refresh reads it.
     */
    private List<Integer> selectedDiseaseIds = new ArrayList<>();
    /**
     * Read from preferences with true as the default, and set false by the first showRates call.
     */
    private boolean isFirstLaunch;
    private MenuItem customerServiceItem;

    /**
     * Builds one LineDataSet per list in dataList, taking the label and line colour at the same
     * index from series and colorsArray, so both arrays need at least dataList.size() elements.
     * Point values and circle holes are hidden, and only the vertical highlight line is drawn.
     */
    private ArrayList<ILineDataSet> createDataSets(List<ArrayList<com.github.mikephil.charting.data.Entry>> dataList,
                                        String[] series,
                                        int[] colorsArray
    ) {
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            LineDataSet lineDataSet = new LineDataSet(dataList.get(i), series[i]);
            lineDataSet.setDrawCircles(true);
            lineDataSet.setDrawValues(false);
            lineDataSet.setDrawCircleHole(false);
            lineDataSet.setLineWidth(1.5f);
            lineDataSet.setDrawHorizontalHighlightIndicator(false);
            lineDataSet.setHighLightColor(Color.parseColor("#f89756"));
            lineDataSet.setHighlightLineWidth(1.0f);
            lineDataSet.setColor(colorsArray[i]);
            lineDataSet.setFillColor(com.github.mikephil.charting.utils.ColorTemplate.PASTEL_COLORS[0]);
            dataSets.add(lineDataSet);

        }
        return dataSets;
    }

    /**
     * Refills selectedDiseaseIds in place and returns that same list, so the caller and the field
     * share it. Integer.parseInt throws NumberFormatException on a stored id that is not a decimal
     * integer. A Set has no fixed order, so the ids come out in no fixed order.
     */
    private List<Integer> convertToIds(Set<String> diseaseIds) {
        selectedDiseaseIds.clear();
        for (String id : diseaseIds) {
            selectedDiseaseIds.add(Integer.parseInt(id));
        }
        return selectedDiseaseIds;
    }

    /**
     * Opens this screen with no extras; the disease choice comes from preferences instead.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, DiseasesDetailActivity.class);
        context.startActivity(intent);
    }

    /**
     * Configures the chart for one disease: myRates is the doctor's curve and platformRates the
     * platform average. It runs on every bind, so a recycled chart gets its listener, marker and
     * data replaced.
     */
    private void setupChart(LineChart chart, List<SurvivalRateInfo> myRates,
                            List<SurvivalRateInfo> platformRates) {
        WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;

        chart.setDrawGridBackground(false);
        chart.setGridBackgroundColor(Color.parseColor("#30a9e5"));
        chart.setExtraTopOffset(40F);
        // The description text reads "survival rate %", labelling the y values as percentages.
        chart.setDescription("生存率%");
        // Only a width of exactly 1080 px uses x=150; 1440 px or 720 px, for example, both fall to
        // x=100.
        if (width == 1080) {
            chart.setDescriptionPosition(150f, 60f);
        } else {
            chart.setDescriptionPosition(100f, 60f);
        }
        chart.setDescriptionColor(Color.parseColor("#9a9a9a"));
        chart.setDescriptionTextSize(11f);
        chart.setDrawBorders(false);
        chart.setTouchEnabled(true);
        chart.setDragEnabled(true);
        chart.setScaleEnabled(false);
        chart.setDragDecelerationFrictionCoef(0.9f);
        chart.setHighlightPerDragEnabled(true);
        OnChartValueSelectedListener chartValueSelectedListener = new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {
                // clears the highlighted value again two seconds after selection
                Runnable activateDataRunnable = new Runnable() {
                    @Override
                    public void run() {
                        chart.highlightValue(null, true);
                    }
                };
                // Each selection posts its own clear, so after two quick selections both clears
                // fire and the later highlight may vanish less than 2000 ms after it was made.
                if (chart.getHighlighted() != null)
                    chart.postDelayed(activateDataRunnable, 2000);
            }

            @Override
            public void onNothingSelected() {

            }
        };
        chart.setOnChartValueSelectedListener(chartValueSelectedListener);
        chart.setPinchZoom(false);
        ChartMarkerView chartMarkerView = new ChartMarkerView(this, R.layout.item_marker_view);
        chart.setMarkerView(chartMarkerView);
        Legend l = chart.getLegend();
        l.setEnabled(true);
        l.setYOffset(20F);
        l.setPosition(Legend.LegendPosition.ABOVE_CHART_RIGHT);
        l.setForm(Legend.LegendForm.LINE);
        l.setTextColor(Color.parseColor("#9a9a9a"));
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        // Skipping 3 draws every fourth of the 21 labels from createXLabels: "", 12, 24, 36, 48,
        // 60.
        xAxis.setLabelsToSkip(3);
        ArrayList<String> xLabels = createXLabels();
        xAxis.setValues(xLabels);
        xAxis.setTextSize(11f);
        xAxis.setDrawAxisLine(true);
        xAxis.setAxisLineColor(Color.parseColor("#e9e9e9"));
        xAxis.setAxisLineWidth(0.5f);
        xAxis.setTextColor(Color.parseColor("#797b80"));
        YAxis leftAxis = chart.getAxisLeft();
        // Six forced labels over the fixed 0 to 100 range set below give steps of 20: 0, 20, 40,
        // 60, 80, 100.
        leftAxis.setLabelCount(6, true);

        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawGridLines(true);
        leftAxis.setDrawLabels(true);
        leftAxis.setGridLineWidth(0.5f);
        leftAxis.setGridColor(Color.parseColor("#e9e9e9"));
        leftAxis.setTextSize(11f);
        leftAxis.setTextColor(Color.parseColor("#797b80"));
        leftAxis.setSpaceTop(10f);
        leftAxis.setAxisMaxValue(100f);
        leftAxis.setAxisMinValue(0f);
        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setEnabled(false);
        // Auto-scaling is off, so the y axis stays at 0 to 100 whatever the data holds.
        chart.setAutoScaleMinMaxEnabled(false);

        // Built after the touch settings above because createLineData turns touch and drag off
        // again when the doctor has no rates.
        LineData data = createLineData(chart, myRates, platformRates);
        chart.setData(data);
        chart.animateX(750);
    }

    /**
     * Menu click handler; request code 1 is the code onActivityResult checks. Returning true marks
     * the click as handled.
     */
    boolean openDiseaseSelection(MenuItem menuItem) {
        SelectDiseaseActivity.startForResult(this, 1);
        return true;
    }

    /**
     * Turns the two rate lists into two series, "my curve" then "platform average", in the order
     * of the labels and colours below. Each non-null list starts with a fixed point of 100 at x 0,
     * then gets one point per rate at x i+1, so x follows list position, not the month value.
     */
    private LineData createLineData(LineChart chart, List<SurvivalRateInfo> myRates, List<SurvivalRateInfo> platformRates) {
        List<ArrayList<com.github.mikephil.charting.data.Entry>> values = new
                ArrayList<>();
        String[] curLine = {"我的曲线", "平台均线"};
        int[] colors = new int[]{Color.parseColor("#30a9e5"), Color.parseColor("#81c84e")};
        ArrayList<com.github.mikephil.charting.data.Entry> my = new ArrayList<>();
        ArrayList<com.github.mikephil.charting.data.Entry> total = new ArrayList<>();

        if (myRates != null) {
            my.add(new com.github.mikephil.charting.data.Entry(100f, 0, "100"));
            // The loop stops, rather than skips, at the first rate past month 60 or with a total
            // number of 0 or less. For months 3, 6, 63, 9 it keeps only the first two.
            // Float.parseFloat throws if the survival rate text is not a number.
            for (int i = 0; i < myRates.size()
                    && myRates.get(i).getMonth() <= 60
                    && myRates.get(i).getTotalNumber() > 0; i++) {
                com.github.mikephil.charting.data.Entry entry = new com.github.mikephil.charting.data.Entry(Float.parseFloat(myRates.get(i)
                        .getSurvivalRate()), i + 1, myRates.get(i).getValidRate());
                my.add(entry);
            }
        }
        // A null list still adds an empty series, so index 0 is always the doctor's series and
        // index 1 the platform's.
        values.add(my);
        if (platformRates != null) {
            total.add(new com.github.mikephil.charting.data.Entry(100f, 0, "100"));
            for (int i = 0; i < platformRates.size()
                    && platformRates.get(i).getMonth() <= 60
                    && platformRates.get(i).getTotalNumber() > 0; i++) {

                com.github.mikephil.charting.data.Entry entry = new com.github.mikephil.charting.data.Entry(Float.parseFloat(platformRates.get(i)
                        .getSurvivalRate()), i + 1, platformRates.get(i).getValidRate());
                total.add(entry);
            }
        }
        values.add(total);
        {
            // Touch and drag are enabled only when the doctor has rates; an empty or null list
            // makes the chart static even if platform rates exist.
            if (myRates != null && myRates.size() != 0) {
                chart.setTouchEnabled(true);
                chart.setDragEnabled(true);
            } else {
                chart.setTouchEnabled(false);
                chart.setDragEnabled(false);
            }

        }

        // The same 21 x labels as the axis, so x index 20 is labelled 60.
        return new LineData(createXLabels(), createDataSets(values, curLine, colors));
    }

    /**
     * Must run after setContentView because ButterKnife looks the views up in the content view,
     * and setSupportActionBar needs mToolbar already bound.
     */
    private void initViews() {
        ButterKnife.bind(this);
        setSupportActionBar(mToolbar);
        enableBackArrow();
    }


    /**
     * Returns 21 labels: an empty one at index 0 for the fixed 100 point, then 3, 6, ... 60 at
     * indices 1 to 20.
     */
    private ArrayList<String> createXLabels() {

        ArrayList<String> labels = new ArrayList<>();

        labels.add("");
        for (int i = 1; i < 21; i++) {
            labels.add(String.valueOf(i * 3));
        }
        return labels;

    }

    /**
     * Uses whatever selectedDiseaseIds holds at that moment. On a first launch the list stays
     * empty until the user picks diseases.
     */
    final void refresh() {
        ((SurvivalRatePresenter) getPresenter()).loadSurvivalRates(selectedDiseaseIds);
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }



    /**
     * The message text is not shown; any error stops the spinner and reveals loadErrorLayout,
     * which hideProgress hides again.
     */
    @Override
    public void showMessage(String message) {
        SwipeRefreshHelper.postRefreshing(mSwipeRefreshLayout, false);
        loadErrorLayout.setVisibility(View.VISIBLE);
    }


    /**
     * On the first launch this saves the returned disease ids and clears the first-launch flag, so
     * the next onCreate loads the same diseases. A null list still clears the flag but saves no
     * ids.
     */
    @Override
    public void showRates(List<SurvivalRateStatistics> chartData) {
        if (isFirstLaunch) {
            if (chartData != null) {
                if (diseaseIds == null) {
                    diseaseIds = new HashSet<>();
                }
                diseaseIds.clear();
                // A HashSet, so a disease id that appears in both halves of the list is stored
                // once.
                for (SurvivalRateStatistics disease : chartData) {
                    diseaseIds.add("" + disease.getDiseaseTypeId());
                }
                preferencesEditor.putStringSet("diseases", diseaseIds);
            }
            isFirstLaunch = false;
            preferencesEditor.putBoolean("firstLaunch", false);
            // commit writes synchronously, so the flag and ids are stored before the list is
            // shown.
            preferencesEditor.commit();
        }
        // Null becomes an empty list so the adapter never holds null; getItemCount then returns 0.
        adapter.setDiseases(chartData == null ? new ArrayList<SurvivalRateStatistics>() : chartData);


        if (chartData != null && chartData.size() != 0) {
            emptyLayout.setVisibility(View.GONE);

        } else {
            emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    public void setupRecyclerView() {

        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new com.h6ah4i.android.widget.advrecyclerview.decoration.SimpleListDividerDecorator
                (ContextCompat.getDrawable(this, R.drawable
                        .shape_bigger_divider), true));
        recyclerView.setAdapter(adapter);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.swipe_refresh);
        mSwipeRefreshLayout.setOnRefreshListener(this::refresh);
        // Saved ids are used only after the first launch; otherwise null is passed, and showRates
        // later records the diseases that came back.
        if (diseaseIds != null && !isFirstLaunch) {
            ((SurvivalRatePresenter) getPresenter()).loadSurvivalRates(convertToIds(diseaseIds));
        } else {
            ((SurvivalRatePresenter) getPresenter()).loadSurvivalRates((List) null);
        }

    }

    /**
     * Returns the activity itself, through getViewCallback, as the MvpView the base class asks
     * for.
     */
    @Override
    protected MvpView createPresenter() {
        return getViewCallback();
    }


    protected SurvivalRateView getViewCallback() {
        return this;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // Replaces the list object, so a later refresh reloads these picks; they are not
            // written to preferences.
            selectedDiseaseIds = data.getIntegerArrayListExtra("selectedDiseases");
            ((SurvivalRatePresenter) getPresenter()).loadSurvivalRates(selectedDiseaseIds);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diseases_detail);
        // Preferences are read before initViews and setupRecyclerView, because the first load
        // depends on diseaseIds and isFirstLaunch.
        preferences = getSharedPreferences("SelectedDisease", Context.MODE_PRIVATE);
        diseaseIds = preferences.getStringSet("diseases", null);
        isFirstLaunch = preferences.getBoolean("firstLaunch", true);
        preferencesEditor = preferences.edit();
        setTitle("分病种生存率");
        initViews();
        setupRecyclerView();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Reuses the customer_service menu item, retitled "other diseases" in #30a9e5 blue, as the
        // entry to disease selection.
        getMenuInflater().inflate(R.menu.customer_service_menu, menu);
        customerServiceItem = menu.findItem(R.id.customer_service);
        SpannableString spanString = new SpannableString("其他病种");
        spanString.setSpan(new ForegroundColorSpan(Color.parseColor("#30a9e5")), 0, "其他病种"
                        .length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        customerServiceItem.setTitle(spanString);
        customerServiceItem.setOnMenuItemClickListener(this::openDiseaseSelection);
        return true;
    }

    @Override
    public void showProgress() {
        SwipeRefreshHelper.postRefreshing(mSwipeRefreshLayout, true);
    }

    @Override
    public void hideProgress() {
        loadErrorLayout.setVisibility(View.GONE);
        SwipeRefreshHelper.postRefreshing(mSwipeRefreshLayout, false);
    }

    // The list holds the doctor's statistics in its first half and the matching platform averages in its second half.
    class SurvivalRateChartAdapter extends RecyclerView.Adapter {

        private List<SurvivalRateStatistics> diseases = new ArrayList<>();
        private Context context;


        public SurvivalRateChartAdapter(Context context) {
            this.context = context;
        }

        /**
         * One row per pair; an odd size rounds down. With 5 items, rows pair index 0 with 2 and 1
         * with 3, and item 4 is never shown.
         */
        @Override
        public int getItemCount() {
            return diseases.size() / 2;
        }

        public SurvivalRateChartAdapter.MyViewHolder createMyViewHolder(ViewGroup parent, int
                viewType) {

            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout
                    .item_survive_rate_chart, parent, false);
            return new SurvivalRateChartAdapter.MyViewHolder(v);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindItem((MyViewHolder) holder, position);

        }

        /**
         * The title comes from the doctor's entry. The chart gets that entry's rates and the
         * platform rates at position plus half the size; with 6 items, row 1 uses indexes 1 and 4.
         */
        public void bindItem(SurvivalRateChartAdapter.MyViewHolder viewHolder, int position) {
            viewHolder.introView.setText(diseases.get(position).getDiseaseTypeName());
            setupChart(viewHolder.lineChartView, diseases.get(position).getSurvivalRateInfoList(),
                    diseases.get(diseases.size() / 2 + position).getSurvivalRateInfoList());
        }

        /**
         * Keeps the caller's list itself and redraws every row.
         */
        public void setDiseases(List<SurvivalRateStatistics> diseases) {
            this.diseases = diseases;
            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createMyViewHolder(parent, viewType);
        }


        public class MyViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.introductions_view)
            TextView introView;
            @BindView(R.id.line_chart_view)
            LineChart lineChartView;



            /**
             * Binding fills introView and lineChartView, which bindItem reads on every bind.
             */
            public MyViewHolder(View v) {
                super(v);


                ButterKnife.bind(this, v);
            }
        }
    }

}

/*
 * Shows a pull-to-refresh list of diagnosis periods and returns the one the user taps to the
 * fragment that started it for a result. onCreate reads the preselected period from the intent and
 * calls initViews, which binds the views, wires the list and adapter, and starts the first load.
 * The load goes through the activity's presenter; the onSuccess, onError and onFinish overrides
 * stop the refresh spinner, and onSuccess hands the list to the adapter. Each row shows the period
 * name, a check mark on the preselected period, and a separator where the phase differs from the
 * row above.
 */
package com.pelnerio.doctor.controller.patient;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnerio.common.util.ToastUtils;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.adapter.BaseListAdapter;
import com.pelnerio.doctor.inject.component.ActivityComponent;
import com.pelnerio.doctor.mvp.core.RestfulPresenter;
import com.pelnerio.doctor.mvp.core.SimpleRestfulActivity;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.model.DisagnosisPeriodization;
import com.pelnerio.doctor.ui.widget.DividerItemDecoration;
import com.pelnerio.doctor.ui.widget.SwipeRefreshHelper;

import java.util.List;

public class SelectDiagnosisPeriodActivity extends SimpleRestfulActivity<List<DisagnosisPeriodization>> {

    /**
     * The same key carries the preselected period into this activity and the chosen period back
     * out in the result intent.
     */
    public static String EXTRA_PERIOD_DATA = "selectPeriodData";
    /**
     * Null when the caller passed no period; in that case no row is shown checked.
     */
    private DisagnosisPeriodization selectedPeriod;
    @BindView(R.id.diagnosis_period_recycler_view)
    RecyclerView diagnosisPeriodListRecyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private DiagnosisPeriodAdapter periodAdapter;
    @Inject
    ApiService apiService;

    /**
     * The result arrives in the fragment's onActivityResult for requestCode, with the chosen
     * period under EXTRA_PERIOD_DATA.
     */
    public static void start(Fragment fragment, DisagnosisPeriodization selectPeriod, int requestCode) {
        Intent starter = new Intent(fragment.getContext(), SelectDiagnosisPeriodActivity.class);
        starter.putExtra(EXTRA_PERIOD_DATA, selectPeriod);
        fragment.startActivityForResult(starter, requestCode);
    }

    /**
     * ButterKnife.bind must run first, because every later step uses the bound fields; loadPeriods
     * runs last, once the adapter that receives the data is attached.
     */
    private void initViews() {
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        enableBackArrow();

        refreshLayout.setColorSchemeResources(R.color.swipe_refresh);
        // A swipe reruns the same load used on start.
        refreshLayout.setOnRefreshListener(this::loadPeriods);

        diagnosisPeriodListRecyclerView.setHasFixedSize(false);
        diagnosisPeriodListRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        diagnosisPeriodListRecyclerView.addItemDecoration(new DividerItemDecoration(ContextCompat.getDrawable(this, R.drawable.shape_divider), true));
        periodAdapter = new DiagnosisPeriodAdapter(this);

        diagnosisPeriodListRecyclerView.setAdapter(periodAdapter);
        loadPeriods();
    }

    final void loadPeriods() {
        ((RestfulPresenter) getPresenter()).requestWithCallback(apiService.getPeriodizationList(null), null);
    }

    @Override
    protected void inject(ActivityComponent injector) {
        injector.inject(this);
    }

    @Override
    public void onSuccess(String operation, List<DisagnosisPeriodization> data) {
        // Each of the three callbacks clears the spinner, so it stops whether the request succeeds
        // or fails.
        SwipeRefreshHelper.postRefreshing(refreshLayout, false);
        // The adapter's item list is replaced by the new data rather than added to.
        periodAdapter.setItems(data);
    }

    @Override
    public void onError(String message) {
        SwipeRefreshHelper.postRefreshing(refreshLayout, false);
        ToastUtils.showToast(this, message);
    }

    @Override
    public void onFinish() {
        SwipeRefreshHelper.postRefreshing(refreshLayout, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_diagnosis_period);
        // Read before initViews, because the rows bound after loading compare their ids against
        // it.
        selectedPeriod = getIntent().getParcelableExtra(EXTRA_PERIOD_DATA);
        initViews();
    }

    class DiagnosisPeriodAdapter extends BaseListAdapter {

        /**
         * Phase of the item above the one being bound. The bound item is compared against it to
         * decide the separator.
         */
        private int lastPhase;

        public DiagnosisPeriodAdapter(Context context) {
            super(context);
        }

        class DiagnosisPeriodItemHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.period_content_text_view)
            TextView period;
            @BindView(R.id.period_checkbox)
            CheckBox checkBox;
            @BindView(R.id.separate_view)
            View separate;
            @BindView(R.id.select_layout)
            LinearLayout selectLayout;

            public DiagnosisPeriodItemHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }

        /**
         * The position is the one captured when the row was bound; the item there is sent back as
         * a Parcelable, and the activity closes with RESULT_OK.
         */
        void onItemClick(int position, View v) {
            Intent intent = new Intent();
            intent.putExtra(EXTRA_PERIOD_DATA, (Parcelable) getItem(position));
            setResult(RESULT_OK, intent);
            finish();
        }

        public DiagnosisPeriodAdapter.DiagnosisPeriodItemHolder createPeriodHolder(ViewGroup parent, int viewType) {
            return new DiagnosisPeriodAdapter.DiagnosisPeriodItemHolder(getInflater().inflate(R.layout.item_patient_diagnosis_period, parent, false));
        }

        @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createPeriodHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindPeriod((DiagnosisPeriodAdapter.DiagnosisPeriodItemHolder) holder, position);
        }

        /**
         * Each row compares its phase only with the item directly above it, so rows can be bound
         * in any order. For phases 1, 1, 2: row 0 hides its separator, row 1 matches row 0 and
         * hides it, and row 2 differs from 1 and shows it.
         */
        public void bindPeriod(DiagnosisPeriodAdapter.DiagnosisPeriodItemHolder holder, final int position) {
            DisagnosisPeriodization period = (DisagnosisPeriodization) getItem(position);
            if (period != null) {

                holder.period.setText(period.getName());
                // Checked state is set on every bind, so a recycled holder never keeps the check
                // from an earlier row; matching uses id equality.
                holder.checkBox.setChecked(selectedPeriod != null && period.getId() == selectedPeriod.getId());
                // a separator is shown where the phase changes from the item above
                if (position == 0) {
                    lastPhase = period.getPhase();
                    holder.separate.setVisibility(View.GONE);
                } else {
                    lastPhase = ((DisagnosisPeriodization) getItem(position - 1)).getPhase();
                    if (lastPhase != period.getPhase()) {
                        holder.separate.setVisibility(View.VISIBLE);
                        lastPhase = period.getPhase();
                    } else {
                        holder.separate.setVisibility(View.GONE);
                    }
                }

                // The listener is on the whole select layout, so tapping anywhere in the row picks
                // the period.
                holder.selectLayout.setOnClickListener(v -> onItemClick(position, v));
            }

        }
    }
}

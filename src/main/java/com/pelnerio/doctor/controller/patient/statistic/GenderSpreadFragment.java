/*
 * Draws a pie chart of patients by sex (male, female, unknown) with a count label for each share.
 * onViewCreated binds the views, sets up pull-to-refresh, calls loadStatistic and then draws
 * whatever genderInfo holds. Logged-in users get a server load whose callback always goes on to
 * fetchStatistic, while logged-out users get demo data. Results reach setGenderInfo, which stores
 * them in genderInfo and redraws while the fragment is added. Two Subscription fields stop
 * duplicate requests and are cancelled in onDestroyView.
 */
package com.pelnerio.doctor.controller.patient.statistic;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.charts.PieSlice;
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

import java.math.BigDecimal;

public class GenderSpreadFragment extends InjectFragment {

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.pie_chart_view)
    PieChart pieChart;
    @BindView(R.id.text_male_num)
    TextView maleNumText;
    @BindView(R.id.text_female_num)
    TextView femaleNumText;
    @BindView(R.id.text_unknow_num)
    TextView unknowGenderText;
    /**
     * The last data received; null makes updatePieChart draw the empty grey placeholder.
     */
    private GenderWithAgeInfo genderInfo;
    private Subscription refreshSubscription;
    private Subscription loadSubscription;

    PatientStatisticRepository statisticApi;
    DemoDataRepository statisticCache;
    DoctorAccountManger accountManager;

    final void refreshData() {
        refreshStatistic();
    }

    // Logged-in users load from the server; others see the demo data.
    private void loadStatistic() {
        if (accountManager.isLogin()) {
            if (loadSubscription == null) {
                loadSubscription = statisticApi.loadStatistic(loadCallback);
            }
        } else {
            PatientStatisticInfo demo = statisticCache.getPatientStatistic();
            if (demo != null) {
                setGenderInfo(demo.getSexAndAgeStatisticInfo(), false);
            }
        }
    }

    private void refreshStatistic() {
        if (accountManager.isLogin()) {
            if (refreshSubscription == null) {
                refreshSubscription = statisticApi.fetchStatistic(refreshCallback);
            }
        } else {
            SwipeRefreshHelper.postRefreshing(refreshLayout, false);
        }
    }

    /**
     * Removes all slices and rebuilds them on each call, so repeated calls never stack slices. It
     * uses the bound views and getResources, so it must run only after onViewCreated has bound
     * them.
     */
    private void updatePieChart() {
        float density = getResources().getDisplayMetrics().density;
        // 15 dp converted to pixels by the screen density, for example 45 px at density 3.0.
        pieChart.setThickness((int) (15 * density));
        pieChart.removeSlices();

        // With no data, or when all three counts are 0, the chart falls back to the placeholder;
        // this also keeps allNum from being 0 in the divisions below.
        if (genderInfo != null
                && genderInfo.getMale() + genderInfo.getFemale() + genderInfo.getUnknownSex() > 0) {
            int maleNum = genderInfo.getMale();
            int femaleNum = genderInfo.getFemale();
            int unknowNum = genderInfo.getUnknownSex();
            int allNum = maleNum + femaleNum + unknowNum;

            // Rates are rounded to one decimal; the unknown share takes the remainder so the total is 100.
            float maleRate = Float.valueOf(new BigDecimal(maleNum * 100 / (double) allNum).setScale(1, BigDecimal.ROUND_HALF_UP).toString());
            float femaleRate = Float.valueOf(new BigDecimal(femaleNum * 100 / (double) allNum).setScale(1, BigDecimal.ROUND_HALF_UP).toString());
            // Example: 1 male, 1 female and 1 unknown give 33.3, 33.3 and 100 - 66.6 = 33.4, so
            // the three slices add up to 100.
            float unKnowRate = Float.valueOf(new BigDecimal(100 - maleRate - femaleRate).setScale(1, BigDecimal.ROUND_HALF_UP).toString());
            // Slices are added in the order male, female, unknown, each with a fixed colour and
            // its rate plus % as the title.
            PieSlice sliceMale = new PieSlice();
            sliceMale.setColor(Color.parseColor("#30a9e5"));
            sliceMale.setValue(maleRate);
            sliceMale.setTitle(maleRate + "%");
            pieChart.addSlice(sliceMale);

            PieSlice sliceFemale = new PieSlice();
            sliceFemale.setColor(Color.parseColor("#fb88ab"));
            sliceFemale.setValue(femaleRate);
            sliceFemale.setTitle(femaleRate + "%");
            pieChart.addSlice(sliceFemale);

            PieSlice sliceUnknow = new PieSlice();
            sliceUnknow.setColor(Color.parseColor("#89d0f2"));
            sliceUnknow.setValue(unKnowRate);
            sliceUnknow.setTitle(unKnowRate + "%");
            pieChart.addSlice(sliceUnknow);

            maleNumText.setText(maleNum + "人");
            femaleNumText.setText(femaleNum + "人");
            unknowGenderText.setText(unknowNum + "人");
        } else {
            // The placeholder is a single light-grey slice of value 1 that fills the whole ring,
            // and each count label shows -- instead of a number.
            PieSlice sliceAll = new PieSlice();
            sliceAll.setColor(Color.parseColor("#eeeef1"));
            sliceAll.setValue(1.0F);
            pieChart.addSlice(sliceAll);

            maleNumText.setText("--");
            femaleNumText.setText("--");
            unknowGenderText.setText("--");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_gender_spread, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        refreshLayout.setColorSchemeResources(R.color.swipe_refresh);
        refreshLayout.setOnRefreshListener(() -> refreshData());
        // The demo branch may set genderInfo right away; updatePieChart then draws what is stored,
        // which is the placeholder while a server load is still pending.
        loadStatistic();
        updatePieChart();
    }

    @Override
    protected void initComponent(FragmentInjector injector) {
        injector.injectGenderSpreadFragment(this);
    }

    /**
     * Always stores the data. The chart is redrawn only when isAdded() is true; otherwise the stored
     * value is drawn on the next updatePieChart call.
     */
    public void setGenderInfo(GenderWithAgeInfo data, boolean humanString) {
        genderInfo = data;
        if (isAdded()) {
            updatePieChart();
        }
    }

    /**
     * onCompleted turns the spinner on, and onSuccess and onFailure turn it off; both outcomes
     * clear refreshSubscription, so the next pull can fetch again.
     */
    private ResultCallback2<PatientStatisticInfo> refreshCallback = new ResultCallback2<PatientStatisticInfo>() {

        @Override
        public void onCompleted() {
            SwipeRefreshHelper.postRefreshing(refreshLayout, true);
        }

        @Override
        public void onSuccess(PatientStatisticInfo data) {
            SwipeRefreshHelper.postRefreshing(refreshLayout, false);
            refreshSubscription = null;
            if (data != null) {
                setGenderInfo(data.getSexAndAgeStatisticInfo(), false);
            }
        }

        @Override
        public void onFailure(String exception) {
            ToastUtils.showToast(getContext(), exception);
            SwipeRefreshHelper.postRefreshing(refreshLayout, false);
            refreshSubscription = null;
        }

    };
    // After the first load, a refresh is always started.
    private ResultCallback2<PatientStatisticInfo> loadCallback = new ResultCallback2<PatientStatisticInfo>() {

        @Override
        public void onCompleted() {

        }

        @Override
        public void onSuccess(PatientStatisticInfo data) {
            // Clearing the field first keeps a later loadStatistic call from being blocked. A null
            // result leaves genderInfo unchanged.
            loadSubscription = null;
            if (data != null) {
                setGenderInfo(data.getSexAndAgeStatisticInfo(), false);
            }
            refreshStatistic();
        }

        @Override
        public void onFailure(String exception) {
            ToastUtils.showToast(getContext(), exception);
            loadSubscription = null;
            refreshStatistic();
        }

    };

    @Override
    public void onDestroyView() {
        // Unsubscribes pending requests and clears both fields. genderInfo is kept, so a recreated
        // view draws the last data in onViewCreated before any new result arrives.
        if (loadSubscription != null) {
            loadSubscription.unsubscribe();
            loadSubscription = null;
        }
        if (refreshSubscription != null) {
            refreshSubscription.unsubscribe();
            refreshSubscription = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
}

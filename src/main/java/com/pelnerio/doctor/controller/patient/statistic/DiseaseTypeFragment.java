/*
 * Shows how a doctor's patients split across disease types as a list of rows, each with a
 * horizontal bar scaled against the largest count. After the views are bound, initView sets up
 * pull-to-refresh and the adapter and calls loadStatistic. A logged-in user gets a server load
 * whose callback always goes on to fetchStatistic, while a logged-out user gets demo data and no
 * requests. Results reach showDiseaseDistribution, which sets maxDiseaseNum before handing the
 * items to the adapter, because each row's bar divides by it. Two Subscription fields stop
 * duplicate requests and are cancelled in onDestroyView.
 */
package com.pelnerio.doctor.controller.patient.statistic;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnerio.common.util.ScreenUtils;
import com.pelnerio.common.util.ToastUtils;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.adapter.BaseListAdapter;
import com.pelnerio.doctor.inject.InjectFragment;
import com.pelnerio.doctor.inject.component.FragmentInjector;
import com.pelnerio.doctor.repository.DemoDataRepository;
import com.pelnerio.doctor.repository.PatientStatisticRepository;
import com.pelnerio.doctor.repository.ResultCallback2;
import com.pelnerio.doctor.restful.model.DiseaseSpreadItem;
import com.pelnerio.doctor.restful.model.DiseaseStatisticInfo;
import com.pelnerio.doctor.restful.model.PatientStatisticInfo;
import com.pelnerio.doctor.ui.widget.SwipeRefreshHelper;

import rx.Subscription;

import java.util.List;

public class DiseaseTypeFragment extends InjectFragment {

    @BindView(R.id.diagnosis_type_recycler_view)
    RecyclerView diagnosisTypeRecyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    private DiseaseTypeAdapter adapter;

    /**
     * Largest getDiseaseNum among the shown items. bindItemHolder divides by it, so it must be set
     * before the adapter receives the list. It stays 0 until a non-empty list arrives.
     */
    private int maxDiseaseNum = 0;

    PatientStatisticRepository statisticApi;
    DemoDataRepository statisticCache;
    DoctorAccountManger accountManager;

    /**
     * Non-null while a request is pending; the null checks in loadStatistic and refreshStatistic
     * ignore new requests until the matching callback clears the field.
     */
    private Subscription refreshSubscription;
    private Subscription loadSubscription;

    final void refreshData() {
        refreshStatistic();
    }

    /**
     * Runs after ButterKnife.bind because it uses the bound views. The adapter is created before
     * loadStatistic, so demo data shown at once is not dropped by the adapter null check in
     * showDiseaseDistribution.
     */
    private void initView() {
        swipeRefreshLayout.setColorSchemeResources(R.color.swipe_refresh);
        swipeRefreshLayout.setOnRefreshListener(() -> refreshData());

        diagnosisTypeRecyclerView.setHasFixedSize(true);
        diagnosisTypeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        adapter = new DiseaseTypeAdapter(getContext());
        diagnosisTypeRecyclerView.setAdapter(adapter);
        loadStatistic();
    }

    /**
     * Resets to 0 and then keeps the largest count, so a null or empty list leaves 0. For example,
     * counts 3, 8 and 5 give 8.
     */
    private void updateMaxDiseaseNum(List<DiseaseSpreadItem> diseaseDistributionItems) {
        maxDiseaseNum = 0;
        if (diseaseDistributionItems == null || diseaseDistributionItems.size() == 0) {
            return;
        }
        for (int i = 0; i < diseaseDistributionItems.size(); i++) {
            if (diseaseDistributionItems.get(i).getDiseaseNum() >= maxDiseaseNum) {
                maxDiseaseNum = diseaseDistributionItems.get(i).getDiseaseNum();
            }
        }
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
                showDiseaseDistribution(demo.getDiseaseStatisticInfo());
            }
        }
    }

    private void refreshStatistic() {
        if (accountManager.isLogin()) {
            // A pull made while a refresh is still pending is ignored; the pending request's
            // callback turns the spinner off.
            if (refreshSubscription == null) {
                refreshSubscription = statisticApi.fetchStatistic(refreshCallback);
            }
        } else {
            // Logged-out users have nothing to fetch, so the spinner that the swipe gesture
            // started is turned off straight away.
            SwipeRefreshHelper.postRefreshing(swipeRefreshLayout, false);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_disease_type, container, false);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Binding must come first, because initView uses swipeRefreshLayout and
        // diagnosisTypeRecyclerView.
        ButterKnife.bind(this, view);
        initView();
    }

    @Override
    protected void initComponent(FragmentInjector injector) {
        injector.injectDiseaseTypeFragment(this);
    }

    /**
     * onCompleted turns the spinner on, and onSuccess and onFailure turn it off; both outcomes
     * clear refreshSubscription, so the next pull can start a new request.
     */
    private ResultCallback2<PatientStatisticInfo> refreshCallback = new ResultCallback2<PatientStatisticInfo>() {

        @Override
        public void onCompleted() {
            SwipeRefreshHelper.postRefreshing(swipeRefreshLayout, true);
        }

        @Override
        public void onSuccess(PatientStatisticInfo data) {
            SwipeRefreshHelper.postRefreshing(swipeRefreshLayout, false);
            refreshSubscription = null;
            if (data != null) {
                showDiseaseDistribution(data.getDiseaseStatisticInfo());
            }
        }

        @Override
        public void onFailure(String exception) {
            ToastUtils.showToast(getContext(), exception);
            SwipeRefreshHelper.postRefreshing(swipeRefreshLayout, false);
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
            // result leaves the list as it was.
            loadSubscription = null;
            if (data != null) {
                showDiseaseDistribution(data.getDiseaseStatisticInfo());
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

    /**
     * Returns without changes when the adapter does not exist yet, when the info is null or when
     * its list is empty, so an empty result leaves the previous rows on screen.
     */
    public void showDiseaseDistribution(DiseaseStatisticInfo diseaseStatisticInfo) {
        if (adapter == null) {
            return;
        }
        if (diseaseStatisticInfo == null) {
            return;
        }
        if (diseaseStatisticInfo.getDiseaseDistributionItems().size() == 0) {
            return;
        }
        // The maximum must be updated before setItems, because binding each row divides by it.
        updateMaxDiseaseNum(diseaseStatisticInfo.getDiseaseDistributionItems());
        adapter.setItems(diseaseStatisticInfo.getDiseaseDistributionItems());
    }

    /**
     * A non-static inner class, so its rows can read the fragment's maxDiseaseNum while binding.
     */
    class DiseaseTypeAdapter extends BaseListAdapter {

        private Context context;

        public DiseaseTypeAdapter(Context context) {
            super(context);
            this.context = context;
        }

        public DiseaseTypeItemHolder createItemHolder(ViewGroup parent, int viewType) {
            return new DiseaseTypeItemHolder(getInflater().inflate(R.layout.item_statistic_disease_type, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindItemHolder((DiseaseTypeItemHolder) holder, position);
        }

        public void bindItemHolder(DiseaseTypeItemHolder holder,
                                   int position) {
            DiseaseSpreadItem item = (DiseaseSpreadItem) getItem(position);
            // The bar thickness: 6 dp converted to pixels for this screen.
            int height = ScreenUtils.dpToPx(context, 6);
            if (item != null) {
                // Bar length as a truncated percentage of the largest count. With a maximum of 8,
                // a count of 3 gives (int)(300/8.0) = 37, so the bar gets weight 37 and the space
                // gets 63.
                int progressWeight = (int) (100.0 * item.getDiseaseNum() / maxDiseaseNum);
                // Rows whose rate, read through Float.valueOf, is above 1 get a weighted bar. All
                // other rows get a fixed 1 dp sliver and a zero-size space.
                if (Float.valueOf(item.getDiseaseRate()) > 1) {
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, height, progressWeight);
                    holder.progressBar.setLayoutParams(params);

                    // Both views have width 0 and their weights add up to 100, so the bar and the
                    // space share the row width in that proportion.
                    LinearLayout.LayoutParams space = new LinearLayout.LayoutParams(0, height, 100 - progressWeight);
                    holder.space.setLayoutParams(space);
                } else {
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ScreenUtils.dpToPx(DiseaseTypeFragment.this.getContext(), 1), ScreenUtils.dpToPx(DiseaseTypeFragment.this.getContext(), 6));
                    holder.progressBar.setLayoutParams(params);

                    LinearLayout.LayoutParams space = new LinearLayout.LayoutParams(0, 0);
                    holder.space.setLayoutParams(space);
                }
                Log.e("rowan", "position::" + position + "progressWeight::" + progressWeight);
                holder.name.setText(item.getDiseaseName());
                holder.count.setText(item.getDiseaseNum() + "人");
                // The rate text is the parsed float followed by %, so a value read as 12.50 shows
                // as 12.5%.
                holder.rate.setText(Float.valueOf(item.getDiseaseRate()) + "%");
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createItemHolder(parent, viewType);
        }

        /**
         * Binds its views in its constructor, so every row inflated in createItemHolder has its
         * fields set before bindItemHolder runs.
         */
        class DiseaseTypeItemHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.disease_type_name)
            TextView name;
            @BindView(R.id.progress)
            View progressBar;
            @BindView(R.id.disease_type_count)
            TextView count;
            @BindView(R.id.disease_type_rate)
            TextView rate;
            @BindView(R.id.space)
            View space;

            public DiseaseTypeItemHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Unsubscribes any pending load or refresh and clears both fields, so the null checks let
        // a recreated view start new requests.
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

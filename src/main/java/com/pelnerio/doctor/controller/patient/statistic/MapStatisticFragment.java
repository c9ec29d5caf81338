/*
 * Shows where patients live on a ChinaMapView and passes the same province list to a nested
 * AreaSpreadFragment that it finds through the child fragment manager. onViewCreated binds the
 * views, wires up pull-to-refresh and calls loadStatistic. Logged-in users get a server load that
 * is always followed by fetchStatistic, while logged-out users get demo data. Results reach
 * showProvinceData, which updates the map and the area fragment together. onDestroyView cancels
 * pending requests and removes the nested fragment.
 */
package com.pelnerio.doctor.controller.patient.statistic;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnerio.common.util.ToastUtils;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.inject.InjectFragment;
import com.pelnerio.doctor.inject.component.FragmentInjector;
import com.pelnerio.doctor.repository.DemoDataRepository;
import com.pelnerio.doctor.repository.PatientStatisticRepository;
import com.pelnerio.doctor.repository.ResultCallback2;
import com.pelnerio.doctor.restful.model.PatientStatisticInfo;
import com.pelnerio.doctor.restful.model.ProvinceSpreadItemInfo;
import com.pelnerio.doctor.ui.map.ChinaMapView;
import com.pelnerio.doctor.ui.widget.SwipeRefreshHelper;

import rx.Subscription;

import java.util.List;

public class MapStatisticFragment extends InjectFragment {

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.china_map_view)
    ChinaMapView mChinaMapView;

    PatientStatisticRepository statisticApi;
    DemoDataRepository statisticCache;
    DoctorAccountManger accountManager;

    private Subscription refreshSubscription;
    private Subscription loadSubscription;

    // Logged-in users load from the server; others see the demo data.
    private void loadStatistic() {
        if (accountManager.isLogin()) {
            if (loadSubscription == null) {
                loadSubscription = statisticApi.loadStatistic(loadCallback);
            }
        } else {
            PatientStatisticInfo demo = statisticCache.getPatientStatistic();
            if (demo != null) {
                showProvinceData(demo.getProvinceStatisticInfo());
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
     * Looks up the nested fragment by its container id on every call; if it is not there, the list
     * reaches only the map.
     */
    private void updateAreaFragment(List<ProvinceSpreadItemInfo> list) {
        FragmentManager fmg = getChildFragmentManager();
        AreaSpreadFragment areaFragment = (AreaSpreadFragment) fmg.findFragmentById(R.id.area_spread_fragment);

        if (areaFragment != null) {
            areaFragment.setProvinces(list);
        }

    }

    final void refreshData() {
        refreshStatistic();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_map_statistic, container, false);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        refreshLayout.setColorSchemeResources(R.color.swipe_refresh);
        refreshLayout.setOnRefreshListener(() -> refreshData());

        // Called after binding, because the demo branch calls showProvinceData at once, and that
        // method uses mChinaMapView.
        loadStatistic();
    }

    @Override
    protected void initComponent(FragmentInjector injector) {
        injector.injectMapStatisticFragment(this);
    }

    /**
     * onCompleted turns the spinner on, and onSuccess and onFailure turn it off; each outcome
     * clears refreshSubscription, so the next pull can fetch again.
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
                showProvinceData(data.getProvinceStatisticInfo());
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
            // result leaves the map as it was.
            loadSubscription = null;
            if (data != null) {
                showProvinceData(data.getProvinceStatisticInfo());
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
     * Passes the list on without checks, so a null province list reaches both the map and the area
     * fragment as null. Callers in this class skip the call only when the whole
     * PatientStatisticInfo is null.
     */
    public void showProvinceData(List<ProvinceSpreadItemInfo> provinceSpreadItemInfos) {
        mChinaMapView.setData(provinceSpreadItemInfos);
        updateAreaFragment(provinceSpreadItemInfos);
    }

    // Drops the nested area fragment together with this view.
    @Override
    public void onDestroyView() {
        // Unsubscribes pending requests and clears both fields, so a recreated view can start new
        // ones.
        if (loadSubscription != null) {
            loadSubscription.unsubscribe();
            loadSubscription = null;
        }
        if (refreshSubscription != null) {
            refreshSubscription.unsubscribe();
            refreshSubscription = null;
        }
        super.onDestroyView();
        // The removal runs after super.onDestroyView and is committed with
        // commitAllowingStateLoss, so it does not throw when the fragment state has already been
        // saved.
        FragmentManager manager = getChildFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        Fragment areaFragment = manager.findFragmentById(R.id.area_spread_fragment);
        if (areaFragment != null) {
            transaction.remove(areaFragment);
        }
        transaction.commitAllowingStateLoss();
    }
}

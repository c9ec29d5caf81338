/*
 * Hosts the follow-up statistics screen and acts as the presenter's view. The presenter reports
 * back through showProgress, hideProgress, showSurvivalError, showSurvivalRates and
 * showPatientSpread, and the fragment passes the data on to three child fragments it looks up by
 * id in its child fragment manager. Loads start from onActivityCreated, onResume and a swipe on
 * the refresh layout. What the children show depends on the injected account manager's login state
 * and on totalPatients, which is set while handling the patient spread. Views are bound in
 * onViewCreated, before the first load in onActivityCreated.
 */
package com.pelnerio.doctor.controller.followup.statistic;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.account.AccountHelper;
import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.controller.common.SimpleWebViewActivity;
import com.pelnerio.doctor.controller.followup.ApplyFollowupActivity;
import com.pelnerio.doctor.inject.component.FragmentInjector;
import com.pelnerio.doctor.mvp.MvpBaseFragment;
import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.mvp.presenter.FollowupStatisticPresenter;
import com.pelnerio.doctor.mvp.view.SurvivalRateView2;
import com.pelnerio.doctor.restful.model.FollowupResultSpreadInfo;
import com.pelnerio.doctor.restful.model.FollowupSpreadResultInfo;
import com.pelnerio.doctor.restful.model.PatientSpreadInfo;
import com.pelnerio.doctor.restful.model.SurvivalRateInfo;
import com.pelnerio.doctor.ui.widget.SwipeRefreshHelper;

import java.util.List;

public class FollowupStatisticFragment extends MvpBaseFragment implements SurvivalRateView2 {

    /**
     * Filled in by initComponent and read by every login check below.
     */
    @Inject
    DoctorAccountManger accountManager;
    @BindView(R.id.swipe_refresh) SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.load_error_layout) View loadErrorLayout;
    @BindView(R.id.add_patient_view) TextView differentDiseases;
    /**
     * Patient total from the last general result. It stays 0 until one arrives and keeps its old
     * value when a spread has no general part.
     */
    private int totalPatients = 0;
    /**
     * Swipe-to-refresh target; unlike onActivityCreated it only loads, without calling
     * refreshStatistics first.
     */
    final void reloadData() {
        ((FollowupStatisticPresenter) getPresenter()).loadStatistics();
    }

    public static FollowupStatisticFragment newInstance() {
        return new FollowupStatisticFragment();
    }

    /**
     * Hands back this fragment by way of getMvpView.
     */
    @Override
    protected MvpView createPresenter() {
        return getMvpView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void showSurvivalError(String message) {
        // Stops the spinner and shows the error layout, which stays visible until hideProgress is
        // next called.
        SwipeRefreshHelper.postRefreshing(mSwipeRefreshLayout, false);
        loadErrorLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSurvivalRates(List<SurvivalRateInfo> allRates, List<SurvivalRateInfo> userRates, boolean isInit) {
        // The child may not be attached, so the update below checks for null.
        SurviveStatisticFragment surviveStatisticFragment = (SurviveStatisticFragment) getChildFragmentManager().findFragmentById(R.id.survive_statistic_fragment);
        // Visibility follows the account manager, not the isInit argument.
        if(accountManager.isLogin()){
            differentDiseases.setVisibility(View.VISIBLE);
        }else{
            differentDiseases.setVisibility(View.GONE);
        }
        // Skips the update only when both lists are null; a single null list is still passed on.
        if (surviveStatisticFragment != null&&(allRates!=null||userRates!=null)) {
            // updateData takes the user rates first and all rates second, the reverse of this
            // method's parameter order.
            surviveStatisticFragment.updateData(userRates, allRates, false);
        }
    }

    @Override
    public void showPatientSpread(PatientSpreadInfo patientSpreadInfo, boolean isInit) {
        // A null spread changes nothing, not even totalPatients.
        if(patientSpreadInfo!=null) {
            FollowupResultSpreadInfo effectiveFollowupResultInfo = patientSpreadInfo.getEffectiveFollowupResultInfo();
            FollowupSpreadResultInfo followupSpreadResultInfo = patientSpreadInfo.getGeneralFollowupResult();
            if (followupSpreadResultInfo != null) {
                // Must be stored before showEffectiveResult runs, since that call reads
                // totalPatients; a total of 0 here hides the categories.
                totalPatients = followupSpreadResultInfo.getTotalPatients();
            }
            // Login state is read from the account manager here; the isInit argument is not used.
            showGeneralResult(followupSpreadResultInfo, accountManager.isLogin());
            showEffectiveResult(effectiveFollowupResultInfo);
        }
    }

    protected SurvivalRateView2 getMvpView() {
        return this;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // refreshStatistics runs before loadStatistics. onResume follows this callback and loads
        // again, so the first display triggers two loads.
        super.onActivityCreated(savedInstanceState);
        ((FollowupStatisticPresenter) getPresenter()).refreshStatistics();
        ((FollowupStatisticPresenter) getPresenter()).loadStatistics();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_followup_statistic, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come first, because the next lines use mSwipeRefreshLayout.
        ButterKnife.bind(this, view);

        this.mSwipeRefreshLayout.setColorSchemeResources(R.color.swipe_refresh);
        this.mSwipeRefreshLayout.setOnRefreshListener(this::reloadData);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Each of the three children is looked up before removal because it may be absent; all
        // removals go into one transaction.
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        Fragment generalResultFragment = fm.findFragmentById(R.id.general_result_fragment);
        if (generalResultFragment != null) {
            transaction.remove(generalResultFragment);
        }
        Fragment statisticFragment = fm.findFragmentById(R.id.survive_statistic_fragment);
        if (statisticFragment != null) {
            transaction.remove(statisticFragment);
        }
        Fragment fourCategoryFragment = fm.findFragmentById(R.id.four_category_fragment);
        if (fourCategoryFragment != null) {
            transaction.remove(fourCategoryFragment);
        }

        // commitAllowingStateLoss lets the removal go through even after the state has been saved,
        // where commit would throw an IllegalStateException.
        transaction.commitAllowingStateLoss();
    }

    @Override
    protected void initComponent(FragmentInjector injector) {
        injector.injectFollowupStatisticFragment(this);
    }

    @Override
    public void showProgress() {
        SwipeRefreshHelper.postRefreshing(mSwipeRefreshLayout, true);
    }

    @Override
    public void hideProgress() {
        // Hiding the error layout here means that a later load, on finishing, clears an earlier
        // error.
        loadErrorLayout.setVisibility(View.GONE);
        SwipeRefreshHelper.postRefreshing(mSwipeRefreshLayout, false);
    }



    @OnClick(R.id.add_patient_view)
    public void onAddPatientClick(View v) {
        DiseasesDetailActivity.start(getActivity());
    }

    @OnClick(R.id.layout_apply)
    public void onFollowupApplyClick(View v) {
        // Logged-out users get the login dialog instead of the apply screen.
        if (accountManager.isLogin()) {
            ApplyFollowupActivity.start(getActivity());
        } else {
            AccountHelper.showLoginDialog(getActivity());
        }
    }

    @OnClick(R.id.introductions_view)
    public void onIntroductionsClick(View v) {
        // Opens the statistics description page in the in-app web view with an empty title.
        SimpleWebViewActivity.start(getActivity(), "", "https://h5.followup-app.example/public/html/followup/statistics_description.html");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both branches call loadStatistics, so each resume reloads whatever the login state.
        if (accountManager.isLogin()) {
            ((FollowupStatisticPresenter) getPresenter()).loadStatistics();
        } else {
            ((FollowupStatisticPresenter) getPresenter()).loadStatistics();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void showEffectiveResult(FollowupResultSpreadInfo followupResultSpreadInfo) {
        FourCategoryFragment fourCategoryFragment = (FourCategoryFragment) getChildFragmentManager().findFragmentById(R.id.four_category_fragment);
        if (fourCategoryFragment != null) {
            // Categories show only when logged in and the last known total is nonzero; with
            // totalPatients at 0 the child hides its content.
            fourCategoryFragment.showCategories(followupResultSpreadInfo, totalPatients!=0&&accountManager.isLogin());
        }
    }

    /**
     * Passes the result and the login flag straight to the general result child, if it is
     * attached.
     */
    public void showGeneralResult(FollowupSpreadResultInfo followupSpreadResultInfo, boolean isLogin) {
        GeneralResultFragment generalResultFragment = (GeneralResultFragment) getChildFragmentManager().findFragmentById(R.id.general_result_fragment);
        if (generalResultFragment != null) {
            generalResultFragment.showResult(followupSpreadResultInfo, isLogin);
        }
    }

}

/*
 * Shows one MDT report, either from a MdtDetailInfo handed in through the intent or by fetching it
 * by order id. onCreate picks the source, with saved state taking precedence over the intent, and
 * either shows the detail fragment at once or starts a fetch. onSuccess then hosts the fetched
 * data in the same fragment container. Pull-to-refresh reruns the fetch with orderId, and every
 * result callback stops the refresh spinner.
 */
package com.pelnerio.doctor.controller.mdt;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.pelnerio.common.util.ToastUtils;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.databinding.ActivityMdtReportDetailBinding;
import com.pelnerio.doctor.inject.component.ActivityComponent;
import com.pelnerio.doctor.mvp.core.RestfulPresenter;
import com.pelnerio.doctor.mvp.core.SimpleRestfulActivity;
import com.pelnerio.doctor.repository.MdtApplyManager;
import com.pelnerio.doctor.restful.model.MdtDetailInfo;
import com.pelnerio.doctor.ui.widget.SwipeRefreshHelper;

public class MdtReportDetailActivity extends SimpleRestfulActivity<MdtDetailInfo> {


    MdtApplyManager repository;


    private String orderId;
    private MdtDetailInfo detailInfo;
    private ActivityMdtReportDetailBinding binding;

    /**
     * Both start overloads use the same extra keys that onCreate and onSaveInstanceState read, so
     * these strings must stay in step.
     */
    public static void start(Context context, MdtDetailInfo detailInfo) {
        Intent intent = new Intent(context, MdtReportDetailActivity.class);
        intent.putExtra("mdtDetailInfo", detailInfo);
        context.startActivity(intent);
    }

    public static void start(Context context, String orderId) {
        Intent intent = new Intent(context, MdtReportDetailActivity.class);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    private void showDetailFragment(MdtDetailInfo detailInfo) {
        // replace is used rather than add, so each refresh swaps out the previous fragment in
        // content_layout instead of stacking another on top.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_layout, MdtReportDetailFragment.newInstance(detailInfo))
                .commit();
    }


    private void loadDetail(String orderId) {
        ((RestfulPresenter) getPresenter()).requestWithCallback(
                repository.fetchMdtDetail(orderId, true), null
        );
    }

    private void initViews() {
        setSupportActionBar(binding.toolbar);
        enableBackArrow();
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.swipe_refresh);
        binding.swipeRefreshLayout.setOnRefreshListener(() -> refreshDetail());
    }

    final void refreshDetail() {
        loadDetail(orderId);
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    public void onSuccess(String message, MdtDetailInfo data) {
        // onSuccess, onError and onFinish all make this call, so the spinner stops whatever the
        // outcome.
        SwipeRefreshHelper.postRefreshing(binding.swipeRefreshLayout, false);
        showDetailFragment(data);
    }

    @Override
    public void onError(String message) {
        SwipeRefreshHelper.postRefreshing(binding.swipeRefreshLayout, false);
        ToastUtils.showToast(this, message);
    }

    @Override
    public void onFinish() {
        SwipeRefreshHelper.postRefreshing(binding.swipeRefreshLayout, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mdt_report_detail);
        if (savedInstanceState != null) {
            orderId = savedInstanceState.getString("orderId");
            detailInfo = savedInstanceState.getParcelable("mdtDetailInfo");
        } else {
            orderId = getIntent().getStringExtra("orderId");
            detailInfo = getIntent().getParcelableExtra("mdtDetailInfo");
        }

        // When a full detailInfo is given, orderId is taken from it, so a later pull-to-refresh
        // can fetch again even if the activity was started without an order id.
        if (detailInfo != null) {
            orderId = detailInfo.getOrderId();
            showDetailFragment(detailInfo);
        } else {
            loadDetail(orderId);
        }

        initViews();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Only the detailInfo passed in at start is saved. onSuccess does not store fetched data
        // in detailInfo, so a recreated activity that was started by order id fetches again.
        outState.putString("orderId", orderId);
        outState.putParcelable("mdtDetailInfo", detailInfo);
        super.onSaveInstanceState(outState);
    }
}

/*
 * Loads one MDT order's detail through MdtApplyManager.fetchMdtDetail and shows the result in a
 * fresh MdtApplyDetailFragment, reloading on each pull to refresh. The order id and the
 * backToMdtMain flag arrive as intent extras set by start. The presenter reports back through
 * onSuccess, onError and onFinish, and each of them stops the refresh spinner. When the flag is
 * set, pressing back also launches MdtMainActivityV2 before this screen closes.
 */
package com.pelnerio.doctor.controller.mdt;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.pelnerio.common.util.ToastUtils;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.databinding.ActivityMdtApplyDetailBinding;
import com.pelnerio.doctor.inject.component.ActivityComponent;
import com.pelnerio.doctor.mvp.core.RestfulPresenter;
import com.pelnerio.doctor.mvp.core.SimpleRestfulActivity;
import com.pelnerio.doctor.repository.MdtApplyManager;
import com.pelnerio.doctor.restful.model.MdtDetailInfo;
import com.pelnerio.doctor.ui.widget.SwipeRefreshHelper;

/**
 * One MDT application that is still in progress: loads the detail by order id and shows it in
 * MdtApplyDetailFragment. Pull to refresh reloads it. Opened right after an apply, back leads to
 * the MDT home screen.
 */
public class MdtApplyDetailActivity extends SimpleRestfulActivity<MdtDetailInfo> {

    /**
     * Filled by activityComponent.inject in inject and used only by refreshApplyDetail.
     */
    MdtApplyManager helper;

    private String orderId;
    private boolean backToMdtMain;
    private ActivityMdtApplyDetailBinding binding;

    public static void start(Context context, String orderId) {
        // Default: back only closes this screen.
        start(context, orderId, false);
    }

    /**
     * backToMdtMain: back opens the MDT home screen (used after a new application).
     */
    public static void start(Context context, String orderId, boolean backToMdtMain) {
        Intent intent = new Intent(context, MdtApplyDetailActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("backToMdtMain", backToMdtMain);
        context.startActivity(intent);
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mdt_apply_detail);
        // Null if the screen was started without the extra; it is passed unchanged to the request.
        orderId = getIntent().getStringExtra("orderId");
        backToMdtMain = getIntent().getBooleanExtra("backToMdtMain", false);

        setSupportActionBar(binding.toolbar);
        enableBackArrow();
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.swipe_refresh);
        binding.swipeRefreshLayout.setOnRefreshListener(ApplyDetailRefreshListener.create(this));
        // First load; the refresh listener set above leads to later loads.
        refreshApplyDetail();
    }

    /**
     * The second argument to fetchMdtDetail is true on every load, the first one and pull to
     * refresh alike. The null callback leaves the results to this activity's onSuccess, onError
     * and onFinish overrides.
     */
    final void refreshApplyDetail() {
        ((RestfulPresenter) getPresenter()).requestWithCallback(helper.fetchMdtDetail(orderId, true), null);
    }

    @Override
    public void onSuccess(String message, MdtDetailInfo data) {
        SwipeRefreshHelper.postRefreshing(binding.swipeRefreshLayout, false);
        // Each successful load replaces the fragment with a new one built from the latest data.
        // commitAllowingStateLoss lets this go through even if the result arrives after the
        // activity state has been saved.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_layout, MdtApplyDetailFragment.newInstance(data))
                .commitAllowingStateLoss();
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
    public void onBackPressed() {
        // MdtMainActivityV2 is launched first, and then super.onBackPressed closes this activity.
        if (backToMdtMain) {
            MdtMainActivityV2.start(this);
        }
        super.onBackPressed();
    }
}

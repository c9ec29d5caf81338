/*
 * Lists the doctor's MDT applications from ApiService.getProductApplyList, keyed by the signed-in
 * user id. Tapping a row opens MdtUploadDataDetailActivity for that row's order. It reuses the
 * product list's layout but fills rows from the platform's two-line list item, with the buyer name
 * on top and the order title below. Loading, refreshing and the three result callbacks work as on
 * the product list: each callback stops the spinner, and a successful load hands the list to the
 * adapter.
 */
package com.pelnerio.doctor.controller.mdt;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelnerio.common.util.ToastUtils;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.adapter.BaseListAdapter;
import com.pelnerio.doctor.databinding.ActivityMdtSelectListBinding;
import com.pelnerio.doctor.inject.component.ActivityComponent;
import com.pelnerio.doctor.mvp.core.RestfulPresenter;
import com.pelnerio.doctor.mvp.core.SimpleRestfulActivity;
import com.pelnerio.doctor.repository.MdtApplyManager;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.model.ProductSubscriptionSimpleInfo;
import com.pelnerio.doctor.ui.widget.SwipeRefreshHelper;

import java.util.List;

/**
 * Picks the MDT application (patient and order) to upload data for: the doctor's applications
 * (the same list as the apply record screen); tapping one opens its upload screen.
 */
public class MdtSelectPatientActivity extends SimpleRestfulActivity<List<ProductSubscriptionSimpleInfo>> {

    MdtApplyManager helper;
    /**
     * Injected along with the account manager; refreshList uses both.
     */
    ApiService apiService;
    DoctorAccountManger accountManager;

    private ActivityMdtSelectListBinding binding;
    private MdtSelectPatientAdapter adapter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, MdtSelectPatientActivity.class));
    }

    @Override
    protected void inject(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mdt_select_list);
        setSupportActionBar(binding.toolbar);
        enableBackArrow();
        binding.refreshLayout.setColorSchemeResources(R.color.swipe_refresh);
        binding.refreshLayout.setOnRefreshListener(MdtSelectPatientRefreshListener.create(this));
        adapter = new MdtSelectPatientAdapter(this);
        binding.mdtRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.mdtRecyclerView.setAdapter(adapter);
        refreshList();
    }

    /**
     * The user id is read on every load, so each refresh asks for the applications of whoever is
     * signed in at that moment. The second argument is a fixed number sent unchanged.
     */
    final void refreshList() {
        ((RestfulPresenter) getPresenter()).requestWithCallback(
                apiService.getProductApplyList(accountManager.getUserId(), 4), null);
    }

    @Override
    public void onSuccess(String message, List<ProductSubscriptionSimpleInfo> result) {
        // Stopped in all three callbacks, so the spinner ends on any outcome.
        SwipeRefreshHelper.postRefreshing(binding.refreshLayout, false);
        adapter.setItems(result);
    }

    @Override
    public void onError(String message) {
        SwipeRefreshHelper.postRefreshing(binding.refreshLayout, false);
        ToastUtils.showToast(this, message);
    }

    @Override
    public void onFinish() {
        SwipeRefreshHelper.postRefreshing(binding.refreshLayout, false);
    }

    class MdtSelectPatientAdapter extends BaseListAdapter<ProductSubscriptionSimpleInfo, MdtSelectPatientAdapter.ItemHolder> {

        MdtSelectPatientAdapter(Context context) {
            super(context);
        }

        @Override
        public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Uses the platform two-line list item instead of a data-binding layout, so the holder
            // finds its text views by the platform ids.
            return new ItemHolder(getInflater().inflate(android.R.layout.simple_list_item_2, parent, false));
        }

        @Override
        public void onBindViewHolder(ItemHolder holder, int position) {
            ProductSubscriptionSimpleInfo info = getItem(position);
            // The buyer shown here is the patient, whose user id the application form sets as the
            // order's buyer.
            holder.nameText.setText(info.getBuyerName());
            holder.orderText.setText(info.getOrderTitle());
            // Rebuilt on each bind so a recycled row opens the order it now shows.
            holder.itemView.setOnClickListener(MdtSelectPatientClickListener.create(this, info));
        }

        void selectPatient(ProductSubscriptionSimpleInfo info, View view) {
            // Only the order id is passed on; the view argument is not used.
            MdtUploadDataDetailActivity.start(MdtSelectPatientActivity.this, info.getOrderId());
        }

        class ItemHolder extends RecyclerView.ViewHolder {
            final TextView nameText;
            final TextView orderText;

            ItemHolder(View itemView) {
                super(itemView);
                // text1 and text2 are the two text views of simple_list_item_2.
                nameText = (TextView) itemView.findViewById(android.R.id.text1);
                orderText = (TextView) itemView.findViewById(android.R.id.text2);
            }
        }
    }
}

/*
 * Lists the MDT products returned by ApiService.getApplyProductList in a RecyclerView. Tapping a
 * product's row or its apply button opens MdtApplyEditorActivity for that product. onCreate sets
 * up the list and starts the first load, and pull to refresh repeats it. The presenter's callbacks
 * stop the spinner, and a successful load hands the new list to the adapter.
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

import com.pelnerio.common.util.ToastUtils;
import com.pelnerio.doctor.R;
import com.pelnerio.doctor.adapter.BaseListAdapter;
import com.pelnerio.doctor.databinding.ActivityMdtSelectListBinding;
import com.pelnerio.doctor.databinding.ItemMdtSelectBinding;
import com.pelnerio.doctor.inject.component.ActivityComponent;
import com.pelnerio.doctor.mvp.core.RestfulPresenter;
import com.pelnerio.doctor.mvp.core.SimpleRestfulActivity;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.model.ProductDetailInfo;
import com.pelnerio.doctor.ui.widget.SwipeRefreshHelper;

import java.util.List;

/**
 * The MDT products a doctor can apply for (the same list as the MDT home screen); tapping one
 * opens the application form. Pull to refresh reloads the list.
 */
public class MdtSelectListActivity extends SimpleRestfulActivity<List<ProductDetailInfo>> {

    /**
     * Filled by component.inject; the source of the product list.
     */
    ApiService apiService;

    private ActivityMdtSelectListBinding binding;
    private MdtSelectListAdapter adapter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, MdtSelectListActivity.class));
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
        binding.refreshLayout.setOnRefreshListener(SelectListRefreshListener.create(this));
        adapter = new MdtSelectListAdapter(this);
        binding.mdtRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.mdtRecyclerView.setAdapter(adapter);
        refreshList();
    }

    /**
     * Same arguments as the MDT home screen's product list.
     */
    final void refreshList() {
        ((RestfulPresenter) getPresenter()).requestWithCallback(apiService.getApplyProductList(9L, 4), null);
    }

    @Override
    public void onSuccess(String message, List<ProductDetailInfo> result) {
        // The spinner is stopped in all three callbacks, so it ends whether the load succeeds,
        // fails or just completes.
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

    /**
     * Inner rather than static, so openProductDetail can use the outer activity as the context for
     * MdtApplyEditorActivity.start.
     */
    class MdtSelectListAdapter extends BaseListAdapter<ProductDetailInfo, MdtSelectListAdapter.ItemHolder> {

        MdtSelectListAdapter(Context context) {
            super(context);
        }

        @Override
        public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ItemMdtSelectBinding itemBinding = DataBindingUtil.inflate(getInflater(), R.layout.item_mdt_select, parent, false);
            return new ItemHolder(itemBinding);
        }

        @Override
        public void onBindViewHolder(ItemHolder holder, int position) {
            ProductDetailInfo info = getItem(position);
            holder.binding.setProductDetailInfo(info);
            // Applies the new product at once, so a recycled row does not briefly show the
            // previous item's data.
            holder.binding.executePendingBindings();
            // The row and its apply button share one listener, so both open the same form. It is
            // rebuilt on each bind so a recycled holder points at the product it now shows.
            View.OnClickListener listener = MdtSelectListClickListener.create(this, info);
            holder.binding.rootLayout.setOnClickListener(listener);
            holder.binding.applyButton.setOnClickListener(listener);
        }

        /**
         * Called through MdtSelectListClickListener with the bound product; the view argument is
         * not used.
         */
        void openProductDetail(ProductDetailInfo info, View view) {
            MdtApplyEditorActivity.start(MdtSelectListActivity.this, info);
        }

        class ItemHolder extends RecyclerView.ViewHolder {
            final ItemMdtSelectBinding binding;

            ItemHolder(ItemMdtSelectBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}

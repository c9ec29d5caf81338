/*
 * Ties one product row of ServiceSettingActivity.ServiceSettingAdapter to a CompoundButton. When
 * the button's checked state changes, it reports the product, holder and button back to the
 * adapter's onProductCheckedChanged, so the adapter knows which row changed without a lookup.
 */
package com.pelnerio.doctor.controller.home;

import android.support.v7.widget.RecyclerView;
import android.widget.CompoundButton;

import com.pelnerio.doctor.restful.model.ProductDetailInfo;

final class ServiceProductCheckListener implements CompoundButton.OnCheckedChangeListener {
    private final ServiceSettingActivity.ServiceSettingAdapter adapter;
    private final ProductDetailInfo product;
    /**
     * The product and holder are fixed at creation, so when a row is bound to another product the
     * adapter must set a new listener.
     */
    private final RecyclerView.ViewHolder holder;

    private ServiceProductCheckListener(ServiceSettingActivity.ServiceSettingAdapter adapter, ProductDetailInfo product, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.product = product;
        this.holder = holder;
    }

    @Override
    public void onCheckedChanged(CompoundButton view, boolean isChecked) {
        // Passes the new checked state isChecked on unchanged.
        this.adapter.onProductCheckedChanged(this.product, this.holder, view, isChecked);
    }

    /**
     * The only way to build one, since the constructor is private.
     */
    public static CompoundButton.OnCheckedChangeListener create(ServiceSettingActivity.ServiceSettingAdapter adapter, ProductDetailInfo product, RecyclerView.ViewHolder holder) {
        return new ServiceProductCheckListener(adapter, product, holder);
    }
}

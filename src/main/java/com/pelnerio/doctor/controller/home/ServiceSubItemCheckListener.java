/*
 * Lets ServiceSettingActivity.ServiceSettingAdapter react to a sub item's checkbox inside a
 * product row without finding out which item the button belongs to; the private constructor leaves
 * create as the only way to build one.
 */
package com.pelnerio.doctor.controller.home;

import android.support.v7.widget.RecyclerView;
import android.widget.CompoundButton;

import com.pelnerio.doctor.model.ProductDetailSubInfo;
import com.pelnerio.doctor.restful.model.ProductDetailInfo;

/**
 * Fixes the sub item, its parent product, holder and position when created. A checked change then
 * reports them to onSubItemCheckedChanged.
 */
final class ServiceSubItemCheckListener implements CompoundButton.OnCheckedChangeListener {
    private final ServiceSettingActivity.ServiceSettingAdapter adapter;
    private final ProductDetailSubInfo subInfo;
    private final RecyclerView.ViewHolder holder;
    private final ProductDetailInfo product;
    /**
     * A boxed Integer, stored as given and passed on unchanged, so a null position reaches the
     * adapter as null.
     */
    private final Integer position;

    private ServiceSubItemCheckListener(ServiceSettingActivity.ServiceSettingAdapter adapter, ProductDetailSubInfo subInfo, RecyclerView.ViewHolder holder, ProductDetailInfo product, Integer position) {
        this.adapter = adapter;
        this.subInfo = subInfo;
        this.holder = holder;
        this.product = product;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(CompoundButton view, boolean isChecked) {
        // The stored values come first and the button and its new checked state last, so one press
        // carries both the row's identity and its state.
        this.adapter.onSubItemCheckedChanged(this.subInfo, this.holder, this.product, this.position, view, isChecked);
    }

    public static CompoundButton.OnCheckedChangeListener create(ServiceSettingActivity.ServiceSettingAdapter adapter, ProductDetailSubInfo subInfo, RecyclerView.ViewHolder holder, ProductDetailInfo product, Integer position) {
        return new ServiceSubItemCheckListener(adapter, subInfo, holder, product, position);
    }
}

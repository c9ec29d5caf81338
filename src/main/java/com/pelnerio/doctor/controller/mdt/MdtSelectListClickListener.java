/*
 * Binds one list row's ProductDetailInfo to a click. The adapter and the item are captured at
 * creation, and each click calls adapter.openProductDetail with that item and the clicked view.
 * Because the item is captured, a row rebound to other data needs a new listener.
 */
package com.pelnerio.doctor.controller.mdt;

import android.view.View;

import com.pelnerio.doctor.restful.model.ProductDetailInfo;


final class MdtSelectListClickListener implements View.OnClickListener{
    private final MdtSelectListActivity.MdtSelectListAdapter adapter;
    private final ProductDetailInfo info;

    private MdtSelectListClickListener(MdtSelectListActivity.MdtSelectListAdapter adapter, ProductDetailInfo info) {
        this.adapter = adapter;
        this.info = info;
    }

    public static View.OnClickListener create(MdtSelectListActivity.MdtSelectListAdapter adapter, ProductDetailInfo info){
        return new MdtSelectListClickListener(adapter,info);
    }

    @Override
    public void onClick(View v) {
        adapter.openProductDetail(info,v);
    }
}

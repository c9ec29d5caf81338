/*
 * Turns a click on a patient row into adapter.selectPatient, passing the
 * ProductSubscriptionSimpleInfo captured when the listener was made along with the clicked view.
 * The adapter and item are fixed for the listener's life, so a recycled row must be given a fresh
 * listener to report its new item.
 */
package com.pelnerio.doctor.controller.mdt;

import android.view.View;

import com.pelnerio.doctor.restful.model.ProductSubscriptionSimpleInfo;


final class MdtSelectPatientClickListener implements View.OnClickListener{
    private final MdtSelectPatientActivity.MdtSelectPatientAdapter adapter;
    private final ProductSubscriptionSimpleInfo info;

    private MdtSelectPatientClickListener(MdtSelectPatientActivity.MdtSelectPatientAdapter adapter, ProductSubscriptionSimpleInfo info) {
        this.adapter = adapter;
        this.info = info;
    }

    public static View.OnClickListener create(MdtSelectPatientActivity.MdtSelectPatientAdapter adapter, ProductSubscriptionSimpleInfo info){
        return new MdtSelectPatientClickListener(adapter,info);
    }

    @Override
    public void onClick(View v) {
        adapter.selectPatient(info,v);
    }
}

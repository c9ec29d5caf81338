/*
 * Captures one MdtEmrInfo item and the MdtDateDetailAdapter that shows it, and on each click calls
 * adapter.openAddMedical with that item and the clicked view. The item is fixed when the listener
 * is built, so rows rebound to other items need a new listener.
 */
package com.pelnerio.doctor.controller.mdt;

import android.view.View;

import com.pelnerio.doctor.restful.model.MdtEmrInfo;


final class MdtUploadDataDetailItemClickListener implements View.OnClickListener {
    private final MdtUploadDataDetailActivity.MdtDateDetailAdapter adapter;
    private final MdtEmrInfo info;

    private MdtUploadDataDetailItemClickListener(MdtUploadDataDetailActivity.MdtDateDetailAdapter adapter, MdtEmrInfo info) {
        this.adapter = adapter;
        this.info = info;
    }

    public static View.OnClickListener create(MdtUploadDataDetailActivity.MdtDateDetailAdapter adapter, MdtEmrInfo info){
        return new MdtUploadDataDetailItemClickListener(adapter,info);
    }

    @Override
    public void onClick(View v) {
        adapter.openAddMedical(info,v);
    }
}

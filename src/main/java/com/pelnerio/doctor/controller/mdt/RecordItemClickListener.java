/*
 * Per-row click handler for the record list, built with the adapter and one subscription summary,
 * so each row's listener remembers its own record. A click passes that record and the clicked view
 * to the adapter's openReport.
 */
package com.pelnerio.doctor.controller.mdt;

import android.view.View;

import com.pelnerio.doctor.restful.model.ProductSubscriptionSimpleInfo;

final class RecordItemClickListener implements View.OnClickListener {
	private final MdtApplyRecordActivity.ApplyRecordAdapter adapter;
	private final ProductSubscriptionSimpleInfo info;

	private RecordItemClickListener(MdtApplyRecordActivity.ApplyRecordAdapter adapter,
            ProductSubscriptionSimpleInfo info) {
		this.adapter = adapter;
		this.info = info;
	}

	public static View.OnClickListener create(MdtApplyRecordActivity.ApplyRecordAdapter adapter,
            ProductSubscriptionSimpleInfo info) {
		return new RecordItemClickListener(adapter, info);
	}

	@Override
	public void onClick(View view) {
		adapter.openReport(info, view);
	}
}

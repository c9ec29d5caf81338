/*
 * Row handler holding the adapter and the subscription summary it was created for; the fields are
 * final, so a row showing another record needs a new listener. A click calls openRecord with that
 * summary and the view.
 */
package com.pelnerio.doctor.controller.mdt;

import android.view.View;

import com.pelnerio.doctor.restful.model.ProductSubscriptionSimpleInfo;

final class RecordItemEditListener implements View.OnClickListener {
	private final MdtApplyRecordActivity.ApplyRecordAdapter adapter;
	private final ProductSubscriptionSimpleInfo info;

	private RecordItemEditListener(MdtApplyRecordActivity.ApplyRecordAdapter adapter,
            ProductSubscriptionSimpleInfo info) {
		this.adapter = adapter;
		this.info = info;
	}

	public static View.OnClickListener create(MdtApplyRecordActivity.ApplyRecordAdapter adapter,
            ProductSubscriptionSimpleInfo info) {
		return new RecordItemEditListener(adapter, info);
	}

	@Override
	public void onClick(View view) {
		adapter.openRecord(info, view);
	}
}

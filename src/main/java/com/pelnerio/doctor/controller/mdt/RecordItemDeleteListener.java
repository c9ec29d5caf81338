/*
 * Row button handler created per record; it keeps the adapter and that row's subscription summary.
 * On click, the adapter's openCardPage receives the stored record together with the view that was
 * tapped.
 */
package com.pelnerio.doctor.controller.mdt;

import android.view.View;

import com.pelnerio.doctor.restful.model.ProductSubscriptionSimpleInfo;

final class RecordItemDeleteListener implements View.OnClickListener {
	private final MdtApplyRecordActivity.ApplyRecordAdapter adapter;
	private final ProductSubscriptionSimpleInfo info;

	private RecordItemDeleteListener(MdtApplyRecordActivity.ApplyRecordAdapter adapter,
            ProductSubscriptionSimpleInfo info) {
		this.adapter = adapter;
		this.info = info;
	}

	public static View.OnClickListener create(MdtApplyRecordActivity.ApplyRecordAdapter adapter,
            ProductSubscriptionSimpleInfo info) {
		return new RecordItemDeleteListener(adapter, info);
	}

	@Override
	public void onClick(View view) {
		adapter.openCardPage(info, view);
	}
}

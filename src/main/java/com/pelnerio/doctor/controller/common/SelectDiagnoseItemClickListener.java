/*
 * Reports a click on one diagnosis row. Each listener keeps the SelectDiagnoseAdapter and that
 * row's MetaInfoICD10 entry, and onClick passes the entry and the clicked view to onItemClick.
 */
package com.pelnerio.doctor.controller.common;

import android.view.View;

import com.pelnerio.doctor.restful.model.MetaInfoICD10;

/**
 * Item listener for {@link SelectDiagnoseActivity.SelectDiagnoseAdapter}
 */
final class SelectDiagnoseItemClickListener implements View.OnClickListener {

    private final SelectDiagnoseActivity.SelectDiagnoseAdapter adapter;

    /**
     * Captured when the listener is built, so a row rebound to another entry needs a new listener,
     * or the old entry is reported.
     */
    private final MetaInfoICD10 icd;

    private SelectDiagnoseItemClickListener(SelectDiagnoseActivity.SelectDiagnoseAdapter adapter,
                                            MetaInfoICD10 icd) {
        this.adapter = adapter;
        this.icd = icd;
    }

    public static View.OnClickListener create(SelectDiagnoseActivity.SelectDiagnoseAdapter adapter,
                                              MetaInfoICD10 icd) {
        return new SelectDiagnoseItemClickListener(adapter, icd);
    }

    @Override
    public void onClick(View v) {
        adapter.onItemClick(icd, v);
    }
}

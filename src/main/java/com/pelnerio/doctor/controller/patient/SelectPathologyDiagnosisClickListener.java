/*
 * Click listener for one row of the pathology list. It keeps the adapter and the row's
 * MetaInfoICD03 entry, and each click calls the adapter's onItemClick with that entry and the
 * clicked view.
 */
package com.pelnerio.doctor.controller.patient;

import android.view.View;
import android.view.View.OnClickListener;

import com.pelnerio.doctor.controller.patient.SelectPathologyDiagnosisActivity.PathologyAdapter;
import com.pelnerio.doctor.restful.model.MetaInfoICD03;

final class SelectPathologyDiagnosisClickListener implements OnClickListener {
  private final PathologyAdapter adapter;
  private final MetaInfoICD03 icd;

  private SelectPathologyDiagnosisClickListener(PathologyAdapter adapter, MetaInfoICD03 icd) {
    this.adapter = adapter;
    this.icd = icd;
  }

  @Override
  public void onClick(View view) {
    adapter.onItemClick(icd, view);
  }

  public static OnClickListener create(PathologyAdapter adapter, MetaInfoICD03 icd) {
    return new SelectPathologyDiagnosisClickListener(adapter, icd);
  }
}

/*
 * Click listener that forwards to PatientAdapter.onItemClick with a position and
 * ReportPatientStatiesDetailInfo fixed when create is called, plus the view that was clicked.
 */
package com.pelnerio.doctor.controller.patient;

import android.view.View;

import com.pelnerio.doctor.restful.model.ReportPatientStatiesDetailInfo;


final class PatientAdapterItemClickListener implements View.OnClickListener {
  private final PatientListFromNotifiActivity.PatientAdapter adapter;
  /**
   * Captured once at creation, so if the adapter's list later shifts, this listener keeps
   * reporting the position it was built with until a new one is made through create.
   */
  private final int position;
  private final ReportPatientStatiesDetailInfo info;

  private PatientAdapterItemClickListener(PatientListFromNotifiActivity.PatientAdapter adapter, int position, ReportPatientStatiesDetailInfo info) {
    this.adapter = adapter;
    this.position = position;
    this.info = info;
  }

  @Override
  public void onClick(View view) {
    adapter.onItemClick(position,info,view);
  }

  public static View.OnClickListener create(PatientListFromNotifiActivity.PatientAdapter adapter, int position, ReportPatientStatiesDetailInfo info) {
    return new PatientAdapterItemClickListener(adapter, position, info);
  }
}

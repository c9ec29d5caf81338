/*
 * Per-item click listener for the diagnosis period list. It captures an adapter and a position
 * index, and each click calls the adapter's onItemClick(position, view).
 */
package com.pelnerio.doctor.controller.patient;

import android.view.View;
import android.view.View.OnClickListener;

import com.pelnerio.doctor.controller.patient.SelectDiagnosisPeriodActivity.DiagnosisPeriodAdapter;

final class SelectDiagnosisPeriodClickListener implements OnClickListener {
  private final DiagnosisPeriodAdapter adapter;
  /**
   * This value is fixed when the listener is created, so if the list changes later a click still
   * reports the old index.
   */
  private final int position;

  private SelectDiagnosisPeriodClickListener(DiagnosisPeriodAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public void onClick(View view) {
    adapter.onItemClick(position, view);
  }

  public static OnClickListener create(DiagnosisPeriodAdapter adapter, int position) {
    return new SelectDiagnosisPeriodClickListener(adapter, position);
  }
}

/*
 * Adapts AccountHelper.OperateFunction so that operate() calls the held PatientFragment's
 * showAddPatientDialog; create is the only way to build one.
 */
package com.pelnerio.doctor.controller.patient;

import com.pelnerio.doctor.account.AccountHelper;


final class PatientFragmentRefreshOperation implements AccountHelper.OperateFunction {
  /**
   * The fragment passed to create; every operate() call targets it.
   */
  private final PatientFragment fragment;

  private PatientFragmentRefreshOperation(PatientFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void operate() {
    fragment.showAddPatientDialog();
  }

  public static AccountHelper.OperateFunction create(PatientFragment fragment) {
    return new PatientFragmentRefreshOperation(fragment);
  }
}

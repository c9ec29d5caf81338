/*
 * Wraps New_PatientDetailActivity.openAddDiagnose as an AccountHelper.OperateFunction, so code
 * expecting that interface can trigger it through operate() on the activity captured at creation;
 * no other state is kept.
 */
package com.pelnerio.doctor.controller.patient;

import com.pelnerio.doctor.account.AccountHelper;

final class PatientDetailOperateFirstFunction implements AccountHelper.OperateFunction {
    private final New_PatientDetailActivity activity;

    private PatientDetailOperateFirstFunction(New_PatientDetailActivity activity) {
        this.activity = activity;
    }

    @Override
      public void operate() {
        activity.openAddDiagnose();
      }

    public static AccountHelper.OperateFunction create(New_PatientDetailActivity activity) {
        return new PatientDetailOperateFirstFunction(activity);
    }
}

/*
 * Packages New_PatientDetailActivity.showCompleteInfoDialog as an AccountHelper.OperateFunction.
 * Calling operate() shows that dialog on the activity passed to create, and nothing else is
 * stored.
 */
package com.pelnerio.doctor.controller.patient;

import com.pelnerio.doctor.account.AccountHelper;

final class PatientDetailOperateFourthFunction implements AccountHelper.OperateFunction {
    private final New_PatientDetailActivity activity;

    private PatientDetailOperateFourthFunction(New_PatientDetailActivity activity) {
        this.activity = activity;
    }

    @Override
      public void operate() {
        activity.showCompleteInfoDialog();
      }

    public static AccountHelper.OperateFunction create(New_PatientDetailActivity activity) {
        return new PatientDetailOperateFourthFunction(activity);
    }
}

/*
 * Adapts New_PatientDetailActivity.openImMessage to AccountHelper.OperateFunction, so whoever
 * holds the function can invoke it through operate() on the activity captured by create.
 */
package com.pelnerio.doctor.controller.patient;

import com.pelnerio.doctor.account.AccountHelper;

final class PatientDetailOperateSecondFunction implements AccountHelper.OperateFunction {
    private final New_PatientDetailActivity activity;

    private PatientDetailOperateSecondFunction(New_PatientDetailActivity activity) {
        this.activity = activity;
    }

    @Override
      public void operate() {
        activity.openImMessage();
      }

    public static AccountHelper.OperateFunction create(New_PatientDetailActivity activity) {
        return new PatientDetailOperateSecondFunction(activity);
    }
}

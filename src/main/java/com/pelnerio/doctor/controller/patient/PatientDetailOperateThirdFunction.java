/*
 * Exposes New_PatientDetailActivity.showInformWeChatDialog as an AccountHelper.OperateFunction.
 * Each operate() call invokes it once on the activity given to create, with no state besides that
 * reference.
 */
package com.pelnerio.doctor.controller.patient;

import com.pelnerio.doctor.account.AccountHelper;

final class PatientDetailOperateThirdFunction implements AccountHelper.OperateFunction {
    private final New_PatientDetailActivity activity;

    private PatientDetailOperateThirdFunction(New_PatientDetailActivity activity) {
        this.activity = activity;
    }

    @Override
      public void operate() {
        activity.showInformWeChatDialog();
      }

    public static AccountHelper.OperateFunction create(New_PatientDetailActivity activity) {
        return new PatientDetailOperateThirdFunction(activity);
    }
}

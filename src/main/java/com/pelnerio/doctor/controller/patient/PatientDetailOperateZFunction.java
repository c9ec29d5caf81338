/*
 * Wraps showActivateWeixinDialog on a PatientDetailActivity as an AccountHelper.OperateFunction,
 * so AccountHelper can run it through operate() without knowing the activity.
 */
package com.pelnerio.doctor.controller.patient;

import com.pelnerio.doctor.account.AccountHelper;

final class PatientDetailOperateZFunction implements AccountHelper.OperateFunction {

    private final PatientDetailActivity activity;

    private PatientDetailOperateZFunction(PatientDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * The activity is stored as given and is called only when operate() runs.
     */
    public static AccountHelper.OperateFunction create(PatientDetailActivity activity) {
        return new PatientDetailOperateZFunction(activity);
    }

    @Override // com.pelnerio.doctor.account.AccountHelper.OperateFunction
    public void operate() {
        activity.showActivateWeixinDialog();
    }
}

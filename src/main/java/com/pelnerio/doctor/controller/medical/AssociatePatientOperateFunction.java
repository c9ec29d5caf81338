/*
 * Adapts the account helper's operate callback to the associate-patient screen: when AccountHelper
 * invokes operate, the held activity opens its QR-code add-patient flow. Instances come only from
 * create, because the constructor is private.
 */
package com.pelnerio.doctor.controller.medical;

import com.pelnerio.doctor.account.AccountHelper;

final class AssociatePatientOperateFunction implements AccountHelper.OperateFunction {
    private final AssociatePatientActivity activity;

    private AssociatePatientOperateFunction(AssociatePatientActivity activity) {
        this.activity = activity;
    }

    public static AccountHelper.OperateFunction create(AssociatePatientActivity activity) {
        return new AssociatePatientOperateFunction(activity);
    }

    @Override
    public void operate() {
        activity.openQrCodeAddPatient();
    }
}

package com.pelnerio.doctor.controller.medical;

import com.pelnerio.doctor.account.AccountHelper;

/**
 * Operation handed to AccountHelper. When operate runs, it calls showCreatePatientDialog on the captured
 * activity with no arguments.
 */
final class CreatePatientAction implements AccountHelper.OperateFunction {
    private final AddMedicalActivity arg$1;

    private CreatePatientAction(AddMedicalActivity activity) {
        this.arg$1 = activity;
    }

    public static AccountHelper.OperateFunction lambdaFactory$(AddMedicalActivity activity) {
        return new CreatePatientAction(activity);
    }

    @Override
    public void operate() {
        this.arg$1.showCreatePatientDialog();
    }
}

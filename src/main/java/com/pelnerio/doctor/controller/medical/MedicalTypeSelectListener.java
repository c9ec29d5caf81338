/*
 * Relays a choice from SelectMedicalTypeWindow to setMedicalType on the captured
 * EditMedicalActivity, passing main name, main code, sub name and sub code in the same order.
 */
package com.pelnerio.doctor.controller.medical;

import com.pelnerio.doctor.ui.widget.SelectMedicalTypeWindow;

final class MedicalTypeSelectListener implements SelectMedicalTypeWindow.OnMedicalTypeSelectedListener {
    private final EditMedicalActivity arg$1;

    private MedicalTypeSelectListener(EditMedicalActivity activity) {
        this.arg$1 = activity;
    }

    /**
     * Makes a new listener on each call.
     */
    public static SelectMedicalTypeWindow.OnMedicalTypeSelectedListener lambdaFactory$(EditMedicalActivity activity) {
        return new MedicalTypeSelectListener(activity);
    }

    @Override
    public void onSelected(String mainName, int mainCode, String subName, int subCode) {
        this.arg$1.setMedicalType(mainName, mainCode, subName, subCode);
    }
}

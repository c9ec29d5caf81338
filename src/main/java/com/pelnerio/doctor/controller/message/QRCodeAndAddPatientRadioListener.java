/*
 * Radio-group listener that passes the group and the newly checked id straight to
 * QRCodeAndAddPatientActivity.switchContent, keeping a strong reference to the activity as long as
 * the listener lives.
 */
package com.pelnerio.doctor.controller.message;

import android.widget.RadioGroup;

final class QRCodeAndAddPatientRadioListener implements RadioGroup.OnCheckedChangeListener {
    private final QRCodeAndAddPatientActivity activity;

    private QRCodeAndAddPatientRadioListener(QRCodeAndAddPatientActivity activity) {
        this.activity = activity;
    }

    public static RadioGroup.OnCheckedChangeListener create(final QRCodeAndAddPatientActivity activity) {
        return new QRCodeAndAddPatientRadioListener(activity);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        activity.switchContent(group, checkedId);
    }
}

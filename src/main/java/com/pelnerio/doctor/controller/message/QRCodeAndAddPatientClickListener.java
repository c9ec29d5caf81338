/*
 * Click listener that forwards every click, with the clicked view, to
 * QRCodeAndAddPatientActivity.onCloseClicked; its private constructor leaves create() as the only
 * way to build one.
 */
package com.pelnerio.doctor.controller.message;

import android.view.View;

final class QRCodeAndAddPatientClickListener implements View.OnClickListener {
    private final QRCodeAndAddPatientActivity activity;

    private QRCodeAndAddPatientClickListener(QRCodeAndAddPatientActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(final QRCodeAndAddPatientActivity activity) {
        return new QRCodeAndAddPatientClickListener(activity);
    }

    @Override
    public void onClick(View v) {
        activity.onCloseClicked(v);
    }
}

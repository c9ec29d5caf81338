package com.pelnerio.doctor.mvp.view;

import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.restful.model.PatientSimpleInfo;

public interface PatientSimpleCallView extends MvpView {
    void showError(String message);
    void hideProgress();
    /**
     * The patient arrives as PatientSimpleInfo, while an error arrives as a message string.
     */
    void showPatient(PatientSimpleInfo patientProfile);
}

package com.pelnerio.doctor.mvp.view;

import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.restful.model.PatientSimpleInfo;

public interface PatientSimpleCallView extends MvpView {
    void selectItem(String tag);
    void hideProgress();
    /**
     * The patient arrives as PatientSimpleInfo, while selection uses a string tag.
     */
    void showPatient(PatientSimpleInfo patientProfile);
}

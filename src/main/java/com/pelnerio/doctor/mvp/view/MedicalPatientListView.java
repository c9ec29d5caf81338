package com.pelnerio.doctor.mvp.view;

import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.restful.model.MedicalPatientInfo;

import java.util.List;

public interface MedicalPatientListView extends MvpView {
    void hideProgress();
    void showProgress();
    /**
     * The whole patient list comes per call, and there is no empty-state callback here.
     */
    void showPatients(List<MedicalPatientInfo> list);
    void showError(String message);

}

package com.pelnerio.doctor.mvp.view;

import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.restful.model.PatientDiseaseInfo;

import java.util.List;

public interface PatientDiseaseListView extends MvpView {
    void showMessage(String msg);
    void showProgress();
    /**
     * Uses the same list type as PatientDiseaseView, plus message and show-progress callbacks.
     */
    void showDiseases(List<PatientDiseaseInfo> list);

}

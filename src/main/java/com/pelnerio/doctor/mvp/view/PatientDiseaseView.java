/*
 * Declares a single callback, which receives a whole list of PatientDiseaseInfo.
 */
package com.pelnerio.doctor.mvp.view;

import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.restful.model.PatientDiseaseInfo;

import java.util.List;

public interface PatientDiseaseView extends MvpView {
    void showDiseases(List<PatientDiseaseInfo> list);
}

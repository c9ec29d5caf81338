package com.pelnerio.doctor.mvp.view;

import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.restful.model.MedicalPicInfo;
import com.pelnerio.doctor.restful.model.PatientSimpleInfo;

/**
 * Patient and medical picture callbacks share this one contract; ids and tags are passed as plain
 * strings.
 */
public interface MedicalPicPatientView extends MvpView {
    void showMessage(String msg);
    void updateTitle(String title);
    void hideProgress();
    void showProgress();
    void showEmpty();
    void showPatient(PatientSimpleInfo userInfo);
    void showMedicalPic(MedicalPicInfo info);
    void selectItem(String tag);
    void openDetail(String id);
    void loadData(String id);
}

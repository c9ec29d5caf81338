package com.pelnerio.doctor.mvp.view;

import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.restful.model.MedicalPicInfo;
import com.pelnerio.doctor.restful.model.PatientSimpleInfo;

/**
 * Patient and medical picture callbacks share this one contract; ids and messages are passed as
 * plain strings.
 */
public interface MedicalPicPatientView extends MvpView {
    void showMessage(String msg);
    void onRecordUploaded(String emrId);
    void hideProgress();
    void showProgress();
    void onMdtUploaded();
    void showPatient(PatientSimpleInfo userInfo);
    void showMedicalPic(MedicalPicInfo info);
    void onPictureUploadFailed(String message);
    void showAddPatientError(String message);
    void showMdtUploadError(String message);
}

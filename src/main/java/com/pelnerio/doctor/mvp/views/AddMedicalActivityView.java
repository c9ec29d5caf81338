/*
 * Callbacks that the add-medical screen receives: per-image upload results carrying a
 * MedicalPicInfo, a show/dismiss pair for the upload dialog, overall success or an error text, and
 * the result of creating a patient.
 */
package com.pelnerio.doctor.mvp.views;

import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.restful.model.MedicalPicInfo;
import com.pelnerio.doctor.restful.model.PatientSimpleInfo;

public interface AddMedicalActivityView extends MvpView {
    void uploadSingleImageSuccess(MedicalPicInfo picInfo);
    void uploadSingleImageFailed();
    void showUploadDialog();
    void dismissUploadDialog();
    void uploadMedialInfoSuccess();
    void showUploadErrorMessage(String message);

    void createPatientSuccess(PatientSimpleInfo patientInfo);
    void createPatientFailed(String errorMessage);

}

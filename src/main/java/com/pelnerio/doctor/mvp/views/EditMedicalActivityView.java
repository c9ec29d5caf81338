/*
 * Callbacks for editing a medical record: an upload dialog pair, per-image results carrying a
 * MedicalPicInfo, success of the modify upload, and the delete outcome with its message.
 */
package com.pelnerio.doctor.mvp.views;

import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.restful.model.MedicalPicInfo;

public interface EditMedicalActivityView extends MvpView {


    void showUploadDataDialog();
    void dismissUploadDataDialog();
    void uploadSingleImageSuccess(MedicalPicInfo info);
    void uploadSingleImageFailed();
    void showUploadErrorMessage(String message);

    void uploadModifyMedicalSuccess();

    void deleteMedicalSuccess();
    void getDeleteResultMessage(String message);
}

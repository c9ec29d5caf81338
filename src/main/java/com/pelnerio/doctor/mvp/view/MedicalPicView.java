/*
 * Declares view callbacks for progress, messages, a MedicalPicInfo, record-modified and
 * upload-failed signals with no text, a delete error text and finishing the page.
 */
package com.pelnerio.doctor.mvp.view;

import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.restful.model.MedicalPicInfo;

public interface MedicalPicView extends MvpView {
    void showProgress();
    void showMessage(String msg);
    void hideProgress();
    void onRecordModified();
    void onPictureUploadFailed();
    void finishPage();
    void showMedicalPic(MedicalPicInfo medicalPicInfo);
    void showDeleteError(String message);
}

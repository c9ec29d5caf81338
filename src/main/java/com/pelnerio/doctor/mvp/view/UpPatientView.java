/*
 * Declares view callbacks for progress, messages, an empty state, dialogs, the title, tag
 * selection, a PatientSimpleInfo, and a flag paired with a message.
 */
package com.pelnerio.doctor.mvp.view;

import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.mvp.presenter.PatientDetailPresenter;
import com.pelnerio.doctor.restful.model.PatientSimpleInfo;

public interface UpPatientView extends MvpView {
    void showProgress();
    void showMessage(String msg);
    void hideProgress();
    void showEmpty();
    void dismissDialog();
    /**
     * The show, update and select picker calls each take a bundle type nested in
     * PatientDetailPresenter, which ties this contract to that presenter class.
     */
    void showPickerCallback(PatientDetailPresenter.PatientDetailBundle callback);
    void updatePickerCallback(PatientDetailPresenter.PatientDetailBundle callback);
    void selectPickerCallback(PatientDetailPresenter.PatientDetailBundle callback);
    void showSentDialog();
    void showPatient(PatientSimpleInfo patient);
    void updateTitle(String title);
    void selectItem(String tag);
    void showFlagMessage(boolean flag, String message);
}

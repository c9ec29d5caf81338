/*
 * Declares view callbacks for progress, messages, an empty state, dialog dismissal, page
 * finishing, the title, tag selection, a PatientSimpleInfo, and a flag with a message.
 */
package com.pelnerio.doctor.mvp.view;

import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.mvp.presenter.PatientDetailPresenter2;
import com.pelnerio.doctor.restful.model.PatientSimpleInfo;

public interface YfPatientView extends MvpView {
    void showProgress();
    void showMessage(String msg);
    void hideProgress();
    void showEmpty();
    void dismissDialog();
    /**
     * The show, update and select edit calls each take a state type nested in
     * PatientDetailPresenter2, so this contract depends on that class.
     */
    void showEditCallback(PatientDetailPresenter2.PatientDetailState callback);
    void updateEditCallback(PatientDetailPresenter2.PatientDetailState callback);
    void selectEditCallback(PatientDetailPresenter2.PatientDetailState callback);
    void finishPage();
    void showPatient(PatientSimpleInfo patient);
    void updateTitle(String title);
    void selectItem(String tag);
    void showFlagMessage(boolean flag, String message);
}

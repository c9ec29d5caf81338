/*
 * Declares view callbacks for progress, messages, a ResultCode with text, an empty state, dialog
 * dismissal, page finishing and list refresh, the title, tag selection, a PatientSimpleInfo, and a
 * flag with a message.
 */
package com.pelnerio.doctor.mvp.view;

import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.mvp.presenter.PatientDetailPresenter3;
import com.pelnerio.doctor.restful.ResultCode;
import com.pelnerio.doctor.restful.model.PatientSimpleInfo;

public interface ZtPatientView extends MvpView {
    void showProgress();
    void showMessage(String msg);
    void showResultCode(ResultCode resultCode, String message);
    void hideProgress();
    void showEmpty();
    void dismissDialog();
    void finishPage();
    void refreshList();
    /**
     * The show, update and select detail calls each take a bundle type nested in
     * PatientDetailPresenter3, which links this contract to that class.
     */
    void showDetailCallback(PatientDetailPresenter3.PatientDetailBundle callback);
    void updateDetailCallback(PatientDetailPresenter3.PatientDetailBundle callback);
    void selectDetailCallback(PatientDetailPresenter3.PatientDetailBundle callback);
    void showPatient(PatientSimpleInfo patient);
    void updateTitle(String title);
    void selectItem(String tag);
    void showFlagMessage(boolean flag, String message);
}

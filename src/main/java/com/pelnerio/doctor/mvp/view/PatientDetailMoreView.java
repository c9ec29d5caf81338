package com.pelnerio.doctor.mvp.view;

import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.mvp.presenter.PatientDetailPresenter3;
import com.pelnerio.doctor.restful.ResultCode;
import com.pelnerio.doctor.restful.model.PatientSimpleInfo;

/**
 * The patient "more" page (focus switch, groups, note, delete), as driven by
 * PatientDetailPresenter3.
 */
public interface PatientDetailMoreView extends MvpView {
    void showProgress();

    void hideProgress();

    void showMessage(String message);

    void showEmpty();

    void dismissDialog();

    void showDeleteProgress();

    /**
     * The focus flag to show again after a failed change, with the message to tell.
     */
    void showFlagMessage(boolean flag, String message);

    void showPatient(PatientSimpleInfo patient);

    void updateTitle(String message);

    void selectItem(String message);

    /**
     * The patient was deleted.
     */
    void refreshList();

    void showDetailCallback(PatientDetailPresenter3.PatientDetailBundle bundle);

    void updateDetailCallback(PatientDetailPresenter3.PatientDetailBundle bundle);

    void selectDetailCallback(PatientDetailPresenter3.PatientDetailBundle bundle);

    void showResultCode(ResultCode resultCode, String message);
}

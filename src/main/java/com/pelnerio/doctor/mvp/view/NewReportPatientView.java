/*
 * Declares view callbacks that toggle progress, show a message and receive a whole
 * NewReportPatientInfo list.
 */
package com.pelnerio.doctor.mvp.view;

import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.restful.model.NewReportPatientInfo;

import java.util.List;

public interface NewReportPatientView extends MvpView {
    void showMessage(String msg);
    void showPatients(List<NewReportPatientInfo> list);
    void hideProgress();
    void showProgress();
}

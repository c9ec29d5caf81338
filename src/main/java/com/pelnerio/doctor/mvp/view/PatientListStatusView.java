/*
 * Declares view callbacks that toggle progress, show a message, set a boolean flag and receive a
 * PatientSimpleInfo list.
 */
package com.pelnerio.doctor.mvp.view;

import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.restful.model.PatientSimpleInfo;

import java.util.List;

public interface PatientListStatusView extends MvpView {
    void showProgress();
    void showMessage(String msg);
    void hideProgress();
    void showPatients(List<PatientSimpleInfo> list);
    void setFlag(boolean flag);

}

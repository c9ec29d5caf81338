/*
 * View contract that receives either a loaded PatientSimpleInfo list or an error message, and
 * shows or dismisses a loading dialog while loading.
 */
package com.pelnerio.doctor.mvp.views;

import com.pelnerio.doctor.restful.model.PatientSimpleInfo;

import java.util.List;

public interface SendToGroupActivityView extends MvpView{

    void onGetPatientListSuccess(List<PatientSimpleInfo> patientSimpleInfos);
    void onGetPatientListFailure( String error );

    void showLoadingDialog();
    void dismissLoadingDialog();
}

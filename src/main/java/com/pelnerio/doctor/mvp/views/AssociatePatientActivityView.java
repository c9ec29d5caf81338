/*
 * Callbacks for picking a patient: the loaded PatientSimpleInfo list or an error, a boolean for
 * isCanApplyMdt, and a loading dialog pair.
 */
package com.pelnerio.doctor.mvp.views;

import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.restful.model.PatientSimpleInfo;

import java.util.List;

public interface AssociatePatientActivityView extends MvpView {


    void getPatientListSuccess(List<PatientSimpleInfo> list);
    void onGetPatientListFailure(String error);
    void isCanApplyMdt(boolean isCan);

    void showLoadingDialog();
    void dismissLoadingDialog();


}

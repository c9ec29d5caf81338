/*
 * Declares view callbacks for progress and messages, a PatientGroup list passed with a name
 * string, and a GroupPatientInfo list sent through its own call.
 */
package com.pelnerio.doctor.mvp.view;

import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.restful.model.GroupPatientInfo;
import com.pelnerio.doctor.restful.model.PatientGroup;

import java.util.List;

public interface GroupPatientView extends MvpView {
    void showProgress();
    void showMessage(String msg);
    void hideProgress();
    void showGroupsFor(String name, List<PatientGroup> list);
    void showPatients(List<GroupPatientInfo> list);

}

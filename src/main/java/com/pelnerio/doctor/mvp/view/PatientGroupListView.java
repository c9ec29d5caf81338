/*
 * Declares view callbacks for ending a refresh, dismissing a dialog, clearing input, load and
 * general errors, a PatientGroup list, data-change notices and one group's patients.
 */
package com.pelnerio.doctor.mvp.view;

import com.pelnerio.doctor.controller.followup.PatientGroupListFragmentV3;
import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.restful.model.GroupPatientInfo;
import com.pelnerio.doctor.restful.model.PatientGroup;

import java.util.List;

public interface PatientGroupListView extends MvpView {
    void hideRefreshing();
    void clearInput();
    void dismissDialog();
    /**
     * LoadStatus is a nested type of a controller fragment class, so any change to that type
     * changes this contract too.
     */
    void showGroupPatientsCallback(PatientGroup group, List<GroupPatientInfo> list, PatientGroupListFragmentV3.LoadStatus status);
    void showLoadError(String message);
    void showGroups(List<PatientGroup> list);
    void notifyDataChanged();
    void showError(String message);
}

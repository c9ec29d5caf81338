/*
 * Declares view callbacks for ending a refresh, clearing input, errors, a PatientGroup list, and
 * one group's patients passed together with a boolean flag.
 */
package com.pelnerio.doctor.mvp.view;

import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.restful.model.GroupPatientInfo;
import com.pelnerio.doctor.restful.model.PatientGroup;

import java.util.List;

/**
 * Marked deprecated, so the compiler warns wherever this type is used.
 */
@Deprecated
public interface DeprecatedGroupPatientView extends MvpView {
    void hideRefreshing();
    void clearInput();
    void showGroups(List<PatientGroup> list);
    void showError(String message);
    void showGroupPatientsFlag(PatientGroup group, List<GroupPatientInfo> patientsList, boolean flag);
}

/*
 * Declares view callbacks for ending a refresh, errors, a PatientGroup list, and one group passed
 * with its GroupPatientInfo list.
 */
package com.pelnerio.doctor.mvp.view;

import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.restful.model.GroupPatientInfo;
import com.pelnerio.doctor.restful.model.PatientGroup;

import java.util.List;

/**
 * Marked deprecated, so every use of this type draws a compiler warning.
 */
@Deprecated
public interface DeprecatedGroupView extends MvpView {
    void finishRefresh();
    void showGroups(List<PatientGroup> list);
    void showError(String message);
    void showGroupPatients(PatientGroup group, List<GroupPatientInfo> patientsList);
}

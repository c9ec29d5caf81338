/*
 * This contract is marked @Deprecated. It lets a presenter report a refresh as success, or as
 * failure with a message. It can also replace the whole group list, or replace the patient list of
 * one given PatientGroup. It has no start callback.
 */
package com.pelnerio.doctor.mvp.views;

import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.restful.model.GroupPatientInfo;
import com.pelnerio.doctor.restful.model.PatientGroup;

import java.util.List;

@Deprecated
public interface PatientGroupListFragmentView extends MvpView {
    /**
     * 刷新成功
     */
    void onRefreshSuccess();

    /**
     * 刷新失败
     *
     * @param message 失败原因
     */
    void onRefreshFailed(String message);

    /**
     * 分组列表改变
     *
     * @param patientGroupList 分组列表
     */
    void onGroupListChanged(List<PatientGroup> patientGroupList);

    /**
     * 分组内的患者列表改变
     *
     * @param patientGroup
     * @param patientList
     */
    void onPatientListChanged(PatientGroup patientGroup, List<GroupPatientInfo> patientList);
}

/*
 * Callback contract for a grouped patient list with two separately reported refreshes, one for the
 * group list and one for patient groups, each with start, success and failure callbacks. Data
 * arrives through list-changed callbacks: the group list is replaced whole, while a given
 * PatientGroup's patients come with a PatientGroupListFragmentV3.LoadingState. That parameter type
 * ties this contract to that fragment class.
 */
package com.pelnerio.doctor.mvp.views;

import com.pelnerio.doctor.controller.followup.PatientGroupListFragmentV3;
import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.restful.model.GroupPatientInfo;
import com.pelnerio.doctor.restful.model.PatientGroup;

import java.util.List;

public interface PatientGroupListFragmentViewV3 extends MvpView {
    /**
     * 刷新分组列表成功
     */
    void onRefreshGroupListSuccess();

    /**
     * 刷新分组列表失败
     *
     * @param message 失败原因
     */
    void onRefreshGroupListFailed(String message);

    /**
     * 开始刷新分组列表
     */
    void onRefreshGroupListStart();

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
     * @param loadingState
     */
    void onPatientListChanged(PatientGroup patientGroup, List<GroupPatientInfo> patientList, PatientGroupListFragmentV3.LoadingState loadingState);

    /**
     * 刷新患者分组列表开始
     */
    void onRefreshPatientGroupListStart();

    /**
     * 刷新患者分组列表失败
     *
     * @param message 失败原因
     */
    void onRefreshPatientGroupListFailed(String message);

    /**
     * 刷新患者分组列表成功
     */
    void onRefreshPatientGroupListSuccess();
}

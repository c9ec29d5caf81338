/*
 * This contract is marked @Deprecated. It differs from PatientGroupListFragmentView by adding
 * onRefreshStart, and a flag on onPatientListChanged telling whether that group's patient list
 * came from local data. Refresh start, success and failure are reported apart from the
 * list-changed callbacks.
 */
package com.pelnerio.doctor.mvp.views;

import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.restful.model.GroupPatientInfo;
import com.pelnerio.doctor.restful.model.PatientGroup;

import java.util.List;

@Deprecated
public interface PatientGroupListFragmentViewV2 extends MvpView {
    /**
     * 刷新部分开始
     */
    void onRefreshStart();

    /**
     * 刷新部分成功
     */
    void onRefreshSuccess();

    /**
     * 刷新部分失败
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
    void onPatientListChanged(PatientGroup patientGroup, List<GroupPatientInfo> patientList, boolean isFromLocal);
}

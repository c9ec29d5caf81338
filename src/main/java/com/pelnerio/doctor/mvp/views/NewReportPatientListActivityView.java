/*
 * Callback contract for a list of newly reported patients. The list arrives through
 * onPatientListChanged, separately from the start, success and failure signals of the fetch.
 */
package com.pelnerio.doctor.mvp.views;

import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.restful.model.NewReportPatientInfo;

import java.util.List;

public interface NewReportPatientListActivityView extends MvpView {

    /**
     * 患者列表改变
     *
     * @param patientInfos 患者列表
     */
    void onPatientListChanged(List<NewReportPatientInfo> patientInfos);

    /**
     * 获取患者列表开始
     */
    void onGatPatientListStart();

    /**
     * 获取患者列表成功
     */
    void onGatPatientListSuccess();

    /**
     * 获取患者列表失败
     *
     * @param message 失败原因
     */
    void onGatPatientListFailed(String message);
}

/*
 * Callback contract for a patient detail screen with two request flows, fetching details and
 * deleting the patient, each with its own dialog pair. Only the deletion failure carries a
 * ResultCode alongside the message.
 */
package com.pelnerio.doctor.mvp.views;

import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.restful.ResultCode;
import com.pelnerio.doctor.restful.model.PatientDetailInfoResult;

public interface PatientDetailActivityView extends MvpView {

    /**
     * 显示去取网络数据等待框
     */
    void showGetNetDataDialog();
    /**
     * Hides the dialog shown by showGetNetDataDialog.
     */
    void dismissGetNetDataDialog();

    /**
     * 显示网络删除患者等待框
     */
    void showDeletePatientDialog();
    /**
     * Hides the dialog shown by showDeletePatientDialog.
     */
    void dismissDeletePatientDialog();

    /**
     * 获取网络患者详情数据成功
     * @param patientDetailInfoResult
     */
    void onGetNetDataSuccess(PatientDetailInfoResult patientDetailInfoResult);

    /**
     * 获取网络患者详情数据失败
     */
    void onGetNetDateFailure(String message);

    /**
     * 删除网络患者数据成功
     */
    void deletePatientSuccess();

    /**
     * 删除网络患者数据失败
     * @param resultCode 错误码
     * @param message 失败原因
     */
    void deletePatientFailure(ResultCode resultCode, String message);
}

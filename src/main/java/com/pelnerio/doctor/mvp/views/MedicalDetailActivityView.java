/*
 * Callback contract for a medical record detail screen: a presenter can show and hide a waiting
 * dialog, then pass either a MedicalRecordDetailInfo or a failure message.
 */
package com.pelnerio.doctor.mvp.views;

import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.restful.model.MedicalRecordDetailInfo;

public interface MedicalDetailActivityView extends MvpView {
    /**
     * 显示请求数据时等待框
     */
    void showLoadingDialog();
    /**
     * 屏蔽请求数据时等待框
     */
    void dismissLoadingDialog();

    /**
     * 请求病历详情成功
     */
    void getMedicalDetailSuccess(MedicalRecordDetailInfo medicalRecordDetailInfo);
    /**
     * 请求病历详情失败
     * @param message 失败原因
     */
    void getMedicalDetailFailure(String message);
}

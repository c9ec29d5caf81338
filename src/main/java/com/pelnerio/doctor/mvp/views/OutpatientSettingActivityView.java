package com.pelnerio.doctor.mvp.views;

import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.restful.model.DoctorClinicInfo;
import com.pelnerio.doctor.restful.model.ProductDetailInfo;

import java.util.List;

/**
 * View contract for outpatient settings. It covers three requests: service package settings, the
 * doctor's clinic schedule (load and save), and the check for unfinished private doctor services.
 * Loading and uploading use separate dialogs, so each show pairs with its own dismiss.
 */
public interface OutpatientSettingActivityView extends MvpView {
    /**
     * 获取服务包设置失败
     *
     * @param message 失败原因
     */
    void getServiceSettingFailed(String message);

    /**
     * 获取服务包设置成功
     *
     * @param productDetailInfoList 服务包数据
     */
    void getServiceSettingSuccess(List<ProductDetailInfo> productDetailInfoList);

    /**
     * 显示Loading数据对话框
     */
    void showLoadingDialog();

    /**
     * 隐藏Loading数据对话框
     */
    void dismissLoadingDialog();

    /**
     * 显示上传数据对话框
     */
    void showUploadDialog();

    /**
     * 隐藏上传数据对话框
     */
    void dismissUploadDialog();

    /**
     * 保存医生信息失败
     *
     * @param error 异常文本
     */
    void saveDoctorScheduleFailed(String error);

    /**
     * 获取医生信息成功
     *
     * @param clinicInfo 医生信息
     */
    void getDoctorClinicScheduleSuccess(DoctorClinicInfo clinicInfo);

    /**
     * 获取医生信息失败
     *
     * @param message 失败原因
     */
    void getDoctorClinicScheduleFailure(String message);

    /**
     *保存设置信息成功
     */
    void saveDoctorScheduleSuccess();

    /**
     * 检查是否存在未完成服务包成功
     *
     * @param isHasUnCompletePrivateDoctorService 是否存在未完成的私有服务包
     */
    void setIsHasUnCompletePrivateDoctorService(boolean isHasUnCompletePrivateDoctorService);

    /**
     * 检查是否存在未完成服务包失败
     *
     * @param message 异常文本
     */
    void checkIsHasUnCompletePrivateDoctorServiceFailed(String message);

}

package com.pelnerio.doctor.mvp.views;

import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.restful.model.ProductDetailInfo;

import java.util.List;

/**
 * View contract for service package settings. Fetching and uploading use separate dialogs. The
 * outpatient settings empty state is reported through its own call, apart from the package data.
 */
public interface ServiceSettingActivityView extends MvpView {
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
     * 是否门诊设置的内容为空
     *
     * @param isEmpty true表示为空 false表示不为空
     */
    void isOutPatientSettingContentEmpty(boolean isEmpty);

    /**
     * 显示loading对话框
     */
    void showGetDataDialog();

    /**
     * 隐藏loading对话框
     */
    void dismissGetDataDialog();

    /**
     * 显示上传服务包设置数据
     */
    void showUploadServiceSettingDataDialog();

    /**
     * 隐藏上传服务包设置数据
     */
    void dismissUploadServiceSettingDataDialog();

    /**
     * 保存服务包设置信息成功
     */
    void saveServiceSettingSuccess();

    /**
     * 保存服务包设置信息失败
     *
     * @param error 错误原因
     */
    void saveServiceSettingFailed(String error);

}

package com.pelnerio.doctor.mvp.views;

import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.restful.model.MedicalRecordSimpleInfo;

import java.util.List;

/**
 * View contract for the medical record book screen. Deleting and loading each have their own wait
 * dialog, and pull-to-refresh has a third indicator with only a dismiss call.
 */
public interface MedicalBookActivityView extends MvpView {
    /**
     * 显示删除病历等待框
     */
    void showDeleteMedicalDialog();
    /**
     * 隐藏删除病历等待框
     */
    void dismissDeleteMedicalDialog();

    /**
     * 显示从数据库获取数据成功
     * @param datas
     */
    void showLoadDBDataSuccess(List<MedicalRecordSimpleInfo> datas);
    /**
     * 显示loading框
     */
    void showLoadingDialog();

    /**
     * 隐藏loading框
     */
    void dismissLoadingDialog();


    /**
     * 删除病历成功
     */
    void deleteMedicalRecordSuccess();

    /**
     * 获取网络病历数据成功
     * @param count 新增病历数目
     */
    void getMedicalBookListSuccess(int count);

    /**
     * 获取网络病历数据失败
     * @param message 失败原因
     */
    void getMedicalBookListFailure(String message);

    /**
     * 显示删除成功与否消息
     * @param message 消息
     */
    void getDeleteResultMessage(String message);

    /**
     * 隐藏下拉loading圈
     */
    void dismissRefreshDialog();
}

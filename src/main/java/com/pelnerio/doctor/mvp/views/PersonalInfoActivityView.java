package com.pelnerio.doctor.mvp.views;

import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.restful.model.DepartmentProfile;

import java.util.List;

/**
 * View contract for editing personal info. Fetching and uploading use separate dialogs. Image
 * upload results carry a type so the view can tell which photo finished; a failure passes only
 * that type, with no message.
 */
public interface PersonalInfoActivityView extends MvpView {

    /**
     * 获取科室列表失败
     *
     * @param message 失败原因
     */
    void getDepartmentListFailed(String message);

    /**
     * 获取科室列表成功
     *
     * @param departmentProfileList 科室列表
     */
    void getDepartmentListSuccess(List<DepartmentProfile> departmentProfileList);

    /**
     * 显示获取数据数据对话框
     */
    void showGetDataDialog();

    /**
     * 隐藏获取数据数据对话框
     */
    void dismissGetDataDialog();

    /**
     * 显示上传数据对话框
     */
    void showUploadDialog();

    /**
     * 隐藏上传数据对话框
     */
    void dismissUploadDialog();

    /**
     * 上传个人信息成功
     */
    void uploadPersonalInfoSuccess();

    /**
     * 上传个人信息失败
     *
     * @param message 失败原因
     */
    void uploadPersonalInfoFailure(String message);

    /**
     * 上传照片成功
     *
     * @param photoUrl 照片URL
     * @param type     照片类型
     */
    void uploadImageSuccess(String photoUrl, int type);

    /**
     * 上传照片失败
     *
     * @param type 照片类型
     */
    void uploadImageFailed(int type);
}

/*
 * Callback contract for a hospital search screen: a search-start callback, a request-dialog pair,
 * and results as a HospitalProfile list or a failure message. It also receives department lists,
 * as DepartmentProfile items or a failure message.
 */
package com.pelnerio.doctor.mvp.views;

import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.restful.model.DepartmentProfile;
import com.pelnerio.doctor.restful.model.HospitalProfile;

import java.util.List;

public interface SearchHospitalActivityView extends MvpView {

    /**
     * 开始搜索医院
     */
    void onSearchHospitalStart();

    /**
     * 显示网络请求时dialog
     */
    void showGetDataDialog();

    /**
     * 关闭网络请求时dialog
     */
    void dismissGetDataDialog();

    /**
     * 搜索医院成功
     *
     * @param hospitals 医院信息
     */
    void searchHospitalSuccess(List<HospitalProfile> hospitals);

    /**
     * 搜索医院失败
     *
     * @param message 失败文字提示
     */
    void searchHospitalFailed(String message);

    /**
     * Department results go to the same screen as hospital search, and this request has no start
     * callback of its own.
     */
    void getDepartmentListSuccess(List<DepartmentProfile> departmentProfileList);
    void getDepartmentListFailed(String message);
}

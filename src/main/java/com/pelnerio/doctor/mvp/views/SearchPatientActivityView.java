/*
 * Callback contract for a patient search screen: a loading-dialog pair for the request, then the
 * results as a PatientSimpleInfo list or an error message.
 */
package com.pelnerio.doctor.mvp.views;

import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.restful.model.PatientSimpleInfo;

import java.util.List;

public interface SearchPatientActivityView extends MvpView{
    /**
     * 显示网络请求时dialog
     */
    void showLoadingDialog();
    /**
     * 关闭网络请求时dialog
     */
    void dismissLoadingDialog();

    /**
     * 网络获取搜索结果成功
     * @param searchResultPatientList 搜索结果
     */
    void showSearchResult(List<PatientSimpleInfo> searchResultPatientList);

    /**
     * 网络请求错误
     *
     * @param message 错误信息
     */
    void showOnNetRequestErrorMessage(String message);
}

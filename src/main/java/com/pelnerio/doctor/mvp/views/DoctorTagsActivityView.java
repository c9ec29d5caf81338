/*
 * Callbacks for the doctor tags screen: a loading dialog pair, the resulting DiseaseTag list, and
 * one error callback for a failed network request.
 */
package com.pelnerio.doctor.mvp.views;

import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.restful.model.DiseaseTag;

import java.util.List;

/**
 * 擅长病
 */
public interface DoctorTagsActivityView extends MvpView {
    void showLoadingDialog();
    void dismissLoadingDialog();

    void getDoctorTagsListSuccess(List<DiseaseTag> list);
    void onNetRequestFailed(String error);
}

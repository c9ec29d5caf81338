/*
 * Two start, success and failure sets: one for loading MDT medical data as an MdtDetailInfo and
 * one for an upload; both failure callbacks carry an error text.
 */
package com.pelnerio.doctor.mvp.views;

import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.restful.model.MdtDetailInfo;

public interface MdtUploadDataDetailActivityView extends MvpView {

    void onGetMdtMedicalListStart();
    void onGetMdtMedicalListSuccess(MdtDetailInfo info);
    void onGetMdtMedicalListFailed(String errorMessage);

    void onUploadMdtEmrStart();
    void onUploadMdtEmrSuccess();
    void onUploadMdtEmrFailed(String errorMessage);

}

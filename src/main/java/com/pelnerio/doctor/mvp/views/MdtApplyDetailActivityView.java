/*
 * Start, success and failure callbacks for loading one MDT application; success carries an
 * MdtDetailInfo and failure carries an error text.
 */
package com.pelnerio.doctor.mvp.views;

import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.restful.model.MdtDetailInfo;

public interface MdtApplyDetailActivityView extends MvpView {
    void onGetMdtApplyDetailStart();
    void onGetMdtApplyDetailSuccess(MdtDetailInfo info);
    void onGetMdtApplyDetailFailed(String errorMessage);
}

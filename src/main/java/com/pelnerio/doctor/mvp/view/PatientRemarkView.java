/*
 * Declares view callbacks for progress, messages, an empty state and the title.
 */
package com.pelnerio.doctor.mvp.view;

import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.restful.model.PatientRemark;

import java.util.List;

public interface PatientRemarkView extends MvpView {
    void showProgress();
    void showMessage(String msg);
    void hideProgress();
    void showEmpty();
    /**
     * showRemarks and updateRemarks take the same PatientRemark list type as two separate calls.
     */
    void showRemarks(List<PatientRemark> list);
    void updateTitle(String title);
    void updateRemarks(List<PatientRemark> list);
}

/*
 * Declares view callbacks for progress, messages, an empty state and a list of DiagnosisInfo that
 * is passed whole.
 */
package com.pelnerio.doctor.mvp.view;

import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.restful.model.DiagnosisInfo;

import java.util.List;

public interface DiagnosisView extends MvpView {
    void showProgress();
    void showMessage(String msg);
    void hideProgress();
    void showEmpty();
    void showDiagnoses(List<DiagnosisInfo> list);

}

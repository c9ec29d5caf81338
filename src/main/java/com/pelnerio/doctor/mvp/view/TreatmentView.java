/*
 * Declares view callbacks for progress, messages, an empty state and the title, plus
 * showTreatments and updateTreatments, which both take a TreatmentInfo list.
 */
package com.pelnerio.doctor.mvp.view;

import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.restful.model.TreatmentInfo;

import java.util.List;

public interface TreatmentView extends MvpView {
    void showProgress();
    void showMessage(String msg);
    void hideProgress();
    void showEmpty();
    void showTreatments(List<TreatmentInfo> list);
    void updateTitle(String title);
    void updateTreatments(List<TreatmentInfo> list);
}

/*
 * Declares view callbacks for messages, an empty state, dialog dismissal and a PatientSimpleInfo
 * list, with no progress callbacks.
 */
package com.pelnerio.doctor.mvp.view;

import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.restful.model.PatientSimpleInfo;

import java.util.List;

public interface PatientListView extends MvpView {
    void showMessage(String msg);
    void showEmpty();
    void dismissDialog();
    void showPatients(List<PatientSimpleInfo> list);

}

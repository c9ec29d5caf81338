/*
 * Declares view callbacks for load progress and delete progress, separate load and delete error
 * texts, a MedicalRecordSimpleInfo list, retry, state reset, a data-changed notice and a pair of
 * int bounds.
 */
package com.pelnerio.doctor.mvp.view;

import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.restful.model.MedicalRecordSimpleInfo;

import java.util.List;

public interface MedicalRecordListView2 extends MvpView {
    void hideDeleteProgress();
    void showDeleteProgress();
    void retryLoad();
    void resetState();
    void hideProgress();
    void showRecords(List<MedicalRecordSimpleInfo> list);
    void showLoadError(String message);
    void showDeleteError(String message);
    void notifyDataChanged();
    void showRange(int from, int to);

}

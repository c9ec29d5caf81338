package com.pelnerio.doctor.mvp.view;

import com.pelnerio.doctor.mvp.core.MvpView;
import com.pelnerio.doctor.restful.model.MedicalRecordSimpleInfo;

import java.util.List;

/**
 * The medical book screen as MedicalRecordListPresenter drives it: paged loading of one patient's
 * records (the records themselves always come from the local cache) and deleting one record.
 */
public interface MedicalRecordListView extends MvpView {
    /**
     * The server's page count, after each page answer.
     */
    void showTotalPage(int totalPage);

    void showRecords(List<MedicalRecordSimpleInfo> records);

    void showLoadError(String message);

    /**
     * A first-page load (not a load-more) has started.
     */
    void showLoadingMore();

    void hideLoadingMore();

    void hideRefreshing();

    void showDeleteProgress();

    void hideDeleteProgress();

    void showDeleteError(String message);

    /**
     * The record is gone on the server and from the local cache.
     */
    void onRecordDeleted();
}

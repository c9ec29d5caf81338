/*
 * Func1 for the flatMap that follows the switch to the database executor: each fetched data list
 * becomes the presenter's refresh Observable, which merges the list for the captured direction and
 * emits true.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.model.RefreshDirection;

import java.util.List;

import rx.functions.Func1;

/***
 * 刷新数据
 */
final class RefreshListFunc implements Func1 {
    private final ReportPatientListPresenter presenter;
    private final RefreshDirection direction;

    private RefreshListFunc(ReportPatientListPresenter presenter, RefreshDirection direction) {
        this.presenter = presenter;
        this.direction = direction;
    }


    public static Func1 create(ReportPatientListPresenter presenter, RefreshDirection direction) {
        return new RefreshListFunc(presenter, direction);
    }

    @Override
    public Object call(Object o) {
        return presenter.refreshList(direction, (List) o);
    }
}

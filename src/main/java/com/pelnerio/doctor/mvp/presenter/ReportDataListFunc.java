/*
 * Shared stateless Func1 for the map step of loadReports. It casts the unwrapped page to
 * PageResult and returns its data list, which the following steps save to the database.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.model.PageResult;

import rx.functions.Func1;

final class ReportDataListFunc implements Func1 {
    private static final ReportDataListFunc INSTANCE = new ReportDataListFunc();

    private ReportDataListFunc() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object page) {
        return ((PageResult) page).getDataList();
    }
}

/*
 * Final map of fetchRemarks. It delegates to the static extractRemarkPage, so the RestfulResponse
 * must hold a PageResult, and only its data list goes downstream.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;

import rx.functions.Func1;

final class RemarkPageFunc implements Func1 {
    private static final RemarkPageFunc INSTANCE = new RemarkPageFunc();

    private RemarkPageFunc() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object response) {
        return PatientDetailPresenter2.extractRemarkPage((RestfulResponse) response);
    }
}

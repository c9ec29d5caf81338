/*
 * Stateless Func1 singleton for fetchRemarks' flatMap. It casts each item to RestfulResponse and
 * returns RestfulResponseUtils.processorResponse's Observable, whose items SaveRemarksAction then
 * receives.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;

import rx.functions.Func1;

final class RemarkResponseFunc implements Func1 {
    private static final RemarkResponseFunc INSTANCE = new RemarkResponseFunc();

    private RemarkResponseFunc() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object response) {
        return RestfulResponseUtils.processorResponse((RestfulResponse) response);
    }
}

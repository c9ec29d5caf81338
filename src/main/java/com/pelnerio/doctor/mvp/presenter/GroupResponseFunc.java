/*
 * Stateless Func1 singleton for fetchPatientGroups' flatMap. It casts each item to RestfulResponse
 * and returns processorResponse's Observable, whose items SaveGroupsAction4 then casts to
 * RestfulResponse again.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;

import rx.functions.Func1;

final class GroupResponseFunc implements Func1 {
    private static final GroupResponseFunc INSTANCE = new GroupResponseFunc();

    private GroupResponseFunc() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object response) {
        return RestfulResponseUtils.processorResponse((RestfulResponse) response);
    }
}

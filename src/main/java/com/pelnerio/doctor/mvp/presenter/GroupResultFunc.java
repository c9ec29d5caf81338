/*
 * Final map of fetchPatientGroups. It emits the response's result itself, which
 * saveGroupsFromResponse also reads as the group list, since groups come without a PageResult
 * wrapper.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;

import rx.functions.Func1;

final class GroupResultFunc implements Func1 {
    private static final GroupResultFunc INSTANCE = new GroupResultFunc();

    private GroupResultFunc() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object response) {
        return ((RestfulResponse) response).getResult();
    }
}

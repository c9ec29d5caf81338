/*
 * One shared, stateless combiner that casts its three inputs to PatientDetailInfoResult, List and
 * List, in that order, and returns the static PatientDetailPresenter3.buildBundle of them.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.model.PatientDetailInfoResult;

import java.util.List;

final class PatientDetailZipFunc implements rx.functions.Func3 {

    private static final PatientDetailZipFunc INSTANCE = new PatientDetailZipFunc();

    private PatientDetailZipFunc() { }

    public static rx.functions.Func3 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object detail, Object groups, Object remarks) {
        return PatientDetailPresenter3.buildBundle((PatientDetailInfoResult) detail, (List) groups, (List) remarks);
    }
}

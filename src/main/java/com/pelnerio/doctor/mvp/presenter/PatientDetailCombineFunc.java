/*
 * Three-argument combiner that casts its inputs to PatientDetailCache, PatientRemark and List, in
 * that order, and returns what the captured presenter's buildBundleFromCache builds from them. The
 * sources it combines must emit in that order, or the casts throw ClassCastException.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.model.PatientDetailCache;
import com.pelnerio.doctor.restful.model.PatientRemark;

import java.util.List;

final class PatientDetailCombineFunc implements rx.functions.Func3 {

    private final PatientDetailPresenter3 presenter;

    private PatientDetailCombineFunc(PatientDetailPresenter3 presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Func3 create(PatientDetailPresenter3 presenter) {
        return new PatientDetailCombineFunc(presenter);

    }

    @Override
    public Object call(Object cache, Object remark, Object inHospitalList) {
        return presenter.buildBundleFromCache(
                (PatientDetailCache) cache,
                (PatientRemark) remark,
                (List) inHospitalList
        );
    }
}

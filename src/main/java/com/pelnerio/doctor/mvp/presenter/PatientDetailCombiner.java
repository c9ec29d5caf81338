/*
 * Func7 that merges a cached patient detail, a remark, three DiagnosisInfo values and two raw
 * lists into one object. It does so through buildCachedBundle on the presenter it was created
 * with.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.model.DiagnosisInfo;
import com.pelnerio.doctor.restful.model.PatientDetailCache;
import com.pelnerio.doctor.restful.model.PatientRemark;

import java.util.List;

import rx.functions.Func7;

final class PatientDetailCombiner implements Func7<PatientDetailCache, PatientRemark, DiagnosisInfo, DiagnosisInfo, DiagnosisInfo, List, List, Object> {
    /**
     * Kept because buildCachedBundle is an instance method. Unlike the static-backed singletons,
     * one combiner is therefore created per presenter.
     */
    private final PatientDetailPresenter presenter;

    private PatientDetailCombiner(PatientDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public static Func7<PatientDetailCache, PatientRemark, DiagnosisInfo, DiagnosisInfo, DiagnosisInfo, List, List, Object> create(PatientDetailPresenter presenter) {
        return new PatientDetailCombiner(presenter);
    }

    @Override
    public Object call(PatientDetailCache patientDetailCache, PatientRemark patientRemark, DiagnosisInfo diagnosisInfo, DiagnosisInfo diagnosisInfo2, DiagnosisInfo diagnosisInfo3, List planInfos, List followupInfos) {
        // The three DiagnosisInfo arguments share a type, so only their position tells them apart;
        // reordering their sources upstream would still compile.
        return presenter.buildCachedBundle(patientDetailCache, patientRemark, diagnosisInfo, diagnosisInfo2, diagnosisInfo3, planInfos, followupInfos);
    }
}

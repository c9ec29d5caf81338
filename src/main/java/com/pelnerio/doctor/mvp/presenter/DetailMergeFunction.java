/*
 * Adapts a seven-argument RxJava combine step into one call on the owning presenter, which gets
 * the detail cache, a remark, three diagnosis records and two lists, and whatever the presenter's
 * toCachedState returns becomes the combined value.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.model.DiagnosisInfo;
import com.pelnerio.doctor.restful.model.PatientDetailCache;
import com.pelnerio.doctor.restful.model.PatientRemark;
import rx.functions.Func7;

import java.util.List;

final class DetailMergeFunction implements Func7<PatientDetailCache, PatientRemark, DiagnosisInfo,
        DiagnosisInfo, DiagnosisInfo, List, List, Object> {
    private final PatientDetailPresenter2 presenter;

    private DetailMergeFunction(PatientDetailPresenter2 presenter) {
        this.presenter = presenter;
    }

    public static Func7 create(PatientDetailPresenter2 presenter) {
        return new DetailMergeFunction(presenter);
    }

    @Override
    public Object call(PatientDetailCache detail, PatientRemark pager, DiagnosisInfo totity, DiagnosisInfo basicDiagnosis, DiagnosisInfo pathologyDiagnosis, List list, List treatmentResults) {
        return presenter.toCachedState(detail, pager, totity, basicDiagnosis,
                pathologyDiagnosis, list, treatmentResults);
    }
}

/*
 * Stateless Func6 that merges a patient detail result, four raw lists and a consultation result
 * into one object by handing them, in order, to the static PatientDetailPresenter.buildBundle.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.model.ConsulationResult;
import com.pelnerio.doctor.restful.model.PatientDetailInfoResult;

import java.util.List;

import rx.functions.Func6;

final class DetailInfoCombiner implements Func6<PatientDetailInfoResult, List, List, List, List, ConsulationResult, Object> {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    private static final DetailInfoCombiner INSTANCE = new DetailInfoCombiner();

    private DetailInfoCombiner() {
    }

    public static Func6<PatientDetailInfoResult, List, List, List, List, ConsulationResult, Object> getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(PatientDetailInfoResult patientDetailInfoResult, List treatmentPlanInfos, List patientFollowupInfos, List patientDrugInfos, List patientCheckInfos, ConsulationResult consulationResult) {
        // Arguments pass through by position. Because the four lists are raw, swapping two list
        // sources upstream would still compile and would reach buildBundle in the wrong slots.
        return PatientDetailPresenter.buildBundle(patientDetailInfoResult, treatmentPlanInfos, patientFollowupInfos, patientDrugInfos, patientCheckInfos, consulationResult);
    }
}

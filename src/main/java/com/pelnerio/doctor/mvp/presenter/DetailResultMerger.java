/*
 * Joins six fetched results (a patient detail result, four lists and a consultation result) into
 * one value through a static builder on the presenter. Because the merger has no per-caller state,
 * one shared instance serves every stream.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.model.ConsulationResult;
import com.pelnerio.doctor.restful.model.PatientDetailInfoResult;
import rx.functions.Func6;

import java.util.List;

final class DetailResultMerger implements Func6<PatientDetailInfoResult, List, List,
        List, List, ConsulationResult, Object> {
    private static final DetailResultMerger INSTANCE = new DetailResultMerger();

    private DetailResultMerger() {
    }

    public static Func6 getInstance() {
        return INSTANCE;
    }

    /**
     * The four List parameters are raw and look alike to the compiler, so only their position
     * keeps groups, categories, hospital stays and treatment results apart.
     */
    @Override
    public Object call(PatientDetailInfoResult detailResult,
                       List groups, List categories,
                       List hospitalStays, List treatmentResults,
                       ConsulationResult consultationResult) {

        return PatientDetailPresenter2.toResultState(detailResult, groups, categories,
                hospitalStays, treatmentResults, consultationResult);
    }
}

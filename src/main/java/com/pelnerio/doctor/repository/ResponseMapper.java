package com.pelnerio.doctor.repository;

import com.pelnerio.doctor.restful.RestfulResponse;

/**
 * Holds the repository so unwrapStatistic runs on the instance that built the chain; there is one
 * mapper per repository.
 */
final class ResponseMapper implements rx.functions.Func1 {
    private final PatientStatisticRepository presenter;

    private ResponseMapper(PatientStatisticRepository presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Func1 create(PatientStatisticRepository presenter) {
        return new ResponseMapper(presenter);
    }

    @Override
    public Object call(Object t) {
        return presenter.unwrapStatistic((RestfulResponse) t);
    }
}

/*
 * Func1 bound to one PatientStatisticRepository. It casts each item to RestfulResponse and returns
 * whatever that repository's unwrapStatistic produces, so the unwrapping rules live in the
 * repository.
 */
package com.pelnerio.doctor.repository;

import com.pelnerio.doctor.restful.RestfulResponse;

final class ResponseMapper implements rx.functions.Func1 {
    private final PatientStatisticRepository repository;

    private ResponseMapper(PatientStatisticRepository repository) {
        this.repository = repository;
    }

    public static rx.functions.Func1 create(PatientStatisticRepository repository) {
        return new ResponseMapper(repository);
    }

    @Override
    public Object call(Object response) {
        return repository.unwrapStatistic((RestfulResponse) response);
    }
}

/*
 * Stateless shared mapper at the end of fetchCustomGroups. It returns the response's group list,
 * so the zip in groupsObservable receives plain lists after the rows have been stored.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.model.PatientGroup;

import java.util.List;

final class ResultExtractor implements rx.functions.Func1<RestfulResponse<List<PatientGroup>>, List<PatientGroup>> {

    private final static ResultExtractor instance = new ResultExtractor();

    private ResultExtractor() {
    }

    public static rx.functions.Func1<RestfulResponse<List<PatientGroup>>, List<PatientGroup>> getInstance() { return instance; }

    @Override
    public List<PatientGroup> call(RestfulResponse<List<PatientGroup>> response) {
        return response.getResult();
    }


}

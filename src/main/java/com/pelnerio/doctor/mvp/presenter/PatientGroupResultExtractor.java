/*
 * Stateless shared mapper at the end of fetchGroupsOfPatient. It unwraps the response into its
 * group list after the doOnNext step has cached it, so subscribers see plain lists.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.model.PatientGroup;

import java.util.List;

final class PatientGroupResultExtractor implements rx.functions.Func1<RestfulResponse<List<PatientGroup>>, List<PatientGroup>> {

    private final static PatientGroupResultExtractor instance = new PatientGroupResultExtractor();

    private PatientGroupResultExtractor() {
    }

    public static rx.functions.Func1<RestfulResponse<List<PatientGroup>>, List<PatientGroup>> getInstance() { return instance; }

    @Override
    public List<PatientGroup> call(RestfulResponse<List<PatientGroup>> response) {
        return response.getResult();
    }

}

/*
 * Lets a paged request for one group's patients sit in an RxJava flatMap. Each incoming tuple of
 * doctor id, group number and page value is passed, with the group captured at creation, to the
 * repository's loadGroupPatients, and the observable it returns becomes the next stream.
 */
package com.pelnerio.doctor.patientgroup;

import com.pelnerio.common.util.Tuple3;
import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.model.GroupPatientInfo;
import com.pelnerio.doctor.restful.model.PageResult;
import com.pelnerio.doctor.restful.model.PatientGroup;

import rx.Observable;
import rx.functions.Func1;

final class PatientGroupPairFunc implements Func1<Tuple3<Long, String, Integer>, Observable<RestfulResponse<PageResult<GroupPatientInfo>>>> {

    private final PatientGroupRepository repository;
    /**
     * Set once at creation, so every request this instance makes uses this group's type code.
     */
    private final PatientGroup group;

    private PatientGroupPairFunc(PatientGroupRepository repository, PatientGroup group) {
        this.repository = repository;
        this.group = group;
    }

    public static Func1<Tuple3<Long, String, Integer>, Observable<RestfulResponse<PageResult<GroupPatientInfo>>>> create(PatientGroupRepository repository, PatientGroup group) {
        return new PatientGroupPairFunc(repository, group);
    }

    @Override
    public Observable<RestfulResponse<PageResult<GroupPatientInfo>>> call(final Tuple3<Long, String, Integer> result) {
        return repository.loadGroupPatients(group, result);
    }
}

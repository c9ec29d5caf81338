/*
 * Shared, stateless flatMap step in reorderGroup that turns a wrapped server response for a
 * patient page into an observable of the page itself.
 */
package com.pelnerio.doctor.patientgroup;

import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.RestfulResponseUtils;
import com.pelnerio.doctor.restful.model.GroupPatientInfo;
import com.pelnerio.doctor.restful.model.PageResult;

import rx.Observable;
import rx.functions.Func1;

final class ProcessResultFunc3 implements Func1<RestfulResponse<PageResult<GroupPatientInfo>>, Observable<PageResult<GroupPatientInfo>>> {

    private static final ProcessResultFunc3 INSTANCE = new ProcessResultFunc3();

    private ProcessResultFunc3() {
    }

    public static Func1<RestfulResponse<PageResult<GroupPatientInfo>>, Observable<PageResult<GroupPatientInfo>>> getInstance() {
        return INSTANCE;
    }

    @Override
    public Observable<PageResult<GroupPatientInfo>> call(final RestfulResponse<PageResult<GroupPatientInfo>> response) {
        // Whatever processorResult returns becomes the stream, so an error it emits stops the
        // chain before the data list is extracted.
        return RestfulResponseUtils.processorResult(response);
    }
}

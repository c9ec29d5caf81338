/*
 * Stateless, shared mapper that takes the item list out of a page of group patients, used in
 * reorderGroup between unwrapping the response and writing to the database.
 */
package com.pelnerio.doctor.patientgroup;

import com.pelnerio.doctor.restful.model.GroupPatientInfo;
import com.pelnerio.doctor.restful.model.PageResult;

import java.util.List;

import rx.functions.Func1;

final class DataListFunc implements Func1<PageResult<GroupPatientInfo>, List<GroupPatientInfo>> {

    private static final DataListFunc INSTANCE = new DataListFunc();

    private DataListFunc() {
    }

    public static Func1<PageResult<GroupPatientInfo>, List<GroupPatientInfo>> getInstance() {
        return INSTANCE;
    }

    @Override
    public List<GroupPatientInfo> call(final PageResult<GroupPatientInfo> result) {
        return result.getDataList();
    }
}

/*
 * Stateless shared combiner that zip uses in groupsObservable to turn the two fetched lists into
 * one GroupSnapshot.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.model.PatientGroup;

import java.util.List;

final class GroupListMerger implements rx.functions.Func2<List<PatientGroup>, List<PatientGroup>, PatientGroupPresenter.GroupSnapshot> {

    private static final GroupListMerger instance = new GroupListMerger();

    private GroupListMerger() {
    }

    public static rx.functions.Func2<List<PatientGroup>, List<PatientGroup>, PatientGroupPresenter.GroupSnapshot> getInstance() { return instance; }

    @Override
    public PatientGroupPresenter.GroupSnapshot call(List<PatientGroup> cachedGroups, List<PatientGroup> patientGroups) {
        // Argument order matters here: the first list (the patient's own groups) becomes
        // cachedGroups and the second (custom groups) becomes groups.
        return PatientGroupPresenter.snapshotOf(cachedGroups, patientGroups);
    }
}

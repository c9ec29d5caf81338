/*
 * Zip combiner for cacheObservable. It pairs the patient's stored cache entry with the stored
 * custom groups and lets the presenter build the GroupSnapshot.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.model.PatientDetailCache;
import com.pelnerio.doctor.restful.model.PatientGroup;

import java.util.List;

final class PatientCacheCombiner implements rx.functions.Func2<PatientDetailCache, List<PatientGroup>, PatientGroupPresenter.GroupSnapshot> {

    private final PatientGroupPresenter presenter;

    private PatientCacheCombiner(PatientGroupPresenter presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Func2<PatientDetailCache, List<PatientGroup>, PatientGroupPresenter.GroupSnapshot> create(PatientGroupPresenter presenter) { return new PatientCacheCombiner(presenter); }

    @Override
    public PatientGroupPresenter.GroupSnapshot call(PatientDetailCache cache, List<PatientGroup> groups) {
        // buildGroupSnapshot parses the entry's JSON into cachedGroups and keeps the list as
        // groups, giving the same layout as a network load.
        return presenter.buildGroupSnapshot(cache, groups);
    }
}

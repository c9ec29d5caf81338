/*
 * Action1 that stores each emitted raw List through saveTypes on the DiseaseCache captured at
 * creation, as a side effect in the chain.
 */
package com.pelnerio.doctor.patientgroup;

import java.util.List;

import rx.functions.Action1;

final class PresenterListConsumer implements Action1<List> {

    private final DiseaseCache cache;

    private PresenterListConsumer(DiseaseCache cache) {
        this.cache = cache;
    }

    public static Action1<List> create(DiseaseCache cache) {
        return new PresenterListConsumer(cache);
    }

    @Override
    public void call(List listBeen) {
        cache.saveTypes(listBeen);
    }
}

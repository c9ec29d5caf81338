/*
 * Shared stateless Action1 that hands each emitted raw List to the static DiseaseCache.ignoreList,
 * as a side-effect step in an RxJava chain.
 */
package com.pelnerio.doctor.patientgroup;

import java.util.List;

import rx.functions.Action1;

final class ListCacheConsumer implements Action1<List> {

    private static final ListCacheConsumer INSTANCE = new ListCacheConsumer();

    private ListCacheConsumer() {
    }

    public static Action1<List> getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(List listBeen) {
        DiseaseCache.ignoreList(listBeen);
    }
}

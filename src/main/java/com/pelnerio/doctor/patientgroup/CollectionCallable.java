/*
 * Holds a collection for a later call to collectionObservable. The reference is stored as given,
 * not copied, so changes made to it before call runs are seen by that call.
 */
package com.pelnerio.doctor.patientgroup;

import java.util.Collection;

import rx.functions.Func0;

/**
 * Defers collectionObservable until call, using the collection captured at creation.
 */
final class CollectionCallable implements Func0 {
    private final Collection collection;

    private CollectionCallable(final Collection collection) {
        this.collection = collection;
    }

    public static Func0 create(final Collection collection) {
        return new CollectionCallable(collection);
    }

    @Override
    public Object call() {
        return PatientGroupRepository.collectionObservable(this.collection);
    }
}

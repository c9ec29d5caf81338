package com.pelnerio.doctor.patientgroup;

import java.util.Collection;

import f.c.d_2;

/**
 * Defers fromCollection until call, using the collection captured at creation.
 */
final class CollectionCallable implements d_2 {
    private final Collection collection;

    private CollectionCallable(final Collection collection) {
        this.collection = collection;
    }

    public static d_2 create(final Collection collection) {
        return new CollectionCallable(collection);
    }

    @Override
    public Object call() {
        return PatientGroupRepository.fromCollection(this.collection);
    }
}

/*
 * OnSubscribe that captures a model class, a long column and a value. On each subscription it runs
 * PatientRepository.emitFirstPatient, which emits the first matching row or null.
 */
package com.pelnerio.doctor.repository;

import com.raizlabs.android.dbflow.sql.language.property.LongProperty;

import rx.Observable;
import rx.Subscriber;

final class QueryFirstPatientAction implements Observable.OnSubscribe {

    /**
     * A raw Class, so nothing here checks that it is a table model that has the given column; a
     * mismatch shows up only when the query runs.
     */
    private final Class modelClass;
    private final LongProperty condition;
    private final long id;

    private QueryFirstPatientAction(Class modelClass, LongProperty condition, long id) {
        this.modelClass = modelClass;
        this.condition = condition;
        this.id = id;
    }

    public static Observable.OnSubscribe create(Class modelClass, LongProperty condition, long id) {
        return new QueryFirstPatientAction(modelClass, condition, id);
    }

    @Override
    public void call(Object subscriber) {
        PatientRepository.emitFirstPatient(modelClass, condition, id, (Subscriber) subscriber);
    }
}

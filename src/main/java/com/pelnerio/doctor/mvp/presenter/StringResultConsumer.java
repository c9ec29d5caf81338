/*
 * Observable source that, for every subscriber, hands the key captured at creation and that
 * subscriber to DiagnosisPresenter.deleteDiagnosisInDbOnSubscribe, which controls what is emitted.
 */
package com.pelnerio.doctor.mvp.presenter;

import rx.Observable;
import rx.Subscriber;

final class StringResultConsumer implements Observable.OnSubscribe<Void> {
    private final String key;

    private StringResultConsumer(final String key) {
        this.key = key;
    }

    public static Observable.OnSubscribe<Void> create(final String key) {
        return new StringResultConsumer(key);
    }

    @Override
    public void call(final Subscriber<? super Void> subscriber) {
        DiagnosisPresenter.deleteDiagnosisInDbOnSubscribe(key, subscriber);
    }
}

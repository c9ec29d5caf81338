/*
 * flatMap function for a delete response: it pairs each RestfulResponse<Void> with the key
 * captured at creation and lets the presenter's toDeleteResult build the follow-up Observable.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;

import rx.Observable;
import rx.functions.Func1;

/**
 * Returns a raw Observable, so the compiler does not check the element type at this point.
 */
final class ResponseHandlerWithKey implements Func1<RestfulResponse<Void>, Observable> {
    private final DiagnosisPresenter presenter;
    private final String key;

    private ResponseHandlerWithKey(final DiagnosisPresenter presenter,
                                   final String key) {
        this.presenter = presenter;
        this.key = key;
    }

    public static Func1<RestfulResponse<Void>, Observable> create(final DiagnosisPresenter presenter,
                                                            final String key) {
        return new ResponseHandlerWithKey(presenter, key);
    }

    @Override
    public Observable call(final RestfulResponse<Void> response) {
        return presenter.toDeleteResult(key, response);
    }
}

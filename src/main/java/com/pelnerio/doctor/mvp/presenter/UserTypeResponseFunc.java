/*
 * flatMap function for a diagnosis-list request. Each RestfulResponse is handed, with the user id
 * and type fixed at creation, to the presenter's toListResult, and the
 * Observable<List<DiagnosisInfo>> it returns replaces the response in the stream.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;
import com.pelnerio.doctor.restful.model.DiagnosisInfo;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

/**
 * Mapper that captures user id and type at creation. Every response is then mapped with
 * those values, not current ones.
 */
final class UserTypeResponseFunc implements Func1<RestfulResponse, Observable<List<DiagnosisInfo>>> {
    /**
     * The presenter that does the conversion; the function keeps no other state besides the two
     * captured values.
     */
    private final DiagnosisPresenter presenter;
    private final long userId;
    private final int type;

    private UserTypeResponseFunc(final DiagnosisPresenter presenter,
                                 final long userId,
                                 final int type) {
        this.presenter = presenter;
        this.userId = userId;
        this.type = type;
    }

    public static Func1<RestfulResponse, Observable<List<DiagnosisInfo>>> create(final DiagnosisPresenter presenter,
                                                        final long userId,
                                                        final int type) {
        return new UserTypeResponseFunc(presenter, userId, type);
    }

    @Override
    public Observable<List<DiagnosisInfo>> call(final RestfulResponse response) {
        // A new stream built from the same captured values is returned for every response.
        return presenter.toListResult(userId, type, response);
    }
}

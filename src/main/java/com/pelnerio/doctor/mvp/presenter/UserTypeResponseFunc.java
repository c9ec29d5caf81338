package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.RestfulResponse;

import rx.functions.Func1;

/**
 * Raw-typed mapper that captures user id and type at creation. Every response is then mapped with
 * those values, not current ones.
 */
final class UserTypeResponseFunc implements Func1<RestfulResponse, Object> {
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

    public static Func1<RestfulResponse, Object> create(final DiagnosisPresenter presenter,
                                                        final long userId,
                                                        final int type) {
        return new UserTypeResponseFunc(presenter, userId, type);
    }

    @Override
    public Object call(final RestfulResponse p1) {
        // The result is typed Object because the response type is raw.
        return presenter.toListResult(userId, type, p1);
    }
}

/*
 * flatMap step of observeApplyState. Each user id becomes a deferred database lookup, so each new
 * id triggers a fresh query on DatabaseScheduler.
 */
package com.pelnerio.doctor.repository;

final class UserIdToLoaderMapper implements rx.functions.Func1 {
    private static final UserIdToLoaderMapper INSTANCE = new UserIdToLoaderMapper();

    private UserIdToLoaderMapper() {}

    public static rx.functions.Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object userId) {
        return ProductApplyStatePresenter.createQueryObservable((Long) userId);
    }
}

/*
 * Deferred factory used by createQueryObservable. The database lookup by user id runs only when
 * Observable.defer is subscribed, not when the chain is assembled.
 */
package com.pelnerio.doctor.repository;

final class ApplyStateQueryCall implements rx.functions.Func0 {
    private final Long userId;

    private ApplyStateQueryCall(Long userId) {
        this.userId = userId;
    }

    public static rx.functions.Func0 create(Long userId) {
        return new ApplyStateQueryCall(userId);
    }

    @Override
    public Object call() {
        return ProductApplyStatePresenter.queryByUserId(userId);
    }
}

package com.pelnerio.doctor.repository;

/**
 * Runs queryByUserId only when call is invoked, not when created.
 */
final class ApplyStateQueryCall implements f.c.d_2 {
    private final Long userId;

    private ApplyStateQueryCall(Long userId) {
        this.userId = userId;
    }

    public static f.c.d_2 create(Long userId) {
        return new ApplyStateQueryCall(userId);
    }

    @Override
    public Object call() {
        return ProductApplyStatePresenter.queryByUserId(userId);
    }
}

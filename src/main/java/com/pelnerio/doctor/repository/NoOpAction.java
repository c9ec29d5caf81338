/*
 * Shared stateless Action0 whose call runs the empty doNothing. loadReviewNum installs it as its
 * doOnSubscribe hook.
 */
package com.pelnerio.doctor.repository;

final class NoOpAction implements rx.functions.Action0 {
    private static final NoOpAction INSTANCE = new NoOpAction();

    private NoOpAction() {}

    public static rx.functions.Action0 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call() {
        ProductApplyStatePresenter.doNothing();
    }
}

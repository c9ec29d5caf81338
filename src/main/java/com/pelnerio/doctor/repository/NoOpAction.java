package com.pelnerio.doctor.repository;

/**
 * Shared stateless action; its call does nothing, by way of doNothing.
 */
final class NoOpAction implements f.c.a_2 {
    private static final NoOpAction INSTANCE = new NoOpAction();

    private NoOpAction() {}

    public static f.c.a_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call() {
        ProductApplyStatePresenter.doNothing();
    }
}

package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;

/**
 * Each get builds a new SmsVerifyPresenter, so its pending-request fields start empty for every
 * instance.
 */
public final class SmsVerifyPresenterProvider implements b.a.a_2<SmsVerifyPresenter> {
    private final b.a_2<SmsVerifyPresenter> membersInjector;

    private final c.a.a_2<Context> contextProvider;

    public SmsVerifyPresenterProvider(
            b.a_2<SmsVerifyPresenter> membersInjector, c.a.a_2<Context> contextProvider
    ) {
        // Checked only when assertions are enabled. Otherwise a null provider is stored as is.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public SmsVerifyPresenter get() {
        return b.a.b_2.a(
                membersInjector, new SmsVerifyPresenter(contextProvider.get())
        );
    }

    public static b.a.a_2<SmsVerifyPresenter> create(
            b.a_2<SmsVerifyPresenter> membersInjector, c.a.a_2<Context> contextProvider
    ) {
        return new SmsVerifyPresenterProvider(membersInjector, contextProvider);
    }
}

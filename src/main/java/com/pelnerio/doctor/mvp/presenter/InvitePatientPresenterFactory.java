package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;

public final class InvitePatientPresenterFactory implements b.a.a_2<InvitePatientPresenter> {
    private final b.a_2<InvitePatientPresenter> membersInjector;
    private final c.a.a_2<Context> contextProvider;

    public InvitePatientPresenterFactory(b.a_2<InvitePatientPresenter> membersInjector, c.a.a_2<Context> contextProvider) {
        // These asserts run only when assertions are enabled. Otherwise a null provider is stored
        // here and throws NullPointerException in get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public static b.a.a_2<InvitePatientPresenter> create(b.a_2<InvitePatientPresenter> membersInjector,
            c.a.a_2<Context> contextProvider) {
        return new InvitePatientPresenterFactory(membersInjector, contextProvider);
    }

    @Override
    public InvitePatientPresenter get() {
        // Each call builds a new presenter from the Context the provider returns now, then hands
        // it with the injector to b.a.b_2.a.
        return b.a.b_2.a(membersInjector, new InvitePatientPresenter(contextProvider.get()));
    }
}

package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;

public final class MainActivityPresenterFactory implements b.a.a_2<MainActivityPresenter> {
    private final b.a_2<MainActivityPresenter> membersInjector;
    private final c.a.a_2<Context> contextProvider;

    public MainActivityPresenterFactory(b.a_2<MainActivityPresenter> membersInjector,
            c.a.a_2<Context> contextProvider) {
        // These checks run only when assertions are enabled. A null provider otherwise throws
        // NullPointerException in get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public static b.a.a_2<MainActivityPresenter> create(b.a_2<MainActivityPresenter> membersInjector,
            c.a.a_2<Context> contextProvider) {
        return new MainActivityPresenterFactory(membersInjector, contextProvider);
    }

    @Override
    public MainActivityPresenter get() {
        // Each call builds a new presenter from the provider's current Context, then hands it with
        // the injector to b.a.b_2.a.
        return b.a.b_2.a(membersInjector, new MainActivityPresenter(contextProvider.get()));
    }
}

package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;

/**
 * Builds a new TreatmentPresenter on every get(); nothing is cached. contextProvider.get() is read
 * each time, and presenterProvider is applied through b.a.b_2.a before returning.
 */
public final class ProfilePresenterFactory2 implements b.a.a_2<TreatmentPresenter> {
    private final b.a_2<TreatmentPresenter> presenterProvider;
    private final c.a.a_2<Context> contextProvider;

    public ProfilePresenterFactory2(b.a_2<TreatmentPresenter> presenterProvider,
                                    c.a.a_2<Context> contextProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public TreatmentPresenter createPresenter() {
        return b.a.b_2.a(presenterProvider, new TreatmentPresenter(contextProvider.get()));
    }

    @Override
    public TreatmentPresenter get() {
        return createPresenter();
    }

    public static b.a.a_2<TreatmentPresenter> create(b.a_2<TreatmentPresenter> presenterProvider, c.a.a_2<Context> contextProvider) {
        return new ProfilePresenterFactory2(presenterProvider, contextProvider);
    }
}

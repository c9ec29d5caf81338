package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;

public final class PatientGroupPresenterProvider implements b.a.a_2<PatientGroupPresenter> {

    private final b.a_2<PatientGroupPresenter> presenterProvider;
    private final c.a.a_2<Context> contextProvider;

    public PatientGroupPresenterProvider(b.a_2<PatientGroupPresenter> presenterProvider, c.a.a_2<Context> contextProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public static b.a.a_2<PatientGroupPresenter> create(b.a_2<PatientGroupPresenter> presenterProvider, c.a.a_2<Context> contextProvider) { return new com.pelnerio.doctor.mvp.presenter.PatientGroupPresenterProvider(presenterProvider, contextProvider); }

    /**
     * Despite its name, presenterProvider is the members injector. Each call builds a new
     * presenter from a fresh contextProvider.get() and passes both to b.a.b_2.a.
     */
    public PatientGroupPresenter providePresenter() {
        return b.a.b_2.a(presenterProvider, new PatientGroupPresenter(contextProvider.get()));
    }

    @Override
    public PatientGroupPresenter get() {
        return providePresenter();
    }
}

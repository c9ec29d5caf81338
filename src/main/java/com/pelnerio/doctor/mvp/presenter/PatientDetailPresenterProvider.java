package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;

public final class PatientDetailPresenterProvider implements b.a.a_2<PatientDetailPresenter3> {

    private final b.a_2<PatientDetailPresenter3> membersInjector;
    private final c.a.a_2<Context> contextProvider;

    /**
     * The asserts take effect only when assertions are enabled, so a null argument can otherwise
     * get through to providePresenter().
     */
    public PatientDetailPresenterProvider(b.a_2<PatientDetailPresenter3> membersInjector, c.a.a_2<Context> contextProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public static b.a.a_2<PatientDetailPresenter3> create(b.a_2<PatientDetailPresenter3> membersInjector, c.a.a_2<Context> contextProvider) { return new com.pelnerio.doctor.mvp.presenter.PatientDetailPresenterProvider(membersInjector, contextProvider); }

    /**
     * Every call builds a new presenter from a fresh contextProvider.get() and passes it on to
     * b.a.b_2.a.
     */
    public PatientDetailPresenter3 providePresenter() {
        return b.a.b_2.a(membersInjector, new PatientDetailPresenter3(contextProvider.get()));
    }

    @Override
    public PatientDetailPresenter3 get() {
        return providePresenter();
    }
}

package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;

public final class PatientGroupPresenterProvider implements dagger.internal.Factory<PatientGroupPresenter> {

    private final dagger.MembersInjector<PatientGroupPresenter> presenterProvider;
    private final javax.inject.Provider<Context> contextProvider;

    public PatientGroupPresenterProvider(dagger.MembersInjector<PatientGroupPresenter> presenterProvider, javax.inject.Provider<Context> contextProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public static dagger.internal.Factory<PatientGroupPresenter> create(dagger.MembersInjector<PatientGroupPresenter> presenterProvider, javax.inject.Provider<Context> contextProvider) { return new com.pelnerio.doctor.mvp.presenter.PatientGroupPresenterProvider(presenterProvider, contextProvider); }

    /**
     * Despite its name, presenterProvider is the members injector. Each call builds a new
     * presenter from a fresh contextProvider.get() and passes both to dagger.internal.MembersInjectors.injectMembers.
     */
    public PatientGroupPresenter providePresenter() {
        return dagger.internal.MembersInjectors.injectMembers(presenterProvider, new PatientGroupPresenter(contextProvider.get()));
    }

    @Override
    public PatientGroupPresenter get() {
        return providePresenter();
    }
}

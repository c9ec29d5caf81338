/*
 * Dagger factory for PatientGroupPresenter. It constructs the presenter with a Context and then
 * runs the members injector on it before handing it out.
 */
package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;

public final class PatientGroupPresenterProvider implements dagger.internal.Factory<PatientGroupPresenter> {

    private final dagger.MembersInjector<PatientGroupPresenter> membersInjector;
    private final javax.inject.Provider<Context> contextProvider;

    public PatientGroupPresenterProvider(dagger.MembersInjector<PatientGroupPresenter> membersInjector, javax.inject.Provider<Context> contextProvider) {
        // The arguments are checked only with assertions enabled; in a normal run a null argument
        // is stored and fails when get() first runs.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public static dagger.internal.Factory<PatientGroupPresenter> create(dagger.MembersInjector<PatientGroupPresenter> membersInjector, javax.inject.Provider<Context> contextProvider) { return new com.pelnerio.doctor.mvp.presenter.PatientGroupPresenterProvider(membersInjector, contextProvider); }

    /**
     * Each call builds a new presenter from a fresh contextProvider.get() and passes both to dagger.internal.MembersInjectors.injectMembers.
     */
    public PatientGroupPresenter providePresenter() {
        return dagger.internal.MembersInjectors.injectMembers(membersInjector, new PatientGroupPresenter(contextProvider.get()));
    }

    @Override
    public PatientGroupPresenter get() {
        // No instance is cached, so each get() yields a separate presenter with its own
        // subscription fields.
        return providePresenter();
    }
}

/*
 * Dagger factory for PatientDetailPresenter3. It constructs the presenter with a Context and then
 * runs the members injector, so the injected fields are set before the presenter is returned.
 */
package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;

public final class PatientDetailPresenterProvider implements dagger.internal.Factory<PatientDetailPresenter3> {

    private final dagger.MembersInjector<PatientDetailPresenter3> membersInjector;
    private final javax.inject.Provider<Context> contextProvider;

    public PatientDetailPresenterProvider(dagger.MembersInjector<PatientDetailPresenter3> membersInjector, javax.inject.Provider<Context> contextProvider) {
        // The arguments are checked only with assertions enabled; otherwise a null is kept and
        // fails on first use.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public static dagger.internal.Factory<PatientDetailPresenter3> create(dagger.MembersInjector<PatientDetailPresenter3> membersInjector, javax.inject.Provider<Context> contextProvider) { return new com.pelnerio.doctor.mvp.presenter.PatientDetailPresenterProvider(membersInjector, contextProvider); }

    /**
     * Every call builds a new presenter from a fresh contextProvider.get() and passes it on to
     * dagger.internal.MembersInjectors.injectMembers.
     */
    public PatientDetailPresenter3 providePresenter() {
        return dagger.internal.MembersInjectors.injectMembers(membersInjector, new PatientDetailPresenter3(contextProvider.get()));
    }

    @Override
    public PatientDetailPresenter3 get() {
        // get() is the Provider entry point; it never caches, so each caller gets its own
        // presenter.
        return providePresenter();
    }
}

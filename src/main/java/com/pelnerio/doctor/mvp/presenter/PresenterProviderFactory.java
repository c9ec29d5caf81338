/*
 * Dagger factory for PatientDetailPresenter2: each get builds a new presenter from the current
 * Context and then runs the members injector on it. Constructor work therefore happens first and
 * field injection second.
 */
package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class PresenterProviderFactory implements Factory<PatientDetailPresenter2> {
    private final MembersInjector<PatientDetailPresenter2> presenterProvider;
    private final Provider<Context> contextProvider;

    public PresenterProviderFactory(MembersInjector<PatientDetailPresenter2> presenterProvider, Provider<Context> contextProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public static Factory<PatientDetailPresenter2> create(MembersInjector<PatientDetailPresenter2> presenterProvider,
                                                          Provider<Context> contextProvider) {
        return new PresenterProviderFactory(presenterProvider, contextProvider);
    }

    @Override
    public PatientDetailPresenter2 get() {
        return createPresenter();
    }

    public PatientDetailPresenter2 createPresenter() {
        // MembersInjectors.injectMembers applies the injector to the fresh instance and returns
        // that same instance; no instance is cached here, so each call yields a separate
        // presenter.
        return MembersInjectors.injectMembers(this.presenterProvider, new PatientDetailPresenter2(contextProvider.get()));
    }
}

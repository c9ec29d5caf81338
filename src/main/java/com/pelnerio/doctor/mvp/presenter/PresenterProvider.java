/*
 * Factory that builds a new PatientDetailPresenter on every get. It first constructs one with a
 * Context from contextProvider, then runs the members injector on it to set the injected fields,
 * in that order.
 */
package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PresenterProvider implements Factory<PatientDetailPresenter> {
    /**
     * Typed as a MembersInjector: it fills fields on a presenter and does not create one.
     */
    private final MembersInjector<PatientDetailPresenter> presenterProvider;
    private final Provider<Context> contextProvider;

    public PresenterProvider(MembersInjector<PatientDetailPresenter> presenterProvider, Provider<Context> contextProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public static Factory<PatientDetailPresenter> create(MembersInjector<PatientDetailPresenter> presenterProvider, Provider<Context> contextProvider) {
        return new PresenterProvider(presenterProvider, contextProvider);
    }

    public PatientDetailPresenter provide() {
        // injectMembers returns the same instance it was given, now filled, so a presenter is
        // never handed out before injection.
        return MembersInjectors.injectMembers(presenterProvider, new
                PatientDetailPresenter(contextProvider.get()));
    }

    @Override
    public PatientDetailPresenter get() {
        return provide();
    }
}

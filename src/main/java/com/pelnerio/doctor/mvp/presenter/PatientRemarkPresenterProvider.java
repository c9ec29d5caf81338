/*
 * Dagger factory that returns a new PatientRemarkPresenter from each get. The Context comes from
 * its provider, and the members injector then sets the presenter's injected fields.
 */
package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PatientRemarkPresenterProvider implements Factory<PatientRemarkPresenter> {
    private final MembersInjector<PatientRemarkPresenter> presenterProvider;

    private final Provider<Context> contextProvider;

    public PatientRemarkPresenterProvider(MembersInjector<PatientRemarkPresenter> presenterProvider, Provider<Context> contextProvider) {
        // These asserts run only when assertions are enabled, so a null argument may pass
        // unnoticed here.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public static Factory<PatientRemarkPresenter> create(MembersInjector<PatientRemarkPresenter> presenterProvider, Provider<Context> contextProvider) {
        return new PatientRemarkPresenterProvider(presenterProvider, contextProvider);
    }

    @Override
    public PatientRemarkPresenter get() {
        return newPresenter();
    }

    /**
     * injectMembers returns the instance it was given, so the presenter comes back already through
     * the injector rather than with its fields unset.
     */
    public PatientRemarkPresenter newPresenter() {
        return MembersInjectors.injectMembers(
                presenterProvider, new PatientRemarkPresenter(contextProvider.get()));
    }
}

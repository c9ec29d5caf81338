package com.pelnerio.doctor.patientgroup;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Builds a PatientGroupRepository from the context, then fills its injected fields before
 * returning it.
 */
public final class PresenterFactory implements Factory<PatientGroupRepository> {

    private final MembersInjector<PatientGroupRepository> presenterProvider;

    private final Provider<android.content.Context> contextProvider;

    public PresenterFactory(
            MembersInjector<PatientGroupRepository> presenterProvider,
            Provider<android.content.Context> contextProvider) {
        // These checks run only when assertions are enabled. Otherwise a null provider fails
        // later, at get().
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public PatientGroupRepository get() {
        // Each get() builds a new instance and asks the context provider again.
        return MembersInjectors.injectMembers(presenterProvider, new PatientGroupRepository(contextProvider.get()));
    }

    public static Factory<PatientGroupRepository> create(
            MembersInjector<PatientGroupRepository> presenterProvider,
            Provider<Context> contextProvider) {
        return new PresenterFactory(presenterProvider, contextProvider);
    }
}

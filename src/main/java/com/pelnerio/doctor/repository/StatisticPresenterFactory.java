/*
 * Dagger factory for PatientStatisticRepository. Each get() constructs a new repository from the
 * provided Context and runs the members injector on it before returning it, so apiService and
 * accountManager are already set when callers receive it.
 */
package com.pelnerio.doctor.repository;

import android.content.Context;

public final class StatisticPresenterFactory implements dagger.internal.Factory<PatientStatisticRepository> {
    private final dagger.MembersInjector<PatientStatisticRepository> membersInjector;
    private final javax.inject.Provider<Context> contextProvider;

    public StatisticPresenterFactory(dagger.MembersInjector<PatientStatisticRepository> membersInjector, javax.inject.Provider<Context> contextProvider) {
        // These null checks run only when assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public static dagger.internal.Factory<PatientStatisticRepository> create(dagger.MembersInjector<PatientStatisticRepository> membersInjector, javax.inject.Provider<Context> contextProvider) {
        return new StatisticPresenterFactory(membersInjector, contextProvider);
    }

    @Override
    public PatientStatisticRepository get() {
        return dagger.internal.MembersInjectors.injectMembers(membersInjector, new PatientStatisticRepository(contextProvider.get()));
    }
}

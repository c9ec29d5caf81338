/*
 * Builds Icd10Repository instances for dependency injection. The Context comes from
 * contextProvider, and membersInjector then sets the remaining fields. Each get or
 * provideRepository call makes a new repository and calls contextProvider.get() again, with no
 * caching here.
 */
package com.pelnerio.doctor.repository;

import android.content.Context;

public final class Icd10RepositoryFactory implements dagger.internal.Factory {

    private final dagger.MembersInjector<Icd10Repository> membersInjector;

    private final javax.inject.Provider<Context> contextProvider;

    public Icd10RepositoryFactory(
            dagger.MembersInjector<Icd10Repository> membersInjector,
            javax.inject.Provider<Context> contextProvider) {
        // These null checks run only when Java assertions are enabled. Otherwise a null provider
        // is stored and throws NullPointerException when it is first used.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public static dagger.internal.Factory<Icd10Repository> create(
            dagger.MembersInjector<Icd10Repository> membersInjector,
            javax.inject.Provider<Context> contextProvider) {
        return new Icd10RepositoryFactory(membersInjector, contextProvider);
    }

    public Icd10Repository provideRepository() {
        // The repository is passed to dagger.internal.MembersInjectors.injectMembers along with membersInjector, and callers receive
        // that call's return value, not the bare instance.
        return dagger.internal.MembersInjectors.injectMembers(
                membersInjector, new Icd10Repository(contextProvider.get()));
    }

    @Override
    public Object get() {
        // This is the raw Factory entry point and returns exactly what provideRepository returns.
        return provideRepository();
    }
}

/*
 * Builds a new Icd03Repository on each get call from the provided Context, then lets the members
 * injector fill its fields, including apiService, before the repository is returned. The asserts
 * take effect only when assertions are enabled.
 */
package com.pelnerio.doctor.repository;

import android.content.Context;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class Icd03RepositoryFactory implements Factory<Icd03Repository> {
    private final MembersInjector<Icd03Repository> membersInjector;
    private final Provider<Context> contextProvider;

    public Icd03RepositoryFactory(MembersInjector<Icd03Repository> membersInjector, Provider<Context> contextProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public static Factory<Icd03Repository> create(MembersInjector<Icd03Repository> membersInjector, Provider<Context> contextProvider) {
        return new Icd03RepositoryFactory(membersInjector, contextProvider);
    }

    @Override
    public Icd03Repository get() {
        return MembersInjectors.injectMembers(membersInjector, new Icd03Repository(contextProvider.get()));
    }
}

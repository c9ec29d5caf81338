package com.pelnerio.doctor.repository;

import android.content.Context;

/**
 * Factory whose get() builds a new Icd10Repository on every call. Nothing is cached here.
 */
public final class Icd10RepositoryFactory implements b.a.a_2 {

    private final b.a_2<Icd10Repository> membersInjector;

    private final c.a.a_2<Context> contextProvider;

    public Icd10RepositoryFactory(
            b.a_2<Icd10Repository> membersInjector,
            c.a.a_2<Context> contextProvider) {
        // These asserts only run when assertions are enabled. Otherwise null arguments are stored
        // without any check.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public static b.a.a_2<Icd10Repository> create(
            b.a_2<Icd10Repository> membersInjector,
            c.a.a_2<Context> contextProvider) {
        return new Icd10RepositoryFactory(membersInjector, contextProvider);
    }

    public Icd10Repository provideRepository() {
        // The repository is passed to b.a.b_2.a along with membersInjector, and callers receive
        // that call's return value, not the bare instance.
        return b.a.b_2.a(
                membersInjector, new Icd10Repository(contextProvider.get()));
    }

    @Override
    public Object get() {
        return provideRepository();
    }
}

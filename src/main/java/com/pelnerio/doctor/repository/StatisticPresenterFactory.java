package com.pelnerio.doctor.repository;

import android.content.Context;

/**
 * Each get() builds a new PatientStatisticRepository from the provided Context; nothing is cached
 * between calls.
 */
public final class StatisticPresenterFactory implements b.a.a_2<PatientStatisticRepository> {
    private final b.a_2<PatientStatisticRepository> membersInjector;
    private final c.a.a_2<Context> contextProvider;

    public StatisticPresenterFactory(b.a_2<PatientStatisticRepository> membersInjector, c.a.a_2<Context> contextProvider) {
        // assert runs only with assertions enabled, so otherwise a null argument passes here and
        // fails later in get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public static b.a.a_2<PatientStatisticRepository> create(b.a_2<PatientStatisticRepository> membersInjector, c.a.a_2<Context> contextProvider) {
        return new StatisticPresenterFactory(membersInjector, contextProvider);
    }

    @Override
    public PatientStatisticRepository get() {
        return b.a.b_2.a(membersInjector, new PatientStatisticRepository(contextProvider.get()));
    }
}

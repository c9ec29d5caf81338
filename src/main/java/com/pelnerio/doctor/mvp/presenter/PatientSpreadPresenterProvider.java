package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;

/**
 * Every get builds a new FollowupStatisticPresenter, so this provider never hands out a shared
 * instance.
 */
public final class PatientSpreadPresenterProvider implements b.a.a_2<FollowupStatisticPresenter> {
    private final b.a_2<FollowupStatisticPresenter> membersInjector;

    private final c.a.a_2<Context> contextProvider;

    public PatientSpreadPresenterProvider(
            b.a_2<FollowupStatisticPresenter> membersInjector, c.a.a_2<Context> contextProvider
    ) {
        // Asserts run only when assertions are enabled. Otherwise null providers are stored
        // unchecked.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public FollowupStatisticPresenter get() {
        // A fresh Context is requested from contextProvider for each presenter built.
        return b.a.b_2.a(
                membersInjector, new FollowupStatisticPresenter(contextProvider.get())
        );
    }

    public static b.a.a_2<FollowupStatisticPresenter> create(
            b.a_2<FollowupStatisticPresenter> membersInjector, c.a.a_2<Context> contextProvider
    ) {
        return new PatientSpreadPresenterProvider(membersInjector, contextProvider);
    }
}

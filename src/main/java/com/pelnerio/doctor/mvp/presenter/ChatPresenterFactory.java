package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;

/**
 * Builds a new PatientListPresenter2 from the current Context on every get call; no instance is
 * kept between calls.
 */
public final class ChatPresenterFactory implements b.a.a_2<PatientListPresenter2> {
    private final b.a_2<PatientListPresenter2> presenterProvider;
    private final c.a.a_2<Context> contextProvider;

    public ChatPresenterFactory(b.a_2<PatientListPresenter2> presenterProvider,
                                       c.a.a_2<Context> contextProvider) {
        // Assertions run only when enabled, so otherwise a null provider is stored here and fails
        // later on use.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public static b.a.a_2<PatientListPresenter2> create(b.a_2<PatientListPresenter2> presenterProvider,
                                                    c.a.a_2<Context> contextProvider) {
        return new ChatPresenterFactory(presenterProvider, contextProvider);
    }

    public PatientListPresenter2 createChatPresenter() {
        return b.a.b_2.a(presenterProvider, new PatientListPresenter2(contextProvider.get()));
    }

    @Override
    public PatientListPresenter2 get() {
        return createChatPresenter();
    }
}

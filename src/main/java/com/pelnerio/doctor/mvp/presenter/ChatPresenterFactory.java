/*
 * Dagger factory that constructs a PatientListPresenter2 from the provided Context and then runs
 * the members injector on it, so each get yields a new instance with its fields filled.
 */
package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;

public final class ChatPresenterFactory implements dagger.internal.Factory<PatientListPresenter2> {
    /**
     * Members injector applied to each newly built presenter; it sets the fields the constructor
     * does not take.
     */
    private final dagger.MembersInjector<PatientListPresenter2> presenterProvider;
    private final javax.inject.Provider<Context> contextProvider;

    public ChatPresenterFactory(dagger.MembersInjector<PatientListPresenter2> presenterProvider,
                                       javax.inject.Provider<Context> contextProvider) {
        // These asserts run only when assertions are enabled; otherwise a null is stored, and a
        // null contextProvider fails when createChatPresenter calls get.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public static dagger.internal.Factory<PatientListPresenter2> create(dagger.MembersInjector<PatientListPresenter2> presenterProvider,
                                                    javax.inject.Provider<Context> contextProvider) {
        return new ChatPresenterFactory(presenterProvider, contextProvider);
    }

    public PatientListPresenter2 createChatPresenter() {
        return dagger.internal.MembersInjectors.injectMembers(presenterProvider, new PatientListPresenter2(contextProvider.get()));
    }

    @Override
    public PatientListPresenter2 get() {
        return createChatPresenter();
    }
}

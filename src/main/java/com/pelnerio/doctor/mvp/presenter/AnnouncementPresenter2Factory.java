/*
 * Dagger provider for AnnouncementPresenter2. get() asks contextProvider for a Context and
 * constructs the presenter with it. It then passes the presenter to membersInjector, so the
 * injected fields are set before it is returned.
 */
package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Builds a new AnnouncementPresenter2 on every get(): the constructor takes the context, the
 * members injector fills the rest.
 */
public final class AnnouncementPresenter2Factory implements Factory<AnnouncementPresenter2> {
    private final MembersInjector<AnnouncementPresenter2> membersInjector;
    private final Provider<Context> contextProvider;

    public AnnouncementPresenter2Factory(MembersInjector<AnnouncementPresenter2> membersInjector,
                                         Provider<Context> contextProvider) {
        this.membersInjector = membersInjector;
        this.contextProvider = contextProvider;
    }

    public static Factory<AnnouncementPresenter2> create(MembersInjector<AnnouncementPresenter2> membersInjector,
                                                         Provider<Context> contextProvider) {
        return new AnnouncementPresenter2Factory(membersInjector, contextProvider);
    }

    @Override
    public AnnouncementPresenter2 get() {
        // Each call yields a fresh instance. Injection happens after construction, so the injected
        // fields are still unset while the constructor runs.
        return MembersInjectors.injectMembers(membersInjector, new AnnouncementPresenter2(contextProvider.get()));
    }
}

/*
 * Supplies LinkManChatPresenter instances: each get() builds a new presenter from the provided
 * Context and runs the members injector on it, so the presenter's apiService is set before it is
 * returned. create() is a static equivalent of the constructor that returns the Factory interface.
 */
package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LinkManChatPresenterFactory implements Factory<LinkManChatPresenter> {
    private final MembersInjector<LinkManChatPresenter> membersInjector;
    private final Provider<Context> contextProvider;

    public LinkManChatPresenterFactory(
            MembersInjector<LinkManChatPresenter> membersInjector,
            Provider<Context> contextProvider) {
        // These null checks run only when assertions are enabled at run time.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public LinkManChatPresenter get() {
        return
            MembersInjectors.injectMembers(
                membersInjector, new LinkManChatPresenter(contextProvider.get()));
    }

    public static Factory<LinkManChatPresenter> create(
            MembersInjector<LinkManChatPresenter> membersInjector,
            Provider<Context> contextProvider) {
        return new LinkManChatPresenterFactory(membersInjector, contextProvider);
    }
}

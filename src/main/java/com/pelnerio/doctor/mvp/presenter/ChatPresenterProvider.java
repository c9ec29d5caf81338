/*
 * Builds a ready-to-use PatientChatPresenter on each get() call. It constructs the presenter with
 * a Context from contextProvider, then runs the stored members injector on it, so the repository
 * and service fields are set before the instance is returned.
 */
package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChatPresenterProvider implements Factory<PatientChatPresenter> {
    private final MembersInjector<PatientChatPresenter> membersInjector;
    private final Provider<Context> contextProvider;

    public ChatPresenterProvider(MembersInjector<PatientChatPresenter> membersInjector, Provider<Context> contextProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public PatientChatPresenter get() {
        // A new presenter is created on every call. MembersInjectors.injectMembers applies the
        // injector to it and returns the same instance.
        return MembersInjectors.injectMembers(membersInjector, new PatientChatPresenter(contextProvider.get()));
    }

    public static Factory<PatientChatPresenter> create(MembersInjector<PatientChatPresenter> membersInjector, Provider<Context> contextProvider) {
        return new ChatPresenterProvider(membersInjector, contextProvider);
    }
}

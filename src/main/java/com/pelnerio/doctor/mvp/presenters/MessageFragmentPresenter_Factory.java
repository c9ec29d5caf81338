/*
 * Builds MessageFragmentPresenter objects for Dagger. Each get() call takes a Context from the
 * provider and passes it to the presenter's constructor. It then hands the new object to the
 * stored members injector, which fills the remaining fields before the object is returned. Because
 * constructor injection comes first, the injected fields are still unset while the constructor
 * runs.
 */
package com.pelnerio.doctor.mvp.presenters;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MessageFragmentPresenter_Factory implements Factory<MessageFragmentPresenter> {
    private final MembersInjector<MessageFragmentPresenter> messageFragmentPresenterMembersInjector;
    private final Provider<Context> contextProvider;

    public MessageFragmentPresenter_Factory(
            MembersInjector<MessageFragmentPresenter> messageFragmentPresenterMembersInjector,
            Provider<Context> contextProvider) {
        assert messageFragmentPresenterMembersInjector != null;
        this.messageFragmentPresenterMembersInjector = messageFragmentPresenterMembersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public MessageFragmentPresenter get() {
        // Every call creates a fresh presenter; this factory keeps no instance between calls.
        return MembersInjectors
                .injectMembers(
                        messageFragmentPresenterMembersInjector,
                        new MessageFragmentPresenter(contextProvider.get()));
    }

    public static Factory<MessageFragmentPresenter> create(
            MembersInjector<MessageFragmentPresenter> messageFragmentPresenterMembersInjector,
            Provider<Context> contextProvider) {
        return new MessageFragmentPresenter_Factory(
                messageFragmentPresenterMembersInjector, contextProvider);
    }
}

/*
 * Dagger factory that builds an ImMessageProvider on each get call. It takes a Context from the
 * injected provider, passes it to the constructor, then lets the members injector fill the new
 * instance's injected fields before returning it.
 */
package com.pelnerio.doctor.provider;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ImMessageProvider_Factory implements Factory<ImMessageProvider> {
    private final MembersInjector<ImMessageProvider> imMessageProviderMembersInjector;
    private final Provider<Context> contextProvider;

    public ImMessageProvider_Factory(MembersInjector<ImMessageProvider> imMessageProviderMembersInjector, Provider<Context> contextProvider) {
        // Asserts only run when assertions are enabled, so in a normal run a null argument is
        // stored and fails later in get.
        assert imMessageProviderMembersInjector != null;
        this.imMessageProviderMembersInjector = imMessageProviderMembersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public ImMessageProvider get() {
        // A new provider is built on every call; no instance is cached here.
        return MembersInjectors.injectMembers(this.imMessageProviderMembersInjector, new ImMessageProvider(this.contextProvider.get()));
    }

    public static Factory<ImMessageProvider> create(MembersInjector<ImMessageProvider> imMessageProviderMembersInjector, Provider<Context> contextProvider) {
        return new ImMessageProvider_Factory(imMessageProviderMembersInjector, contextProvider);
    }
}

/*
 * Dagger factory for ItemClickListenerFactory. It builds the object with a Context from its
 * provider and then lets the members injector set the remaining fields, so the returned factory is
 * fully wired.
 */
package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;

public final class ItemClickListenerFactoryProvider implements dagger.internal.Factory<ItemClickListenerFactory> {

    private final dagger.MembersInjector<ItemClickListenerFactory> membersInjector;
    private final javax.inject.Provider<Context> contextProvider;

    public ItemClickListenerFactoryProvider(dagger.MembersInjector<ItemClickListenerFactory> membersInjector, javax.inject.Provider<Context> contextProvider) {
        // The arguments are checked only when the JVM runs with assertions enabled; with them off,
        // a null is stored and fails on first use.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public static dagger.internal.Factory<ItemClickListenerFactory> create(dagger.MembersInjector<ItemClickListenerFactory> membersInjector, javax.inject.Provider<Context> contextProvider) { return new com.pelnerio.doctor.mvp.presenter.ItemClickListenerFactoryProvider(membersInjector, contextProvider); }

    /**
     * Every call builds a new ItemClickListenerFactory from a fresh contextProvider.get() and
     * passes it with membersInjector to dagger.internal.MembersInjectors.injectMembers. Nothing is kept between calls.
     */
    public ItemClickListenerFactory provideListenerFactory() {
        return dagger.internal.MembersInjectors.injectMembers(membersInjector, new ItemClickListenerFactory(contextProvider.get()));
    }

    @Override
    public ItemClickListenerFactory get() {
        // get() is the Provider entry point that callers use; it adds nothing beyond handing out a
        // new instance.
        return provideListenerFactory();
    }
}

package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;

public final class ItemClickListenerFactoryProvider implements b.a.a_2<ItemClickListenerFactory> {

    private final b.a_2<ItemClickListenerFactory> membersInjector;
    private final c.a.a_2<Context> contextProvider;

    /**
     * A null argument is caught here only when the JVM runs with assertions enabled; otherwise it
     * shows up later, when get() is called.
     */
    public ItemClickListenerFactoryProvider(b.a_2<ItemClickListenerFactory> membersInjector, c.a.a_2<Context> contextProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public static b.a.a_2<ItemClickListenerFactory> create(b.a_2<ItemClickListenerFactory> membersInjector, c.a.a_2<Context> contextProvider) { return new com.pelnerio.doctor.mvp.presenter.ItemClickListenerFactoryProvider(membersInjector, contextProvider); }

    /**
     * Every call builds a new ItemClickListenerFactory from a fresh contextProvider.get() and
     * passes it with membersInjector to b.a.b_2.a. Nothing is kept between calls.
     */
    public ItemClickListenerFactory provideListenerFactory() {
        return b.a.b_2.a(membersInjector, new ItemClickListenerFactory(contextProvider.get()));
    }

    @Override
    public ItemClickListenerFactory get() {
        return provideListenerFactory();
    }
}

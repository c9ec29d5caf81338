/*
 * Creates MyAccountActivityPresenter objects for Dagger. get() reads a Context from its provider
 * and builds the presenter with it. It then runs the stored members injector so the presenter's
 * injected fields are set before the object is returned. Because the constructor runs first, those
 * fields are still null inside it, and the constructor uses only the Context.
 */
package com.pelnerio.doctor.mvp.presenters;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MyAccountActivityPresenter_Factory
        implements Factory<MyAccountActivityPresenter> {
    private final MembersInjector<MyAccountActivityPresenter> myAccountActivityPresenterMembersInjector;
    private final Provider<Context> contextProvider;

    public MyAccountActivityPresenter_Factory(
            MembersInjector<MyAccountActivityPresenter> myAccountActivityPresenterMembersInjector,
            Provider<Context> contextProvider) {
        // Asserts run only with assertions enabled; otherwise a null argument is stored and fails
        // at the first get().
        assert myAccountActivityPresenterMembersInjector != null;
        this.myAccountActivityPresenterMembersInjector =
                myAccountActivityPresenterMembersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public MyAccountActivityPresenter get() {
        // Every call builds a new presenter; nothing is cached in this factory.
        return MembersInjectors
                .injectMembers(
                        myAccountActivityPresenterMembersInjector,
                        new MyAccountActivityPresenter(contextProvider.get()));
    }

    public static Factory<MyAccountActivityPresenter> create(
            MembersInjector<MyAccountActivityPresenter> myAccountActivityPresenterMembersInjector,
            Provider<Context> contextProvider) {
        return new MyAccountActivityPresenter_Factory(
                myAccountActivityPresenterMembersInjector, contextProvider);
    }
}

/*
 * Builds SelectDiagnoseActivityPresenter instances for Dagger. get first calls the constructor
 * with a Context taken from contextProvider. It then passes the new object through the members
 * injector, which sets its @Inject fields, and returns that same instance. Because of this order,
 * the injected fields are still unset while the presenter's constructor runs. create is a static
 * shortcut for the constructor.
 */
package com.pelnerio.doctor.mvp.presenters;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SelectDiagnoseActivityPresenter_Factory
        implements Factory<SelectDiagnoseActivityPresenter> {
    private final MembersInjector<SelectDiagnoseActivityPresenter>
    selectDiagnoseActivityPresenterMembersInjector;
    private final Provider<Context> contextProvider;

    public SelectDiagnoseActivityPresenter_Factory(
            MembersInjector<SelectDiagnoseActivityPresenter>
                    selectDiagnoseActivityPresenterMembersInjector,
            Provider<Context> contextProvider) {
        // These asserts only run when assertions are enabled, so null arguments otherwise fail
        // later, inside get.
        assert selectDiagnoseActivityPresenterMembersInjector != null;
        this.selectDiagnoseActivityPresenterMembersInjector =
                selectDiagnoseActivityPresenterMembersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public SelectDiagnoseActivityPresenter get() {
        // Each call builds a new presenter and asks the provider for a Context again.
        return MembersInjectors.injectMembers(
                selectDiagnoseActivityPresenterMembersInjector,
                new SelectDiagnoseActivityPresenter(contextProvider.get()));
    }

    public static Factory<SelectDiagnoseActivityPresenter> create(
            MembersInjector<SelectDiagnoseActivityPresenter>
                    selectDiagnoseActivityPresenterMembersInjector,
            Provider<Context> contextProvider) {
        return new SelectDiagnoseActivityPresenter_Factory(
                selectDiagnoseActivityPresenterMembersInjector, contextProvider);
    }
}

/*
 * Dagger factory that builds a fresh DoctorTagPresenter on every get(). It constructs one with a
 * Context from contextProvider, then runs the members injector over it, so apiService is set
 * before the caller receives the presenter.
 */
package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class DoctorTagPresenterProvider implements Factory<DoctorTagPresenter> {

    private final MembersInjector<DoctorTagPresenter> presenterProvider;
    private final Provider<Context> contextProvider;

    public DoctorTagPresenterProvider(MembersInjector<DoctorTagPresenter> presenterProvider,
                                      Provider<Context> contextProvider) {

        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public static Factory<DoctorTagPresenter> create(
            MembersInjector<DoctorTagPresenter> presenterProvider,
            Provider<Context> contextProvider) {
        return new DoctorTagPresenterProvider(presenterProvider, contextProvider);
    }

    @Override
    public DoctorTagPresenter get() {
        return createPresenter();
    }

    public DoctorTagPresenter createPresenter() {
        // MembersInjectors.injectMembers returns the instance it injected, so the presenter comes
        // back with apiService already assigned; no instance is cached between calls.
        return MembersInjectors.injectMembers(presenterProvider, new DoctorTagPresenter(contextProvider.get()));
    }
}

/*
 * Dagger factory that creates a new SurvivalRatePresenter on each get(). It is constructed with a
 * Context from contextProvider, then passed through the members injector, so apiService and
 * accountManager are set before it is returned.
 */
package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class SurvivalRatePresenterProvider implements Factory<SurvivalRatePresenter> {

    private final MembersInjector<SurvivalRatePresenter> presenterProvider;
    private final Provider<Context> contextProvider;

    public SurvivalRatePresenterProvider(MembersInjector<SurvivalRatePresenter> presenterProvider,
                                         Provider<Context> contextProvider) {

        // Assertions only; with them disabled, a null argument is stored and fails on the first
        // get().
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public static Factory<SurvivalRatePresenter> create(
            MembersInjector<SurvivalRatePresenter> presenterProvider,
            Provider<Context> contextProvider) {
        return new SurvivalRatePresenterProvider(presenterProvider, contextProvider);
    }

    @Override
    public SurvivalRatePresenter get() {
        return createPresenter();
    }

    public SurvivalRatePresenter createPresenter() {
        // No caching: each call builds and injects a separate presenter.
        return MembersInjectors.injectMembers(presenterProvider, new SurvivalRatePresenter(contextProvider.get()));
    }
}

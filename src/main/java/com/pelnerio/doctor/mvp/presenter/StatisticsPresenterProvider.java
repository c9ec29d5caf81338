/*
 * Dagger factory producing a new DiagnosisPresenter on each get(). The presenter is constructed
 * with a Context from contextProvider, then passed through the members injector, so its apiService
 * is filled before it is returned.
 */
package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class StatisticsPresenterProvider implements Factory<DiagnosisPresenter> {

    /**
     * Members injector applied to every presenter this factory creates.
     */
    private final MembersInjector<DiagnosisPresenter> presenterProvider;
    private final Provider<Context> contextProvider;

    public StatisticsPresenterProvider(MembersInjector<DiagnosisPresenter> presenterProvider,
                                       Provider<Context> contextProvider) {

        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public static Factory<DiagnosisPresenter> create(
            MembersInjector<DiagnosisPresenter> presenterProvider,
            Provider<Context> contextProvider) {
        return new StatisticsPresenterProvider(presenterProvider, contextProvider);
    }

    @Override
    public DiagnosisPresenter get() {
        return createPresenter();
    }

    public DiagnosisPresenter createPresenter() {
        // No instance is cached, so two get() calls yield two separate presenters with
        // independently injected fields.
        return MembersInjectors.injectMembers(presenterProvider, new DiagnosisPresenter(contextProvider.get()));
    }
}

/*
 * Dagger factory for TreatmentPresenter. The field named presenterProvider is a MembersInjector,
 * not a Provider, and fills the new presenter's fields after it is constructed.
 */
package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;

/**
 * Builds a new TreatmentPresenter on every get(); nothing is cached. contextProvider.get() is read
 * each time, and presenterProvider is applied through dagger.internal.MembersInjectors.injectMembers before returning.
 */
public final class ProfilePresenterFactory2 implements dagger.internal.Factory<TreatmentPresenter> {
    private final dagger.MembersInjector<TreatmentPresenter> presenterProvider;
    private final javax.inject.Provider<Context> contextProvider;

    public ProfilePresenterFactory2(dagger.MembersInjector<TreatmentPresenter> presenterProvider,
                                    javax.inject.Provider<Context> contextProvider) {
        // These asserts run only with assertions enabled; otherwise a null argument is stored and
        // fails only when used.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public TreatmentPresenter createPresenter() {
        // The order is fixed: the constructor only stores the context, so apiService stays null
        // until injectMembers runs. The presenter must not be used before this call returns.
        return dagger.internal.MembersInjectors.injectMembers(presenterProvider, new TreatmentPresenter(contextProvider.get()));
    }

    @Override
    public TreatmentPresenter get() {
        return createPresenter();
    }

    public static dagger.internal.Factory<TreatmentPresenter> create(dagger.MembersInjector<TreatmentPresenter> presenterProvider, javax.inject.Provider<Context> contextProvider) {
        // Static shortcut for the constructor, returned as the Factory interface.
        return new ProfilePresenterFactory2(presenterProvider, contextProvider);
    }
}

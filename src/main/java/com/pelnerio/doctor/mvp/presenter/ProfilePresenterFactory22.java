/*
 * Dagger factory for ProfilePresenter. The field named presenterProvider is a MembersInjector that
 * fills apiService, accountManager and profileService after the presenter is constructed.
 */
package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;

/**
 * Returns a new ProfilePresenter from each get(). contextProvider.get() is read per call, and the
 * presenter is passed to dagger.internal.MembersInjectors.injectMembers with presenterProvider before being handed out.
 */
public final class ProfilePresenterFactory22 implements dagger.internal.Factory<ProfilePresenter> {
    private final dagger.MembersInjector<ProfilePresenter> presenterProvider;
    private final javax.inject.Provider<Context> contextProvider;

    public ProfilePresenterFactory22(dagger.MembersInjector<ProfilePresenter> presenterProvider,
                                     javax.inject.Provider<Context> contextProvider) {
        // These asserts take effect only when assertions are enabled; otherwise a null provider is
        // accepted here.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public ProfilePresenter createPresenter() {
        // ProfilePresenter's constructor calls getApplicationContext on the value from
        // contextProvider, so that provider must not return null. The injected fields stay null
        // until injectMembers runs.
        return dagger.internal.MembersInjectors.injectMembers(presenterProvider, new ProfilePresenter(contextProvider.get()));
    }

    @Override
    public ProfilePresenter get() {
        return createPresenter();
    }

    public static dagger.internal.Factory<ProfilePresenter> create(dagger.MembersInjector<ProfilePresenter> presenterProvider, javax.inject.Provider<Context> contextProvider) {
        // Static shortcut for the constructor, typed as the Factory interface.
        return new ProfilePresenterFactory22(presenterProvider, contextProvider);
    }
}

/*
 * Produces SmsVerifyPresenter instances: get() builds one from the provided Context, then runs the
 * members injector so its API service and account manager are set before it is returned.
 */
package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;

public final class SmsVerifyPresenterProvider implements dagger.internal.Factory<SmsVerifyPresenter> {
    private final dagger.MembersInjector<SmsVerifyPresenter> membersInjector;

    private final javax.inject.Provider<Context> contextProvider;

    public SmsVerifyPresenterProvider(
            dagger.MembersInjector<SmsVerifyPresenter> membersInjector, javax.inject.Provider<Context> contextProvider
    ) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public SmsVerifyPresenter get() {
        // The constructor calls getApplicationContext on the provided value, so a null Context
        // fails here before any injection happens.
        return dagger.internal.MembersInjectors.injectMembers(
                membersInjector, new SmsVerifyPresenter(contextProvider.get())
        );
    }

    public static dagger.internal.Factory<SmsVerifyPresenter> create(
            dagger.MembersInjector<SmsVerifyPresenter> membersInjector, javax.inject.Provider<Context> contextProvider
    ) {
        return new SmsVerifyPresenterProvider(membersInjector, contextProvider);
    }
}

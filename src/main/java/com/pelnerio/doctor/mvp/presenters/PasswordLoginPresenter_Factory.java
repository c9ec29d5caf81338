/*
 * Creates PasswordLoginPresenter instances: get builds one with a Context from the provider, then
 * passes it through the members injector so its API service and account manager fields are set
 * before it is returned. Each get call yields a new presenter.
 */
package com.pelnerio.doctor.mvp.presenters;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PasswordLoginPresenter_Factory implements Factory<PasswordLoginPresenter> {
    private final MembersInjector<PasswordLoginPresenter> passwordLoginPresenterMembersInjector;
    private final Provider<Context> contextProvider;

    public PasswordLoginPresenter_Factory(MembersInjector<PasswordLoginPresenter> passwordLoginPresenterMembersInjector, Provider<Context> contextProvider) {
        // These assertions act only when Java assertions are enabled, so a null provider is
        // otherwise caught at the first get.
        assert passwordLoginPresenterMembersInjector != null;
        this.passwordLoginPresenterMembersInjector = passwordLoginPresenterMembersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public PasswordLoginPresenter get() {
        return MembersInjectors.injectMembers(passwordLoginPresenterMembersInjector, new PasswordLoginPresenter(contextProvider.get()));
    }

    /**
     * create is the static entry point and adds nothing beyond the constructor.
     */
    public static Factory<PasswordLoginPresenter> create(MembersInjector<PasswordLoginPresenter> passwordLoginPresenterMembersInjector, Provider<Context> contextProvider) {
        return new PasswordLoginPresenter_Factory(passwordLoginPresenterMembersInjector, contextProvider);
    }
}

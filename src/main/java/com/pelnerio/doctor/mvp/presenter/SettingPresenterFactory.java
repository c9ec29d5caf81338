/*
 * Supplies SettingPresenter instances: get() builds a new one from the provided Context, which
 * works because the factory shares the presenter's package-private constructor's package, and runs
 * the members injector on it before returning it.
 */
package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SettingPresenterFactory implements Factory<SettingPresenter> {
    private final MembersInjector<SettingPresenter> membersInjector;
    private final Provider<Context> contextProvider;

    public SettingPresenterFactory(
            MembersInjector<SettingPresenter> membersInjector, Provider<Context> contextProvider) {
        // These asserts reject null arguments only when assertions are enabled at run time.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public SettingPresenter get() {
        return
            MembersInjectors.injectMembers(
                membersInjector, new SettingPresenter(contextProvider.get()));
    }

    public static Factory<SettingPresenter> create(
            MembersInjector<SettingPresenter> membersInjector, Provider<Context> contextProvider) {
        return new SettingPresenterFactory(membersInjector, contextProvider);
    }
}

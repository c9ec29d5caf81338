/*
 * Builds ArticleSendPresenter2 instances for Dagger. Each get() constructs a new presenter from
 * the provided context, then runs the given members injector on it before returning, so its
 * apiService and accountManager are set when that injector is ServicePresenterMembersInjector.
 * Nothing is cached between calls.
 */
package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class ServicePresenterFactory implements Factory {
    private final MembersInjector<ArticleSendPresenter2> presenterMembersInjector;
    private final Provider<Context>                      contextProvider;

    public ServicePresenterFactory(MembersInjector<ArticleSendPresenter2> presenterMembersInjector,
                                   Provider<Context> contextProvider) {
        // These asserts run only with Java assertions enabled; otherwise a null provider fails
        // later, in createPresenter.
        assert presenterMembersInjector != null;
        this.presenterMembersInjector = presenterMembersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public static Factory<ArticleSendPresenter2> create(MembersInjector<ArticleSendPresenter2> presenterMembersInjector,
                                              Provider<Context> contextProvider) {
        return new ServicePresenterFactory(presenterMembersInjector,
                contextProvider);
    }

    public ArticleSendPresenter2 createPresenter() {
        return MembersInjectors.injectMembers(presenterMembersInjector,
                new ArticleSendPresenter2(contextProvider.get()));
    }

    @Override
    public Object get() {
        return createPresenter();
    }
}

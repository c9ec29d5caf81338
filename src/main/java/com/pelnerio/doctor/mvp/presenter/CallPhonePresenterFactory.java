/*
 * Builds CallPhonePresenter instances for Dagger. Each get() creates a fresh presenter from the
 * provided context, then has the members injector fill in its apiService and accountManager, so a
 * presenter from here is ready for its request methods. Nothing is cached, and two calls give two
 * independent presenters with separate guards.
 */
package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class CallPhonePresenterFactory implements Factory {
    private final MembersInjector<CallPhonePresenter> presenterMembersInjector;
    private final Provider<Context> contextProvider;

    public CallPhonePresenterFactory(MembersInjector<CallPhonePresenter> presenterMembersInjector,
                                     Provider<Context> contextProvider) {
        // These asserts run only when Java assertions are enabled; otherwise a null provider shows
        // up later as a NullPointerException in createPresenter.
        assert presenterMembersInjector != null;
        this.presenterMembersInjector = presenterMembersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public static Factory<CallPhonePresenter> create(MembersInjector<CallPhonePresenter> presenterMembersInjector,
                                                 Provider<Context> contextProvider) {
        return new CallPhonePresenterFactory(presenterMembersInjector,
                contextProvider);
    }

    public CallPhonePresenter createPresenter() {
        return MembersInjectors.injectMembers(presenterMembersInjector,
                new CallPhonePresenter(contextProvider.get()));
    }

    @Override
    public Object get() {
        return createPresenter();
    }
}

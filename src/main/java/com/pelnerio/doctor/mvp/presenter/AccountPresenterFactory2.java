/*
 * Builds AccountInfoPresenter instances through dagger. get creates a presenter from the provided
 * Context, then runs the members injector on it so its ApiService, account manager and repository
 * fields are set before it is returned.
 */
package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;

public final class AccountPresenterFactory2 implements dagger.internal.Factory {
    private final javax.inject.Provider<Context> contextProvider;
    private final dagger.MembersInjector<AccountInfoPresenter> membersInjector;

    public AccountPresenterFactory2(dagger.MembersInjector<AccountInfoPresenter> member, javax.inject.Provider<Context> context) {
        assert member != null;
        this.membersInjector = member;
        assert context != null;
        this.contextProvider = context;
    }

    public static dagger.internal.Factory<AccountInfoPresenter> create(dagger.MembersInjector<AccountInfoPresenter> member, javax.inject.Provider<Context> context) {
        return new AccountPresenterFactory2(member, context);
    }

    public AccountInfoPresenter createAccountPresenter() {
        // Each call makes a new presenter. The injector runs after the constructor, so the
        // constructor cannot use the injected fields.
        return dagger.internal.MembersInjectors.injectMembers(this.membersInjector, new AccountInfoPresenter(this.contextProvider.get()));
    }

    @Override
    public Object get() {
        return createAccountPresenter();
    }
}

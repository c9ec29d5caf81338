package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;

/**
 * The constructor gets only the context; apiService, accountManager and profileService are
 * assigned by the members injector.
 */
public final class AccountPresenterFactory2 implements b.a.a_2 {
    private final c.a.a_2<Context> contextProvider;
    private final b.a_2<AccountInfoPresenter> membersInjector;

    public AccountPresenterFactory2(b.a_2<AccountInfoPresenter> member, c.a.a_2<Context> context) {
        assert member != null;
        this.membersInjector = member;
        assert context != null;
        this.contextProvider = context;
    }

    public static b.a.a_2<AccountInfoPresenter> create(b.a_2<AccountInfoPresenter> member, c.a.a_2<Context> context) {
        return new AccountPresenterFactory2(member, context);
    }

    /**
     * Builds a new presenter on every call; nothing here caches it, so callers get distinct
     * instances.
     */
    public AccountInfoPresenter createAccountPresenter() {
        return b.a.b_2.a(this.membersInjector, new AccountInfoPresenter(this.contextProvider.get()));
    }

    @Override
    public Object get() {
        return createAccountPresenter();
    }
}

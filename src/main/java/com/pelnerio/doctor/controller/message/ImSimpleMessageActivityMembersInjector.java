/*
 * Dagger members injector for ImSimpleMessageActivity. It holds two providers. When injectMembers
 * is called on an activity, it hands the presenter provider to MvpActivityInjector and then sets
 * the activity's accountManager field from the account-manager provider.
 */
package com.pelnerio.doctor.controller.message;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.mvp.MvpActivityInjector;
import com.pelnerio.doctor.mvp.presenter.ImChatPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImSimpleMessageActivityMembersInjector implements MembersInjector<ImSimpleMessageActivity> {
    private final Provider<ImChatPresenter> presenterProvider;
    private final Provider<DoctorAccountManger> accountManagerProvider;

    public ImSimpleMessageActivityMembersInjector(final Provider<ImChatPresenter> presenterProvider, final Provider<DoctorAccountManger> accountManagerProvider) {
        // Java assert statements run only when assertions are enabled. Without them a null
        // provider is stored here and fails later, at injection time.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert accountManagerProvider != null;
        this.accountManagerProvider = accountManagerProvider;
    }

    public static MembersInjector<ImSimpleMessageActivity> create(final Provider<ImChatPresenter> presenterProvider, final Provider<DoctorAccountManger> accountManagerProvider) {
        return new ImSimpleMessageActivityMembersInjector(presenterProvider, accountManagerProvider);
    }

    public void injectImSimpleMessageActivity(final ImSimpleMessageActivity instance) {
        if (instance != null) {
            MvpActivityInjector.injectActivity(instance,presenterProvider);
            // get() is called on every injection, so whether activities share one account manager
            // depends on the provider's scope.
            instance.accountManager = accountManagerProvider.get();
            return;
        }
        throw new NullPointerException("Cannot inject members into a null reference");
    }

    @Override
    public void injectMembers(final ImSimpleMessageActivity instance) {
        injectImSimpleMessageActivity(instance);
    }
}

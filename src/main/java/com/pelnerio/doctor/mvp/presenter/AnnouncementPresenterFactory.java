/*
 * Supplies AnnouncementPresenter instances through dagger. get constructs a new presenter from the
 * provided Context, then applies the members injector so its ApiService and account manager are
 * set.
 */
package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;

public final class AnnouncementPresenterFactory implements dagger.internal.Factory {
    private final javax.inject.Provider<Context> contextProvider;
    private final dagger.MembersInjector<AnnouncementPresenter> membersInjector;

    public AnnouncementPresenterFactory(dagger.MembersInjector<AnnouncementPresenter> member, javax.inject.Provider<Context> context) {
        assert member != null;
        this.membersInjector = member;
        assert context != null;
        this.contextProvider = context;
    }

    public static dagger.internal.Factory<AnnouncementPresenter> create(dagger.MembersInjector<AnnouncementPresenter> member, javax.inject.Provider<Context> context) {
        return new AnnouncementPresenterFactory(member, context);
    }

    public AnnouncementPresenter createAnnouncementPresenter() {
        // Injection follows construction, so the constructor sees only the Context and the
        // injected fields are still null there. Each call returns a new presenter.
        return dagger.internal.MembersInjectors.injectMembers(this.membersInjector, new AnnouncementPresenter(this.contextProvider.get()));
    }

    @Override
    public Object get() {
        return createAnnouncementPresenter();
    }
}

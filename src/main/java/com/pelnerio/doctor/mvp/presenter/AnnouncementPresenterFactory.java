package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;

/**
 * The constructor gets only the context; apiService and accountManager are assigned by the members
 * injector.
 */
public final class AnnouncementPresenterFactory implements b.a.a_2 {
    private final c.a.a_2<Context> contextProvider;
    private final b.a_2<AnnouncementPresenter> membersInjector;

    public AnnouncementPresenterFactory(b.a_2<AnnouncementPresenter> member, c.a.a_2<Context> context) {
        assert member != null;
        this.membersInjector = member;
        assert context != null;
        this.contextProvider = context;
    }

    public static b.a.a_2<AnnouncementPresenter> create(b.a_2<AnnouncementPresenter> member, c.a.a_2<Context> context) {
        return new AnnouncementPresenterFactory(member, context);
    }

    /**
     * Builds a new presenter on every call; nothing here caches it, so callers get distinct
     * instances.
     */
    public AnnouncementPresenter createAnnouncementPresenter() {
        return b.a.b_2.a(this.membersInjector, new AnnouncementPresenter(this.contextProvider.get()));
    }

    @Override
    public Object get() {
        return createAnnouncementPresenter();
    }
}

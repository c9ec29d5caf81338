package com.pelnerio.doctor.mvp.presenter;

import android.content.Context;

/**
 * Returns a new ProfilePresenter from each get(). contextProvider.get() is read per call, and the
 * presenter is passed to b.a.b_2.a with presenterProvider before being handed out.
 */
public final class ProfilePresenterFactory22 implements b.a.a_2<ProfilePresenter> {
    private final b.a_2<ProfilePresenter> presenterProvider;
    private final c.a.a_2<Context> contextProvider;

    public ProfilePresenterFactory22(b.a_2<ProfilePresenter> presenterProvider,
                                     c.a.a_2<Context> contextProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public ProfilePresenter createPresenter() {
        return b.a.b_2.a(presenterProvider, new ProfilePresenter(contextProvider.get()));
    }

    @Override
    public ProfilePresenter get() {
        return createPresenter();
    }

    public static b.a.a_2<ProfilePresenter> create(b.a_2<ProfilePresenter> presenterProvider, c.a.a_2<Context> contextProvider) {
        return new ProfilePresenterFactory22(presenterProvider, contextProvider);
    }
}

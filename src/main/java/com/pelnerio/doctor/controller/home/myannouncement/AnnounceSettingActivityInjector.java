/*
 * Dagger member injector for AnnounceSettingActivity that hands its presenter provider to
 * MvpActivityInjector.injectActivity rather than setting a field itself.
 */
package com.pelnerio.doctor.controller.home.myannouncement;

import com.pelnerio.doctor.mvp.MvpActivityInjector;
import com.pelnerio.doctor.mvp.presenter.AnnouncementPresenter2;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets AnnounceSettingActivity's presenter.
 */
public final class AnnounceSettingActivityInjector implements MembersInjector<AnnounceSettingActivity> {
    private final Provider<AnnouncementPresenter2> presenterProvider;

    public AnnounceSettingActivityInjector(Provider<AnnouncementPresenter2> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<AnnounceSettingActivity> create(Provider<AnnouncementPresenter2> presenterProvider) {
        return new AnnounceSettingActivityInjector(presenterProvider);
    }

    @Override
    public void injectMembers(AnnounceSettingActivity instance) {
        // A null activity is rejected with a NullPointerException before the shared injection
        // helper is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider itself is passed, not a value from it, so the helper decides when get() is
        // called.
        MvpActivityInjector.injectActivity(instance, presenterProvider);
    }
}

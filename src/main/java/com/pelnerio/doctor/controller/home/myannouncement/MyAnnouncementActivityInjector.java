/*
 * Dagger member injector for MyAnnouncementActivity. The presenter goes through
 * MvpActivityInjector.injectActivity, while the loading dialog is assigned straight to the
 * activity's non-private field.
 */
package com.pelnerio.doctor.controller.home.myannouncement;

import com.pelnerio.doctor.mvp.MvpActivityInjector;
import com.pelnerio.doctor.mvp.presenter.AnnouncementPresenter;
import com.pelnerio.doctor.ui.dialog.LoadingDialog;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets MyAnnouncementActivity's presenter and loading dialog.
 */
public final class MyAnnouncementActivityInjector implements MembersInjector<MyAnnouncementActivity> {
    private final Provider<AnnouncementPresenter> presenterProvider;
    private final Provider<LoadingDialog> dialogProvider;

    public MyAnnouncementActivityInjector(Provider<AnnouncementPresenter> presenterProvider,
                                          Provider<LoadingDialog> dialogProvider) {
        this.presenterProvider = presenterProvider;
        this.dialogProvider = dialogProvider;
    }

    public static MembersInjector<MyAnnouncementActivity> create(Provider<AnnouncementPresenter> presenterProvider,
                                                                 Provider<LoadingDialog> dialogProvider) {
        return new MyAnnouncementActivityInjector(presenterProvider, dialogProvider);
    }

    @Override
    public void injectMembers(MyAnnouncementActivity instance) {
        // A null activity fails fast with a NullPointerException before any provider is used.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        MvpActivityInjector.injectActivity(instance, presenterProvider);
        // The dialog is set after the presenter step. The activity's showProgress and hideProgress
        // dereference this field, so it must be injected before the presenter starts a publish.
        instance.loadingDialog = dialogProvider.get();
    }
}

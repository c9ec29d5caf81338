/*
 * Gives a MatchDoctorActivity a UserConfirmPresenter and a LoadingDialog, each from a javax.inject
 * Provider. create wraps the two providers. injectMembers casts the target and calls
 * injectActivity, which throws NullPointerException for null, lets
 * MvpActivityInjector.injectPresenter handle the presenter and then stores a LoadingDialog in
 * loadingDialog.
 */
package com.pelnerio.doctor.controller.common;

import com.pelnerio.doctor.mvp.MvpActivityInjector;
import com.pelnerio.doctor.mvp.presenter.UserConfirmPresenter;
import com.pelnerio.doctor.ui.dialog.LoadingDialog;

/**
 * Members injector for {@link MatchDoctorActivity}
 */
public final class MatchDoctorActivityInjector
        implements dagger.MembersInjector {

    private final javax.inject.Provider<UserConfirmPresenter> presenterProvider;

    private final javax.inject.Provider<LoadingDialog> dialogProvider;

    public MatchDoctorActivityInjector(
            javax.inject.Provider<UserConfirmPresenter> presenterProvider,
            javax.inject.Provider<LoadingDialog> dialogProvider) {
        // These asserts run only when Java assertions are enabled, so they do not always stop a
        // null provider.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert dialogProvider != null;
        this.dialogProvider = dialogProvider;
    }

    public static dagger.MembersInjector<MatchDoctorActivity>
    create(
            javax.inject.Provider<UserConfirmPresenter> presenterProvider,
            javax.inject.Provider<LoadingDialog> dialogProvider) {
        return new MatchDoctorActivityInjector(presenterProvider, dialogProvider);
    }

    public void injectActivity(MatchDoctorActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // call parent injector
        MvpActivityInjector.injectPresenter(instance, presenterProvider);
        // Runs after the presenter step. Each injection asks the provider again, so injecting the
        // same activity twice may replace its dialog, depending on the provider's scope.
        instance.loadingDialog = dialogProvider.get();
    }

    @Override
    public void injectMembers(Object o) {
        injectActivity((MatchDoctorActivity) o);
    }
}

/*
 * Fills the dependency fields of a CommitFollowupResultActivity from three providers stored at
 * construction. injectMembers forwards to inject, which throws on a null target. Otherwise it
 * passes the FollowupPresenter provider to MvpActivityInjector.injectActivity, then sets
 * loadingDialog and accountManager from one get call each.
 */
package com.pelnerio.doctor.controller.patient;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.mvp.MvpActivityInjector;
import com.pelnerio.doctor.mvp.presenter.FollowupPresenter;
import com.pelnerio.doctor.ui.dialog.LoadingDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommitFollowupResultActivityInjector
        implements MembersInjector<CommitFollowupResultActivity> {
    private final Provider<FollowupPresenter> presenterProvider;
    private final Provider<LoadingDialog> dialogProvider;
    private final Provider<DoctorAccountManger> accountManagerProvider;

    public CommitFollowupResultActivityInjector(
            Provider<FollowupPresenter> presenterProvider,
            Provider<LoadingDialog> dialogProvider,
            Provider<DoctorAccountManger> accountManagerProvider) {
        // Each assert checks only when assertions are enabled, so a null provider can pass
        // construction and fail at the first inject.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert dialogProvider != null;
        this.dialogProvider = dialogProvider;
        assert accountManagerProvider != null;
        this.accountManagerProvider = accountManagerProvider;
    }

    public static MembersInjector<CommitFollowupResultActivity> create(
            Provider<FollowupPresenter> presenterProvider,
            Provider<LoadingDialog> dialogProvider,
            Provider<DoctorAccountManger> accountManagerProvider) {
        return new CommitFollowupResultActivityInjector(presenterProvider, dialogProvider, accountManagerProvider);
    }

    @Override
    public void injectMembers(CommitFollowupResultActivity instance) {
        inject(instance);
    }

    public void inject(CommitFollowupResultActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The presenter step runs before the two field writes; if it throws, loadingDialog and
            // accountManager keep their previous values.
            MvpActivityInjector.injectActivity(instance, presenterProvider);
            instance.loadingDialog = dialogProvider.get();
            instance.accountManager = accountManagerProvider.get();
        }
    }
}

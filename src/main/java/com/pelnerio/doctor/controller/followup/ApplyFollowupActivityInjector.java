/*
 * Fills the injectable members of an ApplyFollowupActivity from two providers. The
 * FollowupReportPresenter provider goes to MvpActivityInjector, and the LoadingDialog is written
 * straight into the activity's loadingDialog field. create builds an injector from the providers,
 * and injectMembers only forwards to injectActivity, so both entry points do the same work.
 */
package com.pelnerio.doctor.controller.followup;

import com.pelnerio.doctor.mvp.MvpActivityInjector;
import com.pelnerio.doctor.mvp.presenter.FollowupReportPresenter;
import com.pelnerio.doctor.ui.dialog.LoadingDialog;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ApplyFollowupActivityInjector
        implements MembersInjector<ApplyFollowupActivity> {
    private final Provider<FollowupReportPresenter> presenterProvider;
    private final Provider<LoadingDialog> dialogProvider;

    public ApplyFollowupActivityInjector(
            Provider<FollowupReportPresenter> presenterProvider,
            Provider<LoadingDialog> dialogProvider) {
        // These asserts are checked only when assertions are enabled; otherwise a null provider is
        // stored without complaint.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert dialogProvider != null;
        this.dialogProvider = dialogProvider;
    }

    public static MembersInjector<ApplyFollowupActivity> create(
            Provider<FollowupReportPresenter> presenterProvider,
            Provider<LoadingDialog> dialogProvider) {
        return new ApplyFollowupActivityInjector(presenterProvider, dialogProvider);
    }

    @Override
    public void injectMembers(ApplyFollowupActivity instance) {
        injectActivity(instance);
    }

    public void injectActivity(ApplyFollowupActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        MvpActivityInjector.injectPresenter(instance, presenterProvider);
        // This runs after the presenter step, so if injectPresenter throws, loadingDialog stays
        // unset.
        instance.loadingDialog = dialogProvider.get();
    }
}

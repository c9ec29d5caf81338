/*
 * Populates a BottomShowWebViewActivity with a presenter, the account manager, a loading dialog
 * and a PatientRepository, each drawn from a Provider held since construction. create returns a
 * typed MembersInjector around the constructor. injectMembers casts its argument and forwards to
 * injectFields. The presenter is not assigned here directly: its provider goes to
 * MvpActivityInjector.injectActivity. The other three values come from Provider.get straight into
 * fields.
 */
package com.pelnerio.doctor.controller.patient;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.mvp.MvpActivityInjector;
import com.pelnerio.doctor.mvp.presenter.PatientInfoPresenter;
import com.pelnerio.doctor.repository.PatientRepository;
import com.pelnerio.doctor.ui.dialog.LoadingDialog;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BottomShowWebViewActivityInjector implements MembersInjector {
    private final Provider<PatientInfoPresenter> presenterProvider;
    private final Provider<DoctorAccountManger> accountManagerProvider;
    private final Provider<LoadingDialog> dialogManagerProvider;
    private final Provider<PatientRepository> webServiceProvider;

    public BottomShowWebViewActivityInjector(
            Provider<PatientInfoPresenter> presenterProvider,
            Provider<DoctorAccountManger> accountManagerProvider,
            Provider<LoadingDialog> dialogManagerProvider,
            Provider<PatientRepository> webServiceProvider) {
        // Like the checks below, this is enforced only when assertions are enabled at runtime.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert accountManagerProvider != null;
        this.accountManagerProvider = accountManagerProvider;
        assert dialogManagerProvider != null;
        this.dialogManagerProvider = dialogManagerProvider;
        assert webServiceProvider != null;
        this.webServiceProvider = webServiceProvider;
    }

    public static MembersInjector<BottomShowWebViewActivity> create(
            Provider<PatientInfoPresenter> presenterProvider,
            Provider<DoctorAccountManger> accountManagerProvider,
            Provider<LoadingDialog> dialogManagerProvider,
            Provider<PatientRepository> webServiceProvider) {
        return new BottomShowWebViewActivityInjector(presenterProvider, accountManagerProvider, dialogManagerProvider, webServiceProvider);
    }

    public void injectFields(BottomShowWebViewActivity bottomShowWebViewActivity) {
        // A null target throws before the presenter step or any provider is queried.
        if (bottomShowWebViewActivity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Runs before the three direct assignments and passes the presenter provider itself, not
        // an instance obtained here.
        MvpActivityInjector.injectActivity(bottomShowWebViewActivity, presenterProvider);

        bottomShowWebViewActivity.accountManager = accountManagerProvider.get();
        bottomShowWebViewActivity.loadingDialog = dialogManagerProvider.get();
        // The PatientRepository is stored in the field named consultationHelper; the provider,
        // field and type names differ, so go by type when changing bindings.
        bottomShowWebViewActivity.consultationHelper = webServiceProvider.get();
    }

    @Override public void injectMembers(Object instance) {
    // A wrong argument type fails here with ClassCastException before injection starts.
    injectFields((BottomShowWebViewActivity) instance);
  }
}

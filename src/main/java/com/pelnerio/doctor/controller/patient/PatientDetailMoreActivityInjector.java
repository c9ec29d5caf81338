/*
 * Injects a PatientDetailMoreActivity in a fixed order: the PatientDetailPresenter3 provider goes
 * to MvpActivityInjector.injectActivity, then patientRepository, firstLaunchPrefs, loadingDialog
 * and accountManager are assigned from their providers. It takes the same provider types as
 * PatientDetailActivityInjector apart from the presenter, but writes them to differently named
 * fields. The static create and the public constructor both yield an injector, and injectMembers
 * simply forwards to injectActivity.
 */
package com.pelnerio.doctor.controller.patient;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.mvp.presenter.PatientDetailPresenter3;
import com.pelnerio.doctor.repository.FirstLaunchPrefs;
import com.pelnerio.doctor.repository.PatientRepository;
import com.pelnerio.doctor.ui.dialog.LoadingDialog;

public final class PatientDetailMoreActivityInjector implements dagger.MembersInjector<PatientDetailMoreActivity> {
  private final javax.inject.Provider<PatientDetailPresenter3> presenterProvider;
  private final javax.inject.Provider<PatientRepository> repositoryProvider;
  private final javax.inject.Provider<FirstLaunchPrefs> serviceProvider;
  private final javax.inject.Provider<LoadingDialog> dialogProvider;
  private final javax.inject.Provider<DoctorAccountManger> accountManagerProvider;

  public PatientDetailMoreActivityInjector(javax.inject.Provider<PatientDetailPresenter3> presenterProvider, javax.inject.Provider<PatientRepository> repositoryProvider, javax.inject.Provider<FirstLaunchPrefs> serviceProvider, javax.inject.Provider<LoadingDialog> dialogProvider, javax.inject.Provider<DoctorAccountManger> accountManagerProvider) {
    // These asserts are skipped unless assertions are enabled at runtime; in that case a null
    // provider is only detected at its get() during injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert dialogProvider != null;
    this.dialogProvider = dialogProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  public static dagger.MembersInjector<PatientDetailMoreActivity> create(javax.inject.Provider<PatientDetailPresenter3> presenterProvider, javax.inject.Provider<PatientRepository> repositoryProvider, javax.inject.Provider<FirstLaunchPrefs> serviceProvider, javax.inject.Provider<LoadingDialog> dialogProvider, javax.inject.Provider<DoctorAccountManger> accountManagerProvider) {
    return new PatientDetailMoreActivityInjector(presenterProvider, repositoryProvider, serviceProvider, dialogProvider, accountManagerProvider);
  }

  @Override
  public void injectMembers(PatientDetailMoreActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(PatientDetailMoreActivity instance) {
    // Checked first, so a null instance never causes any provider's get() to run.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Presenter wiring comes before the field assignments; an exception here leaves all four
    // following fields unset.
    com.pelnerio.doctor.mvp.MvpActivityInjector.injectActivity(instance, this.presenterProvider);
    instance.patientRepository = this.repositoryProvider.get();
    // firstLaunchPrefs is typed by what serviceProvider yields, which is FirstLaunchPrefs.
    // patientRepository takes the PatientRepository.
    instance.firstLaunchPrefs = this.serviceProvider.get();
    // loadingDialog and accountManager are drawn after the repository and prefs, so a failure in
    // an earlier get() leaves them null.
    instance.loadingDialog = this.dialogProvider.get();
    instance.accountManager = this.accountManagerProvider.get();
  }
}

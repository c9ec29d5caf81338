/*
 * Builds a NewReportPatientListActivityPresenter for Dagger. Each get() constructs a new presenter
 * with a Context from the provider, then runs the members injector to fill its @Inject fields
 * before returning it.
 */
package com.pelnerio.doctor.mvp.presenters;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NewReportPatientListActivityPresenter_Factory implements Factory<NewReportPatientListActivityPresenter> {
  private final MembersInjector<NewReportPatientListActivityPresenter> newReportPatientListActivityPresenterMembersInjector;
  private final Provider<Context> contextProvider;

  /**
   * The assert checks run only when Java assertions are enabled.
   */
  public NewReportPatientListActivityPresenter_Factory(MembersInjector<NewReportPatientListActivityPresenter> newReportPatientListActivityPresenterMembersInjector, Provider<Context> contextProvider) {  
    assert newReportPatientListActivityPresenterMembersInjector != null;
    this.newReportPatientListActivityPresenterMembersInjector = newReportPatientListActivityPresenterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public NewReportPatientListActivityPresenter get() {  
    // Field injection follows construction, so mApiService and mDoctorAccountManger are still
    // unset while the constructor runs and must not be used there.
    return MembersInjectors.injectMembers(newReportPatientListActivityPresenterMembersInjector, new NewReportPatientListActivityPresenter(contextProvider.get()));
  }

  public static Factory<NewReportPatientListActivityPresenter> create(MembersInjector<NewReportPatientListActivityPresenter> newReportPatientListActivityPresenterMembersInjector, Provider<Context> contextProvider) {  
    return new NewReportPatientListActivityPresenter_Factory(newReportPatientListActivityPresenterMembersInjector, contextProvider);
  }
}

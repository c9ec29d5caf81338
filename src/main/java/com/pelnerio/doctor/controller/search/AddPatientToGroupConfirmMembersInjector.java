/*
 * Members injector for AddPatientToGroupConfirmActivity. It keeps two providers, and on each
 * injection it takes one value from each and writes them into the activity's patientGroupService
 * and loadingDialog fields.
 */
package com.pelnerio.doctor.controller.search;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.pelnerio.doctor.repository.PatientGroupApi;
import com.pelnerio.doctor.ui.dialog.LoadingDialog;

public final class AddPatientToGroupConfirmMembersInjector implements MembersInjector<AddPatientToGroupConfirmActivity> {
  private final Provider<PatientGroupApi> cachedProvider;

  private final Provider<LoadingDialog> dialogProvider;

  public AddPatientToGroupConfirmMembersInjector(
      Provider<PatientGroupApi> cachedProvider, Provider<LoadingDialog> dialogProvider) {
    // These asserts take effect only when the JVM runs with assertions enabled; otherwise the
    // providers are stored as given.
    assert cachedProvider != null;
    this.cachedProvider = cachedProvider;
    assert dialogProvider != null;
    this.dialogProvider = dialogProvider;
  }

  public static MembersInjector<AddPatientToGroupConfirmActivity> create(
      Provider<PatientGroupApi> cachedProvider, Provider<LoadingDialog> dialogProvider) {
    return new AddPatientToGroupConfirmMembersInjector(cachedProvider, dialogProvider);
  }

  @Override
  public void injectMembers(AddPatientToGroupConfirmActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(AddPatientToGroupConfirmActivity addPatientToGroupConfirmActivity) {
    // A null target is rejected before either provider is asked for a value.
    if (addPatientToGroupConfirmActivity == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      // Each injection calls get() again, so whether the activity receives a shared or a new
      // instance depends on how each provider is bound.
      addPatientToGroupConfirmActivity.patientGroupService = cachedProvider.get();
      addPatientToGroupConfirmActivity.loadingDialog = this.dialogProvider.get();
    }
  }
}

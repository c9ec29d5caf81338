/*
 * Dagger members injector for RemovePatientFormGroupActivity. It holds a LoadingDialog provider
 * and a PatientGroupApi provider, and on each injection it assigns loadingDialog and then
 * patientGroupService. injectMembers only delegates to injectActivity.
 */
package com.pelnerio.doctor.controller.patient;

import com.pelnerio.doctor.repository.PatientGroupApi;
import com.pelnerio.doctor.ui.dialog.LoadingDialog;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RemovePatientFormGroupActivityInjector implements
                                                         MembersInjector<RemovePatientFormGroupActivity> {
  private final Provider<LoadingDialog> dialogProvider;
  private final Provider<PatientGroupApi> dataProvider;

  public RemovePatientFormGroupActivityInjector(Provider<LoadingDialog> dialogProvider,
      Provider<PatientGroupApi> dataProvider) {
    assert dialogProvider != null;
    this.dialogProvider = dialogProvider;
    assert dataProvider != null;
    this.dataProvider = dataProvider;
  }

  public static MembersInjector<RemovePatientFormGroupActivity> create(
      Provider<LoadingDialog> dialogProvider, Provider<PatientGroupApi> dataProvider) {
    return new RemovePatientFormGroupActivityInjector(dialogProvider, dataProvider);
  }

  @Override
  public void injectMembers(RemovePatientFormGroupActivity instance) {
    injectActivity(instance);
  }
  public void injectActivity(RemovePatientFormGroupActivity instance) {
    // A null target throws before any provider is touched, so no get() runs for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.loadingDialog = this.dialogProvider.get();
    // The target fields are written directly from this class, so they must stay visible to this
    // package rather than private.
    instance.patientGroupService = this.dataProvider.get();
  }
}

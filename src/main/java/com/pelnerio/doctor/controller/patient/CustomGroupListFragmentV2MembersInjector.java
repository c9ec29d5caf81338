/*
 * Sets a CustomGroupListFragmentV2's progress dialog, group service and account manager fields
 * from three stored providers when injectMembers is called. Unlike the injector for
 * CustomGroupListFragment, it injects no presenter, so every field is a plain assignment from one
 * get() per provider on each call.
 */
package com.pelnerio.doctor.controller.patient;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.repository.PatientGroupApi;
import com.pelnerio.doctor.ui.dialog.LoadingDialog;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CustomGroupListFragmentV2MembersInjector implements MembersInjector<CustomGroupListFragmentV2> {
  private final Provider<LoadingDialog> dialogProvider;

  private final Provider<PatientGroupApi> helperProvider;

  private final Provider<DoctorAccountManger> accountProvider;

  public CustomGroupListFragmentV2MembersInjector(
      Provider<LoadingDialog> dialogProvider,
      Provider<PatientGroupApi> helperProvider,
      Provider<DoctorAccountManger> accountProvider) {
    // Null checks run only with assertions enabled; otherwise a null provider surfaces later, when
    // injectMembers calls get() on it.
    assert dialogProvider != null;
    this.dialogProvider = dialogProvider;
    assert helperProvider != null;
    this.helperProvider = helperProvider;
    assert accountProvider != null;
    this.accountProvider = accountProvider;
  }

  public static MembersInjector<CustomGroupListFragmentV2> create(
      Provider<LoadingDialog> dialogProvider,
      Provider<PatientGroupApi> helperProvider,
      Provider<DoctorAccountManger> accountProvider) {
    return new CustomGroupListFragmentV2MembersInjector(dialogProvider, helperProvider, accountProvider);
  }

  @Override
  public void injectMembers(CustomGroupListFragmentV2 instance) {
    // Rejects a null target before touching any provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.progressDialog = dialogProvider.get();
    instance.groupService = helperProvider.get();
    instance.accountManager = accountProvider.get();
  }
}

/*
 * Injects a DiseaseGroupListFragmentV2 with its group repository and account manager from two
 * providers kept since construction. Each injectMembers call checks the target for null, then
 * calls get() once per provider and assigns the results in that order.
 */
package com.pelnerio.doctor.controller.patient;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.repository.PatientGroupApi;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DiseaseGroupListFragmentV2MembersInjector implements MembersInjector<DiseaseGroupListFragmentV2> {
  private final Provider<PatientGroupApi> helperProvider;

  private final Provider<DoctorAccountManger> accountProvider;

  public DiseaseGroupListFragmentV2MembersInjector(
      Provider<PatientGroupApi> helperProvider,
      Provider<DoctorAccountManger> accountProvider) {
    // These null checks take effect only with Java assertions enabled; otherwise a null provider
    // fails later as a NullPointerException on get().
    assert helperProvider != null;
    this.helperProvider = helperProvider;
    assert accountProvider != null;
    this.accountProvider = accountProvider;
  }

  public static MembersInjector<DiseaseGroupListFragmentV2> create(
      Provider<PatientGroupApi> helperProvider,
      Provider<DoctorAccountManger> accountProvider) {
    return new DiseaseGroupListFragmentV2MembersInjector(helperProvider, accountProvider);
  }

  @Override
  public void injectMembers(DiseaseGroupListFragmentV2 instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.groupRepository = helperProvider.get();
    instance.accountManager = accountProvider.get();
  }
}

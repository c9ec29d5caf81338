/*
 * Injects the single dependency of a DiseaseGroupListFragment: injectMembers rejects a null
 * fragment, then assigns groupRepository from one get() on the stored PatientGroupApi provider.
 */
package com.pelnerio.doctor.controller.patient;

import com.pelnerio.doctor.repository.PatientGroupApi;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DiseaseGroupListFragmentMembersInjector implements MembersInjector<DiseaseGroupListFragment> {
  private final Provider<PatientGroupApi> helperProvider;

  public DiseaseGroupListFragmentMembersInjector(Provider<PatientGroupApi> helperProvider) {
    // Checked only when assertions are enabled; with them off a null provider is stored and fails
    // on get() at injection time.
    assert helperProvider != null;
    this.helperProvider = helperProvider;
  }

  public static MembersInjector<DiseaseGroupListFragment> create(Provider<PatientGroupApi> helperProvider) {
    return new DiseaseGroupListFragmentMembersInjector(helperProvider);
  }

  @Override
  public void injectMembers(DiseaseGroupListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.groupRepository = helperProvider.get();
  }
}

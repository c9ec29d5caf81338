/*
 * Fills the two @Inject fields of AssociatePatientActivityPresenter, apiService and
 * doctorAccountManger, from their providers. injectMembers sets both at once and is the path the
 * factory uses. The static injectApiService and injectDoctorAccountManger each set a single field.
 * The fields are package-private, so this class must share the presenter's package.
 */
package com.pelnerio.doctor.mvp.presenters;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.restful.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssociatePatientActivityPresenter_MembersInjector
    implements MembersInjector<AssociatePatientActivityPresenter> {
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<DoctorAccountManger> doctorAccountMangerProvider;

  public AssociatePatientActivityPresenter_MembersInjector(
      Provider<ApiService> apiServiceProvider,
      Provider<DoctorAccountManger> doctorAccountMangerProvider) {
    // Asserts are checked only with assertions enabled, whereas the null-instance check in
    // injectMembers is always enforced.
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert doctorAccountMangerProvider != null;
    this.doctorAccountMangerProvider = doctorAccountMangerProvider;
  }

  public static MembersInjector<AssociatePatientActivityPresenter> create(
      Provider<ApiService> apiServiceProvider,
      Provider<DoctorAccountManger> doctorAccountMangerProvider) {
    return new AssociatePatientActivityPresenter_MembersInjector(
        apiServiceProvider, doctorAccountMangerProvider);
  }

  @Override
  public void injectMembers(AssociatePatientActivityPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() on each provider, so whether instances are shared depends on
    // those providers.
    instance.apiService = apiServiceProvider.get();
    instance.doctorAccountManger = doctorAccountMangerProvider.get();
  }

  /**
   * Unlike injectMembers, these static setters do no null check on the instance, so a null
   * instance throws NullPointerException at the field assignment.
   */
  public static void injectApiService(
      AssociatePatientActivityPresenter instance, Provider<ApiService> apiServiceProvider) {
    instance.apiService = apiServiceProvider.get();
  }

  public static void injectDoctorAccountManger(
      AssociatePatientActivityPresenter instance,
      Provider<DoctorAccountManger> doctorAccountMangerProvider) {
    instance.doctorAccountManger = doctorAccountMangerProvider.get();
  }
}

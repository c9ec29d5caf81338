/*
 * Fills the injected fields of an existing PatientChatPresenter2 from six providers. injectMembers
 * casts its argument and delegates to injectPatientChatPresenter2, which reads one value from each
 * provider at that moment and assigns it to a presenter field. The constructor only stores the
 * providers, so nothing is fetched until injection runs, and each injection makes its own get call
 * on every provider.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.repository.DemoDataRepository;
import com.pelnerio.doctor.repository.IMShareServiceRepository;
import com.pelnerio.doctor.repository.ImChatRepository;
import com.pelnerio.doctor.repository.PatientRepository;
import com.pelnerio.doctor.restful.ApiService;

public final class PatientChatPresenter2MembersInjector implements dagger.MembersInjector {
  private final javax.inject.Provider<ImChatRepository> imServiceProvider;
  private final javax.inject.Provider<DoctorAccountManger> accountManagerProvider;
  private final javax.inject.Provider<ApiService> apiServiceProvider;
  private final javax.inject.Provider<PatientRepository> patientServiceProvider;
  private final javax.inject.Provider<DemoDataRepository> demoServiceProvider;
  private final javax.inject.Provider<IMShareServiceRepository> imShareServiceProvider;

  public PatientChatPresenter2MembersInjector(javax.inject.Provider<ImChatRepository> imServiceProvider, javax.inject.Provider<DoctorAccountManger> accountManagerProvider, javax.inject.Provider<ApiService> apiServiceProvider, javax.inject.Provider<PatientRepository> patientServiceProvider, javax.inject.Provider<DemoDataRepository> demoServiceProvider, javax.inject.Provider<IMShareServiceRepository> imShareServiceProvider) {
    // Each provider is checked by an assert, which runs only when Java assertions are enabled, and
    // is then kept in the field of the same name.
    assert imServiceProvider != null;
    this.imServiceProvider = imServiceProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert patientServiceProvider != null;
    this.patientServiceProvider = patientServiceProvider;
    assert demoServiceProvider != null;
    this.demoServiceProvider = demoServiceProvider;
    assert imShareServiceProvider != null;
    this.imShareServiceProvider = imShareServiceProvider;
  }

  public void injectPatientChatPresenter2(PatientChatPresenter2 instance) {
    // A null target is rejected before any provider is consulted, so a failed injection never
    // triggers a provider's get.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Provider names and target field names differ: imServiceProvider fills repository,
    // patientServiceProvider fills serviceRepository, demoServiceProvider fills permissionChecker,
    // and imShareServiceProvider fills shareRepository.
    instance.repository = imServiceProvider.get();
    instance.accountManager = accountManagerProvider.get();
    instance.apiService = apiServiceProvider.get();
    instance.serviceRepository = patientServiceProvider.get();
    instance.permissionChecker = demoServiceProvider.get();
    instance.shareRepository = imShareServiceProvider.get();
  }

  public static dagger.MembersInjector<PatientChatPresenter2> create(javax.inject.Provider<ImChatRepository> imServiceProvider, javax.inject.Provider<DoctorAccountManger> accountManagerProvider, javax.inject.Provider<ApiService> apiServiceProvider, javax.inject.Provider<PatientRepository> patientServiceProvider, javax.inject.Provider<DemoDataRepository> demoServiceProvider, javax.inject.Provider<IMShareServiceRepository> imShareServiceProvider) {
    // Passes the six providers to the constructor in the same order they arrive.
    return new PatientChatPresenter2MembersInjector(imServiceProvider, accountManagerProvider, apiServiceProvider, patientServiceProvider, demoServiceProvider, imShareServiceProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // The cast throws ClassCastException for any object that is not a PatientChatPresenter2.
    injectPatientChatPresenter2((PatientChatPresenter2) instance);
  }
}

/*
 * Fills the three package-private dependency fields of MedicalRecordListPresenter (account
 * manager, API service and repository) from Dagger providers. The presenter's constructor takes
 * only a Context, so a presenter must pass through injectMembers before fetchRecordPage,
 * deleteRecord or getRecords use those fields.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.repository.DemoDataRepository;
import com.pelnerio.doctor.restful.ApiService;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MedicalRecordListPresenterMembersInjector
    implements MembersInjector<MedicalRecordListPresenter> {
  private final Provider<DoctorAccountManger> accountManagerProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<DemoDataRepository> repositoryProvider;

  public MedicalRecordListPresenterMembersInjector(
      Provider<DoctorAccountManger> accountManagerProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<DemoDataRepository> repositoryProvider) {
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public void injectMembers(MedicalRecordListPresenter instance) {
    // A null presenter fails at once with a clear message instead of failing on the first field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked again on every injection, so whether presenters share these objects
    // depends on how each provider is scoped.
    instance.accountManager = accountManagerProvider.get();
    instance.apiService = apiServiceProvider.get();
    instance.repository = repositoryProvider.get();
  }

  public static MembersInjector<MedicalRecordListPresenter> create(
      Provider<DoctorAccountManger> accountManagerProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<DemoDataRepository> repositoryProvider) {
    return new MedicalRecordListPresenterMembersInjector(
        accountManagerProvider, apiServiceProvider, repositoryProvider);
  }
}

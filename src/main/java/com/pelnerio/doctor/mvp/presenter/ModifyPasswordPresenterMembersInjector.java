/*
 * Sets the apiService and accountManager fields of an already constructed ModifyPasswordPresenter,
 * drawing one value from each provider per injection. The constructor cannot rely on these fields
 * because they arrive only afterwards.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.restful.ApiService;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ModifyPasswordPresenterMembersInjector
    implements MembersInjector<ModifyPasswordPresenter> {
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<DoctorAccountManger> accountManagerProvider;

  public ModifyPasswordPresenterMembersInjector(
      Provider<ApiService> apiServiceProvider,
      Provider<DoctorAccountManger> accountManagerProvider) {
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public void injectMembers(ModifyPasswordPresenter instance) {
    // Rejecting null up front gives a clear message instead of a bare failure on the first field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field is fetched from its provider on every call, so whether presenters share instances
    // depends on the provider bindings.
    instance.apiService = apiServiceProvider.get();
    instance.accountManager = accountManagerProvider.get();
  }

  public static MembersInjector<ModifyPasswordPresenter> create(
      Provider<ApiService> apiServiceProvider,
      Provider<DoctorAccountManger> accountManagerProvider) {
    return new ModifyPasswordPresenterMembersInjector(apiServiceProvider, accountManagerProvider);
  }
}

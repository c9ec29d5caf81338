/*
 * Dagger members injector that fills the draftStore, apiService and accountManager fields of an
 * existing ProductApplyPresenter. Each injection calls get() on the three providers in turn, so
 * whether instances are shared is up to those providers. injectMembers and injectPresenter do the
 * same work, and a null instance throws NullPointerException before any provider is called.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.repository.DraftStore;
import com.pelnerio.doctor.restful.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductApplyPresenterMembersInjector implements MembersInjector<ProductApplyPresenter> {
  private final Provider<DraftStore> draftStoreProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<DoctorAccountManger> accountManagerProvider;

  /**
   * These asserts check the providers only when assertions are enabled. Otherwise a null provider
   * fails later, at injection time.
   */
  public ProductApplyPresenterMembersInjector(Provider<DraftStore> draftStoreProvider, Provider<ApiService> apiServiceProvider, Provider<DoctorAccountManger> accountManagerProvider) {
    assert draftStoreProvider != null;
    this.draftStoreProvider = draftStoreProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public void injectMembers(ProductApplyPresenter instance) {
    injectPresenter(instance);
  }

  /**
   * This class must stay in the presenter's package because the fields it writes have default
   * access.
   */
  public void injectPresenter(ProductApplyPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.draftStore = draftStoreProvider.get();
    instance.apiService = apiServiceProvider.get();
    instance.accountManager = accountManagerProvider.get();
  }

  public static MembersInjector<ProductApplyPresenter> create(Provider<DraftStore> draftStoreProvider, Provider<ApiService> apiServiceProvider, Provider<DoctorAccountManger> accountManagerProvider) {
    return new ProductApplyPresenterMembersInjector(draftStoreProvider, apiServiceProvider, accountManagerProvider);
  }
}

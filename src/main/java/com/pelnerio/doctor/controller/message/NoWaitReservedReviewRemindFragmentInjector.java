/*
 * Dagger members injector that fills a NoWaitReservedReviewRemindFragment with its dependencies.
 * The presenter goes through MvpFragmentInjector first. The API service, account manager and
 * ProductApplyStatePresenter are then pulled from their providers and written into the fragment's
 * fields. The providers are fixed at construction, and each injection calls get() on every one of
 * them once.
 */
package com.pelnerio.doctor.controller.message;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.mvp.MvpFragmentInjector;
import com.pelnerio.doctor.mvp.presenter.WaitAlertPresenter;
import com.pelnerio.doctor.repository.ProductApplyStatePresenter;
import com.pelnerio.doctor.restful.ApiService;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class NoWaitReservedReviewRemindFragmentInjector implements MembersInjector<NoWaitReservedReviewRemindFragment> {
  private final Provider<WaitAlertPresenter> presenterProvider;
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<DoctorAccountManger> accountManagerProvider;
  private final Provider<ProductApplyStatePresenter> repositoryProvider;

  /**
   * Each provider is checked against null before it is stored, but only when assertions are
   * enabled at run time.
   */
  public NoWaitReservedReviewRemindFragmentInjector(Provider<WaitAlertPresenter> presenterProvider, Provider<ApiService> apiServiceProvider, Provider<DoctorAccountManger> accountManagerProvider, Provider<ProductApplyStatePresenter> repositoryProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<NoWaitReservedReviewRemindFragment> create(Provider<WaitAlertPresenter> presenterProvider, Provider<ApiService> apiServiceProvider, Provider<DoctorAccountManger> accountManagerProvider, Provider<ProductApplyStatePresenter> repositoryProvider) {
    return new NoWaitReservedReviewRemindFragmentInjector(presenterProvider, apiServiceProvider, accountManagerProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(NoWaitReservedReviewRemindFragment instance) {  
    injectFields(instance);
  }

  public void injectFields(NoWaitReservedReviewRemindFragment instance) {
    // A null target fails here, before any provider is asked for a value.
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");  
    }  
    // The presenter step runs ahead of the plain field assignments below.
    MvpFragmentInjector.injectFragment(instance, presenterProvider);
    // The injector writes these fields directly from another class, so they cannot be private.
    instance.apiService = apiServiceProvider.get();
    instance.accountManager = accountManagerProvider.get();
    instance.productApplyManager = repositoryProvider.get();
  }
}

/*
 * Dagger members injector for PendingOrderFragment. The RestfulPresenter provider goes to
 * MvpFragmentInjector together with the fragment, then the API service and account manager are set
 * directly from their providers. Unlike the overdue-order injector, it takes three providers and
 * sets no ProductApplyStatePresenter field.
 */
package com.pelnerio.doctor.controller.message;

import com.pelnerio.common.util.Tuple2;
import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.model.RefreshDirection;
import com.pelnerio.doctor.mvp.MvpFragmentInjector;
import com.pelnerio.doctor.mvp.core.RestfulPresenter;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.model.ProductApplyInfo;

import dagger.MembersInjector;
import javax.inject.Provider;

import java.util.List;

public final class PendingOrderFragmentInjector implements MembersInjector<PendingOrderFragment> {
  /**
   * Same presenter type as the overdue-order screen: its results pair a ProductApplyInfo list with
   * a RefreshDirection.
   */
  private final Provider<RestfulPresenter<Tuple2<List<ProductApplyInfo>, RefreshDirection>>> presenterProvider;
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<DoctorAccountManger> accountManagerProvider;

  /**
   * The assertions guard each provider against null only when they are enabled at run time.
   */
  public PendingOrderFragmentInjector(Provider<RestfulPresenter<Tuple2<List<ProductApplyInfo>, RefreshDirection>>> presenterProvider, Provider<ApiService> apiServiceProvider, Provider<DoctorAccountManger> accountManagerProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  public static MembersInjector<PendingOrderFragment> create(Provider<RestfulPresenter<Tuple2<List<ProductApplyInfo>, RefreshDirection>>> presenterProvider, Provider<ApiService> apiServiceProvider, Provider<DoctorAccountManger> accountManagerProvider) {
    return new PendingOrderFragmentInjector(presenterProvider, apiServiceProvider, accountManagerProvider);
  }

  @Override
  public void injectMembers(PendingOrderFragment instance) {  
    injectFields(instance);
  }

  public void injectFields(PendingOrderFragment instance) {
    // A null target throws immediately, before any provider is read.
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");  
    }  
    // Presenter wiring comes before the two field writes, and each provider's get() runs exactly
    // once per call.
    MvpFragmentInjector.injectFragment(instance, presenterProvider);
    instance.apiService = apiServiceProvider.get();
    instance.accountManager = accountManagerProvider.get();
  }
}

/*
 * Dagger members injector for OverdueOrderFragment. It passes the fragment and a RestfulPresenter
 * provider to MvpFragmentInjector, then sets the API service, account manager and
 * ProductApplyStatePresenter fields from their providers. It has the same four-provider shape and
 * order as the reserved-review injector and keeps no state besides the providers.
 */
package com.pelnerio.doctor.controller.message;

import com.pelnerio.common.util.Tuple2;
import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.model.RefreshDirection;
import com.pelnerio.doctor.mvp.MvpFragmentInjector;
import com.pelnerio.doctor.mvp.core.RestfulPresenter;
import com.pelnerio.doctor.repository.ProductApplyStatePresenter;
import com.pelnerio.doctor.restful.ApiService;
import com.pelnerio.doctor.restful.model.ProductApplyInfo;

import dagger.MembersInjector;
import javax.inject.Provider;

import java.util.List;

public final class OverdueOrderFragmentInjector implements MembersInjector<OverdueOrderFragment> {
  /**
   * The presenter is typed on a pair of a ProductApplyInfo list and a RefreshDirection, and the
   * binding behind this provider must produce exactly that generic type for Dagger to wire it.
   */
  private final Provider<RestfulPresenter<Tuple2<List<ProductApplyInfo>, RefreshDirection>>> presenterProvider;
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<DoctorAccountManger> accountManagerProvider;
  private final Provider<ProductApplyStatePresenter> repositoryProvider;

  public OverdueOrderFragmentInjector(Provider<RestfulPresenter<Tuple2<List<ProductApplyInfo>, RefreshDirection>>> presenterProvider, Provider<ApiService> apiServiceProvider, Provider<DoctorAccountManger> accountManagerProvider, Provider<ProductApplyStatePresenter> repositoryProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Static factory used in place of the constructor; it only forwards the four providers.
   */
  public static MembersInjector<OverdueOrderFragment> create(Provider<RestfulPresenter<Tuple2<List<ProductApplyInfo>, RefreshDirection>>> presenterProvider, Provider<ApiService> apiServiceProvider, Provider<DoctorAccountManger> accountManagerProvider, Provider<ProductApplyStatePresenter> repositoryProvider) {
    return new OverdueOrderFragmentInjector(presenterProvider, apiServiceProvider, accountManagerProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(OverdueOrderFragment instance) {  
    injectFields(instance);
  }

  public void injectFields(OverdueOrderFragment instance) {
    // A null fragment throws at once, so no provider's get() runs for it.
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");  
    }  
    // Presenter wiring comes first, then the three direct field writes; each get() happens once
    // per injection, so whether values are shared depends on how each provider is bound.
    MvpFragmentInjector.injectFragment(instance, presenterProvider);
    instance.apiService = apiServiceProvider.get();
    instance.accountManager = accountManagerProvider.get();
    instance.productApplyManager = repositoryProvider.get();
  }
}

/*
 * Populates a WatiReservedReviewRemindFragment from four Dagger providers. The WaitAlertPresenter
 * provider is handed to MvpFragmentInjector.injectFragment first; then ApiService,
 * DoctorAccountManger and ProductApplyStatePresenter are each fetched with get() and written into
 * apiService, accountManager and loadStateHelper. Every inject call fetches anew, so a fragment
 * injected twice receives whatever the providers return the second time.
 */
package com.pelnerio.doctor.controller.message;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.mvp.MvpFragmentInjector;
import com.pelnerio.doctor.mvp.presenter.WaitAlertPresenter;
import com.pelnerio.doctor.repository.ProductApplyStatePresenter;
import com.pelnerio.doctor.restful.ApiService;

public final class WatiReservedReviewRemindFragmentInjector implements MembersInjector {
  private final Provider<WaitAlertPresenter> presenterProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<DoctorAccountManger> accountManagerProvider;

  private final Provider<ProductApplyStatePresenter> productApplyStatePresenterProvider;

  public WatiReservedReviewRemindFragmentInjector(Provider<WaitAlertPresenter> presenterProvider,
      Provider<ApiService> apiServiceProvider, Provider<DoctorAccountManger> accountManagerProvider,
      Provider<ProductApplyStatePresenter> productApplyStatePresenterProvider) {
    // These asserts only fire when assertions are enabled; a null provider otherwise surfaces as a
    // NullPointerException inside inject.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
    assert productApplyStatePresenterProvider != null;
    this.productApplyStatePresenterProvider = productApplyStatePresenterProvider;
  }

  public static MembersInjector<WatiReservedReviewRemindFragment> create(
      Provider<WaitAlertPresenter> presenterProvider, Provider<ApiService> apiServiceProvider,
      Provider<DoctorAccountManger> accountManagerProvider,
      Provider<ProductApplyStatePresenter> productApplyStatePresenterProvider) {
    return new WatiReservedReviewRemindFragmentInjector(presenterProvider, apiServiceProvider, accountManagerProvider, productApplyStatePresenterProvider);}

  public void inject(WatiReservedReviewRemindFragment instance) {
    // The null check comes before any provider is queried, so a null fragment fails without
    // touching the providers.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpFragmentInjector.injectFragment(instance, presenterProvider);
    instance.apiService = apiServiceProvider.get();
    instance.accountManager = accountManagerProvider.get();
    // The ProductApplyStatePresenter is stored in the field named loadStateHelper.
    instance.loadStateHelper = productApplyStatePresenterProvider.get();
  }

  @Override
  public void injectMembers(Object instance) {
    // Casts the raw argument; a wrong type throws ClassCastException before inject runs.
    inject((WatiReservedReviewRemindFragment) instance);
  }
}

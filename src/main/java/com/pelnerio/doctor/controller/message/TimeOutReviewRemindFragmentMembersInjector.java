/*
 * Fills the injectable fields of a TimeOutReviewRemindFragment from four providers kept since
 * construction. injectMembers first passes the presenter provider to
 * MvpFragmentInjector.injectFragment, the fragment counterpart of the activity injector used
 * elsewhere. It then sets apiService, accountManager and loader, each from its own get() call.
 * create returns the same kind of object as the public constructor.
 */
package com.pelnerio.doctor.controller.message;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.mvp.MvpFragmentInjector;
import com.pelnerio.doctor.mvp.presenter.WaitAlertPresenter;
import com.pelnerio.doctor.repository.ProductApplyStatePresenter;
import com.pelnerio.doctor.restful.ApiService;

public final class TimeOutReviewRemindFragmentMembersInjector implements
    MembersInjector<TimeOutReviewRemindFragment> {
  private final Provider<WaitAlertPresenter> presenterProvider;
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<DoctorAccountManger> accountManagerProvider;
  private final Provider<ProductApplyStatePresenter> serviceHelperProvider;

  public TimeOutReviewRemindFragmentMembersInjector(
      Provider<WaitAlertPresenter> presenterProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<DoctorAccountManger> accountManagerProvider,
      Provider<ProductApplyStatePresenter> serviceHelperProvider) {  
    // These asserts run only when assertions are enabled. Otherwise a null provider is stored and
    // fails at its first get() during injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
    assert serviceHelperProvider != null;
    this.serviceHelperProvider = serviceHelperProvider;
  }

  public static MembersInjector<TimeOutReviewRemindFragment> create(
      Provider<WaitAlertPresenter> presenterProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<DoctorAccountManger> accountManagerProvider,
      Provider<ProductApplyStatePresenter> serviceHelperProvider) {
    return new TimeOutReviewRemindFragmentMembersInjector(presenterProvider, apiServiceProvider, accountManagerProvider, serviceHelperProvider);
  }

  @Override
  public void injectMembers(TimeOutReviewRemindFragment instance) {
    // A null fragment throws NullPointerException before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MvpFragmentInjector.injectFragment(instance, presenterProvider);
    instance.apiService = apiServiceProvider.get();
    instance.accountManager = accountManagerProvider.get();
    // The loader field is filled from serviceHelperProvider, which supplies a
    // ProductApplyStatePresenter.
    instance.loader = serviceHelperProvider.get();
  }
}

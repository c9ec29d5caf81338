/*
 * Fills the three @Inject fields of a HomeFragmentPresenter, taking each value from its own
 * Provider. injectMembers sets all three in one pass, while each static inject method sets a
 * single field from the provider it is given. Because the fields are package-private, this class
 * has to live in the same package as the presenter.
 */
package com.pelnerio.doctor.mvp.presenters;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.provider.NewProfitInfoProvider;
import com.pelnerio.doctor.restful.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragmentPresenter_MembersInjector
    implements MembersInjector<HomeFragmentPresenter> {
  /**
   * Each provider is asked for a value on every injection, so whether presenters share an instance
   * depends on how the provider is bound.
   */
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<DoctorAccountManger> doctorAccountMangerProvider;

  private final Provider<NewProfitInfoProvider> newProfitInfoProvider;

  public HomeFragmentPresenter_MembersInjector(
      Provider<ApiService> apiServiceProvider,
      Provider<DoctorAccountManger> doctorAccountMangerProvider,
      Provider<NewProfitInfoProvider> newProfitInfoProvider) {
    // The asserts check for null only when assertions are enabled.
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert doctorAccountMangerProvider != null;
    this.doctorAccountMangerProvider = doctorAccountMangerProvider;
    assert newProfitInfoProvider != null;
    this.newProfitInfoProvider = newProfitInfoProvider;
  }

  public static MembersInjector<HomeFragmentPresenter> create(
      Provider<ApiService> apiServiceProvider,
      Provider<DoctorAccountManger> doctorAccountMangerProvider,
      Provider<NewProfitInfoProvider> newProfitInfoProvider) {
    return new HomeFragmentPresenter_MembersInjector(
        apiServiceProvider, doctorAccountMangerProvider, newProfitInfoProvider);
  }

  @Override
  public void injectMembers(HomeFragmentPresenter instance) {
    // Rejects null at once with a clear message, rather than failing on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // All three fields are set in this order; if a provider throws, the fields after it stay
    // unset.
    instance.apiService = apiServiceProvider.get();
    instance.doctorAccountManger = doctorAccountMangerProvider.get();
    instance.newProfitInfoProvider = newProfitInfoProvider.get();
  }

  /**
   * Sets only apiService and leaves the other fields as they are.
   */
  public static void injectApiService(
      HomeFragmentPresenter instance, Provider<ApiService> apiServiceProvider) {
    instance.apiService = apiServiceProvider.get();
  }

  /**
   * Sets only doctorAccountManger and leaves the other fields as they are.
   */
  public static void injectDoctorAccountManger(
      HomeFragmentPresenter instance, Provider<DoctorAccountManger> doctorAccountMangerProvider) {
    instance.doctorAccountManger = doctorAccountMangerProvider.get();
  }

  /**
   * Sets only newProfitInfoProvider and leaves the other fields as they are.
   */
  public static void injectNewProfitInfoProvider(
      HomeFragmentPresenter instance, Provider<NewProfitInfoProvider> newProfitInfoProvider) {
    instance.newProfitInfoProvider = newProfitInfoProvider.get();
  }
}

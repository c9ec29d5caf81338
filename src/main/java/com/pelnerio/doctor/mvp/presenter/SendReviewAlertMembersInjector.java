/*
 * Fills apiService and accountManager on a SendReviewAlertPresenter from two providers once it
 * exists; SendReviewAlertPresenterFactory runs it on each new presenter, so sendReviewAlert can
 * use those fields only after injection.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.account.DoctorAccountManger;
import com.pelnerio.doctor.restful.ApiService;

public final class SendReviewAlertMembersInjector implements dagger.MembersInjector {
  private final javax.inject.Provider<ApiService> apiServiceProvider;
  private final javax.inject.Provider<DoctorAccountManger> accountManagerProvider;

  public SendReviewAlertMembersInjector(javax.inject.Provider<ApiService> apiServiceProvider,
      javax.inject.Provider<DoctorAccountManger> accountManagerProvider) {
    // These asserts take effect only with assertions enabled; without them a null provider is kept
    // and fails on the first injection.
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    injectFields((SendReviewAlertPresenter) instance);
  }

  public static dagger.MembersInjector<SendReviewAlertPresenter> create(javax.inject.Provider<ApiService> apiServiceProvider,
      javax.inject.Provider<DoctorAccountManger> accountManagerProvider) {
    return new SendReviewAlertMembersInjector(
            apiServiceProvider, accountManagerProvider);
  }

  public void injectFields(SendReviewAlertPresenter instance) {
    // Checked first, so a null target consumes no value from either provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.apiService = apiServiceProvider.get();
    instance.accountManager = accountManagerProvider.get();
  }
}

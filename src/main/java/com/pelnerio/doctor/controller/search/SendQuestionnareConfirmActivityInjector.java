/*
 * Dagger members injector for SendQuestionnareConfirmActivity that assigns its apiService field
 * from a single provider.
 */
package com.pelnerio.doctor.controller.search;

import com.pelnerio.doctor.restful.ApiService;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SendQuestionnareConfirmActivityInjector
        implements MembersInjector<SendQuestionnareConfirmActivity> {
  private final Provider<ApiService> apiServiceProvider;

  public SendQuestionnareConfirmActivityInjector(Provider<ApiService> apiServiceProvider) {
    // The assert is checked only when assertions are enabled at runtime.
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<SendQuestionnareConfirmActivity> create(
      Provider<ApiService> apiServiceProvider) {
    return new SendQuestionnareConfirmActivityInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(SendQuestionnareConfirmActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A null instance is rejected above, so this line only runs for a real activity, and it takes
    // one value from the provider per call.
    instance.apiService = apiServiceProvider.get();
  }
}

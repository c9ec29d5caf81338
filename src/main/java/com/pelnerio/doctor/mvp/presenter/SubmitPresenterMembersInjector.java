/*
 * Dagger members injector that sets UserConfirmPresenter's apiService field from its provider on
 * each injection. A null instance throws NullPointerException, while a null provider is caught
 * only by assert when assertions are enabled.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubmitPresenterMembersInjector implements MembersInjector<UserConfirmPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public SubmitPresenterMembersInjector(Provider<ApiService> apiServiceProvider) {
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public void injectMembers(UserConfirmPresenter instance) {
    injectPresenter(instance);
  }

  public void injectPresenter(UserConfirmPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.apiService = apiServiceProvider.get();
  }

  public static MembersInjector<UserConfirmPresenter> create(Provider<ApiService> apiServiceProvider) {
    return new SubmitPresenterMembersInjector(apiServiceProvider);
  }
}

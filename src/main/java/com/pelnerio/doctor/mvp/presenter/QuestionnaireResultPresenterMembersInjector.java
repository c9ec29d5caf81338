/*
 * Dagger members injector that sets the apiService field of a QuestionnaireResultPresenter from
 * its provider whenever injectMembers is called.
 */
package com.pelnerio.doctor.mvp.presenter;

import com.pelnerio.doctor.restful.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestionnaireResultPresenterMembersInjector implements MembersInjector<QuestionnaireResultPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public QuestionnaireResultPresenterMembersInjector(
      Provider<ApiService> apiServiceProvider) {
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<QuestionnaireResultPresenter> create(
      Provider<ApiService> apiServiceProvider) {
      return new QuestionnaireResultPresenterMembersInjector(
          apiServiceProvider);
  }

  @Override
  public void injectMembers(QuestionnaireResultPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is read on each injection, so its scope decides whether presenters share one
    // ApiService instance.
    instance.apiService = apiServiceProvider.get();
  }
}

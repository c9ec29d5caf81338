/*
 * Fills the apiService field of an already constructed FollowupQuestionnaireActivityPresenter from
 * an ApiService provider. Because the factory runs injectMembers after the constructor, apiService
 * is still unset while the constructor runs.
 */
package com.pelnerio.doctor.mvp.presenters;

import com.pelnerio.doctor.restful.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FollowupQuestionnaireActivityPresenter_MembersInjector implements MembersInjector<FollowupQuestionnaireActivityPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  public FollowupQuestionnaireActivityPresenter_MembersInjector(Provider<ApiService> apiServiceProvider) {  
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<FollowupQuestionnaireActivityPresenter> create(Provider<ApiService> apiServiceProvider) {
      return new FollowupQuestionnaireActivityPresenter_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(FollowupQuestionnaireActivityPresenter instance) {
    // A null target fails fast with an explicit message before any provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.apiService = apiServiceProvider.get();
  }

  /**
   * Sets the single field without the null check that injectMembers performs, so a null instance
   * fails on the assignment itself.
   */
  public static void injectApiService(FollowupQuestionnaireActivityPresenter instance, Provider<ApiService> apiServiceProvider) {
    instance.apiService = apiServiceProvider.get();
  }
}
